/*
 * Stores one commission amount per transaction in Realm, keyed by transaction id; its fields and
 * accessors match the deductible cashback record.
 */
package com.elbetec.merchant.model.dbrealm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class TotalCommissionModel extends RealmObject {
    @PrimaryKey
    public String transaction_id;
    public double amount;

    public TotalCommissionModel(String transaction_id, double amount) {
        this.transaction_id = transaction_id;
        this.amount = amount;
    }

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
     * The int overload widens to double, so setAmount(12) stores 12.0 and overwrites any prior
     * amount.
     */
    public void setAmount(int amount) {
        this.amount = amount;
    }

    /**
     * Realm uses this no-argument constructor to build instances from stored data.
     */
    public TotalCommissionModel() {
    }
}
