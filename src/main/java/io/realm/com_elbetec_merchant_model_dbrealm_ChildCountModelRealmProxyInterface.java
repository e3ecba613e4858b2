/*
 * Declares Realm getter and setter pairs for a record holding a string agent_phone_number and two
 * ints, agent_level and total.
 */
package io.realm;

public interface com_elbetec_merchant_model_dbrealm_ChildCountModelRealmProxyInterface {
    public String realmGet$agent_phone_number();
    public int realmGet$agent_level();
    public int realmGet$total();
    public void realmSet$agent_phone_number(String value);
    public void realmSet$agent_level(int value);
    public void realmSet$total(int value);
}
