/*
 * Screen for submitting a new password: initViews wires the submit button to a click listener, and
 * the ApiClient presenter is built with this activity, which receives results through the
 * ChangePasswordCallback methods. A 200 reply stores the returned token as the shared user and
 * closes the screen, a 401 sends the user to login, and each reply or error hides the progress
 * indicator and shows its message.
 */
package com.torriren.berger.view.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import app.otp.databinding.ViewIds;
import app.api.ApiClient;
import app.network.callbacks.ChangePasswordCallback;
import app.ui.activities.BaseActivity;
import app.ui.activities.ChangePasswordClickListener;

import com.torriren.berger.R;
import com.torriren.berger.model.data_model.ChangePasswordData;
import com.torriren.berger.model.data_model.ChangePasswordResponse;
import com.torriren.berger.model.utils.ShareInfo;

import java.util.HashMap;

public final class ChangePasswordActivity extends BaseActivity implements ChangePasswordCallback {
    public HashMap viewCache;
    public ApiClient presenter = new ApiClient(this);

    /**
     * Looks a view up once and keeps it in a lazily created map keyed by id; a null result is
     * stored too but looked up again on the next call, since get cannot tell it from a miss.
     */
    @Override
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View view = (View) viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_change_password);
        this.setDrawerTitle("Forgot Password ?", true);
    }

    @Override
    public void initViews() {
        presenter = new ApiClient(this);
        ((Button) this.findCachedViewById(ViewIds.submit_for_new_pass)).setOnClickListener(new ChangePasswordClickListener(this));
    }

    @Override
    public void onChangePassword(final ChangePasswordResponse response) {
        this.hideProgress();
        this.showToast(this, String.valueOf(response.getMessage()));
        Integer statusCode = response.getStatusCode();
        // The null check comes first because comparing the boxed code to 200 unboxes it.
        if (statusCode != null && statusCode == 200) {
            ChangePasswordData data = response.getData();
            ShareInfo.getInstance().saveUser(this, data.getToken());
            this.onBackPressed();
        } else if (statusCode != null && statusCode == 401) {
            this.navigateToLogin();
        }
    }

    @Override
    public void onError(String message) {
        this.hideProgress();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    public static final ApiClient getPresenter(ChangePasswordActivity activity) {
        return activity.presenter;
    }
}
