/*
 * Receives Firebase push messages, stores the app's own data messages locally, and hands Freshchat
 * pushes to the Freshchat SDK. onMessageReceived first runs handleRemoteMessage, which switches on
 * the c_message_type data field. It builds a TransactionHistoryModel, ReferredCustomerModel or
 * GeneralMessageModel from the string fields and passes it to the matching DataStoreController
 * insert. The boolean that insert returns decides whether NotificationService.sendNotification is
 * called. Stock and activation messages update state instead of storing a record, and the utility
 * field is recreated for each message handled.
 */
package com.elbetec.merchant.services;

import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.elbetec.merchant.R;
import com.elbetec.merchant.activities.ui.message.TabMessagingActivity;
import com.elbetec.merchant.config.Utility;
import com.elbetec.merchant.controller.DataStoreController;
import com.elbetec.merchant.model.TransactionHistoryModel;
import com.elbetec.merchant.model.dbrealm.ReferredCustomerModel;
import com.elbetec.merchant.model.messages.GeneralMessageModel;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatNotificationConfig;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import io.realm.RealmObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    Utility utility;

    @Override
    public void onMessageSent(String s) {
        super.onMessageSent(s);

        Log.e(TAG, "HandleFresh on message receive " + s);

    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.e(TAG, "HandleFresh on message receive " + remoteMessage);

        // Any exception from handleRemoteMessage, such as a NumberFormatException when a numeric
        // field is absent or not a number, jumps to the catch below, so the Freshchat check is not
        // reached for that message.
        try {

            handleRemoteMessage(remoteMessage);

            // Only Freshchat pushes reach the SDK, and the notification config is set after the
            // message has been handed over.
            if (Freshchat.isFreshchatNotification(remoteMessage)) {
                Log.e(TAG, "HandleFresh on message receive " + remoteMessage);
                Freshchat.handleFcmMessage(this,remoteMessage);
              FreshchatNotificationConfig config = new FreshchatNotificationConfig()
                        .setNotificationSoundEnabled(true)
                        .setSmallIcon(R.mipmap.launcher_icon)
                        .setLargeIcon(R.mipmap.launcher_icon)
                        .launchActivityOnFinish(TabMessagingActivity.class.getName())
                        .setPriority(NotificationCompat.PRIORITY_HIGH);

                Freshchat.getInstance(getApplicationContext()).setNotificationConfig(config);
            } else {
                Log.e(TAG, "Handle notifications with data payload for your app ");

            }
        } catch (Exception e) {
            // The log includes the full data map so the failing message can be identified.
            Log.e(TAG, "Account error action " + remoteMessage.getData().toString(), e);

        }
    }


    /**
     * handle messages from firebase
     *
     * @param remoteMessage
     */
    private void handleRemoteMessage(RemoteMessage remoteMessage) {

        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // utility is built here because the switch below uses it for upgrade and activation
        // messages.
        utility = new Utility(this);

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            // Stays null for stock_balance, activation_confirmation and unknown types, so any
            // notification built for them carries no model.
            RealmObject sendingData = null;


            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
            Log.e(TAG, "message " + remoteMessage.getData().get("c_message_type"));
            // Only an insert or activation call sets this, and the default of false means no
            // notification.
            boolean shouldShowNotification = false;
            // A missing c_message_type (a Freshchat push) reads as "null" and takes the default.
            switch (String.valueOf(remoteMessage.getData().get("c_message_type"))) {
                case "upgrade_confirmation":
                    // There is no break here: after the preferences are updated, control falls
                    // through into account_action, so an upgrade message must also carry the
                    // transaction fields.
                    utility.upgradeCustomerSharedPref(remoteMessage.getData().get("parent_phone_number"));

                case "account_action":

                    // time goes through Integer.parseInt and amount through Double.parseDouble, so
                    // "1700" and "25.5" give 1700 and 25.5, while a missing key throws.
                    TransactionHistoryModel transactionHistoryModel =
                            new TransactionHistoryModel(Integer.parseInt(remoteMessage.getData().get("time")),
                                    remoteMessage.getData().get("phone_number"),
                                    remoteMessage.getData().get("account_type"),
                                    Double.parseDouble(remoteMessage.getData().get("amount")),
                                    remoteMessage.getData().get("agent_level"),
                                    remoteMessage.getData().get("transaction_id"),
                                    remoteMessage.getData().get("transaction_type"),
                                    remoteMessage.getData().get("user_type"),
                                    remoteMessage.getData().get("service_provider"));
                    sendingData = transactionHistoryModel;
                    // The flag comes from the store, and when it is false the record is not
                    // announced.
                    shouldShowNotification = DataStoreController.insertTransactionHistory(this, (TransactionHistoryModel) sendingData);
                    break;


                case "referred_customer":
                    ReferredCustomerModel referredCustomerModel = new ReferredCustomerModel(remoteMessage.getData().get("referring_customer_phone_number"),
                            remoteMessage.getData().get("customer_phone_number"),
                            remoteMessage.getData().get("first_name"),
                            remoteMessage.getData().get("last_name"));
                    sendingData = referredCustomerModel;
                    shouldShowNotification = DataStoreController.insertReferredCustomer(this, (ReferredCustomerModel) sendingData);
                    break;


                case "general_message":

                    // Needs id, title and text fields plus a numeric time field.
                    GeneralMessageModel generalMessageModel = new GeneralMessageModel(remoteMessage.getData().get("id")
                            , remoteMessage.getData().get("title")
                            , remoteMessage.getData().get("text")
                            , false
                            , Integer.parseInt(remoteMessage.getData().get("time")));
                    sendingData = generalMessageModel;
                    shouldShowNotification = DataStoreController.insertGeneralMessage(this, (GeneralMessageModel) sendingData);
                    break;

                // The stock update never sets the flag, so no notification follows it.
                case "stock_balance":
                    // update stock
                    DataStoreController.updateStock(this, Double.parseDouble(remoteMessage.getData().get("amount")));
                    break;


                case "activation_confirmation":
                    // activate merchant
                    utility.complete_license();
                    // utility.complete_license runs first, then the result of activateMerchant
                    // decides the notification.
                    shouldShowNotification = DataStoreController.activateMerchant(this, "activation_confirmation", true);

                    break;

                default:
                    break;
            }


            // The notification text and title come from the text and title data fields, and the
            // type string is passed as the holder's first value.
            if (shouldShowNotification) {
                NotificationHolder notificationHolder =
                        new NotificationHolder(remoteMessage.getData().get("c_message_type").toString(),
                                remoteMessage.getData().get("text").toString(),
                                remoteMessage.getData().get("title").toString(),
                                sendingData);
                NotificationService.sendNotification(notificationHolder, this);
            }


        }


    }


}
