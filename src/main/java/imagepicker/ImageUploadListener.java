package imagepicker;

import android.graphics.Bitmap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;

// Receives the picture taken with the camera or picked from the gallery
public interface ImageUploadListener {
    /**
     * The file may be null, so read the picture from the bitmap.
     */
    void onImageCaptured(@Nullable File imageFile, @NotNull Bitmap imageBitmap);

    void showMessage(@NotNull String message);
}
