// Stand-in for the Freshchat SDK's notification settings (not served by any registry): keeps what it is given.
package com.freshchat.consumer.sdk;

import android.net.Uri;

public class FreshchatNotificationConfig {
    private boolean notificationSoundEnabled;
    private Uri notificationSound;
    private int smallIcon;
    private int largeIcon;
    private String activityToLaunchOnFinish;
    private int priority;
    private int importance;

    public FreshchatNotificationConfig setNotificationSoundEnabled(boolean notificationSoundEnabled) {
        this.notificationSoundEnabled = notificationSoundEnabled;
        return this;
    }

    public FreshchatNotificationConfig setNotificationSound(Uri notificationSound) {
        this.notificationSound = notificationSound;
        return this;
    }

    public FreshchatNotificationConfig setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public FreshchatNotificationConfig setLargeIcon(int largeIcon) {
        this.largeIcon = largeIcon;
        return this;
    }

    public FreshchatNotificationConfig launchActivityOnFinish(String activityClassName) {
        this.activityToLaunchOnFinish = activityClassName;
        return this;
    }

    public FreshchatNotificationConfig setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public FreshchatNotificationConfig setImportance(int importance) {
        this.importance = importance;
        return this;
    }

    public boolean isNotificationSoundEnabled() {
        return notificationSoundEnabled;
    }

    public Uri getNotificationSound() {
        return notificationSound;
    }

    public int getSmallIcon() {
        return smallIcon;
    }

    public int getLargeIcon() {
        return largeIcon;
    }

    public String getActivityToLaunchOnFinish() {
        return activityToLaunchOnFinish;
    }

    public int getPriority() {
        return priority;
    }

    public int getImportance() {
        return importance;
    }
}
