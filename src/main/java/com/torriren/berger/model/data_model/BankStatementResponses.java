/*
 * Gson-mapped envelope for a bank statement reply, with top-level status_code, status, error and
 * message and a nested Data holding account details, balances and a list of History rows. Each
 * JSON key is bound by @SerializedName, so a Java field can be renamed while the annotation string
 * must still match the server. Every field is a reference type, so a key missing from the JSON
 * leaves its field null. The getters and setters only read and write the public fields.
 */
package com.torriren.berger.model.data_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class BankStatementResponses {
    /**
     * Boxed Integer rather than int, so a reply without status_code leaves null instead of 0, and
     * unboxing it unchecked throws NullPointerException.
     */
    @SerializedName(value = "status_code")
    @Expose
    public Integer statusCode;
    @SerializedName(value = "status")
    @Expose
    public String status;
    @SerializedName(value = "error")
    @Expose
    public String error;

    public final String getError() {
        return this.error;
    }

    public final void
    setError(String error) {
        this.error = error;
    }

    @SerializedName(value = "message")
    @Expose
    public String message;
    /**
     * Null when the reply has no data key, so callers of getData() must check it before reading
     * balances or history.
     */
    @SerializedName(value = "data") @Expose
    public BankStatementResponses.Data data;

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

    public final String getMessage() {
        return this.message;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final BankStatementResponses.Data getData() {
        return this.data;
    }

    public final void setData(BankStatementResponses.Data data) {
        this.data = data;
    }

    /**
     * Static nested class, so Java serialization of a Data needs no enclosing envelope.
     */
    public static final class Data implements Serializable {

        /**
         * Kept as the raw server string; no date parsing or format check happens here.
         */
        @SerializedName(value = "last_payment_date")
        @Expose
        public String last_payment_date;
        @SerializedName(value = "history")
        @Expose
         public List<History> history;

         public final String getPanterName() {
            return this.panterName;
         }

         public final void setPanterName(String panterName) {
            this.panterName = panterName;
         }

        /**
         * The keys Panter_msisdn and Panter_name start with a capital letter, unlike most keys
         * here, and Gson matches keys case-sensitively.
         */
        @SerializedName(value = "Panter_msisdn")
        @Expose
        public  String panterMsisdn;
        @SerializedName(value = "Panter_name")
        @Expose
        public  String panterName;

        public final String getPanterMsisdn() {
            return this.panterMsisdn;
        }

        public final void setPanterMsisdn(String panterMsisdn) {
            this.panterMsisdn = panterMsisdn;
        }

        /**
         * The JSON key is balance but the field is closingBalance, so only the Java name may
         * change. Both balances are whole-number Integers, so a JSON value such as 12.50 makes
         * parsing fail.
         */
        @SerializedName(value = "balance")
        @Expose
        public Integer closingBalance;
        @SerializedName(value = "opening_balance")
        @Expose
        public Integer openingBalance;
        @SerializedName(value = "account_start_date")
        @Expose
        public  String accountStartDate;
        @SerializedName(value = "account_number")
        @Expose
        public  String accountNumber;

        public final String getAccountNumber() {
            return this.accountNumber;
        }

        public final void setAccountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
        }

        public final String getAccountStartDate() {
            return this.accountStartDate;
        }

        public final void setAccountStartDate(String accountStartDate) {
            this.accountStartDate = accountStartDate;
        }

        public final Integer getOpeningBalance() {
            return this.openingBalance;
        }

        public final void setOpeningBalance(Integer openingBalance) {
            this.openingBalance = openingBalance;
        }

        public final Integer getClosingBalance() {
            return this.closingBalance;
        }

        public final void setClosingBalance(Integer closingBalance) {
            this.closingBalance = closingBalance;
        }

        public final String getLast_payment_date() {
            return this.last_payment_date;
        }

        public final void setLast_payment_date(String last_payment_date) {
            this.last_payment_date = last_payment_date;
        }

        public final List<History> getHistory() {
            return this.history;
        }

        public final void setHistory(List<History> history) {
            this.history = history;
        }


        /**
         * Non-static inner class, so each History carries an implicit reference to an enclosing
         * Data, and serializing a History also writes that Data.
         */
        public final class History implements Serializable {
            /**
             * The keys Date and Brand_name are capitalised and are matched case-sensitively.
             */
            @SerializedName(value = "Date")
            @Expose
             public  String date;
            /**
             * Credit and debit amounts arrive as strings, unlike the Integer balances in Data. Any
             * arithmetic therefore needs a parse by the caller, which fails on non-numeric text.
             */
            @SerializedName(value = "credit_amount")
            @Expose
             public  String creditAmount;
            @SerializedName(value = "Brand_name")
            @Expose
             public  String brandName;
            @SerializedName(value = "debit_amount")
            @Expose
            public  String debitAmount;
            @SerializedName(value = "card_number")
            @Expose
             public  String cardNumber;

            public final String getCardNumber() {
                return this.cardNumber;
            }

            public final void setCardNumber(String cardNumber) {
                this.cardNumber = cardNumber;
            }

            public final String getBrandName() {
                return this.brandName;
            }

            public final void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public final String getDate() {
                return this.date;
            }

            public final void setDate(String date) {
                this.date = date;
            }

            public final String getDebitAmount() {
                return this.debitAmount;
            }

            public final void setDebitAmount(String debitAmount) {
                this.debitAmount = debitAmount;
            }

            public final String getCreditAmount() {
                return this.creditAmount;
            }

            public final void setCreditAmount(String creditAmount) {
                this.creditAmount = creditAmount;
            }
        }
}
}
