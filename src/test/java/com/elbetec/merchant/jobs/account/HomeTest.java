/*
 * Opens MainBottomActivity after a login and checks the home dashboard and the POS signup. The
 * float balance must show the Realm stock with thousands separators and follow it live when
 * DataStoreController.updateStock changes it. A popup_message broadcast, sent directly or pushed
 * through the websocket service, must show the bottom sheet. The POS signup walks the registration
 * dialog through its refusals to a backend record and the MainNavigationPos screen. Native
 * graphics mode lets saveScreen render a real picture of home.
 */
package com.elbetec.merchant.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elbetec.merchant.R;
import com.elbetec.merchant.activities.MainBottomActivity;
import com.elbetec.merchant.activities.ui.pos.MainNavigationPos;
import com.elbetec.merchant.controller.DataStoreController;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.BackendServer;

/**
 * Jobs 16 (home dashboard: float balance from Realm, live; popup broadcast, job 73) and 17 (register for POS); saves a
 * PNG of home to target/home-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest extends AccountTest {
    private Activity home;

    @Before
    public void openHomeAfterLogin() {
        login("256700100200", "pass1234");
        home = Robolectric.buildActivity(MainBottomActivity.class).setup().get();
        idleFor(1);
        // Home asks for its permissions as it opens (the system's permission screen): not a screen of the jobs.
        while (nextStarted() != null) {
            // dropped
        }
    }

    @Test
    public void floatBalanceFollowsRealmAndPopupOpensTheSheet() throws Exception {
        TextView balance = home.findViewById(R.id.float_balance_txt);
        // The seeded stock of 500000 is shown grouped as 500,000.
        assertEquals("500,000", balance.getText().toString());
        saveScreen(home, "target/home-screen.png");
        // The stock changes in Realm to 742500 while the screen stays open, and after an idle it
        // must read 742,500 without the screen being reopened.
        DataStoreController.updateStock(home, 742500);
        idleFor(1);
        assertEquals("742,500", balance.getText().toString());

        // The intent is bound to the app's package so it is delivered inside the app; its extras
        // carry the popup's type, title and message.
        home.sendBroadcast(new Intent("popup_message").setPackage(home.getPackageName())
                .putExtra("popup_message", "popup_message").putExtra("title", "Hi").putExtra("message", "Promo"));
        idleFor(1);
        assertEquals(View.VISIBLE, home.findViewById(R.id.design_bottom_sheet).getVisibility());
    }

    @Test
    public void posSignupRegistersTheBusinessAndOpensPos() {
        // completed_pos_signup is set false so that the POS tap takes the signup path; the test
        // ends by checking that it has become true.
        prefs().edit().putBoolean("completed_pos_signup", false).commit();
        tap(home.findViewById(R.id.pos_linear));
        // A confirmation dialog comes first, and the registration form follows it.
        confirm(ShadowDialog.getLatestDialog());
        idleFor(1);
        Dialog form = ShadowDialog.getLatestDialog();
        // Accepting with an empty business name must put an error on that field rather than
        // submit.
        tap(form.findViewById(R.id.accept));
        assertEquals("Enter Your Business Name Please", ((EditText) form.findViewById(R.id.businessName)).getError().toString());

        ((EditText) form.findViewById(R.id.businessName)).setText("Kato Shop");
        tap(form.findViewById(R.id.accept));
        assertTrue(dialogTexts().contains("Please choose your business category"));
        // The property is set only around setSelection and cleared right after, so it does not
        // carry over to other tests in the same JVM.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        ((android.widget.Spinner) form.findViewById(R.id.businessSpinner)).setSelection(1);
        System.clearProperty("robolectric.useRealSpinnerSelection");
        // The form is laid out and the looper idled so the selection is applied before accept is
        // tapped.
        layOut(form.getWindow().getDecorView());
        idleFor(1);
        tap(form.findViewById(R.id.accept));
        assertEquals(MainNavigationPos.class.getName(), waitForStart().getComponent().getClassName());
        // The backend stub must have stored the typed name on this agent.
        assertEquals("Kato Shop", BackendServer.agent("256700100200").get("business_name").getAsString());
        assertEquals(true, prefs().getBoolean("completed_pos_signup", false));
    }

    @Test
    public void job73_popupFromTheWebsocketAfterPauseAndResumeOpensTheSheet() {
        org.robolectric.android.controller.ActivityController<MainBottomActivity> c =
                Robolectric.buildActivity(MainBottomActivity.class).setup();
        // Going through pause, stop, start and resume checks that home still receives the popup
        // after returning to the front.
        c.pause().stop().start().resume();
        // The service is run by hand because Robolectric only records started services and does
        // not run them.
        Robolectric.buildService(com.elbetec.merchant.services.WebSocketService.class).create().startCommand(0, 1);
        com.google.gson.JsonObject popup = new com.google.gson.JsonObject();
        popup.addProperty("c_message_type", "popup_message");
        popup.addProperty("title", "Hi");
        popup.addProperty("message", "Promo");
        // BackendServer.tell pushes the popup to this agent over the websocket, and the resumed
        // activity's sheet must open.
        BackendServer.tell("256700100200", popup);
        waitFor(() -> c.get().findViewById(R.id.design_bottom_sheet).getVisibility() == View.VISIBLE);
    }
}
