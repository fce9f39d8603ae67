package app.client.core.ui.activities;

import com.torriren.berger.view.activities.ProfileActivity;

// Profile's picture from the gallery: handled the same way as the camera's
public final class GalleryPickAction extends CameraCaptureAction {
    /**
     * Adds nothing. A gallery bitmap goes through the camera's onImageCaptured, including the
     * upload.
     */
    public GalleryPickAction(ProfileActivity activity) {
        super(activity);
    }
}
