package app.ui.activities;

import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {

    public final b.b.a.l dialog;

    public DialogDismissClickListener(b.b.a.l dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
