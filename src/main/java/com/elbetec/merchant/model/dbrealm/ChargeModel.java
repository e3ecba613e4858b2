package com.elbetec.merchant.model.dbrealm;

import com.elbetec.merchant.model.Payload;

/**
 * Not a Realm model: one charge band of the fees list (range, amount), and the request and answer
 * of the receipt and commission-structure queries (transaction_id; success, message, payload).
 */
public class ChargeModel {

    public String range;
    public int amount;

    public String transaction_id;
    public boolean success;
    public String message;
    public Payload payload;

    public String getRange() {
        return range;
    }

    public int getAmount() {
        return amount;
    }
}
