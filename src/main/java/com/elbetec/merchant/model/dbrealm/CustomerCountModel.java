/*
 * Realm record of a total tied to an agent level and parent phone number. The key is agent_level,
 * so Realm holds one row per level, whatever the parent number.
 */
package com.elbetec.merchant.model.dbrealm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CustomerCountModel extends RealmObject {
    /**
     * Rows for the same level under different parent numbers share this key and cannot both be
     * stored separately.
     */
    @PrimaryKey
    public int agent_level;
    public String parent_phone_number;
    public int total;

    /**
     * No-argument constructor for Realm to create instances.
     */
    public CustomerCountModel() {
    }

    public CustomerCountModel(String parent_phone_number, int agent_level, int total) {
        this.parent_phone_number = parent_phone_number;
        this.agent_level = agent_level;
        this.total = total;
    }

    public int getAgent_level() {
        return agent_level;
    }

    public String getParent_phone_number() {
        return parent_phone_number;
    }

    public void setParent_phone_number(String parent_phone_number) {
        this.parent_phone_number = parent_phone_number;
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
