/*
 * Runs the deposit and withdraw screens against BackendServer and checks the agent's
 * available_stock and the request log. MoneyTest logs the seed agent in before each test. A
 * deposit goes from phone and amount to a name lookup, whose confirm dialog leads to a password
 * dialog and then the cashin request. A withdrawal goes either through the mtn_img tab, with a
 * lookup and a confirm, or through the airtel_img tab, with a six-digit code. Other tests cover a
 * second deposit on one screen, a wrong password, refused amounts, errors set on the EditTexts and
 * an unknown number.
 */
package com.elbetec.merchant.jobs.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.elbetec.merchant.R;
import com.elbetec.merchant.activities.ui.pos.deposite.DepositeActivity;
import com.elbetec.merchant.activities.ui.pos.withdraw.WithDrawActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubs.server.BackendServer;

/** Jobs 22 (deposit) and 23 (withdraw, MTN and Airtel code). */
public class CashJobsTest extends MoneyTest {

    /**
     * Sets the text directly instead of typing keys; any TextWatcher on the field still fires.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Reads a TextView from whichever dialog was shown last, so it must be called while the wanted
     * dialog is still the latest.
     */
    private static String dialogText(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    /** Enters phone and amount, then waits for the confirm dialog the name lookup opens. */
    private DepositeActivity deposit(String phone, String amount) {
        DepositeActivity a = Robolectric.buildActivity(DepositeActivity.class).setup().get();
        type(a, R.id.phone_number, phone);
        type(a, R.id.amount_txt, amount);
        tap(a.findViewById(R.id.deposit_btn));
        // The lookup answers asynchronously. The latest dialog having a btnDialog view shows that
        // its confirm dialog has arrived.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btnDialog) != null);
        // On this screen the looked-up name is expected with a trailing space, while the withdraw
        // screen shows it without one.
        assertEquals("John Mukasa ", dialogText(R.id.name_txt));
        clickInDialog(R.id.btnDialog);
        return a;
    }

    /**
     * Fills the password field of the latest dialog, which must be the password dialog, and
     * presses proceed.
     */
    private static void password(String password) {
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.password)).setText(password);
        clickInDialog(R.id.proceed);
    }

    @Test
    public void job22_depositSendsCashInToTheNamedCustomer() {
        // Balances come from BackendServer before and after, so a deposit of 10000 must lower the
        // float by exactly 10000.
        long before = balance("available_stock");
        DepositeActivity a = deposit("0772000001", "10000");
        password("pass1234");
        waitForDialogText(a.getString(R.string.transaction_posted));
        assertEquals(before - 10000, balance("available_stock"));
        List<String> r = BackendServer.requests();
        // The number typed as 0772000001 must reach the lookup as 256772000001, with the leading 0
        // replaced by 256.
        assertTrue(r.stream().anyMatch(s -> s.contains("verifyphone?phonenumber=256772000001")));
        // The last request in the log must be the cashin, and it must name the converted number.
        assertTrue(r.get(r.size() - 1).contains("cashin") && r.get(r.size() - 1).contains("256772000001"));
    }

    @Test
    public void job22_secondDepositInTheSameScreenAsksThePasswordAgain() {
        long before = balance("available_stock");
        DepositeActivity a = deposit("0772000001", "10000");
        password("pass1234");
        waitForDialogText(a.getString(R.string.transaction_posted));
        // Reuses the same activity. The second deposit of 5000 goes through lookup, confirm and
        // password again, leaving the float 10000 + 5000 = 15000 lower.
        type(a, R.id.phone_number, "0772000001");
        type(a, R.id.amount_txt, "5000");
        tap(a.findViewById(R.id.deposit_btn));
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btnDialog) != null);
        clickInDialog(R.id.btnDialog);
        password("pass1234");
        waitForDialogText(a.getString(R.string.transaction_posted));
        assertEquals(before - 15000, balance("available_stock"));
    }

    @Test
    public void job22_wrongPasswordOrRefusedAmountIsShown() {
        DepositeActivity a = deposit("0772000001", "6000000");
        // A wrong password keeps the dialog open and puts valid_password in errorMsg, so the right
        // password can be retried in the same dialog.
        password("wrong");
        assertEquals(a.getString(R.string.valid_password), dialogText(R.id.errorMsg));
        password("pass1234");
        // With the right password, the 6000000 deposit is refused with this text.
        waitForDialogText("Insufficient float balance");
    }

    @Test
    public void job23_mtnWithdrawalCashesOutTheNamedAccount() {
        long before = balance("available_stock");
        WithDrawActivity a = Robolectric.buildActivity(WithDrawActivity.class).setup().get();
        // Tapping mtn_img selects the tab whose fields are phoneNumber_txt and amount_txt.
        tap(a.findViewById(R.id.mtn_img));
        type(a, R.id.phoneNumber_txt, "0772000001");
        type(a, R.id.amount_txt, "30000");
        tap(a.findViewById(R.id.btn_mtn_confirm));
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btnDialog) != null);
        assertEquals("John Mukasa", dialogText(R.id.name_txt));
        clickInDialog(R.id.btnDialog);
        waitForDialogText(a.getString(R.string.withdraw_initiated));
        // A withdrawal raises the agent's float, here by the 30000 withdrawn.
        assertEquals(before + 30000, balance("available_stock"));
    }

    @Test
    public void job23_mtnNumberStartingWith39GetsTheCountryCode() {
        WithDrawActivity a = Robolectric.buildActivity(WithDrawActivity.class).setup().get();
        tap(a.findViewById(R.id.mtn_img));
        type(a, R.id.phoneNumber_txt, "392000001");
        type(a, R.id.amount_txt, "30000");
        tap(a.findViewById(R.id.btn_mtn_confirm));
        // 392000001 has no leading 0, yet the answer names 256392000001, so 256 is put in front of
        // this form too.
        waitForDialogText("No mobile money account for 256392000001");
    }

    @Test
    public void job23_airtelWithdrawalSendsTheCode() {
        long before = balance("available_stock");
        WithDrawActivity a = Robolectric.buildActivity(WithDrawActivity.class).setup().get();
        // Tapping airtel_img selects the code tab, which uses phone_number and code_txt.
        tap(a.findViewById(R.id.airtel_img));
        type(a, R.id.phone_number, "0752000003");
        type(a, R.id.code_txt, "482100");
        tap(a.findViewById(R.id.btn_with_airtel));
        waitForDialogText(a.getString(R.string.withdraw_initiated));
        // No amount is typed on this tab, yet the float is expected to rise by 40000.
        assertEquals(before + 40000, balance("available_stock"));
        List<String> r = BackendServer.requests();
        // The six-digit code must appear in the last request sent.
        assertTrue(r.get(r.size() - 1).contains("482100"));
    }

    @Test
    public void job23_emptyAmountShortCodeAndRefusedAmountAreShown() {
        WithDrawActivity a = Robolectric.buildActivity(WithDrawActivity.class).setup().get();
        type(a, R.id.phoneNumber_txt, "0772000002");
        // With the amount empty, the tap sets missing_amount as the error on amount_txt.
        tap(a.findViewById(R.id.btn_mtn_confirm));
        assertEquals(a.getString(R.string.missing_amount), ((EditText) a.findViewById(R.id.amount_txt)).getError().toString());
        tap(a.findViewById(R.id.airtel_img));
        type(a, R.id.phone_number, "0752000003");
        // A four-digit code sets code_should_be_six as the error on code_txt.
        type(a, R.id.code_txt, "4821");
        tap(a.findViewById(R.id.btn_with_airtel));
        assertEquals(a.getString(R.string.code_should_be_six), ((EditText) a.findViewById(R.id.code_txt)).getError().toString());
        // The amount 2000000 is typed before switching back to the mtn_img tab. It passes the
        // lookup and confirm steps but is then refused with "insufficient funds".
        type(a, R.id.amount_txt, "2000000");
        tap(a.findViewById(R.id.mtn_img));
        tap(a.findViewById(R.id.btn_mtn_confirm));
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btnDialog) != null);
        clickInDialog(R.id.btnDialog);
        waitForDialogText("insufficient funds");
    }

    @Test
    public void job22_unknownNumberShowsTheLookupsAnswer() {
        DepositeActivity a = Robolectric.buildActivity(DepositeActivity.class).setup().get();
        type(a, R.id.phone_number, "0772999999");
        type(a, R.id.amount_txt, "10000");
        tap(a.findViewById(R.id.deposit_btn));
        // For an unknown number, the dialog shows the lookup result's toString, with
        // isValidPhoneNumber false and an empty fullName.
        waitForDialogText("MnoValidation{isValidPhoneNumber=false, fullName='', phoneNumber='256772999999'}");
    }
}
