/*
 * Gson-mapped login reply pairing the msisdn block with a status code and a message. Any missing
 * key leaves its field null, including the boxed status code.
 */
package com.torriren.berger.model.data_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class LoginResponse implements Serializable {
    @Expose
    @SerializedName("data")
    public LoginData data;

    @Expose
    @SerializedName("status_code")
    public Integer statusCode;

    @Expose
    @SerializedName("message")
    public String message;

    public final LoginData getData() {
        return data;
    }

    public final Integer getStatusCode() {
        return statusCode;
    }

    public final String getMessage() {
        return message;
    }
}
