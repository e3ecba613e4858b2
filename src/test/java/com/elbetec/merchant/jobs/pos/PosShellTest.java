/*
 * Robolectric tests for entering the POS shell: a Rwandan login that leads to MainNavigationPos
 * and its drawer header, and ItemSyncService downloading items and sales into Realm. Both tests
 * check the requests BackendServer recorded and use PosTest's waitForSync, which waits for the
 * items request and then for the synced_pos preference.
 */
package com.elbetec.merchant.jobs.pos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.navigation.Navigation;

import com.elbetec.merchant.R;
import com.elbetec.merchant.activities.ui.settings.UserPinActivity;
import com.elbetec.merchant.activities.ui.pos.MainNavigationPos;
import com.elbetec.merchant.controller.DataStoreController;
import com.elbetec.merchant.model.posmodel.ItemSalesModel;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;
import java.util.stream.Collectors;

import stubs.server.BackendServer;

public class PosShellTest extends PosTest {

    @Test
    public void job32_rwandaLoginOpensPosShellWithHeaderAndSyncsItems() {
        // The Rwandan credentials go through SyncHelper from a LoginActivity, as the login screen
        // does.
        new com.elbetec.merchant.helper.SyncHelper().sync(RW, RW_PWD,
                Robolectric.buildActivity(com.elbetec.merchant.activities.ui.login.LoginActivity.class).setup().get(), "Please wait");
        // A lambda cannot assign a local variable, so the started Intent is caught in a
        // one-element array while waitFor polls.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = nextStarted()) != null);
        Intent next = started[0];
        // A finished login stores v2.0.31 as the loggedIn preference.
        assertEquals("v2.0.31", utility().getPref("loggedIn"));
        assertEquals(MainNavigationPos.class.getName(), next.getComponent().getClassName());

        // The shell is built from the Intent the login started, so any extras it carries reach it.
        MainNavigationPos pos = Robolectric.buildActivity(MainNavigationPos.class, next).setup().get();
        List<String> header = texts(((com.google.android.material.navigation.NavigationView) pos.findViewById(R.id.nav_drawer_pos)).getHeaderView(0));
        // The drawer header shows the merchant line, the telephone and the shop name, and
        // navigation starts at nav_home.
        assertEquals(List.of("Merchant M2001", "Telephone : 250788100400", "Uwase Boutique"), header);
        assertEquals(R.id.nav_home, Navigation.findNavController(pos, R.id.nav_host_fragment_pos).getCurrentDestination().getId());
        waitForSync();
        // Opening the shell also syncs: both the items download and the item sales download must
        // have been requested.
        assertTrue(BackendServer.requests().stream().anyMatch(r -> r.contains("get_pos_items/sync")));
        assertTrue(BackendServer.requests().stream().anyMatch(r -> r.contains("get_pos_item_sales/sync")));
    }

    @Test
    public void job33_itemSyncServiceDownloadsItemsAndSalesIntoRealm() {
        login(UG, UG_PWD);
        // The service is created and its intent handled on the test thread, after the login.
        Robolectric.buildIntentService(com.elbetec.merchant.services.ItemSyncService.class,
                new Intent(app(), com.elbetec.merchant.services.ItemSyncService.class)).create().handleIntent();
        waitForSync();

        // Two items arrive, read back in the order Soap bar, Sugar 1kg.
        assertEquals(List.of("Soap bar", "Sugar 1kg"),
                DataStoreController.getAllItems(app()).stream().map(i -> i.getItemName()).collect(Collectors.toList()));
        assertEquals("6001234500011", DataStoreController.getItemByNumber(app(), "IT1").getBarcodeNumber());
        List<ItemSalesModel> receipts = DataStoreController.getReceipts(app());
        // One receipt, RC100001, with a total of 9000 and Sugar 1kg as its first line.
        assertEquals(1, receipts.size());
        assertEquals(9000, DataStoreController.getReceiptTotal(app(), "RC100001"), 0);
        assertEquals("Sugar 1kg", DataStoreController.getReceiptItems(app(), "RC100001").get(0).getCategory());
        // no PIN set yet: the download ends on the PIN screen
        assertEquals(UserPinActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
