/*
 * Shows the given framework AlertDialog when its view is clicked; the caller must already have
 * built the dialog.
 */
package app.ui.activities;

import android.app.AlertDialog;
import android.view.View;

public final class DialogShowClickListener2 implements View.OnClickListener {

    public final AlertDialog dialog;

    public DialogShowClickListener2(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.show();
    }
}
