package com.elbetec.merchant.model.messages;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The unread count of one category (a conversation, or "general_message"), keyed by category, so
 * each category has a single counter row.
 */
public class GMUnreadCountModel extends RealmObject {

    @PrimaryKey
    public String category;
    public int count;

    /**
     * Realm needs this no-argument constructor.
     */
    public GMUnreadCountModel() {
    }

    public GMUnreadCountModel(String category, int count) {
        this.category = category;
        this.count = count;
    }

    public String getCategory() {
        return category;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
