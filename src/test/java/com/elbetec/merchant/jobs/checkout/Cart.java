/*
 * Test helpers that build POS state the way the app's screens do. item() registers a product,
 * tap() adds it to the cart once per call, and agent() writes the seed agent's login preferences.
 * show() builds the POS shell after agent() and navigates it to a drawer destination. inDialog()
 * finds a visible view by its exact text in the latest dialog so a test can tap it.
 */
package com.elbetec.merchant.jobs.checkout;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.elbetec.merchant.R;
import com.elbetec.merchant.activities.ui.pos.MainNavigationPos;
import com.elbetec.merchant.controller.DataStoreController;
import com.elbetec.merchant.model.posmodel.ItemDataModel;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Cart set-up as the POS screens do it (DataStoreController.addItem, then addItemBeforeCheckout per tap). */
final class Cart {
    static ItemDataModel item(String name, double price, long stock, String number) {
        // Every item gets the same colour and an empty field, with a description built from the
        // name, e.g. "sugar desc".
        ItemDataModel item = new ItemDataModel(name, price, stock, "#FF112233", name + " desc", "", number);
        DataStoreController.addItem(RuntimeEnvironment.getApplication(), item);
        return item;
    }

    static void tap(ItemDataModel item, int times) {
        // Each call adds one unit, so times 0 leaves the cart unchanged.
        for (int i = 0; i < times; i++) DataStoreController.addItemBeforeCheckout(RuntimeEnvironment.getApplication(), item);
    }

    /** The prefs login stores for the seed agent 256700100200 (Uganda). */
    static void agent() {
        // Mode 0 is MODE_PRIVATE. commit() writes at once, so a screen built next reads these
        // values.
        RuntimeEnvironment.getApplication().getSharedPreferences("out_there", 0).edit()
                .putString("agent_country", "Uganda").putString("agent_phone_number", "256700100200")
                .putString("agent_password", "pass1234").commit();
    }

    /** The POS shell (Uganda agent) showing the drawer destination, as its menu does; returns that fragment. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T show(int destination) {
        // The agent preferences are written before the shell is built, so it starts as the Uganda
        // agent.
        agent();
        MainNavigationPos a = Robolectric.buildActivity(MainNavigationPos.class).setup().get();
        Navigation.findNavController(a, R.id.nav_host_fragment_pos).navigate(destination);
        // Idling the main looper runs the navigation's fragment transaction before the fragment is
        // looked up.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) a.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_pos);
        // The primary navigation fragment is the current destination. The cast is unchecked, so
        // asking for the wrong type fails at the caller's assignment.
        return (T) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The view showing this text in the latest dialog (SweetAlertDialog buttons), for a test to tap. */
    static View inDialog(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Searches the dialog's whole decor view and throws AssertionError when no visible match
        // exists.
        View v = find(d.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no '" + text + "' in dialog");
        return v;
    }

    private static View find(View v, String text) {
        // Depth-first and in child order, so the first shown TextView whose text equals the
        // argument exactly, case included, wins. isShown() skips hidden buttons.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
