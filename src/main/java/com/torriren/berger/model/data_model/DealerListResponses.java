/*
 * Gson-mapped reply carrying a list of dealers, with the usual status_code, status, error and
 * message fields. The data array becomes an ArrayList of Datum, each holding a dealer's id, code
 * and name and its depo's id and name. Both classes are Serializable, and the accessors only read
 * or write the public fields.
 */
package com.torriren.berger.model.data_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public final class DealerListResponses implements Serializable {
    public final ArrayList<Datum> getData() {
        return data;
    }

    public final void setData(ArrayList<Datum> data) {
        this.data = data;
    }

    /**
     * Declared as ArrayList, so the getter and setter use the concrete type. It is null when the
     * reply has no data key and empty when the array is empty.
     */
    @SerializedName(value = "data")
    @Expose
    public ArrayList<Datum> data;
    @SerializedName(value = "message")
    @Expose
    public String message;
    @SerializedName(value = "status")
    @Expose
    public String status;
    /**
     * Integer, so an absent status_code gives null rather than 0.
     */
    @SerializedName(value = "status_code")
    @Expose
    public Integer statusCode;
    @SerializedName(value = "error")
    @Expose
    public  String error;


    public final String getError() {
        return this.error;
    }

    public final void setError(String error) {
        this.error = error;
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

    public final Integer getStatusCode() {
        return this.statusCode;
    }

    public final void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }


    /**
     * Non-static inner class, so serializing a Datum also writes its enclosing
     * DealerListResponses. Removing Serializable from the outer class would make that throw
     * NotSerializableException.
     */
    public  final class Datum implements Serializable{
        /**
         * id and depo_id are Integers while dealer_code is a String, so codes keep any leading
         * zeros or letters.
         */
        @SerializedName(value = "id")
        @Expose
        public Integer id;
        @SerializedName(value = "dealer_code")
        @Expose
         public  String dealerCode;
        @SerializedName(value = "depo_id")
        @Expose
        public Integer depoId;
        @SerializedName(value = "depo_name")
        @Expose
         public  String depoName;
        @SerializedName(value = "dealer_name")
        @Expose
         public  String dealerName;

        public final String getDealerName() {
            return this.dealerName;
        }

        public final void setDealerName(String dealerName) {
            this.dealerName = dealerName;
        }

        public final String getDepoName() {
            return this.depoName;
        }

        public final void setDepoName(String depoName) {
            this.depoName = depoName;
        }

        public final Integer getDepoId() {
            return this.depoId;
        }

        public final void setDepoId(Integer depoId) {
            this.depoId = depoId;
        }

        public final String getDealerCode() {
            return this.dealerCode;
        }

        public final void setDealerCode(String dealerCode) {
            this.dealerCode = dealerCode;
        }

        public final Integer getId() {
            return this.id;
        }

        public final void setId(Integer id) {
            this.id = id;
        }
    }


}
