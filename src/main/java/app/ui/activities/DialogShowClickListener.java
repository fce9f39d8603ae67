/*
 * Click handler that shows the same prebuilt framework alert dialog, passed in at construction, on
 * each click.
 */
package app.ui.activities;

import android.app.AlertDialog;
import android.view.View;

public final class DialogShowClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogShowClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {

        this.dialog.show();
    }
}
