/*
 * Home menu screen with tiles for loans, POS, paying bills and sending float. onCreate looks up
 * the tile views, creates one progress dialog and a loan SDK client, and attaches the Loans
 * listener to all four loan views. onActivityResult hands every result to the loan SDK, which lets
 * the SDK finish requests it started from this activity. The POS, bill and float listeners are
 * defined as fields, and onCreate looks up the POS and bill views.
 */
package com.elbetec.merchant.activities.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.elbetec.merchant.R;
import com.elbetec.merchant.activities.ui.pos.MainNavigationPos;
import com.quarovan.mattb240.payleoloans.PayleoSDK;

public class NewMenu extends AppCompatActivity {
    FrameLayout pos_btn;
    FrameLayout apply_btn;
    FrameLayout sendfloatbtn;
    FrameLayout paybill_btn;
    ImageView paybill_btn1;
    ImageView paybill_btn2;
    ImageView sendfloatbtn1;
    ImageView sendfloatbtn2;
    ImageView pos_btn1;
    ImageView pos_btn2;
    ImageView apply_btn1;
    ImageView apply_btn2;
    TextView pos_btn3;
    TextView apply_btn3;
    TextView sendfloatbtn3;
    TextView paybill_btn3;
    /**
     * Created once in onCreate and reused by each loan request, with its message set again before
     * every show.
     */
    ProgressDialog dialog;

    /**
     * Built in onCreate; the Loans listener and onActivityResult both rely on it already existing.
     */
    PayleoSDK payleoSDK;

    /**
     * Shared by the loan frame and its two images and text, so a tap anywhere on the tile starts a
     * loan request. The progress dialog stays up until the SDK reports success or failure. The
     * failure text s is shown in a toast.
     */
    View.OnClickListener Loans = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dialog.setMessage("Initializing loan processor");
            dialog.show();
            payleoSDK.loanRequest(new PayleoSDK.LoanResultCallback() {
                @Override
                public void onSuccess() {
                    dialog.dismiss();
                }

                @Override
                public void onFailed(String s) {
                    dialog.dismiss();
                    // The failure code non_registered, matched without regard to case, is replaced
                    // by a localised not-registered message; any other text is shown exactly as
                    // the SDK returned it.
                    Toast.makeText(NewMenu.this, s.equalsIgnoreCase("non_registered") ? getString(R.string.you_are_not_registered_for_loan) : s, Toast.LENGTH_LONG).show();
                }
            }, NewMenu.this);
        }
    };

    View.OnClickListener PayBill = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(NewMenu.this, PayBills.class);
        }
    };

    View.OnClickListener sendFloat = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(NewMenu.this, ShareStock.class);
        }
    };

    View.OnClickListener POS = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(NewMenu.this, MainNavigationPos.class);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newhome);

        apply_btn1 = findViewById(R.id.loanbtn1);
        apply_btn2 = findViewById(R.id.loanbtn2);
        apply_btn3 = findViewById(R.id.loanbtn3);
        apply_btn = findViewById(R.id.loanbtn);

        // Must exist before the loan listeners are attached, since a tap calls setMessage and show
        // on it.
        dialog = new ProgressDialog(this);

        // The user name, key and secret come from string resources, and the second argument is
        // passed as a fixed literal.
        payleoSDK = new PayleoSDK(getString(R.string.username),
                "700000000", getString(R.string.auth_key),
                getString(R.string.auth_secret));

        // The frame and its two images and text share one listener, so a tap anywhere on the loan
        // tile, whichever view gets it, starts the same request.
        apply_btn.setOnClickListener(Loans);
        apply_btn1.setOnClickListener(Loans);
        apply_btn2.setOnClickListener(Loans);
        apply_btn3.setOnClickListener(Loans);


        pos_btn1 = findViewById(R.id.pos_linear1);
        pos_btn2 = findViewById(R.id.pos_linear2);
        pos_btn3 = findViewById(R.id.pos_linear3);
        pos_btn = findViewById(R.id.pos_linear);

        paybill_btn1 = findViewById(R.id.paybillbtn1);
        paybill_btn2 = findViewById(R.id.paybillbtn2);
        paybill_btn3 = findViewById(R.id.paybillbtn3);
        paybill_btn = findViewById(R.id.paybillbtn);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent responseData) {
        super.onActivityResult(requestCode, resultCode, responseData);
        // The superclass runs first, and every result is then passed on without a request-code
        // filter, so the SDK has to ignore codes it does not own.
        payleoSDK.onResponse(requestCode, resultCode, responseData);
    }
}
