/*
 * Collects a phone number and an amount for a mobile top-up and validates them. onCreate binds the
 * views through Butterknife, builds the Utility used for dialogs, and sets a toolbar whose back
 * arrow opens MobileTopUps. Tapping proceed reads the operator chosen earlier from the
 * MOBILE_TOPUP intent extra. For the MTN choice it checks phone presence, prefix and amount in
 * that order, and shows the first failing rule in a dialog.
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
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elbetec.merchant.R;
import com.elbetec.merchant.config.Utility;

public class TopUpActivity extends AppCompatActivity {
    @BindView(R.id.proceed)
    Button proceed;
    @BindView(R.id.phone_number)
    EditText phone_number;
    @BindView(R.id.amount)
    EditText amount;
    @BindView(com.google.android.gms.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.service_notification)
    TextView service_notification;

    Utility utility;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_up);
        // Binding must follow setContentView, since the views are looked up in the layout just
        // set. The fields are null before this call.
        ButterKnife.bind(this);
        utility = new Utility(this);
        toolbar.setNavigationIcon(R.drawable.backwhite);
        toolbar.setTitle(getString(R.string.mobile_topup));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent topup_camera = new Intent(TopUpActivity.this,MobileTopUps.class);
                startActivity(topup_camera);
                overridePendingTransition(R.anim.activity_back_in,R.anim.activity_back_out);
            }
        });




    }

    @OnClick(R.id.proceed)
    public void proceed(){
        // The extra holds a view id from the previous screen, which is compared with R.id.mtn_img
        // and R.id.airtime. A missing extra gives 0.
        int status = getIntent().getIntExtra("MOBILE_TOPUP", 0);
        if (status == 0){
            log("error "+status );
        }else if (status==R.id.mtn_img){
            log("Mtn ");
            mtn_airtime(status);
        }else if (status == R.id.airtime){
            log("Airtel");

        }

    }
    private void mtn_airtime(int status){
        if (status == 0){
            log("Nothing----");
        }else if (status==R.id.mtn_img){

            log("Mtn Btn");
            if (phone_number.getText().toString().isEmpty()){
                utility.DialogMessage(this,getString(R.string.enter_phone_number));
            }else {
                // The number needs a 077, 078 or 039 prefix, with or without the leading zero,
                // followed by seven digits. So 0771234567 (ten digits) and 771234567 (nine digits)
                // pass, while 0701234567 fails on its prefix.
                if (!phone_number.getText().toString().matches("^(077|77|078|78|039|39)[0-9]\\d{6}$")){
                    log("Mtn number ");
                    utility.DialogMessage(this,getString(R.string.enter_mtn_number));
                }else {
                    if (amount.getText().toString().isEmpty()){
                        utility.DialogMessage(this,getString(R.string.enter_amount));
                    }else {
                        int value;
                        try {
                            // Text that is not a whole number gets the same prompt as an empty
                            // field. This includes a number beyond the int range, such as
                            // 3000000000, which also raises NumberFormatException.
                            value = Integer.parseInt(amount.getText().toString());
                        } catch (NumberFormatException e) {
                            utility.DialogMessage(this,getString(R.string.enter_amount));
                            return;
                        }
                        // Amounts under 200 are refused: 199 shows amount_below, while 200 passes.
                        if (value <200){
                            utility.DialogMessage(this,getString(R.string.amount_below));
                            log("Amount Bellow "+amount.getText().toString());
                        }else {
                            log("something now");
                        }
                    }
                }
            }
        }
    }
    private void log(String msg) {
        // Logs at error level, tagged with the runtime class's simple name.
        Log.e(getClass().getSimpleName(),msg);
    }

}
