package com.elbetec.merchant.model;

/**
 * Confirms an initiated voucher or bill payment by its receipt_id. Gson skips the fields left
 * null.
 */
public class Confirm_model {

    public String receipt_id;
    public Integer amount;
    public String customer_id;
    public String bill_id;

    public Confirm_model(String receipt_id) {
        this.receipt_id = receipt_id;
    }

    public Confirm_model(String receipt_id, int amount) {
        this.receipt_id = receipt_id;
        this.amount = amount;
    }

    public Confirm_model(String receipt_id, int amount, String customer_id, String bill_id) {
        this.receipt_id = receipt_id;
        this.amount = amount;
        this.customer_id = customer_id;
        this.bill_id = bill_id;
    }
}
