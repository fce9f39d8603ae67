package app.ui.activities;

import android.view.View;

public final class DialogCancelClickListener implements View.OnClickListener {
    public final b.b.a.l dialog;

    public DialogCancelClickListener(b.b.a.l dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {

        this.dialog.cancel();
    }
}
