package com.elbetec.merchant;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import butterknife.internal.DebouncingOnClickListener;

import com.elbetec.merchant.helper.Constants;
import com.elbetec.merchant.services.WebSocketService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubs.server.BackendServer;

/** Base of the job tests: the backend replacement on a free loopback port, and the app's settings pointed at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static {
        // Retrofit hands callbacks to the main thread only on Android ("Dalvik"), as on a device.
        System.setProperty("java.vm.name", "Dalvik");
    }

    protected static int port;

    @BeforeClass
    public static void startBackend() throws Exception {
        port = BackendServer.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Before
    public void pointAppAtBackend() {
        // Each test is a fresh process: static state of the previous one goes (ButterKnife re-enables clicks by a
        // post to the main looper, which ends with the previous test; the wrong-PIN counter starts at 0).
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        Constants.clickcount = 0;
        // The file provider keeps the folders it first saw; each test has folders of its own.
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(androidx.core.content.FileProvider.class, "sCache")).clear();
        // Networks carry their type names, as on a phone (Robolectric's default ones have none).
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        for (NetworkInfo ni : cm.getAllNetworkInfo()) {
            ReflectionHelpers.setField(ni, "mTypeName", ni.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
        }
        String base = "http://127.0.0.1:" + port;
        prefs().edit()
                .putString("state", base + "/")
                .putString("mno_url", base + "/")
                .putString("pos_service_url", base + "/")
                .putString("payments_url", base + "/")
                .putString("loans_url", base)
                .putString("update_url", base + "/update_app_merchant.json")
                .putString("websocket_url", "ws://127.0.0.1:" + port + "/ws")
                .commit();
    }

    @After
    public void endProcess() {
        WebSocketService.disconnect(app());
    }

    protected static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static SharedPreferences prefs() {
        return app().getSharedPreferences("out_there", Context.MODE_PRIVATE);
    }

    /** Runs the main looper until the condition holds (network answers arrive from other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static void idleFor(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(seconds, TimeUnit.SECONDS);
    }

    /**
     * Lays v's window out at 720x1280 and draws it, as a phone shows it, taps v and runs the main looper; fails when
     * v is hidden, has no size or can't be scrolled onto the screen.
     */
    protected static void tap(View v) {
        layOut(v.getRootView());
        v.getRootView().draw(new Canvas(Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)));
        String name = v.getId() == View.NO_ID ? v.toString() : v.getResources().getResourceEntryName(v.getId());
        assertTrue(name + " is not shown", v.isShown());
        assertTrue(name + " has no size", v.getWidth() > 0 && v.getHeight() > 0);
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        assertTrue(name + " is off the screen", v.getGlobalVisibleRect(new Rect()));
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
    }

    /** Lays the activity's window out at 720x1280, draws it and saves it as a PNG (needs GraphicsMode NATIVE). */
    protected static void saveScreen(Activity a, String file) throws IOException {
        View root = a.getWindow().getDecorView();
        layOut(root);
        Bitmap png = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(png));
        File out = new File(file);
        try (FileOutputStream s = new FileOutputStream(out)) {
            png.compress(Bitmap.CompressFormat.PNG, 100, s);
        }
        System.out.println("Screen saved to " + out.getAbsolutePath());
    }

    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Every text shown by the views under root. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    protected static List<String> dialogTexts() {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        return d == null || d.getWindow() == null ? new ArrayList<>() : texts(d.getWindow().getDecorView());
    }

    protected static List<String> screenTexts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }
}
