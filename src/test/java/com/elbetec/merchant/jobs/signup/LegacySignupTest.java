/*
 * Robolectric tests for the legacy sign-up screens, each built directly instead of being reached
 * through the flow. Each test fills fields, taps the screen's next or verify control, and checks
 * the message or error shown for missing or bad input. It then checks the activity that was
 * started and the values written to shared preferences for later screens.
 */
package com.elbetec.merchant.jobs.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.os.Looper;
import android.view.View;


import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.viewpager.widget.ViewPager;

import com.elbetec.merchant.AppTest;
import com.elbetec.merchant.R;
import com.elbetec.merchant.activities.ui.newSignup.RegisterNumber;
import com.elbetec.merchant.activities.ui.newSignup.SponsorNumber;
import com.elbetec.merchant.activities.ui.newSignup.TellAboutYouActivity;
import com.elbetec.merchant.activities.ui.signup.CountryTest;
import com.elbetec.merchant.activities.ui.signup.EnterSponsor;
import com.elbetec.merchant.activities.ui.signup.PaymentInformationFragment;
import com.elbetec.merchant.activities.ui.signup.RegisterAsAMerchant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Job 11: the legacy sign-up screens, started by Intent. */
public class LegacySignupTest extends AppTest {

    /**
     * Class name of the next started activity, or null when nothing was started.
     */
    private static String started() {
        Intent next = nextStarted();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static void set(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void countryAndNumberConfirmedLeadToSponsor() {
        Activity a = Robolectric.buildActivity(CountryTest.class).setup().get();
        Spinner country = a.findViewById(R.id.country);
        // With no phone number, the verify button shows a message about the empty phone.
        tap(a.findViewById(R.id.verify));
        assertTrue(dialogTexts().contains("Phone number cannot be empty!"));
        set(a, R.id.numberPhone, "712 345 678");
        tap(a.findViewById(R.id.verify));
        // A number without a selected country brings up the select_country message.
        assertTrue(dialogTexts().contains(a.getString(R.string.select_country)));
        // Position 2 of the spinner is Rwanda, and the idle lets its selection listener fill in
        // the +250 code.
        country.setSelection(2);
        idleFor(1);
        assertEquals("+250", ((android.widget.TextView) a.findViewById(R.id.countryCode)).getText().toString());
        tap(a.findViewById(R.id.verify));
        // The confirmation shows the number with its spaces removed and the code prefixed: 712 345
        // 678 becomes 250712345678.
        assertTrue(dialogTexts().contains("250712345678"));
        // Confirming stores the country and the full number under two keys, then opens
        // EnterSponsor.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button));
        idleFor(1);
        assertEquals(EnterSponsor.class.getName(), started());
        assertEquals("Rwanda", prefs().getString("agent_country", ""));
        assertEquals("250712345678", prefs().getString("verifiedPhoneNumber", ""));
        assertEquals("250712345678", prefs().getString("merchant_phone_number", ""));
    }

    @Test
    public void registerAsMerchantPagesStoreDetailsAndOpenPayment() {
        Activity a = Robolectric.buildActivity(RegisterAsAMerchant.class).setup().get();
        ViewPager pager = a.findViewById(R.id.pager);
        // An empty first page shows enter_first_name.
        tap(a.findViewById(R.id.nextToAccountInfo));
        assertTrue(dialogTexts().contains(a.getString(R.string.enter_first_name)));
        set(a, R.id.first_name, "Jane");
        set(a, R.id.last_name, "Nakato");
        set(a, R.id.city, "Kampala");
        ((RadioButton) ((RadioGroup) a.findViewById(R.id.radioGroup)).getChildAt(1)).setChecked(true);
        set(a, R.id.select_date, "15-03-1990");
        set(a, R.id.national_id_number, "CM90012345");
        set(a, R.id.merchant_address, "Plot 4, Kampala Road");
        // A valid first page, with the second radio button stored as gender F, turns the pager to
        // page 1 and stores the entries.
        tap(a.findViewById(R.id.nextToAccountInfo));
        idleFor(1);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Jane", prefs().getString("first_name", ""));
        assertEquals("F", prefs().getString("agent_gender", ""));
        assertEquals("Plot 4, Kampala Road", prefs().getString("merchant_address", ""));

        set(a, R.id.email, "jane@shop.example");
        set(a, R.id.confirm_email, "jane@shop.example");
        set(a, R.id.password, "abc");
        set(a, R.id.confirm_password, "abc");
        // A three-letter password is rejected with inval_password.
        tap(a.findViewById(R.id.nextToLocationInfo));
        assertTrue(dialogTexts().contains(a.getString(R.string.inval_password)));
        set(a, R.id.password, "shop2024");
        set(a, R.id.confirm_password, "shop2024");
        // A valid second page starts PaymentInformationFragment and stores the email and password.
        tap(a.findViewById(R.id.nextToLocationInfo));
        assertEquals(PaymentInformationFragment.class.getName(), started());
        assertEquals("jane@shop.example", prefs().getString("agent_email", ""));
        assertEquals("shop2024", prefs().getString("agent_password", ""));
    }

    @Test
    public void registerNumberThenSponsorNumberRequireTheirFields() {
        Activity number = Robolectric.buildActivity(RegisterNumber.class).setup().get();
        // An empty phone number sets the enter_phone_number error on its field; String.valueOf
        // keeps a null error comparable.
        tap(number.findViewById(R.id.next_layout));
        assertEquals(number.getString(R.string.enter_phone_number), String.valueOf(((EditText) number.findViewById(R.id.phoneNumber)).getError()));
        set(number, R.id.phoneNumber, "0712345678");
        tap(number.findViewById(R.id.next_layout));
        // With a number entered, the screen moves on to SponsorNumber.
        assertEquals(SponsorNumber.class.getName(), started());

        Activity sponsor = Robolectric.buildActivity(SponsorNumber.class).setup().get();
        tap(sponsor.findViewById(R.id.next_layout));
        // The sponsor screen requires its number the same way, then stores it as referalCode and
        // opens TellAboutYouActivity.
        assertEquals(sponsor.getString(R.string.enter_sponsor_number), String.valueOf(((EditText) sponsor.findViewById(R.id.sponsorNumber)).getError()));
        set(sponsor, R.id.sponsorNumber, "256700100300");
        tap(sponsor.findViewById(R.id.next_layout));
        assertEquals(TellAboutYouActivity.class.getName(), started());
        assertEquals("256700100300", prefs().getString("referalCode", ""));
    }
}
