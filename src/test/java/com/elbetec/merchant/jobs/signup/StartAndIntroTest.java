/*
 * Robolectric tests of where the app goes first: the splash screen's routing for a logged-in
 * agent, the first-option buttons and the intro slides. routeFromSplash() writes the login marker,
 * country, PIN flag and waiting flag into prefs, builds SplashScreen, lets the given seconds pass
 * with idleFor() and returns the next started activity's class name or null. The intro tests check
 * the slide count per country, the buttons on the last slide and which taps lead to
 * PhoneVerification.
 */
package com.elbetec.merchant.jobs.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.elbetec.merchant.AppTest;
import com.elbetec.merchant.R;
import com.elbetec.merchant.activities.MainBottomActivity;
import com.elbetec.merchant.activities.ui.introduction.IntroductionScreen;
import com.elbetec.merchant.activities.ui.introduction.SplashScreen;
import com.elbetec.merchant.activities.ui.login.FirstOption;
import com.elbetec.merchant.activities.ui.login.LoginActivity;
import com.elbetec.merchant.activities.ui.pos.MainNavigationPos;
import com.elbetec.merchant.activities.ui.settings.UserPinActivity;
import com.elbetec.merchant.activities.ui.signup.PaymentInformationFragment;
import com.elbetec.merchant.activities.ui.signup.PhoneVerification;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Jobs 1-3: routing at start for a logged-in agent, first option, intro slides. */
public class StartAndIntroTest extends AppTest {

    /**
     * The marker is stored under loggedIn; idleSeconds is 0 where the splash routes at once and
     * larger where it waits first.
     */
    private String routeFromSplash(String marker, String country, boolean pinSet, String waiting, int idleSeconds) {
        // commit() writes synchronously, so the values are in place when the splash is built.
        prefs().edit().putString("loggedIn", marker).putString("agent_country", country)
                .putBoolean("isPinAlreadySet", pinSet).putString("isWaitingConfirm", waiting).commit();
        Robolectric.buildActivity(SplashScreen.class).setup();
        idleFor(idleSeconds);
        Intent next = nextStarted();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void loggedInUgandaAgentWithPinGoesHome() {
        // Uganda with a PIN reaches the home screen with no idle time.
        assertEquals(MainBottomActivity.class.getName(), routeFromSplash("v2.0.31", "Uganda", true, "no", 0));
    }

    @Test
    public void loggedInUgandaAgentWithoutPinSetsPin() {
        // The same agent without a PIN is sent to set one.
        assertEquals(UserPinActivity.class.getName(), routeFromSplash("v2.0.31", "Uganda", false, "no", 0));
    }

    @Test
    public void loggedInRwandaAgentGoesToPosHome() {
        // Rwanda goes to the POS home instead.
        assertEquals(MainNavigationPos.class.getName(), routeFromSplash("v2.0.31", "Rwanda", true, "no", 0));
    }

    @Test
    public void loggedInAgentOfAnotherCountryLeavesTheSplash() {
        // Another country also ends on the home screen, but only after one second of idle time.
        assertEquals(MainBottomActivity.class.getName(), routeFromSplash("v2.0.31", "Kenya", true, "no", 1));
    }

    /** The waiting branch sits behind the token wait, reached when the marker matches only ignoring case. */
    @Test
    public void agentWaitingForConfirmationReturnsToPayment() {
        // Twelve seconds of idle time let the wait run out; the waiting flag yes then sends the
        // agent back to payment.
        assertEquals(PaymentInformationFragment.class.getName(), routeFromSplash("V2.0.31", "Uganda", true, "yes", 12));
    }

    @Test
    public void firstOptionOpensLoginOrRegistration() {
        Activity first = Robolectric.buildActivity(FirstOption.class).setup().get();
        tap(first.findViewById(R.id.signin));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(first.findViewById(R.id.register));
        // Register opens the intro, and the first screen is finishing after it.
        assertEquals(IntroductionScreen.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(first.isFinishing());
    }

    @Test
    public void introSlidesLeadToPhoneVerification() {
        prefs().edit().putString("agent_country", "Uganda").commit();
        IntroductionScreen intro = Robolectric.buildActivity(IntroductionScreen.class).setup().get();
        ViewPager pager = intro.findViewById(R.id.view_pager);
        Button next = intro.findViewById(R.id.btn_next);
        // Uganda gets four slides.
        assertEquals(4, pager.getAdapter().getCount());
        // Three taps on next move from slide 0 to the last one, index 3.
        for (int i = 0; i < 3; i++) tap(next);
        assertEquals(3, pager.getCurrentItem());
        assertEquals("START", next.getText().toString());
        assertEquals(View.GONE, intro.findViewById(R.id.btn_skip).getVisibility());
        // Reaching the last slide starts nothing; only the fourth tap, on START, does.
        assertEquals(null, nextStarted());
        tap(next);
        assertEquals(PhoneVerification.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void introRulesRwandaGetsTwoSlidesAndReturningUserSkipsThem() {
        prefs().edit().putString("agent_country", "Rwanda").commit();
        IntroductionScreen intro = Robolectric.buildActivity(IntroductionScreen.class).setup().get();
        // Rwanda gets only two slides.
        assertEquals(2, ((ViewPager) intro.findViewById(R.id.view_pager)).getAdapter().getCount());
        tap(intro.findViewById(R.id.btn_skip));
        assertEquals(PhoneVerification.class.getName(), nextStarted().getComponent().getClassName());

        // Once first_user is Ok, building the intro alone starts phone verification, with no tap.
        prefs().edit().putString("first_user", "Ok").commit();
        Robolectric.buildActivity(IntroductionScreen.class).setup();
        assertEquals(PhoneVerification.class.getName(), nextStarted().getComponent().getClassName());
    }
}
