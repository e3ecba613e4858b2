/*
 * Registers a receiver for the app's message broadcast, has Utility.connectWebsocket start
 * WebSocketService, and then runs that service by hand. Once the service is connected, backend
 * events must arrive as message broadcasts. A cashin through the authenticated API must produce a
 * stock_balance popup, and a merchant created through initiate_agent and then logged in must be
 * sent activation_confirmation.
 */
package com.elbetec.merchant.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import com.elbetec.merchant.config.Utility;
import com.elbetec.merchant.controller.ElbeTecCore;
import com.elbetec.merchant.model.withdraw.WithDrawDepositModel;
import com.elbetec.merchant.services.WebSocketService;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** Job 69 (and 73): the websocket service started by Utility.connectWebsocket turns a server message into the app broadcast. */
public class WebSocketTest extends AccountTest {

    /** Listens for the app broadcast "message" and starts the websocket as Utility.connectWebsocket does. */
    private static List<Intent> connectAndListen() {
        List<Intent> got = new ArrayList<>();
        // RECEIVER_NOT_EXPORTED limits the receiver to broadcasts from inside the app, which is
        // where the service sends them.
        ContextCompat.registerReceiver(app(), new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent i) {
                got.add(i);
            }
        }, new IntentFilter("message"), ContextCompat.RECEIVER_NOT_EXPORTED);

        new Utility(app()).connectWebsocket(app());
        // The recorded start intent is passed to buildService so the service sees the same intent
        // that connectWebsocket built.
        Intent start = shadowOf((Application) app()).getNextStartedService();
        assertEquals(WebSocketService.class.getName(), start.getComponent().getClassName());
        Robolectric.buildService(WebSocketService.class, start).create().startCommand(0, 1);
        return got;
    }

    @Test
    public void serverMessageArrivesAsAppBroadcast() throws Exception {
        login("256700100200", "pass1234");
        List<Intent> got = connectAndListen();
        waitFor(WebSocketService::isConnected);
        idleFor(1);

        // The call runs on its own thread and is joined, so the request has completed before the
        // test waits for the broadcast.
        Thread deposit = new Thread(() -> {
            try {
                new ElbeTecCore().getElbeTecServiceWithAuth(app(), "256700100200", "pass1234")
                        .cashin(new WithDrawDepositModel("256772000001", 2000)).execute();
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
        });
        deposit.start();
        deposit.join();
        waitFor(() -> got.stream().anyMatch(i -> "stock_balance".equals(i.getStringExtra("popup_message"))));
        // Disconnecting closes the socket so it does not reach into later tests.
        WebSocketService.disconnect(app());
    }

    @Test
    public void job69_merchantWhoSignedUpInTheAppIsServedAfterActivation() throws Exception {
        Thread signup = new Thread(() -> {
            try {
                // The merchant is created through initiate_agent with the new account's phone and
                // password, as a signup made in the app would be.
                new ElbeTecCore().getElbeTecServiceWithAuth(app(), "256712340009", "shop2024").initiate_agent(
                        new com.elbetec.merchant.model.InitiateAgentCallModel("Jane", "256772000001", "CM90012345", "Kampala Road",
                                "jane@shop.example", 637459200L, "Nakato", "256712340009", "", "F", "shop2024", "UGANDA", null, "uid-9"))
                        .execute();
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
        });
        signup.start();
        signup.join();
        // The new merchant logs in only after the signup has finished, and the websocket connected
        // next must deliver the activation confirmation.
        login("256712340009", "shop2024");
        List<Intent> got = connectAndListen();
        waitFor(() -> got.stream().anyMatch(i -> "activation_confirmation".equals(i.getStringExtra("popup_message"))));
    }
}
