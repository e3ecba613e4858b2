package com.elbetec.merchant.jobs.bills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;

import com.elbetec.merchant.R;
import com.elbetec.merchant.activities.ui.MobileTopUps;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubs.server.BackendServer;

/** Job 25: airtime and bundles (MobileTopUps). */
public class MobileTopUpsTest extends BillsTest {

    @Test
    public void airtelBundleFromThePackageListIsSoldAfterThePin() {
        MobileTopUps a = Robolectric.buildActivity(MobileTopUps.class).setup().get();
        tap(a, R.id.airtel);
        click(R.id.data);
        Spinner bundles = dialog().findViewById(R.id.airtel_data);
        waitFor(() -> bundles.getCount() == 1);
        assertEquals("1GB 30 days", bundles.getItemAtPosition(0));
        type(R.id.plot, "0752000003");
        click(R.id.airtel_pro_data);
        waitFor(() -> dialogTexts().contains("Sam Kato"));
        assertTrue(BackendServer.requests().stream().anyMatch(r -> r.contains("verifyphone?phonenumber=256752000003")));
        click(R.id.confirm);
        pin("1234");
        waitFor(() -> dialogTexts().contains(a.getString(R.string.payment_success)));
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
}
