/*
 * Pairs a getter and a setter for each stored field: an int agent_level, a String
 * parent_phone_number and an int total.
 */
package io.realm;

public interface com_elbetec_merchant_model_dbrealm_CustomerCountModelRealmProxyInterface {
    public int realmGet$agent_level();
    public void realmSet$agent_level(int value);
    public String realmGet$parent_phone_number();
    public void realmSet$parent_phone_number(String value);
    public int realmGet$total();
    public void realmSet$total(int value);
}
