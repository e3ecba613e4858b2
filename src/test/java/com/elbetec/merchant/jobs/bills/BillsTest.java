package com.elbetec.merchant.jobs.bills;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.elbetec.merchant.AppTest;
import com.elbetec.merchant.R;
import com.elbetec.merchant.activities.ui.PayBills;
import com.elbetec.merchant.activities.ui.login.LoginActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.BackendServer;

/** Logs the seed agent in through the app (LoginActivity + SyncHelper) and sets the PIN 1234 as UserPinActivity stores it. */
abstract class BillsTest extends AppTest {
    static final String AGENT = "256700100200";

    @Before
    public void logInWithPin() {
        logIn(AGENT, "pass1234");
        prefs().edit().putString("my_setPin", "yes").putString("my_save_pin", "1234").commit();
    }

    static void logIn(String phone, String password) {
        Activity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.field_phone_number)).setText(phone);
        ((EditText) a.findViewById(R.id.field_password)).setText(password);
        while (nextStarted() != null) ;
        tap(a.findViewById(R.id.btnLogin));
        waitFor(() -> nextStarted() != null);
    }

    /** Taps a screen button as a user does (AppTest.tap); its idling lets ButterKnife's debounced listener re-enable clicks. */
    static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static void type(int id, String text) {
        ((EditText) dialog().findViewById(id)).setText(text);
    }

    static void click(int id) {
        tap(dialog().findViewById(id));
    }

    /** Presses the digit keys of the PIN pad in the latest dialog. */
    static void pin(String digits) {
        for (char c : digits.toCharArray()) tap(key((ViewGroup) dialog().findViewById(R.id.pin_code_view), String.valueOf(c)));
    }

    private static View key(ViewGroup g, String label) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View v = g.getChildAt(i);
            if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) return v;
            if (v instanceof ViewGroup && key((ViewGroup) v, label) != null) return key((ViewGroup) v, label);
        }
        return null;
    }

    /** Yaka prepaid for meter 04212345678 through PayBills, confirmed by PIN; returns the screen. */
    static PayBills payYaka(String amount) {
        PayBills a = Robolectric.buildActivity(PayBills.class).setup().get();
        tap(a, R.id.yaka);
        type(R.id.accountNumber, "04212345678");
        type(R.id.amount, amount);
        type(R.id.custom_numb, "772000001");
        click(R.id.proceed);
        waitFor(() -> dialogTexts().contains("Customer : Mary Namubiru"));
        click(R.id.confirm);
        pin("1234");
        waitFor(() -> dialogTexts().contains(a.getString(R.string.transc_posted)));
        return a;
    }

    /** The agent's last transaction on the backend of the given type, or null. */
    static JsonObject lastTransaction(String type) {
        JsonObject found = null;
        for (JsonElement e : BackendServer.agent(AGENT).getAsJsonArray("transactions")) {
            if (type.equals(e.getAsJsonObject().get("transaction_type").getAsString())) found = e.getAsJsonObject();
        }
        return found;
    }
}
