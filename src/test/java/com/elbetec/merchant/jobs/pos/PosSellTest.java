/*
 * Robolectric tests for selling from the POS: tapping items into the cart, adding stock in the
 * inventory, searching, and scanning barcodes. Each test logs in as the Ugandan agent and
 * downloads the POS items first, so the lists hold the synced Soap bar and Sugar 1kg. The cart is
 * read back through DataStoreController's checkout items, whose category field carries the item
 * name the assertions compare.
 */
package com.elbetec.merchant.jobs.pos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetec.merchant.R;
import com.elbetec.merchant.activities.ui.pos.CheckOutActivity;
import com.elbetec.merchant.activities.ui.pos.MainNavigationPos;
import com.elbetec.merchant.activities.ui.pos.SearchActivity;
import com.elbetec.merchant.activities.ui.pos.inventory.InventorySearchActivity;
import com.elbetec.merchant.controller.DataStoreController;
import com.elbetec.merchant.fragments.posfragment.InventoryFragment;
import com.elbetec.merchant.fragments.posfragment.scan.ScanFragment;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import me.dm7.barcodescanner.zbar.ZBarScannerView;

public class PosSellTest extends PosTest {

    @Before
    public void loggedInWithItems() {
        login(UG, UG_PWD);
        // Items are synced after login so every screen here starts with the two downloaded items.
        syncItems();
    }

    private static String firstCartLine() {
        // Name of the first cart entry, which the cart model keeps in its category field.
        return DataStoreController.getCheckoutItems(app()).get(0).getCategory();
    }

    /** The fragment the POS nav host shows. */
    private static Fragment shown(MainNavigationPos pos) {
        // Navigation swaps the fragment inside the nav host, so the current screen is found
        // through the host rather than by view id.
        NavHostFragment host = (NavHostFragment) pos.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_pos);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void job34_tappingAnItemFillsTheCartAndTheCartOpensCheckout() {
        MainNavigationPos pos = Robolectric.buildActivity(MainNavigationPos.class).setup().get();
        View home = shown(pos).getView();
        tap(home.findViewById(R.id.cartButtonIV));
        // With nothing in the cart, tapping the cart button starts no activity.
        assertNull(nextStarted()); // an empty cart opens nothing
        // Sugar 1kg appears once among the texts on screen, so only one POS home is shown.
        assertEquals(1, screenTexts(pos).stream().filter("Sugar 1kg"::equals).count()); // one POS home on screen

        // Row 1 is Sugar 1kg; one tap puts one unit in the cart, giving a total of 4500.
        tap(row(home.findViewById(R.id.recyclerView), 1).findViewById(R.id.iem_click));
        idleFor(1);
        assertEquals("Sugar 1kg", firstCartLine());
        assertEquals(4500, DataStoreController.getCheckoutTotal(app()), 0);
        tap(home.findViewById(R.id.cartButtonIV));
        // With a line in the cart, the same button opens CheckOutActivity.
        assertEquals(CheckOutActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void job36_inventoryAddsStockAndCost() {
        MainNavigationPos pos = Robolectric.buildActivity(MainNavigationPos.class).setup().get();
        ((NavigationView) pos.findViewById(R.id.nav_drawer_pos)).getMenu().performIdentifierAction(R.id.nav_inventory, 0);
        idleFor(1);
        InventoryFragment inventory = (InventoryFragment) shown(pos);
        // The first inventory row is Soap bar, number IT2, with 100 in stock.
        tap(row(inventory.getView().findViewById(R.id.recyclerInventory), 0).findViewById(R.id.constraintId));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.numberOfItem)).setText("5");
        // A quantity without a cost price shows the enter_item_price error and leaves the stock at
        // 100.
        tap(dialog.findViewById(R.id.ok_btn));
        assertEquals(app().getString(R.string.enter_item_price), ((EditText) dialog.findViewById(R.id.costprice)).getError().toString());
        assertEquals(100, DataStoreController.getItemByNumber(app(), "IT2").getNumberOfItems(), 0);

        ((EditText) dialog.findViewById(R.id.costprice)).setText("7500");
        tap(dialog.findViewById(R.id.ok_btn));
        // With a cost of 7500 the 5 units are added, 100 + 5 = 105, and an unsynced inventory
        // record for Soap bar carries the amount 7500.
        assertEquals(105, DataStoreController.getItemByNumber(app(), "IT2").getNumberOfItems(), 0);
        assertTrue(DataStoreController.getUnsyncedInventory(app()).stream()
                .anyMatch(c -> c.getItemName().equals("Soap bar") && c.getAmount() == 7500));

        // the search screen of the inventory adds stock the same way
        InventorySearchActivity search = Robolectric.buildActivity(InventorySearchActivity.class).setup().get();
        // Row 1 of the search list is IT1; adding 10 brings it to 50, so it held 40 before.
        tap(row(search.findViewById(R.id.recycler_view), 1));
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.numberOfItem)).setText("10");
        ((EditText) dialog.findViewById(R.id.costprice)).setText("36000");
        tap(dialog.findViewById(R.id.ok_btn));
        assertEquals(50, DataStoreController.getItemByNumber(app(), "IT1").getNumberOfItems(), 0);
    }

    @Test
    public void job37_searchFiltersItemsAndAddsTheChosenOneToTheCart() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // setQuery with submit false filters as the text changes; idling a second lets the filter
        // publish its result.
        search.getSearchView().setQuery("sug", false);
        idleFor(1);
        RecyclerView list = search.findViewById(R.id.recycler_view);
        // Only Sugar 1kg matches sug, so the adapter holds one row.
        assertEquals(1, list.getAdapter().getItemCount());
        tap(row(list, 0));
        assertEquals("Sugar 1kg", firstCartLine());
        // The chosen item goes to the cart, and a toast names it.
        assertEquals("Sugar 1kg added", texts(ShadowToast.getLatestToast().getView()).get(0));
    }

    @Test
    public void job38_scannedBarcodeOfAnItemGoesToTheCart() {
        MainNavigationPos pos = Robolectric.buildActivity(MainNavigationPos.class).setup().get();
        ScanFragment scan = new ScanFragment();
        // The scan fragment is put in flContent and committed at once, so its scanner view exists
        // straight away.
        pos.getSupportFragmentManager().beginTransaction().replace(R.id.flContent, scan).commitNow();
        // the phone has a notification sound, which a scan plays
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app(), Settings.System.DEFAULT_NOTIFICATION_URI), new ShadowMediaPlayer.MediaInfo(100, 0));
        // The scanner view is the first child of the fragment's content_frame.
        ZBarScannerView scanner = (ZBarScannerView) ((FrameLayout) scan.getView().findViewById(R.id.content_frame)).getChildAt(0);

        // A barcode of no item shows a toast saying so and leaves the cart empty.
        assertTrue(scanner.deliver("0000000000000"));
        assertEquals("Scanned item not in your item list", texts(ShadowToast.getLatestToast().getView()).get(0));
        assertTrue(DataStoreController.getCheckoutItems(app()).isEmpty());

        idleFor(3); // the preview resumes after two seconds
        // 6001234500028 is Soap bar's barcode, so after a second of idling Soap bar is the first
        // cart line.
        assertTrue(scanner.deliver("6001234500028"));
        idleFor(1);
        assertEquals("Soap bar", firstCartLine());
        assertEquals("Soap bar added to cart", texts(ShadowToast.getLatestToast().getView()).get(0));
    }
}
