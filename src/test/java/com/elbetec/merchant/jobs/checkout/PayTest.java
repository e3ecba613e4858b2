/*
 * Pays a filled cart from the checkout options screen, in cash and by mobile money, and checks
 * what each path shows and stores. The setup adds two sugar at 1500 and one soap at 400 with a
 * discount of 400, so the gross is 3400 and the amount due is 3000. choose taps a payment method
 * and builds whichever payment screen the started intent names. The cash tests check the change
 * dialog, the receipt rows and the stock left. The mobile-money tests read the request logged by
 * BackendServer and the rows stored per item.
 */
package com.elbetec.merchant.jobs.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.elbetec.merchant.AppTest;
import com.elbetec.merchant.R;
import com.elbetec.merchant.activities.ui.pos.CheckoutMnt;
import com.elbetec.merchant.activities.ui.pos.CheckoutOption;
import com.elbetec.merchant.activities.ui.pos.MainNavigationPos;
import com.elbetec.merchant.activities.ui.pos.PayUsingCash;
import com.elbetec.merchant.controller.DataStoreController;
import com.elbetec.merchant.model.posmodel.ItemSalesModel;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;

import stubs.server.BackendServer;

/** Jobs 40 and 41: paying the cart in cash or by mobile money, from CheckoutOption. */
public class PayTest extends AppTest {

    @Before
    public void fillCart() {
        Cart.agent();
        // Cart.item gets a name, price, stock and item number. Sugar is tapped twice, so 2 are in
        // the cart, and with a stock of 10 the cash test expects 8 left.
        Cart.tap(Cart.item("sugar", 1500, 10, "1001"), 2);
        Cart.tap(Cart.item("soap", 400, 10, "1002"), 1);
        // The 400 discount brings the 3400 gross down to the 3000 shown as the total.
        DataStoreController.addCheckoutDiscount(app(), 400);
    }

    /**
     * The payment screen is built from the intent the options screen started, so that intent's
     * extras reach it. Any class other than PayUsingCash is built as CheckoutMnt.
     */
    private Activity choose(int button) {
        Activity option = Robolectric.buildActivity(CheckoutOption.class).setup().get();
        tap(option.findViewById(button));
        Intent next = nextStarted();
        Class<? extends Activity> screen = next.getComponent().getClassName().equals(PayUsingCash.class.getName())
                ? PayUsingCash.class : CheckoutMnt.class;
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void cashPaymentShowsChangeAndRecordsTheReceipt() {
        Activity cash = choose(R.id.cash_item);
        assertEquals("3,000", text(cash, R.id.total_amount));
        ((EditText) cash.findViewById(R.id.cash_receive)).setText("5000");
        // The field is expected to show the typed 5000 with a thousands separator.
        assertEquals("5,000", text(cash, R.id.cash_receive));
        tap(cash.findViewById(R.id.cash_proceed));
        // The dialog lists the total, the cash received and the change: 5000 − 3000 = 2000.
        assertTrue(dialogTexts().containsAll(java.util.Arrays.asList("3,000", "5,000", "2,000")));

        // Confirming in the change dialog records the sale, starts the main navigation, finishes
        // the cash screen and closes the dialog.
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.proceed));
        assertEquals(MainNavigationPos.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(cash.isFinishing() && !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        ArrayList<ItemSalesModel> receipts = DataStoreController.getReceipts(app());
        assertEquals(1, receipts.size());
        // The receipt id is read from the item-name field of the row that getReceipts returns.
        String receipt = receipts.get(0).getItemName();
        // The receipt keeps the 3400 gross and the 400 discount apart, so the 3000 charged is
        // their difference.
        assertEquals(3400.0, DataStoreController.getReceiptTotal(app(), receipt), 0.001);
        assertEquals(400.0, DataStoreController.getReceiptDiscount(app(), receipt), 0.001);
        assertEquals(2, DataStoreController.getReceiptItems(app(), receipt).size());
        assertEquals(8, DataStoreController.getItemByNumber(app(), "1001").getNumberOfItems());
        assertTrue(DataStoreController.getCheckoutItems(app()).isEmpty());
    }

    @Test
    public void cashBelowTheTotalOrEmptyIsRefused() {
        Activity cash = choose(R.id.cash_item);
        EditText field = cash.findViewById(R.id.cash_receive);
        // An empty field gets the enter_amount error. 2999, one below the 3000 due, is refused
        // with its own message.
        tap(cash.findViewById(R.id.cash_proceed));
        assertEquals(cash.getString(R.string.enter_amount), field.getError().toString());
        field.setText("2999");
        tap(cash.findViewById(R.id.cash_proceed));
        assertEquals("Amount is Less than Total Cash", field.getError().toString());
        // No change dialog showed the refused amount, and both cart lines stay.
        assertFalse(dialogTexts().contains("2,999"));
        assertEquals(2, DataStoreController.getCheckoutItems(app()).size());
    }

    @Test
    public void mobileMoneyCollectsTheDiscountedTotalAndRecordsItPerItem() {
        Activity mm = choose(R.id.mm_mtn);
        assertEquals("Mtn Mobile Money", text(mm, R.id.title_mobile_money));
        assertEquals("3,000", text(mm, R.id.total_amount));
        ((EditText) mm.findViewById(R.id.enter_customer_number)).setText("0772000001");
        tap(mm.findViewById(R.id.cash_proceed));
        // Polls until the reply dialog appears. The typed number's leading 0 is replaced by 256 in
        // the message, as it is in the request.
        waitFor(() -> dialogTexts().contains("Payment of 3000 received from 256772000001"));

        // Finds the receive_merchant_payment request in BackendServer's log. The request carries
        // the discounted 3000, not the 3400 gross.
        String request = BackendServer.requests().stream().filter(r -> r.contains("receive_merchant_payment")).findFirst().get();
        assertTrue(request, request.contains("\"amount\":3000") && request.contains("\"phone_number\":\"256772000001\""));
        // The greedy regex keeps the last request_id value in the body. If the body has none,
        // replaceAll returns the body unchanged.
        String receipt = request.replaceAll(".*\"request_id\":\"([^\"]+)\".*", "$1");
        ArrayList<ItemSalesModel> lines = DataStoreController.getMMTransaction(app(), receipt);
        assertEquals(2, lines.size());
        // The two per-item amounts add up to the 3400 gross, so the discount is not taken off the
        // lines.
        assertEquals(3400.0, lines.get(0).getAmount() + lines.get(1).getAmount(), 0.001);
        assertTrue(DataStoreController.getCheckoutItems(app()).isEmpty());
    }

    @Test
    public void mobileMoneyRefusalShowsTheServerMessageAndKeepsTheCart() {
        Activity mm = choose(R.id.mm_mtn);
        EditText phone = mm.findViewById(R.id.enter_customer_number);
        tap(mm.findViewById(R.id.cash_proceed));
        // An empty phone number is refused before any request is sent. The number used next is
        // answered with a refusal, and its message is shown in a dialog.
        assertEquals(mm.getString(R.string.enter_phone_number), phone.getError().toString());
        phone.setText("0772999999");
        tap(mm.findViewById(R.id.cash_proceed));
        waitFor(() -> dialogTexts().contains("No mobile money account for 256772999999"));
        // A refused payment leaves both cart lines in place.
        assertEquals(2, DataStoreController.getCheckoutItems(app()).size());
    }
}
