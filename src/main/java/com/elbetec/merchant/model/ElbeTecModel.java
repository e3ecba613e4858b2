/*
 * Serves as one Gson type in both directions: the backend's answer fills the four envelope fields,
 * and each request constructor fills only the request fields it takes. The constructors are told
 * apart by their argument types, and the getters read the answer side.
 */
package com.elbetec.merchant.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the backend's answers (success, message, request_id, payload) and, built with the
 * constructors below, the body of the plain requests. Gson skips the null request fields.
 */
public class ElbeTecModel {

    @Expose
    public boolean success;
    @Expose
    public String message;
    @Expose
    public String request_id;
    @Expose
    @SerializedName("payload")
    public PayloadModel payloadModel;

    @Expose
    public String phone_number;
    /**
     * Integer rather than int, so constructors that take no amount leave it null and it stays out
     * of the JSON.
     */
    @Expose
    public Integer amount;
    @Expose
    public String account_type;
    @Expose
    public String bill_id;
    @Expose
    public String account_number;
    @Expose
    public String customer_id;

    public ElbeTecModel(String phone_number) {
        this.phone_number = phone_number;
    }

    public ElbeTecModel(String phone_number, int amount) {
        this.phone_number = phone_number;
        this.amount = amount;
    }

    /**
     * Overloads are chosen by argument order: (String, int) sets phone and amount, (int, String)
     * sets amount and account type, and (String, String, int) sets bill id, account number and
     * amount.
     */
    public ElbeTecModel(int amount, String account_type) {
        this.amount = amount;
        this.account_type = account_type;
    }

    public ElbeTecModel(String phone_number, int amount, String account_type) {
        this.phone_number = phone_number;
        this.amount = amount;
        this.account_type = account_type;
    }

    public ElbeTecModel(String bill_id, String account_number, int amount) {
        this.bill_id = bill_id;
        this.account_number = account_number;
        this.amount = amount;
    }

    public ElbeTecModel(String bill_id, String account_number, int amount, String customer_id) {
        // Reuses the three-argument bill constructor, then adds the customer id.
        this(bill_id, account_number, amount);
        this.customer_id = customer_id;
    }

    public boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public String getRequest_id() {
        return request_id;
    }

    public PayloadModel getPayloadModel() {
        return payloadModel;
    }

    public String getAccount_type() {
        return account_type;
    }
}
