/*
 * Maps the JSON reply of a history call: a status envelope of code, message, error and status text
 * around a list of Datum rows. Gson builds each Datum from one element of the data array, matching
 * fields by serialized name, and the accessors on both classes read or replace those fields. No
 * field is checked or converted; dates and codes stay the raw strings sent.
 */
package com.torriren.berger.model.data_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class WPMHistoryResponses {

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
     * Explicitly null; when the reply lacks a data key Gson leaves it null, so callers must check
     * it before iterating, while an empty array yields an empty list.
     */
    @Expose
    @SerializedName("data")
    public List<Datum> data = null;

    @Expose
    @SerializedName("status")
    public String status;

    /**
     * No args constructor for use in serialization
     */
    public WPMHistoryResponses() {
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

    /**
     * Returns the list object itself, so changes a caller makes to it show in this response.
     */
    public final List<Datum> getData() {
        return data;
    }

    public final void setData(List<Datum> data) {
        this.data = data;
    }

    public final String getStatus() {
        return status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    /**
     * One row of the history list; all six fields are Strings holding the values as sent, with no
     * parsing.
     */
    public final class Datum {

        @Expose
        @SerializedName("account_number")
        public String accountNumber;

        /**
         * Unparsed text; any sorting or formatting of rows by date is left to the caller.
         */
        @Expose
        @SerializedName("date")
        public String date;

        @Expose
        @SerializedName("painter_name")
        public String painterName;

        @Expose
        @SerializedName("gift_name")
        public String giftName;

        @Expose
        @SerializedName("dealer_code")
        public String dealerCode;

        @Expose
        @SerializedName("msisdn")
        public String msisdn;

        /**
         * No args constructor for use in serialization
         */
        public Datum() {
        }

        public final String getAccountNumber() {
            return accountNumber;
        }

        public final void setAccountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
        }

        public final String getDate() {
            return date;
        }

        public final void setDate(String date) {
            this.date = date;
        }

        public final String getPainterName() {
            return painterName;
        }

        public final void setPainterName(String painterName) {
            this.painterName = painterName;
        }

        public final String getGiftName() {
            return giftName;
        }

        public final void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public final String getDealerCode() {
            return dealerCode;
        }

        public final void setDealerCode(String dealerCode) {
            this.dealerCode = dealerCode;
        }

        public final String getMsisdn() {
            return msisdn;
        }

        public final void setMsisdn(String msisdn) {
            this.msisdn = msisdn;
        }

    }

}
