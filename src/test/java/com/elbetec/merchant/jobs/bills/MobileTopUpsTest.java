/*
 * Drives the MobileTopUps screen under Robolectric to sell airtime and data bundles, and checks
 * the shown dialog texts, the requests the stub BackendServer recorded and the transactions it
 * logged. Each test builds a fresh activity, picks a network, fills the dialog that opens, and
 * waits on a condition after each step that makes a network call. settled() lets one sale finish
 * before the next network is picked, and sent() matches the payment requests.
 */
package com.elbetec.merchant.jobs.bills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.Spinner;

import com.sun.net.httpserver.HttpServer;

import com.elbetec.merchant.R;
import com.elbetec.merchant.activities.ui.MobileTopUps;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetSocketAddress;

import cn.pedant.SweetAlert.SweetAlertDialog;

import stubs.server.BackendServer;

/** Job 25: airtime and bundles (MobileTopUps). */
public class MobileTopUpsTest extends BillsTest {

    @Test
    public void airtelBundleFromThePackageListIsSoldAfterThePin() {
        MobileTopUps a = Robolectric.buildActivity(MobileTopUps.class).setup().get();
        tap(a, R.id.airtel);
        click(R.id.data);
        Spinner bundles = dialog().findViewById(R.id.airtel_data);
        // The bundle list loads over the network, so the test waits for the single seeded package
        // before reading it.
        waitFor(() -> bundles.getCount() == 1);
        assertEquals("1GB 30 days", bundles.getItemAtPosition(0));
        type(R.id.plot, "0752000003");
        click(R.id.airtel_pro_data);
        waitFor(() -> dialogTexts().contains("Sam Kato"));
        // The typed 0752000003 is checked as 256752000003: the leading zero gives way to the 256
        // prefix.
        assertTrue(BackendServer.requests().stream().anyMatch(r -> r.contains("verifyphone?phonenumber=256752000003")));
        click(R.id.confirm);
        pin("1234");
        waitFor(() -> dialogTexts().contains(a.getString(R.string.payment_success)));
        // The 10000 bundle is logged against the agent as a debit, hence the negative amount.
        assertEquals(-10000, lastTransaction("airtel_data_1gb").get("amount").getAsDouble(), 0.01);
    }

    @Test
    public void aNonMtnNumberIsRefusedForMtnAirtime() {
        MobileTopUps a = Robolectric.buildActivity(MobileTopUps.class).setup().get();
        tap(a, R.id.mtn_img);
        type(R.id.mtnNumber, "0752000003");
        type(R.id.amount, "5000");
        click(R.id.proceed);
        assertTrue(dialogTexts().contains(a.getString(R.string.check_mtn_number)));
    }

    @Test
    public void theBundleAndNumberTypedAreTheOnesSent() {
        MobileTopUps a = Robolectric.buildActivity(MobileTopUps.class).setup().get();
        tap(a, R.id.mtn_img);
        type(R.id.mtnNumber, "393000001");
        type(R.id.amount, "5000");
        click(R.id.proceed);
        // A nine-digit MTN number gains a leading zero, so 393000001 goes out as 0393000001.
        // Waiting for settled() lets this sale finish before the next network is chosen.
        waitFor(() -> sent("\"mtn_airtime\"", "\"0393000001\"") && settled());

        tap(a, R.id.smile);
        // Index 2 of the Smile list must be the daily 100MB bundle that the request is checked
        // for.
        click(R.id.data);
        ((Spinner) dialog().findViewById(R.id.smile_data)).setSelection(2);
        type(R.id.number, "0720000001");
        click(R.id.proceed);
        waitFor(() -> sent("\"smileflexy_daily_100MB_bundle\"") && settled());

        tap(a, R.id.tangerine);
        ((Spinner) dialog().findViewById(R.id.smile_data)).setSelection(1);
        type(R.id.number, "720000001");
        click(R.id.proceed);
        // A nine-digit number typed here gains the 256 prefix instead, so 720000001 goes out as
        // 256720000001.
        waitFor(() -> sent("\"256720000001\""));
    }

    @Test
    public void aBundleListThatFailsClosesItsSpinnerAndProceedAsksForABundle() throws Exception {
        // Port 0 lets the system pick a free port. Every request then gets status 500 with no body
        // (length -1).
        HttpServer down = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        down.createContext("/", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        down.start();
        try {
            // The test relies on the "state" preference holding the backend base URL, and writes
            // it before the activity is built.
            prefs().edit().putString("state", "http://127.0.0.1:" + down.getAddress().getPort() + "/").commit();
            MobileTopUps a = Robolectric.buildActivity(MobileTopUps.class).setup().get();
            tap(a, R.id.airtel);
            click(R.id.data);
            waitFor(() -> dialogTexts().contains(a.getString(R.string.err_connection)));
            // The bundle dialog stays open after the error, and it is found by its plot field.
            Dialog bundles = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.plot) != null).findFirst().get();
            assertTrue(settled());
            ((android.widget.EditText) bundles.findViewById(R.id.plot)).setText("0752000003");
            // No bundle was loaded, so proceeding must ask for one rather than send anything.
            tap(bundles.findViewById(R.id.airtel_pro_data));
            assertTrue(dialogTexts().contains(a.getString(R.string.select_data)));
        } finally {
            // Stopped in finally, so the port is released even when an assertion fails.
            down.stop(0);
        }
    }

    /** No progress spinner is up: every answer asked for has arrived. */
    private static boolean settled() {
        // Only a visible SweetAlertDialog of PROGRESS_TYPE counts as pending. Dismissed or other
        // alert types do not block.
        return ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof SweetAlertDialog && d.isShowing()
                && ((SweetAlertDialog) d).getAlertType() == SweetAlertDialog.PROGRESS_TYPE);
    }

    /**
     * Matches any recorded initiate_merchant_payment request that contains every given part. With
     * no parts, allMatch holds on the empty stream, so any initiate request matches.
     */
    private static boolean sent(String... parts) {
        return BackendServer.requests().stream().anyMatch(r -> r.contains("pay_bill/sync/initiate_merchant_payment")
                && java.util.Arrays.stream(parts).allMatch(r::contains));
    }
}
