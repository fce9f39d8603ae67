/*
 * Gson-mapped reply listing gifts: status fields at the top and a data array of Datum entries,
 * each with a numeric id and a gift_name. The accessors only pass values through, and a key
 * missing from the JSON leaves its field null.
 */
package com.torriren.berger.model.data_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class GiftListResponses {
    @SerializedName(value = "status_code")
    @Expose
    public Integer statusCode;
    @SerializedName(value = "message")
    @Expose
    public  String message;
    @SerializedName(value = "status")
    @Expose
    public  String status;
    /**
     * Typed as List, so Gson supplies an ArrayList. It is null when the data key is absent.
     */
    @SerializedName(value = "data")
    @Expose
    public List<Datum> data;
    @SerializedName(value = "error")
    @Expose
    public  String error;

    public final String getError() {
        return this.error;
    }

    public final void setError(String error) {
        this.error = error;
    }

    public final Integer getStatusCode() {
        return this.statusCode;
    }

    public final void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public final String getMessage() {
        return this.message;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final List<Datum> getData() {
        return this.data;
    }

    public final void setData(List<Datum> data) {
        this.data = data;
    }


    /**
     * Non-static inner class whose id is a boxed Integer, so a gift entry without an id yields
     * null.
     */
    public final class Datum {
        @SerializedName(value = "id")
        @Expose
        public  Integer  id;
        @SerializedName(value = "gift_name")
        @Expose
        public  String giftName;

        public final String getGiftName() {
            return this.giftName;
        }

        public final void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public final Integer getId() {
            return this.id;
        }

        public final void setId(Integer id) {
            this.id = id;
        }
    }
}
