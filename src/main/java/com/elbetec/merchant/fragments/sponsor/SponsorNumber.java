/*
 * Abstract fragment base for a sign-up step where the user enters a sponsor's phone number as a
 * referral code, picks its country from a spinner, and either skips or has the number checked with
 * the backend. initializeUI binds the views and listeners, and initialiseCodes then fills the
 * country spinner from an asset file off the main thread. Typing and spinner picks keep each other
 * in step through the shared fields mLastEnteredPhone and mCountriesMap. The register button
 * strips the number and queries the check_if_agent service. On success it shows the sponsor's name
 * for confirmation before opening the next sign-up activity, while subclasses supply send(), which
 * runs on the keyboard send action and at the start of each register click.
 */
package com.elbetec.merchant.fragments.sponsor;

import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.elbetec.merchant.R;
import com.elbetec.merchant.activities.interfaces.OnPhoneChangedListener;
import com.elbetec.merchant.activities.ui.login.FirstOption;
import com.elbetec.merchant.activities.ui.newSignup.TellAboutYouActivity;
import com.elbetec.merchant.activities.ui.pos.ConstantKt;
import com.elbetec.merchant.adapters.CountryPhoneAdapter;
import com.elbetec.merchant.config.PhoneUtils;
import com.elbetec.merchant.config.Utility;
import com.elbetec.merchant.controller.ElbeTecCore;
import com.elbetec.merchant.helper.Constants;
import com.elbetec.merchant.helper.CustomPhoneNumberFormattingTextWatcher;
import com.elbetec.merchant.helper.ViewAnimation;
import com.elbetec.merchant.model.ElbeTecModel;
import com.elbetec.merchant.model.CountryModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class SponsorNumber extends Fragment {

    FloatingActionButton fab_chat, fab_faqs, fab_message_us;
    Button registerAsCustomer, registerAsMerchant;
    TextView back, btn_text_Skip;
    TextView bottom_signup;
    Toolbar toolbar;
    Utility utility;
    private LinearLayout next_layout;

    protected EditText mPhoneEdit;
    protected Spinner mSpinner;
    protected CountryPhoneAdapter mAdapter;
    /**
     * Last text reported by the phone formatting watcher. The spinner listener reads it to avoid
     * wiping a matching typed number, and validate() parses it; it is reset to null whenever a
     * spinner pick rewrites the field.
     */
    protected String mLastEnteredPhone;

    /**
     * Country entries grouped by numeric calling code. It stays empty until AsyncPhoneInitTask
     * finishes and replaces it, so until then typing cannot move the spinner.
     */
    protected SparseArray<ArrayList<CountryModel>> mCountriesMap = new SparseArray<ArrayList<CountryModel>>();
    protected PhoneNumberUtil mPhoneNumberUtil = PhoneNumberUtil.getInstance();

    private View lyt_mic, lyt_call, back_drop;
    /**
     * Whether the floating help menu is expanded; toggleFabMode flips it.
     */
    private boolean rotate = false;
    private ElbeTecCore elbeTecCore;


    /**
     * Must run before initialiseCodes, because the loader task and both listeners use mPhoneEdit,
     * mSpinner and mAdapter, which are assigned here.
     */
    protected  void initializeUI(View view){
        utility = new Utility(getActivity());
        elbeTecCore = new ElbeTecCore();
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        registerAsMerchant = (Button) view.findViewById(R.id.registerAsMerchant);
        bottom_signup = (TextView) view.findViewById(R.id.bottom_signup);
        next_layout = (LinearLayout) view.findViewById(R.id.next_layout);
        back = (TextView) view.findViewById(R.id.back);
        bottom_signup.setText("Skip");
        back.setVisibility(View.VISIBLE);
        back.setText("Back");
        btn_text_Skip = (TextView) view.findViewById(R.id.btn_text_Skip);

        //initializing views
        mPhoneEdit = (EditText) view.findViewById(R.id.referal_code);

        toolbar.setTitle(getString(R.string.register));
        toolbar.setNavigationIcon(R.mipmap.backwhite);

        // animation view
        back_drop = view.findViewById(R.id.back_drop);
        fab_message_us = (FloatingActionButton) view.findViewById(R.id.fab_message_us);
        fab_faqs = (FloatingActionButton) view.findViewById(R.id.fab_watch_video);
        fab_chat = (FloatingActionButton) view.findViewById(R.id.fab_add_agent);
        lyt_mic = view.findViewById(R.id.lyt_mic);
        lyt_call = view.findViewById(R.id.lyt_call);

        // Set initial state
        ViewAnimation.initShowOut(lyt_mic);
        ViewAnimation.initShowOut(lyt_call);


        fab_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleFabMode(view);
            }
        });

        fab_message_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConstantKt.onMessagingFreshDesk(getActivity());
            }
        });

        fab_faqs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConstantKt.onFreshFQs(getActivity());
            }
        });

        // Toolbar back starts FirstOption as a new activity without finishing the current one.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {    @Override
        public void onClick(View view) {
            Intent i = new Intent(getActivity(), FirstOption.class);
            startActivity(i);
            getActivity().overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
        }
        });

        log("Country Selected : "+utility.getPref(Constants.agent_country));

        // Skip path: stores the string resource hardcoded_chap_number as the referral code and
        // moves on to TellAboutYouActivity with no backend check.
        next_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                log("Skip has been clicked");
                Intent intent = new Intent(getActivity(), TellAboutYouActivity.class);
                utility.savePref(Constants.referalCode,getString(R.string.hardcoded_chap_number));
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            }
        });

        mSpinner = (Spinner) view.findViewById(R.id.spinner);
        mSpinner.setOnItemSelectedListener(mOnItemSelectedListener);
        mAdapter = new CountryPhoneAdapter(getActivity());
        mSpinner.setAdapter(mAdapter);
        mPhoneEdit.addTextChangedListener(new CustomPhoneNumberFormattingTextWatcher(mOnPhoneChangedListener));
        // Once the insertion point is past the first character, an inserted chunk containing any
        // non-digit is dropped whole, because returning "" replaces it with nothing, while
        // returning null keeps the input unchanged. At position 0 nothing is rejected, so a
        // leading '+' or a pasted "+254 7" is kept in full, whereas pasting "12a" at position 3
        // inserts nothing.
        InputFilter inputFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                int i = start;
                while (i < end) {
                    char c = source.charAt(i);
                    if (dstart > 0) {
                        if (!Character.isDigit(c))
                            return "";
                    }
                    i++;
                }
                return null;
            }
        };

        mPhoneEdit.setFilters(new InputFilter[]{inputFilter});
        mPhoneEdit.setImeOptions(EditorInfo.IME_ACTION_SEND);
        mPhoneEdit.setImeActionLabel(getString(R.string.label_send), EditorInfo.IME_ACTION_SEND);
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

        setOnClickListeners();
    }

    protected abstract void send();


    /**
     * Loads the country list from the countries.dat asset in the background, one CountryModel per
     * line, numbered from 0 in file order, and indexes the entries by calling code. Because the
     * adapter receives the list in that same order, an entry's number doubles as its spinner
     * position.
     */
    protected class AsyncPhoneInitTask extends AsyncTask<Void, Void, ArrayList<CountryModel>> {
        private int mSpinnerPosition = -1;
        private Context mContext;
        private SparseArray<ArrayList<CountryModel>> mLoadedMap = new SparseArray<>();

        public AsyncPhoneInitTask(Context context) {
            mContext = context;
        }

        @Override
        protected ArrayList<CountryModel> doInBackground(Void... params) {
            // Initial capacity only; the list grows if the file has more lines.
            ArrayList<CountryModel> data = new ArrayList<CountryModel>(233);
            BufferedReader reader = null;

            // A read error is swallowed, so the spinner receives whatever lines were read before
            // it.
            try {
                reader = new BufferedReader(new InputStreamReader(mContext.getApplicationContext().getAssets().open("countries.dat"), "UTF-8"));

                // do reading, usually loop until end of file reading
                String mLine;
                int num = 0;
                while ((mLine = reader.readLine()) != null) {
                    CountryModel t = new CountryModel(mContext, mLine, num);
                    data.add(t);
                    ArrayList<CountryModel> types = mLoadedMap.get(t.getCountryCode());
                    if (types == null) {
                        types = new ArrayList<CountryModel>();
                        mLoadedMap.put(t.getCountryCode(), types);
                    }
                    types.add(t);
                    ++num;
                }
            } catch (IOException e) {
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                    }
                }
            }

            // The spinner is preselected only when the field is empty, so a number already typed
            // keeps its own country. The region code from PhoneUtils is mapped to a calling code,
            // and the first priority-0 entry in that group supplies the position; for example, if
            // the region is "KE", getCountryCodeForRegion gives 254.
            if (TextUtils.isEmpty(mPhoneEdit.getText())) {
                String regionCode = PhoneUtils.getCountryRegionFromPhone(mContext);
                int countryCode = mPhoneNumberUtil.getCountryCodeForRegion(regionCode);
                ArrayList<CountryModel> types = mLoadedMap.get(countryCode);
                if (types != null) {
                    for (CountryModel type : types) {
                        if (type.getPriority() == 0) {
                            mSpinnerPosition = type.getNum();
                            break;
                        }
                    }
                }
            }

            return data;
        }

        @Override
        protected void onPostExecute(ArrayList<CountryModel> data) {
            // Runs on the main thread: it publishes the map for onPhoneChanged and fills the
            // adapter. A position of -1 means no region match, and 0 is also not applied, so in
            // both cases the spinner stays on its default first item.
            mCountriesMap = mLoadedMap;
            mAdapter.addAll(data);
            if (mSpinnerPosition > 0) {
                mSpinner.setSelection(mSpinnerPosition);
            }
        }
    }


    /**
     * Binds the register button only when the saved agent country is Uganda, Rwanda or Kenya,
     * ignoring case; for any other value this method attaches no click handler. Both branches
     * apply the same rule: send() runs first, then an empty field asks for a code, and a length of
     * 2 to 8 characters, spaces from formatting included, is reported invalid. Anything else, a
     * single character or 9 and more, goes to validatePhoneNumber.
     */
    private void setOnClickListeners(){

        if (utility.getPref(Constants.agent_country).equalsIgnoreCase("Uganda")){
            // option to register as merchant
            registerAsMerchant.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    log("clicked ");
                    send();
                    if (mPhoneEdit.getText().toString().length()<1){
                        utility.DialogMessage(getActivity(),getString(R.string.enter_referal_code));

                    }else if (mPhoneEdit.getText().toString().length()>1 && mPhoneEdit.getText().toString().length() < 9) {
                        utility.DialogMessage(getActivity(),getString(R.string.enter_valid_referal));
                    } else {
                        validatePhoneNumber(mPhoneEdit.getText().toString(),true);

                    }
                }
            });
        }else
            if (utility.getPref(Constants.agent_country).equalsIgnoreCase("Rwanda") ||utility.getPref(Constants.agent_country).equalsIgnoreCase("Kenya")){
            registerAsMerchant.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    log("clicked ");
                    send();

                    if (mPhoneEdit.getText().toString().length()<1){
                        utility.DialogMessage(getActivity(),getString(R.string.enter_referal_code));
                    }else if (mPhoneEdit.getText().toString().length()>1 && mPhoneEdit.getText().toString().length() < 9) {
                        utility.DialogMessage(getActivity(),getString(R.string.enter_valid_referal));
                    } else{
                        validatePhoneNumber(mPhoneEdit.getText().toString(),true);
                    }
                }

            });
        }

    }


    /**
     * Drops the first character, expected to be the leading '+', and removes spaces before the
     * agent lookup; for example, "+256 700 123456" becomes "256700123456". The isAgent log runs
     * right after the request is queued, not when it answers.
     */
    private void validatePhoneNumber( String referalCode, boolean isAgent){
        String string = referalCode;
        String result = string.substring(1);
        log("Phone Witout Plus :"+result.replace(" ",""));
        checkIfAgent(result.replace(" ",""),isAgent);
        log("Agent Number "+isAgent);
    }

    /**
     * Shows a non-cancelable progress dialog and queues an asynchronous check_if_agent request
     * carrying the bare digits. Each callback dismisses the dialog first, then returns early if
     * the fragment is no longer attached, so no dialog is built on a missing activity.
     */
    private void checkIfAgent(String phone, boolean isAgent){
        elbeTecCore = new ElbeTecCore();
        SweetAlertDialog progressDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitleText(getString(R.string.validate_referal));
        progressDialog.show();
        progressDialog.setCancelable(false);

        Call<ElbeTecModel> registerCall = elbeTecCore.getElbeTecServiceContent().check_if_agent(new ElbeTecModel(phone));
        registerCall.enqueue(new Callback<ElbeTecModel>() {
            @Override
            public void onResponse(Call<ElbeTecModel> call, Response<ElbeTecModel> response) {
             if (progressDialog.isShowing())
                    progressDialog.dismiss();
                if (!isAdded()) return;

                // Only a body reporting success stores the number as the referral code and shows
                // the returned name for confirmation. A body without success shows its message,
                // and a non-2xx HTTP response shows nothing once the progress dialog closes.
                if (response.isSuccessful()) {
                    log("response check if agent "+response.body());
                    if (response.body().getSuccess()){
                        utility.savePref(Constants.referalCode,phone);
                        String names = response.body().getPayloadModel().first_name;
                        String lastName = response.body().getPayloadModel().last_name;
                        showAgentDetailsDialog(names,lastName,isAgent,false);
                    }else {
                        utility.DialogMessage(getActivity(),response.body().getMessage());
                    }

                }
            }

            @Override
            public void onFailure(Call<ElbeTecModel> call, Throwable t) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                if (!isAdded()) return;
                utility.MessageErrorServer(getActivity(),getString(R.string.err_connection));
            }
        });


    }

    /**
     * Builds a title-less confirmation dialog with the returned first and last name. The heading
     * reads "Customer Details" only when isTerminal is set, and checkIfAgent passes false. Confirm
     * acts only when isagent is true, replacing the current activity with TellAboutYouActivity,
     * while cancel just closes the dialog.
     */
    private void showAgentDetailsDialog(String first_name, String last_name, boolean isagent, boolean isTerminal) {

        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.confirm_agent_details);
        // The window's parameters are copied and widened to full screen width, then applied only
        // after dialog.show() at the end.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        Button confirm = dialog.findViewById(R.id.confirm);
        Button cancel = dialog.findViewById(R.id.cancel_btn);
        TextView names = dialog.findViewById(R.id.agent_names);
        TextView heading = dialog.findViewById(R.id.heading); if(isTerminal) heading.setText("Customer Details"); else heading.setText("Sales Details");

        names.setText(first_name+" "+last_name);

        cancel.setOnClickListener(v ->
                dialog.dismiss()
        );

        confirm.setOnClickListener(v -> {
            if (isagent) {
                dialog.dismiss();
                startActivity(new Intent(getActivity(), TellAboutYouActivity.class));
                getActivity().finish();
                getActivity().overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            }

        });

        dialog.show();

        dialog.getWindow().setAttributes(lp);
    }

    // Initiate the phone codes
    protected void initialiseCodes(Context context) {
        new AsyncPhoneInitTask(context).execute();
    }

    // Country spinner selection listener
    protected AdapterView.OnItemSelectedListener mOnItemSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // When a country is picked, the field is replaced by that country's calling code
            // digits and the cursor moves to the end. If the last typed number already starts with
            // the entry's code string, the pick is ignored, so a spinner move that matches the
            // typed number does not clear it.
            CountryModel data = (CountryModel) mSpinner.getItemAtPosition(position);
            if (mLastEnteredPhone != null && mLastEnteredPhone.startsWith(data.getCountryCodeStr())) {
                return;
            }
            mPhoneEdit.getText().clear();
            mPhoneEdit.getText().insert(mPhoneEdit.getText().length() > 0 ? 1 : 0, String.valueOf(data.getCountryCode()));
            mPhoneEdit.setSelection(mPhoneEdit.length());
            // Cleared so the prefix check cannot skip a later pick until the watcher reports new
            // text.
            mLastEnteredPhone = null;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };


    /**
     * Called by the formatting watcher on each change: it records the text and parses it with no
     * default region, so only numbers in international '+' form parse, and any other input throws
     * and is ignored. The spinner then moves to the priority-0 entry for the parsed calling code;
     * for example, "+254 712…" selects the first priority-0 entry in group 254. The selection is
     * posted to the spinner's queue rather than made inside the text callback.
     */
    protected OnPhoneChangedListener mOnPhoneChangedListener = new OnPhoneChangedListener() {
        @Override
        public void onPhoneChanged(String phone) {
            try {
                mLastEnteredPhone = phone;
                Phonenumber.PhoneNumber phoneNumber = mPhoneNumberUtil.parse(phone, null);
                ArrayList<CountryModel> types = mCountriesMap.get(phoneNumber.getCountryCode());
                CountryModel type = null;
                if (types != null) {
                    if (phoneNumber.getCountryCode() == 1) {
                        String.valueOf(phoneNumber.getNationalNumber()).length();
                    }
                    for (CountryModel t : types) {
                        if (t.getPriority() == 0) {
                            type = t;
                            break;
                        }
                    }
                }
                if (type != null) {
                    final int position = type.getNum();
                    mSpinner.post(new Runnable() {
                        @Override
                        public void run() {
                            mSpinner.setSelection(position);
                        }
                    });
                }
            } catch (NumberParseException e) {
            }
        }
    };

    /**
     * Returns the last typed number normalised to '+', calling code and national number with no
     * spaces, for example "+256 700 123456" gives "+256700123456". It returns null when nothing
     * was typed, when parsing fails, or when libphonenumber maps the number to no region.
     */
    protected String validate() {
        String phone = mLastEnteredPhone;
        String regionCode = null;
        if (phone != null) {
            try {
                Phonenumber.PhoneNumber parsedNumber = mPhoneNumberUtil.parse(phone, null);
                log("Phone Number :: "+phone);
                phone = new StringBuilder(16).append('+').append(parsedNumber.getCountryCode()).append(parsedNumber.getNationalNumber()).toString();
                regionCode = mPhoneNumberUtil.getRegionCodeForNumber(parsedNumber);
            } catch (NumberParseException e) {
                regionCode = null;
                phone = null;
            }
        }
        // If invalid region code report invalid phone
        if (regionCode != null) {
            log("Phone "+phone);
            return phone;
        }
        return null;
    }

    // Hiding and showing the keyboard

    protected void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * The view supplies only the context; toggleSoftInput flips the keyboard, so it hides the
     * keyboard if it is already showing.
     */
    protected void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }


    /**
     * The result of rotateFab becomes the new menu state, and both sub-menus and the backdrop are
     * then shown or hidden to match it.
     */
    private void toggleFabMode(View v) {
        rotate = ViewAnimation.rotateFab(v, !rotate);
        if (rotate) {
            ViewAnimation.showIn(lyt_mic);
            ViewAnimation.showIn(lyt_call);
            back_drop.setVisibility(View.VISIBLE);
        } else {
            ViewAnimation.showOut(lyt_mic);
            ViewAnimation.showOut(lyt_call);
            back_drop.setVisibility(View.GONE);
        }
    }

    /**
     * Logs at error level, tagged with the concrete subclass's simple name, such as SponsorUi.
     */
    void log(String message){
        Log.e(this.getClass().getSimpleName(),message);
    }

}
