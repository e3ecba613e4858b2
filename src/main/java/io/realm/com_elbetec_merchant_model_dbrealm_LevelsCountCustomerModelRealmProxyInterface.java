/*
 * Pairs a getter and a setter for an int levelCustomerCount and a String agent_level, the same
 * shape as the agent count record.
 */
package io.realm;

public interface com_elbetec_merchant_model_dbrealm_LevelsCountCustomerModelRealmProxyInterface {
    public int realmGet$levelCustomerCount();
    public void realmSet$levelCustomerCount(int value);
    public String realmGet$agent_level();
    public void realmSet$agent_level(String value);
}
