/*
 * Handles the two buttons of an exit dialog on the home screen. Type 0 dismisses the dialog and
 * opens the app's store listing with an ACTION_VIEW intent. Type 1 dismisses it and ends the
 * activity with finishAndRemoveTask, which also removes the task from the recents list. The dialog
 * is dismissed first in both cases.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.torriren.berger.view.activities.HomeActivity;

public final class HomeExitClickListener implements View.OnClickListener {

    /** Selects the action: 0 open the store page, 1 close the app. */
    public final int type;

    public final Object activity;

    public final Object dialog;

    public HomeExitClickListener(int type, Object activity, Object dialog) {
        this.type = type;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.type == 0) {
            ((androidx.appcompat.app.AlertDialog) this.dialog).dismiss();
            ((HomeActivity) this.activity).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.torriren.berger")));
        } else if (this.type != 1) {
            // Any other type throws a NullPointerException.
            throw null;
        } else {
            ((androidx.appcompat.app.AlertDialog) this.dialog).dismiss();
            ((HomeActivity) this.activity).finishAndRemoveTask();
        }
    }
}
