/*
 * Handles taps on the OTP verification screen, picking an action by the kind code given at
 * construction. Kind 0 submits the entered code. Kind 1 resends: it clears the four digit fields,
 * focuses the first, restarts SMS listening, shows progress and repeats the login request. The
 * activity is cast on every use, so it must be an OTPVerificationActivity.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import app.api.ApiClient;

import com.torriren.berger.view.activities.OTPVerificationActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OtpClickListener implements View.OnClickListener {
    /**
     * Only 0 (verify) and 1 (resend) are handled; any other value reaches the default branch.
     */
    public final int kind;
    public final Object activity;

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            case 0:
                ((OTPVerificationActivity)this.activity).verifyEnteredOtp();
                return;
            case 1:
                // Each null check throws before clear() if the binding field is null.
                EditText field = ((OTPVerificationActivity)this.activity).getBinding().edtNo1;
                Intrinsics.checkExpressionValueIsNotNull(field, "binding.edtNo1");
                field.getText().clear();
                field = ((OTPVerificationActivity)this.activity).getBinding().edtNo2;
                Intrinsics.checkExpressionValueIsNotNull(field, "binding.edtNo2");
                field.getText().clear();
                field = ((OTPVerificationActivity)this.activity).getBinding().edtNo3;
                Intrinsics.checkExpressionValueIsNotNull(field, "binding.edtNo3");
                field.getText().clear();
                field = ((OTPVerificationActivity)this.activity).getBinding().edtNo4;
                Intrinsics.checkExpressionValueIsNotNull(field, "binding.edtNo4");
                field.getText().clear();
                ((OTPVerificationActivity)this.activity).getBinding().edtNo1.requestFocus();
                ((OTPVerificationActivity)this.activity).unregisterReceiver(OTPVerificationActivity.getSmsReceiver((OTPVerificationActivity)this.activity));
                // The old receiver is unregistered first, then listening starts again before the
                // resend request goes out.
                OTPVerificationActivity.startSmsListeningFor((OTPVerificationActivity)this.activity);
                ((OTPVerificationActivity)this.activity).showProgress("Resending");
                ApiClient presenter = OTPVerificationActivity.getPresenter((OTPVerificationActivity)this.activity);
                // throwNpe raises a NullPointerException, so login never runs on a null presenter.
                if (presenter == null) {
                    Intrinsics.throwNpe();
                }

                // Resending repeats login with the activity's stored email and password.
                presenter.login(((OTPVerificationActivity)this.activity).getUserEmail(), ((OTPVerificationActivity)this.activity).getPassword(), ((OTPVerificationActivity)this.activity));
                return;
            default:
                throw null;
        }
    }

    public OtpClickListener(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }
}
