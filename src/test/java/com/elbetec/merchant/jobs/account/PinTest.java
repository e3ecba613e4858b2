/*
 * Logs in, opens UserPinActivity and unlocks the PIN pads by entering the password in the dialog
 * that btn_first_pin opens. A PIN typed on pin_lock_view and repeated on confirm_pin_lock_view
 * must be saved under my_setPin, my_save_pin and isPinAlreadySet and lead to MainBottomActivity. A
 * different repeat shows confirm_error and saves nothing, and a wrong password shows
 * wrong_password and keeps set_pin_layout gone.
 */
package com.elbetec.merchant.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elbetec.merchant.R;
import com.elbetec.merchant.activities.MainBottomActivity;
import com.elbetec.merchant.activities.ui.settings.UserPinActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;


/** Job 13: set and confirm the app PIN in UserPinActivity (FirstPinLock pads), unlocked by the password. */
public class PinTest extends AccountTest {
    private Activity pin;

    @Before
    public void openPinScreenAfterLogin() {
        login("256700100200", "pass1234");
        pin = Robolectric.buildActivity(UserPinActivity.class).setup().get();
    }

    /**
     * Opens the password dialog and submits it; only the right password makes the pads usable.
     */
    private void unlock(String password) {
        tap(pin.findViewById(R.id.btn_first_pin));
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.enter_password)).setText(password);
        tap(d.findViewById(R.id.confirm));
    }

    @Test
    public void pinSetTwiceIsSavedAndOpensHome() {
        unlock("pass1234");
        press(pin.findViewById(R.id.pin_lock_view), "2580");
        press(pin.findViewById(R.id.confirm_pin_lock_view), "2580");
        // These are the same keys AuthoriseTest seeds to skip this screen.
        assertEquals("yes", prefs().getString("my_setPin", ""));
        assertEquals("2580", prefs().getString("my_save_pin", ""));
        assertTrue(prefs().getBoolean("isPinAlreadySet", false));
        assertEquals(MainBottomActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void mismatchedConfirmationIsRefused() {
        unlock("pass1234");
        press(pin.findViewById(R.id.pin_lock_view), "2580");
        press(pin.findViewById(R.id.confirm_pin_lock_view), "1111");
        TextView error = pin.findViewById(R.id.confirm_error);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(pin.getString(R.string.confirm_error), error.getText().toString());
        // isPinAlreadySet stays false, so a later login still routes to PIN setup, as LoginTest
        // shows.
        assertFalse(prefs().getBoolean("isPinAlreadySet", false));
    }

    @Test
    public void wrongPasswordKeepsThePadClosed() {
        unlock("nope");
        // The refusal dialog appears after the check, so the looper is idled before its text is
        // read.
        idleFor(1);
        assertTrue(dialogTexts().contains(pin.getString(R.string.wrong_password)));
        assertEquals(View.GONE, pin.findViewById(R.id.set_pin_layout).getVisibility());
    }
}
