/*
 * Robolectric tests for the send-money screen's two routes, sharing float with another agent and
 * paying out to mobile money, checked against balances held by BackendServer. Each flow builds
 * SendMoneyActivity, taps a route, and builds the next screen from the Intent that route started,
 * so the extras the route sets reach that screen. The screen is then filled and submitted, the
 * app's dialogs are confirmed, and the password dialog is answered before the balances are
 * compared.
 */
package com.elbetec.merchant.jobs.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.elbetec.merchant.R;
import com.elbetec.merchant.activities.MainBottomActivity;
import com.elbetec.merchant.activities.sendMoney.SendMoneyActivity;
import com.elbetec.merchant.activities.sendMoney.ShareStock;
import com.elbetec.merchant.activities.ui.statements.Payout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.BackendServer;

/** Jobs 29 (send routes), 30 (share float) and 31 (payout to mobile money). */
public class SendMoneyJobsTest extends MoneyTest {

    /**
     * Builds a fresh SendMoneyActivity on each call, taps the route button with the given id and
     * returns the Intent it started, which callers assert on or pass to buildActivity.
     */
    private static Intent route(int id) {
        tap(Robolectric.buildActivity(SendMoneyActivity.class).setup().get().findViewById(id));
        return nextStarted();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Answers the newest dialog, which must be the password prompt by then, and submits it with
     * its proceed button.
     */
    private static void password(String password) {
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.password)).setText(password);
        clickInDialog(R.id.proceed);
    }

    @Test
    public void job29_routesLeadToShareFloatAndMobileMoney() {
        assertEquals(ShareStock.class.getName(), route(R.id.visacard).getComponent().getClassName());
        // The mobile money route must open Payout with accountType set to available_stock, so the
        // payout draws on the float.
        Intent mm = route(R.id.mobilewallet);
        assertEquals(Payout.class.getName(), mm.getComponent().getClassName());
        assertEquals("available_stock", mm.getStringExtra("accountType"));
    }

    /**
     * Opens ShareStock through the card route and submits the phone and amount; callers use the
     * returned activity for its string resources.
     */
    private ShareStock share(String phone, String amount) {
        ShareStock a = Robolectric.buildActivity(ShareStock.class, route(R.id.visacard)).setup().get();
        type(a, R.id.phone, phone);
        type(a, R.id.amount, amount);
        tap(a.findViewById(R.id.btnProceed));
        return a;
    }

    @Test
    public void job30_shareFloatMovesItToTheOtherAgent() {
        long before = balance("available_stock");
        // The receiving agent is stored under the 256 form of the number that is typed below as
        // 0700100300.
        long other = BackendServer.agent("256700100300").get("available_stock").getAsLong();
        ShareStock a = share("0700100300", "5000");
        // The confirmation dialog is complete only once the receiver's name view exists, so the
        // test waits for it before reading texts.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.customerName) != null);
        assertTrue(dialogTexts().contains(a.getString(R.string.receiver_agent)));
        clickInDialog(R.id.confirm);
        password("pass1234");
        waitForDialogText(a.getString(R.string.voucher_sent));
        // A share of 5000 must lower this agent's float by 5000 and raise the other agent's float
        // by the same 5000.
        assertEquals(before - 5000, balance("available_stock"));
        assertEquals(other + 5000, BackendServer.agent("256700100300").get("available_stock").getAsLong());
    }

    @Test
    public void job30_emptyOrTooLargeAmountIsShown() {
        // The empty amount's message is checked at once without waiting, while the refusal of
        // 9000000 is awaited as server text.
        ShareStock a = share("0700100300", "");
        assertTrue(dialogTexts().contains(a.getString(R.string.enter_amount)));
        share("0700100300", "9000000");
        waitForDialogText("Insufficient float balance");
    }

    private Payout payout(String phone, String amount) {
        Payout a = Robolectric.buildActivity(Payout.class, route(R.id.mobilewallet)).setup().get();
        type(a, R.id.phone, phone);
        type(a, R.id.amount, amount);
        tap(a.findViewById(R.id.proceed));
        return a;
    }

    @Test
    public void job31_payoutShowsNameAndChargesThenPaysFromFloat() {
        long before = balance("available_stock");
        payout("0772000001", "10000");
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.accept) != null);
        // The dialog shows the name registered for 0772000001 and a charge of 1500 for a payout of
        // 10000.
        assertEquals("John Mukasa", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.phone_enter)).getText().toString());
        assertEquals("1500", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.mobile_money_charge)).getText().toString());
        clickInDialog(R.id.accept);
        password("pass1234");
        // After the password the app returns to MainBottomActivity, and the float must be exactly
        // 10000 lower.
        Intent home = waitForStarted();
        assertEquals(MainBottomActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(before - 10000, balance("available_stock"));
    }

    @Test
    public void job31_emptyOrTooLargeAmountIsShown() {
        // A blank amount shows the check_input text; 9000000 is turned down with a message naming
        // the available_stock balance.
        Payout a = payout("0772000001", "");
        waitForDialogText(a.getString(R.string.check_input));
        payout("0772000001", "9000000");
        waitForDialogText("more than your available_stock balance");
    }
}
