/*
 * Home screen that shows the user's avatar, checks the app version, prompts for a
 * temporary-password change, shows a one-time notice and routes navigation taps. State comes from
 * the shared-preferences file named after the package. The key "image_data" holds a Base64 image
 * and "login_data" holds an OTPVerifyResponse stored as Gson JSON. initViews calls
 * checkForceUpdate, whose answer arrives in onForceUpdate. The password dialog's answer arrives in
 * onChangePassword, which clears tempPass and saves the new token. The notice is removed from
 * login_data after it is shown, so it is displayed once for a given stored login.
 */
package com.torriren.berger.view.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.api.ApiClient;
import app.network.callbacks.ChangePasswordCallback;
import app.network.callbacks.ForceUpdateCallback;
import app.ui.activities.BaseActivity;
import app.ui.activities.HomePasswordChangeClickListener;
import app.ui.activities.DialogDismissClickListener;
import app.ui.activities.HomeDialogDismissClickListener;
import app.ui.activities.OpenWpmClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.github.abdularis.civ.CircleImageView;
import com.google.gson.Gson;
import com.torriren.berger.R;
import com.torriren.berger.model.data_model.ChangePasswordData;
import com.torriren.berger.model.data_model.ChangePasswordResponse;
import com.torriren.berger.model.data_model.DataUpdate;
import com.torriren.berger.model.data_model.ForceUpdateResponse;
import com.torriren.berger.model.data_model.OTPVerifyResponse;
import com.torriren.berger.model.utils.CustomText;
import com.torriren.berger.model.utils.ShareInfo;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import unnamed.HomeExitClickListener;
import unnamed.HomeNavListener;

public final class HomeActivity extends BaseActivity implements ChangePasswordCallback, ForceUpdateCallback {
    /**
     * Set in initViews and replaced there again when the temporary-password dialog is built.
     */
    public ApiClient presenter;
    public AlertDialog.Builder builder;
    /**
     * builder and alert are assigned only when tempPass is 1. getAlert and onChangePassword's
     * dismiss rely on that dialog having been built.
     */
    public AlertDialog alert;
    public HashMap<Integer, View> viewCache;

    @Override
    public void onError(String message) {
        // Hides progress before showing the message, the reverse order from CodeSearchActivity but
        // with the same effect.
        hideProgress();
        showToast(this, message);
    }

    @Override
    public void onResume() {
        super.onResume();
        SharedPreferences prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        Bitmap bitmap = null;
        Bitmap imageBit;
        if (prefs.contains("image_data")) {
            // BitmapFactory.decodeByteArray returns null for bytes it cannot decode, which sends
            // control to the Glide branch.
            byte[] bytes = Base64.decode(prefs.getString("image_data", null), Base64.NO_PADDING);
            imageBit = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } else {
            imageBit = null;
        }
        if (imageBit == null) {
            RequestManager requestManager = Glide.with(this);
            SharedPreferences loginPrefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
            OTPVerifyResponse loginResponse;
            if (loginPrefs.contains("login_data")) {
                loginResponse = new Gson().fromJson(loginPrefs.getString("login_data", null), OTPVerifyResponse.class);
            } else {
                loginResponse = null;
            }
            // When no image decodes, this path expects login_data to be stored, because
            // loginResponse is dereferenced directly.
            OTPVerifyResponse.Data data = loginResponse.getData();
            requestManager.load(data.getImg()).into((CircleImageView) findCachedViewById(R.id.user));
        } else {
            CircleImageView user = (CircleImageView) findCachedViewById(R.id.user);
            // The image is decoded a second time here instead of reusing imageBit, with the same
            // result.
            SharedPreferences imagePrefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
            if (imagePrefs.contains("image_data")) {
                byte[] bytes = Base64.decode(imagePrefs.getString("image_data", null), Base64.NO_PADDING);
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }
            user.setImageBitmap(bitmap);
        }
    }

    @Override
    public void initViews() {
        this.presenter = new ApiClient(this);
        // The version check is asynchronous. Its result is handled in onForceUpdate, possibly
        // after the dialogs below are shown.
        presenter.checkForceUpdate(this);
        SharedPreferences prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        Bitmap imageBit;
        if (prefs.contains("image_data")) {
            byte[] bytes = Base64.decode(prefs.getString("image_data", null), Base64.NO_PADDING);
            imageBit = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } else {
            imageBit = null;
        }
        if (imageBit == null) {
            RequestManager requestManager = Glide.with(this);
            SharedPreferences loginPrefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
            OTPVerifyResponse loginResponse;
            if (loginPrefs.contains("login_data")) {
                loginResponse = new Gson().fromJson(loginPrefs.getString("login_data", null), OTPVerifyResponse.class);
            } else {
                loginResponse = null;
            }
            OTPVerifyResponse.Data data = loginResponse.getData();
            requestManager.load(data.getImg()).into((CircleImageView) findCachedViewById(R.id.user));
        } else {
            CircleImageView user = (CircleImageView) findCachedViewById(R.id.user);
            SharedPreferences imagePrefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
            Bitmap bitmap;
            if (imagePrefs.contains("image_data")) {
                byte[] bytes = Base64.decode(imagePrefs.getString("image_data", null), Base64.NO_PADDING);
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            } else {
                bitmap = null;
            }
            user.setImageBitmap(bitmap);
        }

        SharedPreferences loginPrefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        OTPVerifyResponse loginResponse;
        if (loginPrefs.contains("login_data")) {
            loginResponse = new Gson().fromJson(loginPrefs.getString("login_data", null), OTPVerifyResponse.class);
        } else {
            loginResponse = null;
        }
        OTPVerifyResponse.Data loginData;
        Integer tempPass;
        // A missing login_data or missing data object leaves tempPass null, so no password dialog
        // appears.
        if (loginResponse != null && (loginData = loginResponse.getData()) != null) {
            tempPass = loginData.isTempPass();
        } else {
            tempPass = null;
        }
        // Only a tempPass of exactly 1 forces the password dialog. Making it non-cancelable means
        // it can be left only through its submit or close listeners.
        if (tempPass != null && tempPass.intValue() == 1) {
            this.builder = new AlertDialog.Builder(this);
            this.alert = builder.create();
            View mView = getLayoutInflater().inflate(R.layout.alert_password_change, null);
            alert.setView(mView);
            alert.setCancelable(false);
            this.presenter = new ApiClient(this);
            ((Button) mView.findViewById(R.id.submit_for_new_pass)).setOnClickListener(new HomePasswordChangeClickListener(this, mView));
            ((ImageView) mView.findViewById(R.id.close)).setOnClickListener(new HomeDialogDismissClickListener(this));
            // The dialog width is 85% of the display width. For example, a 1080 px display gives
            // (int)(1080 * 0.85) = 918 px.
            Window window = alert.getWindow();
            Point point = new Point();
            WindowManager windowManager = window.getWindowManager();
            windowManager.getDefaultDisplay().getSize(point);
            int width = point.x;
            // setLayout is called after show() so the size set by show() does not override the 85%
            // width.
            alert.show();
            window.setLayout((int) (width * 0.85), WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        SharedPreferences noticePrefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        OTPVerifyResponse noticeResponse;
        if (noticePrefs.contains("login_data")) {
            noticeResponse = new Gson().fromJson(noticePrefs.getString("login_data", null), OTPVerifyResponse.class);
        } else {
            noticeResponse = null;
        }
        OTPVerifyResponse.Data noticeData;
        String notice;
        if (noticeResponse != null && (noticeData = noticeResponse.getData()) != null) {
            notice = noticeData.getNotice();
        } else {
            notice = null;
        }
        // A notice is shown only when login_data contains a non-null notice string.
        if (notice != null) {
            SharedPreferences logPrefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
            OTPVerifyResponse logData;
            if (logPrefs.contains("login_data")) {
                logData = new Gson().fromJson(logPrefs.getString("login_data", null), OTPVerifyResponse.class);
            } else {
                logData = null;
            }
            OTPVerifyResponse.Data logDataData;
            String noticeText;
            if (logData != null && (logDataData = logData.getData()) != null) {
                noticeText = logDataData.getNotice();
            } else {
                noticeText = null;
            }
            // The notice is read a second time. If that read is null, a NullPointerException is
            // thrown instead of showing an empty dialog.
            if (noticeText == null) {
                throw new NullPointerException();
            }
            AlertDialog noticeAlert = new AlertDialog.Builder(this).create();
            View myView = getLayoutInflater().inflate(R.layout.notice_layout, null);
            noticeAlert.setView(myView);
            noticeAlert.setCancelable(true);
            TextView noticeView = (CustomText) myView.findViewById(R.id.notice);
            noticeView.setText(noticeText);
            ((Button) myView.findViewById(R.id.ok)).setOnClickListener(new DialogDismissClickListener(noticeAlert));
            Window window = noticeAlert.getWindow();
            Point point = new Point();
            WindowManager windowManager = window.getWindowManager();
            windowManager.getDefaultDisplay().getSize(point);
            int width = point.x;
            noticeAlert.show();
            window.setLayout((int) (width * 0.85), WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The notice is cleared and login_data is written back with apply(), so a later
            // initViews finds no notice and shows no dialog.
            SharedPreferences logDtPrefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
            OTPVerifyResponse logDt;
            if (logDtPrefs.contains("login_data")) {
                logDt = new Gson().fromJson(logDtPrefs.getString("login_data", null), OTPVerifyResponse.class);
            } else {
                logDt = null;
            }
            if (logDt != null) {
                OTPVerifyResponse.Data logDtData = logDt.getData();
                if (logDtData != null) {
                    logDtData.setNotice(null);
                    logDtPrefs.edit().putString("login_data", new Gson().toJson(logDt)).apply();
                }
            }
        }
        ((LinearLayout) findCachedViewById(R.id.wpm)).setOnClickListener(new OpenWpmClickListener(this));
    }

    @Override
    public void onChangePassword(ChangePasswordResponse data) {
        hideProgress();
        showToast(this, String.valueOf(data.getMessage()));
        Integer statusCode = data.getStatusCode();
        if (statusCode == null || statusCode.intValue() != 200) {
            Integer otherStatusCode = data.getStatusCode();
            if (otherStatusCode != null && otherStatusCode.intValue() == 401) {
                navigateToLogin();
            }
        } else {
            SharedPreferences prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
            OTPVerifyResponse logData;
            if (prefs.contains("login_data")) {
                logData = new Gson().fromJson(prefs.getString("login_data", null), OTPVerifyResponse.class);
            } else {
                logData = null;
            }
            if (logData != null) {
                OTPVerifyResponse.Data loginData = logData.getData();
                if (loginData != null) {
                    // Setting tempPass to 0 and saving stops the next initViews from forcing the
                    // password dialog again.
                    loginData.setTempPass(0);
                    prefs.edit().putString("login_data", new Gson().toJson(logData)).apply();
                }
            }
            ShareInfo info = ShareInfo.getInstance();
            ChangePasswordData passwordData = data.getData();
            // This step expects data.getData() to be non-null on a 200 response.
            info.saveUser(this, passwordData.getToken());
            // alert is the password dialog built in initViews when tempPass was 1.
            alert.dismiss();
        }
    }

    @Override
    public void onForceUpdate(ForceUpdateResponse data) {
        Integer statusCode = data.getStatusCode();
        if (statusCode == null || statusCode.intValue() != 200) {
            if (statusCode != null && statusCode.intValue() == 401) {
                navigateToLogin();
            }
        } else {
            DataUpdate update = data.getData();
            // Ask for an update when the server version differs from this build's version
            if (!Intrinsics.areEqual(update != null ? update.getVersion() : null, "1.0.3")) {
                String message = data.getMessage();
                AlertDialog updateAlert = new AlertDialog.Builder(this).create();
                View myView = getLayoutInflater().inflate(R.layout.force_update_layout, null);
                updateAlert.setView(myView);
                // The update dialog is non-cancelable, so only the yes and no buttons,
                // HomeExitClickListener 0 and 1, can close it.
                updateAlert.setCancelable(false);
                TextView messageText = (CustomText) myView.findViewById(R.id.messageText);
                messageText.setText(message);
                ((Button) myView.findViewById(R.id.yes)).setOnClickListener(new HomeExitClickListener(0, this, updateAlert));
                ((Button) myView.findViewById(R.id.no)).setOnClickListener(new HomeExitClickListener(1, this, updateAlert));
                Window window = updateAlert.getWindow();
                Point point = new Point();
                WindowManager windowManager = window.getWindowManager();
                windowManager.getDefaultDisplay().getSize(point);
                int width = point.x;
                updateAlert.show();
                // The same 85% width rule as the other dialogs, applied after show().
                window.setLayout((int) (width * 0.85), WindowManager.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.CENTER);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    @Override
    public View findCachedViewById(int id) {
        // Same lazy cache as CodeSearchActivity, and it also stores null lookup results.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onBackPressed() {
        // Back does not call super. Instead it starts LoginActivity with NEW_TASK and CLEAR_TOP
        // flags.
        startActivity(new Intent(this, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the lookups below. Each navigation target gets
        // HomeNavListener with its own index from 0 to 6.
        setContentView(R.layout.activity_home);
        ((LinearLayout) findCachedViewById(R.id.paint_search)).setOnClickListener(new HomeNavListener(0, this));
        ((RelativeLayout) findCachedViewById(R.id.action_bar)).setOnClickListener(new HomeNavListener(1, this));
        ((LinearLayout) findCachedViewById(R.id.code_search)).setOnClickListener(new HomeNavListener(2, this));
        ((LinearLayout) findCachedViewById(R.id.code_redem)).setOnClickListener(new HomeNavListener(3, this));
        ((LinearLayout) findCachedViewById(R.id.paint_acc_hist)).setOnClickListener(new HomeNavListener(4, this));
        ((LinearLayout) findCachedViewById(R.id.painter_data_update)).setOnClickListener(new HomeNavListener(5, this));
        ((CircleImageView) findCachedViewById(R.id.user)).setOnClickListener(new HomeNavListener(6, this));
    }

    /**
     * Returns null unless initViews built the temporary-password dialog.
     */
    public final AlertDialog getAlert() {
        return alert;
    }

    /**
     * Returns the ApiClient most recently assigned in initViews.
     */
    public final ApiClient getPresenter() {
        return presenter;
    }
}
