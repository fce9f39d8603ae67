/*
 * Submit handler for the painter update form. It closes the confirm dialog, shows a progress
 * message, gathers the form fields and sends them through the activity's ApiClient, passing the
 * activity as the last argument. Whether bank details are sent depends on the bank text view. When
 * that view is gone, the bank status is sent as an empty string. Otherwise the text of the bank
 * info view is sent.
 */
package app.ui.activities;

import android.view.View;
import android.widget.TextView;

import app.otp.databinding.ViewIds;
import app.api.ApiClient;
import com.torriren.berger.model.utils.CustomEditText;
import com.torriren.berger.model.utils.CustomText;
import com.torriren.berger.view.activities.UpdatePainterDataIndividuallyActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PainterUpdateSubmitListener implements View.OnClickListener {
    public final UpdatePainterDataIndividuallyActivity activity;
    public final androidx.appcompat.app.AlertDialog dialog;

    public PainterUpdateSubmitListener(UpdatePainterDataIndividuallyActivity activity, androidx.appcompat.app.AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {

        // The dialog is closed and progress is shown before any field is read or checked.
        this.dialog.cancel();
        this.activity.showProgress("Loading . . .");

        TextView bank_text = (CustomText) this.activity.findCachedViewById(ViewIds.bank_text);
        Intrinsics.checkExpressionValueIsNotNull(bank_text, "bank_text");
        // A bank_text that is gone marks the case with no bank details.
        if (bank_text.getVisibility() == View.GONE) {

            // A null presenter, painter type id or dealer id throws NullPointerException. No
            // request is sent, and the progress message that was already shown stays up.
            ApiClient presenter = UpdatePainterDataIndividuallyActivity.getPresenter(this.activity);
            if (presenter != null) {
                String painterMsisdn = this.activity.getPainterMsisdn();
                // Edit text contents are read as plain strings, so empty fields are sent as empty
                // strings.
                String painterName = ((CustomEditText) this.activity.findCachedViewById(ViewIds.painter_name)).getText().toString();
                String accountNo = ((CustomEditText) this.activity.findCachedViewById(ViewIds.acc_no_update)).getText().toString();
                String member = ((CustomText) this.activity.findCachedViewById(ViewIds.member_text)).getText().toString();
                String painterTypeId = this.activity.getPainterTypeId();
                if (painterTypeId == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                String dealerId = this.activity.getDealerId();
                if (dealerId == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // The arguments follow a fixed order: msisdn, name, account number, member text,
                // type id, bank status, dealer id, then the activity.
                presenter.updatePainter(painterMsisdn,
                        painterName,
                        accountNo,
                        member,
                        painterTypeId,
                        "",
                        dealerId,
                        this.activity);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {

            // Same flow as the branch above, except the bank info text is sent as the bank status.
            // It is read after the type id check, so a null type id stops the method before that
            // text is read.
            ApiClient presenter = UpdatePainterDataIndividuallyActivity.getPresenter(this.activity);
            if (presenter != null) {
                String painterMsisdn = this.activity.getPainterMsisdn();
                String painterName = ((CustomEditText) this.activity.findCachedViewById(ViewIds.painter_name)).getText().toString();
                String accountNo = ((CustomEditText) this.activity.findCachedViewById(ViewIds.acc_no_update)).getText().toString();
                String member = ((CustomText) this.activity.findCachedViewById(ViewIds.member_text)).getText().toString();
                String painterTypeId = this.activity.getPainterTypeId();
                if (painterTypeId == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                String bankStatus = ((CustomText) this.activity.findCachedViewById(ViewIds.bank_info_text)).getText().toString();
                String dealerId = this.activity.getDealerId();
                if (dealerId == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                presenter.updatePainter(painterMsisdn,
                        painterName,
                        accountNo,
                        member,
                        painterTypeId,
                        bankStatus,
                        dealerId,
                        this.activity);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }
}
