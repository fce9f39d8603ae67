/*
 * Starts WPMActivity from the home activity when the attached view is clicked, using an explicit
 * intent with no extras.
 */
package app.ui.activities;

import android.content.Intent;
import android.view.View;

import com.torriren.berger.view.activities.HomeActivity;
import com.torriren.berger.view.activities.WPMActivity;

public final class OpenWpmClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public OpenWpmClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, WPMActivity.class));
    }
}
