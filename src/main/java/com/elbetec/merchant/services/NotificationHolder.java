package com.elbetec.merchant.services;

/**
 * A push message on its way to NotificationService: its c_message_type, text and title, and the
 * record stored from it (a TransactionHistoryModel, ChatMessageModel, ...).
 */
public class NotificationHolder {

    private String messageType;
    private String text;
    private String title;
    private Object data;

    public NotificationHolder(String messageType, String text, String title, Object data) {
        this.messageType = messageType;
        this.text = text;
        this.title = title;
        this.data = data;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Object getData() {
        return data;
    }
}
