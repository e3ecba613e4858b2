/*
 * Covers the checkout cart on CheckOutActivity. Before each test two products are seeded and added
 * as cart lines: sugar 1500 twice and soap 400 once, giving 3 items, 2 lines and a total of 3400.
 * Tests then open the screen, act on rows, the discount field or the clear button, and check both
 * the shown texts and what DataStoreController holds, plus the screen started next.
 */
package com.elbetec.merchant.jobs.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elbetec.merchant.AppTest;
import com.elbetec.merchant.R;
import com.elbetec.merchant.activities.ui.pos.AddMoreActivity;
import com.elbetec.merchant.activities.ui.pos.CheckOutActivity;
import com.elbetec.merchant.activities.ui.pos.CheckoutOption;
import com.elbetec.merchant.activities.ui.pos.MainNavigationPos;
import com.elbetec.merchant.controller.DataStoreController;
import com.elbetec.merchant.model.posmodel.ItemDataModel;
import com.elbetec.merchant.model.posmodel.ItemSalesModel;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 39: the checkout cart. */
public class CheckOutTest extends AppTest {
    /**
     * Kept in fields so a test can refer to the seeded products after fillCart has run.
     */
    private ItemDataModel sugar, soap;

    @Before
    public void fillCart() {
        sugar = Cart.item("sugar", 1500, 10, "1001");
        soap = Cart.item("soap", 400, 10, "1002");
        Cart.tap(sugar, 2);
        Cart.tap(soap, 1);
    }

    private CheckOutActivity open() {
        CheckOutActivity a = Robolectric.buildActivity(CheckOutActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler_view_checkout);
        // The list is measured and laid out at 720×1280, so its view holders exist for
        // findViewHolderForAdapterPosition.
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        return a;
    }

    @Test
    public void cartShowsItemsTakesADiscountAndProceeds() {
        CheckOutActivity a = open();
        assertEquals("3", ((TextView) a.findViewById(R.id.tv_cart_count)).getText().toString());
        // 2 × 1500 + 1 × 400 gives 3400, shown with a thousands separator.
        assertEquals("3,400", ((TextView) a.findViewById(R.id.total_amount)).getText().toString());
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.recycler_view_checkout)).getAdapter().getItemCount());
        ((EditText) a.findViewById(R.id.discount_amount)).setText("400");
        // Typing in the discount field stores the value right away, and clearing it sets the
        // discount back to 0.
        assertEquals(400.0, DataStoreController.getCheckoutDiscount(a), 0.001);
        ((EditText) a.findViewById(R.id.discount_amount)).setText("");
        assertEquals(0.0, DataStoreController.getCheckoutDiscount(a), 0.001);
        tap(a.findViewById(R.id.checkout_layout));
        assertEquals(CheckoutOption.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void editingAQuantityInAddMoreRewritesTheCartLine() {
        CheckOutActivity a = open();
        RecyclerView list = a.findViewById(R.id.recycler_view_checkout);
        // The row index is chosen by category so the test works in whichever order the cart lines
        // are returned.
        int row = DataStoreController.getCheckoutItems(a).get(0).getCategory().equals("sugar") ? 0 : 1;
        tap(list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.view_foreground));
        Intent edit = nextStarted();
        assertEquals(AddMoreActivity.class.getName(), edit.getComponent().getClassName());

        AddMoreActivity more = Robolectric.buildActivity(AddMoreActivity.class, edit).setup().get();
        // One more sugar raises its count from 2 to 3.
        tap(more.findViewById(R.id.addItem));
        assertEquals("3", ((TextView) more.findViewById(R.id.item_count_text)).getText().toString());
        tap(more.findViewById(R.id.rl_save_amount));
        assertEquals(CheckOutActivity.class.getName(), nextStarted().getComponent().getClassName());
        ItemSalesModel line = DataStoreController.getCheckoutItems(a).stream().filter(l -> l.getCategory().equals("sugar")).findFirst().get();
        assertEquals(3.0, line.getNumberOfItemsSold(), 0.001);
        // 3 × 1500 gives 4500, and with soap's 400 the cart total becomes 4900.
        assertEquals(4500.0, line.getAmount(), 0.001);
        assertEquals(4900.0, DataStoreController.getCheckoutTotal(a), 0.001);
    }

    @Test
    public void swipingARowRemovesItFromTheCartAndTheTotal() {
        CheckOutActivity a = open();
        RecyclerView list = a.findViewById(R.id.recycler_view_checkout);
        int row = DataStoreController.getCheckoutItems(a).get(0).getCategory().equals("soap") ? 0 : 1;
        // Calls the swipe callback directly with direction 0 at the soap row's position.
        a.onSwiped(list.findViewHolderForAdapterPosition(row), 0, row);
        // Removing soap leaves sugar's 3000, and the label now reads "Checkout 3,000" with 2
        // items.
        assertEquals("Checkout 3,000", ((TextView) a.findViewById(R.id.total_amount)).getText().toString());
        assertEquals("2", ((TextView) a.findViewById(R.id.tv_cart_count)).getText().toString());
        assertEquals(1, DataStoreController.getCheckoutItems(a).size());
        assertEquals(3000.0, DataStoreController.getCheckoutTotal(a), 0.001);
    }

    @Test
    public void theRemoveButtonDropsOnlyItsRow() {
        CheckOutActivity a = open();
        RecyclerView list = a.findViewById(R.id.recycler_view_checkout);
        int row = DataStoreController.getCheckoutItems(a).get(0).getCategory().equals("soap") ? 0 : 1;
        tap(list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.remove_item));
        assertEquals("Checkout 3,000", ((TextView) a.findViewById(R.id.total_amount)).getText().toString());
        assertEquals(1, DataStoreController.getCheckoutItems(a).size());
    }

    @Test
    public void clearAsksFirstAndYesEmptiesTheCart() {
        CheckOutActivity a = open();
        tap(a.findViewById(R.id.rl_clear));
        assertTrue(dialogTexts().contains("Are you sure you want to clear all the items?"));
        // Nothing is cleared until Yes is tapped in the confirmation dialog, after which the cart
        // is empty and the POS shell opens.
        tap(Cart.inDialog("Yes"));
        idleFor(1);
        assertTrue(DataStoreController.getCheckoutItems(a).isEmpty());
        assertEquals(0.0, DataStoreController.getCheckoutTotal(a), 0.001);
        assertEquals(MainNavigationPos.class.getName(), nextStarted().getComponent().getClassName());
    }
}
