/*
 * Holds a redeem call's JSON reply as Gson maps it: an envelope of status code, message, error and
 * status text around one nested Data object with the redeem details. Gson fills the public fields
 * directly by their serialized names, so the getters and setters only mirror those fields for
 * other code. Keys missing from the reply leave the matching field null, since every field is a
 * reference type with no initializer.
 */
package com.torriren.berger.model.data_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("unused")
public final class RedeemResponses implements Serializable {
    /**
     * Holds one object, not a list; a JSON array under this key makes Gson fail with a syntax
     * error instead of filling it.
     */
    @Expose
    @SerializedName("data")
    public Data data;

    /**
     * Boxed Integer, so an absent code stays null rather than 0; callers comparing it must check
     * null before unboxing.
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

    @Expose
    @SerializedName("status")
    public String status;

    /**
     * Data carries its own status_code and message, mapped apart from the outer fields with the
     * same keys, so the two pairs can differ within one reply.
     */
    @SuppressWarnings("unused")
    public final class Data implements Serializable {
        @Expose
        @SerializedName("status_code")
        public Integer statusCode;

        @Expose
        @SerializedName("message")
        public String message;

        @Expose
        @SerializedName("msisdn")
        public String msisdn;

        @Expose
        @SerializedName("address")
        public String address;

        @Expose
        @SerializedName("name")
        public String name;

        /**
         * Kept as the raw string from the reply; nothing here parses or checks its format.
         */
        @Expose
        @SerializedName("date")
        public String date;

        /**
         * No args constructor for use in serialization
         */
        public Data() {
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

        public final String getMsisdn() {
            return msisdn;
        }

        public final void setMsisdn(String msisdn) {
            this.msisdn = msisdn;
        }

        public final String getAddress() {
            return address;
        }

        public final void setAddress(String address) {
            this.address = address;
        }

        public final String getName() {
            return name;
        }

        public final void setName(String name) {
            this.name = name;
        }

        public final String getDate() {
            return date;
        }

        public final void setDate(String date) {
            this.date = date;
        }

    }

    /**
     * No args constructor for use in serialization
     */
    @SuppressWarnings("unused")
    public RedeemResponses() {
    }

    /**
     * Returns null when the reply had no data key or sent JSON null for it.
     */
    @SuppressWarnings("unused")
    public final Data getData() {
        return data;
    }

    @SuppressWarnings("unused")
    public final void setData(Data data) {
        this.data = data;
    }

    @SuppressWarnings("unused")
    public final Integer getStatusCode() {
        return statusCode;
    }

    @SuppressWarnings("unused")
    public final void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    @SuppressWarnings("unused")
    public final String getMessage() {
        return message;
    }

    @SuppressWarnings("unused")
    public final void setMessage(String message) {
        this.message = message;
    }

    @SuppressWarnings("unused")
    public final String getError() {
        return error;
    }

    @SuppressWarnings("unused")
    public final void setError(String error) {
        this.error = error;
    }

    @SuppressWarnings("unused")
    public final String getStatus() {
        return status;
    }

    @SuppressWarnings("unused")
    public final void setStatus(String status) {
        this.status = status;
    }

}
