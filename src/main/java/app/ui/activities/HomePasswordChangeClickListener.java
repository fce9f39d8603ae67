package app.ui.activities;

import android.view.View;

import app.api.ApiClient;
import app.otp.databinding.ViewIds;
import com.torriren.berger.model.utils.CustomEditText;
import com.torriren.berger.view.activities.HomeActivity;

public final class HomePasswordChangeClickListener implements View.OnClickListener {

    public final HomeActivity activity;
    public final View view;

    public HomePasswordChangeClickListener(HomeActivity homeActivity, View view) {
        this.activity = homeActivity;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        View myView = this.view;
        CharSequence text = ((CustomEditText) myView.findViewById(ViewIds.user_old_pass)).getText();
        if (text.length() == 0) {
            this.activity.showToast(this.activity, "Enter old password");
            return;
        }
        View myView2 = this.view;
        CharSequence text2 = ((CustomEditText) myView2.findViewById(ViewIds.user_new_pass)).getText();
        if (text2.length() == 0) {
            this.activity.showToast(this.activity, "Enter new password");
            return;
        }
        this.activity.showProgress("Changing Password");
        ApiClient presenter = this.activity.getPresenter();
        View myView3 = this.view;
        String oldPass = ((CustomEditText) myView3.findViewById(ViewIds.user_old_pass)).getText().toString();
        View myView4 = this.view;
        presenter.changePassword(oldPass, ((CustomEditText) myView4.findViewById(ViewIds.user_new_pass)).getText().toString(), this.activity);
    }
}
