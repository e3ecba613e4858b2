/*
 * Pairs an event name with a MessageModel payload; both stay null until their setters run.
 */
package com.elbetec.merchant.model;

public class WebSocketReturnModel {
    private String event;
    private MessageModel payload;

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public MessageModel getPayload() {
        return payload;
    }

    public void setPayload(MessageModel payload) {
        this.payload = payload;
    }
}
