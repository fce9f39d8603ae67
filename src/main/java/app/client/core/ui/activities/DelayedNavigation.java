package app.client.core.ui.activities;

import android.app.Activity;
import android.content.Intent;

// The splash's runnable: opens the given screen and closes the splash
public final class DelayedNavigation implements Runnable {
    public final Activity activity;
    public final Class<?> target;

    public DelayedNavigation(Activity activity, Class<?> target) {
        this.activity = activity;
        this.target = target;
    }

    @Override
    public void run() {
        // finish() after starting the target keeps the splash off the back stack, so Back from the
        // new screen doesn't return to it.
        activity.startActivity(new Intent(activity, target));
        activity.finish();
    }
}
