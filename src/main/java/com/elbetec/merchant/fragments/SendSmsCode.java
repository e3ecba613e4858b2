/*
 * Drives a phone-number sign-up screen: the user picks a country or types a number, Firebase phone
 * authentication sends and checks an SMS code, and a successful sign-in stores the verified
 * number, user id and country in preferences before opening EnterSponsor. initialiseVies binds the
 * views, wires the click, editor and spinner listeners and builds the Firebase callback, so it
 * must run before initCodes, whose task fills the adapter that initialiseVies created. The spinner
 * and the number field keep each other in step through mCountriesMap and mLastEnteredPhone. The
 * Firebase callback hands back a verification id and a resend token, and the later verify and
 * resend clicks depend on both.
 */
package com.elbetec.merchant.fragments;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.elbetec.merchant.R;
import com.elbetec.merchant.activities.interfaces.OnPhoneChangedListener;
import com.elbetec.merchant.activities.ui.login.FirstOption;
import com.elbetec.merchant.activities.ui.signup.EnterSponsor;
import com.elbetec.merchant.adapters.CountryPhoneAdapter;
import com.elbetec.merchant.config.PhoneUtils;
import com.elbetec.merchant.config.Utility;
import com.elbetec.merchant.controller.ElbeTecCore;
import com.elbetec.merchant.helper.Constants;
import com.elbetec.merchant.helper.CustomPhoneNumberFormattingTextWatcher;
import com.elbetec.merchant.model.ElbeTecModel;
import com.elbetec.merchant.model.CountryModel;
import com.elbetec.merchant.model.withdraw.WithDrawDepositModel;
import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import io.realm.Realm;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Subclasses supply send(), which runs at the start of every click handled here and also when the
 * keyboard's send action fires.
 */
public abstract class SendSmsCode extends Fragment implements View.OnClickListener {
    private static final String MYUGANDA = "Uganda";
    private static final String MYRWANDA = "Rwanda";
    Toolbar toolbar;
    Button mVerifyButton, mResendButton;
    EditText mPhoneEdit;
    EditText mVerificationField;
    TextView failed_msg_code, failed_msg_send, title_msg, waiting_title;
    LinearLayout mStartButton, send_verification_code, receive_linearlayout;
    ImageView imageOkay;
    ProgressBar mprogress;
    TableRow mtablerow;
    String token;
    Realm realm;
    /**
     * Set by onCodeSent and used by the verify button to build its credential, so it stays null
     * until Firebase reports a sent code.
     */
    String mVerificationId;
    Utility utility;
    private FirebaseAuth mAuth;
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mcallBack;
    /**
     * Also set by onCodeSent and passed to the resend request; it is null before the first code
     * has been sent.
     */
    private PhoneAuthProvider.ForceResendingToken mResendToken;
    protected CountryPhoneAdapter mAdapter;
    protected Spinner mSpinner;
    /**
     * Latest number reported by the formatting watcher; validate parses it and the spinner
     * listener compares the chosen calling code against it.
     */
    protected String mLastEnteredPhone;
    /**
     * Country entries grouped by calling code, so 256 maps to every Uganda line. It stays empty
     * until AsyncPhoneInitTask finishes and replaces it, so onPhoneChanged finds no match before
     * then.
     */
    protected SparseArray<ArrayList<CountryModel>> mCountriesMap = new SparseArray<>();
    protected PhoneNumberUtil mPhoneNumberUtil = PhoneNumberUtil.getInstance();
    ElbeTecCore elbeTecCore;
    protected void initialiseVies(View view) {
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.phone_verification));
        toolbar.setNavigationIcon(R.mipmap.backwhite);
        // Back navigation opens FirstOption with the reverse animation; the hosting activity is
        // not finished here.
        toolbar.setNavigationOnClickListener(v -> {
            Intent intent1 = new Intent(getActivity(), FirstOption.class);
            startActivity(intent1);
            getActivity().overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
        });
        mAuth = FirebaseAuth.getInstance();
        mPhoneEdit = view.findViewById(R.id.ppt_phone);
        mPhoneEdit = view.findViewById(R.id.field_phone_number);
        mVerificationField = view.findViewById(R.id.field_verification_code);
        mStartButton = view.findViewById(R.id.btnLogin);
        mVerifyButton = view.findViewById(R.id.button_verify_phone);
        mResendButton = view.findViewById(R.id.button_resend);
        send_verification_code = view.findViewById(R.id.send_verification_code);
        receive_linearlayout = view.findViewById(R.id.receive_linearlayout);
        mprogress = view.findViewById(R.id.waiting_progress);
        imageOkay = view.findViewById(R.id.image_okay);
        mtablerow = view.findViewById(R.id.table_row);
        failed_msg_code = view.findViewById(R.id.failed_msg_code);
        failed_msg_send = view.findViewById(R.id.failed_msg_);
        title_msg = view.findViewById(R.id.title_msg);
        waiting_title = view.findViewById(R.id.validationg_wait_txt);
        mStartButton.setOnClickListener(this);
        mVerifyButton.setOnClickListener(this);
        mResendButton.setOnClickListener(this);
        mSpinner = (Spinner) view.findViewById(R.id.spinner);
        mSpinner.setOnItemSelectedListener(mOnItemSelectedListener);
        utility = new Utility(getActivity());
        mcallBack = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            // Called when Firebase verifies the number without the user typing a code, so the
            // credential goes straight to sign-in.
            @Override
            public void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
                log("onVerificationCompleted:" + phoneAuthCredential);
                signInWithPhoneAuthCredential(phoneAuthCredential);

            }

            @Override
            public void onVerificationFailed(FirebaseException e) {
                log("onVerificationFailed" + e.getMessage());
                // Invalid-credential errors show Firebase's error code, while every other failure
                // shows the exception message.
                if (e instanceof FirebaseAuthInvalidCredentialsException) {
                    log("phone number provided is incorrect " + e.getMessage());
                    log("Invalid request msg " + e.getMessage());
                    log("Invalid request " + e.getCause() + "Local Msg " + e.getLocalizedMessage() + " Error Code" + ((FirebaseAuthInvalidCredentialsException) e).getErrorCode());
                    // Restores the send form (row, button and title) and hides the progress and
                    // code-entry panels so the user can correct the number and try again.
                    failed_msg_send.setVisibility(View.VISIBLE);
                    mtablerow.setVisibility(View.VISIBLE);
                    mStartButton.setVisibility(View.VISIBLE);
                    // Error codes arrive as upper-case words joined by underscores, so
                    // ERROR_INVALID_PHONE_NUMBER is shown as "error invalid phone number".
                    failed_msg_send.setText(((FirebaseAuthInvalidCredentialsException) e).getErrorCode().replaceAll("_", " ").toLowerCase());
                    send_verification_code.setVisibility(View.VISIBLE);
                    mprogress.setVisibility(View.GONE);
                    receive_linearlayout.setVisibility(View.GONE);
                    waiting_title.setVisibility(View.GONE);
                    title_msg.setVisibility(View.VISIBLE);
                } else {
                    if (e instanceof FirebaseTooManyRequestsException) {
                        log("The SMS quota for the project has been exceeded");
                    }
                    // Any other failure also puts the send form back so the user can retry.
                    failed_msg_send.setVisibility(View.VISIBLE);
                    failed_msg_send.setText(e.getMessage());
                    mtablerow.setVisibility(View.VISIBLE);
                    mStartButton.setVisibility(View.VISIBLE);
                    send_verification_code.setVisibility(View.VISIBLE);
                    mprogress.setVisibility(View.GONE);
                    receive_linearlayout.setVisibility(View.GONE);
                    waiting_title.setVisibility(View.GONE);
                    title_msg.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken forceResendingToken) {
                super.onCodeSent(verificationId, forceResendingToken);
                log("Code Send--- " + verificationId + "ForceResending " + forceResendingToken);
                // Keeps both values for the later verify and resend clicks, then swaps the send
                // panel for the code-entry panel.
                mVerificationId = verificationId;
                mResendToken = forceResendingToken;
                log("mResendToken" + mResendToken + " === " + forceResendingToken);
                mprogress.setVisibility(View.GONE);
                receive_linearlayout.setVisibility(View.VISIBLE);
                send_verification_code.setVisibility(View.GONE);
            }

            @Override
            public void onCodeAutoRetrievalTimeOut(String auth) {
                super.onCodeAutoRetrievalTimeOut(auth);
            }
        };

        // The adapter starts empty; AsyncPhoneInitTask adds the countries once the file has been
        // read.
        mAdapter = new CountryPhoneAdapter(getActivity());
        mSpinner.setAdapter(mAdapter);
        if (mPhoneEdit != null) {

            mPhoneEdit.addTextChangedListener(new CustomPhoneNumberFormattingTextWatcher(mOnPhoneChangedListener));
            // Any character inserted at the very start is accepted, such as a leading plus. An
            // insertion that places a non-digit anywhere after position 0 is dropped whole, and
            // returning null keeps the input unchanged. For example, "+" typed into an empty field
            // passes, while "-" typed after "+256" is rejected.
            InputFilter filter = (source, start, end, dest, dstart, dend) -> {
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    if (dstart > 0) {
                        if (!Character.isDigit(c)) {
                            return "";
                        }
                    }
                }

                return null;
            };
            mPhoneEdit.setFilters(new InputFilter[]{filter});
            mPhoneEdit.setImeOptions(EditorInfo.IME_ACTION_SEND);
            mPhoneEdit.setImeActionLabel(getString(R.string.label_send), EditorInfo.IME_ACTION_SEND);
            // The keyboard's send key triggers send() and consumes the event; other actions fall
            // through to the default handling.
            mPhoneEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_SEND) {
                        send();
                        return true;
                    }
                    return false;
                }
            });
        }


    }


    @Override
    public void onClick(View v) {
        log("clicked now ");
        send();
        String phone = mPhoneEdit.getText().toString();
        String verificationNumber = mVerificationField.getText().toString();
        String myPhoneNumber = phone;
        // The branch is chosen by the clicked view's id, and each branch uses the texts read
        // above.
        switch (v.getId()) {
            case R.id.btnLogin:
                log("btn_send_verification");
                // An empty field only gets an error marker and the click stops here. The raw field
                // text, not the E.164 form from validate, is what gets sent to Firebase.
                if (!validatePhonenumber()) {
                    return;
                }
                // Hides the send controls and shows progress until one of the Firebase callbacks
                // changes the panels again.
                mprogress.setVisibility(View.VISIBLE);
                mStartButton.setVisibility(View.GONE);
                mtablerow.setVisibility(View.GONE);
                title_msg.setVisibility(View.GONE);
                waiting_title.setVisibility(View.VISIBLE);
                startPhoneverification(phone);
                log("Phone Verification " + phone);

                break;

            case R.id.button_resend:
                log("resend");
                // Reuses the token stored by onCodeSent for the number currently in the field.
                resendverificationCode(myPhoneNumber, mResendToken);
                log("--PhoneSaved "+myPhoneNumber+"Token "+mResendToken);
                break;

            case R.id.button_verify_phone:
                log("btn_verify");
                if (!validatesmscode()) {
                    return;
                }
                log("mVerificationId "+mVerificationId + "Code " + mVerificationId);
                // The credential pairs the stored verification id with the typed code;
                // signInWithPhoneAuthCredential reports whether it succeeded.
                verifyPhoneNumberWithCode(mVerificationId, verificationNumber);
                receive_linearlayout.setVisibility(View.VISIBLE);
                send_verification_code.setVisibility(View.GONE);

                break;

            default:
                break;
        }

    }

    /**
     * Returns early when the fragment is detached, because the completion listener is bound to the
     * activity. On success it derives the preference values from the verified number.
     */
    private void signInWithPhoneAuthCredential(PhoneAuthCredential phoneAuthCredential) {
        if (getActivity() == null)
            return;
        mAuth.signInWithCredential(phoneAuthCredential).addOnCompleteListener(getActivity(), task -> {
            if (task.isSuccessful()) {
                log("=======User Signup SuccessFull===== " + phoneAuthCredential);
                FirebaseUser firebaseUser = task.getResult().getUser();
                String verifiedPhone = firebaseUser.getPhoneNumber();

                // For a verified number such as +256712345678, substr is 256712345678, which is
                // saved as both the verified and the merchant number. phoneCountryCode is 256 and
                // verifiedCountryCode is +256, so the number needs at least four characters.
                String substr = verifiedPhone.substring(1);
                String phoneCountryCode = verifiedPhone.substring(1, 4);
                log("Substring without plus " + phoneCountryCode);
                log("Get from SubSequence " + verifiedPhone.subSequence(0,3));
                String verifiedCountryCode = verifiedPhone.substring(0, 4);
                log("User " + firebaseUser.getPhoneNumber());
                log("User UUID " + firebaseUser.getUid());
                //save UUID
                utility.savePref("saveUUID", firebaseUser.getUid());

                log("Country  :: " + verifiedCountryCode);
                String getPhoneSaved = substr;
                log("Phone Verified ==== " + getPhoneSaved);
                utility.savePref(Constants.verifiedPhoneNumber, (getPhoneSaved));
                utility.savePref(Constants.merchant_phone_number, getPhoneSaved);
                // 256 saves Uganda and 250 saves Rwanda; every other code also falls back to
                // Uganda.
                if (phoneCountryCode.equalsIgnoreCase("256")) {
                    log("Uganda 256");
                    utility.savePref(Constants.agent_country, MYUGANDA);
                    log("My Country :: " + MYUGANDA);
                    log("Phone to save " + getPhoneSaved);
                } else if (phoneCountryCode.equalsIgnoreCase("250")) {
                    log("Rwanda");
                    utility.savePref(Constants.agent_country, MYRWANDA);
                    log("My Country :: " + MYRWANDA);
                } else {
                    log("Uganda Nothing Ugx");
                    utility.savePref(Constants.agent_country, MYUGANDA);
                    log("Country :: " + MYUGANDA);
                }
                // EnterSponsor replaces this screen, and finishing the activity keeps the back
                // button from returning to verification.
                Intent intent = new Intent(getActivity(), EnterSponsor.class);
                startActivity(intent);
                getActivity().finish();
                getActivity().overridePendingTransition(R.anim.activity_in, R.anim.activity_out);

            } else {
                // Sign in failed, display a message and update the UI
                log("signInWithCredential:failure " + task.getException());
                // Only invalid-credential failures, such as a wrong code, show a message under the
                // code field; other failures are only logged.
                if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                    // The verification code entered was invalid
                    log("01Verification code entered was invalid " + task.getException());
                    log("02Verification code entered was invalid " + task.getException().getMessage());
                    failed_msg_code.setVisibility(View.VISIBLE);
                    failed_msg_code.setText(task.getException().getMessage());
                }


            }
        });
    }
    /**
     * Accepts 12 digits: a 256, 250 or 254 prefix, then 3, 4 or 7, then any digit except 6, then
     * seven more digits. For example, 256712345678 passes, while 256762345678 fails on the 6. On a
     * match it shows a non-cancelable progress dialog and looks up the account using the agent's
     * stored phone and password.
     */
    private void validateMSISDN(String account_number) {
        log("account  number is {} " + account_number);
        if (!account_number.matches("^((256)|(250)|(254))[347][012345789][0-9]\\d{6}$")) {
            utility.DialogMessage(getActivity(), getString(R.string.check_number));
        } else {
            SweetAlertDialog pdialog = new SweetAlertDialog(getActivity(),
                    SweetAlertDialog.PROGRESS_TYPE);
            pdialog.setTitleText(getString(R.string.getting_customer_data));
            pdialog.show();
            pdialog.setCancelable(false);
            String username = utility.getPref(Constants.agent_phone_number);
            String password = utility.getPref(Constants.agent_password);
            elbeTecCore = new ElbeTecCore();
            validateAccount(elbeTecCore.getElbeTecServiceWithAuth(getActivity(), username, password)
                    .get_account_info(new ElbeTecModel(account_number)), pdialog);
        }
    }

    /**
     * Runs the account lookup asynchronously. A successful response whose body is flagged as a
     * success saves the first and last name and opens EnterSponsor, and one not flagged shows the
     * body's message. A network failure dismisses the dialog and shows the no-connection prompt.
     */
    private void validateAccount(Call<WithDrawDepositModel> cashin, SweetAlertDialog pDialog) {
        cashin.enqueue(new Callback<WithDrawDepositModel>() {
            @Override
            public void onResponse(Call<WithDrawDepositModel> call, Response<WithDrawDepositModel> response) {
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        utility.savePref(Constants.verifiedFirstName, response.body().getPayload().first_name);
                        utility.savePref(Constants.verifiedLastName, response.body().getPayload().last_name);
                        startActivity(new Intent(getActivity(), EnterSponsor.class));
                        getActivity().finish();
                        getActivity().overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                        Utility.logAmplitudeEvent("SUCCESSFUL_VERIFY_PHONE_NUMBER " + response.body().getPayload().account_number);
                    } else {
                        utility.DialogMessage(getActivity(), response.body().getMessage());
                    }

                }

            }

            @Override
            public void onFailure(Call<WithDrawDepositModel> call, Throwable t) {
                Utility.dismissDialog(pDialog, getActivity());
                utility.NoConnectionDiaologSetting(getActivity());
            }
        });
    }
    /**
     * Starts Firebase phone verification with a 60-second auto-retrieval timeout tied to the
     * activity; the results come back through mcallBack.
     */
    private void startPhoneverification(String phonenumber) {
        PhoneAuthProvider.getInstance().verifyPhoneNumber(phonenumber,
                60,
                TimeUnit.SECONDS,
                getActivity(),
                mcallBack);
    }

    private void verifyPhoneNumberWithCode(String verificationId, String code) {
        log("Verify Phone Number With Code " + verificationId);
        //Phone Credential
        PhoneAuthCredential credential = PhoneAuthProvider.getCredential(verificationId, code);
        log("Verify Phone credential With Code " + credential);
        signInWithPhoneAuthCredential(credential);

    }

    /**
     * Makes the same request as startPhoneverification, but also passes the resend token so
     * Firebase sends a fresh code for that number.
     */
    private void resendverificationCode(String phonenumber, PhoneAuthProvider.ForceResendingToken token) {
        PhoneAuthProvider.getInstance().verifyPhoneNumber(phonenumber, 60, TimeUnit.SECONDS, getActivity(), mcallBack, token);
        log("Token " + token + " Phone number " + phonenumber);

    }


    /**
     * Only checks for empty text; a malformed number comes back through onVerificationFailed
     * instead.
     */
    private boolean validatePhonenumber() {
        if (TextUtils.isEmpty(mPhoneEdit.getText().toString())) {
            mPhoneEdit.setError("Enter Phone Number");
            return false;
        }
        return true;
    }

    private boolean validatesmscode() {
        if (TextUtils.isEmpty(mVerificationField.getText().toString())) {
            mVerificationField.setError("Enter sms code");
            return false;
        }
        return true;
    }

    protected abstract void send();

    /**
     * Reaches the input method service through the application context and hides the keyboard
     * attached to the given view's window.
     */
    protected void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getApplicationContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    private void log(String msg) {
        // Logs at error level, tagged with the concrete subclass's simple name.
        Log.e(getClass().getSimpleName(), msg);
    }

    /**
     * Loads the country list off the main thread and picks a default spinner position from the
     * device's region.
     */
    protected class AsyncPhoneInitTask extends AsyncTask<Void, Void, ArrayList<CountryModel>> {

        private Context mContext;
        /**
         * Stays -1 unless an entry with priority 0 is found for the device region's calling code.
         */
        private int mSpinnerPosition = -1;
        private SparseArray<ArrayList<CountryModel>> mLoadedMap = new SparseArray<>();

        public AsyncPhoneInitTask(Context ctx) {
            mContext = ctx;
        }

        @Override
        protected ArrayList<CountryModel> doInBackground(Void... voids) {
            // 233 is only an initial capacity; the list grows with the file.
            ArrayList<CountryModel> data = new ArrayList<>(233);
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new InputStreamReader(mContext.getApplicationContext().getAssets()
                        .open("countries.dat"), "UTF-8"));


                String line;
                int num = 0;
                // A read error ends the loop but keeps the lines read so far, so the list may be
                // partial or empty.
                while ((line = reader.readLine()) != null) {
                    // num is the line's index, so each model's getNum matches its position in
                    // data, and that position is what the spinner is later set to.
                    CountryModel c = new CountryModel(mContext, line, num);
                    data.add(c);
                    // Entries that share a calling code are collected in one list in file order.
                    ArrayList<CountryModel> list = mLoadedMap.get(c.getCountryCode());
                    if (list == null) {
                        list = new ArrayList<>();
                        mLoadedMap.put(c.getCountryCode(), list);
                    }
                    list.add(c);
                    num++;
                }
            } catch (IOException ignored) {
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException ignored) {
                    }
                }
            }


            // Preselection happens only when the user has not typed anything yet.
            if (TextUtils.isEmpty(mPhoneEdit.getText())) {

                // Preselect the country of the device
                String countryRegion = PhoneUtils.getCountryRegionFromPhone(mContext);
                int code = mPhoneNumberUtil.getCountryCodeForRegion(countryRegion);
                ArrayList<CountryModel> list;
                if ((list = mLoadedMap.get(code)) != null) {
                    for (CountryModel model : list) {
                        // Priority 0 marks the main country for a shared code, and the first such
                        // entry wins.
                        if (model.getPriority() == 0) {
                            mSpinnerPosition = model.getNum();
                            break;
                        }
                    }
                }
            }

            return data;
        }

        @Override
        protected void onPostExecute(ArrayList<CountryModel> cs) {
            // Runs on the main thread, so the map and the adapter contents are swapped in where
            // the listeners read them.
            mCountriesMap = mLoadedMap;
            mAdapter.addAll(cs);

            // A position of 0 is skipped, which leaves the spinner on its first item anyway; -1
            // means no match was found.
            if (mSpinnerPosition > 0) {
                mSpinner.setSelection(mSpinnerPosition);
            }
        }

    }

    /**
     * Must be called after initialiseVies, since the task's result goes into mAdapter and
     * mSpinner.
     */
    protected void initCodes(Context ctx) {
        AsyncPhoneInitTask task = new AsyncPhoneInitTask(ctx);
        task.execute();
    }


    /**
     * Parses the last reported number with no default region, so it must carry its international
     * prefix. For example, +256712345678 yields code 256 and national number 712345678, which is
     * rebuilt as +256712345678. It is returned only when libphonenumber maps the number to a
     * region; null, unparsable or unmapped input gives null.
     */
    protected String validate() {
        String number = null;
        String e164Number = null;
        if (mLastEnteredPhone != null) {
            try {
                Phonenumber.PhoneNumber phoneNumber = mPhoneNumberUtil.parse(mLastEnteredPhone, null);
                log("Phone Number :: " + mLastEnteredPhone);
                StringBuilder e164 = new StringBuilder(16);
                e164.append('+').append(phoneNumber.getCountryCode()).append(phoneNumber.getNationalNumber());
                e164Number = e164.toString();
                number = mPhoneNumberUtil.getRegionCodeForNumber(phoneNumber);

            } catch (NumberParseException e) {
                number = null;
            }
        }

        if (number != null) {
            log("Phone " + e164Number);
            handleLogins(mPhoneEdit.getText().toString());
            return e164Number;
        } else {
           return null;
        }

    }

    private void handleLogins(String phoneNumber) {
    }


    protected AdapterView.OnItemSelectedListener mOnItemSelectedListener = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Leaves the field alone when the last number already starts with the chosen code, so
            // a selection made by onPhoneChanged does not wipe the user's digits.
            CountryModel cm = (CountryModel) mSpinner.getItemAtPosition(position);
            if (mLastEnteredPhone != null && mLastEnteredPhone.startsWith(cm.getCountryCodeStr())) {
                return;
            }
            // Otherwise clears the field and inserts the numeric calling code, at index 1 if a
            // character is still there after clearing and at 0 otherwise, then moves the cursor to
            // the end.
            mPhoneEdit.getText().clear();
            mPhoneEdit.getText().insert(mPhoneEdit.getText().length() > 0 ? 1 : 0, String.valueOf(cm.getCountryCode()));
            mPhoneEdit.setSelection(mPhoneEdit.length());
            // Reset after the insert, so validate returns null until the watcher reports a newer
            // number.
            mLastEnteredPhone = null;

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    /**
     * Called by the formatting watcher with the current number; it records the number and moves
     * the spinner to the matching country.
     */
    protected OnPhoneChangedListener mOnPhoneChangedListener = new OnPhoneChangedListener() {
        @Override
        public void onPhoneChanged(String phone) {
            try {
                mLastEnteredPhone = phone;
                // An unparsable number throws and leaves the spinner as it was, although
                // mLastEnteredPhone has already been updated.
                Phonenumber.PhoneNumber p = mPhoneNumberUtil.parse(phone, null);
                ArrayList<CountryModel> list = mCountriesMap.get(p.getCountryCode());
                CountryModel cm = null;
                if (list != null) {
                    if (p.getCountryCode() == 1) {
                        String.valueOf(p.getNationalNumber()).length();
                    }
                    if (cm == null) {
                        // Picks the first priority-0 entry for the parsed code, so +250788123456
                        // gives code 250 and the main Rwanda line.
                        for (CountryModel model : list) {
                            if (model.getPriority() == 0) {
                                cm = model;
                                break;
                            }
                        }
                    }
                }
                if (cm != null) {
                    final int position = cm.getNum();
                    // The selection is posted to the spinner's queue so it runs after the current
                    // text change. It then reaches onItemSelected, whose prefix check keeps the
                    // typed number.
                    mSpinner.post(new Runnable() {
                        @Override
                        public void run() {
                            mSpinner.setSelection(position);
                        }
                    });
                }
            } catch (NumberParseException ignored) {
            }

        }
    };

}
