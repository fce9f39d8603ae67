/*
 * Validates a change-password form and submits it: the fields are read from the view given at
 * construction, not from the clicked view, and the request goes through the activity's presenter.
 */
package app.ui.activities;

import android.view.View;

import app.api.ApiClient;
import app.otp.databinding.ViewIds;
import com.torriren.berger.model.utils.CustomEditText;
import com.torriren.berger.view.activities.HomeActivity;

public final class HomePasswordChangeClickListener implements View.OnClickListener {

    public final HomeActivity activity;
    public final View view;

    public HomePasswordChangeClickListener(HomeActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        CharSequence oldPassText = ((CustomEditText) this.view.findViewById(ViewIds.user_old_pass)).getText();
        // An empty field stops the click with a toast; the old password is checked first, so a
        // form with both fields empty only reports the old one.
        if (oldPassText.length() == 0) {
            this.activity.showToast(this.activity, "Enter old password");
            return;
        }
        CharSequence newPassText = ((CustomEditText) this.view.findViewById(ViewIds.user_new_pass)).getText();
        if (newPassText.length() == 0) {
            this.activity.showToast(this.activity, "Enter new password");
            return;
        }
        // The progress message is shown before the request is sent; the field texts are read again
        // here as strings.
        this.activity.showProgress("Changing Password");
        ApiClient presenter = this.activity.getPresenter();
        String oldPass = ((CustomEditText) this.view.findViewById(ViewIds.user_old_pass)).getText().toString();
        presenter.changePassword(oldPass, ((CustomEditText) this.view.findViewById(ViewIds.user_new_pass)).getText().toString(), this.activity);
    }
}
