/*
 * Robolectric tests for the POS item list: adding an item through its dialog, editing its price,
 * deleting it by swipe with a server request, and the older add and edit activities. Every test
 * starts logged in as the Ugandan agent, so deletions reach that agent's record on BackendServer.
 * Items are read back through DataStoreController, and list rows are laid out by the inherited row
 * helper before views in them are tapped.
 */
package com.elbetec.merchant.jobs.pos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetec.merchant.R;
import com.elbetec.merchant.activities.ui.pos.MainNavigationPos;
import com.elbetec.merchant.controller.DataStoreController;
import com.elbetec.merchant.fragments.posfragment.ItemFragment;
import com.elbetec.merchant.model.posmodel.ItemDataModel;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.BackendServer;

public class ItemsTest extends PosTest {

    /**
     * Runs before each test so the screens find a logged-in agent.
     */
    @Before
    public void loggedIn() {
        login(UG, UG_PWD);
    }

    /** Items, chosen in the POS drawer. */
    private static ItemFragment openItems() {
        // Opens the POS shell and selects the items entry of its drawer menu, then idles a second
        // so the navigation to the items fragment finishes.
        MainNavigationPos pos = Robolectric.buildActivity(MainNavigationPos.class).setup().get();
        ((NavigationView) pos.findViewById(R.id.nav_drawer_pos)).getMenu().performIdentifierAction(R.id.nav_item, 0);
        idleFor(1);
        // The items fragment is the nav host's primary navigation fragment, read from the host's
        // child fragment manager.
        NavHostFragment host = (NavHostFragment) pos.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_pos);
        return (ItemFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void swipeFirstRowAndConfirm(ItemFragment items) {
        RecyclerView list = items.getView().findViewById(R.id.recyclerView);
        // Laying out the list first makes the view holder at position 0 exist for onSwiped.
        row(list, 0);
        // Calls the fragment's swipe callback directly with a left swipe instead of simulating a
        // gesture.
        items.onSwiped(list.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT, 0);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(); // the question is drawn
        // The alert's positive button confirms the delete; the following second of idling lets the
        // delete run.
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        idleFor(1);
    }

    @Test
    public void job35_addAnItemThenEditItsPrice() {
        ItemFragment items = openItems();
        tap(items.getView().findViewById(R.id.fab));
        Dialog add = ShadowDialog.getLatestDialog();
        EditText name = add.findViewById(R.id.item_name);
        // Saving with no name sets the enter_item_name error on the name field and stores nothing.
        tap(add.findViewById(R.id.save_btn));
        assertEquals(app().getString(R.string.enter_item_name), name.getError().toString());
        assertTrue(DataStoreController.getAllItems(app()).isEmpty());

        name.setText("Milk");
        ((EditText) add.findViewById(R.id.price)).setText("1500");
        ((EditText) add.findViewById(R.id.number_of_item)).setText("10");
        ((EditText) add.findViewById(R.id.item_description)).setText("Fresh milk");
        ((EditText) add.findViewById(R.id.input_barcode)).setText("6009000000017");
        // A complete form stores one item; the price is a floating value, so it is compared with a
        // delta of zero.
        tap(add.findViewById(R.id.save_btn));
        ItemDataModel milk = DataStoreController.getAllItems(app()).get(0);
        assertEquals("Milk", milk.getItemName());
        assertEquals(1500, milk.getItemPrice(), 0);
        assertEquals(10, milk.getNumberOfItems());
        assertEquals("6009000000017", milk.getBarcodeNumber());
        // Cancel closes the add dialog before the list row is used for editing.
        tap(add.findViewById(R.id.cancel_btn));

        // Tapping the icon of the first row opens the edit dialog for Milk.
        tap(row(items.getView().findViewById(R.id.recyclerView), 0).findViewById(R.id.icon_container));
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.price)).setText("1800");
        tap(edit.findViewById(R.id.save_btn));
        // The edit keeps the item number, so the item is looked up by it: the price becomes 1800,
        // the count stays 10, and the item is marked unsynced.
        ItemDataModel edited = DataStoreController.getItemByNumber(app(), milk.getItemNumber());
        assertEquals(1800, edited.getItemPrice(), 0);
        assertEquals(10, edited.getNumberOfItems());
        assertFalse(edited.isSynced());
    }

    @Test
    public void job35_swipeDeletesTheItemOnTheServerAndHere() {
        // The sync loads two items; after the delete, BackendServer's items array for the agent
        // holds one, and the request named IT2 as a quoted JSON string.
        syncItems();
        swipeFirstRowAndConfirm(openItems()); // Soap bar, IT2
        waitFor(() -> DataStoreController.getItemByNumber(app(), "IT2") == null);
        assertTrue(BackendServer.requests().stream().anyMatch(r -> r.contains("delete_pos_item") && r.contains("\"IT2\"")));
        assertEquals(1, BackendServer.agent(UG).getAsJsonArray("items").size());
    }

    @Test
    public void job35_deleteRefusedByTheServerShowsItsMessageAndKeepsTheItem() {
        // Milk with number 5555 exists only locally, so the server refuses its delete with a
        // message naming that number.
        DataStoreController.addItem(app(), new ItemDataModel("Milk", 1500, 10, "#FF112233", "Fresh milk", "", "5555"));
        swipeFirstRowAndConfirm(openItems());
        waitFor(() -> dialogTexts().contains("No item with number 5555"));
        // The refusal must leave the local item in place.
        assertNotNull(DataStoreController.getItemByNumber(app(), "5555"));
    }

    @Test
    public void deadEditActivity_aZeroPriceIsRefusedWithTheCodesMessage() {
        ItemDataModel milk = new ItemDataModel("Milk", 1500, 10, "#FF112233", "Fresh milk", "", "5555");
        DataStoreController.addItem(app(), milk);
        // EditActivity receives the item to edit through the edit_items extra.
        android.app.Activity edit = Robolectric.buildActivity(com.elbetec.merchant.activities.ui.pos.EditActivity.class,
                new android.content.Intent(app(), com.elbetec.merchant.activities.ui.pos.EditActivity.class).putExtra("edit_items", milk)).setup().get();
        EditText price = edit.findViewById(R.id.price);
        // A price of zero is rejected with the zero_amount_item error, and the stored price of
        // 1500 stays unchanged.
        price.setText("0");
        tap(edit.findViewById(R.id.save_btn));
        assertEquals(app().getString(R.string.zero_amount_item), price.getError().toString());
        assertEquals(1500, DataStoreController.getItemByNumber(app(), "5555").getItemPrice(), 0);
    }

    @Test
    public void deadAddItemActivity_savesTheTypedItem() {
        com.elbetec.merchant.activities.ui.pos.AddItemActivity add =
                Robolectric.buildActivity(com.elbetec.merchant.activities.ui.pos.AddItemActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.item_name)).setText("Salt 500g");
        ((EditText) add.findViewById(R.id.price)).setText("1200");
        ((EditText) add.findViewById(R.id.item_description)).setText("Iodised");
        tap(add.findViewById(R.id.save_btn));
        idleFor(1);
        // The saved item is read from Realm directly, matched on its itemName field.
        ItemDataModel salt = com.elbetec.merchant.controller.ElbeTecCore.getRealmInstance(add)
                .where(ItemDataModel.class).equalTo("itemName", "Salt 500g").findAll().get(0);
        assertEquals(1200.0, salt.getItemPrice(), 0);
        // A successful save also finishes the activity.
        assertTrue(add.isFinishing());
    }
}
