/*
 * Pairs a getter and a setter for a String account_type and a double amount, the same shape as the
 * cashback bonus record.
 */
package io.realm;

public interface com_elbetec_merchant_model_dbrealm_payout_CashBacksModelRealmProxyInterface {
    public String realmGet$account_type();
    public void realmSet$account_type(String value);
    public double realmGet$amount();
    public void realmSet$amount(double value);
}
