/*
 * Stores one chat message as a Realm row: who sent it and to whom, the conversation, names, text,
 * title, time and read state. The long constructor fills every field but the two file fields, and
 * the getters and setters each read or change a single field, though to and with have getters
 * only.
 */
package com.elbetec.merchant.model.messages;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One chat message, keyed by id. with names the conversation (the other person's number, or
 * "community"); mine marks a message this user sent.
 */
public class ChatMessageModel extends RealmObject {

    /**
     * Realm keeps one row per id, so two messages sharing an id cannot both be stored.
     */
    @PrimaryKey
    public String id;
    public String from;
    public String to;
    public String with;
    public String firstName;
    public String lastName;
    /**
     * Neither constructor sets this field or receiverfile, and neither field has an accessor, so
     * both stay null unless assigned directly.
     */
    public String senderfile;
    public String receiverfile;
    public String message;
    public String title;
    public boolean mine;
    public long time;
    public boolean read;

    /**
     * Realm needs this no-argument constructor.
     */
    public ChatMessageModel() {
    }

    /**
     * The arguments run in a different order from the fields (message before title, read before
     * time, to before from), so swapping two String arguments still compiles but stores them in
     * the wrong fields.
     */
    public ChatMessageModel(String id, String message, String title, boolean read, long time, boolean mine, String to, String from, String with, String firstName, String lastName) {
        this.id = id;
        this.message = message;
        this.title = title;
        this.read = read;
        this.time = time;
        this.mine = mine;
        this.to = to;
        this.from = from;
        this.with = with;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public String getWith() {
        return with;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isMine() {
        return mine;
    }

    public void setMine(boolean mine) {
        this.mine = mine;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
