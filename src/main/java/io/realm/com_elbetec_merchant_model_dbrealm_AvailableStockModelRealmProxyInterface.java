/*
 * Declares Realm getter and setter pairs for a record pairing a string account_type with a double
 * amount.
 */
package io.realm;

public interface com_elbetec_merchant_model_dbrealm_AvailableStockModelRealmProxyInterface {
    public String realmGet$account_type();
    public double realmGet$amount();
    public void realmSet$account_type(String value);
    public void realmSet$amount(double value);
}
