/*
 * Realm record holding one amount per account type. Because the key is account_type, a stored row
 * exists once for each type.
 */
package com.elbetec.merchant.model.posmodel;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SaleTotal  extends RealmObject {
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

    /**
     * An int argument resolves here rather than to the double overload, and it is widened, so 3
     * becomes 3.0.
     */
    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public SaleTotal(String account_type, double amount) {
        this.account_type = account_type;
        this.amount = amount;
    }
    /**
     * No-argument constructor for Realm; it leaves account_type null and amount 0.
     */
    public SaleTotal() {

    }

}
