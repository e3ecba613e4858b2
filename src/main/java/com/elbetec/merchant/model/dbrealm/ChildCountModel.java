/*
 * Realm record of a total tied to an agent level and phone number. The key is agent_level, not the
 * phone number, so Realm holds one row per level.
 */
package com.elbetec.merchant.model.dbrealm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ChildCountModel extends RealmObject {
    /**
     * Two counts with the same level but different phone numbers share this key and cannot both be
     * stored as separate rows.
     */
    @PrimaryKey
    public int agent_level;
    public String agent_phone_number;
    public int total;

    /**
     * No-argument constructor for Realm to create instances.
     */
    public ChildCountModel() {
    }

    public ChildCountModel(String agent_phone_number, int agent_level, int total) {
        this.agent_phone_number = agent_phone_number;
        this.agent_level = agent_level;
        this.total = total;
    }

    public String getAgent_phone_number() {
        return agent_phone_number;
    }

    public void setAgent_phone_number(String agent_phone_number) {
        this.agent_phone_number = agent_phone_number;
    }

    public int getAgent_level() {
        return agent_level;
    }

    public void setAgent_level(int agent_level) {
        this.agent_level = agent_level;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
