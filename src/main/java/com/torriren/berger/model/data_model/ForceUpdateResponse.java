/*
 * Gson-mapped force update reply with a version block, a status code and a message. Missing keys
 * leave fields null, so the boxed status code needs a null check before unboxing.
 */
package com.torriren.berger.model.data_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ForceUpdateResponse implements Serializable {
    @Expose
    @SerializedName("data")
    public DataUpdate data;

    @Expose
    @SerializedName("status_code")
    public Integer statusCode;

    @Expose
    @SerializedName("message")
    public String message;

    public final DataUpdate getData() {
        return data;
    }

    public final Integer getStatusCode() {
        return statusCode;
    }

    public final String getMessage() {
        return message;
    }
}
