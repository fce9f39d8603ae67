/*
 * Bundles an email, a password and an imei value for a login as a Serializable holder with public
 * fields and matching accessors; it has no Gson annotations and does no checking of the values it
 * holds.
 */
package com.torriren.berger.model.data_model;

import java.io.Serializable;

@SuppressWarnings("unused")
public final class UserLoginModel implements Serializable {
    public String userEmail;

    public String userPassword;
    public String imei;

    public final String getUserEmail() {
        return userEmail;
    }

    public final void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public final String getUserPassword() {
        return userPassword;
    }

    public final void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    public final String getImei() {
        return imei;
    }

    public final void setImei(String imei) {
        this.imei = imei;
    }
}
