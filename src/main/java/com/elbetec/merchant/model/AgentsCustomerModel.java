/*
 * Realm-stored record linking a customer phone number to an agent phone number, with the
 * customer's first and last name and an agent level. The customer number is the primary key, so
 * there is one row per customer, while the same agent number can appear on many rows.
 */
package com.elbetec.merchant.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class AgentsCustomerModel extends RealmObject {

    /**
     * Realm needs this public no-argument constructor so it can build instances itself.
     */
    public AgentsCustomerModel() {
    }

    /**
     * Arguments go in the order agent number, customer number, first name, level, last name, which
     * differs from the field order, so positional calls must follow this list.
     */
    public AgentsCustomerModel(String agent_phone_number, String customer_phone_number, String first_name, int agent_level, String last_name) {
        this.agent_phone_number = agent_phone_number;
        this.customer_phone_number = customer_phone_number;
        this.first_name = first_name;
        this.agent_level = agent_level;
        this.last_name = last_name;
    }

    public String agent_phone_number;

    @PrimaryKey
    public String customer_phone_number;
    public String first_name;
    public int agent_level;
    public String last_name;

    public String getAgent_phone_number() {
        return agent_phone_number;
    }

    public void setAgent_phone_number(String agent_phone_number) {
        this.agent_phone_number = agent_phone_number;
    }

    public String getCustomer_phone_number() {
        return customer_phone_number;
    }

    public void setCustomer_phone_number(String customer_phone_number) {
        this.customer_phone_number = customer_phone_number;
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
