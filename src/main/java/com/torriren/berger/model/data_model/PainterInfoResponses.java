/*
 * Gson-mapped reply for a painter's information: status fields plus a nested Data with name,
 * msisdn, account number, bank and club status, payment date, address, due amount and a list of
 * dealer links. The envelope, Data and DealerInformation are all Serializable, so the whole tree
 * can pass through Java serialization. PainterDataUpdateModel keeps one instance of this class in
 * a static field. Accessors only pass values through, and a missing key leaves its field null.
 */
package com.torriren.berger.model.data_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class PainterInfoResponses  implements Serializable{

    /**
     * Integer, so the value is null rather than 0 when status_code is absent.
     */
    @SerializedName(value = "status_code")
    @Expose
    public  Integer statusCode;

    @SerializedName(value = "status")
    @Expose
    public  String status;
    @SerializedName(value = "error")
    @Expose
    public  String error;
    @SerializedName(value = "data")
    @Expose
    public PainterInfoResponses.Data data;
    @SerializedName(value = "message")
    @Expose
    public  String message;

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

    public final PainterInfoResponses.Data getData() {
        return this.data;
    }

    public final void setData(PainterInfoResponses.Data data) {
        this.data = data;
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
     * Non-static inner class, so serializing a Data also writes its enclosing PainterInfoResponses
     * through the implicit outer reference. That only works while the outer class stays
     * Serializable.
     */
    public  final class Data implements Serializable{
        /**
         * The key is panter_msisdn while the next is painter_name. Each string must match the
         * server exactly, so the two spellings cannot be made the same.
         */
        @SerializedName(value = "panter_msisdn")
        @Expose
        public  String panterMsisdn;
        @SerializedName(value = "painter_name")
        @Expose
        public  String painterName;
        /**
         * Kept as a String, so leading zeros in the account number survive.
         */
        @SerializedName(value = "painter_account_no")
        @Expose
        public  String painterAccountNo;

        @SerializedName(value = "bank_status")
        @Expose
        public  String bankStatus;

        @SerializedName(value = "club_member")
        @Expose
        public  String clubMember;

        /**
         * member_type and club_member are free strings; no set of allowed values is enforced here.
         */
        @SerializedName(value = "member_type")
        @Expose
        public  String memberType;

        /**
         * Raw server string; no date parsing is done here.
         */
        @SerializedName(value = "painter_payment_date")
        @Expose
        public  String painterPaymentDate;

        @SerializedName(value = "address")
        @Expose
        public  String address;

        /**
         * Whole-number Integer: a fractional JSON amount such as 10.5 makes parsing fail, and an
         * absent key gives null.
         */
        @SerializedName(value = "painter_due_amount")
        @Expose
        public Integer painterDueAmount;

        /**
         * Typed as List, so Gson supplies an ArrayList. It is null when dealer_information is
         * absent and empty for an empty array.
         */
        @SerializedName(value = "dealer_information")
        @Expose
        public List<DealerInformation> dealerInformation;


        public final String getMemberType() {
            return this.memberType;
        }

        public final void setMemberType(String memberType) {
            this.memberType = memberType;
        }

        public final String getClubMember() {
            return this.clubMember;
        }

        public final void setClubMember(String clubMember) {
            this.clubMember = clubMember;
        }

        public final String getBankStatus() {
            return this.bankStatus;
        }

        public final void setBankStatus(String bankStatus) {
            this.bankStatus = bankStatus;
        }

        public final String getAddress() {
            return this.address;
        }

        public final void setAddress(String address) {
            this.address = address;
        }

        public final String getPainterPaymentDate() {
            return this.painterPaymentDate;
        }

        public final void setPainterPaymentDate(String painterPaymentDate) {
            this.painterPaymentDate = painterPaymentDate;
        }

        public final Integer getPainterDueAmount() {
            return this.painterDueAmount;
        }

        public final void setPainterDueAmount(Integer painterDueAmount) {
            this.painterDueAmount = painterDueAmount;
        }

        public final  List<DealerInformation> getDealerInformation() {
            return this.dealerInformation;
        }

        public final  void setDealerInformation(List<DealerInformation> dealerInformation) {
            this.dealerInformation = dealerInformation;
        }

        public final String getPanterMsisdn() {
            return this.panterMsisdn;
        }

        public final void setPanterMsisdn(String panterMsisdn) {
            this.panterMsisdn = panterMsisdn;
        }

        public final String getPainterName() {
            return this.painterName;
        }

        public final void setPainterName(String painterName) {
            this.painterName = painterName;
        }

        public final String getPainterAccountNo() {
            return this.painterAccountNo;
        }

        public final void setPainterAccountNo(String painterAccountNo) {
            this.painterAccountNo = painterAccountNo;
        }

        /**
         * One dealer linked to the painter. dealer_id is a String here while
         * DealerListResponses.Datum uses an Integer id, so matching the two needs a conversion.
         */
        public final  class DealerInformation implements Serializable {
            @SerializedName(value = "dealer_id")
            @Expose
            public   String dealerId;
            @SerializedName(value = "dealer_code")
            @Expose
            public  String dealerCode;
            @SerializedName(value = "dealer_name")
            @Expose
            public  String dealerName;
            @SerializedName(value = "depo_name")
            @Expose
            public  String depoName;


            public final String getDepoName() {
                return this.depoName;
            }

            public final void setDepoName(String depoName) {
                this.depoName = depoName;
            }


            public final String getDealerName() {
                return this.dealerName;
            }

            public final void setDealerName(String dealerName) {
                this.dealerName = dealerName;
            }

            public final String getDealerCode() {
                return this.dealerCode;
            }

            public final void setDealerCode(String dealerCode) {
                this.dealerCode = dealerCode;
            }

            public final String getDealerId() {
                return this.dealerId;
            }

            public final void setDealerId(String dealerId) {
                this.dealerId = dealerId;
            }
        }

    }


}
