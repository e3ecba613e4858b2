/*
 * Runs an agent's mobile top-up screen: each operator tile opens a Dialog for airtime or a data
 * bundle, checks the typed number and amount, then pays in two network steps.
 * initiate_bill_payment posts bill id, account and amount and stores the returned receipt_id.
 * statusReport then shows a confirmation popup, after a name lookup when telcom_name is "Airtel"
 * or "mtn". Confirming leads to a PIN or password check, and only after that does
 * confirm_bill_payment_agent submit the receipt. One dialog field holds whichever dialog is
 * current, and receipt_id, the bill lists and the wrong-PIN counter are shared across these steps,
 * so they depend on being called in this order.
 */
package com.elbetec.merchant.activities.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.elbetec.merchant.R;
import com.elbetec.merchant.activities.ui.pos.ConstantKt;
import com.elbetec.merchant.config.Utility;
import com.elbetec.merchant.controller.ElbeTecCore;
import com.elbetec.merchant.helper.Constants;
import com.elbetec.merchant.helper.PinJanTracker;
import com.elbetec.merchant.model.ElbeTecModel;
import com.elbetec.merchant.model.ChapMainModel;
import com.elbetec.merchant.model.Confirm_model;
import com.elbetec.merchant.model.Payload;
import com.elbetec.merchant.model.withdraw.MnoValidation;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity whose ButterKnife-bound tiles start the per-operator flows, which all end in
 * initiate_bill_payment. The Retrofit callbacks below run on the main thread, as Retrofit does by
 * default on Android, and read and write the fields declared here.
 */
public class MobileTopUps extends AppCompatActivity {
    @BindView(R.id.roke)
    LinearLayout roke;
    @BindView(R.id.utl)
    LinearLayout utl;
    @BindView(R.id.airtel)
    LinearLayout airtel;
    @BindView(R.id.africell)
    LinearLayout africell;
    @BindView(R.id.vodafone)
    LinearLayout vodafone;
    @BindView(R.id.smart)
    LinearLayout smart;
    @BindView(R.id.tangerine)
    LinearLayout tangerine;
    @BindView(R.id.smile)
    LinearLayout smile;
    @BindView(R.id.tigo)
    LinearLayout tigo;
    /**
     * Tile for mtnDialog. The id mtn_img belongs to this LinearLayout, while mtn_image is the
     * separate ImageView.
     */
    @BindView(R.id.mtn_img)
    LinearLayout mtn;
    @BindView(R.id.airtel_image)
    ImageView airtel_image;
    @BindView(R.id.lte_bundle)
    LinearLayout lte_bundle;
    @BindView(R.id.africel_image)
    ImageView africel_image;
    @BindView(R.id.utl_image)
    ImageView utl_image;
    @BindView(R.id.vodafone_Image)
    ImageView vodafone_Image;
    @BindView(R.id.smile_image)
    ImageView smile_image;
    @BindView(R.id.smart_image)
    ImageView smart_image;
    @BindView(R.id.mtn_image)
    ImageView mtn_image;
    @BindView(R.id.lte_bundle_image)
    ImageView lte_bundle_image;
    @BindView(R.id.tigo_image)
    ImageView tigo_image;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Single Dialog reference shared by every step. Each builder method overwrites it, and the
     * click listeners call dialog.dismiss() on whatever it holds at click time. That is the
     * listener's own dialog only as long as no other dialog was built in between.
     */
    public Dialog dialog;
     /**
      * Gives access to preferences, message dialogs and connectivity checks. It is created in
      * onCreate and replaced with a new Utility(context) on every initiate_bill_payment call.
      */
     Utility utility;
    private static final String TAG = "MobileTopUps";
    ElbeTecCore elbeTecCore;
    /**
     * Counts wrong PINs entered in pinDialog. It is never reset within this activity instance, so
     * attempts add up across PIN dialogs, and the fifth wrong PIN logs the user out.
     */
    int clickcount = 0;
    /**
     * Read by confirm_bill_payment_agent when it builds Confirm_model. The int parameters and the
     * local EditText variables named amount elsewhere in this class are separate from this field.
     */
    int amount;
    /**
     * Holds the last initiation response whose success flag was true, which is passed to
     * statusReport.
     */
    ElbeTecModel elbeTecModel;
    /**
     * receipt_id is set from the initiation response and is what pinDialog and passwordDialog
     * confirm. customer_id and bill_id go into Confirm_model as they stand at confirmation time.
     */
    String receipt_id, customer_id, bill_id;
    /**
     * Bill ids for the airtel_data list. They are appended in the same order as stringArrayList,
     * so spinner position i maps to billpayment.get(i).
     */
    ArrayList<Payload> billpayment;
    /**
     * Bill ids for the africell_data list, kept parallel to africelStringList in the same way.
     */
    ArrayList<Payload> africelbillpayment;
/**
 * Set by the data spinners' onItemSelected listeners: the label shown and the bill id found at the
 * same position.
 */
String billDescription, airtel_data_id,africel_data_id;
Context context;
    /**
     * Spinner labels built by getBillsId. They run parallel to billpayment and africelbillpayment
     * respectively, and each spinner adapter is backed by one of these lists.
     */
    ArrayList<String> stringArrayList = new ArrayList<>();
    ArrayList<String> africelStringList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the @BindView fields in
        // it. The toolbar setup and initialiseViews below depend on those bindings.
        setContentView(R.layout.mobile_top_ups);
        // Keeps the soft keyboard hidden when the screen opens. dialogDismiss re-applies the same
        // mode after each entry dialog is shown.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ButterKnife.bind(this);
        // Network client. Every call below builds an authenticated service from the stored agent
        // phone number and password.
        elbeTecCore = new ElbeTecCore();
        utility = new Utility(this);
        // Kept as a field so the listeners and callbacks can pass the activity as a Context.
        context = this;
        billpayment = new ArrayList<>();
        africelbillpayment = new ArrayList<>();
        toolbar.setNavigationIcon(R.drawable.backwhite);
        toolbar.setTitle(getString(R.string.mobile_topups));
        // Sends the toolbar back arrow through onBackPressed, so it gets the same finish and
        // reverse animation as the system back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        initialiseViews();
    }

    /**
     * Chooses tiles by the stored agent country. Uganda shows africell, utl, smile, smart,
     * tangerine and roke and hides vodafone. Rwanda hides only tigo and lte_bundle. Any other
     * country shows africell, utl, vodafone, smile, smart and tangerine. Tiles not named in a
     * branch keep the visibility the layout gives them.
     */
    private void initialiseViews() {
        if (utility.getPref(Constants.agent_country).equalsIgnoreCase("Uganda")) {
            africell.setVisibility(View.VISIBLE);
            utl.setVisibility(View.VISIBLE);
            vodafone.setVisibility(View.GONE);
            smile.setVisibility(View.VISIBLE);
            smart.setVisibility(View.VISIBLE);
            tangerine.setVisibility(View.VISIBLE);
            roke.setVisibility(View.VISIBLE);
        }else if (utility.getPref(Constants.agent_country).equalsIgnoreCase("Rwanda")){
            tigo.setVisibility(View.GONE);
            lte_bundle.setVisibility(View.GONE);
        }else{
            africell.setVisibility(View.VISIBLE);
            utl.setVisibility(View.VISIBLE);
            vodafone.setVisibility(View.VISIBLE);
            smile.setVisibility(View.VISIBLE);
            smart.setVisibility(View.VISIBLE);
            tangerine.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Tile handlers. mtn, vodafone, tangerine and roke open their entry dialog directly, while
     * airtel, africell, utl, smile and smart open an airtime/data chooser first. Several also
     * record an analytics event name through Utility.logAmplitudeEvent.
     */
    @OnClick(R.id.mtn_img)
    public void mtn(View view) {
        mtnDialog();
        log("MTN Dialog");
        Utility.logAmplitudeEvent("MTN_AIRTIME");
    }

    @OnClick(R.id.airtel)
    public void airtel() {
        log("Call Airtel Dialog");
        airtelOption();

    }

    @OnClick(R.id.africell)
    public void africel() {
        log("===Africel===");
        africelOption();
    }

    @OnClick(R.id.utl)
    public void utl() {
        utlOption();
    }

    @OnClick(R.id.vodafone)
    public void vodafone() {
        vodafoneDialog();
        log("===vodafone===");
        Utility.logAmplitudeEvent("VODAFONE_AIRTIME");
    }

    @OnClick(R.id.smile)
    public void smile() {
        smileDialogOption();
        log("===smile===");
    }

    @OnClick(R.id.smart)
    public void smart() {
        smartOption();
        log("===smart===");
    }

    @OnClick(R.id.tangerine)
    public void tangerine() {

            tangerineDialog();
        Utility.logAmplitudeEvent("TANGERINE");
    }
    @OnClick(R.id.roke)
    public void roke(){
        roketelecomDialog();
        Utility.logAmplitudeEvent("ROKE_AIRTIME");
    }
    /**
     * Delegates to Utility. Each proceed handler calls it with the raw typed text before any
     * validation, so empty or rejected entries are stored as well.
     */
    private void saveAutoPhoneNumber(String phoneNumber) {
        utility.saveAutoPhoneNumber(phoneNumber);
    }
    /**
     * Dismisses nothing: it focuses the given field and puts the activity window, not the dialog's
     * window, into always-hidden keyboard mode. Callers run it right after dialog.show().
     */
    private void dialogDismiss(final EditText edittext){
        edittext.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }
    /**
     * Airtime entry for telcom_name "mtn". The checks run in order: empty number, number pattern,
     * then empty amount. The first failure shows a message and leaves the dialog open for another
     * try.
     */
    private void mtnDialog() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.mtn_dialog);
        Button proceed = dialog.findViewById(R.id.proceed);
        EditText phone_number = dialog.findViewById(R.id.mtnNumber);
        EditText amount = dialog.findViewById(R.id.amount);
        phone_number.requestFocus();
        proceed.setOnClickListener(view -> {
            saveAutoPhoneNumber(phone_number.getText().toString());

            String phoneNumber = phone_number.getText().toString();
            if(phoneNumber.isEmpty()){
                utility.DialogMessage(context,getString(R.string.enter_phone_number));
            }else if (!phoneNumber.matches("^(077|77|078|78|039|39)[0-9]\\d{6}$")){
                utility.DialogMessage(this,getString(R.string.check_mtn_number));
            }else if (amount.getText().toString().isEmpty())
                utility.DialogMessage(context,getString(R.string.enter_amount));
            else {
                try {
                    // The dialog is closed before the country check and before parseInt. A bad
                    // amount, such as letters or 3000000000 (above Integer.MAX_VALUE), therefore
                    // reaches the catch with the entry dialog already gone.
                    dialog.dismiss();
                    // Only a Uganda agent starts a payment. For Rwanda the tap just logs the
                    // country, and for any other country nothing more happens.
                    if (utility.getPref(Constants.agent_country).equalsIgnoreCase("Uganda")) {
                        // Normalises the number to a leading 0 before sending, so 771234567 is
                        // sent as 0771234567.
                        initiate_bill_payment("mtn_airtime",accountShouldStartWithZero(phone_number.getText().toString()), Integer.parseInt(amount.getText().toString()), context,"mtn");
                    }else if (utility.getPref(Constants.agent_country).equalsIgnoreCase("Rwanda")){
                        log("Country :: "+ utility.getPref(Constants.agent_country));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    utility.DialogMessage(context, getString(R.string.check_input));
                }
            }
        });
        // show() can throw if the activity window is no longer valid. The failure is recorded as
        // an analytics event instead of crashing the screen.
        try {
            dialog.show();
            dialogDismiss(phone_number);
        } catch (Exception e) {
            Utility.logAmplitudeEvent("MTN_DIALOG "+e.getMessage());
        }
    }

    /**
     * Chooser built on option_dialog: data leads to airtelData and airtime to airtelDialog. The
     * data button is shown for Uganda, hidden for Rwanda, and left as the layout sets it for other
     * countries.
     */
    private void airtelOption() {
        log("Airtel Dialog");
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.option_dialog);
        Button data = dialog.findViewById(R.id.data);
        Button airtime = dialog.findViewById(R.id.airtime);

        if (utility.getPref(Constants.agent_country).equalsIgnoreCase("Uganda")){
            data.setVisibility(View.VISIBLE);
        }else if (utility.getPref(Constants.agent_country).equalsIgnoreCase("Rwanda")){
            data.setVisibility(View.GONE);
        }

        data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the chooser before building the next dialog. Once the next builder
                // overwrites the shared dialog field, the chooser can no longer be reached through
                // it.
                dialog.dismiss();
                airtelData();
                Utility.logAmplitudeEvent("AIRTEL_DATA");
            }
        });

        airtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                log("==AIRTEL Airtime== ");
                dialog.dismiss();
                airtelDialog();
                Utility.logAmplitudeEvent("AIRTEL_AIRTIME");
            }
        });
        dialog.show();
    }

    /**
     * Same chooser pattern as airtelOption, leading to utldata for data or utlairtimeDialog for
     * airtime, with the same country rule for the data button.
     */
    private void utlOption() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.option_dialog);
        Button data = dialog.findViewById(R.id.data);
        Button airtime = dialog.findViewById(R.id.airtime);

        if (utility.getPref(Constants.agent_country).equalsIgnoreCase("Uganda")){
            data.setVisibility(View.VISIBLE);
        }else if (utility.getPref(Constants.agent_country).equalsIgnoreCase("Rwanda")){
            data.setVisibility(View.GONE);
        }

        data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                utldata();
                Utility.logAmplitudeEvent("UTL_DATA");
            }
        });

        airtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                log("==Utl Airtime== ");
                dialog.dismiss();
                utlairtimeDialog();
                Utility.logAmplitudeEvent("UTL_AIRTIME");
            }
        });
        dialog.show();
    }

    /**
     * Same chooser pattern again, leading to smartdata or smartAirtime, with the same country rule
     * for the data button.
     */
    private void smartOption() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.option_dialog);
        Button data = dialog.findViewById(R.id.data);
        Button airtime = dialog.findViewById(R.id.airtime);
        if (utility.getPref(Constants.agent_country).equalsIgnoreCase("Uganda")){
            data.setVisibility(View.VISIBLE);
        }else if (utility.getPref(Constants.agent_country).equalsIgnoreCase("Rwanda")){
            data.setVisibility(View.GONE);
        }
        data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                smartdata();
                Utility.logAmplitudeEvent("SMART_DATA");
            }
        });

        airtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                log("==Utl Airtime== ");
                dialog.dismiss();
                smartAirtime();
                Utility.logAmplitudeEvent("SMART_AIRTIME");
            }
        });
        dialog.show();
    }

    /**
     * Airtime entry for telcom_name "Airtel". The whole build sits in a try, so a
     * BadTokenException from show() on a finished activity is logged as an analytics event.
     */
    private void airtelDialog() {
                try {
                    dialog = new Dialog(this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.airtime_dialog);
                    Button proceed = dialog.findViewById(R.id.proceed);
                    EditText phone_number = dialog.findViewById(R.id.number);
                    EditText amount = dialog.findViewById(R.id.amount);
                    TextView textView = dialog.findViewById(R.id.buy_airtime_title);
                    textView.setText(getString(R.string.airtel_airtime));
                    proceed.setOnClickListener(view -> {
                        saveAutoPhoneNumber(phone_number.getText().toString());
                        String phone = phone_number.getText().toString();
                        if(phone_number.getText().toString().isEmpty()){
                            utility.DialogMessage(this,getString(R.string.enter_phone_number));
                        }else if (!phone.matches("^(070|075|70|75|)[0-9]\\d{6}")){
                            utility.DialogMessage(this,getString(R.string.check_airtel_number));
                        } else if (amount.getText().toString().isEmpty()) {
                            utility.DialogMessage(this,getString(R.string.enter_amount));
                        }else {
                            try {
                                dialog.dismiss();
                                // The payment starts only for Uganda. For Rwanda and other
                                // countries the dialog closes and no request is sent.
                                if (utility.getPref(Constants.agent_country).equalsIgnoreCase("Uganda")) {
                                    initiate_bill_payment("airtel_airtime", accountShouldStartWithZero(phone_number.getText().toString()), Integer.parseInt(amount.getText().toString()), context, "Airtel");
                                    Utility.logAmplitudeEvent("AIRTEL_PAYMENT_");
                                } else if (utility.getPref(Constants.agent_country).equalsIgnoreCase("Rwanda")) {

                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                utility.DialogMessage(this, getString(R.string.check_input));
                            }
                        }
                    });
                    dialog.show();
                    dialogDismiss(phone_number);
                }catch (WindowManager.BadTokenException e){
                    Utility.logAmplitudeEvent("ERROR_MOBILE_TOPUPS "+e.getMessage());
                }

    }

    /**
     * Normalises a typed number to local form with a leading 0. For example, 772123456 becomes
     * 0772123456, 392123456 becomes 0392123456, 256772123456 becomes 0772123456 (only the first
     * 256 is replaced), and 0772123456 stays as it is. Input starting with any other digit is
     * returned unchanged.
     */
    private String accountShouldStartWithZero(String mobile_number) {
        String number = mobile_number;
        if (mobile_number.startsWith("7") || mobile_number.startsWith("3")){
            number="0"+mobile_number;
        }else if (mobile_number.startsWith("256")){
            number=mobile_number.replaceFirst("256", "0");
        }else if (mobile_number.startsWith("0")){
            number = mobile_number;
        }
        return number;
    }

    /**
     * Data-bundle entry for telcom_name "Airtel". getDataSpinner("airtel_data") fills the spinner
     * asynchronously. Until that returns the spinner is empty, and the proceed check keeps asking
     * the user to select data.
     */
    private void airtelData() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.airtel_data);
        TextView textView = dialog.findViewById(R.id.buy_data_airtel_title);
        textView.setText(getString(R.string.airtel_airtime));
        EditText phone_number = dialog.findViewById(R.id.plot);
        Button pro_data = dialog.findViewById(R.id.airtel_pro_data);
        AppCompatSpinner appCompatSpinner = dialog.findViewById(R.id.airtel_data);
        getDataSpinner(appCompatSpinner,"airtel_data");
        appCompatSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Records the label and the bill id at the same position. This relies on
                // getBillsId filling billpayment and stringArrayList in step.
                billDescription = appCompatSpinner.getItemAtPosition(appCompatSpinner.getSelectedItemPosition()).toString();
                airtel_data_id = billpayment.get(i).getBill_id();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        pro_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveAutoPhoneNumber(phone_number.getText().toString());
                if (phone_number.getText().toString().isEmpty()) {
                    utility.DialogMessage(MobileTopUps.this, getString(R.string.empty_field));
                } else if (appCompatSpinner!=null && (appCompatSpinner.getSelectedItem()==null || appCompatSpinner.getSelectedItem().toString().equalsIgnoreCase("Select Data"))) {
                    utility.DialogMessage(MobileTopUps.this, getString(R.string.select_data));

                } else if (appCompatSpinner.getSelectedItem()!=null) {
                    try {
                        // The payment starts only after the selection listener has set
                        // airtel_data_id. The amount is sent as 0, so only the bill id identifies
                        // the chosen bundle in the request.
                        if (airtel_data_id!=null) {
                            dialog.dismiss();
                            initiate_bill_payment(airtel_data_id, accountShouldStartWithZero(phone_number.getText().toString()), 0, context, "Airtel");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        utility.DialogMessage(MobileTopUps.this, getString(R.string.check_input));
                    }
                } else {
                    dialog.dismiss();
                    String airtel = appCompatSpinner.getSelectedItem().toString();
                    String amount_part = airtel.substring(airtel.indexOf("(") + 1, airtel.indexOf(")"));
                    String amount_part_only = amount_part.replaceAll("[^0-9]", "");
                    try {
                        initiate_bill_payment(airtel_data_id, accountShouldStartWithZero(phone_number.getText().toString()),Integer.parseInt(amount_part_only ), context, "Airtel");
                    } catch (Exception e) {
                        e.printStackTrace();
                        utility.DialogMessage(MobileTopUps.this, getString(R.string.check_input));
                    }
                }
            }
        });
        dialog.show();
        dialogDismiss(phone_number);
    }

    /**
     * Data-bundle entry for telcom_name "utl", using the fixed label list R.array.utl_data.
     * utl_data_id turns the selected label into a bill id, and a label missing from its switch
     * gives null.
     */
    private void utldata() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.airtel_data);
        final TextView textView = dialog.findViewById(R.id.buy_data_airtel_title);
        textView.setText(getString(R.string.utl_mango_airtime));
        final EditText phone_number = dialog.findViewById(R.id.plot);
        Button pro_data = dialog.findViewById(R.id.airtel_pro_data);
        final AppCompatSpinner appCompatSpinner = dialog.findViewById(R.id.airtel_data);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.utl_data, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        appCompatSpinner.setAdapter(adapter);

        pro_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveAutoPhoneNumber(phone_number.getText().toString());
                log("==Buy Data  ==");
                if (phone_number.getText().toString().isEmpty()) {
                    utility.DialogMessage(MobileTopUps.this, getString(R.string.empty_field));
                } else if (appCompatSpinner.getSelectedItem().toString().equalsIgnoreCase("Select Data")) {
                    utility.DialogMessage(MobileTopUps.this, getString(R.string.select_data));

                } else {
                    log("Content : " + appCompatSpinner.getSelectedItem().toString() + " " + utl_data_id(appCompatSpinner.getSelectedItem().toString()));
                    if (appCompatSpinner.getSelectedItem().toString() != null) {
                        log("==== SELCTED =======");
                        log("Phone Number : " + phone_number.getText().toString().trim());
                        log("Data Selected : " + utl_data_id(appCompatSpinner.getSelectedItem().toString()));
                        log("Amount : " + 0);
                        try {
                            // This branch sends the number exactly as typed, without
                            // accountShouldStartWithZero, and sends amount 0.
                            initiate_bill_payment(utl_data_id(appCompatSpinner.getSelectedItem().toString()), phone_number.getText().toString(), 0, context,"utl");
                            // The dialog is closed only after the call returns. If
                            // initiate_bill_payment throws, the entry dialog stays open behind the
                            // check-input message.
                            dialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                            utility.DialogMessage(MobileTopUps.this, getString(R.string.check_input));
                        }

                    } else {

                        String utl = appCompatSpinner.getSelectedItem().toString();
                        String amount_part = utl.substring(utl.indexOf("(") + 1, utl.indexOf(")"));

                        String amount_part_only = amount_part.replaceAll("[^0-9]", "");
                        log("=== amount only =====" + amount_part + " " + amount_part_only);
                        try {
                            initiate_bill_payment(utl_data_id(appCompatSpinner.getSelectedItem().toString()), accountShouldStartWithZero(phone_number.getText().toString()), Integer.parseInt(amount_part_only), context,"utl");
                            dialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                            log("Check Input");
                            utility.DialogMessage(MobileTopUps.this, getString(R.string.check_input));
                        }

                    }

                }
            }
        });
        dialog.show();
        dialogDismiss(phone_number);

    }

    /**
     * Same structure as utldata, but uses R.array.smart_data and smart_data_id, normalises the
     * number with accountShouldStartWithZero and sends telcom_name "smart".
     */
    private void smartdata() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.airtel_data);
        final TextView textView = dialog.findViewById(R.id.buy_data_airtel_title);
        textView.setText(getString(R.string.smart_airtime));
        final EditText phone_number = dialog.findViewById(R.id.plot);
        Button pro_data = dialog.findViewById(R.id.airtel_pro_data);
        final AppCompatSpinner appCompatSpinner = dialog.findViewById(R.id.airtel_data);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.smart_data, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        appCompatSpinner.setAdapter(adapter);

        pro_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveAutoPhoneNumber(phone_number.getText().toString());
                log("==Buy Data  ==");
                if (phone_number.getText().toString().isEmpty()) {
                    utility.DialogMessage(MobileTopUps.this, getString(R.string.empty_field));
                } else if (appCompatSpinner.getSelectedItem().toString().equalsIgnoreCase("Select Data")) {
                    utility.DialogMessage(MobileTopUps.this, getString(R.string.select_data));

                } else {
                    log("Content : " + appCompatSpinner.getSelectedItem().toString() + " " + smart_data_id(appCompatSpinner.getSelectedItem().toString()));
                    if (appCompatSpinner.getSelectedItem().toString() != null) {
                        log("==== SELCTED =======");
                        log("Phone Number : " + phone_number.getText().toString().trim());
                        log("Data Selected : " + smart_data_id(appCompatSpinner.getSelectedItem().toString()));
                        log("Amount : " + 0);
                        try {
                            initiate_bill_payment(smart_data_id(appCompatSpinner.getSelectedItem().toString()), accountShouldStartWithZero(phone_number.getText().toString()), 0, context,"smart");
                            dialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                            utility.DialogMessage(MobileTopUps.this, getString(R.string.check_input));
                        }

                    } else {

                        String utl = appCompatSpinner.getSelectedItem().toString();
                        String amount_part = utl.substring(utl.indexOf("(") + 1, utl.indexOf(")"));

                        String amount_part_only = amount_part.replaceAll("[^0-9]", "");
                        log("=== amount only =====" + amount_part + " " + amount_part_only);
                        try {
                            initiate_bill_payment(smart_data_id(appCompatSpinner.getSelectedItem().toString()), accountShouldStartWithZero(phone_number.getText().toString()), Integer.parseInt(amount_part_only), context,"Smart");
                            dialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                            log("Check Input");
                            utility.DialogMessage(MobileTopUps.this, getString(R.string.check_input));
                        }

                    }

                }
            }
        });
        dialog.show();
        dialogDismiss(phone_number);

    }

    /**
     * Airtime entry for telcom_name "utl". Both fields must be non-empty, then the number must fit
     * the 071/71 pattern, whose prefix is optional and is followed by seven digits.
     */
    private void utlairtimeDialog() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.airtime_dialog);
        Button proceed = dialog.findViewById(R.id.proceed);
        final EditText phone_number = dialog.findViewById(R.id.number);
        final EditText amount = dialog.findViewById(R.id.amount);
        TextView textView =dialog.findViewById(R.id.buy_airtime_title);
        textView.setText(getString(R.string.utl_mango_airtime));
        proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveAutoPhoneNumber(phone_number.getText().toString());
                if (!phone_number.getText().toString().isEmpty() && !amount.getText().toString().isEmpty()) {

                    String phone = phone_number.getText().toString();
                    if (!phone.matches("^(071|71|)[0-9]\\d{6}")) {
                        utility.DialogMessage(MobileTopUps.this, getString(R.string.check_utl_number));
                    } else {
                        try {
                            initiate_bill_payment("utl_airtime", accountShouldStartWithZero(phone_number.getText().toString()), Integer.parseInt(amount.getText().toString()), context,"utl");
                            // Closed only after the request has started, so a
                            // NumberFormatException from the amount keeps the dialog open for
                            // correction.
                            dialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                            utility.DialogMessage(MobileTopUps.this,getString(R.string.check_input));
                        }
                    }
                } else {
                    utility.DialogMessage(MobileTopUps.this, getString(R.string.empty_field));
                }
            }
        });
        dialog.show();
        dialogDismiss(phone_number);

    }

    /**
     * Chooser with no country logic: both buttons keep the layout's visibility. Airtime opens
     * africellDialog and data opens africelDataDialog.
     */
    private void africelOption() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.option_dialog);
        Button airtime = dialog.findViewById(R.id.airtime);
        Button data = dialog.findViewById(R.id.data);
        airtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                africellDialog();
                log("Africe DDDDD");
                Utility.logAmplitudeEvent("AFRICEL_AIRTIME");
            }
        });
        data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                log("Data");
                dialog.dismiss();
                africelDataDialog();
                Utility.logAmplitudeEvent("AFRICEL_DATA");

            }
        });
        dialog.show();
    }

    /**
     * Chooser leading to smileAirtimeDialig for airtime and smileDialog for data bundles. It has
     * no country logic either.
     */
    private void smileDialogOption() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.option_dialog);
        Button airtime = dialog.findViewById(R.id.airtime);
        Button data = dialog.findViewById(R.id.data);
        airtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                log("Smile airtime");
                dialog.dismiss();
                smileAirtimeDialig();
                Utility.logAmplitudeEvent("SMILE_AIRTIME");
            }
        });
        data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                log("Data");
                dialog.dismiss();
                smileDialog();
                Utility.logAmplitudeEvent("SMILE_BUNDLE");
            }
        });
        dialog.show();
    }

    /**
     * Bundle entry for telcom_name "smile". No adapter is set on the spinner here. The selected
     * label supplies both the bill id, through smile_data_id, and the amount, read from its
     * parentheses.
     */
    private void smileDialog() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.smile_dialog);
        TextView textView = dialog.findViewById(R.id.buy_smile_data);
        textView.setText(getString(R.string.smile_airtime));
        Button proceed = dialog.findViewById(R.id.proceed);
        AppCompatSpinner appCompatSpinner = dialog.findViewById(R.id.smile_data);
        EditText number = dialog.findViewById(R.id.number);
        EditText amount = dialog.findViewById(R.id.amount);
        proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                saveAutoPhoneNumber(number.getText().toString());
                if (number.getText().toString().isEmpty()) {
                    utility.DialogMessage(MobileTopUps.this, getString(R.string.empty_field));
                    log("Field9 : " + appCompatSpinner.getSelectedItem().toString());
                } else if (appCompatSpinner.getSelectedItem().toString().equalsIgnoreCase("Select Data")) {
                    utility.DialogMessage(MobileTopUps.this, getString(R.string.select_data));

                } else {
                    log("Smile Data");
                    try {
                        dialog.dismiss();
                        String smile = appCompatSpinner.getSelectedItem().toString();
                        // The amount is the text between the first ( and the first ), stripped to
                        // digits: "5GB Data Bundle (90,000)" gives "90,000" and then 90000. A
                        // label without parentheses makes substring throw, and the catch turns
                        // that into the check-input message.
                        String amount_part = smile.substring(smile.indexOf("(") + 1, smile.indexOf(")"));
                        String amount_part_only = amount_part.replaceAll("[^0-9]", "");
                        log(" amount only " + amount_part + " " + amount_part_only);
                        log("Item Slect " + appCompatSpinner.getSelectedItem().toString());
                        initiate_bill_payment(smile_data_id(appCompatSpinner.getSelectedItem().toString()), accountShouldStartWithZero(number.getText().toString()), Integer.parseInt(amount_part_only), context,"smile");
                    } catch (Exception e) {
                        e.printStackTrace();
                        utility.DialogMessage(MobileTopUps.this,getString(R.string.check_input));
                    }
                }
            }
        });
        dialog.show();
        dialogDismiss(number);

    }

    /**
     * Airtime entry for smile. It only checks that both fields are non-empty, applies no number
     * pattern, and pays under the bill id in Constants.smile_Subscription.
     */
    private void smileAirtimeDialig() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.airtime_dialog);
        Button proceed = dialog.findViewById(R.id.proceed);
        final EditText phone_number = dialog.findViewById(R.id.number);
        final EditText amount = dialog.findViewById(R.id.amount);
        TextView textView =dialog.findViewById(R.id.buy_airtime_title);
        textView.setText(getString(R.string.smile_airtime));

        proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveAutoPhoneNumber(phone_number.getText().toString());
                if (!phone_number.getText().toString().isEmpty() && !amount.getText().toString().isEmpty()) {
                    dialog.dismiss();
                    try {
                        initiate_bill_payment(Constants.smile_Subscription, accountShouldStartWithZero(phone_number.getText().toString()), Integer.parseInt(amount.getText().toString()), context,"smile");
                    } catch (Exception e) {
                        e.printStackTrace();
                        utility.DialogMessage(MobileTopUps.this, getString(R.string.check_input));
                    }
                } else {
                    utility.DialogMessage(MobileTopUps.this, getString(R.string.empty_field));
                }
            }
        });
        dialog.show();
        // Instead of calling dialogDismiss, focuses the number field and forces the soft keyboard
        // open.
        phone_number.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Data-bundle entry for telcom_name "africel", with the spinner filled asynchronously by
     * getDataSpinner("africell_data"). Unlike the other flows, it checks the selection before the
     * phone number, and the number must fit the 079/79 pattern.
     */
    private void africelDataDialog() {
        log("====Load Data===");
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.africel_data);
        Button pro = dialog.findViewById(R.id.proceed);
        final AppCompatSpinner mspinner = dialog.findViewById(R.id.africel_data);
        final EditText phone_number = dialog.findViewById(R.id.plot);
        getDataSpinner(mspinner,"africell_data");
        mspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                billDescription = mspinner.getItemAtPosition(mspinner.getSelectedItemPosition()).toString();
                log("STUFFFSSSS============= "+billDescription);
                log("===========Get the Bills IDs==========");
                // Position i indexes africelbillpayment, which getBillsId fills in the same order
                // as the labels in africelStringList.
                africel_data_id = africelbillpayment.get(i).getBill_id();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        pro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveAutoPhoneNumber(phone_number.getText().toString());
                // A null selection means the bill list has not arrived or was empty, and it is
                // treated like the placeholder.
                if (mspinner.getSelectedItem()==null || mspinner.getSelectedItem().toString().equalsIgnoreCase("Select Data")) {
                    utility.DialogMessage(MobileTopUps.this, getString(R.string.select_data));

                } else if (phone_number.getText().toString().isEmpty()) {
                    utility.DialogMessage(MobileTopUps.this, getString(R.string.africell_number));
                } else if (!phone_number.getText().toString().matches("^(079|79|)[0-9]\\d{6}")) {
                    utility.DialogMessage(MobileTopUps.this, getString(R.string.check_africel_number));
                } else {
                    dialog.dismiss();
                    log("=====SUCCESS AFRICEL DATA====");
                    log(" content " + mspinner.getSelectedItem().toString() + " " + africel_data_id);
                    try {
                        // Sends amount 0, so the bill id taken from the selected position
                        // identifies the bundle.
                        initiate_bill_payment(africel_data_id, accountShouldStartWithZero(phone_number.getText().toString()), 0, context,"africel");
                        log("======== GET FROM USER =======");
                        log("Bill Type :  " + africel_data_id);
                        log("Phone Number : " + phone_number.getText().toString());
                        log("Amount : " + 0);

                    } catch (Exception e) {
                        utility.DialogMessage(MobileTopUps.this,getString(R.string.check_input));
                    }

                }
            }
        });
        dialog.show();
        dialogDismiss(phone_number);
    }

    /**
     * Airtime entry for telcom_name "africel". It needs both fields non-empty, then the 079/79
     * number pattern, then pays under bill id africel_airtime.
     */
    private void africellDialog() {
        log("Africe         log(\"Africe \");\n ");
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.airtime_dialog);

       final Button proceed = dialog.findViewById(R.id.proceed);
       final EditText phone_number = dialog.findViewById(R.id.number);
       final EditText amount = dialog.findViewById(R.id.amount);
       TextView textView =dialog.findViewById(R.id.buy_airtime_title);
       textView.setText(getString(R.string.africell_airtime));

        proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveAutoPhoneNumber(phone_number.getText().toString());
                if (!phone_number.getText().toString().isEmpty() && !amount.getText().toString().isEmpty()) {
                    String phone = phone_number.getText().toString();
                    if (!phone.matches("^(079|79|)[0-9]\\d{6}")) {
                        utility.DialogMessage(MobileTopUps.this, getString(R.string.check_africel_number));
                    } else {
                        try {
                            initiate_bill_payment("africel_airtime", accountShouldStartWithZero(phone_number.getText().toString()), Integer.parseInt(amount.getText().toString()), context,"africel");
                            Utility.logAmplitudeEvent("INITIAL_AFRICEL_AIRTIME");
                        } catch (Exception e) {
                            e.printStackTrace();
                            utility.DialogMessage(MobileTopUps.this, getString(R.string.check_input));
                        }
                    }
                } else {
                    utility.DialogMessage(MobileTopUps.this, getString(R.string.empty_field));
                }
            }
        });
        dialog.show();
        dialogDismiss(phone_number);

    }

    /**
     * Airtime entry for telcom_name "vodafone" with the 072/72 number pattern. Its two error texts
     * are literal English strings rather than string resources.
     */
    private void vodafoneDialog() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.airtime_dialog);
        Button proceed = dialog.findViewById(R.id.proceed);
        final  EditText phone_number = dialog.findViewById(R.id.number);
        final EditText amount = dialog.findViewById(R.id.amount);
        TextView textView =dialog.findViewById(R.id.buy_airtime_title);
        textView.setText(getString(R.string.vodafone_airtime));

        proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveAutoPhoneNumber(phone_number.getText().toString());
                if (!phone_number.getText().toString().isEmpty() && !amount.getText().toString().isEmpty()) {
                    String phone = phone_number.getText().toString();

                    if (!phone.matches("^(072|72|)[0-9]\\d{6}")) {
                        utility.DialogMessage(MobileTopUps.this, getString(R.string.check_vodafone_number));
                    } else {
                        // Closed before parseInt, so an amount error shows its message after the
                        // entry dialog is already gone.
                        dialog.dismiss();
                        try {
                            initiate_bill_payment("vodafone_airtime", accountShouldStartWithZero(phone_number.getText().toString()), Integer.parseInt(amount.getText().toString()), context,"vodafone");
                        } catch (Exception e) {
                            e.printStackTrace();
                            utility.DialogMessage(MobileTopUps.this, "Check your input");
                        }


                    }
                } else {
                    utility.DialogMessage(MobileTopUps.this, "Some fields are empty!");
                }
            }
        });
        dialog.show();
        dialogDismiss(phone_number);

    }

    /**
     * Airtime entry for telcom_name "smart". It needs both fields non-empty and the 074/74 number
     * pattern, whose prefix is optional and is followed by seven digits.
     */
    private void smartAirtime() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.airtime_dialog);
        Button proceed = dialog.findViewById(R.id.proceed);
        final EditText phone_number = dialog.findViewById(R.id.number);
        final EditText amount = dialog.findViewById(R.id.amount);
        TextView textView =dialog.findViewById(R.id.buy_airtime_title);
        textView.setText(getString(R.string.smart_airtime));

        proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveAutoPhoneNumber(phone_number.getText().toString());
                if (!phone_number.getText().toString().isEmpty() && !amount.getText().toString().isEmpty()) {

                    String phone = phone_number.getText().toString();

                    if (!phone.matches("^(074|74|)[0-9]\\d{6}")) {
                        utility.DialogMessage(MobileTopUps.this, getString(R.string.check_smart_number));
                    } else {
                        try {
                            initiate_bill_payment("smart_airtime", accountShouldStartWithZero(phone_number.getText().toString()), Integer.parseInt(amount.getText().toString()), context,"smart");
                        } catch (Exception e) {
                            e.printStackTrace();
                            utility.DialogMessage(MobileTopUps.this, getString(R.string.check_input));
                        }
                    }
                } else {
                    utility.DialogMessage(MobileTopUps.this, "Some fields are empty!");
                }
            }
        });
        dialog.show();
        dialogDismiss(phone_number);

    }

    /**
     * Bundle entry for telcom_name "roke telecom". No number pattern is checked. The bill id comes
     * from rokeSpot_bill_id and the amount from the digits in the label's parentheses.
     */
    private void roketelecomDialog(){
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.roke_telecome_dialog);
        Button proceed = dialog.findViewById(R.id.proceed);
        AppCompatSpinner appCompatSpinner = dialog.findViewById(R.id.smile_data);
        EditText number = dialog.findViewById(R.id.number);
        proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks the empty number first, then the placeholder label. Both failures leave
                // the dialog open.
                if (number.getText().toString().isEmpty()) {
                    utility.DialogMessage(MobileTopUps.this, getString(R.string.empty_field));
                    log("Field9 : " + appCompatSpinner.getSelectedItem().toString());
                } else if (appCompatSpinner.getSelectedItem().toString().equalsIgnoreCase("Select Data")) {
                    utility.DialogMessage(MobileTopUps.this, getString(R.string.select_data));

                } else {
                    try {

                        String smile = appCompatSpinner.getSelectedItem().toString();
                        String amount_part = smile.substring(smile.indexOf("(") + 1, smile.indexOf(")"));
                        String amount_part_only = amount_part.replaceAll("[^0-9]", "");
                        log(" amount only " + amount_part + " " + amount_part_only);
                        log("Item Slect " + appCompatSpinner.getSelectedItem().toString());
                        // Converts the number to international form by replacing an optional
                        // leading 0 with 256. Both 0771234567 and 771234567 become 256771234567.
                        // This differs from the leading-0 form that the other flows send.
                        String account_number = number.getText().toString().replaceFirst("^0?","256");
                        // Only logs a second rewrite of the result. The account_number built above
                        // is what gets sent.
                        log("Account ----- "+account_number.replaceFirst("0","256"));
                        initiate_bill_payment(rokeSpot_bill_id(appCompatSpinner.getSelectedItem().toString()), account_number, Integer.parseInt(amount_part_only), context,"roke telecom");
                    } catch (Exception e) {
                        e.printStackTrace();
                        utility.DialogMessage(MobileTopUps.this,getString(R.string.check_input));
                    }
                }

            }
        });
        dialog.show();
        dialogDismiss(number);

    }

    /**
     * Works like roketelecomDialog but also requires the 072/72 number pattern, maps labels with
     * tangerine_bill_id, and sends telcom_name "tangerine".
     */
    private void tangerineDialog() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.tangerine_dialog);
        Button proceed = dialog.findViewById(R.id.proceed);
        AppCompatSpinner appCompatSpinner = dialog.findViewById(R.id.smile_data);
        EditText number = dialog.findViewById(R.id.number);
        proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (number.getText().toString().isEmpty()) {
                    utility.DialogMessage(MobileTopUps.this, getString(R.string.empty_field));
                    log("Field9 : " + appCompatSpinner.getSelectedItem().toString());
                } else if (appCompatSpinner.getSelectedItem().toString().equalsIgnoreCase("Select Data")) {
                    utility.DialogMessage(MobileTopUps.this, getString(R.string.select_data));

                } else {
                    if (!number.getText().toString().matches("^(072|72|)[0-9]\\d{6}")) {
                        utility.DialogMessage(MobileTopUps.this, getString(R.string.check_tangerine_number));
                    }else {
                        log("Tangerine Data");
                        try {
                            String smile = appCompatSpinner.getSelectedItem().toString();
                            String amount_part = smile.substring(smile.indexOf("(") + 1, smile.indexOf(")"));
                            String amount_part_only = amount_part.replaceAll("[^0-9]", "");
                            log(" amount only " + amount_part + " " + amount_part_only);
                            log("Item Slect " + appCompatSpinner.getSelectedItem().toString());
                            // A typed 0721234567 passes the pattern and is sent as 256721234567.
                            String account_number = number.getText().toString().replaceFirst("^0?", "256");
                            log("Account ----- " + account_number.replaceFirst("0", "256"));
                            initiate_bill_payment(tangerine_bill_id(appCompatSpinner.getSelectedItem().toString()), account_number, Integer.parseInt(amount_part_only), context, "tangerine");
                        } catch (Exception e) {
                            e.printStackTrace();
                            utility.DialogMessage(MobileTopUps.this, getString(R.string.check_input));
                        }
                    }
                }

            }
        });
        dialog.show();
        dialogDismiss(number);
    }

    /**
     * Fetches the bill list named by dataType ("airtel_data" or "africell_data" from its callers)
     * and fills the given spinner through getBillsId. A non-cancelable progress dialog stays up
     * until a callback dismisses it, which every branch below does first.
     */
    private void getDataSpinner(final AppCompatSpinner appCompatSpinner,final String  dataType){
        SweetAlertDialog progress = new SweetAlertDialog(this.context, SweetAlertDialog.PROGRESS_TYPE);
        progress.setTitleText(getString(R.string.please_wait));
        progress.show();
        progress.setCancelable(false);
        ChapMainModel model = new ChapMainModel();
        log("BILL IDDDDDD "+dataType);
        model.bill = dataType;

        String phone_number= utility.getPref(Constants.agent_phone_number);
        String password = utility.getPref(Constants.agent_password);
        // Credentials are read from stored preferences on each call. The request body is a
        // ChapMainModel whose bill field names the list wanted.
        Call<ChapMainModel> response = elbeTecCore.getElbeTecServiceWithAuth(this,phone_number,password).getbills(model);
        log("MOBILE TOPUP RESPONSE "+ model);
        response.enqueue(new Callback<ChapMainModel>() {
            @Override
            public void onResponse(Call<ChapMainModel> call, Response<ChapMainModel> response) {
                ChapMainModel result = response.body();
                if (response.isSuccessful()){
                    log("Result now ========= "+ result);
                    if (result.success) {
                        Utility.dismissDialog(progress,MobileTopUps.this);
                        log("REPSONSE BODY "+ response.body().payload);
                        ArrayList<Payload> payload = response.body().payload;
                        // A null payload leaves the spinner empty, so the proceed check keeps
                        // asking the user to select data.
                        if (payload!=null)
                        getBillsId(appCompatSpinner,payload,dataType);
                    }else {
                        Utility.dismissDialog(progress, MobileTopUps.this);
                        if (result.message!=null) {
                            utility.DialogMessage(MobileTopUps.this, result.message);
                        }
                    }
                }else{
                    Utility.dismissDialog(progress,MobileTopUps.this);
                    // Uses the parsed body's message when one is present, and otherwise shows a
                    // generic connection error.
                    if (result!=null && result.message!=null){
                        utility.DialogMessage(MobileTopUps.this,result.message);
                    } else {
                        utility.MessageErrorServer(MobileTopUps.this, getString(R.string.err_connection));
                    }

                }
            }

            @Override
            public void onFailure(Call<ChapMainModel> call, Throwable th) {
                // Transport failure: dismisses the progress dialog and shows the no-connection
                // dialog with fixed texts.
                Utility.dismissDialog(progress,MobileTopUps.this);
                utility.NoConnectionDiaologSettingMessage(MobileTopUps.this,"No internet ","Connect to the internet ","OK");

            }
        });

    }

    /**
     * The third parameter is the dataType passed by getDataSpinner, not the billDescription field.
     * For each payload entry it appends a new Payload holding that entry's bill id, plus the
     * entry's description, to the matching pair of lists. It then sets a spinner adapter over the
     * description list. Any other dataType leaves the spinner untouched.
     */
    private void getBillsId(AppCompatSpinner spinner, ArrayList<Payload> payload, String billDescription){
            if (billDescription.equalsIgnoreCase("airtel_data")){
            log("Airtel Data is being Called ==========");
                log("REPSONSE BODY========== "+ payload+"NOT SURE " +spinner.toString());
                for (int i = 0; i <payload.size() ; i++) {
                    Payload pay = new Payload();
                    pay.setBill_id(payload.get(i).bill_id);
                    billpayment.add(pay);
                    stringArrayList.add(payload.get(i).description);
                }
                log("00000000000DATA SPINNER "+ billpayment);
                log("7777777777777777 SPINNER "+ stringArrayList);
                // The adapter wraps the shared list itself, so spinner positions match indexes
                // into billpayment one for one.
                spinner.setAdapter(new ArrayAdapter<>(MobileTopUps.this,android.R.layout.simple_spinner_dropdown_item,stringArrayList));
            }else if (billDescription.equalsIgnoreCase("africell_data")){
                for (int i = 0; i <payload.size() ; i++) {
                    Payload pay = new Payload();
                    pay.setBill_id(payload.get(i).bill_id);
                    africelbillpayment.add(pay);
                    africelStringList.add(payload.get(i).description);
                }
                spinner.setAdapter(new ArrayAdapter<>(MobileTopUps.this, android.R.layout.simple_spinner_dropdown_item, africelStringList));


            }
    }
    /**
     * Common entry point for every flow. It rebuilds utility for the given context, hands off to
     * initiate_bill_payment_agent, and logs the amount as an analytics event. The data flows pass
     * amount 0 here.
     */
    private void initiate_bill_payment(String bill_id, String account_number, int amount, Context context, String telcom_name) {
        utility = new Utility(context);
        log("Bill " + bill_id+ "=== " + account_number);
        initiate_bill_payment_agent(bill_id,account_number,amount,context,telcom_name);
        log("Agent Uganda bill :: " + bill_id + "CCOUNT " + account_number + " Am " + amount);
        Utility.logAmplitudeEvent("INITIATE_PAYMENT_WITH_AMOUT "+amount);
    }


    /**
     * First network step. When the device is online, it posts ElbeTecModel(bill, account, amount)
     * with stored credentials behind a non-cancelable progress dialog. On a successful response
     * whose success flag is true, it keeps receipt_id and the whole response and calls
     * statusReport. A false flag shows the server message.
     */
    private void initiate_bill_payment_agent(String bill, String account_number, int amount,  Context context,
                                             String telcom_name) {
        try {
            // Being offline is detected before any request is built, and the no-connection dialog
            // is shown instead.
            if (utility.isOnline(this)){
                Call<ElbeTecModel> initiate = elbeTecCore.getElbeTecServiceWithAuth(context,
                        utility.getPref(Constants.agent_phone_number),
                        utility.getPref(Constants.agent_password)).initiate_bill_payment(new ElbeTecModel(bill,account_number,amount));
                SweetAlertDialog mProgress = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
                mProgress.setTitleText(getString(R.string.initia_paymnt));
                mProgress.show();
                mProgress.setCancelable(false);
                if (mProgress!=null) {
                    initiate.enqueue(new Callback<ElbeTecModel>() {
                        @Override
                        public void onResponse(Call<ElbeTecModel> call, Response<ElbeTecModel> response) {
                            if (response.isSuccessful()) {
                                mProgress.dismiss();
                                if (response.body().getSuccess()) {
                                    // receipt_id must be set here before the PIN or password step,
                                    // because neither of them confirms with an empty id.
                                    receipt_id = response.body().getPayloadModel().getReceipt_id();
                                    elbeTecModel = response.body();
                                    statusReport(elbeTecModel,amount,telcom_name,account_number);
                                } else
                                    utility.DialogMessage(MobileTopUps.this, response.body().getMessage());
                            }else {
                                mProgress.dismiss();
                                // An HTTP error goes to confirmingPayment with the body's message
                                // when a body exists, and otherwise with the HTTP status message.
                                confirmingPayment(response.body() != null ? response.body().getMessage() : response.message());
                            }
                        }

                        @Override
                        public void onFailure(Call<ElbeTecModel> call, Throwable t) {
                            mProgress.dismiss();
                            utility.NoConnectionDiaologSetting(MobileTopUps.this);
                        }
                    });
                }else {
                    dismissWithExceptionHandling(mProgress);
                }

            }else{
                utility.NoConnectionDiaologSetting(this);
            }
        }catch (WindowManager.BadTokenException e){
            e.printStackTrace();
        }

    }

    /**
     * Shows a non-cancelable progress-style dialog titled "Confirming payment" with the given
     * message. A BadTokenException from show() is printed.
     */
    public void confirmingPayment(String message){
        try {
            SweetAlertDialog mProgress = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
            mProgress.setTitleText("Confirming payment");
            mProgress.setContentText(message);
            mProgress.show();
            mProgress.setCancelable(false);
        }catch (WindowManager.BadTokenException e){
            e.printStackTrace();
        }
    }

    /**
     * Dismisses the given dialog and swallows any exception, such as one raised when its window is
     * already gone.
     */
    public void dismissWithExceptionHandling(SweetAlertDialog sweetAlertDialog) {
        try {
            sweetAlertDialog.dismiss();
        } catch (final Exception ignored) {
        }
    }

    /**
     * Second step after a successful initiation. For telcom_name exactly "Airtel" or "mtn"
     * (case-sensitive), it first looks the number up with ConstantKt.requestCustomApi. If the
     * number is valid it shows the looked-up full name, otherwise the customer name from the
     * initiation payload. Every other telcom_name goes straight to confirmPopUp with the payload's
     * name.
     */
    private void statusReport(ElbeTecModel elbeTecModel,int amount, String telcom_name,String account_number){
        if (elbeTecModel!= null) {
            log("voucher status " + elbeTecModel.getSuccess());
            log("Bill ID :: " + receipt_id);
            log("Bill ID :: " + telcom_name);
            if (elbeTecModel.getSuccess()) {
                try {
                    if (telcom_name.equals("Airtel")||telcom_name.equals("mtn")) {
                        SweetAlertDialog mProgress = new SweetAlertDialog(MobileTopUps.this, SweetAlertDialog.PROGRESS_TYPE);
                        mProgress.setTitleText(getString(R.string.getting_customer_data));
                        mProgress.show();
                        mProgress.setCancelable(false);
                        // Builds the international number from Uganda's country code and the local
                        // number without its 0. For example, 0772123456 becomes that code followed
                        // by 772123456.
                        String number = Utility.getCountryCode("Uganda")+removeZeroFromNumber(account_number);
                        ConstantKt.requestCustomApi(number).enqueue(new Callback<MnoValidation>() {
                            @Override
                            public void onResponse(Call<MnoValidation> call, Response<MnoValidation> response) {
                                if (response.isSuccessful()){
                                    Utility.dismissDialog(mProgress,MobileTopUps.this);
                                    // Amount and payment item come from the initiation payload in
                                    // both cases; only the name shown depends on the lookup
                                    // result.
                                    if (response.body().isValidPhoneNumber())
                                        confirmPopUp(response.body().getFullName(), elbeTecModel.getPayloadModel().getCustomer_details().getAmount(),elbeTecModel.getPayloadModel().getCustomer_details().getPaymentItem(),amount,telcom_name);
                                    else confirmPopUp(elbeTecModel.getPayloadModel().getCustomer_details().getCustomerName(), elbeTecModel.getPayloadModel().getCustomer_details().getAmount(),elbeTecModel.getPayloadModel().getCustomer_details().getPaymentItem(),amount,telcom_name);
                                    Utility.logAmplitudeEvent("SUCCESS_BUY_AIRTIME "+amount);
                                } else {
                                    Utility.dismissDialog(mProgress,MobileTopUps.this);
                                    utility.MessageErrorServer(MobileTopUps.this, getString(R.string.err_connection));
                                }
                            }

                            @Override
                            public void onFailure(Call<MnoValidation> call, Throwable t) {
                                Utility.dismissDialog(mProgress,MobileTopUps.this);
                                utility.MessageErrorServer(MobileTopUps.this, getString(R.string.err_connection));
                            }
                        });

                    }else {
                        confirmPopUp(elbeTecModel.getPayloadModel().getCustomer_details().getCustomerName(), elbeTecModel.getPayloadModel().getCustomer_details().getAmount(),elbeTecModel.getPayloadModel().getCustomer_details().getPaymentItem(),amount,telcom_name);
                        Utility.logAmplitudeEvent("SUCCESS_BUY_AIRTIME "+amount);
                    }
                }catch (WindowManager.BadTokenException e){
                    e.printStackTrace();
                }


            } else {
                // A response whose success flag is false shows its message instead of a popup.
                utility.DialogMessage(this, elbeTecModel.getMessage());
            }
        }
    }

    /**
     * Drops a leading 0, so 0772123456 gives 772123456. A number that does not start with 0 gives
     * null.
     */
    private String removeZeroFromNumber(String number){
        String string = null;

        if (number.startsWith("0"))
            string = number.substring(1);

        return string;
    }

    /**
     * Shows instructions_dialog with the customer name, the payment item and the server amount,
     * titled with the telcom name. Underscores in the payment item become spaces, so a value such
     * as data_bundle reads "data bundle". The balance, fees and entered-amount views are hidden.
     */
    private void confirmPopUp(String customerName, String customerAmount, String paymentItam, int amount,String bankName){

        // Builds the popup only when the shared dialog field is non-null. This holds once any
        // entry dialog on this screen has been created.
        if (dialog!=null) {
            dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.instructions_dialog);

            Button confirm = dialog.findViewById(R.id.confirm);
            TextView customerName_textView = dialog.findViewById(R.id.customerName);
            TextView paymentItem = dialog.findViewById(R.id.paymentItem);
            TextView amountToPay = dialog.findViewById(R.id.amount);
            TextView balance = dialog.findViewById(R.id.balance);
            TextView fees = dialog.findViewById(R.id.fees);
            TextView amountToBePaid = dialog.findViewById(R.id.amount_entered);
            TextView textView = dialog.findViewById(R.id.textTitle);
            balance.setVisibility(View.GONE);
            fees.setVisibility(View.GONE);
            amountToBePaid.setVisibility(View.GONE);
            textView.setText(bankName);

            customerName_textView.setText(customerName);
            paymentItem.setText("Paying for: "+ paymentItam.replace("_"," "));
            amountToPay.setText("Amount: "+ customerAmount);

            confirm.setOnClickListener(view -> {
                dialog.dismiss();
                // Chooses the second check: a stored my_setPin of "yes" (any case) means PIN
                // entry, and anything else means password entry.
                if (utility.getPref(Constants.my_setPin).equalsIgnoreCase("yes")) {
                    //check if user has a pin already
                    log("Pin Exist");
                    pinDialog();
                    Utility.logAmplitudeEvent("PIN_EXIST");
                } else {
                    log("no pin Exist");
                    passwordDialog();
                    Utility.logAmplitudeEvent("PIN_DOESNT_EXIST");
                }

            });
            dialog.show();
        }else{
            ConstantKt.dismissWithException(dialog);
        }
    }

    /**
     * PIN confirmation. PinJanTracker reports the text as it changes, and the check runs once four
     * characters have been entered. A match with a non-empty receipt_id closes the dialog and, for
     * Uganda agents only, confirms the payment.
     */
    private void pinDialog() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pin_dialog);
        final TextView wrongPin = dialog.findViewById(R.id.wrongpin_txt);
        final TextView start_counting = dialog.findViewById(R.id.start_counting);
        final TextView warningCount = dialog.findViewById(R.id.warningCount);
        final TextView enter_pin = dialog.findViewById(R.id.enter_pin);
        PinJanTracker pinJanTracker = dialog.findViewById(R.id.pin_code_view);
        pinJanTracker.setKeyTextColor(R.color.black_shade);
        pinJanTracker.setEmptyDrawable(R.drawable.empty_dot);
        pinJanTracker.setFilledDrawable(R.drawable.filled_dot);
        pinJanTracker.setOnTextChangeListener(pin -> {
            if (pin.length() == 4) {
                if (pin.equals(utility.getPref(Constants.my_save_pin))) {
                    if (!receipt_id.isEmpty()) {
                        dialog.dismiss();
                        if (utility.getPref(Constants.agent_country).equalsIgnoreCase("Uganda"))
                            confirm_bill_payment_agent(receipt_id,this);

                    }
                } else {

                    // Wrong PIN: clears the entry, shows the warning views and increments
                    // clickcount. The fifth wrong PIN (clickcount == 5) logs the user out. Earlier
                    // attempts show the counting text followed by the count, for example 3.
                    pinJanTracker.reset();
                    start_counting.setVisibility(View.VISIBLE);
                    wrongPin.setVisibility(View.VISIBLE);
                    enter_pin.setVisibility(View.GONE);
                    warningCount.setVisibility(View.VISIBLE);
                    clickcount += 1;
                    if (clickcount == 5) {
                        utility.logoutUser();
                    } else {
                        warningCount.setText(getString(R.string.warming_count));
                        start_counting.setText(getString(R.string.counting) + clickcount);
                    }
                }
            }
        });
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.show();
    }

    /**
     * Password confirmation, used when no PIN is set. The entry must be non-empty and equal to the
     * stored agent_password. With a receipt present it confirms for Uganda agents, while a Rwanda
     * agent only gets a log line. Errors appear in errorMsg inside the dialog rather than as a
     * popup.
     */
    private void passwordDialog() {
        log("BILL PIN DIALOG :: " + receipt_id);
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.password_dialog);
        Button cancel = dialog.findViewById(R.id.cancel_btn);
        Button proceed = dialog.findViewById(R.id.proceed);
        final TextView text_error = (TextView) dialog.findViewById(R.id.errorMsg);
        final EditText password = (EditText) dialog.findViewById(R.id.password);
        password.requestFocus();


        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ((!password.getText().toString().isEmpty()) && (password.getText().toString().equals(utility.getPref(Constants.agent_password)))) {
                    if (!receipt_id.isEmpty()) {
                        dialog.dismiss();
                        if (utility.getPref(Constants.agent_country).equalsIgnoreCase("Uganda")) {
                            confirm_bill_payment_agent(receipt_id,MobileTopUps.this);
                            Utility.logAmplitudeEvent("CONFIRM_BILL_PAYMENT");
                            log("Uganda Confirm Bill Customer");
                        } else if (utility.getPref(Constants.agent_country).equalsIgnoreCase("Rwanda")) {
                            log("Uganda Confirm Bill Customer");
                        }

                    } else {
                        // An empty receipt_id means no initiation has stored one, so nothing is
                        // sent and the error text is shown instead.
                        text_error.setText(R.string.null_id);
                        Utility.logAmplitudeEvent("FAILED_TO_CONFIRM_PAYMENT");
                    }
                } else {
                    text_error.setText(R.string.valid_password);
                    Utility.logAmplitudeEvent("INVALID_PASSWORD");
                }

            }
        });
        dialog.show();

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

    }

    /**
     * Final network step. It posts a Confirm_model built from the receipt and the fields amount,
     * customer_id and bill_id, using stored credentials, behind a non-cancelable progress dialog
     * that every callback dismisses first.
     */
    private void confirm_bill_payment_agent(String receipt, Context context) {
        Call<ElbeTecModel> confirm_bill = elbeTecCore.getElbeTecServiceWithAuth(context,
                utility.getPref(Constants.agent_phone_number),
                utility.getPref(Constants.agent_password)).confirm_bill_payment_agent(new Confirm_model(receipt,amount,customer_id,bill_id));
        SweetAlertDialog progress = new SweetAlertDialog(context,SweetAlertDialog.PROGRESS_TYPE);
        progress.setTitleText(getString(R.string.confirm_payment));
        progress.show();
        progress.setCancelable(false);
        confirm_bill.enqueue(new Callback<ElbeTecModel>() {
            @Override
            public void onResponse(Call<ElbeTecModel> call, Response<ElbeTecModel> response) {
                Utility.dismissDialog(progress,MobileTopUps.this);
                // An HTTP error response only dismisses the progress dialog. A true success flag
                // shows the success message, and a false flag shows the server message and logs it
                // as an analytics event.
                if (response.isSuccessful()) {
                    if (response.body().getSuccess()) {
                        utility.SuccessMessage(MobileTopUps.this, getString(R.string.payment_success));
                        Utility.logAmplitudeEvent("PAYMENT_SUCCESSFUL_"+response.message());
                    } else {
                        utility.DialogMessage(MobileTopUps.this, response.body().getMessage());
                        Utility.logAmplitudeEvent("PAYMENT_FAILED_MESSAGE_"+response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<ElbeTecModel> call, Throwable th) {
                Utility.dismissDialog(progress,MobileTopUps.this);
                utility.NoConnectionDiaologSetting(MobileTopUps.this);
                Utility.logAmplitudeEvent("CONNECTION_ERROR");
            }
        });

    }

    /**
     * Maps an exact smile spinner label to its bill id. A Java String switch compares with equals,
     * so case, spacing and digit grouping must match, and an unlisted label gives null.
     */
    private String smile_data_id(String smileData){
        String body=null;
        switch (smileData){
            case "5GB Data Bundle (90,000)":
                body = "smile_5GB_Data_Bundle";
                break;
            case "Daily 100MB SmileFlexy 2Mbps (2,000)":
                body="smileflexy_daily_100MB_bundle";
                break;
            case "Daily 200MB SmileFlexy 2Mbps (3,000)":
                body="smileflexy_daily_200MB_bundle";
                break;
            case "Daily 300MB SmileFlexy 2Mbps (5,000)":
                body="smileflexy_daily_300MB_bundle";
                break;
            case "Daily 500MB SmileFlexy 2Mbps (7,000)":
                body="smileflexy_daily_500MB_bundle";
                break;
            case "3GB Data Bundle (75,000)":
                body="smile_3GB_Data_Bundle";
                break;
            case "7 Days UnLimited (75,000)":
                body="smile_7_days_UnLimited";
                break;
            case "30 Days UnLimited (179,000)":
                body="smile_30_Days_UnLimited";
                break;
            case "30 Days Unlimited Premium (330,000)":
                body="smile_30_days_UnLimited_premium";
                break;
            case "10GB Data Bundle (145,000)":
                body="smile_10GB_Data_Bundle";
                break;
            case "20GB Data Bundle (250,000)":
                body="smile_20GB_Data_Bundle";
                break;
            case "50GB Data Bundle (530,000)":
                body="smile_50GB_Data_Bundle";
                break;
            case "100GB Data Bundle (1,020,000)":
                body="smile_100GB_Data_Bundle";
                break;
            case "Smile Airtime":
                body="smile_Subscription";
                break;
            case "500MB Data Bundle (20,000)":
                body="smile_500MB_Data_Bundle";
                break;
            case "Daily 1.5GB SmileLite 2Mbps (12,000)":
                body="smile_1.5_Daily_Bundle";
                break;
            case "Smile 1GB Lite Data Bundle (32,000)":
                body="smile_1GB_Lite_Data_Bundle";
                break;
            case "Smile 1.5GB Lite Data Bundle (40,000)":
                body="smile_1.5GB_Lite_Data_Bundle";
                break;
            case "5GB Night and Weekend (60,000)":
                body="smile_5GB_Night_and_Weekend";
                break;
            case "10GB Night and Weekend (110,000)":
                body="smile_10GB_Night_and_Weekend";
                break;
            case "20GB Night and Weekend (200,000)":
                body="smile_20GB_Night_and_Weekend";
                break;
        }
        return body;
    }

    /**
     * Same exact-label mapping for tangerineDialog. These labels have no thousands separators, so
     * "Monthly 5GB (35000)" gives bill id tangerine_monthly_5GB and amount 35000.
     */
    private String tangerine_bill_id(String tangerine){
        String body = null;
        switch (tangerine) {
            case "Monthly 2GB (20000)":
                body = "tangerine_monthly_2GB";
                break;
            case "Monthly 5GB (35000)":
                body = "tangerine_monthly_5GB";
                break;
            case  "Monthly 15 GB (50000)":
                body = "tangerine_monthly_15GB";
                break;
            case  "Monthly 30GB (90000)":
                body = "tangerine_monthly_30GB";
                break;
            case  "Monthly 50GB (150000)":
                body = "tangerine_monthly_50GB";
                break;
        }
        return body;
    }

    /**
     * Exact-label mapping for roketelecomDialog. For example, "1 Week RokeSpot (5000)" gives bill
     * id rokespot_1_week and amount 5000, and any other label gives null.
     */
    private String rokeSpot_bill_id(String roke){
        String body=null;
        switch (roke) {
            case "1 Day RokeSpot (1000)":
                body = "rokespot_1_day";
                break;
            case "1 Week RokeSpot (5000)":
                body = "rokespot_1_week";
                break;
            case "1 Month RokeSpot (18000)":
                body = "rokespot_1_month";
                break;
        }
        return body;
    }
    /**
     * Exact-label mapping for utldata. These labels have no space before the parenthesis, as in
     * "Utl 100MB Daily(1000)", which the amount extraction still handles because it looks only for
     * the parentheses.
     */
    private String utl_data_id(String utl_data_id) {
        String body = null;
        switch (utl_data_id) {
            case "Utl 100MB Daily(1000)":
                body = "utl_data_100MB_Daily";
                break;
            case "Utl 50MB Daily(600)":
                body = "utl_data_50MB_Daily";
                break;
            case "Utl 100MB Weekly(2000)":
                body = "utl_data_100MB_Weekly";
                break;
            case "Utl 500MB Monthly(14500)":
                body = "utl_data_500MB_Monthly";
                break;
            case "Utl 1GB monthly(28000)":
                body = "utl_data_1GB_monthly";
                break;
            case "Utl 3GB Monthly(65000)":
                body = "utl_data_3GB_Monthly";
                break;
            case "Utl 5GB Monthly(100000)":
                body = "utl_data_5GB_Monthly";
                break;
            case "Utl 10GB Monthly(115000)":
                body = "utl_data_10GB_Monthly";
                break;
        }
        return body;
    }

    /**
     * Exact-label mapping for smartdata, using the same label style as utl_data_id. Unknown labels
     * give null.
     */
    private String smart_data_id(String smart) {
        String body = null;
        switch (smart) {

            case "Smart Daily 50MB(500)":
                body = "smart_data_Daily_50MB";
                break;
            case "Smart Daily 100MB(1000)":
                body = "smart_data_Daily_100MB";
                break;
            case "Smart Daily 200MB(1800)":
                body = "smart_data_Daily_200MB";
                break;
            case "Smart Daily 500MB(3500)":
                body = "smart_data_Daily_500MB";
                break;
            case "Smart Weekly 50MB(2000)":
                body = "smart_data_Weekly_50MB";
                break;
            case "Smart Weekly 100MB(3000)":
                body = "smart_data_Weekly_100MB";
                break;
            case "Smart Weekly 500MB(10000)":
                body = "smart_data_Weekly_500MB";
                break;
            case "Smart Monthly 100MB(4000)":
                // The concatenation gives smart_data_Monthly_100MB, in the same form as the
                // neighbouring ids.
                body = "smart_data_" + "Monthly_100MB";
                break;
            case "Smart Monthly 350MB(12000)":
                body = "smart_data_Monthly_350MB";
                break;
            case "Smart Monthly 500MB(18000)":
                body = "smart_data_Monthly_500MB";
                break;
            case "Smart Monthly 1GB(25000)":
                body = "smart_data_Monthly_1GB";
                break;
            case "Smart Monthly 2GB(40000)":
                body = "smart_data_Monthly_2GB";
                break;
            case "Smart Monthly 5GB(90000)":
                body = "smart_data_Monthly_5GB";
                break;
            case "Smart Monthly 10GB(122500)":
                body = "smart_data_Monthly_10GB";
                break;
            case "Smart 3-Month 1GB(40000)":
                body = "smart_data_3_Month_1GB";
                break;
            case "Smart 3-Month 2GB(65000)":
                body = "smart_data_3_Month_2GB";
                break;
            case "Smart 3-Month 5GB(115000)":
                body = "smart_data_3_Month_5GB";
                break;
            case "Smart 3-Month 10GB(155000)":
                body = "smart_data_3_Month_10GB";
                break;
            case "Smart 3-Month 20GB(290000)":
                body = "smart_data_3_Month_20GB";
                break;
        }
        return body;
    }

    /**
     * Finishes the activity explicitly and plays the reverse transition. The toolbar arrow also
     * ends up here.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
    }

    /**
     * Writes a verbose log entry tagged with the runtime class's simple name.
     */
    private void log(String message){
        Log.v(getClass().getSimpleName(),message);
    }
}
