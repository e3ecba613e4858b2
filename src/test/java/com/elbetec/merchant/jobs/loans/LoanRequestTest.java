/*
 * Covers requesting a loan from the dashboard, a request above the limit, and cancelling after the
 * history screen reports no loans. Each test opens the dashboard for a test number through
 * LoansBase and waits for the limit BackendServer returns. It then follows the screen the
 * dashboard starts: the loading page for a granted request, the error page for a refused one. The
 * cancel test feeds the dashboard's result back to the SDK so the callback fills failed.
 */
package com.elbetec.merchant.jobs.loans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.elbetec.merchant.R;
import com.quarovan.mattb240.payleoloans.ErrorPage;
import com.quarovan.mattb240.payleoloans.LoadingPage;
import com.quarovan.mattb240.payleoloans.LoanHistory;
import com.quarovan.mattb240.payleoloans.LoanProcessor;
import com.quarovan.mattb240.payleoloans.PayleoSDK;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubs.server.BackendServer;

/** Jobs 64 (dashboard), 65 (request a loan), 68 (error page), and LoanHistory's error path. */
public class LoanRequestTest extends LoansBase {

    @Test
    public void requestedLoanIsGrantedAfterTheLoadingPagePollsTheContract() {
        LoanProcessor p = dashboard("256700100200");
        waitFor(() -> text(p, R.id.limit).equals("UGX 300000"));
        // With no loan yet, the payment button is hidden.
        assertFalse("without a loan only the request form shows", p.findViewById(R.id.pay_btn).isShown());
        apply(p, "100000", true);
        Intent loading = started(p);
        assertEquals(LoadingPage.class.getName(), loading.getComponent().getClassName());
        assertEquals("loan_request", loading.getStringExtra("transaction_type"));

        LoadingPage page = Robolectric.buildActivity(LoadingPage.class, loading).setup().get();
        assertEquals("Your loan request is being processed", text(page, R.id.loading_text));
        // Polls until the loading page finishes by itself, then checks it set RESULT_OK.
        waitFor(page::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        // Before finishing, the page queried contracts/get, and the agent's stock on BackendServer
        // now reads 600000.
        assertTrue(BackendServer.requests().stream().anyMatch(r -> r.startsWith("POST /chap-Loans/contracts/get")));
        assertEquals(600000, BackendServer.agent("256700100200").get("available_stock").getAsDouble(), 0.001);
    }

    @Test
    public void loanAboveTheLimitIsRefusedOnTheErrorPage() {
        LoanProcessor p = dashboard("250788100400");
        // This number's limit is UGX 0, so any amount is over it.
        waitFor(() -> text(p, R.id.limit).equals("UGX 0"));
        apply(p, "5000", false);
        // Without a reason chosen, apply is refused by toast and nothing is started.
        assertEquals("Please fill in the missing required fields.", ShadowToast.getTextOfLatestToast());

        apply(p, "5000", true);
        // With a reason chosen, 5000 above the zero limit opens the error page.
        Intent error = started(p);
        ErrorPage page = Robolectric.buildActivity(ErrorPage.class, error).setup().get();
        assertEquals("Please enter amount that is less than or equal to your limit.", text(page, R.id.error_msg));
        tap(page.findViewById(R.id.back_home));
        // back_home finishes the error page.
        assertTrue(page.isFinishing());
        // The space after contracts/ matches only the bare request endpoint, not contracts/get. No
        // request for this number reached it.
        assertTrue(BackendServer.requests().stream().noneMatch(r -> r.startsWith("POST /chap-Loans/contracts/ ") && r.contains("250788100400")));
    }

    @Test
    public void cancellingTellsTheHomeScreenAndHistoryWithoutLoansShowsTheServicesError() {
        LoanProcessor p = dashboard("256700100300");
        waitFor(() -> text(p, R.id.limit).equals("UGX 100000"));
        tap(p.findViewById(R.id.view_transactions));
        // The dashboard starts the history screen for a result, so the intent is taken from the
        // for-result queue.
        Intent history = shadowOf(p).getNextStartedActivityForResult().intent;
        LoanHistory h = Robolectric.buildActivity(LoanHistory.class, history).setup().get();
        // This number has no loans, so the history screen opens the error page with that message.
        assertEquals("You have no loans yet", nextStarted(ErrorPage.class).getStringExtra("error_msg"));

        tap(p.findViewById(R.id.cancel_btn));
        // Cancel sets the dashboard's result. onResponse is called by hand with the loan request
        // code and that result, which ends in the callback's onFailed.
        sdk.onResponse(PayleoSDK.LOAN_REQUEST_CODE, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
        assertEquals("user cancelled", failed);
    }
}
