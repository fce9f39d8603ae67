/*
 * Receives the parsed OTP verification response, or a failure message string.
 */
package app.network.callbacks;

import com.torriren.berger.model.data_model.OTPVerifyResponse;

public interface OtpVerifyCallback {
    void onOtpVerify(OTPVerifyResponse otpVerifyResponse);
    void onError(String msg);
}
