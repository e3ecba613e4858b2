/*
 * Shared setup for the POS tests: the two agents' credentials, login through SyncHelper, the item
 * download through ItemSyncService, and laying out RecyclerView rows. Both login and syncItems
 * drain the Intents started so far, so a test's later nextStarted calls see only what its own
 * steps start.
 */
package com.elbetec.merchant.jobs.pos;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elbetec.merchant.AppTest;
import com.elbetec.merchant.activities.ui.login.LoginActivity;
import com.elbetec.merchant.config.Utility;
import com.elbetec.merchant.helper.Constants;
import com.elbetec.merchant.helper.SyncHelper;
import com.elbetec.merchant.services.ItemSyncService;

import org.robolectric.Robolectric;

import stubs.server.BackendServer;

/** Login through the app's SyncHelper and the POS item download, shared by the POS job tests. */
abstract class PosTest extends AppTest {
    /**
     * Phone and password of the Ugandan and the Rwandan agents known to BackendServer.
     */
    static final String UG = "256700100200", UG_PWD = "pass1234", RW = "250788100400", RW_PWD = "kigali12";

    static Utility utility() {
        // Builds a new Utility on each call; it is used here only to read preferences.
        return new Utility(app());
    }

    static void login(String phone, String password) {
        // Login counts as done once the loggedIn preference holds v2.0.31; the loop then drops
        // every Intent the login started.
        new SyncHelper().sync(phone, password, Robolectric.buildActivity(LoginActivity.class).setup().get(), "Please wait");
        waitFor(() -> "v2.0.31".equals(utility().getPref(Constants.loggedIn)));
        while (nextStarted() != null) { }
    }

    /** Runs the item download as HomeFragment's POS button starts it. */
    static void syncItems() {
        // handleIntent runs the service's work directly, without the system starting the service.
        Robolectric.buildIntentService(ItemSyncService.class, new Intent(app(), ItemSyncService.class)).create().handleIntent();
        waitForSync();
        while (nextStarted() != null) { }
    }

    /** The items answer arrives, then the sales download is posted one second later. */
    static void waitForSync() {
        // The items request shows the download has started; each later poll idles a second so the
        // delayed sales download can run, until synced_pos is true.
        waitFor(() -> BackendServer.requests().stream().anyMatch(r -> r.contains("get_pos_items/sync")));
        waitFor(() -> {
            idleFor(1);
            return utility().getPrefBoolean("synced_pos");
        });
    }

    static View row(RecyclerView list, int position) {
        // Pending main-looper work runs first so adapter changes are applied before layout.
        shadowOf(Looper.getMainLooper()).idle();
        // Measuring and laying out at an exact 720 by 1280 makes the list bind view holders; a
        // position outside the laid-out rows has no holder, and the return line then throws a
        // NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
