/*
 * Confirms an MTN number by sending the typed code together with the number received from the
 * previous screen. On a successful reply, the number is passed to updateSetPref under
 * allowed_mm_numbers, and MTNMMNumbers opens with the same number and amount. A rejected code
 * shows the server's message. Any other HTTP result or a network failure shows a connection error.
 */
package com.elbetec.merchant.activities.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.elbetec.merchant.R;
import com.elbetec.merchant.activities.MainActivity;
import com.elbetec.merchant.config.Utility;
import com.elbetec.merchant.controller.ElbeTecCore;
import com.elbetec.merchant.helper.Constants;
import com.elbetec.merchant.model.ElbeTecModel;
import com.elbetec.merchant.model.ConfirmSmsMTNModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConfirmMTNNumberActivity extends AppCompatActivity {
    EditText code;
    Button submit;
    TextView title, phone_txt, errorMsg;
    Utility utility;
    ElbeTecCore elbeTecCore;
    ElbeTecModel elbeTecModel;
    /**
     * Read from the starting intent only so it can be forwarded to MTNMMNumbers; it is 0 when the
     * extra is absent.
     */
    int amount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_mtn_number);
        utility = new Utility(this);
        elbeTecCore = new ElbeTecCore();
        Intent intent = getIntent();
        // This is null if the starting intent has no PHONE extra, and it is sent to the server as
        // it is.
        final String phoneTxt = intent.getStringExtra("PHONE");
        amount = intent.getIntExtra("AMOUNT", 0);
        submit = findViewById(R.id.proceed);
        errorMsg = findViewById(R.id.errorMsg);
        code = findViewById(R.id.code);
        submit.setOnClickListener(v -> {
            // An empty code stops here with a prompt; any other text is sent without further
            // checks.
            if (code.getText().toString().isEmpty()) {
                utility.DialogMessage(this, getString(R.string.check_input));
            } else {
                verify(phoneTxt, code.getText().toString());
            }
        });
    }

    /**
     * Shows a non-cancelable progress dialog, posts the number and code to the authenticated
     * confirmation endpoint, and handles the reply on the main thread. The local elbeTecCore and
     * utility declared here hide the fields of the same name inside this method and its callbacks.
     */
    private void verify(final String phoneNumber, final String text) {
        final SweetAlertDialog progress = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE).setTitleText(getString(R.string.verifying_number));
        progress.show();
        progress.setCancelable(false);
        ElbeTecCore elbeTecCore = new ElbeTecCore();
        Utility utility = new Utility(this);
        Call<ElbeTecModel> elbeTecModelCall = elbeTecCore.getElbeTecServiceWithAuth(this, utility.getPref(Constants.agent_phone_number), utility.getPref(Constants.agent_password)).confirm_mtn_number_sms(new ConfirmSmsMTNModel(phoneNumber, text));
        progress.show();
        progress.setCancelable(false);
        elbeTecModelCall.enqueue(new Callback<ElbeTecModel>() {
            @Override
            public void onResponse(Call<ElbeTecModel> call, Response<ElbeTecModel> response) {
                progress.dismiss();
                if (response.isSuccessful()) {
                    ElbeTecModel elbeTecModel = response.body();
                    // A successful response with no body shows nothing and leaves the user on this
                    // screen.
                    if (elbeTecModel != null) {
                        if (elbeTecModel.getSuccess()) {
                            // The number is stored before the next screen opens. This activity is
                            // not finished, so Back from MTNMMNumbers returns here.
                            utility.updateSetPref("allowed_mm_numbers", phoneNumber);
                            utility.SuccessDialogHome(ConfirmMTNNumberActivity.this, getString(R.string.verify_int));
                            Intent airtelMtnIntent = new Intent(ConfirmMTNNumberActivity.this, MTNMMNumbers.class);
                            airtelMtnIntent.putExtra("PHONE", phoneNumber);
                            airtelMtnIntent.putExtra("AMOUNT", amount);
                            startActivity(airtelMtnIntent);
                        } else {
                            utility.DialogMessage(ConfirmMTNNumberActivity.this, elbeTecModel.getMessage());
                        }
                    }
                } else {
                    utility.MessageErrorServer(ConfirmMTNNumberActivity.this, getString(R.string.err_connection));
                }
            }

            @Override
            public void onFailure(Call<ElbeTecModel> call, Throwable t) {
                progress.dismiss();
                utility.MessageErrorServer(ConfirmMTNNumberActivity.this, getString(R.string.err_connection));
            }
        });
    }

    private void log(String msg) {
        Log.v(getClass().getSimpleName(), msg);
    }

    /**
     * Opens MainActivity and finishes this screen so it does not stay on the back stack.
     */
    private void goToMainPage() {
        Intent i = new Intent(this, MainActivity.class);
        startActivity(i);
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        finish();
    }
}
