/*
 * Realm record of an amount keyed by transaction id, one row per id. The int setAmount overload
 * widens to double, so both overloads store the same value.
 */
package com.elbetec.merchant.model.dbrealm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class AvailableCashbackBonusModel extends RealmObject {

    @PrimaryKey
    public String transaction_id;
    public double amount;

    public String getTransaction_id() {
        return transaction_id;
    }

    public void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    /**
     * No-argument constructor for Realm; amount starts at 0.0.
     */
    public AvailableCashbackBonusModel() {
    }

    public AvailableCashbackBonusModel(String transaction_id, double amount) {
        this.transaction_id = transaction_id;
        this.amount = amount;
    }
}
