/*
 * Reaches the convert-float and POS payout screens through the Withdraw tab that
 * StatisticsTest.statisticsTab(2) returns, with the seed agent logged in by MoneyTest.
 * withdrawScreen waits for the tab to load and checks that it shows the available_payout held by
 * BackendServer. convert and payout each tap a button and check that the started Intent carries
 * that same amount. Each then builds the activity from that Intent and submits the typed values.
 * The tests confirm the charge dialog and check how balances move, or check the field errors and
 * the refusals for bad input.
 */
package com.elbetec.merchant.jobs.money;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elbetec.merchant.R;
import com.elbetec.merchant.activities.ui.pos.ConvertFloat;
import com.elbetec.merchant.activities.ui.pos.MainNavigationPos;
import com.elbetec.merchant.activities.ui.pos.WithdrawOption;
import com.elbetec.merchant.jobs.checkout.StatisticsTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 21 (convert float) and 24 (POS payout), both opened from WithdrawFragment, the Withdraw tab of POS statistics. */
public class PosPayoutJobsTest extends MoneyTest {

    /** The Withdraw tab of the POS drawer's Statistics (StatisticSample). */
    private View withdrawScreen() {
        // Index 2 picks the Withdraw tab. The screen is treated as loaded once btn_convert becomes
        // visible.
        View root = StatisticsTest.statisticsTab(2).getView();
        waitFor(() -> root.findViewById(R.id.btn_convert).getVisibility() == View.VISIBLE);
        // The shown amount must be available_payout formatted with US grouping, so a balance of
        // 125000 reads "125,000".
        assertEquals(String.format(java.util.Locale.US, "%,d", balance("available_payout")), ((TextView) root.findViewById(R.id.amount_available)).getText().toString());
        return root;
    }

    private ConvertFloat convert(String amount) {
        tap(withdrawScreen().findViewById(R.id.btn_convert));
        // The tap only records an activity start, so the Intent is taken from the queue of started
        // activities.
        Intent next = nextStarted();
        // getIntExtra returns 0 when AmountConvert is missing, so the check fails unless the extra
        // carries the balance.
        assertEquals(balance("available_payout"), next.getIntExtra("AmountConvert", 0));
        ConvertFloat a = Robolectric.buildActivity(ConvertFloat.class, next).setup().get();
        ((EditText) a.findViewById(R.id.cash_receive)).setText(amount);
        tap(a.findViewById(R.id.cash_proceed_convert));
        return a;
    }

    @Test
    public void job21_convertShowsTheChargeAndMovesCommissionToFloat() {
        long stock = balance("available_stock");
        long commission = balance("commission");
        convert("5000");
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.proceed_withdraw) != null);
        // For an amount of 5000, the dialog shows a charge of 50.
        assertEquals("50", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.charges_amount)).getText().toString());
        clickInDialog(R.id.proceed_withdraw);
        Intent home = waitForStarted();
        assertEquals(MainNavigationPos.class.getName(), home.getComponent().getClassName());
        // Converting leaves commission unchanged.
        assertEquals(commission, balance("commission"));
        // The float gains 5000 - 50 = 4950, which is the amount less the charge.
        assertEquals(stock + 4950, balance("available_stock"));
    }

    @Test
    public void job21_emptyOrRefusedAmountIsShown() {
        // An empty amount sets enter_amount as the error on cash_receive.
        ConvertFloat a = convert("");
        assertEquals(a.getString(R.string.enter_amount), ((EditText) a.findViewById(R.id.cash_receive)).getError().toString());
        ((EditText) a.findViewById(R.id.cash_receive)).setText("900000");
        tap(a.findViewById(R.id.cash_proceed_convert));
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.proceed_withdraw) != null);
        clickInDialog(R.id.proceed_withdraw);
        waitForDialogText("Insufficient available_payout balance");
    }

    private WithdrawOption payout(String amount, String phone, String password) {
        tap(withdrawScreen().findViewById(R.id.btn_withdraw));
        Intent next = nextStarted();
        // The started Intent must carry available_payout as its AVAILABLE_AMOUNT extra.
        assertEquals(balance("available_payout"), next.getIntExtra("AVAILABLE_AMOUNT", 0));
        WithdrawOption a = Robolectric.buildActivity(WithdrawOption.class, next).setup().get();
        ((EditText) a.findViewById(R.id.enter_amount)).setText(amount);
        ((EditText) a.findViewById(R.id.enter_Number)).setText(phone);
        ((EditText) a.findViewById(R.id.input_password)).setText(password);
        tap(a.findViewById(R.id.btn_proceed));
        return a;
    }

    @Test
    public void job24_payoutShowsTheChargeAndPaysTheNumber() {
        long commission = balance("commission");
        payout("5000", "0772000001", "pass1234");
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.proceed_withdraw) != null);
        // For a payout of 5000, the charge shown is 500.
        assertEquals("500", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.charges_amount)).getText().toString());
        clickInDialog(R.id.proceed_withdraw);
        Intent home = waitForStarted();
        assertEquals(MainNavigationPos.class.getName(), home.getComponent().getClassName());
        // The payout leaves commission unchanged.
        assertEquals(commission, balance("commission"));
    }

    @Test
    public void job24_wrongPasswordOrTooLargeAmountIsShown() {
        WithdrawOption a = payout("5000", "0772000001", "nope");
        // A wrong password is caught on the screen, with enter_pass set as the error on
        // input_password.
        assertEquals(a.getString(R.string.enter_pass), ((EditText) a.findViewById(R.id.input_password)).getError().toString());
        ((EditText) a.findViewById(R.id.enter_amount)).setText("900000");
        ((EditText) a.findViewById(R.id.input_password)).setText("pass1234");
        tap(a.findViewById(R.id.btn_proceed));
        // 900000 with the right password is refused with a message containing "more than your".
        waitForDialogText("more than your");
    }

    @Test
    public void job21_convertDrawsOnTheOfferedAmount() {
        long offered = balance("available_payout");
        convert("5000");
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.proceed_withdraw) != null);
        clickInDialog(R.id.proceed_withdraw);
        waitForStarted();
        // available_payout falls by exactly the 5000 asked for, not by the amount plus the charge.
        assertEquals(offered - 5000, balance("available_payout"));
    }

    @Test
    public void job24_payoutDrawsOnTheOfferedAmount() {
        long offered = balance("available_payout");
        payout("5000", "0772000001", "pass1234");
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.proceed_withdraw) != null);
        clickInDialog(R.id.proceed_withdraw);
        waitForStarted();
        // As with convert, available_payout falls by exactly 5000 and the payout charge is not
        // taken from it.
        assertEquals(offered - 5000, balance("available_payout"));
    }
}
