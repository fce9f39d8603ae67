/*
 * Handles the two options of a photo source dialog on ProfileActivity. Kind 0 calls the camera
 * handler and kind 1 the gallery handler, and either one then cancels the dialog. Any other kind
 * throws.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import com.torriren.berger.view.activities.ProfileActivity;

public final class ProfileDialogClickListener implements View.OnClickListener {

    /** Selects which of the two dialog options this listener handles. */
    public final int kind;
    
    /**
     * Both references are cast on click, and the dialog here is the androidx AlertDialog.
     */
    public final Object activity;
    
    public final Object dialog;
    public ProfileDialogClickListener(int kind, Object activity, Object dialog) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(View view) {
        if (this.kind != 0) {
            if (this.kind != 1) {
                throw null;
            }
            ProfileActivity.onGalleryClick((ProfileActivity) activity);
            ((AlertDialog)dialog).cancel();
            return;
        }
     // The handler runs first, and the dialog is cancelled after it returns.
     ProfileActivity.onCameraClick((ProfileActivity) activity);
        ((AlertDialog)dialog).cancel();
    }
}
