/*
 * Handles a scanned card by vibrating for one second and then, if the host's activity is not yet
 * marked as scanning, returning the first barcode's display value under "card_no" with result code
 * 100. The value is returned only when the redeem or search flag is set, and the activity is then
 * finished. Afterwards the activity is marked as scanning, so later runs only vibrate.
 */
package app.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Vibrator
import android.util.SparseArray
import com.google.android.gms.vision.barcode.Barcode
import com.torriren.berger.model.data_model.Flags

class CardResultRunnable(
    private val host: CardResultHost,
    private val cards: SparseArray<Barcode>
) : Runnable {

    override fun run() {
        val vibrator = host.activity.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(1000)
        // Once setScanning(true) has run, this check fails, so a second result is not handled.
        if (!host.activity.isScanning()) {
            if (Flags.isRedeem) {
                // isRedeem is cleared before the result is set, and it is checked first, so it
                // wins over search; isSearch is left unchanged.
                Flags.isRedeem = false
                Intent().apply {
                    // valueAt(0) needs at least one barcode; an empty array throws here.
                    putExtra("card_no", cards.valueAt(0).displayValue)
                    host.activity.setResult(100, this)
                }.also {
                    host.activity.finish()
                }
            } else {
                if (Flags.isSearch) {
                    Intent().apply {
                        putExtra("card_no", cards.valueAt(0).displayValue)
                        host.activity.setResult(100, this)
                    }
                    host.activity.finish()
                }
            }
            host.activity.setScanning(true)
        }
    }
}
