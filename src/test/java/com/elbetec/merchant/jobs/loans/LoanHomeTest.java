/*
 * Follows the loan flow from the home screen. It signs in through SyncHelper against
 * BackendServer, opens the home activity and taps the loan button. It then checks that the intent
 * sent to LoanProcessor carries the merchant number and the auth key from resources. The dashboard
 * built from that intent shows the limit the backend returns. A result handed back to home with an
 * error_msg closes the waiting dialog and shows the not-registered toast.
 */
package com.elbetec.merchant.jobs.loans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.elbetec.merchant.R;
import com.elbetec.merchant.activities.MainBottomActivity;
import com.elbetec.merchant.activities.ui.login.LoginActivity;
import com.elbetec.merchant.helper.SyncHelper;
import com.quarovan.mattb240.payleoloans.LoanProcessor;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 64 from where the user starts it: HomeFragment's loan button (PayleoSDK.loanRequest) opens the dashboard. */
public class LoanHomeTest extends LoansBase {

    @Test
    public void homeLoanButtonOpensTheDashboardWithTheMerchantsLimit() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Signs in with the account BackendServer knows, and polls until the login screen starts
        // its next activity.
        new SyncHelper().sync("256700100200", "pass1234", login, "wait");
        waitFor(() -> nextStarted() != null);
        Activity home = Robolectric.buildActivity(MainBottomActivity.class).setup().get();
        // Lets home's startup work run before the loan button is tapped.
        idleFor(1);

        tap(home.findViewById(R.id.loanbtn));
        Dialog waiting = ShadowDialog.getLatestDialog();
        // Skips other started activities until the LoanProcessor intent appears.
        Intent open = nextStarted(LoanProcessor.class);
        assertEquals("256700100200", open.getStringExtra("msisdn"));
        assertEquals(app().getString(R.string.payleo_auth_key), open.getStringExtra("authKey"));
        LoanProcessor p = Robolectric.buildActivity(LoanProcessor.class, open).setup().get();
        // The limit loads from BackendServer, so the test polls until it is shown.
        waitFor(() -> text(p, R.id.limit).equals("UGX 300000"));

        // The loan screen's answer comes back to home: the waiting dialog closes and a refusal is shown.
        assertTrue(waiting.isShowing());
        // The result is delivered to home against the same intent it started. A non_registered
        // error maps to the not-registered message.
        shadowOf(home).receiveResult(open, Activity.RESULT_OK, new Intent().putExtra("error_msg", "non_registered"));
        idleFor(1);
        assertFalse(waiting.isShowing());
        assertEquals(app().getString(R.string.you_are_not_registered_for_loan), ShadowToast.getTextOfLatestToast());
    }
}
