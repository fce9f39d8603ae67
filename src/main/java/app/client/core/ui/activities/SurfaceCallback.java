/*
 * Attached to the scanner's preview surface holder. Both the camera source and the permission
 * request code come from QrCodeScanningActivity.
 */
package app.client.core.ui.activities;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.SurfaceHolder;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.torriren.berger.view.activities.QrCodeScanningActivity;

import java.io.IOException;

// Starts the camera on the preview surface once the camera permission is granted, and stops it when the surface goes
public final class SurfaceCallback implements SurfaceHolder.Callback {
    public final QrCodeScanningActivity activity;

    public SurfaceCallback(QrCodeScanningActivity activity) {
        this.activity = activity;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Without the permission nothing starts here: the request goes out with the activity's own
        // code and this call returns.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, activity.getCameraPermissionRequestCode());
            return;
        }
        try {
            activity.getCameraSource().start(holder);
        } catch (IOException e) {
            // A start failure is only printed, leaving the preview without a picture.
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Stops the camera source as the surface goes away, since the preview has nowhere to draw
        // after this call.
        activity.getCameraSource().stop();
    }
}
