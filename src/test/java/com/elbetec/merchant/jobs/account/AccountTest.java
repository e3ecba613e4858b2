package com.elbetec.merchant.jobs.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elbetec.merchant.AppTest;
import com.elbetec.merchant.activities.ui.login.LoginActivity;
import com.elbetec.merchant.helper.SyncHelper;

import org.robolectric.Robolectric;

import cn.pedant.SweetAlert.SweetAlertDialog;

/** Helpers of this area: log in through the app's SyncHelper, press keys on a PIN pad, wait for a start. */
abstract class AccountTest extends AppTest {

    /** Logs the agent in as the login screen does and drops the route it started. */
    static void login(String phone, String password) {
        Activity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        new SyncHelper().sync(phone, password, a, "wait");
        waitForStart();
    }

    static Intent waitForStart() {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    /** Clicks the keys with these labels on a PIN pad (FirstPinLock, PinJanTracker). */
    static void press(View pad, String digits) {
        for (char c : digits.toCharArray()) {
            tap(key(pad, String.valueOf(c)));
        }
    }

    private static View key(View v, String label) {
        if (v instanceof TextView && v.isClickable() && label.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View k = key(((ViewGroup) v).getChildAt(i), label);
                if (k != null) return k;
            }
        }
        return null;
    }

    /** The texts of the activity's screen after a layout pass (lists bind their rows in it). */
    static java.util.List<String> shown(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        return screenTexts(a);
    }

    static void confirm(Dialog d) {
        tap(((SweetAlertDialog) d).getButton(SweetAlertDialog.BUTTON_CONFIRM));
    }
}
