/*
 * Stores one string setting per key as a Realm row, with key as the primary key so that each key
 * has at most one row. Realm uses the empty constructor, while the two-argument one fills both
 * fields.
 */
package com.elbetec.merchant.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PreferencesModel extends RealmObject {

    @PrimaryKey
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public PreferencesModel(){}


    public PreferencesModel(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
