/*
 * Realm-stored key/value pair holding one boolean per string key; the key is the primary key, so
 * saving an existing key replaces that row instead of adding a second one, and an unset value
 * reads as false.
 */
package com.elbetec.merchant.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class BooleanPreferenceModel extends RealmObject{

    public BooleanPreferenceModel() {
    }

    public BooleanPreferenceModel(String key, boolean value) {
        this.key = key;
        this.value = value;
    }

    @PrimaryKey
    private String key;
    private boolean value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public boolean isValue() {
        return value;
    }

    public void setValue(boolean value) {
        this.value = value;
    }
}
