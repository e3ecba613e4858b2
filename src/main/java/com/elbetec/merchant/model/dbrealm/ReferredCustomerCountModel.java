/*
 * Holds a single referred-customer count in Realm.
 */
package com.elbetec.merchant.model.dbrealm;

import com.elbetec.merchant.helper.Constants;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ReferredCustomerCountModel extends RealmObject {

    @PrimaryKey
    public String primary_key;
    public int count;

    public ReferredCustomerCountModel() {
    }

    /**
     * Always uses the fixed key from Constants, so every object built here targets the same row,
     * making the count one stored value rather than one per item.
     */
    public ReferredCustomerCountModel(int count) {
        this.primary_key = Constants.reffered_customer_primary;
        this.count = count;
    }

    public String getPrimary_key() {
        return primary_key;
    }

    public void setPrimary_key(String primary_key) {
        this.primary_key = primary_key;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
