/*
 * Moves focus from the first OTP digit field to the second as soon as it holds a non-blank
 * character; clearing it leaves focus where it is.
 */
package app.ui.activities

import android.text.Editable
import android.text.TextWatcher
import com.torriren.berger.view.activities.OTPVerificationActivity

class OtpFirstDigitWatcher(val activity: OTPVerificationActivity) : TextWatcher {
    override fun afterTextChanged(editable: Editable) {
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        // Reads edtNo1 itself rather than charSequence, and trim makes a lone space count as
        // empty.
        val text = activity.getBinding().edtNo1.text.toString().trim()
        if (text.isNotEmpty()) activity.getBinding().edtNo2.requestFocus()
    }
}
