package com.elbetec.merchant.model.messages;

import java.io.Serializable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A person to chat with, keyed by phone number. Passed to the chat screen as an Intent extra. Two
 * entries for the same phone number are equal, so a set of contacts holds each person once; count
 * marks unread messages in the contact list.
 */
public class ChatPersonModel extends RealmObject implements Serializable {

    @PrimaryKey
    public String phoneNumber;
    public String firstName;
    public String lastName;
    public String userType;
    public int color;
    public int level;
    public int count;
    public String profilePic;

    /**
     * Realm needs this no-argument constructor.
     */
    public ChatPersonModel() {
    }

    public ChatPersonModel(String firstName, String lastName, String phoneNumber, int level, String userType) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.phoneNumber = phoneNumber;
        this.level = level;
        this.userType = userType;
    }

    public ChatPersonModel(String firstName, String lastName, String phoneNumber, int level, String userType, int count) {
        this(firstName, lastName, phoneNumber, level, userType);
        this.count = count;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getUserType() {
        return userType;
    }

    public int getCount() {
        return count;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChatPersonModel)) return false;
        String other = ((ChatPersonModel) o).phoneNumber;
        return phoneNumber != null ? phoneNumber.equals(other) : other == null;
    }

    @Override
    public int hashCode() {
        return phoneNumber != null ? phoneNumber.hashCode() : 0;
    }
}
