/*
 * Checks buying float while the seed agent is logged in by MoneyTest. The direct path types a
 * phone and amount into AddFloatNew and expects initiate_payment to raise available_stock. The
 * mobile_money path asks for the amount in a dialog, then opens MTNMMNumbers and adds a number. It
 * confirms that number in ConfirmMTNNumberActivity with the code texted to it, then buys from the
 * newly allowed number. Robolectric only records activity starts, so each next activity is built
 * by hand from the Intent the previous one started. Refusals cover an empty amount, a rejected
 * number and a code that was never requested.
 */
package com.elbetec.merchant.jobs.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elbetec.merchant.R;
import com.elbetec.merchant.activities.ui.ConfirmMTNNumberActivity;
import com.elbetec.merchant.activities.ui.MTNMMNumbers;
import com.elbetec.merchant.activities.ui.pos.AddFloatNew;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubs.server.BackendServer;

/** Jobs 19 (buy float by mobile money) and 20 (allowed MTN numbers). */
public class FloatJobsTest extends MoneyTest {

    /**
     * Builds a fresh AddFloatNew on each call and presses btn_send_float; callers then wait for
     * the outcome.
     */
    private AddFloatNew buy(String phone, String amount) {
        AddFloatNew a = Robolectric.buildActivity(AddFloatNew.class).setup().get();
        ((EditText) a.findViewById(R.id.phoneNumber)).setText(phone);
        ((EditText) a.findViewById(R.id.amount)).setText(amount);
        tap(a.findViewById(R.id.btn_send_float));
        return a;
    }

    @Test
    public void job19_buyFloatFromAPhoneAddsItToTheFloat() {
        long before = balance("available_stock");
        AddFloatNew a = buy("0772000001", "20000");
        // The success dialog is recognised by the airtel_pin_number string.
        waitForDialogText(a.getString(R.string.airtel_pin_number));
        assertEquals(before + 20000, balance("available_stock"));
        List<String> r = BackendServer.requests();
        // initiate_payment must be the last request, and it must carry the number with 256 in
        // place of the leading 0.
        assertTrue(r.get(r.size() - 1).contains("initiate_payment"));
        assertTrue(r.get(r.size() - 1).contains("256772000001"));
    }

    @Test
    public void job19_refusedOrEmptyAmountShowsTheMessage() {
        // 2000000 is refused with "insufficient funds". An empty amount then shows enter_amount in
        // a dialog.
        buy("0772000001", "2000000");
        waitForDialogText("insufficient funds");
        AddFloatNew a = buy("0772000001", "");
        assertTrue(dialogTexts().contains(a.getString(R.string.enter_amount)));
    }

    /** AddFloatNew's mobile-money choice asks for the amount, then opens the allowed-numbers list. */
    private static String mobileMoney(String amount) {
        AddFloatNew a = Robolectric.buildActivity(AddFloatNew.class).setup().get();
        tap(a.findViewById(R.id.mobile_money));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.amount)).setText(amount);
        clickInDialog(R.id.proceed);
        // Returns errorMsg from the latest dialog after proceed. Only the refusal test reads it;
        // the other caller ignores it.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.errorMsg)).getText().toString();
    }

    @Test
    public void job20_verifiedMtnNumberIsAllowedAndBuysFloat() {
        mobileMoney("15000");
        // The list screen is built from the Intent that pressing proceed started.
        MTNMMNumbers list = Robolectric.buildActivity(MTNMMNumbers.class, nextStarted()).setup().get();
        tap(list.findViewById(R.id.fab));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.phone)).setText("0772000002");
        clickInDialog(R.id.proceed);
        // Proceeding with an accepted number starts ConfirmMTNNumberActivity.
        Intent confirm = waitForStarted();
        assertEquals(ConfirmMTNNumberActivity.class.getName(), confirm.getComponent().getClassName());
        // The code comes from the first SMS that BackendServer recorded for the number, with every
        // non-digit stripped out.
        String code = BackendServer.sms("256772000002").get(0).replaceAll("\\D", "");
        ConfirmMTNNumberActivity c = Robolectric.buildActivity(ConfirmMTNNumberActivity.class, confirm).setup().get();
        ((EditText) c.findViewById(R.id.code)).setText(code);
        tap(c.findViewById(R.id.proceed));
        Intent back = waitForStarted();
        assertEquals(MTNMMNumbers.class.getName(), back.getComponent().getClassName());
        // Confirmation adds the number to the allowed_mm_numbers set, both in preferences and on
        // the agent's record in BackendServer.
        assertTrue(prefs().getStringSet("allowed_mm_numbers", null).contains("256772000002"));
        assertTrue(BackendServer.agent(AGENT).get("allowed_mm_numbers").toString().contains("256772000002"));

        long before = balance("available_stock");
        // Rebuilds the list from the Intent that returned to it, then taps the row whose phone
        // reads 256772000002.
        RecyclerView rows = Robolectric.buildActivity(MTNMMNumbers.class, back).setup().get().findViewById(R.id.recyclerView);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((TextView) rows.getChildAt(i).findViewById(R.id.phone)).getText().toString().equals("256772000002")) {
                tap(rows.getChildAt(i).findViewById(R.id.relativeLayout));
            }
        }
        // Pressing confirm in the dialog the row opened buys float from that number. The float
        // must rise by the 15000 given at the start.
        clickInDialog(R.id.confirm);
        waitForDialogText(c.getString(R.string.stock_init));
        assertEquals(before + 15000, balance("available_stock"));
    }

    @Test
    public void job20_emptyAmountNonMtnNumberOrUnrequestedCodeIsRefused() {
        // An empty amount stops at the first dialog, with valid_amount shown in errorMsg.
        assertEquals(app().getString(R.string.valid_amount), mobileMoney(""));
        // Starts MTNMMNumbers directly, with AMOUNT set to 15000 in the Intent.
        MTNMMNumbers list = Robolectric.buildActivity(MTNMMNumbers.class, new Intent().putExtra("AMOUNT", 15000)).setup().get();
        tap(list.findViewById(R.id.fab));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.phone)).setText("0752000003");
        clickInDialog(R.id.proceed);
        assertEquals(list.getString(R.string.enter_valid_mtn_phone_number),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.errorMsg)).getText().toString());

        // No code was requested for this number, so even a two-digit entry gets the
        // request-a-code-first answer.
        ConfirmMTNNumberActivity c = Robolectric.buildActivity(ConfirmMTNNumberActivity.class,
                new Intent().putExtra("PHONE", "256772000001").putExtra("AMOUNT", 15000)).setup().get();
        ((EditText) c.findViewById(R.id.code)).setText("12");
        tap(c.findViewById(R.id.proceed));
        waitForDialogText("Request a code for 256772000001 first");
    }
}
