/*
 * Handles the clicks of the code redeem screen, with one class serving three buttons chosen by the
 * type given at construction. Type 0 sets the shared Flags object for redeeming and starts the QR
 * scanning screen for a result. Type 1 puts the form back into its input state. Type 2 hands
 * validation and redeeming to the activity's validateAndRedeem.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import app.otp.databinding.ViewIds;
import com.torriren.berger.model.data_model.Flags;
import com.torriren.berger.model.utils.CustomButton;
import com.torriren.berger.model.utils.CustomEditText;
import com.torriren.berger.view.activities.CodeRedeemActivity;
import com.torriren.berger.view.activities.QrCodeScanningActivity;

public final class CodeRedeemClickListener implements View.OnClickListener {

    /** Selects the action: 0 scan a QR code, 1 reset the form, 2 redeem. */
    public final int type;

    /**
     * Cast to CodeRedeemActivity on every click, so any other object fails at click time rather
     * than at construction.
     */
    public final Object activity;

    public CodeRedeemClickListener(int type, Object activity) {
        this.type = type;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.type == 0) {
            // Flags.INSTANCE is shared state: redeem is set and search cleared before the scan
            // screen starts, and request code 1 is what the activity's result callback receives.
            Flags.INSTANCE.setRedeem(true);
            Flags.INSTANCE.setSearch(false);
            ((CodeRedeemActivity) this.activity).startActivityForResult(new Intent((CodeRedeemActivity) this.activity, QrCodeScanningActivity.class), 1);
        } else if (this.type != 1) {
            if (this.type == 2) {
                CodeRedeemActivity.validateAndRedeem((CodeRedeemActivity) this.activity);
            } else {
                // Any type other than 0, 1 or 2 ends with a NullPointerException, since throwing
                // null does that.
                throw null;
            }
        } else {
            // Readies the form for a new entry: the submit button comes back, both input fields
            // are emptied, and the success button and message area are hidden; each view lookup
            // fails fast if it returns null.
            CustomButton customButton = (CustomButton) ((CodeRedeemActivity) this.activity).findCachedViewById(ViewIds.submit_cr);
            Intrinsics.checkExpressionValueIsNotNull(customButton, "submit_cr");
            customButton.setVisibility(View.VISIBLE);
            CustomEditText phoneField = (CustomEditText) ((CodeRedeemActivity) this.activity).findCachedViewById(ViewIds.phone_cr);
            Intrinsics.checkExpressionValueIsNotNull(phoneField, "phone_cr");
            phoneField.getText().clear();
            CustomEditText cardNoField = (CustomEditText) ((CodeRedeemActivity) this.activity).findCachedViewById(ViewIds.card_no_cr);
            Intrinsics.checkExpressionValueIsNotNull(cardNoField, "card_no_cr");
            cardNoField.getText().clear();
            Button button = (Button) ((CodeRedeemActivity) this.activity).findCachedViewById(ViewIds.success_btn);
            Intrinsics.checkExpressionValueIsNotNull(button, "success_btn");
            button.setVisibility(View.GONE);
            LinearLayout linearLayout = (LinearLayout) ((CodeRedeemActivity) this.activity).findCachedViewById(ViewIds.message_layout);
            Intrinsics.checkExpressionValueIsNotNull(linearLayout, "message_layout");
            linearLayout.setVisibility(View.GONE);
        }
    }
}
