/*
 * Signup screen where a merchant picks a mobile-money option, enters a number and starts the
 * registration payment. onCreate binds the views, then shows the payment buttons and fee text that
 * match the country saved in preferences. All three payment buttons open the same number dialog,
 * which puts the country code in front of the typed digits and passes the result to
 * validatePhoneNumber. A number that matches goes to initiate_agent, which builds the registration
 * request from saved preferences and sends it asynchronously. On a successful reply it stores the
 * phone number, opens the socket connection with the returned token and passes the payment code to
 * WaitingConfirmation.
 */
package com.elbetec.merchant.activities.ui.signup;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.elbetec.merchant.R;
import com.elbetec.merchant.activities.ui.newSignup.SetPassword;
import com.elbetec.merchant.config.Utility;
import com.elbetec.merchant.controller.ElbeTecCore;
import com.elbetec.merchant.helper.Constants;
import com.elbetec.merchant.model.ElbeTecModel;
import com.elbetec.merchant.model.InitiateAgentCallModel;
import com.elbetec.merchant.services.WebSocketService;
import com.google.firebase.iid.FirebaseInstanceId;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentInformationFragment extends AppCompatActivity
{

    @BindView(R.id.airtel)
    ImageButton airtel_money;
    @BindView(R.id.mtn_mobile)
    ImageButton mtn_mobile_money;
    @BindView(R.id.safaricom)
    ImageButton safaricom;
    @BindView(R.id.terms_and_conditions)
    CheckBox terms_and_conditions;
    @BindView(R.id.depositAmount)
    TextView depositAmount;
    @BindView(R.id.newAmount)
    TextView newAmount;
    @BindView(R.id.terms)
    TextView terms;
    @BindView(R.id.terms_licence_agreem)
    TextView terms_licence_agreem;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title_top_reg)
    TextView title_top_reg;
    @BindView(R.id.image_reg_top)
    ImageView image_reg_top;
    @BindView(R.id.next_layout)
    LinearLayout next_layout;
    @BindView(R.id.back_layout)
    LinearLayout back_layout;
    @BindView(R.id.more_details)
    ImageView more_details;

    ElbeTecCore elbeTecCore;
    boolean licensed = false;
    /**
     * Refreshed with the Firebase token just before each request and sent inside it.
     */
    String token = "";
    /**
     * Preference store and dialog helper; every field of the registration request is read from its
     * saved values.
     */
    Utility utility;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_information);

        utility = new Utility(this);
        elbeTecCore = new ElbeTecCore();
        // bind has to follow setContentView so the annotated views exist; every view access below
        // depends on it.
        ButterKnife.bind(this);


        title_top_reg.setText("Payment Information");
        toolbar.setNavigationIcon(R.mipmap.backwhite);
        toolbar.setTitle(getString(R.string.payment_information));

        toolbar.setNavigationOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
            }
        });


        // The drawable is looked up by name at runtime; getIdentifier returns 0 when no drawable
        // has that name.
        Integer k = getResources().getIdentifier("ic_payment_options", "drawable", getPackageName());
        image_reg_top.setImageResource(k);


        // Only the back control is shown, because moving forward happens through the payment
        // buttons.
        next_layout.setVisibility(View.GONE);
        back_layout.setVisibility(View.VISIBLE);


        log("Country : "+ utility.getPref(Constants.agent_country));

        // The country decides which buttons are visible and which fee string is shown: Uganda
        // shows two buttons, Rwanda one, and Kenya hides both and shows the third. The match
        // ignores case, so "uganda" also works. Any other value leaves the layout's own visibility
        // and fee text unchanged, and the third button's visibility is set only in the Kenya
        // branch.
        if(utility.getPref(Constants.agent_country).equalsIgnoreCase("Uganda"))
        {
            airtel_money.setVisibility(View.VISIBLE);
            mtn_mobile_money.setVisibility(View.VISIBLE);
            depositAmount.setText(getString(R.string.total_fee));
        }
        else if(utility.getPref(Constants.agent_country).equalsIgnoreCase("Rwanda"))
        {
            airtel_money.setVisibility(View.GONE);
            mtn_mobile_money.setVisibility(View.VISIBLE);
            depositAmount.setText(getString(R.string.total_fee_rwanda));
        }
        else if(utility.getPref(Constants.agent_country).equalsIgnoreCase("Kenya"))
        {
            airtel_money.setVisibility(View.GONE);
            mtn_mobile_money.setVisibility(View.GONE);
            safaricom.setVisibility(View.VISIBLE);
            depositAmount.setText(getString(R.string.total_fee_kenya));

        }

    }
    /**
     * Starts SetPassword without finishing, so this screen stays on the back stack beneath it.
     */
    @OnClick(R.id.back_layout)
    public void back()
    {

        Intent intent = new Intent(this, SetPassword.class);
        startActivity(intent);
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
    }



    /**
     * Opens RegisterAsAMerchant with the backward transition animations.
     */
    private void goBackToRegistrationPage()
    {
        Intent toEnterSponsor = new Intent(this, RegisterAsAMerchant.class);
        startActivity(toEnterSponsor);
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);

    }


    @Override
    protected void onResume() {
        super.onResume();

        Log.i("OnResume is Called : ", "aewes");

    }




    /**
     * Shows an information dialog only; it has no effect on the payment flow.
     */
    @OnClick(R.id.more_details)
    public void details()
    {
        new SweetAlertDialog(this)
                .setTitleText("What is starter stock?")
                .setContentText("Stock that a merchant is obliged to purchase upon signup. You can use the stock to resell Airtime, Data, Yaka, PayTv and other services offered on the ElbeTec application.")
                .show();


    }

    /**
     * All three payment buttons call the same dialog with no argument, so nothing records which
     * button was tapped.
     */
    @OnClick(R.id.mtn_mobile)
    public void mtn()
    {
       phone_number_dialog();

    }

    /**
     * Sends the registration-and-payment request for phoneNumber, which must already start with
     * its country code. Authentication uses the saved verified phone number and password. The
     * body's arguments are positional, so reordering them would put values in the wrong fields.
     */
    private void initiate_agent(String phoneNumber)
    {
        final SweetAlertDialog pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.setTitleText(getString(R.string.initia_paymnt_merchant));
        pDialog.show();

        // Made non-cancelable so it stays up until one of the callbacks below dismisses it.
        pDialog.setCancelable(false);

        // Read synchronously; it is null if no token has been issued yet, and that value is sent
        // unchanged.
        token = FirebaseInstanceId.getInstance().getToken();

        Log.e("payment frag", " agent phone number "+utility.getPref(Constants.verifiedPhoneNumber));

        log("phoneNumber phoneNumber "+phoneNumber);
        // The typed number fills the second argument, and the saved verified number goes in
        // separately further down. The country is upper-cased, so "Uganda" becomes "UGANDA". The
        // agent_dob preference must hold a plain integer string, or parseLong throws
        // NumberFormatException here and no request is sent.
        Call<ElbeTecModel> regPayment = elbeTecCore.getElbeTecServiceWithAuth(
                this,
                utility.getPref(Constants.verifiedPhoneNumber),
                utility.getPref(Constants.agent_password)
        ).initiate_agent( new InitiateAgentCallModel(
                        utility.getPref(Constants.first_name),
                        phoneNumber,
                        utility.getPref(Constants.national_id_number),
                        utility.getPref(Constants.merchant_address),
                       utility.getPref(Constants.agent_email),
                        Long.parseLong(utility.getPref(Constants.agent_dob)),
                        utility.getPref(Constants.last_name),
                        utility.getPref(Constants.verifiedPhoneNumber),

                        utility.getPref(Constants.referalCode),
                        utility.getPref(Constants.agent_gender),

                        utility.getPref(Constants.agent_password),

                        utility.getPref(Constants.agent_country).toUpperCase(),
                        token,
                        utility.getPref(Constants.uuid)));

        log("======================REGISTRATION DETAILS===========================");
        log("first_name "+utility.getPref(Constants.first_name));
        log("national_id_number "+utility.getPref(Constants.national_id_number));
        log("merchant_address "+utility.getPref(Constants.merchant_address));
        log("agent_email "+ utility.getPref(Constants.agent_email));
        log("agent_dob "+Long.parseLong(utility.getPref(Constants.agent_dob)));
        log("last_name "+utility.getPref(Constants.last_name));
        log("verifiedPhoneNumber "+utility.getPref(Constants.verifiedPhoneNumber));
        log("referalCode "+utility.getPref(Constants.referalCode));
        log("agent_gender "+utility.getPref(Constants.agent_gender));
        log("agent_city "+utility.getPref(Constants.agent_city));
        log("agent_country "+utility.getPref(Constants.agent_country));
        log("token "+token);
        log("uuid "+utility.getPref(Constants.uuid));

        // Asynchronous; on Android, Retrofit runs both callbacks on the main thread, so they can
        // change dialogs and start activities.
        regPayment.enqueue(new Callback<ElbeTecModel>() {
            @Override
            public void onResponse(Call<ElbeTecModel> call, Response<ElbeTecModel> response)
            {

                // Dismissed first, so every outcome below begins with the progress dialog gone.
                pDialog.dismiss();

                if(response.isSuccessful())
                {

                    log("PAYMENT INFORMATION IS "+response);

                    log("PAYMENT INFORMATION IS "+response.message());


                    // A 2xx reply can still report failure in its body; in that case the server's
                    // message is shown and the user stays on this screen.
                    if(response.body().getSuccess())
                    {
                        // Copies the verified number into agent_phone_number, the same key
                        // WaitingConfirmation writes again on activation.
                        utility.savePref(Constants.agent_phone_number,utility.getPref(Constants.verifiedPhoneNumber));
                        // The socket uses the token from the response payload, not the Firebase
                        // token sent in the request.
                        WebSocketService.tokenConnect(PaymentInformationFragment.this,utility.getPref(Constants.verifiedPhoneNumber), response.body().getPayloadModel().token);
                        goToWaitingPage(response.body().getPayloadModel().getPayment_code());

                    }

                    else
                    {
                        utility.DialogMessage(PaymentInformationFragment.this, response.body().getMessage());
                    }

                }
                else
                {
                    // On a non-2xx reply Retrofit leaves body() null, so only the HTTP status
                    // message is available to show.
                    utility.DialogMessage(PaymentInformationFragment.this, response.message());
                }

                // Debug logging only; when the response was unsuccessful, body() is null and the
                // resulting exception is caught here.
                try
                {
                    Log.e("response ", response.body().getSuccess()+" ");
                    Log.e("response ", response.body().getMessage()+" ");
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ElbeTecModel> call, Throwable t) {
                // Reached on network or processing errors; every one of them shows the same
                // no-connection dialog.
                try {
                    pDialog.dismiss();
                    utility.NoConnectionDiaologSetting(PaymentInformationFragment.this);
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }
            }
        });

    }

    /**
     * Marks signup as awaiting confirmation in preferences, then replaces this screen with
     * WaitingConfirmation. finish() removes this screen from the back stack, so Back does not
     * return here.
     */
    private void goToWaitingPage(String payment_code)
    {
        utility.savePref(Constants.isWaitingConfirm, "yes");
        utility.savePrefBoolean("synced_pos", true);
        Intent intent = new Intent(this, WaitingConfirmation.class);
        intent.putExtra(Constants.payment_code, payment_code);
        startActivity(intent);
        finish();

        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
    }


    @OnClick(R.id.airtel)
    public void airtel()
    {
        phone_number_dialog();

    }
    @OnClick(R.id.safaricom)
    public void safaricom()
    {
        phone_number_dialog();
    }

    /**
     * Builds a new full-width dialog on each call. The label shows "+" and the country code, but
     * the code is joined to the typed digits without the plus, for example "256" + "772123456"
     * gives "256772123456".
     */
    private void phone_number_dialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.phone_number_prompt);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        Button proceed = (Button) dialog.findViewById(R.id.proceed);
        final EditText phoneNumber = (EditText) dialog.findViewById(R.id.phoneNumber);
        TextView title = (TextView) dialog.findViewById(R.id.title);
        TextView countryCode = (TextView) dialog.findViewById(R.id.countryCode);
        title.setText(R.string.enter_mobile_money_number);
        String cc = Utility.getCountryCode(utility.getPref(Constants.agent_country));
        countryCode.setText("+"+cc);

        final String finalCc = cc;
        proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes before the input is checked, so after empty or invalid input
                // the user has to tap a payment button again.
                dialog.dismiss();
                if(phoneNumber.getText().toString().isEmpty()){
                    utility.DialogMessage(PaymentInformationFragment.this, getString(R.string.provide_number));
                    return;
                }
                String number = finalCc + phoneNumber.getText().toString();
                validatePhoneNumber(number);
            }
        });
        dialog.show();
        // Width and height are applied once the dialog is shown; MATCH_PARENT makes the dialog
        // span the screen width.
        dialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * Accepts only a 256, 250 or 254 prefix followed by nine digits, where the first is 3, 4 or 7
     * and the second is not 6. "256772123456" passes as 7, 7, 2 and then 123456. A typed leading
     * zero, as in "2560772123456", fails because the first digit after the prefix is 0.
     */
    private void validatePhoneNumber(String phone) {
        String pattern1 = "^((256)|(250)|(254))[347][012345789][0-9]\\d{6}$"; // Uganda, Rwanda or Kenya number with country code
        if(!phone.matches(pattern1)) {
            utility.DialogMessage(this, getString(R.string.number_format));
            return;
        }
        Log.e("payment fragment", " phonenumber "+phone);
        initiate_agent(phone);
    }

    /**
     * Logs at error level, tagged with the class's simple name.
     */
    void log(String message)
    {
        Log.e(getClass().getSimpleName(), message);
    }

}
