/*
 * Feeds data-only RemoteMessages straight into MyFirebaseMessagingService.onMessageReceived. It
 * checks what each c_message_type leaves in the DataStoreController tables and among the posted
 * notifications. Further tests check that a repeated or untyped push adds nothing, and that a push
 * whose source is freshchat_user configures the Freshchat SDK. The rest check that
 * MyFirebaseInstanceIDService.onTokenRefresh sends an update_notify_id request to BackendServer.
 * That is checked once with agent details set directly as preferences and once right after a login
 * through SyncHelper.
 */
package com.elbetec.merchant.jobs.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.elbetec.merchant.AppTest;
import com.elbetec.merchant.config.Utility;
import com.elbetec.merchant.controller.DataStoreController;
import com.elbetec.merchant.helper.Constants;
import com.elbetec.merchant.services.MyFirebaseInstanceIDService;
import com.elbetec.merchant.services.MyFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import stubs.server.BackendServer;

/** Jobs 54 and 55: push messages as MyFirebaseMessagingService receives them, and the push token refresh. */
public class PushTest extends AppTest {

    /**
     * JUnit builds a new test object for each test method, so each test gets its own freshly
     * created service instance.
     */
    private final MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();

    /**
     * Takes alternating key and value arguments. An odd count would make keyValues[i + 1] throw
     * ArrayIndexOutOfBoundsException.
     */
    private void push(String... keyValues) {
        RemoteMessage.Builder b = new RemoteMessage.Builder("000000000000@gcm.googleapis.com");
        for (int i = 0; i < keyValues.length; i += 2) b.addData(keyValues[i], keyValues[i + 1]);
        service.onMessageReceived(b.build());
    }

    /**
     * Returns every notification that the Robolectric shadow of the NotificationManager has
     * recorded so far in this test.
     */
    private List<Notification> notifications() {
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /**
     * Returns the title of the newest notification, and throws IndexOutOfBoundsException if none
     * was posted.
     */
    private String lastTitle() {
        List<Notification> all = notifications();
        return all.get(all.size() - 1).extras.getString(Notification.EXTRA_TITLE);
    }

    @Test
    public void eachMessageTypeLandsInTheStoreAndNotifies() {
        // An account_action push is stored as a transaction history row, found again by its
        // transaction_id TX9.
        push("c_message_type", "account_action", "time", "1700000000", "phone_number", "256772000001", "account_type", "available_stock",
                "amount", "20000", "agent_level", "0", "transaction_id", "TX9", "transaction_type", "Float purchase", "user_type", "agent",
                "service_provider", "MTN", "title", "Stock bought", "text", "You bought stock of 20000");
        assertEquals("TX9", DataStoreController.getTransactionHistory(app()).get(0).getTransaction_id());
        // The posted title is expected to be "Float bought", so for this type the shown title does
        // not come from the push's title field.
        assertEquals("Float bought", lastTitle());

        push("c_message_type", "stock_balance", "amount", "520000", "title", "Balance", "text", "Balance 520000");
        // A stock_balance push sets the stored stock total to its amount. The delta 0.001 makes
        // this a double comparison.
        assertEquals(520000, DataStoreController.getAvailableStockTotal(app()), 0.001);

        push("c_message_type", "referred_customer", "referring_customer_phone_number", "256700100200", "customer_phone_number", "256772000002",
                "first_name", "Grace", "last_name", "Achieng", "title", "New referral", "text", "Grace joined");
        // The stored first name is expected in lower case, and the referral count rises to 1.
        assertEquals("grace", DataStoreController.getReferredCustomers(app()).get(0).getFirst_name());
        assertEquals(1, DataStoreController.getReferredCustomerTotal(app()));
        assertEquals("New referral", lastTitle());

        push("c_message_type", "general_message", "id", "g1", "title", "Promo", "text", "Double commission today", "time", "1700000100");
        assertEquals("Double commission today", DataStoreController.getAllMessages(app()).get(0).getMessage());
        // A new general_message counts as unread for that type.
        assertEquals(1, DataStoreController.getUnReadMessageTotal(app(), "general_message"));
        assertEquals("Promo", lastTitle());

        push("c_message_type", "activation_confirmation", "title", "Activated", "text", "Your account is active");
        assertTrue(DataStoreController.getActivated(app()));
        // An activation_confirmation push also sets the loggedIn preference to the value asserted
        // here.
        assertEquals("v2.0.31", new Utility(app()).getPref(Constants.loggedIn));
        assertEquals("Activated", lastTitle());
    }

    @Test
    public void repeatedOrUntypedMessagesAddNothing() {
        push("c_message_type", "general_message", "id", "g1", "title", "Promo", "text", "Double commission", "time", "1700000100");
        // Counts the notifications after the first push, so that the test can show the next two
        // pushes post none.
        int shown = notifications().size();
        // Sends the same id g1 again, then a push with no c_message_type. The store must still
        // hold one message with one unread.
        push("c_message_type", "general_message", "id", "g1", "title", "Promo", "text", "Double commission", "time", "1700000100");
        push("title", "No type", "text", "nothing");
        assertEquals(1, DataStoreController.getAllMessages(app()).size());
        assertEquals(1, DataStoreController.getUnReadMessageTotal(app(), "general_message"));
        assertEquals(shown, notifications().size());
    }

    @Test
    public void refreshedTokenIsSentToTheBackendWithTheAgentsLogin() {
        Utility u = new Utility(app());
        u.savePref(Constants.isAgent, "yes");
        u.savePref(Constants.agent_phone_number, "256700100200");
        u.savePref(Constants.agent_password, "pass1234");
        // Calls onTokenRefresh directly on a freshly created service rather than waiting for
        // Firebase to call it.
        Robolectric.buildService(MyFirebaseInstanceIDService.class).create().get().onTokenRefresh();
        // Under Robolectric Firebase gives no token (null); the backend keeps what it got under the agent it authenticated.
        waitFor(() -> BackendServer.agent("256700100200").has("notify_id"));
        // The request is logged with an empty JSON body.
        assertTrue(BackendServer.requests().contains("POST /api/android_merchant/merchant_query/update_notify_id/sync {}"));
    }

    @Test
    public void job55_afterALoginTheRefreshedTokenGoesToTheAgentsAccount() {
        // Logs in through SyncHelper from LoginActivity. Waiting for the next started screen lets
        // the whole login finish before the token refresh.
        android.app.Activity a = Robolectric.buildActivity(com.elbetec.merchant.activities.ui.login.LoginActivity.class).setup().get();
        new com.elbetec.merchant.helper.SyncHelper().sync("256700100200", "pass1234", a, "wait");
        waitFor(() -> nextStarted() != null);
        // Only requests made after this count are searched, so an update_notify_id sent during
        // login cannot satisfy the checks below.
        int before = BackendServer.requests().size();
        Robolectric.buildService(MyFirebaseInstanceIDService.class).create().get().onTokenRefresh();
        waitFor(() -> BackendServer.requests().stream().skip(before).anyMatch(r -> r.contains("update_notify_id")));
        assertTrue(BackendServer.requests().stream().skip(before).anyMatch(r -> r.startsWith("POST /api/android_merchant/merchant_query/update_notify_id/sync")));
    }

    @Test
    public void job54_freshchatPushReachesFreshchat() {
        // A push with source freshchat_user and no c_message_type.
        push("source", "freshchat_user", "text", "We have replied");
        // Handling that push sets Freshchat's notification config to launch TabMessagingActivity
        // when the chat finishes.
        assertEquals(com.elbetec.merchant.activities.ui.message.TabMessagingActivity.class.getName(),
                com.freshchat.consumer.sdk.Freshchat.getInstance(app()).getNotificationConfig().getActivityToLaunchOnFinish());
    }
}
