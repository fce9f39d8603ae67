/*
 * Subclasses start a pick with runCameraAction or runGalleryAction, passing the listener that will
 * receive the result. The listener is stored first because results arrive later through
 * onRequestPermissionsResult and onActivityResult. When the permission is missing, the request is
 * made and the matching open method runs only once it is granted. Each request code serves both
 * the permission request and the activity result, so either callback can tell camera from gallery.
 */
package app.client.core.ui.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.ui.activities.BaseActivity;
import imagepicker.ImageUploadListener;

import java.io.IOException;
import java.io.InputStream;

// A screen that takes a picture with the camera or picks one from the gallery (asking for the permission first)
// and hands it to an ImageUploadListener
public abstract class PermissionActivity extends BaseActivity {
    public static final int CAMERA_REQUEST = 201;
    public static final int GALLERY_REQUEST = 202;
    public static final String CAMERA_PERMISSION = Manifest.permission.CAMERA;
    public static final String STORAGE_PERMISSION = Manifest.permission.READ_EXTERNAL_STORAGE;

    public ImageUploadListener imageUploadListener;

    public final void runCameraAction(ImageUploadListener listener) {
        imageUploadListener = listener;
        if (ContextCompat.checkSelfPermission(this, CAMERA_PERMISSION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{CAMERA_PERMISSION}, CAMERA_REQUEST);
            return;
        }
        openCamera();
    }

    public final void runGalleryAction(ImageUploadListener listener) {
        imageUploadListener = listener;
        if (ContextCompat.checkSelfPermission(this, STORAGE_PERMISSION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{STORAGE_PERMISSION}, GALLERY_REQUEST);
            return;
        }
        openGallery();
    }

    /**
     * Started with CAMERA_REQUEST, so onActivityResult looks for the bitmap in the result extras.
     */
    public final void openCamera() {
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA_REQUEST);
    }

    public final void openGallery() {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), GALLERY_REQUEST);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request codes that are not this class's own go to the superclass untouched.
        if (requestCode != CAMERA_REQUEST && requestCode != GALLERY_REQUEST) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        // An empty result array, which Android delivers when the request is interrupted, counts as
        // a denial.
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            imageUploadListener.showMessage("Permission denied");
        } else if (requestCode == CAMERA_REQUEST) {
            openCamera();
        } else {
            openGallery();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a missing result intent or no stored listener all end here without any
        // message.
        if (resultCode != RESULT_OK || data == null || imageUploadListener == null) {
            return;
        }
        if (requestCode == CAMERA_REQUEST && data.getExtras() != null) {
            // The capture intent carries no output location, so the camera returns only a small
            // thumbnail bitmap under the "data" extra.
            Bitmap bitmap = (Bitmap) data.getExtras().get("data");
            if (bitmap != null) {
                imageUploadListener.onImageCaptured(null, bitmap);
            }
        } else if (requestCode == GALLERY_REQUEST && data.getData() != null) {
            try {
                // Opening the content URI can throw when the item is unreadable; that ends in the
                // same message as an undecodable stream.
                InputStream stream = getContentResolver().openInputStream(data.getData());
                // A null stream makes decodeStream return null, which also leads to the "Could not
                // read the picture" message.
                Bitmap bitmap = BitmapFactory.decodeStream(stream);
                if (stream != null) {
                    stream.close();
                }
                if (bitmap == null) {
                    imageUploadListener.showMessage("Could not read the picture");
                } else {
                    imageUploadListener.onImageCaptured(null, bitmap);
                }
            } catch (IOException e) {
                imageUploadListener.showMessage("Could not read the picture");
            }
        }
    }

    /**
     * Shows a short toast; CameraCaptureAction sends its listener messages here.
     */
    public final void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
