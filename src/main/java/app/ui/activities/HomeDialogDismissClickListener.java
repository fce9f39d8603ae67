/*
 * Dismisses the home activity's alert, fetched through getAlert at click time, so it closes
 * whichever alert the activity holds when tapped.
 */
package app.ui.activities;

import android.view.View;

import com.torriren.berger.view.activities.HomeActivity;

public final class HomeDialogDismissClickListener implements View.OnClickListener {

    public final HomeActivity activity;

    public HomeDialogDismissClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.getAlert().dismiss();
    }
}
