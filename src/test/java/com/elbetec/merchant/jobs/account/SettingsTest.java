/*
 * Reaches the settings tab by navigating MainBottomActivity's nav controller to
 * navigation_settings after a login. It checks logout, the profile, and the version check against
 * the served update_app_merchant.json. Logout must clear loggedIn, the stored password and the
 * Realm stock and then route to FirstOption. ChargesUtilities and CommissionStructure must list
 * the bands the backend serves. ResetPassword must show Error for an unknown number and Success
 * with an SMS for a known one, then open LoginActivity.
 */
package com.elbetec.merchant.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.navigation.Navigation;

import com.elbetec.merchant.R;
import com.elbetec.merchant.activities.MainBottomActivity;
import com.elbetec.merchant.activities.ui.login.FirstOption;
import com.elbetec.merchant.activities.ui.login.LoginActivity;
import com.elbetec.merchant.activities.ui.settings.ChargesUtilities;
import com.elbetec.merchant.activities.ui.settings.CommissionStructure;
import com.elbetec.merchant.activities.ui.settings.ResetPassword;
import com.elbetec.merchant.controller.DataStoreController;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.BackendServer;

/** Jobs 15 (log out), 58 (settings, update check), 60 (charges), 61 (commission structure), 62 (reset password). */
public class SettingsTest extends AccountTest {

    private Activity settings() {
        login("256700100200", "pass1234");
        Activity a = Robolectric.buildActivity(MainBottomActivity.class).setup().get();
        // The page is reached through the navigation graph, and idling lets the fragment bind its
        // views before a test reads them.
        Navigation.findNavController(a, R.id.nav_host_fragment).navigate(R.id.navigation_settings);
        idleFor(1);
        return a;
    }

    @Test
    public void logoutClearsAccountAndOpensFirstOption() {
        Activity a = settings();
        tap(a.findViewById(R.id.logout_relatives));
        confirm(ShadowDialog.getLatestDialog());
        idleFor(1);
        assertEquals("", prefs().getString("loggedIn", ""));
        assertEquals("", prefs().getString("agent_password", ""));
        // Logout also empties the stock in Realm, so the total reads 0.
        assertEquals(0.0, DataStoreController.getAvailableStockTotal(a), 0.0);
        assertEquals(FirstOption.class.getName(), waitForStart().getComponent().getClassName());
    }

    @Test
    public void settingsShowProfileAndUpdateCheckReadsServedJson() {
        Activity a = settings();
        assertTrue(screenTexts(a).contains("M1001"));
        tap(a.findViewById(R.id.relative_version));
        // The check fetches the JSON and, finding no newer code, reports the installed version in
        // a toast.
        waitFor(() -> "You have the latest version (1.0.140)".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(BackendServer.requests().stream().anyMatch(r -> r.startsWith("GET /update_app_merchant.json")));
    }

    @Test
    public void emptyFirstNameStillOpensTheSettings() {
        login("256700100200", "pass1234");
        // An empty first name must not break the screen, so the profile still shows the merchant
        // number.
        prefs().edit().putString("first_name", "").commit();
        Activity a = Robolectric.buildActivity(MainBottomActivity.class).setup().get();
        Navigation.findNavController(a, R.id.nav_host_fragment).navigate(R.id.navigation_settings);
        idleFor(1);
        assertTrue(screenTexts(a).contains("M1001"));
    }

    @Test
    public void chargesAndCommissionStructureListServedBands() {
        login("256700100200", "pass1234");
        Activity charges = Robolectric.buildActivity(ChargesUtilities.class).setup().get();
        // shown lays the screen out on every poll, so rows that bind during layout are counted
        // once the served band 500 - 2500 and its charge 330 arrive.
        waitFor(() -> shown(charges).contains("500 - 2500") && shown(charges).contains("330"));
        Activity commission = Robolectric.buildActivity(CommissionStructure.class).setup().get();
        waitFor(() -> shown(commission).stream().anyMatch(t -> t.startsWith("Bills and airtime")));
    }

    @Test
    public void resetPasswordSendsNewOneOrShowsRefusal() {
        // No login happens first, so the reset runs from a logged-out state.
        Activity a = Robolectric.buildActivity(ResetPassword.class).setup().get();
        EditText phone = a.findViewById(R.id.field_phone_number);
        // A number the backend does not know must get the Error dialog.
        phone.setText("256700999999");
        tap(a.findViewById(R.id.btn_reset));
        waitFor(() -> dialogTexts().contains("Error"));

        phone.setText("256700100300");
        tap(a.findViewById(R.id.btn_reset));
        waitFor(() -> dialogTexts().contains("Success"));
        // The backend stub must have recorded an SMS to the known number.
        assertTrue(!BackendServer.sms("256700100300").isEmpty());
        confirm(ShadowDialog.getLatestDialog());
        assertEquals(LoginActivity.class.getName(), waitForStart().getComponent().getClassName());
    }
}
