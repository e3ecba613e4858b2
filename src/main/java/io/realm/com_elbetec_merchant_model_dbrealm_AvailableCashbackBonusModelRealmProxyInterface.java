/*
 * Declares Realm getter and setter pairs for a record holding a double amount and a string
 * transaction_id.
 */
package io.realm;

public interface com_elbetec_merchant_model_dbrealm_AvailableCashbackBonusModelRealmProxyInterface {
    public double realmGet$amount();
    public String realmGet$transaction_id();
    public void realmSet$amount(double value);
    public void realmSet$transaction_id(String value);
}
