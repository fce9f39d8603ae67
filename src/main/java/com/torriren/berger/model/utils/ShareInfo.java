/*
 * Gives shared helpers through one eagerly built instance: a phone-number pattern, a time-based
 * id, and the user string kept in preferences under the key user.
 */
package com.torriren.berger.model.utils;

import android.content.Context;
import android.text.TextUtils;

import app.data.prefs.PreferenceHelper;

import java.util.Random;

public final class ShareInfo {
    public static final ShareInfo nullInstance = null;
    public static final ShareInfo instance = new ShareInfo();

    public static final ShareInfo getInstance() {
        return instance;
    }

    /**
     * Matches 01, a digit 3 to 9, then eight digits, e.g. 01300000000.
     */
    public static String phonePattern = "^(01)[3-9]{1}[0-9]{8}$";

    public static final String getPhonePattern() {
        return phonePattern;
    }

    public final String generateId() {
        Random random = new Random();
        return String.valueOf(System.currentTimeMillis() + random.nextInt());
    }

    public final String getUser(Context context) {
        String userType = PreferenceHelper.getInstance().getPreferences(context).getString("user", null);
        // Null and empty stored values both return null.
        return userType == null ? null : TextUtils.isEmpty(userType) ? null : userType;
    }

    public final void saveUser(Context context, String user) {
        // A null user leaves any stored value unchanged.
        if (user != null) {
            PreferenceHelper.getInstance().getPreferences(context).edit().putString("user", user).apply();
        }
    }
}
