/*
 * Maps the JSON reply of a submit call into a status envelope with code, message, error text,
 * status text and an untyped data payload, all filled by Gson via serialized names and exposed
 * through plain accessors.
 */
package com.torriren.berger.model.data_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class WPMSubmitResponses {

    /**
     * Boxed so a reply without status_code leaves it null; unboxing it without a null check would
     * throw.
     */
    @Expose
    @SerializedName("status_code")
    public Integer statusCode;

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("error")
    public String error;

    /**
     * As an Object, its runtime shape is picked by Gson from the JSON, so callers cast after
     * checking.
     */
    @Expose
    @SerializedName("data")
    public Object data;

    @Expose
    @SerializedName("status")
    public String status;

    /**
     * No args constructor for use in serialization
     */
    public WPMSubmitResponses() {
    }

    public final Integer getStatusCode() {
        return statusCode;
    }

    public final void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public final String getMessage() {
        return message;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final String getError() {
        return error;
    }

    public final void setError(String error) {
        this.error = error;
    }

    public final Object getData() {
        return data;
    }

    public final void setData(Object data) {
        this.data = data;
    }

    public final String getStatus() {
        return status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

}
