/*
 * Checks the receipts list and a receipt's details, using sales written straight to the store, and
 * the empty view when there are none. The first test stores two item sales under one receipt id
 * plus a discount. It then lays the list out so its first row exists, taps that row to open the
 * details, and reads the totals and lines shown there.
 */
package com.elbetec.merchant.jobs.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elbetec.merchant.AppTest;
import com.elbetec.merchant.R;
import com.elbetec.merchant.activities.ui.pos.TransactionDetails;
import com.elbetec.merchant.controller.DataStoreController;
import com.elbetec.merchant.fragments.posfragment.TransactionFragmentPos;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** Job 42: receipts list (TransactionFragmentPos, TranscAdapter) and a receipt's details. */
public class ReceiptsTest extends AppTest {

    @Test
    public void aReceiptOpensWithItsLinesDiscountAndCharge() {
        // Creates the two items whose numbers, 1001 and 1002, the sales below refer to.
        Cart.item("sugar", 1500, 10, "1001");
        Cart.item("soap", 400, 10, "1002");
        // As PayUsingCash records a sale: each line under one receipt id, then the receipt's discount.
        DataStoreController.addItemSale(app(), "sugar", 2, "#FF112233", 3000, "R12345", "1001");
        // Line amounts of 3000 for two sugar and 400 for one soap give the receipt a gross of
        // 3400.
        DataStoreController.addItemSale(app(), "soap", 1, "#FF112233", 400, "R12345", "1002");
        DataStoreController.addReceiptDiscount(app(), 400, "R12345");

        TransactionFragmentPos f = Cart.show(R.id.nav_transaction);
        RecyclerView list = f.getView().findViewById(R.id.trans_recyclerview);
        // The list is measured and laid out by hand, because findViewHolderForAdapterPosition
        // returns null for a position that has no laid-out holder.
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // The row shows the receipt id and the 3,400 gross.
        assertTrue(texts(row).containsAll(List.of("R12345", "3,400")));
        tap(row.findViewById(R.id.iem_click));
        Intent next = nextStarted();
        assertEquals(TransactionDetails.class.getName(), next.getComponent().getClassName());

        TransactionDetails details = Robolectric.buildActivity(TransactionDetails.class, next).setup().get();
        List<String> shown = screenTexts(details);
        // The total charge is the total minus the discount, 3400 − 400 = 3000. The screen texts
        // are put in the failure message so a mismatch can be seen.
        assertTrue(shown.toString(), shown.containsAll(List.of("Total Amount : 3,400", "Discount : 400", "Total Charge : 3,000")));
        // One details row for each of the two sale lines.
        assertEquals(2, ((RecyclerView) details.findViewById(R.id.item_transaction)).getAdapter().getItemCount());
    }

    @Test
    public void noReceiptsShowsTheEmptyMessage() {
        TransactionFragmentPos f = Cart.show(R.id.nav_transaction);
        // With no receipts, the empty message is visible and the scrolling list is gone.
        assertEquals(View.VISIBLE, f.getView().findViewById(R.id.empty_transaction).getVisibility());
        assertEquals(View.GONE, f.getView().findViewById(R.id.scroll_rec).getVisibility());
    }
}
