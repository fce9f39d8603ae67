/*
 * Handles three clicks on the profile screen, each acting on ProfileActivity. Kind 0 opens
 * ChangePasswordActivity, kind 1 hands the click to the activity's photo handler, and kind 2 opens
 * LoginActivity. Any other kind throws.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.torriren.berger.view.activities.ChangePasswordActivity;
import com.torriren.berger.view.activities.LoginActivity;
import com.torriren.berger.view.activities.ProfileActivity;

public final class ProfileNavClickListener implements View.OnClickListener {

    /** 0 opens the password change, 1 handles the photo, 2 opens the login. */
    public final int kind;
    
    /**
     * Cast to ProfileActivity on each click, so another type fails only at click time.
     */
    public final Object activity;
    public ProfileNavClickListener(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        if (this.kind != 0) {
            if (this.kind != 1) {
                if (this.kind != 2) {
                    throw null;
                }
                Activity profileActivity = (ProfileActivity) activity;
                // Both screen changes use NEW_TASK with CLEAR_TOP. If the target already runs in
                // the task, the activities above it are closed.
                profileActivity.startActivity(new Intent(profileActivity, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                return;
            }
            ProfileActivity.onPhotoClick((ProfileActivity) activity);
            return;
        }
        Activity profileActivity = (ProfileActivity) activity;
        profileActivity.startActivity(new Intent(profileActivity, ChangePasswordActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }
}
