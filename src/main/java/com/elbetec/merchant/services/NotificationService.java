/*
 * Turns an incoming push message, held in a NotificationHolder, into a system notification whose
 * tap opens a screen chosen by message type. sendNotification rewrites stock wording to float,
 * then routes by message type and, for account actions, by the transaction's account type to one
 * builder method; some types raise nothing. Each builder makes a PendingIntent for its target
 * activity and then takes one of two paths: on Android 8.0 and later it hands title, text, sound
 * and intent to NotificationHelper with id 0, otherwise it builds a NotificationCompat
 * notification itself and posts it through NotificationManager. The chat and community builders
 * first store the sender through DataStoreController, so the screen that opens can find that
 * person.
 */
package com.elbetec.merchant.services;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.elbetec.merchant.R;
import com.elbetec.merchant.activities.MainBottomActivity;
import com.elbetec.merchant.activities.ui.message.TabMessagingActivity;
import com.elbetec.merchant.activities.ui.organisation.CommunityUserChat;
import com.elbetec.merchant.activities.ui.transactions.TransactionSummary;
import com.elbetec.merchant.config.Utility;
import com.elbetec.merchant.controller.DataStoreController;
import com.elbetec.merchant.model.TransactionHistoryModel;
import com.elbetec.merchant.model.messages.ChatMessageModel;
import com.elbetec.merchant.model.messages.ChatPersonModel;
import com.elbetec.merchant.model.messages.CommunityModel;

import java.util.Random;

public class NotificationService {

    /**
     * Set to a new helper built from the caller's context on each Android 8.0+ post, right before
     * it is used.
     */
    private static NotificationHelper notificationHelper;
    private static final String TAG = "NotificationService";
    /**
     * Shared generator behind getNotificationId on the pre-8.0 path.
     */
    private static final Random random = new Random();

    /**
     * Entry point. getTitle, getText and getMessageType must all be non-null, because replace and
     * equalsIgnoreCase are called on them directly. Message types are compared ignoring case, and
     * any type not listed here falls through to notifyUser opening MainBottomActivity.
     */
    public static void sendNotification(NotificationHolder notificationHolder, Context context) {


        // The replacement is case-sensitive and covers only the lowercase and capitalized forms.
        // "Stock alert" becomes "Float alert" and "restocked" becomes "refloated", but "STOCK"
        // stays. It runs before dispatch so that every branch below sees the rewritten title and
        // text.
        notificationHolder.setTitle(notificationHolder.getTitle().replace("stock", "float"));
        notificationHolder.setTitle(notificationHolder.getTitle().replace("Stock", "Float"));
        notificationHolder.setText(notificationHolder.getText().replace("stock", "float"));
        notificationHolder.setText(notificationHolder.getText().replace("Stock", "Float"));

        Log.d(TAG, "Message data payload c_message_type X : " + notificationHolder.getMessageType());

        if (notificationHolder.getMessageType().equalsIgnoreCase("account_action")) {
            // For account actions the payload must be a TransactionHistoryModel; anything else
            // makes this cast throw ClassCastException.
            TransactionHistoryModel transaction = (TransactionHistoryModel) notificationHolder.getData();

            Log.d(TAG, "Message data payload c_message_type Y : " + notificationHolder.getData());

            // Account types matched here raise nothing. The names are compared ignoring case, so
            // "Paid_Out" is dropped as well.
            if (transaction.getAccount_type().equalsIgnoreCase("available_payout") || transaction.getAccount_type().equalsIgnoreCase("available_cashback") ||
                    transaction.getAccount_type().equalsIgnoreCase("available_cashback_bonus") ||
                    transaction.getAccount_type().equalsIgnoreCase("available_cashback_deductable")
                    || transaction.getAccount_type().equalsIgnoreCase("license")
                    || transaction.getAccount_type().equalsIgnoreCase("converted")
                    || transaction.getAccount_type().equalsIgnoreCase("paid_out")
                    || transaction.getAccount_type().equalsIgnoreCase("amount_received")) {
                // these account types raise no notification
            } else if (transaction.getAccount_type().equalsIgnoreCase("cashback")
                    || transaction.getAccount_type().equalsIgnoreCase("cashback_bonus")) {
                // Both cashback types open TransactionSummary through the cashback builder, which
                // may play the coin sound on pre-8.0 devices.
                cashbacknotification(TransactionSummary.class, notificationHolder, context);
            } else if (transaction.getAccount_type().equalsIgnoreCase("available_stock")) {
                // Only a positive amount notifies. An available_stock entry with amount 0 or below
                // is dropped without a notification.
                if (transaction.getAmount() > 0)
                    availableStocknotification(TransactionSummary.class, notificationHolder, context);
            } else {
                // Every other account type opens TransactionSummary through the generic builder.
                notifyUser(TransactionSummary.class, notificationHolder, context);
            }

        } else if (notificationHolder.getMessageType().equalsIgnoreCase("general_message")) {
            messagelog("=====Open Agent inbox =====");
            // General messages open the messaging tabs. No sender is stored for them.
            notifyGeneralMessage(notificationHolder, context);

        } else if (notificationHolder.getMessageType().equalsIgnoreCase("chat_message")) {
            // chat messages raise no notification
        } else if (notificationHolder.getMessageType().equalsIgnoreCase("from_community_message")) {

            notifyFromCommunityUser(notificationHolder, context);

        } else if (notificationHolder.getMessageType().equalsIgnoreCase("to_community_message")) {

            notifyToCommunityUser(notificationHolder, context);

        } else {
            messagelog("===== MainActivity  =====");
            notifyUser(MainBottomActivity.class, notificationHolder, context);
        }
    }

    /**
     * Generic builder: the notification opens cls with no extras.
     */
    private static void notifyUser(Class<?> cls, NotificationHolder notificationHolder, Context context) {
        String title = notificationHolder.getTitle();
        String text = notificationHolder.getText();
        String messageType = notificationHolder.getMessageType();
        // Only lowercase "cashback" in the title becomes "commission". The text and the
        // capitalized "Cashback" are left unchanged.
        title = title.replace("cashback", "commission");


        Intent intent = new Intent(context, cls);
        // If cls is already in the task, CLEAR_TOP closes the activities above it instead of
        // stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets this PendingIntent be sent only once. Request code 0 is used by every
        // builder, so intents for the same activity class match one another.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_ONE_SHOT);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // Android 8.0 (API 26) and later post through NotificationHelper, always passing id 0.
        // Older devices build the notification inline below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationHelper = new NotificationHelper(context);
            Notification.Builder builder = notificationHelper.getNotification(title, text, defaultSoundUri, pendingIntent);
            notificationHelper.notify(0, builder);
        } else {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context)
                    .setSmallIcon(R.mipmap.launcher_icon)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(pendingIntent);

            // A random id from 1 to 3 lets up to three of these notifications show at once. A new
            // one that gets an id already showing replaces that notification.
            int notificationId = getNotificationId();

            notificationManager.notify(notificationId, notificationBuilder.build());
        }
    }

    /**
     * Opens TabMessagingActivity on fragment 0 and shows the holder's own title and text.
     */
    private static void notifyGeneralMessage(NotificationHolder notificationHolder, Context context) {
        String title = notificationHolder.getTitle();
        String text = notificationHolder.getText();
        String messageType = notificationHolder.getMessageType();

        System.out.print(" ||| ------ notifyGeneralMessage ----{} --- ||| ");

        Intent intent = new Intent(context, TabMessagingActivity.class);
        // pass to tabmessageactivity chat or community frag to load
        intent.putExtra("frgToLoad", 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent for
        // TabMessagingActivity. An older tab notification still showing therefore opens with the
        // frgToLoad value of the newest one.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationHelper = new NotificationHelper(context);
            Notification.Builder builder = notificationHelper.getNotification(title, text, defaultSoundUri, pendingIntent);
            notificationHelper.notify(0, builder);
        } else {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The pre-8.0 message builders use the message icon instead of the launcher icon.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context)
                    .setSmallIcon(R.mipmap.message_icon)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(pendingIntent);

            int notificationId = getNotificationId();

            notificationManager.notify(notificationId, notificationBuilder.build());
        }
    }

    /**
     * The payload must be a ChatMessageModel. The notification body is the chat message itself,
     * not the holder's text.
     */
    private static void notifyChatUser(Class<?> cls, NotificationHolder notificationHolder, Context context) {
        String title = notificationHolder.getTitle();
        String text = notificationHolder.getText();
        String messageType = notificationHolder.getMessageType();

        ChatMessageModel message = (ChatMessageModel) notificationHolder.getData();


        // The model returned by insertChatPerson, not the one built here, is the one the direct
        // chat intent carries as the "elbetec" extra.
        ChatPersonModel chatPerson = DataStoreController.insertChatPerson(context, new ChatPersonModel(
                message.getFirstName(), message.getLastName(), message.getFrom(), 0, "from"));

        PendingIntent pendingIntent = null;

        messagelog("=====Open Agent agents_customer =====");
        // A message whose getWith value is "community", in any case, opens the tabs on fragment 1
        // instead of cls.
        if (message.getWith().equalsIgnoreCase("community")) {


            Intent intent = new Intent(context, TabMessagingActivity.class);
            // pass to tabmessageactivity chat or community frag to load
            intent.putExtra("frgToLoad", 1);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            pendingIntent = PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            Intent intent = new Intent(context, cls);
            intent.putExtra("elbetec", chatPerson);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            pendingIntent = PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        }
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationHelper = new NotificationHelper(context);
            // The body comes from the chat message on both platform paths.
            Notification.Builder builder = notificationHelper.getNotification(title, message.getMessage(), defaultSoundUri, pendingIntent);
            notificationHelper.notify(0, builder);
        } else {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context)
                    .setSmallIcon(R.mipmap.message_icon)
                    .setContentTitle(title)
                    .setContentText(message.getMessage())
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(pendingIntent);

            int notificationId = getNotificationId();

            notificationManager.notify(notificationId, notificationBuilder.build());
        }
    }

    /**
     * Stores the sender as a community person, then opens the messaging tabs on fragment 0 with
     * the chat message as body.
     */
    private static void notifyFromCommunityUser(NotificationHolder notificationHolder, Context context) {
        String title = notificationHolder.getTitle();
        String text = notificationHolder.getText();
        String messageType = notificationHolder.getMessageType();

        ChatMessageModel message = (ChatMessageModel) notificationHolder.getData();

        Utility util = new Utility();

        // The sender is inserted before the intent is built, so the tab list can already contain
        // that person when the user taps.
        DataStoreController.insertCommunityPerson(context, new CommunityModel(
                message.getFirstName(), message.getLastName(), message.getFrom(), 0, "community"));


        Intent intent = new Intent(context, TabMessagingActivity.class);
        // pass to tabmessageactivity chat or community frag to load
        intent.putExtra("frgToLoad", 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        System.out.print(" ||| ------ notifyFromCommunityUser ----{} --- ||| ");


        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationHelper = new NotificationHelper(context);
            Notification.Builder builder = notificationHelper.getNotification(title, message.getMessage(), defaultSoundUri, pendingIntent);
            notificationHelper.notify(0, builder);
        } else {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context)
                    .setSmallIcon(R.mipmap.message_icon)
                    .setContentTitle(title)
                    .setContentText(message.getMessage())
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(pendingIntent);

            // With the fixed id 99, a newer from-community notification replaces the one still
            // showing on pre-8.0 devices.
            int notificationId = 99;

            notificationManager.notify(notificationId, notificationBuilder.build());
        }
    }

    /**
     * Opens a chat with the single community person who sent the message, rather than the tab
     * list.
     */
    private static void notifyToCommunityUser(NotificationHolder notificationHolder, Context context) {
        messagelog("===== notifyToCommunityUser =====");
        String title = notificationHolder.getTitle();
        String text = notificationHolder.getText();
        String messageType = notificationHolder.getMessageType();

        ChatMessageModel message = (ChatMessageModel) notificationHolder.getData();


        // The same model is both stored and passed as the "elbetec" extra, so CommunityUserChat
        // opens on the person just inserted.
        CommunityModel communityPerson = new CommunityModel(message.getFirstName(), message.getLastName(), message.getFrom(), 0, "community");

        DataStoreController.insertCommunityPerson(context, communityPerson);

        Intent intent = new Intent(context, CommunityUserChat.class);
        intent.putExtra("elbetec", communityPerson);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // With FLAG_UPDATE_CURRENT and request code 0, an older CommunityUserChat notification
        // still showing also opens on the newest sender.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationHelper = new NotificationHelper(context);
            Notification.Builder builder = notificationHelper.getNotification(title, message.getMessage(), defaultSoundUri, pendingIntent);
            notificationHelper.notify(0, builder);
        } else {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context)
                    .setSmallIcon(R.mipmap.message_icon)
                    .setContentTitle(title)
                    .setContentText(message.getMessage())
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(pendingIntent);

            int notificationId = getNotificationId();

            notificationManager.notify(notificationId, notificationBuilder.build());
        }
    }

    /**
     * Verbose-level log under TAG, so whether it appears depends on the device's log filter.
     */
    private static void messagelog(String message) {
        Log.v(TAG, message);
    }

    /**
     * Cashback builder. Both title and text pass through Utility.replaceCashBackString before
     * display.
     */
    private static void cashbacknotification(Class<?> cls, NotificationHolder notificationHolder, Context context) {

        String title = notificationHolder.getTitle();
        String text = notificationHolder.getText();
        String messageType = notificationHolder.getMessageType();

        title = Utility.replaceCashBackString(title);
        text = Utility.replaceCashBackString(text);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);     //sound

        Intent intent = new Intent(context, cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_ONE_SHOT);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The coin-sound preference below is read only on the pre-8.0 path. Here the default
            // notification sound is always passed.
            notificationHelper = new NotificationHelper(context);
            Notification.Builder builder = notificationHelper.getNotification(title, text, defaultSoundUri, pendingIntent);
            notificationHelper.notify(0, builder);
        } else {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                    .setSmallIcon(R.mipmap.launcher_icon)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(pendingIntent);

            // With the fixed id 0, each cashback notification replaces the one before it on
            // pre-8.0 devices.
            int notificationId = 0;

            Utility utility = new Utility(context);

            Notification notification = builder.build();

            // Unless the dont_use_coin_sound preference reads true, the built notification's sound
            // is overwritten with the bundled ding resource. The sound has to be overwritten after
            // build, because it is set on the Notification object, not on the builder.
            if(!utility.getPrefBoolean("dont_use_coin_sound")) {

                notification.sound = Uri.parse("android.resource://"
                        + context.getPackageName() + "/"
                        + R.raw.ding);
            }


            // Add vibration and lights
            notification.defaults = Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS;

            // defaults leaves out DEFAULT_SOUND, so the sound field set above is the one that
            // plays.
            notificationManager.notify(notificationId, notification);
        }
    }

    /**
     * Float-balance builder, called only for positive available_stock amounts. It shows the title
     * and text as sendNotification rewrote them, without any cashback replacement.
     */
    private static void availableStocknotification(Class<?> cls, NotificationHolder notificationHolder, Context context) {

        String title = notificationHolder.getTitle();
        String text = notificationHolder.getText();
        String messageType = notificationHolder.getMessageType();

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);     //sound

        Intent intent = new Intent(context, cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_ONE_SHOT);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On 8.0 and later the default notification sound is still passed to
            // NotificationHelper.
            notificationHelper = new NotificationHelper(context);
            Notification.Builder builder = notificationHelper.getNotification(title, text, defaultSoundUri, pendingIntent);
            notificationHelper.notify(0, builder);
        } else {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // This builder has no setSound, and defaults below hold only vibration and lights. On
            // pre-8.0 devices this notification therefore makes no sound.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                    .setSmallIcon(R.mipmap.launcher_icon)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent);

            int notificationId = getNotificationId();

            Notification notification = builder.build();

            // Add vibration and lights
            notification.defaults = Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS;

           notificationManager.notify(notificationId, notification);
        }
    }

    /**
     * nextInt(3) yields 0, 1 or 2, and adding 1 gives 1 to 3. It therefore never returns the 0
     * used for cashback or the 99 used for from-community notifications.
     */
    private static int getNotificationId() {
        return random.nextInt(3) + 1;
    }
}
