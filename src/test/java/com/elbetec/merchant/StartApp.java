package com.elbetec.merchant;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.elbetec.merchant.activities.ui.introduction.SplashScreen;
import com.elbetec.merchant.activities.ui.login.FirstOption;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start, as Android does it: launches SplashScreen, follows where it routes, prints the activity reached and
 * its texts, and saves a PNG of that screen to target/start-screen.png (README: "Start the app").
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void launcherRoutesANewUserToFirstOption() throws Exception {
        Robolectric.buildActivity(SplashScreen.class).setup();
        idleFor(12);
        Intent next = nextStarted();
        assertEquals(FirstOption.class.getName(), next.getComponent().getClassName());

        Activity reached = Robolectric.buildActivity(FirstOption.class, next).setup().get();
        System.out.println("Reached: " + reached.getClass().getName());
        System.out.println("Texts: " + screenTexts(reached));
        View root = reached.getWindow().getDecorView();
        layOut(root);
        Bitmap png = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(png));
        File out = new File("target/start-screen.png");
        try (FileOutputStream s = new FileOutputStream(out)) {
            png.compress(Bitmap.CompressFormat.PNG, 100, s);
        }
        System.out.println("Screen saved to " + out.getAbsolutePath());
    }
}
