/*
 * Tests repaying a loan and the loan history, each after taking a loan through withLoan. withLoan
 * opens the dashboard, waits for the limit, applies with a reason, and hands the dashboard a
 * RESULT_OK for the screen it started. The repay test checks that a payment above the balance is
 * refused by toast. It also checks that a valid payment goes through the loading page and changes
 * the agent's stock on BackendServer. The history test reads the one row LoanHistory lists.
 */
package com.elbetec.merchant.jobs.loans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.elbetec.merchant.R;
import com.quarovan.mattb240.payleoloans.LoadingPage;
import com.quarovan.mattb240.payleoloans.LoanHistory;
import com.quarovan.mattb240.payleoloans.LoanProcessor;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubs.server.BackendServer;

/** Jobs 66 (repay a loan) and 67 (loan history), each on a loan taken on the dashboard first. */
public class LoanRepayTest extends LoansBase {

    /** Takes a loan on the dashboard and comes back to it, as after the LoadingPage. */
    private LoanProcessor withLoan(String phone, String limit, String amount) {
        LoanProcessor p = dashboard(phone);
        waitFor(() -> text(p, R.id.limit).equals(limit));
        // started(p) takes the loading-page intent, and its result is delivered straight back
        // without that page ever being built.
        apply(p, amount, true);
        shadowOf(p).receiveResult(started(p), Activity.RESULT_OK, null);
        return p;
    }

    @Test
    public void repaymentAboveTheBalanceIsRefusedAndAValidOneIsConfirmed() {
        // The stock is read before the loan so the change can be checked: the loan adds 50000 and
        // the repayment takes off 20000.
        double floatBefore = BackendServer.agent("256700100300").get("available_stock").getAsDouble();
        LoanProcessor p = withLoan("256700100300", "UGX 100000", "50000");
        // A 50000 loan shows a balance of 55000, that is, 50000 plus 5000 interest.
        waitFor(() -> text(p, R.id.loan_balance).equals("UGX 55000"));
        assertFalse("with an active loan only the payment form shows", p.findViewById(R.id.apply_btn).isShown());
        EditText amount = p.findViewById(R.id.loan_amount);
        // 60000 is above the 55000 balance.
        amount.setText("60000");
        tap(p.findViewById(R.id.pay_btn));
        assertEquals("Please fill in amount that is not greater than your loan balance.", ShadowToast.getTextOfLatestToast());

        amount.setText("20000");
        tap(p.findViewById(R.id.pay_btn));
        Intent loading = started(p);
        assertEquals("loan_payment", loading.getStringExtra("transaction_type"));
        LoadingPage page = Robolectric.buildActivity(LoadingPage.class, loading).setup().get();
        // Polls until the loading page finishes by itself.
        waitFor(page::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        // Expected stock: the value before, plus the 50000 loaned, minus the 20000 repaid.
        assertEquals(floatBefore + 50000 - 20000, BackendServer.agent("256700100300").get("available_stock").getAsDouble(), 0.001);
    }

    @Test
    public void historyListsTheLoanWithItsBalanceAndStatus() {
        LoanProcessor p = withLoan("256700100200", "UGX 300000", "100000");
        tap(p.findViewById(R.id.view_transactions));
        // The history screen is built from the intent the dashboard started for it.
        LoanHistory h = Robolectric.buildActivity(LoanHistory.class, nextStarted(LoanHistory.class)).setup().get();
        ListView list = h.findViewById(R.id.listview);
        // The list is filled only after the history loads, so the test polls for an adapter with
        // exactly one row.
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == 1);
        List<String> row = texts(list.getChildAt(0));
        // A 100000 loan shows 10000 interest and a balance of 110000.
        assertTrue(row.toString(), row.contains("Loan balance: UGX 110000"));
        assertTrue(row.contains("ACTIVE"));
        assertTrue(row.contains("Interest: 10000"));
    }
}
