/*
 * Pairs a getter and a setter for a boolean activated flag and a String messageType; the flag can
 * never be null.
 */
package io.realm;

public interface com_elbetec_merchant_model_dbrealm_MerchantActivatedModelRealmProxyInterface {
    public boolean realmGet$activated();
    public void realmSet$activated(boolean value);
    public String realmGet$messageType();
    public void realmSet$messageType(String value);
}
