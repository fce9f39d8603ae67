/*
 * Verifies a four-digit one-time code for a login started on LoginActivity. initViews reads the
 * mobile number, email and password from the intent extras. It then starts the Play Services SMS
 * Retriever and attaches digit watchers to the four input fields. The code can be typed in or
 * filled from a received SMS; either way verifyEnteredOtp joins the four fields and sends them
 * with the mobile number to ApiClient. On a 200 response that has data, the access token and the
 * serialised response are saved, the response is published to LoginDataModel, and HomeActivity is
 * started. The binding must exist before initViews runs.
 */
package com.torriren.berger.view.activities;

import com.google.gson.Gson;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import app.ui.activities.BaseActivity;
import app.ui.activities.OtpFirstDigitWatcher;
import app.ui.activities.OtpSecondDigitWatcher;
import app.ui.activities.OtpThirdDigitWatcher;
import app.ui.activities.OtpFourthDigitWatcher;
import app.ui.activities.RetrieverSuccessListener;
import app.ui.activities.RetrieverFailureListener;
import app.network.callbacks.LoginCallback;
import app.network.callbacks.OtpVerifyCallback;
import app.ui.binding.OtpVerificationBinding;
import app.api.ApiClient;
import unnamed.OtpClickListener;

import com.torriren.berger.R;
import com.torriren.berger.model.data_model.LoginDataModel;
import com.torriren.berger.model.data_model.LoginResponse;
import com.torriren.berger.model.data_model.OTPVerifyResponse;
import com.torriren.berger.model.utils.ShareInfo;
import com.torriren.berger.model.utils.otp.MySMSBroadcastReceiver;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;

public final class OTPVerificationActivity extends BaseActivity implements OtpVerifyCallback, LoginCallback, MySMSBroadcastReceiver.SmsListener {
    public ApiClient presenter;
    /**
     * Holds the last four-character code sent for verification, built only in verifyEnteredOtp.
     */
    public String otpValue = "";
    public String mobileNumber = "";
    public String userEmail = "";
    public String password = "";
    public OtpVerificationBinding binding;
    public MySMSBroadcastReceiver smsReceiver;
    public HashMap viewCache;

    @Override
    public void onLogin(LoginResponse loginResponse) {
        // Only the server message is shown here; no status code is checked and no navigation
        // happens.
        Toast.makeText(this, loginResponse.getMessage(), Toast.LENGTH_SHORT).show();
        hideProgress();
    }

    @Override
    public void onOtpVerify(OTPVerifyResponse otpVerifyResponse) {
        hideProgress();
        Integer statusCode = otpVerifyResponse.getStatusCode();
        // A 401 goes straight back to login without a toast, unlike the login screen.
        if (statusCode != null && statusCode.intValue() == 401) {
            navigateToLogin();
            return;
        }
        statusCode = otpVerifyResponse.getStatusCode();
        // Success needs both status 200 and a non-null data block; a 200 with no data falls
        // through to the message toast below.
        if (statusCode != null && statusCode.intValue() == 200 && otpVerifyResponse.getData() != null) {
            ShareInfo shareInfo = ShareInfo.getInstance();
            OTPVerifyResponse.Data data = otpVerifyResponse.getData();
            shareInfo.saveUser(this, data.getAccessToken());
            data = otpVerifyResponse.getData();
            String accessToken = data.getAccessToken();
            // The token is stored both through ShareInfo and under the "T" preference key, the
            // same key LoginActivity clears to null.
            getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).edit().putString("T", accessToken).apply();
            getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).edit().putString("login_data", new Gson().toJson(otpVerifyResponse)).apply();
            LoginDataModel.INSTANCE.setData(otpVerifyResponse);
            Toast.makeText(this, "Successfully Logged In", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, HomeActivity.class));
            return;
        }
        // Prefixing with an empty string makes a null message display as "null" instead of
        // failing.
        Toast.makeText(this, new StringBuilder().append("").append(otpVerifyResponse.getMessage()).toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(String message) {
        hideProgress();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_o_t_p_verification);
        // The layout is inflated, then the children of the content frame are bound manually. One
        // child is bound directly; several children are collected into an array and bound
        // together.
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        setContentView(R.layout.activity_o_t_p_verification);
        View decorView = getWindow().getDecorView();
        ViewGroup viewGroup = (ViewGroup) decorView.findViewById(android.R.id.content);
        int childCount = viewGroup.getChildCount();
        ViewDataBinding bind;
        if (childCount == 1) {
            bind = DataBindingUtil.bind(bindingComponent, viewGroup.getChildAt(viewGroup.getChildCount() - 1), R.layout.activity_o_t_p_verification);
        } else {
            View[] viewArr = new View[childCount];
            for (int i = 0; i < childCount; i++) {
                viewArr[i] = viewGroup.getChildAt(i);
            }
            bind = DataBindingUtil.bind(bindingComponent, viewArr, R.layout.activity_o_t_p_verification);
        }
        this.binding = (OtpVerificationBinding) bind;
    }

    @Override
    public void initViews() {
        // String.valueOf turns a missing extra into the literal text "null", so these fields are
        // never Java null.
        this.mobileNumber = String.valueOf(getIntent().getStringExtra("mob"));
        this.password = String.valueOf(getIntent().getStringExtra("pass"));
        this.userEmail = String.valueOf(getIntent().getStringExtra("userName"));
        startSmsListening();
        this.binding.edtNo1.addTextChangedListener(new OtpFirstDigitWatcher(this));
        this.binding.edtNo2.addTextChangedListener(new OtpSecondDigitWatcher(this));
        this.binding.edtNo3.addTextChangedListener(new OtpThirdDigitWatcher(this));
        this.binding.edtNo4.addTextChangedListener(new OtpFourthDigitWatcher(this));
        this.presenter = new ApiClient(this);
        this.binding.btnVerify.setOnClickListener(new OtpClickListener(0, this));
        this.binding.btnResend.setOnClickListener(new OtpClickListener(1, this));
    }

    @Override
    public void onDestroy() {
        // The receiver is only unregistered if startSmsListening got as far as creating it.
        if (this.smsReceiver != null) {
            unregisterReceiver(this.smsReceiver);
        }
        super.onDestroy();
    }

    public final void startSmsListening() {
        // Any failure while registering or starting the retriever is printed and ignored, so the
        // screen still works with manual entry.
        try {
            this.smsReceiver = new MySMSBroadcastReceiver();
            // Listening is set up before the receiver is registered, so a broadcast that arrives
            // right away already reaches onOtpSmsReceived.
            this.smsReceiver.setListener(this);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);
            registerReceiver(this.smsReceiver, intentFilter);
            // Start the SMS retriever and attach its success and failure listeners
            Task<Void> task = SmsRetriever.getClient(this).startSmsRetriever();
            task.addOnSuccessListener(RetrieverSuccessListener.INSTANCE);
            RetrieverFailureListener failureListener = RetrieverFailureListener.INSTANCE;
            Executor executor = TaskExecutors.MAIN_THREAD;
            // Failure callbacks are delivered on the main thread; no executor is given for
            // success, so Task uses its default main-thread delivery.
            task.addOnFailureListener(executor, failureListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onOtpSmsReceived(String message) {
        // The code is the fifth word from the end of the SMS, possibly followed by a period
        if (message == null) {
            return;
        }
        // A message that is null, has fewer than five space-separated words, or whose candidate
        // has fewer than four characters or any non-digit is silently ignored. For example, "Your
        // OTP is 1234. Do not share it" splits into eight words; index 3 is "1234.", the period is
        // stripped to give "1234", and the fields are filled with 1, 2, 3 and 4.
        List words = StringsKt.split(message, new String[]{" "}, false, 0);
        if (words.size() < 5) {
            return;
        }
        String code = (String) words.get(words.size() - 5);
        if (code.endsWith(".")) {
            code = code.substring(0, code.length() - ".".length());
        }
        // Every character is checked as a base-10 digit; codes longer than four digits pass, but
        // only their first four digits are used below.
        if (code.length() < 4) {
            return;
        }
        for (int k = 0; k < code.length(); k++) {
            if (Character.digit(code.charAt(k), 10) < 0) {
                return;
            }
        }
        ArrayList digits = new ArrayList(code.length());
        int length = code.length() - 1;
        if (length >= 0) {
            int i = 0;
            while (true) {
                digits.add(Integer.valueOf(Integer.parseInt(String.valueOf(code.charAt(i)))));
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        this.binding.edtNo1.setText(String.valueOf(((Number) digits.get(0)).intValue()));
        this.binding.edtNo2.setText(String.valueOf(((Number) digits.get(1)).intValue()));
        this.binding.edtNo3.setText(String.valueOf(((Number) digits.get(2)).intValue()));
        this.binding.edtNo4.setText(String.valueOf(((Number) digits.get(3)).intValue()));
        // Verification starts automatically once the fields are filled from the SMS.
        verifyEnteredOtp();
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

    public final OtpVerificationBinding getBinding() {
        return this.binding;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getUserEmail() {
        return this.userEmail;
    }

    @Override
    public void onVerifyCancelled() {
    }

    public final void verifyEnteredOtp() {
        // The nested checks stop at the first empty field; any empty field leads to the "Enter
        // OTP" toast and no request.
        boolean otpIncomplete = true;
        EditText editText = this.binding.edtNo1;
        if (!(editText.getText().length() == 0)) {
            editText = this.binding.edtNo2;
            if (!(editText.getText().length() == 0)) {
                editText = this.binding.edtNo3;
                if (!(editText.getText().length() == 0)) {
                    editText = this.binding.edtNo4;
                    if (editText.getText().length() != 0) {
                        otpIncomplete = false;
                    }
                    if (!otpIncomplete) {
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder = stringBuilder.append(this.binding.edtNo1.getText());
                        stringBuilder = stringBuilder.append(this.binding.edtNo2.getText());
                        stringBuilder = stringBuilder.append(this.binding.edtNo3.getText());
                        this.otpValue = stringBuilder.append(this.binding.edtNo4.getText()).toString();
                        showProgress("Verifying OTP");
                        // This activity is passed as the callback, so the reply arrives in
                        // onOtpVerify or onError, which hide the progress shown just before.
                        this.presenter.verifyOtp(this.mobileNumber, this.otpValue, this);
                        return;
                    }
                }
            }
        }
        showToast(this, "Enter OTP");
    }

    public static final ApiClient getPresenter(OTPVerificationActivity activity) {
        return activity.presenter;
    }

    public static final MySMSBroadcastReceiver getSmsReceiver(OTPVerificationActivity activity) {
        return activity.smsReceiver;
    }

    /**
     * Lets outside helpers restart SMS listening; each call creates and registers a new receiver,
     * replacing the stored one.
     */
    public static final void startSmsListeningFor(OTPVerificationActivity activity) {
        activity.startSmsListening();
    }
}
