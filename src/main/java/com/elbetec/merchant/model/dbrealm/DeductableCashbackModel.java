/*
 * Holds one deductible cashback amount per transaction as a Realm-stored record; the transaction
 * id is the primary key, so each transaction maps to at most one row.
 */
package com.elbetec.merchant.model.dbrealm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class DeductableCashbackModel extends RealmObject {

    public DeductableCashbackModel(String transaction_id, double amount) {
        this.transaction_id = transaction_id;
        this.amount = amount;
    }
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

    public void setAmount(double amount) {
        this.amount = amount;
    }

    /**
     * The int overload widens the value to double, so setAmount(5) stores 5.0 in the same field as
     * the double setter.
     */
    public void setAmount(int amount) {
        this.amount = amount;
    }

    public DeductableCashbackModel() {
    }
}
