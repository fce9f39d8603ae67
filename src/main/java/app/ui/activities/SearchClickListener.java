/*
 * Reads and trims the painter phone number and lets the activity validate it. It then shows
 * progress and asks the activity's presenter for the painter's info, with the activity as the
 * callback.
 */
package app.ui.activities;

import android.view.View;

import app.otp.databinding.ViewIds;
import com.torriren.berger.model.utils.CustomEditText;
import com.torriren.berger.view.activities.PainterDataUpdateActivity;

// Painter data update's search: checks the painter's phone number and asks for the painter
public final class SearchClickListener implements View.OnClickListener {
    public final PainterDataUpdateActivity activity;

    public SearchClickListener(PainterDataUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CustomEditText phoneView = (CustomEditText) this.activity.findCachedViewById(ViewIds.user_phn_no);
        // Trimming before validation keeps surrounding spaces out of both the check and the
        // request.
        String phone = phoneView.getText().toString().trim();
        // An invalid number ends the click without a request.
        if (!this.activity.isPainterPhoneValid(phoneView, phone)) {
            return;
        }
        this.activity.showProgress("Loading . . .");
        PainterDataUpdateActivity.getPresenter(this.activity).requestPainterInfo(phone, this.activity);
    }
}
