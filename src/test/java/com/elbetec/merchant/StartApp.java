package com.elbetec.merchant;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.elbetec.merchant.activities.ui.introduction.SplashScreen;
import com.elbetec.merchant.activities.ui.login.FirstOption;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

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
        saveScreen(reached, "target/start-screen.png");
    }
}
