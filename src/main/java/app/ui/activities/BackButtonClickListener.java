/*
 * Click handler that makes a view act like the back key by calling the held activity's
 * onBackPressed.
 */
package app.ui.activities;

import android.view.View;

public final class BackButtonClickListener implements View.OnClickListener {
    public final BaseActivity activity;

    public BackButtonClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {

        this.activity.onBackPressed();
    }
}
