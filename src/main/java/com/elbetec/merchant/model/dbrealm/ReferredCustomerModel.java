/*
 * Records a referred customer in Realm, one row per customer phone number, which is the primary
 * key; the referring customer's phone number links the row to whoever referred them, and first and
 * last names are kept alongside.
 */
package com.elbetec.merchant.model.dbrealm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ReferredCustomerModel extends RealmObject {

    public ReferredCustomerModel() {
    }

    @PrimaryKey
    public String customer_phone_number;
    /**
     * This is not a key, so many rows may share the same referring number.
     */
    public String referring_customer_phone_number;
    public String first_name;
    public String last_name;

    /**
     * Takes the referring number first and the customer's own number second, the reverse of the
     * field order; swapping them would key the row by the referrer.
     */
    public ReferredCustomerModel(String referring_customer_phone_number, String customer_phone_number, String first_name, String last_name) {
        this.referring_customer_phone_number = referring_customer_phone_number;
        this.customer_phone_number = customer_phone_number;
        this.first_name = first_name;
        this.last_name = last_name;
    }

    public String getCustomer_phone_number() {
        return customer_phone_number;
    }

    public String getReferring_customer_phone_number() {
        return referring_customer_phone_number;
    }

    public void setReferring_customer_phone_number(String referring_customer_phone_number) {
        this.referring_customer_phone_number = referring_customer_phone_number;
    }

    public void setCustomer_phone_number(String customer_phone_number) {
        this.customer_phone_number = customer_phone_number;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }
}
