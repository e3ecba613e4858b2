/*
 * Stores one pushed general message as a Realm row keyed by id. The constructor sets every field
 * except showPopup, which starts false.
 */
package com.elbetec.merchant.model.messages;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A general message pushed to the user, keyed by id, so the same message is stored once.
 */
public class GeneralMessageModel extends RealmObject {

    @PrimaryKey
    public String id;
    public String title;
    public String message;
    public long time;
    public boolean read;
    public boolean showPopup;

    /**
     * Realm needs this no-argument constructor to build rows it reads back.
     */
    public GeneralMessageModel() {
    }

    public GeneralMessageModel(String id, String title, String message, boolean read, long time) {
        this.id = id;
        this.title = title;
        this.message = message;
        this.read = read;
        this.time = time;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public long getTime() {
        return time;
    }

    public boolean isRead() {
        return read;
    }

    /**
     * On a Realm-managed instance, marking a message read must happen inside a write transaction.
     */
    public void setRead(boolean read) {
        this.read = read;
    }
}
