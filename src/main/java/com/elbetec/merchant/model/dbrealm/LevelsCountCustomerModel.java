/*
 * Keeps a customer count for each agent level in Realm, alongside the agent-count record; the
 * level string is the primary key, giving one row per level.
 */
package com.elbetec.merchant.model.dbrealm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class LevelsCountCustomerModel extends RealmObject {
    @PrimaryKey
    public String agent_level;
    public int levelCustomerCount;

    public LevelsCountCustomerModel() {
    }

    /**
     * The level passed here becomes the row's key, so reusing a level targets the same row.
     */
    public LevelsCountCustomerModel(String agent_level, int levelCustomerCount) {
        this.agent_level = agent_level;
        this.levelCustomerCount = levelCustomerCount;
    }

    public String getAgent_level() {
        return agent_level;
    }

    public void setAgent_level(String agent_level) {
        this.agent_level = agent_level;
    }

    public int getLevelCustomerCount() {
        return levelCustomerCount;
    }

    public void setLevelCustomerCount(int levelCustomerCount) {
        this.levelCustomerCount = levelCustomerCount;
    }
}
