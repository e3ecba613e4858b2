/*
 * Lets an agent buy stock through MTN or Airtel mobile money. Tapping an operator button opens a
 * dialog. Its amount list depends on the stored agent country, and its proceed button checks the
 * typed number against an operator pattern. Proceed then adds the country code, checks the full
 * number again and reads the amount from the chosen package. buy_stock sends the request with the
 * agent's stored credentials and passes a successful reply to statusReport, which shows the
 * outcome. ButterKnife.bind wires the views and click handlers through AddFloat_ViewBinding.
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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.elbetec.merchant.R;
import com.elbetec.merchant.config.Utility;
import com.elbetec.merchant.controller.ElbeTecCore;
import com.elbetec.merchant.helper.Constants;
import com.elbetec.merchant.model.ElbeTecModel;

import java.util.StringTokenizer;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddFloat extends AppCompatActivity {
    @BindView(R.id.airtel_mobile)
    ImageButton airtel_mobile;
    @BindView(R.id.mtn_mobile)
    ImageButton mtn_mobile;

    Utility utility;
    ElbeTecCore elbeTecCore;
    ElbeTecModel elbeTecModel;
    /**
     * The toolbar id comes from the Google Play services R class, not the app's own.
     * AddFloat_ViewBinding looks it up with the same id, so the two must change together.
     */
    @BindView(com.google.android.gms.R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.deposite_stock);
        // Must come after setContentView, because binding looks up the annotated views in the
        // inflated layout and throws if any of them is missing.
        ButterKnife.bind(this);
        utility = new Utility(this);
        elbeTecCore = new ElbeTecCore();
        toolbar.setNavigationIcon(R.drawable.backwhite);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        toolbar.setTitle(getString(R.string.buy_stock));
        airtel_mobile.setVisibility(View.VISIBLE);
        mtn_mobile.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.airtel_mobile)
    public void airtel_mobile(View view) {
        openDetailsDialog(false);
    }

    @OnClick(R.id.mtn_mobile)
    public void mtn_mobile() {
        openDetailsDialog(true);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
    }
    /**
     * Builds a new dialog on every call. isMtn chooses the title, the amount list used for Uganda,
     * and which number pattern the proceed button applies.
     */
    private void openDetailsDialog(final boolean isMtn){
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.confirm_refill_dialog);
        Button dismiss = (Button)dialog.findViewById(R.id.dismiss);
        Button proceed = (Button)dialog.findViewById(R.id.proceed);
        final TextView title = (TextView) dialog.findViewById(R.id.title);

        final EditText phoneNumber = (EditText)dialog.findViewById(R.id.phone);
        final AppCompatSpinner amount = (AppCompatSpinner)dialog.findViewById(R.id.amount);

        final TextView countryCode = (TextView)dialog.findViewById(R.id.countryCode);
        // This one value supplies both the prefix shown to the user and the prefix of the number
        // sent to the server.
        final String countryCodeString = Utility.getCountryCode(utility.getPref(Constants.agent_country));
        log("countryCodeString " + countryCodeString);
        countryCode.setText("+" + countryCodeString);

        // Only Uganda and Rwanda get an amount list. For any other stored country the spinner has
        // no adapter, so getSelectedItem returns null and proceed stops at the select-package
        // message.
        if(utility.getPref(Constants.agent_country).equalsIgnoreCase("Uganda")){
            log("Buy Strock country " + utility.getPref(Constants.agent_country));

            log("Buy Strock country " + utility.getPref(Constants.agent_country));
            // In Uganda the two operators use different package arrays, while the Rwanda branch
            // below uses one list for both operators.
            if (isMtn) {
                log("error :::01 " + isMtn);
                ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                        R.array.amount_ranges_mtn, android.R.layout.simple_spinner_item);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                amount.setAdapter(adapter);
            } else {
                log("error:001 " + isMtn);
                Utility.logAmplitudeEvent("ADD_FLOAT " + isMtn);
                ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                        R.array.amount_ranges_airtel, android.R.layout.simple_spinner_item);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                amount.setAdapter(adapter);
            }

        }
        else if(utility.getPref(Constants.agent_country).equalsIgnoreCase("Rwanda")){
            ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                    R.array.amount_ranges_rwa, android.R.layout.simple_spinner_item);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            amount.setAdapter(adapter);
            log("Buy Strock country " + utility.getPref(Constants.agent_country));
        }

        if (isMtn) {
            title.setText(R.string.using_mtn);
            log("MTN " + isMtn);
        } else {
            title.setText(R.string.using_airtel);
            log("Airtel : " + isMtn);
        }
        dismiss.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each branch checks, in order: an empty number, the operator pattern, then the
                // chosen package. The dialog is dismissed and the request built only when all
                // three checks pass. A failed check leaves the dialog open so the user can correct
                // the input.
                if (isMtn) {
                    log("---MTN----");
                    String num = phoneNumber.getText().toString();
                    if (phoneNumber.getText().toString().isEmpty()) {
                        log("amoutnt : " + String.valueOf(amount.getSelectedItem()));
                        utility.DialogMessage(AddFloat.this, getString(R.string.enter_phone_number));
                    } else if (!num.matches("^(077|77|078|78|039|39)[0-9]\\d{6}$")) {

                        // Reached when the number is not an accepted MTN prefix followed by seven
                        // digits. For example, 0771234567 passes as 077 then 1234567, while
                        // 0701234567 fails here.
                        utility.DialogMessage(AddFloat.this, getString(R.string.check_mtn_number));
                    } else if (amount.getSelectedItem() == null || amount.getSelectedItem().toString().equalsIgnoreCase("Select Stock Package")) {
                        utility.DialogMessage(AddFloat.this, getString(R.string.select_package));
                    } else {
                        dialog.dismiss();
                        // Removes one leading zero before adding the country code, so 0771234567
                        // and 771234567 give the same local part, 771234567.
                        String ntm = countryCodeString + phoneNumber.getText().toString().replaceFirst("^0", "");
                        log("is agent " + utility.getPref(Constants.isAgent));
                        // The delimiter set holds a colon and a space, so the package label is
                        // split into words, and the second word must be the numeric amount. For a
                        // label such as "Gold: 50000" the tokens are "Gold" and "50000". A label
                        // with fewer than two tokens throws NoSuchElementException, and a
                        // non-numeric second token makes parseInt throw.
                        StringTokenizer token = new StringTokenizer(amount.getSelectedItem().toString(), ":   ");
                        String string = token.nextToken();
                        String amountStr = token.nextToken();
                        log("Amount SplitAfter --: " + amountStr);
                        log("Amount Before : " + string);
                        // Checks the full international number. An empty result means a message
                        // has already been shown, so no request is sent.
                        String validNumber = validatePhoneNumber(ntm);
                        if (!validNumber.isEmpty()) {
                            buy_stock(Integer.parseInt(amountStr), validNumber, AddFloat.this);
                        }
                    }

                } else {
                    log("-----AIRTEL----");
                    Utility.getCountryCode(utility.getPref(Constants.agent_country));
                    String airtel_num = phoneNumber.getText().toString();
                    if (phoneNumber.getText().toString().isEmpty()) {
                        log("amoutnt : " + String.valueOf(amount.getSelectedItem()));
                        utility.DialogMessage(AddFloat.this, getString(R.string.enter_phone_number));

                    } else if (!airtel_num.matches("^(070|075|70|75|)[0-9]\\d{6}")) {
                        // Reached when the number does not fit the Airtel pattern. For example,
                        // 0751234567 passes as 075 then 1234567.
                        utility.DialogMessage(AddFloat.this, getString(R.string.check_airtel_number));
                    } else if (amount.getSelectedItem() == null || amount.getSelectedItem().toString().equalsIgnoreCase("Select Stock Package")) {
                        utility.DialogMessage(AddFloat.this, getString(R.string.select_package));

                    } else {

                        dialog.dismiss();
                        // The number is the country code joined to the typed text without a leading
                        // zero. For example, "256" + "771234567" gives "256771234567".
                        String ntm = countryCodeString + phoneNumber.getText().toString().replaceFirst("^0", "");
                        log("is agent " + utility.getPref(Constants.isAgent));
                        // Uses the same package-label parsing as the MTN branch: the second colon-
                        // or space-separated token becomes the amount.
                        StringTokenizer token = new StringTokenizer(amount.getSelectedItem().toString(), ":   ");
                        String string = token.nextToken();
                        String amountStr = token.nextToken();
                        log("Amount SplitAfter --: " + amountStr);
                        log("Amount Before : " + string);
                        String validNumber = validatePhoneNumber(ntm);
                        if (!validNumber.isEmpty()) {
                            buy_stock(Integer.parseInt(amountStr), validNumber, AddFloat.this);
                        }

                    }
                }

            }
        });
        dialog.show();
        phoneNumber.requestFocus();
        final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }
    /**
     * Sends the purchase for the given number and whole-number amount, authenticated with the
     * agent phone number and password read from preferences. A non-cancelable progress dialog
     * covers the screen until Retrofit calls back on the main thread, and both callbacks dismiss
     * it first.
     */
    public void buy_stock(final int amount, final String phoneNumber, final Context context){
        log("phone number user " + utility.getPref(Constants.agent_phone_number));

        // The agent credentials go to the service builder, while the request body carries only the
        // customer's number and the amount.
        Call<ElbeTecModel> call = elbeTecCore.getElbeTecServiceWithAuth(context, utility.getPref(Constants.agent_phone_number), utility.getPref(Constants.agent_password)).buy_stock_agent(new ElbeTecModel(phoneNumber, amount));
        log("phone number user--- " + phoneNumber + " Amount--- " + amount);
        final SweetAlertDialog progress = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE).setTitleText(getString(R.string.buying_stock));
        progress.show();
        // Blocks the user from dismissing the progress dialog, which keeps them from starting a
        // second purchase while this one is still running.
        progress.setCancelable(false);
        call.enqueue(new Callback<ElbeTecModel>() {
            @Override
            public void onResponse(Call<ElbeTecModel> call, Response<ElbeTecModel> response) {
                progress.dismiss();
                // Only a successful HTTP response reaches statusReport. Any other status shows
                // the server error message.
                if (response.isSuccessful()){
                    elbeTecModel = response.body();
                    statusReport(elbeTecModel);
                } else {
                    utility.MessageErrorServer(AddFloat.this,getString(R.string.err_connection));
                }
            }

            @Override
            public void onFailure(Call<ElbeTecModel> call, Throwable t) {
                progress.dismiss();
                utility.MessageErrorServer(AddFloat.this,getString(R.string.err_connection));
            }
        });

    }

    /**
     * A null model shows nothing. When success is true, this shows the stock-initiated message and
     * logs an analytics event. When success is false, it shows the server's own message.
     */
    private void statusReport(ElbeTecModel model){
        if (model != null){
            if (model.getSuccess()){
                utility.SuccessMessage(this, getString(R.string.stock_init));
                log("payment code " + model.getPayloadModel().getPayment_code());

                // The payment code is appended to a fixed prefix, so each purchase produces a
                // distinct event name.
                Utility.logAmplitudeEvent("FLOAT_PURCHASE_INITIATED_" + model.getPayloadModel().getPayment_code());
            }else {
                utility.DialogMessage(this, model.getMessage());
            }
        }
    }
    /**
     * Accepts 256, 250 or 254, then a 3, 4 or 7, then any digit except 6, then seven more digits:
     * twelve digits in all. For example, 256771234567 splits as 256, 7, 7, 1234567 and passes. On
     * a mismatch it shows the number-format message and returns an empty string, which callers
     * treat as a signal to stop.
     */
    private String validatePhoneNumber(String phoneNumber){
        String phoneNumberVal = "";
        String regex = "^((256)|(250)|(254))[347][012345789][0-9]\\d{6}$";
        Pattern mPattern = Pattern.compile(regex);
        if (mPattern.matcher(phoneNumber).matches()) {

            phoneNumberVal = phoneNumber;
        } else {
            utility.DialogMessage(this, getString(R.string.number_format));

        }
        return phoneNumberVal;

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Hides the soft keyboard each time the activity returns to the foreground.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }
    private void log(String text){
        Log.v(getClass().getSimpleName(),text);
    }
}
