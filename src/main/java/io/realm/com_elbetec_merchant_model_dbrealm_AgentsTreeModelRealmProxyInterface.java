/*
 * Declares getter and setter pairs for an agent tree record: agent and parent phone numbers and
 * first and last names as strings, plus agent_level as an int.
 */
package io.realm;

public interface com_elbetec_merchant_model_dbrealm_AgentsTreeModelRealmProxyInterface {
    public String realmGet$agent_phone_number();
    public String realmGet$parent_phone_number();
    public String realmGet$first_name();
    public String realmGet$last_name();
    public int realmGet$agent_level();
    public void realmSet$agent_phone_number(String value);
    public void realmSet$parent_phone_number(String value);
    public void realmSet$first_name(String value);
    public void realmSet$last_name(String value);
    public void realmSet$agent_level(int value);
}
