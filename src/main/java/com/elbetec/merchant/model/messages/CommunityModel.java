/*
 * Holds one community-chat member as a Realm row keyed by phone number, so the table keeps at most
 * one row per number, and lets the same object travel between screens through Java serialization.
 * The five-argument constructor leaves color, profilePic and from at 0 or null.
 */
package com.elbetec.merchant.model.messages;

import java.io.Serializable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A member of the community chat, keyed by phone number. Passed to the community chat screen as an
 * Intent extra.
 */
public class CommunityModel extends RealmObject implements Serializable {

    @PrimaryKey
    public String phoneNumber;
    public String firstName;
    public String lastName;
    public String userType;
    public int color;
    public int level;
    public String profilePic;
    public String from;

    /**
     * Realm needs this no-argument constructor to build rows it reads back.
     */
    public CommunityModel() {
    }

    public CommunityModel(String firstName, String lastName, String phoneNumber, int level, String userType) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.phoneNumber = phoneNumber;
        this.level = level;
        this.userType = userType;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getFirstName() {
        return firstName;
    }

    /**
     * On a Realm-managed instance, this write must run inside a write transaction.
     */
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
}
