/*
 * Runs a deposit through DepositeActivity up to the PIN pad, then checks both outcomes of that
 * pad. The shared helper logs in, seeds the PIN 1234 into the preferences the app reads, fills in
 * the customer and amount, taps deposit and taps the dialog button that leads to the pad. A right
 * PIN must post the deposit and send a cashin request carrying the customer's number with its
 * country code. Four wrong PINs show a counter, and the fifth clears the preferences and routes to
 * FirstOption.
 */
package com.elbetec.merchant.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.elbetec.merchant.R;
import com.elbetec.merchant.activities.ui.login.FirstOption;
import com.elbetec.merchant.activities.ui.pos.deposite.DepositeActivity;
import com.elbetec.merchant.helper.Constants;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.BackendServer;

/** Job 14: a transaction (here a deposit) is authorised by the app PIN; 5 wrong PINs log out. */
public class AuthoriseTest extends AccountTest {
    private Activity deposit;

    @Before
    public void depositUpToThePin() {
        deposit = upToThePin("256700100200", "pass1234", "0772000001");
    }

    private static Activity upToThePin(String agent, String password, String customer) {
        login(agent, password);
        // The PIN is seeded directly so the flow skips UserPinActivity; Constants.clickcount is
        // static, so it is reset here to keep a count left by an earlier test out of this one.
        prefs().edit().putString("my_setPin", "yes").putString("my_save_pin", "1234").commit();
        Constants.clickcount = 0;
        Activity deposit = Robolectric.buildActivity(DepositeActivity.class).setup().get();
        ((EditText) deposit.findViewById(R.id.phone_number)).setText(customer);
        ((EditText) deposit.findViewById(R.id.amount_txt)).setText("5000");
        tap(deposit.findViewById(R.id.deposit_btn));
        // The dialog appears asynchronously, so the test waits until the latest dialog carries
        // btnDialog; tapping it leaves the PIN pad as the latest dialog, which the tests press on.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btnDialog) != null);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnDialog));
        return deposit;
    }

    @Test
    public void rightPinSendsTheDeposit() {
        press(ShadowDialog.getLatestDialog().findViewById(R.id.pin_code_view), "1234");
        waitFor(() -> dialogTexts().contains(deposit.getString(R.string.transaction_posted)));
        // The customer typed as 0772000001 must go out as 256772000001, the leading 0 replaced by
        // the Ugandan agent's prefix.
        assertTrue(BackendServer.requests().stream().anyMatch(r -> r.contains("cashin") && r.contains("256772000001")));
    }

    @Test
    public void rightPinSendsTheDepositOfARwandaAgent() {
        // A Rwandan agent gets the 250 prefix instead, so 0788000004 must be sent as 250788000004.
        Activity rwanda = upToThePin("250788100400", "kigali12", "0788000004");
        press(ShadowDialog.getLatestDialog().findViewById(R.id.pin_code_view), "1234");
        waitFor(() -> dialogTexts().contains(rwanda.getString(R.string.transaction_posted)));
        assertTrue(BackendServer.requests().stream().anyMatch(r -> r.contains("cashin") && r.contains("250788000004")));
    }

    @Test
    public void fiveWrongPinsLogOut() {
        android.view.View pad = ShadowDialog.getLatestDialog().findViewById(R.id.pin_code_view);
        // After four wrong PINs the agent is still logged in, and the counter shows the counting
        // string followed by 4.
        for (int i = 0; i < 4; i++) press(pad, "9999");
        assertEquals(deposit.getString(R.string.counting) + 4,
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.start_counting)).getText().toString());
        assertEquals("v2.0.31", prefs().getString("loggedIn", ""));
        // The fifth wrong PIN logs out: every preference is cleared and FirstOption is the next
        // screen started.
        press(pad, "9999");
        assertTrue(prefs().getAll().isEmpty());
        assertEquals(FirstOption.class.getName(), nextStarted().getComponent().getClassName());
    }
}
