/*
 * Gson-mapped login data block holding only the msisdn string, which stays null when the reply
 * omits it.
 */
package com.torriren.berger.model.data_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class LoginData implements Serializable {
    @Expose
    @SerializedName("msisdn")
    public String msisdn;

    public final String getMsisdn() {
        return msisdn;
    }
}
