/*
 * Click handler that cancels the held AppCompat alert dialog, which also runs any cancel listener
 * set on that dialog.
 */
package app.ui.activities;

import android.view.View;

public final class DialogCancelClickListener implements View.OnClickListener {
    public final androidx.appcompat.app.AlertDialog dialog;

    public DialogCancelClickListener(androidx.appcompat.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {

        this.dialog.cancel();
    }
}
