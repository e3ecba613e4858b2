/*
 * Stores a Realm row with an account_type primary key and a double amount; the two-argument
 * constructor builds it and getAmount reads the total.
 */
package com.elbetec.merchant.model.dbrealm.payout;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_elbetec_merchant_model_dbrealm_payout_CashBackBonusModelRealmProxyInterface;

/**
 * Keyed by account_type ("cashback_bonus"), so the running total is a single row.
 */
public class CashBackBonusModel extends RealmObject implements com_elbetec_merchant_model_dbrealm_payout_CashBackBonusModelRealmProxyInterface {

    @PrimaryKey
    public String account_type;
    public double amount;

    /**
     * Realm needs this no-argument constructor.
     */
    public CashBackBonusModel() {
    }

    public CashBackBonusModel(String account_type, double amount) {
        this.account_type = account_type;
        this.amount = amount;
    }

    public double getAmount() {
        return amount;
    }

    /**
     * These realmGet$/realmSet$ accessors implement Realm's proxy interface; on an object not
     * stored in Realm they just read and write the fields.
     */
    @Override
    public String realmGet$account_type() {
        return account_type;
    }

    @Override
    public void realmSet$account_type(String value) {
        this.account_type = value;
    }

    @Override
    public double realmGet$amount() {
        return amount;
    }

    @Override
    public void realmSet$amount(double value) {
        this.amount = value;
    }
}
