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
    public String otpValue = "";
    public String mobileNumber = "";
    public String userEmail = "";
    public String password = "";
    public OtpVerificationBinding binding;
    public MySMSBroadcastReceiver smsReceiver;
    public HashMap viewCache;

    @Override
    public void onLogin(LoginResponse loginResponse) {
        Toast.makeText(this, loginResponse.getMessage(), Toast.LENGTH_SHORT).show();
        hideProgress();
    }

    @Override
    public void onOtpVerify(OTPVerifyResponse oTPVerifyResponse) {
        hideProgress();
        Integer statusCode = oTPVerifyResponse.getStatusCode();
        if (statusCode != null && statusCode.intValue() == 401) {
            navigateToLogin();
            return;
        }
        Integer statusCode2 = oTPVerifyResponse.getStatusCode();
        if (statusCode2 != null && statusCode2.intValue() == 200 && oTPVerifyResponse.getData() != null) {
            ShareInfo instance = ShareInfo.getInstance();
            OTPVerifyResponse.Data data = oTPVerifyResponse.getData();
            instance.saveUser(this, data.getAccessToken());
            data = oTPVerifyResponse.getData();
            String accessToken = data.getAccessToken();
            getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).edit().putString("T", accessToken).apply();
            getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).edit().putString("login_data", new Gson().toJson(oTPVerifyResponse)).apply();
            LoginDataModel.INSTANCE.setData(oTPVerifyResponse);
            Toast.makeText(this, "Successfully Logged In", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, HomeActivity.class));
            return;
        }
        Toast.makeText(this, new StringBuilder().append("").append(oTPVerifyResponse.getMessage()).toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(String str) {
        hideProgress();
        Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_o_t_p_verification);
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
        this.mobileNumber = String.valueOf(getIntent().getStringExtra("mob"));
        this.password = String.valueOf(getIntent().getStringExtra("pass"));
        this.userEmail = String.valueOf(getIntent().getStringExtra("userName"));
        startSmsListening();
        OtpVerificationBinding otpVerificationBinding = this.binding;
        otpVerificationBinding.edtNo1.addTextChangedListener(new OtpFirstDigitWatcher(this));
        otpVerificationBinding = this.binding;
        otpVerificationBinding.edtNo2.addTextChangedListener(new OtpSecondDigitWatcher(this));
        otpVerificationBinding = this.binding;
        otpVerificationBinding.edtNo3.addTextChangedListener(new OtpThirdDigitWatcher(this));
        otpVerificationBinding = this.binding;
        otpVerificationBinding.edtNo4.addTextChangedListener(new OtpFourthDigitWatcher(this));
        this.presenter = new ApiClient(this);
        otpVerificationBinding = this.binding;
        otpVerificationBinding.btnVerify.setOnClickListener(new OtpClickListener(0, this));
        otpVerificationBinding = this.binding;
        otpVerificationBinding.btnResend.setOnClickListener(new OtpClickListener(1, this));
    }

    @Override
    public void onDestroy() {
        if (this.smsReceiver != null) {
            unregisterReceiver(this.smsReceiver);
        }
        super.onDestroy();
    }

    public final void startSmsListening() {
        try {
            this.smsReceiver = new MySMSBroadcastReceiver();
            MySMSBroadcastReceiver mySMSBroadcastReceiver = this.smsReceiver;
            mySMSBroadcastReceiver.setListener(this);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);
            registerReceiver(this.smsReceiver, intentFilter);
            // Start the SMS retriever and attach its success and failure listeners
            Task<Void> task = SmsRetriever.getClient(this).startSmsRetriever();
            task.addOnSuccessListener(RetrieverSuccessListener.INSTANCE);
            RetrieverFailureListener failureListener = RetrieverFailureListener.INSTANCE;
            Executor executor = TaskExecutors.MAIN_THREAD;
            task.addOnFailureListener(executor, failureListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onOtpSmsReceived(String str) {
        // The code is the fifth word from the end of the SMS, possibly followed by a period
        if (str == null) {
            return;
        }
        List words = StringsKt.split(str, new String[]{" "}, false, 0);
        if (words.size() < 5) {
            return;
        }
        String str2 = (String) words.get(words.size() - 5);
        if (str2.endsWith(".")) {
            str2 = str2.substring(0, str2.length() - ".".length());
        }
        if (str2.length() < 4) {
            return;
        }
        for (int k = 0; k < str2.length(); k++) {
            if (Character.digit(str2.charAt(k), 10) < 0) {
                return;
            }
        }
        ArrayList arrayList = new ArrayList(str2.length());
        int length = str2.length() - 1;
        if (length >= 0) {
            int i = 0;
            while (true) {
                arrayList.add(Integer.valueOf(Integer.parseInt(String.valueOf(str2.charAt(i)))));
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        OtpVerificationBinding otpVerificationBinding = this.binding;
        otpVerificationBinding.edtNo1.setText(String.valueOf(((Number) arrayList.get(0)).intValue()));
        otpVerificationBinding = this.binding;
        otpVerificationBinding.edtNo2.setText(String.valueOf(((Number) arrayList.get(1)).intValue()));
        otpVerificationBinding = this.binding;
        otpVerificationBinding.edtNo3.setText(String.valueOf(((Number) arrayList.get(2)).intValue()));
        otpVerificationBinding = this.binding;
        otpVerificationBinding.edtNo4.setText(String.valueOf(((Number) arrayList.get(3)).intValue()));
        verifyEnteredOtp();
    }

    @Override
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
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
        boolean z = true;
        OtpVerificationBinding otpVerificationBinding = this.binding;
        EditText editText = otpVerificationBinding.edtNo1;
        if (!(editText.getText().length() == 0)) {
            otpVerificationBinding = this.binding;
            editText = otpVerificationBinding.edtNo2;
            if (!(editText.getText().length() == 0)) {
                otpVerificationBinding = this.binding;
                editText = otpVerificationBinding.edtNo3;
                if (!(editText.getText().length() == 0)) {
                    otpVerificationBinding = this.binding;
                    editText = otpVerificationBinding.edtNo4;
                    if (editText.getText().length() != 0) {
                        z = false;
                    }
                    if (!z) {
                        StringBuilder stringBuilder = new StringBuilder();
                        otpVerificationBinding = this.binding;
                        stringBuilder = stringBuilder.append(otpVerificationBinding.edtNo1.getText());
                        otpVerificationBinding = this.binding;
                        stringBuilder = stringBuilder.append(otpVerificationBinding.edtNo2.getText());
                        otpVerificationBinding = this.binding;
                        stringBuilder = stringBuilder.append(otpVerificationBinding.edtNo3.getText());
                        otpVerificationBinding = this.binding;
                        this.otpValue = stringBuilder.append(otpVerificationBinding.edtNo4.getText()).toString();
                        showProgress("Verifying OTP");
                        ApiClient apiClient = this.presenter;
                        apiClient.verifyOtp(this.mobileNumber, this.otpValue, (OtpVerifyCallback) this);
                        return;
                    }
                }
            }
        }
        showToast(this, "Enter OTP");
    }

    public static final ApiClient getPresenter(OTPVerificationActivity oTPVerificationActivity) {
        return oTPVerificationActivity.presenter;
    }

    public static final MySMSBroadcastReceiver getSmsReceiver(OTPVerificationActivity oTPVerificationActivity) {
        return oTPVerificationActivity.smsReceiver;
    }

    public static final void startSmsListeningFor(OTPVerificationActivity oTPVerificationActivity) {
        oTPVerificationActivity.startSmsListening();
    }
}
