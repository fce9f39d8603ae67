/*
 * Closes the given androidx AlertDialog when the view it is attached to is clicked, using dismiss
 * rather than cancel.
 */
package app.ui.activities;

import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {

    public final androidx.appcompat.app.AlertDialog dialog;

    public DialogDismissClickListener(androidx.appcompat.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
