/*
 * Handles a click in a photo-source dialog. Kind 0 calls a take-photo method and kind 1 a
 * pick-photo method on UpdatePainterDataIndividuallyActivity. The tag picks the profile ("pro") or
 * NID ("nid") variant, and the dialog is then cancelled.
 */
package unnamed;

import android.view.View;

import com.torriren.berger.view.activities.UpdatePainterDataIndividuallyActivity;

public final class ConfirmDialogClickListener implements View.OnClickListener {

    public final int kind;

    public final Object activity;

    public final Object dialog;

    public final Object tag;

    /**
     * The arguments come in the order kind, activity, tag, dialog, which is not the field order,
     * so callers must pass the tag third.
     */
    public ConfirmDialogClickListener(int kind, Object activity, Object tag, Object dialog) {
        this.kind = kind;
        this.activity = activity;
        this.tag = tag;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // tag must be non-null, because equals is called on it directly.
                if (this.tag.equals("pro")) {
                    UpdatePainterDataIndividuallyActivity.callTakeProfilePhoto((UpdatePainterDataIndividuallyActivity) this.activity);
                } else if (this.tag.equals("nid")) {
                    UpdatePainterDataIndividuallyActivity.callTakeNidPhoto((UpdatePainterDataIndividuallyActivity) this.activity);
                } else {
                    // Any other tag returns here without cancelling, so the dialog stays open and
                    // nothing is launched.
                    return;
                }
                ((androidx.appcompat.app.AlertDialog) this.dialog).cancel();
                return;
            case 1:
                if (this.tag.equals("pro")) {
                    UpdatePainterDataIndividuallyActivity.callPickProfilePhoto((UpdatePainterDataIndividuallyActivity) this.activity);
                } else if (this.tag.equals("nid")) {
                    UpdatePainterDataIndividuallyActivity.callPickNidPhoto((UpdatePainterDataIndividuallyActivity) this.activity);
                } else {
                    return;
                }
                ((androidx.appcompat.app.AlertDialog) this.dialog).cancel();
                return;
            default:
                // Kinds other than 0 and 1 throw a NullPointerException.
                throw null;
        }
    }
}
