/*
 * Robolectric tests for paying the registration fee and waiting for activation. Each test stores
 * the sign-up preferences, pays through PaymentInformationFragment, and follows the app to
 * WaitingConfirmation; activation then arrives as a push message or over the websocket. Because
 * activation ends the process with System.exit, those tests install a security manager that turns
 * the exit into an error they expect, and remove it afterwards. Each paying test uses a new phone
 * number, since BackendServer refuses a number that is already registered.
 */
package com.elbetec.merchant.jobs.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.os.Looper;
import android.view.View;


import org.junit.After;

import com.elbetec.merchant.AppTest;
import com.elbetec.merchant.R;
import com.elbetec.merchant.activities.ui.settings.UserPinActivity;
import com.elbetec.merchant.activities.ui.signup.PaymentInformationFragment;
import com.elbetec.merchant.activities.ui.signup.WaitingConfirmation;
import com.elbetec.merchant.controller.ElbeTecCore;
import com.elbetec.merchant.model.dbrealm.MerchantActivatedModel;
import com.elbetec.merchant.services.MyFirebaseMessagingService;
import com.elbetec.merchant.services.WebSocketService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import org.junit.Test;

import io.realm.Realm;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;
import java.util.HashMap;
import java.util.Map;

import stubs.server.BackendServer;

/** Jobs 9-10: pay the registration fee (initiate_merchant_signup), wait for activation. */
public class RegistrationFeeTest extends AppTest {

    /** The prefs the sign-up screens store before the payment screen (jobs 4-8). */
    private static void signedUpAs(String phone) {
        // commit writes synchronously, so the payment screen reads every value as soon as it is
        // built; the uuid, names, sponsor and country later appear on the server's agent record.
        prefs().edit().putString("verifiedPhoneNumber", phone).putString("merchant_phone_number", phone)
                .putString("agent_country", "Uganda").putString("saveUUID", "uid-" + phone)
                .putString("referalCode", "256700100300").putString("first_name", "Jane").putString("last_name", "Nakato")
                .putString("agent_dob", "637459200").putString("national_id_number", "CM90012345").putString("agent_gender", "F")
                .putString("agent_email", "jane@shop.example").putString("merchant_address", "Plot 4, Kampala Road")
                .putString("agent_password", "shop2024").commit();
    }

    /** Taps MTN and enters the paying number in the app's prompt. */
    private static Activity pay(String number) {
        Activity a = Robolectric.buildActivity(PaymentInformationFragment.class).setup().get();
        // MTN opens a prompt whose country code matches the stored country, Uganda.
        tap(a.findViewById(R.id.mtn_mobile));
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("+256", ((android.widget.TextView) prompt.findViewById(R.id.countryCode)).getText().toString());
        ((EditText) prompt.findViewById(R.id.phoneNumber)).setText(number);
        // The number is typed without its code; the app sends it with 256 prefixed, as
        // 256772000001.
        tap(prompt.findViewById(R.id.proceed));
        return a;
    }

    private static Intent waitStarted() {
        // A lambda cannot assign a local variable, so the started Intent is held in a one-element
        // array.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    @Test
    public void registrationFeeStartsSignupAndWaits() {
        signedUpAs("256712340001");
        Activity a = pay("772000001");
        Intent next = waitStarted();
        JsonObject agent = BackendServer.agent("256712340001");
        assertEquals(WaitingConfirmation.class.getName(), next.getComponent().getClassName());
        // WaitingConfirmation receives the payment code the server created for this agent.
        assertEquals(agent.get("payment_code").getAsString(), next.getStringExtra("payment_code"));
        assertEquals("Jane", agent.get("first_name").getAsString());
        assertEquals("Nakato", agent.get("last_name").getAsString());
        assertEquals("256700100300", agent.get("parent_phone_number").getAsString());
        assertEquals("uid-256712340001", agent.get("uuid").getAsString());
        // The server record carries the country in capitals and the uuid stored beforehand.
        assertEquals("UGANDA", agent.get("country").getAsString());
        assertTrue(BackendServer.requests().stream().anyMatch(r -> r.contains("initiate_merchant_signup") && r.contains("256772000001")));
        // Waiting is marked by isWaitingConfirm set to yes, and the agent's number is stored for
        // later screens.
        assertEquals("yes", prefs().getString("isWaitingConfirm", ""));
        assertEquals("256712340001", prefs().getString("agent_phone_number", ""));
        // The websocket service is started with the token the server issued for this agent.
        Intent socket = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(WebSocketService.class.getName(), socket.getComponent().getClassName());
        assertEquals(agent.get("token").getAsString(), socket.getStringExtra("token"));
        // The payment screen finishes once the waiting screen has been started.
        assertTrue(a.isFinishing());
    }

    @Test
    public void paymentNumberRulesAndServerRefusalShowMessages() {
        signedUpAs("256700100200");
        // An empty number shows provide_number, and a number with a leading 0 shows number_format.
        Activity a = pay("");
        assertTrue(dialogTexts().contains(a.getString(R.string.provide_number)));
        pay("0772000001");
        assertTrue(dialogTexts().contains(a.getString(R.string.number_format)));
        // A valid number for an agent that already exists is refused by the server with its
        // message; nothing is started and isWaitingConfirm stays unset.
        pay("772000001");
        waitFor(() -> dialogTexts().contains("An account is already registered with 256700100200"));
        assertEquals(null, nextStarted());
        assertEquals("", prefs().getString("isWaitingConfirm", ""));
    }

    /** WaitingConfirmation ends the process with System.exit once activated (an alarm restarts it); here the exit is refused. */
    private static class ProcessExit extends Error {
    }

    /**
     * Every permission is allowed, so the test can install and remove the manager; only exit is
     * blocked.
     */
    private static final SecurityManager NO_EXIT = new SecurityManager() {
        @Override
        public void checkPermission(Permission perm) {
        }

        @Override
        public void checkExit(int status) {
            // ProcessExit is an Error, so catch blocks for Exception do not swallow it, and it
            // reaches assertThrows.
            throw new ProcessExit();
        }
    };

    /** The Realm stand-in outlives the test, and WaitingConfirmation's listener with it: no activation may stay behind. */
    @After
    public void forgetActivation() {
        Realm realm = ElbeTecCore.getRealmInstance(app());
        // The activation records are removed inside a write transaction, which Realm requires for
        // deletes.
        realm.beginTransaction();
        realm.delete(MerchantActivatedModel.class);
        realm.commitTransaction();
    }

    @Test
    public void activationPushFromServerOpensPinSetup() {
        signedUpAs("256712340002");
        pay("772000001");
        Intent waiting = waitStarted();
        Robolectric.buildActivity(WaitingConfirmation.class, waiting).setup();
        // The waiting screen must start nothing before activation arrives.
        assertEquals(null, nextStarted());

        // The activation push is the activation_confirmation message BackendServer queued for this
        // phone.
        JsonObject push = BackendServer.messages("256712340002").stream()
                .filter(m -> m.get("c_message_type").getAsString().equals("activation_confirmation")).findFirst().get();
        // FCM data is a map of strings, so each JSON field is copied as a string.
        Map<String, String> data = new HashMap<>();
        push.entrySet().forEach(e -> data.put(e.getKey(), e.getValue().getAsString()));
        MyFirebaseMessagingService fcm = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        System.setSecurityManager(NO_EXIT);
        try {
            assertThrows(ProcessExit.class, () -> {
                fcm.onMessageReceived(new RemoteMessage.Builder("backend@fcm.googleapis.com").setData(data).build());
                // Idling the main looper runs the work the push posted; the exit must happen
                // within this block.
                shadowOf(Looper.getMainLooper()).idle();
            });
        } finally {
            System.setSecurityManager(null);
        }
        // Activation switches isWaitingConfirm to no, sets the logged-in, registration and agent
        // flags, and opens UserPinActivity.
        assertEquals("no", prefs().getString("isWaitingConfirm", ""));
        assertEquals(UserPinActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("v2.0.31", prefs().getString("loggedIn", ""));
        assertEquals("yes", prefs().getString("agent_reg_complete", ""));
        assertEquals("yes", prefs().getString("isAgent", ""));
    }

    @Test
    public void activationOverTheWebsocketOpensPinSetup() {
        signedUpAs("256712340003");
        pay("772000001");
        Intent waiting = waitStarted();
        // The websocket service Intent started during payment is taken before the waiting screen
        // is built, then used to start the service.
        Intent socket = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildActivity(WaitingConfirmation.class, waiting).setup();
        System.setSecurityManager(NO_EXIT);
        try {
            assertThrows(ProcessExit.class, () -> {
                // Flags 0 and start id 1 deliver the captured Intent, with its token, to the
                // service.
                Robolectric.buildService(WebSocketService.class, socket).create().startCommand(0, 1);
                // The condition never holds, so waitFor keeps idling until the activation over the
                // socket raises the exit.
                waitFor(() -> false);
            });
        } finally {
            System.setSecurityManager(null);
        }
        // Socket activation leads to the same PIN screen and logged-in state as the push.
        assertEquals(UserPinActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("v2.0.31", prefs().getString("loggedIn", ""));
    }
}
