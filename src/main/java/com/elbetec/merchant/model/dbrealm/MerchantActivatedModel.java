/*
 * Stores an activation flag per message type in Realm, keyed by the message type string.
 */
package com.elbetec.merchant.model.dbrealm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class MerchantActivatedModel extends RealmObject {

    /**
     * The argument order is flag first, then the key, unlike the field order below.
     */
    public MerchantActivatedModel(boolean activated, String messageType) {
        this.activated = activated;
        this.messageType = messageType;
    }

    @PrimaryKey
    public String messageType;
    public boolean activated;

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public MerchantActivatedModel() {
    }

    /**
     * Sets only the flag; messageType keeps its default null, so the key is left unset.
     */
    public MerchantActivatedModel(boolean activated) {
        this.activated = activated;
    }

    public boolean isActivated() {
        return activated;
    }

    public void setActivated(boolean activated) {
        this.activated = activated;
    }
}
