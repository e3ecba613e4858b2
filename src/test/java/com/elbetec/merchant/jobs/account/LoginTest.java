/*
 * Fills LoginActivity's phone and password fields, taps login, and checks where the app routes and
 * what it stores. A first login routes to UserPinActivity and saves the version marker, merchant
 * number, country, password and the Realm stock, and it also sends an update_notify_id request.
 * With isPinAlreadySet it goes to MainBottomActivity instead. A wrong password must show the
 * server's message and leave loggedIn empty, and an empty password must be refused with a field
 * error before any request.
 */
package com.elbetec.merchant.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.elbetec.merchant.R;
import com.elbetec.merchant.activities.MainBottomActivity;
import com.elbetec.merchant.activities.ui.login.LoginActivity;
import com.elbetec.merchant.activities.ui.settings.UserPinActivity;
import com.elbetec.merchant.controller.DataStoreController;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubs.server.BackendServer;

/** Job 12: log in through LoginActivity/VerifyPhoneUiLogin and SyncHelper.sync. */
public class LoginTest extends AccountTest {

    private Activity loginScreen(String phone, String password) {
        Activity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.field_phone_number)).setText(phone);
        ((EditText) a.findViewById(R.id.field_password)).setText(password);
        tap(a.findViewById(R.id.btnLogin));
        return a;
    }

    @Test
    public void loginStoresTheAccountAndRoutesToPinSetup() {
        loginScreen("256700100200", "pass1234");
        Intent next = waitForStart();
        assertEquals(UserPinActivity.class.getName(), next.getComponent().getClassName());
        // loggedIn holds a version string, not a boolean flag.
        assertEquals("v2.0.31", prefs().getString("loggedIn", ""));
        assertEquals("M1001", prefs().getString("merchant_number", ""));
        assertEquals("Uganda", prefs().getString("agent_country", ""));
        assertEquals("pass1234", prefs().getString("agent_password", ""));
        // The seeded stock of 500000 reaches Realm through the sync.
        assertEquals(500000.0, DataStoreController.getAvailableStockTotal(app()), 0.01);
        assertTrue(BackendServer.requests().stream().anyMatch(r -> r.contains("update_notify_id")));
    }

    @Test
    public void loginWithPinSetGoesHome() {
        prefs().edit().putBoolean("isPinAlreadySet", true).commit();
        loginScreen("256700100200", "pass1234");
        assertEquals(MainBottomActivity.class.getName(), waitForStart().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsTheServerMessage() {
        loginScreen("256700100200", "nope");
        waitFor(() -> dialogTexts().contains("Wrong phone number or password"));
        assertEquals("", prefs().getString("loggedIn", ""));
    }

    @Test
    public void emptyPasswordIsRefusedBeforeAnyCall() {
        // Counting requests before and after proves the empty password is caught locally, with no
        // call made.
        int before = BackendServer.requests().size();
        Activity a = loginScreen("256700100200", "");
        idleFor(1);
        assertEquals(a.getString(R.string.enter_password), ((EditText) a.findViewById(R.id.field_password)).getError().toString());
        assertEquals(before, BackendServer.requests().size());
    }

    @Test
    public void job12_loginStoresTheNationalId() {
        // This uses the shared helper, which calls SyncHelper.sync directly instead of going
        // through the screen.
        login("256700100200", "pass1234");
        assertEquals("CM900000000001", prefs().getString("national_id_number", ""));
    }
}
