/*
 * Exercises bill payment on the PayBills screen: Yaka prepaid, DStv packages, server errors, empty
 * fields, wrong-PIN lockout and billers that are not offered yet. Most tests fill the biller's
 * dialog, proceed to a customer lookup, confirm by PIN or password and check the logged
 * transaction or the agent's stock on the stub BackendServer. Preferences decide the confirm step:
 * my_setPin "yes" with my_save_pin asks for a PIN, while "no" asks for the password.
 */
package com.elbetec.merchant.jobs.bills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.elbetec.merchant.R;
import com.elbetec.merchant.activities.ui.PayBills;
import com.elbetec.merchant.activities.ui.login.FirstOption;
import com.elbetec.merchant.helper.Constants;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubs.server.BackendServer;

/** Job 26: pay a bill (PayBills), and the rules it rests on. */
public class PayBillsTest extends BillsTest {

    private double stock() {
        // Reads the seed agent's current float from the stub server, so a balance can be compared
        // before and after a sale.
        return BackendServer.agent(AGENT).get("available_stock").getAsDouble();
    }

    @Test
    public void yakaPrepaidIsInitiatedConfirmedByPinAndPaid() {
        double before = stock();
        payYaka("20000");
        JsonObject t = lastTransaction("prepaid_umeme");
        assertNotNull(t);
        assertEquals(-20000, t.get("amount").getAsDouble(), 0.01);
        // Uses <= rather than equality, so the stock only has to fall by at least the 20000 paid.
        assertTrue(stock() <= before - 20000);
    }

    @Test
    public void rwandaAgentConfirmsABillByPin() {
        logIn("250788100400", "kigali12");
        // Turns on PIN confirmation with the saved PIN 1234, which payYaka is expected to enter.
        prefs().edit().putString("my_setPin", "yes").putString("my_save_pin", "1234").commit();
        payYaka("5000");
        assertTrue(BackendServer.requests().stream().anyMatch(r -> r.contains("pay_bill/sync/confirm")));
    }

    @Test
    public void dstvPackageIsPaidAfterThePassword() {
        // With my_setPin set to "no", confirmation goes through the password field instead of a
        // PIN.
        prefs().edit().putString("my_setPin", "no").commit();
        PayBills a = Robolectric.buildActivity(PayBills.class).setup().get();
        tap(a, R.id.dstv);
        androidx.appcompat.widget.AppCompatSpinner p = dialog().findViewById(R.id.packageType);
        // Selects the package whose label is exactly "Dstv Compact". If none matches, the spinner
        // keeps its default selection.
        for (int i = 0; i < p.getCount(); i++) if ("Dstv Compact".equals(p.getItemAtPosition(i).toString())) p.setSelection(i);
        type(R.id.dstvAcct, "7012345678");
        type(R.id.custom_numb, "772000001");
        click(R.id.proceed);
        waitFor(() -> dialogTexts().contains("Customer : David Ssempala"));
        // The lookup reply prices the Compact package at 94000, and the same amount is later
        // debited.
        assertTrue(dialogTexts().contains("Total Amount: 94000"));
        click(R.id.confirm);
        type(R.id.password, "pass1234");
        click(R.id.proceed);
        waitFor(() -> dialogTexts().contains(a.getString(R.string.payment_success)));
        assertEquals(-94000, lastTransaction("dstv_compact").get("amount").getAsDouble(), 0.01);
    }

    @Test
    public void unknownAccountShowsTheServerMessage() {
        PayBills a = Robolectric.buildActivity(PayBills.class).setup().get();
        tap(a, R.id.yaka);
        type(R.id.accountNumber, "04299999999");
        type(R.id.amount, "20000");
        type(R.id.custom_numb, "772000001");
        click(R.id.proceed);
        // The server's not-found text is shown as received, including the account and biller code.
        waitFor(() -> dialogTexts().contains("Account 04299999999 was not found for prepaid_umeme"));
    }

    @Test
    public void emptyFieldsAreRefusedBeforeAnyCall() {
        int before = BackendServer.requests().size();
        PayBills a = Robolectric.buildActivity(PayBills.class).setup().get();
        tap(a, R.id.yaka);
        type(R.id.accountNumber, "04212345678");
        click(R.id.proceed);
        assertTrue(dialogTexts().contains(a.getString(R.string.empty_field)));
        // The amount is left empty, so the form is refused locally and the request count stays
        // unchanged.
        assertEquals(before, BackendServer.requests().size());
    }

    @Test
    public void fiveWrongPinsLogTheAgentOut() {
        // clickcount is a static counter, so it is reset here to stop attempts from earlier tests
        // counting towards the limit.
        Constants.clickcount = 0;
        long confirms = BackendServer.requests().stream().filter(r -> r.contains("pay_bill/sync/confirm")).count();
        PayBills a = Robolectric.buildActivity(PayBills.class).setup().get();
        tap(a, R.id.yaka);
        type(R.id.accountNumber, "04212345678");
        type(R.id.amount, "5000");
        type(R.id.custom_numb, "772000001");
        click(R.id.proceed);
        waitFor(() -> dialogTexts().contains("Customer : Mary Namubiru"));
        click(R.id.confirm);
        pin("9999");
        // The first wrong PIN shows the counting text with the attempt number, here 1, appended.
        assertTrue(dialogTexts().contains(a.getString(R.string.counting) + 1));
        // Four more wrong PINs make five, which ends the session.
        for (int i = 0; i < 4; i++) pin("9999");
        // Lockout opens FirstOption and clears loggedIn. The confirm count is unchanged, so no
        // wrong PIN reached the server.
        assertEquals(FirstOption.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("", prefs().getString("loggedIn", ""));
        assertEquals(confirms, BackendServer.requests().stream().filter(r -> r.contains("pay_bill/sync/confirm")).count());
    }

    @Test
    public void uraAndKccaAreComingSoon() {
        // Runs as the Rwanda agent. URA answers with the later_version text and KCCA with a
        // literal "Coming Soon".
        logIn("250788100400", "kigali12");
        PayBills a = Robolectric.buildActivity(PayBills.class).setup().get();
        tap(a, R.id.ura);
        assertTrue(dialogTexts().contains(a.getString(R.string.later_version)));
        tap(a, R.id.kcca);
        assertTrue(dialogTexts().contains("Coming Soon"));
    }
}
