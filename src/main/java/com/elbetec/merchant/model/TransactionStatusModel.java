/*
 * Carries a transaction id and service provider, both marked @Expose so a Gson instance set to
 * honor that annotation includes them; the receipt accessors read and write transaction_id.
 */
package com.elbetec.merchant.model;

import com.google.gson.annotations.Expose;

public class TransactionStatusModel {

    @Expose
    public String transaction_id;

    @Expose
    public String service_provider;

    public String getReceipt_id() {
        return transaction_id;
    }

    public void setReceipt_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }

    public TransactionStatusModel(String transaction_id, String service_provider) {
        this.transaction_id = transaction_id;
        this.service_provider = service_provider;
    }
}
