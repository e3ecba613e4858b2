/*
 * Realm record of an amount keyed by account type, so each account type has one row. The int
 * setAmount overload widens to double, so both overloads store the same value.
 */
package com.elbetec.merchant.model.dbrealm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class AvailableStockModel extends RealmObject {

    @PrimaryKey
    public String account_type;
    public double amount;

    public String getAccount_type() {
        return account_type;
    }

    public void setAccount_type(String account_type) {
        this.account_type = account_type;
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
     * Leaves amount at its default of 0.0 until setAmount is called.
     */
    public AvailableStockModel(String account_type) {
        this.account_type = account_type;
    }

    /**
     * No-argument constructor for Realm to create instances.
     */
    public AvailableStockModel() {
    }

    public AvailableStockModel(String account_type, double amount) {
        this.account_type = account_type;
        this.amount = amount;
    }
}
