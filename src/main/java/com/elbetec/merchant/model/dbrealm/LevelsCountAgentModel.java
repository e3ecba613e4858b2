/*
 * Keeps an agent count for each agent level in Realm, keyed by the level string so one row exists
 * per level.
 */
package com.elbetec.merchant.model.dbrealm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class LevelsCountAgentModel extends RealmObject {
    @PrimaryKey
    public String agent_level;
    public int levelAgentsCount;

    /**
     * Realm uses this no-argument constructor to instantiate the object when reading stored rows.
     */
    public LevelsCountAgentModel() {
    }

    public LevelsCountAgentModel(String agent_level, int levelAgentsCount) {
        this.agent_level = agent_level;
        this.levelAgentsCount = levelAgentsCount;
    }

    public String getAgent_level() {
        return agent_level;
    }

    public void setAgent_level(String agent_level) {
        this.agent_level = agent_level;
    }

    public int getLevelAgentsCount() {
        return levelAgentsCount;
    }

    public void setLevelAgentsCount(int levelAgentsCount) {
        this.levelAgentsCount = levelAgentsCount;
    }
}
