package app.ui.activities

import android.os.Handler
import android.os.Looper
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.torriren.berger.view.activities.QrCodeScanningActivity

// The barcode detector's processor: a detected QR code is handed to the scanner screen on the main thread
class CardResultHost(val activity: QrCodeScanningActivity) : Detector.Processor<Barcode> {
    override fun release() {}

    /**
     * The scanner screen's views may only be touched on the main thread, so results are posted to
     * the main looper. Empty frames post nothing.
     */
    override fun receiveDetections(detections: Detector.Detections<Barcode>) {
        val cards = detections.detectedItems
        if (cards.size() != 0) Handler(Looper.getMainLooper()).post(CardResultRunnable(this, cards))
    }
}
