/*
 * Tests amount entry on the POS calculator fragment, the ReceiveMerchantPayment keypad and the
 * CalculatorActivityMain expression calculator, and the payment screens they lead to. Keys are
 * pressed by view id in order. The payment choice dialog then opens PayUsingCash or CheckoutMnt,
 * which open() starts from the intent the previous screen launched, so its extras arrive. Results
 * are checked through shown texts, the next started intent and the requests or float recorded by
 * the stub BackendServer.
 */
package com.elbetec.merchant.jobs.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.elbetec.merchant.AppTest;
import com.elbetec.merchant.R;
import com.elbetec.merchant.activities.MainBottomActivity;
import com.elbetec.merchant.activities.ui.calculator.activity.ReceiveMerchantPayment;
import com.elbetec.merchant.activities.ui.pos.CheckoutMnt;
import com.elbetec.merchant.activities.ui.pos.PayUsingCash;
import com.elbetec.merchant.controller.DataStoreController;
import com.elbetec.merchant.fragments.posfragment.calculator.CalculatorFragment;
import com.elbetec.merchant.fragments.posfragment.calculator.calculatorMain.CalculatorActivityMain;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubs.server.BackendServer;

/** Job 46 (calculator) and the calculator route of job 41 (DIRECTION=CALCULATOR buys float). */
public class CalculatorTest extends AppTest {

    private static void press(Activity a, int... keys) {
        for (int k : keys) tap(a.findViewById(k));
    }

    private Activity calculator(int... keys) {
        // Opens the POS shell at the calculator destination and presses the keys on its host
        // activity, which is returned for later presses and checks.
        CalculatorFragment f = Cart.show(R.id.nav_pos_calculator);
        press(f.getActivity(), keys);
        return f.getActivity();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent next) {
        // Fails first if the launched intent targets a different screen, then builds that screen
        // with the same intent.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    @Test
    public void receiveMerchantPayment_anAmountTypedWithoutEqualsIsTheOneCharged() {
        Cart.agent();
        // A stale resultAmount of 9000.0 is stored so the test can show the typed 5000 wins over
        // it.
        prefs().edit().putString("resultAmount", "9000.0").commit();
        Activity a = Robolectric.buildActivity(ReceiveMerchantPayment.class).setup().get();
        press(a, R.id.button5, R.id.buttonZero, R.id.buttonZero, R.id.buttonZero, R.id.btnPayment);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.phone_number)).setText("0772000001");
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        waitFor(() -> BackendServer.requests().stream().anyMatch(r -> r.contains("receive_merchant_payment")));
        assertTrue(BackendServer.requests().stream().anyMatch(r -> r.contains("receive_merchant_payment") && r.contains("5000")));
    }

    @Test
    public void sumIsChargedInCashWithChange() {
        // Presses 1, 5, 00, +, 5, 00: 1500 + 500 gives 2000, shown as "2,000" on the cash screen.
        calculator(R.id.button1, R.id.button5, R.id.buttonDoubleZero, R.id.buttonAdd, R.id.button5, R.id.buttonDoubleZero, R.id.btnPayment);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.cash_item));
        PayUsingCash cash = open(PayUsingCash.class, nextStarted());
        assertEquals("2,000", ((TextView) cash.findViewById(R.id.total_amount)).getText().toString());
        ((EditText) cash.findViewById(R.id.cash_receive)).setText("1500");
        tap(cash.findViewById(R.id.cash_proceed));
        // 1500 received is below the 2000 total, so the field shows an error and nothing proceeds.
        assertEquals("Amount is Less than Total Cash", ((EditText) cash.findViewById(R.id.cash_receive)).getError().toString());
        ((EditText) cash.findViewById(R.id.cash_receive)).setText("2500");
        tap(cash.findViewById(R.id.cash_proceed));
        // 2500 received against 2000 leaves 500 change, and all three figures must appear in the
        // dialog.
        assertTrue(dialogTexts().containsAll(List.of("2,000", "2,500", "500")));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.proceed));
        assertEquals(MainBottomActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void resultIsRequestedByMobileMoney() {
        // 300 × 4 gives 1200, requested from 0772000001, which is sent as 256772000001.
        calculator(R.id.button3, R.id.buttonDoubleZero, R.id.buttonMultiply, R.id.button4, R.id.btnPayment);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.mm_mtn));
        CheckoutMnt mm = open(CheckoutMnt.class, nextStarted());
        ((EditText) mm.findViewById(R.id.enter_customer_number)).setText("0772000001");
        tap(mm.findViewById(R.id.cash_proceed));
        waitFor(() -> dialogTexts().contains("Payment of 1200 received from 256772000001"));
        assertTrue(BackendServer.requests().stream().anyMatch(r -> r.contains("receive_merchant_payment") && r.contains("\"amount\":1200")));
    }

    @Test
    public void missingOrSmallAmountIsRefused() {
        // Payment with nothing typed is refused. Then 99 is refused as below the 100 minimum, and
        // no screen is started.
        Activity a = calculator(R.id.btnPayment);
        idleFor(1);
        assertTrue(screenTexts(a).contains(a.getString(R.string.missing_amount)));
        press(a, R.id.button9, R.id.button9, R.id.btnPayment);
        idleFor(1);
        assertTrue(screenTexts(a).contains(a.getString(R.string.amount_below_hundrend)));
        assertNull(nextStarted());
    }

    @Test
    public void divisionByZeroOffersNoPayment() {
        // 500 ÷ 0 yields no usable amount, so the missing_amount text shows and no payment choice
        // dialog opens.
        Activity a = calculator(R.id.button5, R.id.buttonDoubleZero, R.id.buttonDivide, R.id.buttonZero, R.id.btnPayment);
        idleFor(1);
        assertTrue(screenTexts(a).contains(a.getString(R.string.missing_amount)));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void storedDiscountIsTakenOffTheMobileMoneyRequest() {
        // A stored discount of 200 comes off the 1200 typed, so 1000 is shown and requested.
        DataStoreController.addCheckoutDiscount(app(), 200);
        calculator(R.id.button1, R.id.button2, R.id.buttonDoubleZero, R.id.btnPayment);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.mm_mtn));
        CheckoutMnt mm = open(CheckoutMnt.class, nextStarted());
        assertEquals("1,000", ((TextView) mm.findViewById(R.id.total_amount)).getText().toString());
        ((EditText) mm.findViewById(R.id.enter_customer_number)).setText("0772000001");
        tap(mm.findViewById(R.id.cash_proceed));
        waitFor(() -> dialogTexts().contains(mm.getString(R.string.payment_initiated)));
        assertTrue(BackendServer.requests().stream().anyMatch(r -> r.contains("receive_merchant_payment") && r.contains("\"amount\":1000")));
    }

    @Test
    public void expressionCalculatorBuysFloatThroughCheckoutMnt() {
        Cart.agent();
        CalculatorActivityMain calc = Robolectric.buildActivity(CalculatorActivityMain.class).setup().get();
        // Evaluates (500 + 100) × 2 = 1200, after which the payment choice dialog opens by itself.
        press(calc, R.id.tvOpen, R.id.tvFive, R.id.tvZero, R.id.tvZero, R.id.tvPlus, R.id.tvOne, R.id.tvZero, R.id.tvZero,
                R.id.tvClose, R.id.tvMul, R.id.tvTwo, R.id.tvEquals);
        assertEquals("1200", ((TextView) calc.findViewById(R.id.tvResult)).getText().toString());
        Dialog choice = ShadowDialog.getLatestDialog();
        tap(choice.findViewById(R.id.mm_mtn));
        Intent next = nextStarted();
        // DIRECTION=CALCULATOR marks this checkout as the agent buying float rather than charging
        // a customer.
        assertEquals("CALCULATOR", next.getStringExtra("DIRECTION"));
        CheckoutMnt mm = open(CheckoutMnt.class, next);
        double float0 = BackendServer.agent("256700100200").get("available_stock").getAsDouble();
        // Requests recorded before this point are excluded, so only this purchase's traffic is
        // checked below.
        int before = BackendServer.requests().size();
        ((EditText) mm.findViewById(R.id.enter_customer_number)).setText("0772000001");
        tap(mm.findViewById(R.id.cash_proceed));
        waitFor(() -> dialogTexts().contains("Success"));
        // The seed agent's float rises by exactly the 1200 paid.
        assertEquals(float0 + 1200, BackendServer.agent("256700100200").get("available_stock").getAsDouble(), 0.001);
        List<String> sent = BackendServer.requests().subList(before, BackendServer.requests().size());
        assertTrue(sent.stream().anyMatch(r -> r.contains("mobile_money/sync/initiate_payment") && r.contains("\"amount\":1200")));
        // The purchase must use mobile_money initiate_payment and never receive_merchant_payment.
        assertTrue(sent.stream().noneMatch(r -> r.contains("receive_merchant_payment")));
    }

    @Test
    public void expressionErrorOrFractionOffersNoPayment() {
        CalculatorActivityMain calc = Robolectric.buildActivity(CalculatorActivityMain.class).setup().get();
        // "5 +" then equals is an incomplete expression and leaves the result empty.
        press(calc, R.id.tvFive, R.id.tvPlus, R.id.tvEquals);
        assertEquals("", ((TextView) calc.findViewById(R.id.tvResult)).getText().toString());
        press(calc, R.id.tvClear, R.id.tvSeven, R.id.tvDivide, R.id.tvTwo, R.id.tvEquals);
        // 7 ÷ 2 gives the fraction 3.5, which is shown but offers no payment dialog.
        assertEquals("3.5", ((TextView) calc.findViewById(R.id.tvResult)).getText().toString());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
