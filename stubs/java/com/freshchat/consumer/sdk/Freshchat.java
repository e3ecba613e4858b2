// Stand-in for the Freshchat SDK (not served by any registry): a chat service that keeps what it is
// given (configuration, user, user properties, push token, notification settings). It reaches no
// server: showConversations and showFAQs open nothing.
package com.freshchat.consumer.sdk;

import android.content.Context;

import com.freshchat.consumer.sdk.exception.MethodNotAllowedException;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;

public class Freshchat {
    private static Freshchat instance;

    private FreshchatConfig config;
    private FreshchatNotificationConfig notificationConfig;
    private FreshchatUser user = new FreshchatUser();
    private Map<String, String> userProperties = new HashMap<>();
    private String pushRegistrationToken;

    public static synchronized Freshchat getInstance(Context context) {
        if (instance == null) {
            instance = new Freshchat();
        }
        return instance;
    }

    /** Freshchat's own pushes carry source=freshchat_user in their data. */
    public static boolean isFreshchatNotification(RemoteMessage remoteMessage) {
        return "freshchat_user".equals(remoteMessage.getData().get("source"));
    }

    /**
     * Empty here, so a Freshchat push passed in raises no notification, whereas the real SDK shows
     * one for it.
     */
    public static void handleFcmMessage(Context context, RemoteMessage remoteMessage) {
    }

    public static void showConversations(Context context) {
    }

    public static void showFAQs(Context context) {
    }

    public void init(FreshchatConfig config) {
        this.config = config;
    }

    public FreshchatConfig getConfig() {
        return config;
    }

    public void setNotificationConfig(FreshchatNotificationConfig notificationConfig) {
        this.notificationConfig = notificationConfig;
    }

    public FreshchatNotificationConfig getNotificationConfig() {
        return notificationConfig;
    }

    public void setPushRegistrationToken(String token) {
        this.pushRegistrationToken = token;
    }

    public String getPushRegistrationToken() {
        return pushRegistrationToken;
    }

    public FreshchatUser getUser() {
        return user;
    }

    public void setUser(FreshchatUser user) throws MethodNotAllowedException {
        this.user = user;
    }

    public Map<String, String> getUserProperties() {
        return userProperties;
    }

    public void setUserProperties(Map<String, String> userProperties) throws MethodNotAllowedException {
        this.userProperties.putAll(userProperties);
    }
}
