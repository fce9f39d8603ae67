/*
 * Takes a bitmap from the camera or gallery flow, shows it in the profile image view and
 * JPEG-encodes it once. Those same bytes feed both the Base64 copy saved in the package-named
 * preferences and the multipart upload. The work goes through state owned by ProfileActivity: its
 * reusable byte stream, its request part map and its API client, with the activity itself
 * receiving the upload result.
 */
package app.client.core.ui.activities;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;

import app.otp.databinding.ViewIds;
import com.github.abdularis.civ.CircleImageView;
import com.torriren.berger.view.activities.ProfileActivity;
import imagepicker.ImageUploadListener;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;

// Profile's picture from the camera: shown, kept as image_data and uploaded as the new profile picture
public class CameraCaptureAction implements ImageUploadListener {
    public final ProfileActivity activity;

    public CameraCaptureAction(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showMessage(@NotNull String message) {
        activity.showMessage(activity, message);
    }

    @Override
    public void onImageCaptured(@Nullable File imageFile, @NotNull Bitmap imageBitmap) {
        ((CircleImageView) activity.findCachedViewById(ViewIds.profile_image)).setImageBitmap(imageBitmap);

        // The stream is reused across captures, so without the reset the new JPEG would be
        // appended after the previous picture's bytes.
        activity.getImageStream().reset();
        imageBitmap.compress(Bitmap.CompressFormat.JPEG, 80, activity.getImageStream());
        // Base64.DEFAULT inserts line breaks, so the stored string is wrapped text rather than one
        // long line.
        byte[] imageBytes = activity.getImageStream().toByteArray();
        activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE).edit()
                .putString("image_data", Base64.encodeToString(imageBytes, Base64.DEFAULT)).apply();

        // The multipart part name also carries the uploaded file name
        String mainkey = new StringBuilder("img\"; filename=\"image_")
                .append(System.currentTimeMillis()).append(".jpg\"")
                .toString();
        // Clearing leaves this picture as the only part sent in the request.
        activity.getRequestParts().clear();
        activity.getRequestParts().put(mainkey, RequestBody.create(MediaType.parse("image/jpeg"), imageBytes));

        activity.showProgress("Uploading . . .");
        activity.getApiClient().updateProfileImage(activity.getRequestParts(), activity);
    }
}
