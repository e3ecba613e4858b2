package com.elbetec.merchant.jobs.money;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.elbetec.merchant.AppTest;
import com.elbetec.merchant.activities.ui.login.FirstOption;
import com.elbetec.merchant.activities.ui.settings.UserPinActivity;
import com.elbetec.merchant.helper.SyncHelper;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.BackendServer;

/** Logs the seed agent in through the app's own SyncHelper before each test. */
abstract class MoneyTest extends AppTest {
    static final String AGENT = "256700100200";

    @Before
    public void logIn() {
        Activity a = Robolectric.buildActivity(FirstOption.class).setup().get();
        new SyncHelper().sync(AGENT, "pass1234", a, "Syncing");
        // Login ends by opening the PIN set-up (no PIN yet); taken off the queue of started screens.
        assertEquals(UserPinActivity.class.getName(), waitForStarted().getComponent().getClassName());
        assertEquals("v2.0.31", prefs().getString("loggedIn", null));
    }

    static long balance(String account) {
        return BackendServer.agent(AGENT).get(account).getAsLong();
    }

    /** Waits for the next activity the app starts. */
    static Intent waitForStarted() {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    /** Clicks a view of the latest dialog and runs the main looper. */
    static void clickInDialog(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        tap(d.findViewById(id));
        waitFor(() -> true);
    }

    /** Waits until the latest dialog shows the text. */
    static void waitForDialogText(String text) {
        waitFor(() -> String.join("|", dialogTexts()).contains(text));
    }
}
