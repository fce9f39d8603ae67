/*
 * Resets the code redeem screen for another attempt. It shows the submit button again, clears the
 * phone and card number fields, and hides the retry button, the message layout and the used
 * layout. Each view comes from the activity's cached view lookup and is null-checked, so a missing
 * view throws and leaves the later steps undone.
 */
package app.ui.activities;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.otp.databinding.ViewIds;
import com.torriren.berger.model.utils.CustomButton;
import com.torriren.berger.model.utils.CustomEditText;
import com.torriren.berger.view.activities.CodeRedeemActivity;
import kotlin.jvm.internal.Intrinsics;

public final class RetryClickListener implements View.OnClickListener {
    public final CodeRedeemActivity activity;

    public RetryClickListener(CodeRedeemActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        // Logs each retry tap under the RETRY_CLICK tag.
        Log.i("RETRY_CLICK", "yes");

        Button submit_cr = (CustomButton) this.activity.findCachedViewById(ViewIds.submit_cr);
        Intrinsics.checkExpressionValueIsNotNull(submit_cr, "submit_cr");
        submit_cr.setVisibility(View.VISIBLE);

        EditText phone_cr = (CustomEditText) this.activity.findCachedViewById(ViewIds.phone_cr);
        Intrinsics.checkExpressionValueIsNotNull(phone_cr, "phone_cr");
        // Both inputs are emptied in place so the next submit starts from blank fields.
        phone_cr.getText().clear();

        EditText card_no_cr = (CustomEditText) this.activity.findCachedViewById(ViewIds.card_no_cr);
        Intrinsics.checkExpressionValueIsNotNull(card_no_cr, "card_no_cr");
        card_no_cr.getText().clear();

        TextView retry_button = (TextView) this.activity.findCachedViewById(ViewIds.retry_button);
        Intrinsics.checkExpressionValueIsNotNull(retry_button, "retry_button");
        // Hiding the retry button and both result layouts returns the screen to a state where
        // submit is visible and no result is shown.
        retry_button.setVisibility(View.GONE);

        LinearLayout message_layout = (LinearLayout) this.activity.findCachedViewById(ViewIds.message_layout);
        Intrinsics.checkExpressionValueIsNotNull(message_layout, "message_layout");
        message_layout.setVisibility(View.GONE);

        LinearLayout used_layout = (LinearLayout) this.activity.findCachedViewById(ViewIds.used_layout);
        Intrinsics.checkExpressionValueIsNotNull(used_layout, "used_layout");
        used_layout.setVisibility(View.GONE);


    }
}
