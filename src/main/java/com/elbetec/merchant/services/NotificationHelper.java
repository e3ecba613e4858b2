package com.elbetec.merchant.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import com.elbetec.merchant.R;

/**
 * Both channels are created on construction, so they exist before any notify call on API 26 and
 * later.
 */
class NotificationHelper extends ContextWrapper {
    public static final String CHANNEL_ONE_ID = "com.example.myapplication.ONE";
    public static final String CHANNEL_ONE_NAME = "Channel One";
    public static final String CHANNEL_TWO_ID = "com.example.myapplication.TWO";
    public static final String CHANNEL_TWO_NAME = "Channel Two";

    private NotificationManager notifManager;

    public NotificationHelper(Context base) {
        super(base);
        createChannels();
    }

    public void createChannels() {

        // Notification channels exist only from API 26, so older versions skip this block.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

            // create android channel
            NotificationChannel androidChannel = new NotificationChannel(CHANNEL_ONE_ID,
                    CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_HIGH);
            // Sets whether notifications posted to this channel should display notification lights
            androidChannel.enableLights(true);
            // Sets the notification light color for notifications posted to this channel
            androidChannel.setLightColor(Color.RED);
            // Sets whether notifications posted to this channel show a launcher badge
            androidChannel.setShowBadge(true);

            // Notifications on this channel are shown in full on the lock screen.
            androidChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

            // Creating a channel whose ID already exists does not reset the user's settings for
            // it.
            getManager().createNotificationChannel(androidChannel);

            // create general notification channel
            NotificationChannel generalChannel = new NotificationChannel(CHANNEL_TWO_ID,
                    CHANNEL_TWO_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            // Sets whether notifications posted to this channel should display notification lights
            generalChannel.enableLights(false);
            // Sets whether notification posted to this channel should vibrate.
            generalChannel.enableVibration(true);
            // Sets the notification light color for notifications posted to this channel
            generalChannel.setLightColor(Color.RED);
            // Sets whether notifications posted to this channel show a launcher badge
            generalChannel.setShowBadge(false);

            getManager().createNotificationChannel(generalChannel);

        }


    }


    /**
     * This returns null below API 26, where callers must use getNotificationOld instead, since
     * notify would fail on a null builder.
     */
    public Notification.Builder getNotification(String title, String body, Uri uri, PendingIntent intent) {

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Every notification is posted to channel one, which has high importance; channel two
            // is never used here.
            return new Notification.Builder(getApplicationContext(), CHANNEL_ONE_ID)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setSmallIcon(R.mipmap.launcher_icon)
                    .setSound(uri)
                    .setAutoCancel(true)
                    .setContentIntent(intent);
        }

        return null;
    }


    public NotificationCompat.Builder getNotificationOld(String title, String body, Uri uri) {


        // This builder takes no channel and is meant for devices below API 26.
        return new NotificationCompat.Builder(getApplicationContext())
                .setSmallIcon(R.mipmap.launcher_icon)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setSound(uri);

    }


    public void notify(int id, Notification.Builder notification) {
        getManager().notify(id, notification.build());
    }


    /**
     * The manager is fetched once and then cached.
     */
    private NotificationManager getManager() {
        if (notifManager == null) {
            notifManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notifManager;
    }


}
