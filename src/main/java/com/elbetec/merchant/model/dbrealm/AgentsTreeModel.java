/*
 * Realm record for one agent in a tree, keyed by the agent's phone number and linked to its parent
 * through parent_phone_number, with a level and names. Because the phone number is the key, one
 * stored row exists per number.
 */
package com.elbetec.merchant.model.dbrealm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class AgentsTreeModel extends RealmObject {

    public int agent_level;
    @PrimaryKey
    public String agent_phone_number;
    public String first_name;
    public String last_name;
    public String parent_phone_number;

    /**
     * No-argument constructor for Realm to create instances.
     */
    public AgentsTreeModel() {
    }

    /**
     * Argument order differs from field order: agent_level sits between first_name and last_name,
     * so callers must pass it third-from-last.
     */
    public AgentsTreeModel(String agent_phone_number, String parent_phone_number, String first_name, int agent_level, String last_name) {
        this.agent_phone_number = agent_phone_number;
        this.parent_phone_number = parent_phone_number;
        this.first_name = first_name;
        this.agent_level = agent_level;
        this.last_name = last_name;
    }

    public String getAgent_phone_number() {
        return agent_phone_number;
    }

    public void setAgent_phone_number(String agent_phone_number) {
        this.agent_phone_number = agent_phone_number;
    }

    public String getParent_phone_number() {
        return parent_phone_number;
    }

    public void setParent_phone_number(String parent_phone_number) {
        this.parent_phone_number = parent_phone_number;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public int getAgent_level() {
        return agent_level;
    }

    public void setAgent_level(int agent_level) {
        this.agent_level = agent_level;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }
}
