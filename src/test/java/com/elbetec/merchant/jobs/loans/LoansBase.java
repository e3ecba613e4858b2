/*
 * Shared setup for the loan tests. dashboard builds a PayleoSDK from resource settings and a test
 * phone, starts a loan request from a plain host activity, and builds LoanProcessor from the
 * intent that request started. The callback records its outcome in failed, which tests read after
 * they pass a result to sdk. apply fills and submits the request form. The two intent helpers wait
 * for started screens.
 */
package com.elbetec.merchant.jobs.loans;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.elbetec.merchant.AppTest;
import com.elbetec.merchant.R;
import com.quarovan.mattb240.payleoloans.LoanProcessor;
import com.quarovan.mattb240.payleoloans.PayleoSDK;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Opens the loan dashboard as HomeFragment does: PayleoSDK.loanRequest from the home activity, with the app's Payleo settings. */
abstract class LoansBase extends AppTest {
    /**
     * Host activity and SDK from the latest dashboard call; each call replaces both.
     */
    Activity home;
    PayleoSDK sdk;
    /**
     * Empty after onSuccess, the message after onFailed, and null until either runs.
     */
    String failed;
    /**
     * Controller of the dashboard from the latest call, kept alongside the activity it built.
     */
    ActivityController<LoanProcessor> dashboard;

    LoanProcessor dashboard(String phone) {
        sdk = new PayleoSDK(app().getString(R.string.payleo_username), phone,
                app().getString(R.string.payleo_auth_key), app().getString(R.string.payleo_auth_secret));
        // A plain Activity is the host that loanRequest starts the dashboard from, for a result.
        home = Robolectric.buildActivity(Activity.class).setup().get();
        sdk.loanRequest(new PayleoSDK.LoanResultCallback() {
            public void onSuccess() {
                failed = "";
            }

            public void onFailed(String error_msg) {
                failed = error_msg;
            }
        }, home);
        // The dashboard is built from the intent loanRequest started, taken from the host's
        // for-result queue.
        dashboard = Robolectric.buildActivity(LoanProcessor.class, shadowOf(home).getNextStartedActivityForResult().intent).setup();
        return dashboard.get();
    }

    /** Fills the request form and applies; the reason is chosen in the spinner when given. */
    void apply(LoanProcessor p, String amount, boolean reason) {
        if (reason) {
            ((Spinner) p.findViewById(R.id.reason)).setSelection(1);
            idleFor(1);
        }
        ((EditText) p.findViewById(R.id.amount)).setText(amount);
        tap(p.findViewById(R.id.apply_btn));
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Waits until the app starts the given screen (earlier starts are passed over). */
    Intent nextStarted(Class<?> screen) {
        // One-slot array so the lambda can hand back the intent it finds.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            // Each nextStarted call takes one started intent off the queue. The loop drains them
            // until one names the wanted screen, and earlier ones are dropped. If the queue
            // empties first, waitFor polls again.
            for (Intent i = nextStarted(); i != null && found[0] == null; i = nextStarted()) {
                if (i.getComponent().getClassName().equals(screen.getName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    Intent started(Activity a) {
        // Waits with peek, which leaves the intent queued, then takes it.
        waitFor(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
        return shadowOf(a).getNextStartedActivityForResult().intent;
    }
}
