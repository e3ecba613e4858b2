/*
 * Pairs a getter and a setter for an int levelAgentsCount and an agent_level that is held as a
 * String, not an int.
 */
package io.realm;

public interface com_elbetec_merchant_model_dbrealm_LevelsCountAgentModelRealmProxyInterface {
    public int realmGet$levelAgentsCount();
    public void realmSet$levelAgentsCount(int value);
    public String realmGet$agent_level();
    public void realmSet$agent_level(String value);
}
