/*
 * Logs a user in and hands the result to the OTP screen. When the sign-in button is clicked, a
 * LoginClickListener is created with this activity; the static helpers let it store a
 * UserLoginModel and reach the ApiClient presenter. The login result comes back through onLogin or
 * onError. On a 200 response, the email, password and returned MSISDN are passed as extras to
 * OTPVerificationActivity. onCreate pre-fills the email field from shared preferences and resets
 * the stored session values.
 */
package com.torriren.berger.view.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.gson.Gson;
import app.ui.activities.BaseActivity;
import app.ui.activities.LoginClickListener;
import app.network.callbacks.LoginCallback;
import app.otp.databinding.ViewIds;
import app.api.ApiClient;

import com.torriren.berger.R;
import com.torriren.berger.model.data_model.LoginData;
import com.torriren.berger.model.data_model.LoginResponse;
import com.torriren.berger.model.data_model.UserLoginModel;
import com.torriren.berger.model.utils.CustomEditText;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

/**
 * The presenter is null until initViews runs, and loginModel stays null until the click listener
 * sets it through setLoginModel.
 */
public final class LoginActivity extends BaseActivity implements LoginCallback {
    public ApiClient presenter;
    /**
     * Initialised to "0" and never reassigned here; getLoginCode only reads it.
     */
    public String loginCode = "0";
    public UserLoginModel loginModel;
    public HashMap viewCache;

    @Override
    public void onError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        hideProgress();
    }

    public final String getLoginCode() {
        return this.loginCode;
    }

    @Override
    public void onLogin(LoginResponse loginResponse) {
        hideProgress();
        Integer statusCode = loginResponse.getStatusCode();
        // A 401 is handled before the generic non-200 branch, so an expired session sends the user
        // back to login instead of showing the server message.
        if (statusCode != null && statusCode.intValue() == 401) {
            showToast(this, "Session Expired");
            navigateToLogin();
            return;
        }
        statusCode = loginResponse.getStatusCode();
        // A null status is treated like any other failure, and String.valueOf turns a null message
        // into the text "null" rather than throwing.
        if (statusCode == null || statusCode.intValue() != 200) {
            showToast(this, String.valueOf(loginResponse.getMessage()));
            return;
        }
        Intent intent = new Intent(this, OTPVerificationActivity.class);
        // The null checks guard against a click path that never set loginModel, or a response with
        // no data; in those cases the extra is simply null.
        intent.putExtra("userName", this.loginModel != null ? this.loginModel.getUserEmail() : null);
        LoginData data = loginResponse.getData();
        intent.putExtra("mob", data != null ? data.getMsisdn() : null);
        intent.putExtra("pass", this.loginModel != null ? this.loginModel.getUserPassword() : null);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        SharedPreferences sharedPreferences = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        // The email is pre-filled only when both the "E" and "P" keys exist, so a saved email
        // without a password is ignored.
        boolean hasSavedLogin = sharedPreferences.contains("E") && sharedPreferences.contains("P");
        if (hasSavedLogin) {
            CustomEditText customEditText = (CustomEditText) findCachedViewById(ViewIds.user_phn_no);
            SharedPreferences emailPreferences = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
            customEditText.setText(emailPreferences.contains("E") ? emailPreferences.getString("E", "") : "");
        }
        // These writes run on every onCreate, so opening this screen drops any saved token, login
        // data, dealer data and image data, while the "E"/"P" entries are kept.
        getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).edit().putString("T", null).apply();
        // Gson serialises null as the JSON literal null, so the stored value is a string, not a
        // removed key.
        getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).edit().putString("login_data", new Gson().toJson(null)).apply();
        getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).edit().putString("dealer_data", new Gson().toJson(null)).apply();
        String byteArray = Base64.encodeToString(new ByteArrayOutputStream().toByteArray(), 0);
        getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).edit().putString("image_data", byteArray).apply();
    }

    @Override
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void initViews() {
        // The presenter receives this activity so it can report back through the LoginCallback
        // methods.
        this.presenter = new ApiClient(this);
        ((Button) findCachedViewById(ViewIds.sign_in)).setOnClickListener(new LoginClickListener(this));
    }

    public static final void setLoginModel(LoginActivity loginActivity, UserLoginModel userLoginModel) {
        loginActivity.loginModel = userLoginModel;
    }

    public static final ApiClient getPresenter(LoginActivity loginActivity) {
        return loginActivity.presenter;
    }

    public static final UserLoginModel getLoginModel(LoginActivity loginActivity) {
        return loginActivity.loginModel;
    }
}
