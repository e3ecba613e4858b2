/*
 * Robolectric tests of the signup screens, one screen per test: each builds an activity, types
 * into its fields, taps its buttons and then checks two results, the class name of the activity
 * started next and the values written to the preferences from prefs(). started() turns
 * nextStarted() into that class name or null, and find() saves casts. withCountries() holds a
 * screen back until its country spinner has items, since the loaded list can rewrite fields typed
 * earlier. Tests of bad input assert the message shown and that started() stays null. Steps that
 * need a server answer wait on a visible view or a dialog text before asserting.
 */
package com.elbetec.merchant.jobs.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.elbetec.merchant.AppTest;
import com.elbetec.merchant.R;
import com.elbetec.merchant.activities.ui.newSignup.HowtoContactYou;
import com.elbetec.merchant.activities.ui.newSignup.SetPassword;
import com.elbetec.merchant.activities.ui.newSignup.TellAboutYouActivity;
import com.elbetec.merchant.activities.ui.signup.EnterSponsor;
import com.elbetec.merchant.activities.ui.signup.PaymentInformationFragment;
import com.elbetec.merchant.activities.ui.signup.PhoneVerification;
import com.google.firebase.auth.PhoneAuthProvider;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.BackendServer;

/** Jobs 4-8: phone verification, sponsor, personal details, contact details, password. */
public class SignupFormsTest extends AppTest {

    /**
     * Gives the class name of the activity started next, or null when nextStarted() has none; the
     * failure tests use the null to show the form stayed on its own screen.
     */
    private static String started() {
        Intent next = nextStarted();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * T is inferred from the variable or cast that takes the result, so a wrong view type fails
     * with a ClassCastException at the caller.
     */
    private static <T extends View> T find(Activity a, int id) {
        return a.findViewById(id);
    }

    /** The screen with the country list loaded (it can rewrite the field once it arrives). */
    private static Activity withCountries(Class<? extends Activity> screen) {
        // setup() takes the activity through create, start and resume, so its views and listeners
        // exist before the spinner is read.
        Activity a = Robolectric.buildActivity(screen).setup().get();
        Spinner spinner = a.findViewById(R.id.spinner);
        // The test goes on only once the spinner has an adapter with at least one country, because
        // typing earlier could be overwritten when the list arrives.
        waitFor(() -> spinner.getAdapter() != null && spinner.getAdapter().getCount() > 0);
        return a;
    }

    @Test
    public void phoneVerifiedBySmsCodeLeadsToSponsor() {
        Activity a = withCountries(PhoneVerification.class);
        ((EditText) find(a, R.id.field_phone_number)).setText("+256712345678");
        // The number is typed with its plus; the values checked below are stored with the plus
        // dropped.
        tap(find(a, R.id.btnLogin));
        // The code entry area shows only after the number was accepted. The line below reads back
        // the code sent to this same number, so the typed code matches.
        waitFor(() -> find(a, R.id.receive_linearlayout).getVisibility() == View.VISIBLE);
        ((EditText) find(a, R.id.field_verification_code)).setText(PhoneAuthProvider.getInstance().getSentCode("+256712345678"));
        tap(find(a, R.id.button_verify_phone));
        // The screen finishes itself on success, and started() is read only after that.
        waitFor(a::isFinishing);
        assertEquals(EnterSponsor.class.getName(), started());
        assertEquals("256712345678", prefs().getString("verifiedPhoneNumber", ""));
        assertEquals("256712345678", prefs().getString("merchant_phone_number", ""));
        assertEquals("Uganda", prefs().getString("agent_country", ""));
        // Only checks that some id was saved, not what it is.
        assertTrue(prefs().getString("saveUUID", "").length() > 0);
    }

    @Test
    public void phoneVerificationErrorsShowTheirMessages() {
        Activity a = withCountries(PhoneVerification.class);
        EditText phone = find(a, R.id.field_phone_number);
        phone.setText("");
        tap(find(a, R.id.btnLogin));
        // An empty number is caught at once, with the error on the field itself and no wait
        // needed.
        assertEquals("Enter Phone Number", String.valueOf(phone.getError()));

        phone.setText("+2567");
        tap(find(a, R.id.btnLogin));
        // A number this short still gets a failure that arrives later in failed_msg_, hence the
        // wait.
        waitFor(() -> find(a, R.id.failed_msg_).getVisibility() == View.VISIBLE);
        assertEquals("error invalid phone number", ((TextView) find(a, R.id.failed_msg_)).getText().toString());

        phone.setText("+250788123456");
        tap(find(a, R.id.btnLogin));
        waitFor(() -> find(a, R.id.receive_linearlayout).getVisibility() == View.VISIBLE);
        ((EditText) find(a, R.id.field_verification_code)).setText("000000".equals(PhoneAuthProvider.getInstance().getSentCode("+250788123456")) ? "111111" : "000000");
        // The code typed just above is sure to differ from the one sent: if the sent code is
        // 000000 it types 111111, otherwise 000000.
        tap(find(a, R.id.button_verify_phone));
        waitFor(() -> find(a, R.id.failed_msg_code).getVisibility() == View.VISIBLE);
        assertTrue(((TextView) find(a, R.id.failed_msg_code)).getText().toString().contains("invalid"));
        // A wrong code keeps the screen open, so nothing was started.
        assertEquals(null, started());
    }

    @Test
    public void sponsorCheckedByServerIsShownAndSaved() {
        prefs().edit().putString("agent_country", "Uganda").commit();
        Activity a = withCountries(EnterSponsor.class);
        ((EditText) find(a, R.id.referal_code)).setText("+256700100300");
        // The referral code is typed in phone form; the request and the saved value carry its
        // digits without the plus.
        tap(find(a, R.id.registerAsMerchant));
        // The sponsor dialog opens only after the server answered.
        waitFor(() -> dialogTexts().contains("Sales Details"));
        assertTrue(BackendServer.requests().stream().anyMatch(r -> r.contains("check_if_merchant_referrer") && r.contains("256700100300")));
        Dialog d = ShadowDialog.getLatestDialog();
        // The sponsor's name must have more than one visible character; on failure the message
        // lists every dialog text.
        assertTrue(String.valueOf(dialogTexts()), ((TextView) d.findViewById(R.id.agent_names)).getText().toString().trim().length() > 1);
        tap(d.findViewById(R.id.confirm));
        assertEquals(TellAboutYouActivity.class.getName(), started());
        assertEquals("256700100300", prefs().getString("referalCode", ""));
    }

    @Test
    public void leavingBeforeTheSponsorCheckAnswersIsQuiet() {
        prefs().edit().putString("agent_country", "Uganda").commit();
        // The controller is kept, not only the activity, so the test can drive the screen's
        // lifecycle to its end.
        org.robolectric.android.controller.ActivityController<EnterSponsor> c = Robolectric.buildActivity(EnterSponsor.class).setup();
        Spinner spinner = find(c.get(), R.id.spinner);
        waitFor(() -> spinner.getAdapter() != null && spinner.getAdapter().getCount() > 0);
        ((EditText) find(c.get(), R.id.referal_code)).setText("+256700100300");
        find(c.get(), R.id.registerAsMerchant).performClick();
        // Captured right after the click, before any answer, so this is the progress dialog.
        Dialog progress = ShadowDialog.getLatestDialog();
        // The screen is torn down before the sponsor check answers.
        c.pause().stop().destroy();
        waitFor(() -> !progress.isShowing());
        // No newer dialog appeared: the late answer opened nothing on the destroyed screen.
        assertEquals(progress, ShadowDialog.getLatestDialog());
    }

    @Test
    public void sponsorErrorsAndSkip() {
        prefs().edit().putString("agent_country", "Uganda").commit();
        Activity a = withCountries(EnterSponsor.class);
        EditText code = find(a, R.id.referal_code);
        code.setText("");
        tap(find(a, R.id.registerAsMerchant));
        // An empty code and a too short code each give a dialog at once, without a wait.
        assertTrue(dialogTexts().contains("Please enter a referral code"));
        code.setText("+25670");
        tap(find(a, R.id.registerAsMerchant));
        assertTrue(dialogTexts().contains("Please enter a valid referral code"));
        code.setText("+256700999999");
        tap(find(a, R.id.registerAsMerchant));
        // An unknown number's message comes back later, hence the wait.
        waitFor(() -> dialogTexts().contains("No merchant is registered with that number"));
        assertEquals(null, started());
        // A rejected sponsor is not saved, so the read still gives the empty default.
        assertEquals("", prefs().getString("referalCode", ""));

        tap(find(a, R.id.next_layout));
        assertEquals(TellAboutYouActivity.class.getName(), started());
        // Skipping without a sponsor stores a fixed referral code from the app's strings instead.
        assertEquals(a.getString(R.string.hardcoded_chap_number), prefs().getString("referalCode", ""));
    }

    /** Taps the date field, as a user does to get the keyboard, and types the digits. */
    private static void typeDate(Activity a, String ddmmyyyy) {
        // Taps the picker's on-focus button first, then writes the digits straight into its real
        // edit text as two day, two month and four year digits.
        View picker = a.findViewById(R.id.selectDate);
        tap(picker.findViewById(com.mikhaellopez.lazydatepicker.R.id.btn_lazy_date_picker_on_focus));
        ((EditText) picker.findViewById(com.mikhaellopez.lazydatepicker.R.id.edit_lazy_date_picker_real)).setText(ddmmyyyy);
    }

    @Test
    public void personalDetailsAreStored() {
        Activity a = Robolectric.buildActivity(TellAboutYouActivity.class).setup().get();
        ((EditText) find(a, R.id.fname)).setText("Jane");
        ((EditText) find(a, R.id.lname)).setText("Nakato");
        typeDate(a, "15031990");
        ((EditText) find(a, R.id.nationalId)).setText("CM90012345");
        ((RadioButton) ((RadioGroup) find(a, R.id.radioGroup)).getChildAt(1)).setChecked(true);
        // The second radio button checked above must be the one stored as F.
        tap(find(a, R.id.next_layout));
        assertEquals(HowtoContactYou.class.getName(), started());
        assertEquals("Jane", prefs().getString("first_name", ""));
        assertEquals("Nakato", prefs().getString("last_name", ""));
        assertEquals("CM90012345", prefs().getString("national_id_number", ""));
        assertEquals("F", prefs().getString("agent_gender", ""));
        // GregorianCalendar counts months from 0, so 2 is the third month, matching the 03 typed;
        // the time is midnight in the default time zone.
        java.util.Calendar c = new java.util.GregorianCalendar(1990, 2, 15);
        // The birth date is stored as whole seconds since the epoch, the milliseconds divided by
        // 1000.
        assertEquals(String.valueOf(c.getTimeInMillis() / 1000), prefs().getString("agent_dob", ""));
    }

    @Test
    public void theIdPhotoIsTakenIntoTheAppsOwnFolderThroughItsFileProvider() {
        Activity a = Robolectric.buildActivity(TellAboutYouActivity.class).setup().get();
        // A camera app is registered for ACTION_IMAGE_CAPTURE so the package manager can resolve
        // the capture intent the screen starts.
        android.content.pm.ResolveInfo camera = new android.content.pm.ResolveInfo();
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        org.robolectric.Shadows.shadowOf(a.getPackageManager())
                .addResolveInfoForIntent(new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE), camera);
        tap(find(a, R.id.btn_uploadID));
        tap(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        // The output URI handed to the camera, read from the intent started for a result.
        android.net.Uri out = org.robolectric.Shadows.shadowOf(a).getNextStartedActivityForResult().intent
                .getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        // The URI must come from the app's own file provider, under the my_images path with a
        // JPEG_ file name.
        assertEquals("com.elbetec.merchant.fileprovider", out.getAuthority());
        assertTrue(out.getPath().startsWith("/my_images/JPEG_"));
    }

    @Test
    public void personalDetailsRulesShowTheCodesMessages() {
        Activity a = Robolectric.buildActivity(TellAboutYouActivity.class).setup().get();
        tap(find(a, R.id.next_layout));
        // With nothing filled, the first name is checked first and its error sits on that field.
        assertEquals(a.getString(R.string.enter_first_name), String.valueOf(((EditText) find(a, R.id.fname)).getError()));
        ((EditText) find(a, R.id.fname)).setText("Jane");
        ((EditText) find(a, R.id.lname)).setText("Nakato");
        tap(find(a, R.id.next_layout));
        assertTrue(dialogTexts().contains(a.getString(R.string.enter_date_of_birth)));
        typeDate(a, "01012020");
        // A birth date too recent shows the age message as soon as it is typed, without tapping
        // next.
        assertTrue(dialogTexts().contains(a.getString(R.string.age_above)));
        ((EditText) find(a, R.id.nationalId)).setText("CM90012345");
        tap(find(a, R.id.next_layout));
        // Next still asks for a date, so the rejected date counts as none.
        assertTrue(dialogTexts().contains(a.getString(R.string.enter_date_of_birth)));
        typeDate(a, "15031990");
        tap(find(a, R.id.next_layout));
        assertTrue(dialogTexts().contains(a.getString(R.string.select_gender)));
        assertEquals(null, started());
    }

    @Test
    public void contactDetailsAreStored() {
        Activity a = Robolectric.buildActivity(HowtoContactYou.class).setup().get();
        ((EditText) find(a, R.id.emailContact)).setText("jane@shop.example");
        ((EditText) find(a, R.id.confirmContact)).setText("jane@shop.example");
        ((EditText) find(a, R.id.shop_location)).setText("Plot 4, Kampala Road");
        tap(find(a, R.id.next_layout));
        assertEquals(SetPassword.class.getName(), started());
        assertEquals("jane@shop.example", prefs().getString("agent_email", ""));
        assertEquals("Plot 4, Kampala Road", prefs().getString("merchant_address", ""));
    }

    @Test
    public void contactDetailsRulesShowTheCodesMessages() {
        Activity a = Robolectric.buildActivity(HowtoContactYou.class).setup().get();
        EditText email = find(a, R.id.emailContact), confirm = find(a, R.id.confirmContact), shop = find(a, R.id.shop_location);
        email.setText("jane@shop");
        tap(find(a, R.id.next_layout));
        // An address without a dot after the at sign is refused, with the error on the email
        // field.
        assertEquals("Enter Your Email Address", String.valueOf(email.getError()));
        email.setText("jane@shop.example");
        confirm.setText("june@shop.example");
        tap(find(a, R.id.next_layout));
        // A mismatch puts its error on the confirm field.
        assertEquals("Confirm Email", String.valueOf(confirm.getError()));
        confirm.setText("jane@shop.example");
        tap(find(a, R.id.next_layout));
        assertEquals(a.getString(R.string.enter_location), String.valueOf(shop.getError()));
        assertEquals(null, started());
    }

    @Test
    public void passwordWithTermsAcceptedIsStored() {
        Activity a = Robolectric.buildActivity(SetPassword.class).setup().get();
        ((EditText) find(a, R.id.enterPassword)).setText("shop2024");
        ((EditText) find(a, R.id.confirmPassword)).setText("shop2024");
        ((CheckBox) find(a, R.id.terms_and_conditions)).setChecked(true);
        tap(find(a, R.id.next_layout));
        assertEquals(PaymentInformationFragment.class.getName(), started());
        assertEquals("shop2024", prefs().getString("agent_password", ""));
    }

    @Test
    public void passwordRulesShowTheCodesMessages() {
        Activity a = Robolectric.buildActivity(SetPassword.class).setup().get();
        EditText pass = find(a, R.id.enterPassword), confirm = find(a, R.id.confirmPassword);
        pass.setText("abc");
        confirm.setText("abc");
        tap(find(a, R.id.next_layout));
        // The length error lands on the confirm field, and its limit is checked only through the
        // message mentioning 6.
        assertEquals(a.getString(R.string.inval_password), String.valueOf(confirm.getError()));
        assertTrue(a.getString(R.string.inval_password).contains("6"));
        pass.setText("shop2024");
        confirm.setText("shop2025");
        tap(find(a, R.id.next_layout));
        // A mismatch, in contrast, puts its error on the password field.
        assertEquals(a.getString(R.string.confirm_pass), String.valueOf(pass.getError()));
        confirm.setText("shop2024");
        tap(find(a, R.id.next_layout));
        // With both passwords valid, the unchecked terms box alone blocks the step.
        assertTrue(dialogTexts().contains("You have to agree with the terms and conditions!"));
        assertEquals(null, started());
        // Nothing was saved, so the read still gives the empty default.
        assertEquals("", prefs().getString("agent_password", ""));
    }
}
