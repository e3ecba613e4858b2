/*
 * Pairs a getter and a setter for a double amount and a String transaction_id.
 */
package io.realm;

public interface com_elbetec_merchant_model_dbrealm_DeductableCashbackModelRealmProxyInterface {
    public double realmGet$amount();
    public void realmSet$amount(double value);
    public String realmGet$transaction_id();
    public void realmSet$transaction_id(String value);
}
