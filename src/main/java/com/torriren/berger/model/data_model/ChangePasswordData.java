/*
 * Gson-mapped data block of a change password reply, carrying one token string that stays null
 * when the key is absent.
 */
package com.torriren.berger.model.data_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ChangePasswordData implements Serializable {
    @Expose
    @SerializedName("token")
    public String token;

    public final String getToken() {
        return token;
    }
}
