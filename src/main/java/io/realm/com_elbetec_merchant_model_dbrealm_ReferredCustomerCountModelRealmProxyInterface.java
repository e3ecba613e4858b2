/*
 * Pairs a getter and a setter for a String primary_key and an int count stored with it.
 */
package io.realm;

public interface com_elbetec_merchant_model_dbrealm_ReferredCustomerCountModelRealmProxyInterface {
    public String realmGet$primary_key();
    public void realmSet$primary_key(String value);
    public int realmGet$count();
    public void realmSet$count(int value);
}
