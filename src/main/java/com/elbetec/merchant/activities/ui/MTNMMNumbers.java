/*
 * Shows the agent's allowed mobile-money numbers in a list and lets the agent add another after it
 * passes a pattern check and a server check. onCreate builds the list from stored preferences,
 * hands it to the adapter together with the amount from the launching intent, and wires the
 * toolbar and floating button. The button opens a dialog that normalises the typed number and, if
 * it matches, calls verify. verify sends the number to the authenticated backend and, on success,
 * opens the confirmation screen with the number and the same amount.
 */
package com.elbetec.merchant.activities.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.elbetec.merchant.R;
import com.elbetec.merchant.adapters.MTNMMNumberAdapter;
import com.elbetec.merchant.config.Utility;
import com.elbetec.merchant.controller.ElbeTecCore;
import com.elbetec.merchant.helper.Constants;
import com.elbetec.merchant.model.ElbeTecModel;
import com.elbetec.merchant.model.VerifyPhoneModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MTNMMNumbers extends AppCompatActivity {
    /**
     * Holds the add-number dialog; each floating-button tap replaces it with a new one.
     */
    public Dialog dialog;
    Toolbar toolbar;
    /**
     * Read once in onCreate and passed both to the list adapter and, after a successful check, to
     * ConfirmMTNNumberActivity.
     */
    int amount;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_number_list);
        //get list of mtn mm numbers, if current number is a mtn number, include it

        Utility utility = new Utility(MTNMMNumbers.this);
        // Copied into a list so the agent's own number can be put in front of the stored entries.
        ArrayList<String> mtnNumbers = new ArrayList<>(utility.getSetPref("allowed_mm_numbers"));

        //merchant number is mtn number, include it
        if (utility.getPref(Constants.agent_phone_number).matches("^((256))7[78][0-9]\\d{6}$")) {
            // Inserted at index 0 so the agent's own number comes first; nothing checks whether
            // the stored entries already hold it.
            mtnNumbers.add(0, utility.getPref(Constants.agent_phone_number));
        }

        if (mtnNumbers.contains(Constants.parent_phone_number)) {

        }


        Bundle bundle = getIntent().getExtras();
        // The launching intent must carry extras, or getExtras returns null and this line throws;
        // if the AMOUNT key is missing, getInt returns 0.
        amount = bundle.getInt("AMOUNT");

        RecyclerView representative_recyclerView;
        MTNMMNumberAdapter radioButtonAdapter;

        representative_recyclerView = findViewById(R.id.recyclerView);

        radioButtonAdapter = new MTNMMNumberAdapter(mtnNumbers, amount, MTNMMNumbers.this);
        representative_recyclerView.setHasFixedSize(true);

        representative_recyclerView.setLayoutManager(new LinearLayoutManager(MTNMMNumbers.this));
        representative_recyclerView.setAdapter(radioButtonAdapter);

        // The toolbar id is taken from the Play Services R class, so the layout must use an id
        // with that same value.
        toolbar = findViewById(com.google.android.gms.R.id.toolbar);
        toolbar.setTitle(getString(R.string.allowed_mm));
        toolbar.setNavigationIcon(R.mipmap.backwhite);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                phoneNumberDialog();
            }
        });

    }

    /**
     * Opens a dialog that takes a number, rewrites local forms into the international form, and
     * shows an error inside the dialog until the number matches the pattern. Only a matching
     * number closes the dialog and starts verify.
     */
    private void phoneNumberDialog() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.add_phone_dialog);
        Utility utility = new Utility(this);
        // The prefix comes from the agent's stored country, so the rewrite below depends on that
        // preference.
        String countryCode = Utility.getCountryCode(utility.getPref(Constants.agent_country));
        Button cancelButton = dialog.findViewById(R.id.cancel_btn);
        Button proceedButton = dialog.findViewById(R.id.proceed);
        TextView errorMsg = dialog.findViewById(R.id.errorMsg);
        EditText enterPhoneNumber = dialog.findViewById(R.id.phone);

        //request focus on the EditText
        enterPhoneNumber.requestFocus();

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        proceedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String registeredAfricellPhoneNumber = enterPhoneNumber.getText().toString();
                // Assuming the country code is 256, 0771234567 becomes 256771234567 (the leading 0
                // is dropped) and 771234567 becomes 256771234567; any other input, such as one
                // already starting with 256, is kept as typed.
                if (registeredAfricellPhoneNumber.startsWith("0")) {
                    registeredAfricellPhoneNumber = countryCode + enterPhoneNumber.getText().toString().substring(1);
                } else if (registeredAfricellPhoneNumber.startsWith("7")) {
                    registeredAfricellPhoneNumber = countryCode + enterPhoneNumber.getText().toString();
                }

                // The empty check reads the raw field, so an empty field gets the enter-a-number
                // message and not the invalid-number one.
                if (enterPhoneNumber.getText().toString().isEmpty()) {
                    errorMsg.setText(R.string.enter_phone_number);
                } else if (!(registeredAfricellPhoneNumber.matches("^((256))7[78][0-9]\\d{6}$"))) {
                    errorMsg.setText(R.string.enter_valid_mtn_phone_number);
                } else {
                    dialog.dismiss();
                    verify(registeredAfricellPhoneNumber);
                }
            }
        });
        dialog.show();
        // Changes the activity's window, not the dialog's, so the activity's keyboard is asked to
        // stay hidden while the dialog is open.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * Shows a progress dialog the user cannot cancel, then posts the number to the backend with
     * the agent's stored phone number and password as credentials. The callback always closes the
     * progress dialog before handling the result.
     */
    private void verify(String phoneNumber) {
        SweetAlertDialog progress = new SweetAlertDialog(MTNMMNumbers.this, SweetAlertDialog.PROGRESS_TYPE).setTitleText(getString(R.string.verifying_number));
        progress.show();
        progress.setCancelable(false);
        ElbeTecCore elbeTecCore = new ElbeTecCore();
        Utility utility = new Utility(MTNMMNumbers.this);
        Call<ElbeTecModel> call = elbeTecCore.getElbeTecServiceWithAuth(MTNMMNumbers.this, utility.getPref(Constants.agent_phone_number), utility.getPref(Constants.agent_password)).verify_mtn_number(new VerifyPhoneModel(
                phoneNumber));
        progress.show();
        progress.setCancelable(false);

        call.enqueue(new Callback<ElbeTecModel>() {
            @Override
            public void onResponse(Call<ElbeTecModel> call, Response<ElbeTecModel> response) {
                progress.dismiss();
                // An HTTP success with a null body closes the progress dialog and shows nothing.
                if (response.isSuccessful()) {
                    //elbetec api was sucessful
                    ElbeTecModel base = response.body();
                    if (base != null) {
                        // Only a success flag from the server moves on; otherwise the server's own
                        // message is shown in a dialog.
                        if (base.getSuccess()) {
                            Intent intent = new Intent(MTNMMNumbers.this, ConfirmMTNNumberActivity.class);
                            intent.putExtra("PHONE", phoneNumber);
                            // The amount from onCreate travels on so the confirmation screen gets
                            // the value this screen was opened with.
                            intent.putExtra("AMOUNT", amount);
                            startActivity(intent);
                        } else {
                            utility.DialogMessage(MTNMMNumbers.this, base.getMessage());
                        }
                    }
                } else {
                    // A non-2xx response and a network failure both show the same connection-error
                    // message.
                    utility.MessageErrorServer(MTNMMNumbers.this, getString(R.string.err_connection));
                }
            }

            @Override
            public void onFailure(Call<ElbeTecModel> call, Throwable t) {
                progress.dismiss();
                utility.MessageErrorServer(MTNMMNumbers.this, getString(R.string.err_connection));
            }
        });
    }
}
