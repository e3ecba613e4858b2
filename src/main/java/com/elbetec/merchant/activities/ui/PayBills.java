/*
 * Lets an agent take bill payments in two server round-trips. onCreate binds the layout and shows
 * or hides biller tiles by the stored agent country. Each tile's click handler opens a form dialog
 * that checks the input, normalises the customer phone number and calls initiate_bill_payment. A
 * successful initiation stores receipt_id, closes the form held in the dialog field and shows a
 * confirmation popup built from the server's customer details. Confirming there asks for the saved
 * PIN or the agent password, and only a match sends receipt_id to confirm_bill_payment_agent. The
 * dialog and receipt_id fields carry state between these steps, so each must be set before a later
 * step reads it.
 */
package com.elbetec.merchant.activities.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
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
import com.elbetec.merchant.activities.MainBottomActivity;
import com.elbetec.merchant.config.Utility;
import com.elbetec.merchant.controller.ElbeTecCore;
import com.elbetec.merchant.helper.Constants;
import com.elbetec.merchant.helper.PinJanTracker;
import com.elbetec.merchant.model.ElbeTecModel;
import com.elbetec.merchant.model.Confirm_model;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PayBills extends AppCompatActivity {

    /**
     * Receipt id from the most recent initiation response whose body reported success. pinDialog
     * and passwordDialog read it to confirm the payment. A response whose success flag is false
     * does not overwrite it, so it stays null until the first successful initiation in this
     * activity.
     */
    String receipt_id;
    Utility utility;
    /**
     * Body of the last HTTP-successful initiation, assigned just before statusReport is called
     * with it.
     */
    ElbeTecModel elbeTecModel;
    ElbeTecCore elbeTecCore;
    int amount;
    String bill_id;
    String customer_id;
    /**
     * Dialog currently treated as the open form. Every biller dialog method and pinDialog
     * overwrite it. The success path of initiate_bill_payment_agent dismisses whatever this field
     * holds when the response arrives, which is the form that started the request unless another
     * dialog was assigned in the meantime.
     */
    private Dialog dialog;

    /**
     * The views below are filled by ButterKnife.bind in onCreate and stay null before that call,
     * so anything that touches them, initialiseviews included, must run after it.
     */
    @BindView(R.id.ura)
    LinearLayout ura;

    @BindView(R.id.kcca)
    LinearLayout kcca;

    @BindView(R.id.tapandgo_linear)
    LinearLayout tapandgo_linear;

    @BindView(R.id.rwa_elec)
    LinearLayout rwa_elec;

    @BindView(R.id.rwa_water)
    LinearLayout rwa_water;

    @BindView(R.id.pay_tax)
    LinearLayout pay_tax;

    @BindView(R.id.transport_bills)
    LinearLayout transport_bills;

    @BindView(R.id.azam)
    LinearLayout azam;

    @BindView(R.id.dstv)
    LinearLayout dstv;

    @BindView(R.id.gotv)
    LinearLayout gotv;

    @BindView(R.id.startimes)
    LinearLayout startimes;

    @BindView(R.id.zuku)
    LinearLayout zuku;

    @BindView(R.id.tugende)
    LinearLayout tugende;

    @BindView(R.id.umeme)
    LinearLayout umeme;

    @BindView(R.id.yaka)
    LinearLayout yaka;

    @BindView(R.id.waterbills)
    LinearLayout waterbills;

    /**
     * Logo images inside the tiles. Only azam_image and tugende_image have click handlers here,
     * and each does exactly what its surrounding tile does.
     */
    @BindView(R.id.azam_image)
    ImageView azam_image;

    @BindView(R.id.dstv_image)
    ImageView dstv_image;

    @BindView(R.id.gotv_image)
    ImageView gotv_image;

    @BindView(R.id.star_times_image)
    ImageView star_times_image;

    @BindView(R.id.zuku_image)
    ImageView zuku_image;

    @BindView(R.id.tugende_image)
    ImageView tugende_image;

    @BindView(R.id.umeme_image)
    ImageView umeme_image;

    @BindView(R.id.yaka_image)
    ImageView yaka_image;

    @BindView(R.id.kcca_image)
    ImageView kcca_image;

    @BindView(R.id.ura_image)
    ImageView ura_image;

    @BindView(R.id.rwa_water_image)
    ImageView rwa_water_image;

    @BindView(R.id.rwa_elec_image)
    ImageView rwa_elec_image;

    @BindView(R.id.tapandgo_image)
    ImageView tapandgo_image;

    @BindView(R.id.nwsc_image)
    ImageView nwsc_image;

    @BindView(R.id.toolbar)
    Toolbar toolbar;



    /**
     * Order matters here: setContentView must come before ButterKnife.bind so the bound ids exist
     * in the view tree, and utility must exist before initialiseviews reads the country
     * preference.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_bills);
        ButterKnife.bind(this);
        // Client whose authenticated service issues both the initiate call and the confirm call.
        // It is created once per activity and shared by both steps.
        elbeTecCore = new ElbeTecCore();
        utility = new Utility(this);
        toolbar.setTitle(getString(R.string.pay_bils));
        toolbar.setNavigationIcon(R.drawable.backwhite);
        // The toolbar arrow goes through the overridden onBackPressed, so it opens
        // MainBottomActivity rather than simply closing this screen.
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        initialiseviews();
    }

    /**
     * Sets tile visibility from the stored agent_country string, compared ignoring case. For
     * "Uganda" it shows the listed billers and hides pay_tax, ura, kcca and the rwa_ and tapandgo
     * tiles. For "Rwanda" it hides rwa_water, rwa_elec, tapandgo_linear and transport_bills and
     * leaves every other tile as the layout defines it. For any other value nothing is changed.
     */
    private void initialiseviews() {
        if (utility.getPref(Constants.agent_country).equalsIgnoreCase("Uganda")){
            waterbills.setVisibility(View.VISIBLE);
            umeme.setVisibility(View.VISIBLE);
            yaka.setVisibility(View.VISIBLE);
            gotv.setVisibility(View.VISIBLE);
            zuku.setVisibility(View.VISIBLE);
            tugende.setVisibility(View.VISIBLE);
            azam.setVisibility(View.VISIBLE);
            transport_bills.setVisibility(View.VISIBLE);
            // These tiles stay hidden for this country; their handlers below only show a
            // coming-soon notice.
            pay_tax.setVisibility(View.GONE);
            ura.setVisibility(View.GONE);
            kcca.setVisibility(View.GONE);

            rwa_water.setVisibility(View.GONE);
            rwa_elec.setVisibility(View.GONE);
            tapandgo_linear.setVisibility(View.GONE);
        }else if (utility.getPref(Constants.agent_country).equalsIgnoreCase("Rwanda")){
            rwa_water.setVisibility(View.GONE);
            rwa_elec.setVisibility(View.GONE);
            tapandgo_linear.setVisibility(View.GONE);
            transport_bills.setVisibility(View.GONE);
        }
    }

    /**
     * Each tile handler below follows the same pattern: record an analytics event through
     * Utility.logAmplitudeEvent, then build and show that biller's form dialog.
     */
    @OnClick(2131363235)
    public void nws(){
        Utility.logAmplitudeEvent("NWSC_WATER_BILLS");
        paywaterbillsDialog();
    }

    @OnClick(R.id.umeme)
    public void umeme(){
        Utility.logAmplitudeEvent("UMEME_BILLS");
        umemeDialog();
    }

    @OnClick(R.id.yaka)
    public void yaka(){
        Utility.logAmplitudeEvent("YAKA_BILLS");
        yakaDialog();
    }

    @OnClick(R.id.dstv)
    public void dstv(){
        Utility.logAmplitudeEvent("DSTV_BILLS");
        dstvDialog();
    }

    @OnClick(R.id.gotv)
    public void gotv(){
        Utility.logAmplitudeEvent("GOTV_BILLS");
        gotvDialog();
    }

    @OnClick(R.id.azam)
    public void azam(){
        Utility.logAmplitudeEvent("AZAM_BILLS");
        azamDialog();
    }

    @OnClick(R.id.tugende)
    public void tugende(){
        Utility.logAmplitudeEvent("TUGENDE_BILLS");
        tugendeDialog();
    }

    /**
     * The logo has its own binding, so a tap on the image behaves exactly like a tap on the azam
     * tile and sends the same event name.
     */
    @OnClick(R.id.azam_image)
    public void azam_image(){
        Utility.logAmplitudeEvent("AZAM_BILLS");
        azamDialog();
    }

    @OnClick(R.id.tugende_image)
    public void tugende_image(){
        Utility.logAmplitudeEvent("TUGENDE_BILLS");
        tugendeDialog();
    }

    @OnClick(R.id.startimes)
    public void startimes(){
        Utility.logAmplitudeEvent("STARTIME_BILLS");
        startTimesDialog();
    }

    @OnClick(R.id.zuku)
    public void zuku(){
        Utility.logAmplitudeEvent("ZUKU_BILLS");
        zukuDialog();
    }

    /**
     * ura and kcca open no form; they show the later_version coming-soon message through
     * Utility.ComingSoon.
     */
    @OnClick(R.id.ura)
    public void ura(){
        Utility.logAmplitudeEvent("ZUKU_BILLS");
        utility.ComingSoon(this, getString(R.string.later_version));
    }

    @OnClick(R.id.kcca)
    public void kcca(){
        utility.ComingSoon(this, getString(R.string.later_version));
    }

    /**
     * Builds a one-line dropdown adapter over the account numbers Utility has remembered for the
     * given key. The list is copied into a new ArrayList, so the adapter holds its own list.
     */
    private ArrayAdapter<String> generateAdapter(String agentNumber){
        return new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, new ArrayList<>(utility.getAutoAccountNumbers(agentNumber)));
    }

    /**
     * Water-bill form. Proceed checks in this order: a location other than the "Select Location"
     * entry, then a non-empty account and amount, then a customer number. Only after all three
     * pass does it remember the account under the rwa_water key, build the phone number and start
     * the payment with isRemote false. Because of that flag, a later confirmed payment ends with
     * the transc_posted message rather than payment_success.
     */
    private void paywaterbillsDialog() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pay_water_bills_dialog);
        Button proceed = dialog.findViewById(R.id.proceed);
        AppCompatSpinner location = dialog.findViewById(R.id.location);
        EditText account = dialog.findViewById(R.id.account);
        EditText custom_numb = dialog.findViewById(R.id.custom_numb);
        EditText amount = dialog.findViewById(R.id.amount);
        TextView countryCode = dialog.findViewById(R.id.countryCode);
        log("sdfdsf " + Utility.getCountryCode(Constants.agent_country));
        // Only the visible prefix label depends on the country. The number sent to the server is
        // built below with Utility.getCountryCode("Uganda") for every country.
        if (utility.getPref(Constants.agent_country).equalsIgnoreCase("Uganda")) {
            countryCode.setText("+256");
            log("Country +++++++ " + Utility.getCountryCode(Constants.agent_country));
        }

        proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The location check runs first, so an unchanged location is reported even when
                // every text field is also empty.
                if (location.getSelectedItem().toString().equalsIgnoreCase("Select Location")){
                    utility.DialogMessage(PayBills.this, getString(R.string.select_location));
                }else if (account.getText().toString().isEmpty() || amount.getText().toString().isEmpty()) {
                    utility.DialogMessage(PayBills.this, getString(R.string.empty_field));
                } else {
                    if (custom_numb.getText().toString().isEmpty()){
                        utility.DialogMessage(PayBills.this, getString(R.string.enter_customer_number));
                    }else {
                        // saveAutoAccountNumber runs before the amount is parsed, so the account
                        // is remembered even when parsing then fails. Integer.parseInt throws on
                        // text such as "12a" or on "3000000000", which exceeds int; the catch
                        // turns any of these into the check_input message instead of a crash.
                        try {
                            utility.saveAutoAccountNumber("rwa_water", account.getText().toString());
                            String phoneNumber = custom_numb.getText().toString();
                            // The code is prepended before the spaces are stripped, so spaces in
                            // either part disappear. For example, "772 123 456" becomes the
                            // returned Uganda code followed by "772123456". replaceAll with " "
                            // removes only plain spaces, not tabs or other whitespace.
                            phoneNumber = Utility.getCountryCode("Uganda")+phoneNumber;
                            phoneNumber = phoneNumber.replaceAll(" ","");
                            log("---- phoneNumber --- "+phoneNumber);
                            log("get selected item "+location.getSelectedItem().toString()+" "+nswc_location_id(location.getSelectedItem().toString()));

                            // nswc_location_id returns null for display text it does not list, and
                            // that null is passed on as the bill id.
                            initiate_bill_payment(nswc_location_id(location.getSelectedItem().toString()),
                                    account.getText().toString(),
                                    Integer.parseInt(amount.getText().toString()),
                                    phoneNumber,
                                    PayBills.this, false);
                            // This event is recorded as soon as the request is queued, before any
                            // response has arrived.
                            Utility.logAmplitudeEvent("WATER_NWSC_PAY_"+account.getText().toString());
                        }catch (Exception e){ utility.DialogMessage(PayBills.this, getString(R.string.check_input)); }
                    }

                }
            }
        });

        // Focus and the forced soft keyboard come after show(), so the account field is ready for
        // typing as soon as the form appears.
        dialog.show();
        account.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Form for bill id postpaid_umeme, built on the shared paybill_dialog layout, whose amount
     * field is made visible here. Before the customer number, only the account number is checked.
     * An empty amount therefore reaches Integer.parseInt, which throws, and the catch shows
     * check_input. The payment is started with isRemote false.
     */
    private void umemeDialog() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.paybill_dialog);
        EditText amount = dialog.findViewById(R.id.amount);
        amount.setVisibility(View.VISIBLE);
        EditText accountNumber = dialog.findViewById(R.id.accountNumber);
        TextView title_bill = dialog.findViewById(R.id.title_bill);
        title_bill.setText(getString(R.string.pay_umeme_postpaid));
        Button proceed = dialog.findViewById(R.id.proceed);
        EditText custom_numb = dialog.findViewById(R.id.custom_numb);
        TextView countryCode = dialog.findViewById(R.id.countryCode);
        // The prefix label is set to the same fixed text whatever the agent's country.
        countryCode.setText("+256");

        proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (accountNumber.getText().toString().isEmpty()) {
                    log("Amount Entered : " + amount.getText().toString());
                    utility.DialogMessage(PayBills.this, getString(R.string.empty_field));
                } else {
                    if (custom_numb.getText().toString().isEmpty()){
                        utility.DialogMessage(PayBills.this, getString(R.string.enter_customer_number));
                    }else {
                        try {
                            utility.saveAutoAccountNumber("umeme", accountNumber.getText().toString());
                            String phoneNumber = custom_numb.getText().toString();
                            phoneNumber = Utility.getCountryCode("Uganda")+phoneNumber;
                            phoneNumber = phoneNumber.replaceAll(" ","");
                            log("---- phoneNumber --- "+phoneNumber);
                            initiate_bill_payment("postpaid_umeme", accountNumber.getText().toString(),Integer.parseInt(amount.getText().toString()), phoneNumber, PayBills.this, false);
                            // The event name carries the normalised phone number, so each customer
                            // number gives a distinct event.
                            Utility.logAmplitudeEvent("UMEME_"+phoneNumber);
                        }catch (Exception e){ utility.DialogMessage(PayBills.this, getString(R.string.check_input)); }

                    }
                }
            }
        });

        dialog.show();
        accountNumber.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Form for bill id prepaid_umeme. Unlike umemeDialog, it requires the amount together with the
     * account before checking the customer number, and it is shown through dialogDismiss, which
     * keeps the keyboard hidden. The payment is started with isRemote false.
     */
    private void yakaDialog() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.paybill_dialog);
        TextView title_bill = dialog.findViewById(R.id.title_bill);
        title_bill.setText(getString(R.string.pay_yaka));
        Button proceed = dialog.findViewById(R.id.proceed);
        EditText amount = dialog.findViewById(R.id.amount);
        EditText accountNumber = dialog.findViewById(R.id.accountNumber);
        EditText custom_numb = dialog.findViewById(R.id.custom_numb);
        TextView countryCode = dialog.findViewById(R.id.countryCode);
        countryCode.setText("+256");

        proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (accountNumber.getText().toString().isEmpty() || amount.getText().toString().isEmpty()) {
                    utility.DialogMessage(PayBills.this, getString(R.string.empty_field));
                } else {
                    if (custom_numb.getText().toString().isEmpty()){
                        utility.DialogMessage(PayBills.this, getString(R.string.enter_customer_number));
                    }else {
                        try {
                            utility.saveAutoAccountNumber("yaka", accountNumber.getText().toString());

                            String phoneNumber = custom_numb.getText().toString();
                            phoneNumber = Utility.getCountryCode("Uganda")+phoneNumber;
                            phoneNumber = phoneNumber.replaceAll(" ","");
                            log("---- phoneNumber --- "+phoneNumber);
                            initiate_bill_payment("prepaid_umeme", accountNumber.getText().toString(),Integer.parseInt(amount.getText().toString()), phoneNumber, PayBills.this, false);
                            Utility.logAmplitudeEvent("PAY_FOR_YAKA_ACCOUNT_NUMBER:" + accountNumber.getText().toString() + "AND_NUMBER_" + phoneNumber);
                        }catch (Exception e){ utility.DialogMessage(PayBills.this, getString(R.string.check_input)); }
                    }
                }
            }
        });

        dialogDismiss(accountNumber, dialog);
    }

    /**
     * Focuses the given field, shows the dialog, then sets the activity window's soft input mode
     * to always hidden. The keyboard is therefore not forced open here, unlike in
     * paywaterbillsDialog and umemeDialog. The mode is set on the activity's window, not on the
     * dialog's own window.
     */
    private void dialogDismiss(EditText accountNumber, Dialog dialog) {
        accountNumber.requestFocus();
        dialog.show();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * Package form. The package comes from a spinner and is mapped to a bill id by
     * dstv_package_id, and the amount is sent as 0 because the package decides the price. Checks
     * run in order: empty selection, the "Select Package" entry, account number, customer number.
     * It uses the five-argument initiate_bill_payment, so isRemote is true and a confirmed payment
     * ends with payment_success.
     */
    private void dstvDialog() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dstv_dialog);
        Button proceed = dialog.findViewById(R.id.proceed);
        AppCompatSpinner packageType = dialog.findViewById(R.id.packageType);
        TextView tv = dialog.findViewById(R.id.please_confirm);
        tv.setText(getString(R.string.please_customer_decode));
        EditText accountNumber = dialog.findViewById(R.id.dstvAcct);
        EditText custom_numb = dialog.findViewById(R.id.custom_numb);
        TextView countryCode = dialog.findViewById(R.id.countryCode);
        TextView title_bill = dialog.findViewById(R.id.title_bill);
        title_bill.setText(getString(R.string.pay_dstv));
        countryCode.setText("+256");

        proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (packageType.getSelectedItem().toString().isEmpty()) {
                    utility.DialogMessage(PayBills.this, getString(R.string.empty_field));
                } else if (packageType.getSelectedItem().toString().equalsIgnoreCase("Select Package")){
                    utility.DialogMessage(PayBills.this, getString(R.string.select_package));
                } else {
                    if (accountNumber.getText().toString().isEmpty()){
                        utility.DialogMessage(PayBills.this, getString(R.string.enter_accnt_nmb));
                    }else if (custom_numb.getText().toString().isEmpty()){
                        utility.DialogMessage(PayBills.this, getString(R.string.enter_customer_number));
                    }else {
                        try {
                            utility.saveAutoAccountNumber("dstv", accountNumber.getText().toString());
                            String dstvPackage = packageType.getSelectedItem().toString();
                            log(" amount only "+dstvPackage);
                            log("Package Sent : " + packageType.getSelectedItem().toString());
                            String phoneNumber = custom_numb.getText().toString();
                            phoneNumber = Utility.getCountryCode("Uganda")+phoneNumber;
                            phoneNumber = phoneNumber.replaceAll(" ","");
                            log("---- phoneNumber --- "+phoneNumber);
                            // A package label that dstv_package_id does not list gives a null bill
                            // id, which is sent as it is.
                            initiate_bill_payment(dstv_package_id(dstvPackage), accountNumber.getText().toString(),
                                    0, phoneNumber, PayBills.this);
                        }catch (Exception e){ utility.DialogMessage(PayBills.this, getString(R.string.check_input)); }

                    }
                }
            }
        });

        dialogDismiss(accountNumber, dialog);
    }

    /**
     * Same flow as dstvDialog but mapped through azam_package_id, and the only package check is
     * for empty text. Any selected label that azam_package_id does not list yields a null bill id.
     * The amount is 0 and isRemote is true.
     */
    private void azamDialog() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.azam_dialog);
        Button proceed = dialog.findViewById(R.id.proceed);
        AppCompatSpinner packageType = dialog.findViewById(R.id.packageType);
        EditText account = dialog.findViewById(R.id.azamAccount);
        EditText custom_numb = dialog.findViewById(R.id.custom_numb);
        // The variables are crossed with the ids: title_bill refers to the please_confirm view and
        // tv to the title_bill view. The decoder prompt and the title therefore land on the views
        // their ids name.
        TextView title_bill = dialog.findViewById(R.id.please_confirm); title_bill.setText(getString(R.string.please_customer_decode));
        TextView countryCode = dialog.findViewById(R.id.countryCode);
        TextView tv = dialog.findViewById(R.id.title_bill); tv.setText(getString(R.string.pay_azam));
        countryCode.setText("+256");

        proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (account.getText().toString().isEmpty() || packageType.getSelectedItem().toString().isEmpty()) {
                    utility.DialogMessage(PayBills.this, getString(R.string.empty_field));
                } else {
                    if (custom_numb.getText().toString().isEmpty()){
                        utility.DialogMessage(PayBills.this, getString(R.string.enter_customer_number));
                    }else {
                        try {
                            utility.saveAutoAccountNumber("azam", account.getText().toString());

                            String azam_package = packageType.getSelectedItem().toString();
                            log(" amount only "+azam_package);
                            String phoneNumber = custom_numb.getText().toString();
                            phoneNumber = Utility.getCountryCode("Uganda")+phoneNumber;
                            phoneNumber = phoneNumber.replaceAll(" ","");
                            log("---- phoneNumber --- "+phoneNumber);

                            initiate_bill_payment(azam_package_id(azam_package), account.getText().toString(),
                                    0, phoneNumber, PayBills.this);

                        }catch (Exception e){ utility.DialogMessage(PayBills.this, getString(R.string.check_input)); }
                    }
                }
            }
        });

        dialogDismiss(account, dialog);
    }

    /**
     * Same structure as azamDialog for the gotv_dialog layout. The selected package goes through
     * dstv_package_id, whose switch also holds the Gotv labels. The amount is sent as 0 and
     * isRemote is true.
     */
    private void gotvDialog() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.gotv_dialog);
        Button proceed = dialog.findViewById(R.id.proceed);
        AppCompatSpinner packageType = dialog.findViewById(R.id.packageType);
        EditText account = dialog.findViewById(R.id.gotvAcct);
        EditText custom_numb = dialog.findViewById(R.id.custom_numb);
        TextView title_bill = dialog.findViewById(R.id.please_confirm); title_bill.setText(getString(R.string.please_customer_decode));
        TextView countryCode = dialog.findViewById(R.id.countryCode);
        TextView tv = dialog.findViewById(R.id.title_bill); tv.setText(getString(R.string.pay_gotv));
        countryCode.setText("+256");

        proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (account.getText().toString().isEmpty() || packageType.getSelectedItem().toString().isEmpty()) {
                    utility.DialogMessage(PayBills.this, getString(R.string.empty_field));
                } else {
                    if (custom_numb.getText().toString().isEmpty()){
                        utility.DialogMessage(PayBills.this, getString(R.string.enter_customer_number));
                    }else {
                        try {
                            utility.saveAutoAccountNumber("gotv", account.getText().toString());
                            String gotv_package = packageType.getSelectedItem().toString();
                            log(" amount only "+gotv_package);
                            String phoneNumber = custom_numb.getText().toString();
                            phoneNumber = Utility.getCountryCode("Uganda")+phoneNumber;
                            phoneNumber = phoneNumber.replaceAll(" ","");
                            log("---- phoneNumber --- "+phoneNumber);

                            initiate_bill_payment(dstv_package_id(gotv_package), account.getText().toString(),
                                    0, phoneNumber, PayBills.this);
                        }catch (Exception e){ utility.DialogMessage(PayBills.this, getString(R.string.check_input)); }
                    }
                }
            }
        });

        dialogDismiss(account, dialog);
    }

    /**
     * Amount-based form on the shared paybill_dialog layout that sends bill id star_times with
     * isRemote true. All fields are checked first, and the account is remembered before the
     * country test. The request itself is only started when the stored country is "Uganda",
     * compared ignoring case.
     */
    private void startTimesDialog() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.paybill_dialog);
        TextView title_bill = dialog.findViewById(R.id.title_bill);
        title_bill.setText(getString(R.string.pay_startimes_paytv));
        TextView tv2 = dialog.findViewById(R.id.please_confirm);
        EditText accountNumber = dialog.findViewById(R.id.accountNumber);
        EditText custom_numb = dialog.findViewById(R.id.custom_numb);
        tv2.setText(getString(R.string.please_customer_decode));
        Button proceed = dialog.findViewById(R.id.proceed);
        EditText amount = dialog.findViewById(R.id.amount);
        TextView countryCode = dialog.findViewById(R.id.countryCode);
        countryCode.setText("+256");

        proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (accountNumber.getText().toString().isEmpty() || amount.getText().toString().isEmpty()) {
                    utility.DialogMessage(PayBills.this, getString(R.string.empty_field));
                } else {
                    if (custom_numb.getText().toString().isEmpty()){
                        utility.DialogMessage(PayBills.this, getString(R.string.enter_customer_number));
                    }else {
                        try {
                            utility.saveAutoAccountNumber("star_times", accountNumber.getText().toString());
                            String phoneNumber = custom_numb.getText().toString();
                            phoneNumber = Utility.getCountryCode("Uganda")+phoneNumber;
                            phoneNumber = phoneNumber.replaceAll(" ","");
                            log("---- phoneNumber --- "+phoneNumber);
                            if (utility.getPref(Constants.agent_country).equalsIgnoreCase("Uganda")) {
                                initiate_bill_payment("star_times", accountNumber.getText().toString(),
                                        Integer.parseInt(amount.getText().toString()), custom_numb.getText().toString(), PayBills.this);
                                } else if (utility.getPref(Constants.agent_country).equalsIgnoreCase("Rwanda")) {

                            }
                        }catch (Exception e){ utility.DialogMessage(PayBills.this, getString(R.string.check_input));}
                    }
                }
            }
        });

        dialogDismiss(accountNumber, dialog);
    }

    /**
     * Same flow as startTimesDialog with bill id tugende. Its please_confirm text is set but then
     * made INVISIBLE, which hides the text while keeping its space in the layout.
     */
    private void tugendeDialog() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.paybill_dialog);
        TextView title_bill = dialog.findViewById(R.id.title_bill);
        title_bill.setText(getString(R.string.pay_tugende));
        TextView tv2 = dialog.findViewById(R.id.please_confirm); EditText accountNumber = dialog.findViewById(R.id.accountNumber);
        EditText custom_numb = dialog.findViewById(R.id.custom_numb);
        tv2.setText(getString(R.string.please_customer_decode));
        tv2.setVisibility(View.INVISIBLE);
        Button proceed = dialog.findViewById(R.id.proceed);
        EditText amount = dialog.findViewById(R.id.amount);
        TextView countryCode = dialog.findViewById(R.id.countryCode);
        countryCode.setText("+256");

        proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (accountNumber.getText().toString().isEmpty() || amount.getText().toString().isEmpty()) {
                    utility.DialogMessage(PayBills.this, getString(R.string.empty_field));
                } else {
                    if (custom_numb.getText().toString().isEmpty()){
                        utility.DialogMessage(PayBills.this, getString(R.string.enter_customer_number));
                    }else {
                        try {
                            utility.saveAutoAccountNumber("tugende", accountNumber.getText().toString());
                            String phoneNumber = custom_numb.getText().toString();
                            phoneNumber = Utility.getCountryCode("Uganda")+phoneNumber;
                            phoneNumber = phoneNumber.replaceAll(" ","");
                            log("---- phoneNumber --- "+phoneNumber);
                            if (utility.getPref(Constants.agent_country).equalsIgnoreCase("Uganda")) {
                                initiate_bill_payment("tugende", accountNumber.getText().toString(),
                                        Integer.parseInt(amount.getText().toString()), custom_numb.getText().toString(), PayBills.this);
                            } else if (utility.getPref(Constants.agent_country).equalsIgnoreCase("Rwanda")) {

                            }
                        }catch (Exception e){ utility.DialogMessage(PayBills.this, getString(R.string.check_input)); }
                    }
                }
            }
        });

        dialogDismiss(accountNumber, dialog);
    }

    /**
     * Amount-based form sending bill id zuku_tv with isRemote true. Its proceed handler dismisses
     * the form before any check, so an empty-field or customer-number message appears after the
     * form has already closed, and the agent must reopen it from the tile.
     */
    private void zukuDialog() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.paybill_dialog);
        TextView title_bill = dialog.findViewById(R.id.title_bill); title_bill.setText(getString(R.string.pay_zuku_paytv));
        TextView tv2 = dialog.findViewById(R.id.please_confirm); tv2.setText(getString(R.string.please_customer_decode));
        Button proceed = dialog.findViewById(R.id.proceed);
        EditText accountNumber = dialog.findViewById(R.id.accountNumber);
        EditText custom_numb = dialog.findViewById(R.id.custom_numb);
        EditText amount = dialog.findViewById(R.id.amount);
        TextView countryCode = dialog.findViewById(R.id.countryCode);
        countryCode.setText("+256");

        proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (accountNumber.getText().toString().isEmpty() || amount.getText().toString().isEmpty()) {
                    utility.DialogMessage(PayBills.this, getString(R.string.empty_field));
                } else {
                    if (custom_numb.getText().toString().isEmpty()){
                        utility.DialogMessage(PayBills.this, getString(R.string.enter_customer_number));
                    }else {
                        try {
                            utility.saveAutoAccountNumber("zuku_tv", accountNumber.getText().toString());
                            String phoneNumber = custom_numb.getText().toString();
                            phoneNumber = Utility.getCountryCode("Uganda")+phoneNumber;
                            phoneNumber = phoneNumber.replaceAll(" ","");
                            log("---- phoneNumber --- "+phoneNumber);
                            initiate_bill_payment("zuku_tv", accountNumber.getText().toString(),
                                    Integer.parseInt(amount.getText().toString()), phoneNumber, PayBills.this);
                        } catch (Exception e) {
                            log("Dismiss Dialog "+e.getLocalizedMessage() +" "+e.getMessage());
                            utility.DialogMessage(PayBills.this, getString(R.string.check_input)); }
                    }
                }
            }
        });

        dialogDismiss(accountNumber, dialog);
    }

    /**
     * Overload without the flag, used by the package forms and the star_times, tugende and zuku_tv
     * forms. They all get isRemote true, which in the confirm response selects payment_success
     * over transc_posted.
     */
    private void initiate_bill_payment(String billId, String billaccount, int billAmount, String customerId, Context context){
        initiate_bill_payment_internal(billId, billaccount, billAmount, customerId, context, true);
    }

    /**
     * Overload with an explicit flag, used by the water, postpaid_umeme and prepaid_umeme forms,
     * all of which pass false.
     */
    private void initiate_bill_payment(String billId, String billaccount, int billAmount, String customerId, Context context, boolean isRemote){
        initiate_bill_payment_internal(billId, billaccount, billAmount, customerId, context, isRemote);
    }

    /**
     * Single point through which both overloads reach the network call, carrying the flag through
     * unchanged.
     */
    private void initiate_bill_payment_internal(String billId, String billaccount, int billAmount, String customerId, Context context, boolean isRemote){
        initiate_bill_payment_agent(billId, billaccount, billAmount, customerId, context, isRemote);
    }

    /**
     * Sends the bill to the server, using the agent's stored phone number and password as
     * credentials. If utility.isOnline fails, it only shows the no-connection dialog and sends
     * nothing. Otherwise a non-cancelable progress dialog covers the screen until Retrofit calls
     * onResponse or onFailure, and each of those dismisses it first. On HTTP success the form in
     * the dialog field is closed and the body goes to statusReport, carrying billAmount and
     * isRemote on to the confirmation step.
     */
    private void initiate_bill_payment_agent(
            String billId,
            String billaccount,
            int billAmount,
            String customerId,
            Context context,
            boolean isRemote) {
        if (utility.isOnline(this)) {
            log("phone number user "+utility.getPref(Constants.agent_phone_number));
            // The request body is an ElbeTecModel built from the bill id, account, amount and
            // customer id; for package forms the amount is 0.
            Call<ElbeTecModel> elbeTecModelCall = elbeTecCore.getElbeTecServiceWithAuth(
                    context,
                    utility.getPref(Constants.agent_phone_number),
                    utility.getPref(Constants.agent_password)).initiate_bill_payment(new ElbeTecModel(billId,billaccount, billAmount, customerId));
            log("Amount Entered : "+String.valueOf(billAmount));

            SweetAlertDialog        pDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE)
                    .setTitleText(getString(R.string.initia_paymnt));
            pDialog.show();
            // Making the progress dialog non-cancelable keeps a back press or outside tap from
            // removing it while the call is still in flight.
            pDialog.setCancelable(false);
            elbeTecModelCall.enqueue(new Callback<ElbeTecModel>() {
                @Override
                public void onResponse(Call<ElbeTecModel> call, Response<ElbeTecModel> response) {
                    Utility.dismissDialog(pDialog, PayBills.this);
                    try {
                        if (response.isSuccessful()){
                            // The form is closed only on HTTP success. On an error status it stays
                            // open behind the server-error message, so the agent can correct the
                            // input and press proceed again.
                            dialog.dismiss();
                            // receipt_id changes only when the body reports success. On a false
                            // flag it keeps whatever value it had, and statusReport shows the
                            // server message instead of the popup.
                            if (response.body().getSuccess()) receipt_id = response.body().getPayloadModel().getReceipt_id();
                            elbeTecModel = response.body();
                            statusReport(elbeTecModel, billAmount,isRemote);
                            // Sent for every HTTP-successful response, including bodies whose
                            // success flag is false.
                            Utility.logAmplitudeEvent("PAY_BILL_SUCCESS");
                        }else {
                            utility.MessageErrorServer(PayBills.this, response.code() + " " + response.message());
                        }
                    }catch (Exception e){
                        log("yake issue----- "+e.getMessage());

                        AlertDialog alertDialog = new AlertDialog.Builder(PayBills.this).create();
                        alertDialog.setTitle("Oops!");
                        alertDialog.setMessage("Minimum amount is 1,000 shillings");
                        // The alert has no buttons, so cancelling it by back press or an outside
                        // tap is how it closes.
                        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                alertDialog.dismiss();
                            }
                        });
                        alertDialog.show();
                    }

                }

                @Override
                public void onFailure(Call<ElbeTecModel> call, Throwable t) {
                    // Retrofit calls this for network or conversion failures, including timeouts.
                    // The progress dialog closes, the no-connection dialog appears and the form
                    // stays open.
                    Utility.dismissDialog(pDialog, PayBills.this);
                    utility.NoConnectionDiaologSetting(PayBills.this);
                    Utility.logAmplitudeEvent("CONNECTION_ERROR_PAY_BILLS");
                    t.printStackTrace();
                }
            });
        } else {
            utility.NoConnectionDiaologSetting(this);
        }
    }

    /**
     * Turns a successful initiation body into the confirmation popup by reading amount, payment
     * item, customer name, balance and fees from the customer details, all as strings. A null
     * model does nothing. A body whose success flag is false shows its message through
     * MessageErrorServer. A missing payload or customer details throws inside the try and is only
     * printed, so the agent then sees no popup.
     */
    private void statusReport(ElbeTecModel elbeTecModel, int amount, boolean isRemote) {
        if (elbeTecModel != null) {
            if (elbeTecModel.getSuccess()) {
                try
                {
                    String total = elbeTecModel.getPayloadModel().getCustomer_details().getAmount();
                    String payingFor = elbeTecModel.getPayloadModel().getCustomer_details().getPaymentItem();
                    String customerName = elbeTecModel.getPayloadModel().getCustomer_details().getCustomerName();
                    String outstandingBal = elbeTecModel.getPayloadModel().getCustomer_details().getBalance();
                    String fees = elbeTecModel.getPayloadModel().getCustomer_details().getFees();

                    // amount is the integer the agent typed, 0 for package forms. It is shown next
                    // to the server's total so the agent can compare the two before confirming.
                    confirmPopUpBalance(customerName,
                            total, payingFor,
                            outstandingBal, fees,
                            amount, isRemote);
                    Utility.logAmplitudeEvent("CONFRIM_PAY_BILLS_"+isRemote);
                }catch (Exception e){ e.printStackTrace(); }
            } else {
                utility.MessageErrorServer(this, elbeTecModel.getMessage());
            }
        }
    }

    /**
     * Shows the server-quoted bill for the agent to check, with each label built by string
     * concatenation. The dialog here is a local variable that shadows the field, so the dialog
     * field still points at the form. Pressing confirm is the only way from here to the PIN or
     * password step.
     */
    private void confirmPopUpBalance(
            String customerName,
            String totalAmount,
            String payingItem,
            String balance,
            String fees,
            int amount, boolean isRemote){
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.instructions_dialog);
        Button confirm = dialog.findViewById(R.id.confirm);
        TextView customerNameTV = dialog.findViewById(R.id.customerName);
        TextView paymentItemTV = dialog.findViewById(R.id.paymentItem);
        TextView amountTV = dialog.findViewById(R.id.amount);
        TextView balanceTV = dialog.findViewById(R.id.balance);
        TextView feesTV = dialog.findViewById(R.id.fees);
        TextView amountEnteredTV = dialog.findViewById(R.id.amount_entered);
        log("balance "+balance);

        customerNameTV.setText("Customer : "+customerName);
        amountEnteredTV.setText("Amount : "+String.valueOf(amount));
        feesTV.setText("Transaction fees: "+fees);
        amountTV.setText("Total Amount: "+totalAmount);
        balanceTV.setText("Outstanding Balance: "+balance);
        // replace changes every underscore, so a payment item of "monthly_fee" is shown as "Paying
        // for: monthly fee". A null payment item would throw here, and statusReport's catch
        // absorbs that.
        paymentItemTV.setText("Paying for: "+payingItem.replace("_"," "));

        amountTV.setVisibility(View.VISIBLE);
        amountEnteredTV.setVisibility(View.VISIBLE);
        feesTV.setVisibility(View.VISIBLE);
        log("=====Amount===");
        log("Customer Name : "+customerName);
        log("Amount : "+String.valueOf(amount));
        log("Transaction fees: "+fees);
        log("Total : "+totalAmount);
        log("Outstanding Balance "+balance);
        log("Paying For : "+payingItem);
        Utility.logAmplitudeEvent("CONFIRM_BILLS_"+totalAmount);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // A stored my_setPin of "yes", in any case, leads to the four-digit PIN pad. Any
                // other value falls back to the password form. The isRemote flag is passed on to
                // either one.
                if (utility.getPref(Constants.my_setPin).equalsIgnoreCase("yes")) {
                    pinDialog(isRemote);
                }else passwordDialog(isRemote);

            }
        });

        dialog.show();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Forces the soft keyboard open together with the popup.
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT | InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * PIN entry. It reassigns the dialog field to the PIN dialog and reacts to every text change
     * of the PinJanTracker. Nothing happens until exactly four characters are entered. A match
     * against my_save_pin, compared ignoring case, closes the dialog and confirms receipt_id. A
     * mismatch resets the pad and shows the warning and counter views.
     */
    private void pinDialog(boolean isRemote) {
        dialog = new Dialog(PayBills.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pin_dialog);
        TextView wrongpin_txt = dialog.findViewById(R.id.wrongpin_txt);
        TextView enter_pin = dialog.findViewById(R.id.enter_pin);
        PinJanTracker  mpinPass = dialog.findViewById(R.id.pin_code_view);
        TextView start_counting = dialog.findViewById(R.id.start_counting);
        TextView warmingCount = dialog.findViewById(R.id.warningCount);
        EditText enter_amount = dialog.findViewById(R.id.enter_amount);
        mpinPass.setKeyTextColor(R.color.black_shade);
        mpinPass.setEmptyDrawable(R.drawable.empty_dot);
        mpinPass.setFilledDrawable(R.drawable.filled_dot);
        enter_amount.setVisibility(View.GONE);

        mpinPass.setOnTextChangeListener(new PinJanTracker.TextChangeListener() {
            @Override
            public void onTextChanged(String s) {
                if (s.length() == 4) {
                    if (s.equalsIgnoreCase(utility.getPref(Constants.my_save_pin))){
                        log("Pin Is correct");
                        // A correct PIN with an empty receipt_id leaves the dialog open with no
                        // message. Both country branches make the same call, and for any other
                        // stored country nothing is confirmed.
                        if (!receipt_id.isEmpty()){
                            dialog.dismiss();
                            if (utility.getPref(Constants.agent_country).equalsIgnoreCase("Uganda")){
                                confirm_bill_payment_agent(receipt_id,PayBills.this,isRemote);
                                log("Uganda Confirm Bill Customer");
                            }else if (utility.getPref(Constants.agent_country).equalsIgnoreCase("Rwanda")){
                                confirm_bill_payment_agent(receipt_id,PayBills.this,isRemote);
                                log("Rwanda Confirm Bill Customer");
                            }
                        }
                    }else {
                        mpinPass.reset();
                        start_counting.setVisibility(View.VISIBLE);
                        wrongpin_txt.setVisibility(View.VISIBLE);
                        enter_pin.setVisibility(View.GONE);
                        warmingCount.setVisibility(View.VISIBLE);
                        // The counter is a field on Constants rather than on this dialog, so wrong
                        // attempts add up across PIN dialogs; nothing in this file resets it.
                        // After misses one to four the label shows the counting text followed by
                        // the count, for example 4, and the fifth miss calls logoutUser instead.
                        Constants.clickcount++;
                        if (Constants.clickcount == 5){
                            utility.logoutUser();
                        }else {
                            warmingCount.setText(getString(R.string.warming_count));
                            start_counting.setText(getString(R.string.counting)+Constants.clickcount);
                        }
                    }
                }
            }
        });

        dialog.show();
    }

    /**
     * Password fallback. Proceed compares the typed text, case-sensitively, with the stored
     * agent_password. An empty field or a mismatch shows valid_password. A match with an empty
     * receipt_id shows null_id and keeps the dialog open. The dialog is local, so the dialog field
     * still refers to the earlier form.
     */
    private void passwordDialog(boolean isRemote) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.password_dialog);
        Button cancel_btn = dialog.findViewById(R.id.cancel_btn);
        Button proceed = dialog.findViewById(R.id.proceed);
        TextView errorMsg = dialog.findViewById(R.id.errorMsg);
        EditText password = dialog.findViewById(R.id.password);
        EditText amount = dialog.findViewById(R.id.enter_amount);
        amount.setVisibility(View.GONE);

        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!password.getText().toString().isEmpty() && password.getText().toString().equals(utility.getPref(Constants.agent_password))) {
                    if (!receipt_id.isEmpty()){
                        dialog.dismiss();
                        // Only "Uganda" and "Rwanda" go on to confirm. For any other stored
                        // country the dialog closes without a request.
                        if (utility.getPref(Constants.agent_country).equalsIgnoreCase("Uganda")){
                            log("My Country:: "+utility.getPref(Constants.agent_country));
                            confirm_bill_payment_agent(receipt_id, PayBills.this, isRemote);
                            Utility.logAmplitudeEvent("PAY_BILL_SUCCESS_"+isRemote);
                        }else if (utility.getPref(Constants.agent_country).equalsIgnoreCase("Rwanda")){
                            confirm_bill_payment_agent(receipt_id, PayBills.this, isRemote);
                            log("My Country:: "+utility.getPref(Constants.agent_country));
                        }
                    }else {
                        errorMsg.setText(R.string.null_id);
                    }
                } else {
                    errorMsg.setText(R.string.valid_password);
                }
            }
        });

        // Shown through dialogDismiss, so the password field gets focus while the keyboard stays
        // hidden.
        dialogDismiss(password, dialog);
    }




    /**
     * Second step: sends only receipt_id in a Confirm_model with the same stored credentials.
     * There is no isOnline check here, so an offline device goes through onFailure to the
     * no-connection dialog. A successful body ends with payment_success when isRemote is true and
     * transc_posted otherwise. A false flag shows the server message, and an HTTP error shows the
     * status code and message.
     */
    private void confirm_bill_payment_agent(String receipt_id, Context context, boolean isRemote) {
        log("phone number user "+utility.getPref(Constants.agent_phone_number));
        Call<ElbeTecModel> elbeTecModelCall = elbeTecCore.getElbeTecServiceWithAuth(
                context,
                utility.getPref(Constants.agent_phone_number),
                utility.getPref(Constants.agent_password)).confirm_bill_payment_agent(new Confirm_model(receipt_id));

        // The progress dialog is non-cancelable and is closed first in both callbacks before any
        // message appears.
        SweetAlertDialog         pDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE)
                .setTitleText(getString(R.string.confirm_payment));
        pDialog.show();
        pDialog.setCancelable(false);

        elbeTecModelCall.enqueue(new Callback<ElbeTecModel>() {
            @Override
            public void onResponse(Call<ElbeTecModel> call, Response<ElbeTecModel> response) {
                Utility.dismissDialog(pDialog, PayBills.this);
                if (response.isSuccessful()){
                    if (response.body().getSuccess()){
                        if (isRemote) {
                            utility.SuccessMessage(context, getString(R.string.payment_success));
                            Utility.logAmplitudeEvent("PAYMENT SUCCESSFUL");
                        }else {
                            utility.PostMessage(context, getString(R.string.transc_posted));
                            Utility.logAmplitudeEvent("TRANSACTION_POSTED");
                        }
                    }else {
                        utility.DialogMessage(context, response.body().getMessage());
                    }
                }else {
                    utility.MessageErrorServer(PayBills.this, response.code() + " " + response.message());
                }
            }

            @Override
            public void onFailure(Call<ElbeTecModel> call, Throwable t) {
                Utility.dismissDialog(pDialog, PayBills.this);
                t.printStackTrace();
                utility.NoConnectionDiaologSetting(PayBills.this);
            }
        });
    }

    /**
     * Variant that also sends the amount in the Confirm_model. Its handling matches the
     * receipt-only version, except that an HTTP error response shows nothing once the progress
     * dialog closes.
     */
    private void confirm_bill_payment_agent(String receipt_id, int amount, Context context, boolean isRemote){
        log("phone number user "+utility.getPref(Constants.agent_phone_number));
        Call<ElbeTecModel> elbeTecModelCall = elbeTecCore.getElbeTecServiceWithAuth(
                context,
                utility.getPref(Constants.agent_phone_number),
                utility.getPref(Constants.agent_password)).confirm_bill_payment_agent(new Confirm_model(receipt_id, amount));

        SweetAlertDialog         pDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE)
                .setTitleText(getString(R.string.confirm_payment));
        pDialog.show();
        pDialog.setCancelable(false);

        elbeTecModelCall.enqueue(new Callback<ElbeTecModel>() {
            @Override
            public void onResponse(Call<ElbeTecModel> call, Response<ElbeTecModel> response) {
                Utility.dismissDialog(pDialog, PayBills.this);
                if (response.isSuccessful()){
                    if (response.body().getSuccess()){
                        if (isRemote) {
                            utility.SuccessMessage(context, getString(R.string.payment_success));
                            Utility.logAmplitudeEvent("PAYMENT SUCCESSFUL");
                        }else {
                            utility.PostMessage(context, getString(R.string.transc_posted));
                            Utility.logAmplitudeEvent("TRANSACTION_POSTED");
                        }
                    }else {
                        utility.DialogMessage(context, response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<ElbeTecModel> call, Throwable t) {
                Utility.dismissDialog(pDialog, PayBills.this);
                t.printStackTrace();
                utility.NoConnectionDiaologSetting(PayBills.this);
            }
        });
    }

    /**
     * Maps the spinner's display text to a location id by exact, case-sensitive match. For
     * example, "Kampala" gives "nswc_kampala" and "Others" gives "nswc_other_areas". Any text not
     * listed returns null. Renaming a spinner entry without updating this switch sends a null bill
     * id.
     */
    private String nswc_location_id(String entry){
        String location = null;
        switch (entry){
            case "Kampala":
                location = "nswc_kampala";
                break;

            case "Entebbe":
                location = "nswc_entebbe";
                break;

            case "Jinja":
                location = "nswc_jinja";
                break;

            case "Kajjansi":
                location = "nswc_kajjansi";
                break;

            case "Kawuku":
                location = "nswc_kawuku";
                break;

            case "Iganga":
                location = "nswc_iganga";
                break;

            case "Lugazi":
                location = "nswc_lugazi";
                break;

            case "Mukono":
                location = "nswc_mukono";
                break;

            case "Others":
                location = "nswc_other_areas";
                break;
        }
        return location;
    }

    /**
     * Exact, case-sensitive lookup shared by dstvDialog and gotvDialog, with both package families
     * in one switch. For example, "Gotv Value" maps to "gotv_standard" and "Dstv Premium HD" to
     * "dstv_premium_HD_SD_PVR". The empty default leaves package_id null, so any unlisted label
     * yields null.
     */
    private String dstv_package_id(String dstvPackage) {
        String package_id = null;
        switch (dstvPackage){
            case "Dstv Compact":
                package_id = "dstv_compact";
                break;

            case "Dstv Compact plus":
                package_id = "dstv_compact_plus";
                break;

            case "Dstv Family":
                package_id = "dstv_family";
                break;

            case "Dstv Premium":
                package_id = "dstv_premium";
                break;

            case "Dstv Asia":
                package_id = "dstv_asia";
                break;

            case "Dstv Premium + Asia":
                package_id = "dstv_premium_ASIA";
                break;

            case "Dstv Premium with Dual View":
                package_id = "dstv_premium_with_dual_view";
                break;

            case "Dstv Access":
                package_id = "dstv_access";
                break;

                //GOTV
            case "Gotv Lite":
                package_id = "gotv_Lite";
                break;

            case "GOTV Quarterly (3 Months)":
                package_id = "gotv_lite_quartely";
                break;

            case "GOTV 12 Months":
                package_id = "gotv_Lite_12_Months";
                break;

            case "Gotv Value":
                package_id = "gotv_standard";
                break;

            case "Gotv Max":
                package_id = "gotv_max_bouquet";
                break;

            case "Gotv Plus":
                package_id = "gotv_plus";
                break;

            case "Dstv Premium HD":
                package_id = "dstv_premium_HD_SD_PVR";
                break;

                default:

        }
        return package_id;
    }

    /**
     * Maps three package labels by exact match. Anything else returns null, and azamDialog sends
     * that null as the bill id.
     */
    private String azam_package_id(String azamPackage){
        String package_id = null;
        switch (azamPackage){
            case "Azam Play":
                package_id = "azam_play";
                break;

            case "Azam Plus":
                package_id = "azam_plus";
                break;

            case "Azam Pure":
                package_id = "azam_pure";
                break;
        }
        return package_id;
    }

    /**
     * Opens MainBottomActivity with the back animation instead of calling super.onBackPressed or
     * finish, so the back press itself does not close this activity.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(PayBills.this, MainBottomActivity.class));
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
    }

    /**
     * All debug output goes to the error log level, tagged with the class's simple name, and the
     * messages above include phone numbers, amounts and customer details.
     */
    private void log(String msg){
        Log.e(getClass().getSimpleName(), msg);
    }
}
