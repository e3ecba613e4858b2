package com.elbetec.merchant.activities.ui.transactions;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.elbetec.merchant.R;
import com.elbetec.merchant.config.Utility;
import com.elbetec.merchant.helper.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The receipt of any transaction other than Umeme postpaid, built from the extras that
 * TransactionAdapter passes from the get_receipt_details answer. It uses the Umeme receipt layout;
 * the bank reference and account rows, which only Umeme has, are hidden, and the token row shows
 * only when the transaction has a token.
 */
public class ReceiptActivity extends AppCompatActivity {
    public static String PACKAGE_NAME;
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    Utility utility;
    Button print_screen;
    Bitmap myBitmap;
    TextView location;
    LinearLayout activity_receipt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        verifyStoragePermissions(this);
        setContentView(R.layout.umeme_post_paid_receipt);
        utility = new Utility(this);
        activity_receipt = (LinearLayout) findViewById(R.id.activity_receipt);
        PACKAGE_NAME = getApplicationContext().getPackageName();
        log("Package Name :: " + PACKAGE_NAME);

        RenderUI();
    }

    private void RenderUI() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Variables
            Long pAmount = extras.getLong("AMOUNT");
            Long pTime = extras.getLong("TIME");
            String pTransactionid = extras.getString("TRANSACTION");
            String pDsc = extras.getString("DESCRIPTION");
            String trans_type = extras.getString("TRANSACTION_TYPE");
            Long mCharges = extras.getLong("FEES");
            String Token_number = extras.getString("TOKEN");
            String cname = extras.getString("NAME");
            String phone_no = extras.getString("PHONE");

            // Fonts
            Typeface banking_receipt = Typeface.createFromAsset(getAssets(), "fonts/Doublesize.ttf");

            location = (TextView) findViewById(R.id.location);

            TextView trans_Title = (TextView) findViewById(R.id.umeme_text);
            trans_Title.setTypeface(banking_receipt);
            trans_Title.setText(getString(R.string.receipt));
            TextView amount = (TextView) findViewById(R.id.amountfigure);
            amount.setTypeface(banking_receipt);
            if (utility.getPref(Constants.agent_country).equalsIgnoreCase("Uganda")) {
                amount.setText(String.valueOf(pAmount + "UGX"));
                location.setText(getString(R.string.office));

            } else if (utility.getPref(Constants.agent_country).equalsIgnoreCase("Rwanda")) {
                amount.setText(String.valueOf(pAmount + "RWF"));
                location.setText(getString(R.string.rw_office));
            }
            TextView title_rec = (TextView) findViewById(R.id.title_rec);
            title_rec.setTypeface(banking_receipt);

            TextView date_txt = (TextView) findViewById(R.id.date_txt);
            date_txt.setText(String.valueOf(utility.getUserDate(pTime)));
            TextView timetext = (TextView) findViewById(R.id.timetxt);
            TextView timestamp = (TextView) findViewById(R.id.time);

            TextView fees = (TextView) findViewById(R.id.category);
            fees.setTypeface(banking_receipt);

            // Umeme only: bank reference and account number
            findViewById(R.id.bank_reference_txt).setVisibility(View.GONE);
            findViewById(R.id.bank_reference).setVisibility(View.GONE);
            findViewById(R.id.acc_number_txt).setVisibility(View.GONE);
            findViewById(R.id.acc_number).setVisibility(View.GONE);

            TextView customer_name = (TextView) findViewById(R.id.name_txt);
            TextView customer_name_value = (TextView) findViewById(R.id.customer_name);
            customer_name.setTypeface(banking_receipt);
            customer_name_value.setTypeface(banking_receipt);
            customer_name_value.setText(cname);

            //Tel Num
            TextView tel_num_txt = (TextView) findViewById(R.id.customer_telephone_text);
            TextView tel_num = (TextView) findViewById(R.id.customer_telephone);
            tel_num_txt.setTypeface(banking_receipt);
            tel_num.setTypeface(banking_receipt);
            tel_num.setText(phone_no);

            TextView Amount_Tendered_txt = (TextView) findViewById(R.id.amount_tendered_text);
            TextView Amount_Tendered = (TextView) findViewById(R.id.amount_tendered);
            Amount_Tendered_txt.setTypeface(banking_receipt);
            Amount_Tendered.setTypeface(banking_receipt);
            Amount_Tendered.setText(String.valueOf(pAmount - mCharges));

            // Token (e.g. a prepaid meter token); transactions without one have no token row
            TextView Receipt_Num_txt = (TextView) findViewById(R.id.receipt_number_text);
            TextView Receipt_Num_value = (TextView) findViewById(R.id.receipt_number);
            Receipt_Num_value.setTypeface(banking_receipt);
            Receipt_Num_txt.setTypeface(banking_receipt);
            if (Token_number != null && !Token_number.isEmpty()) {
                Receipt_Num_value.setText(Token_number);
            } else {
                Receipt_Num_txt.setVisibility(View.GONE);
                Receipt_Num_value.setVisibility(View.GONE);
            }

            // Fees
            TextView fees_txt = (TextView) findViewById(R.id.fees_txt);
            TextView fees_value = (TextView) findViewById(R.id.fees);
            fees_txt.setTypeface(banking_receipt);
            fees_value.setTypeface(banking_receipt);
            fees_value.setText(String.valueOf(mCharges));

            timetext.setText(String.valueOf(utility.getDateFromMillis(pTime)));
            TextView transactxt = (TextView) findViewById(R.id.trasnctxt);
            TextView transaction_value = (TextView) findViewById(R.id.tranc);
            transaction_value.setText(pTransactionid);

            TextView transaction_txt = (TextView) findViewById(R.id.service_txt);
            transaction_txt.setTypeface(banking_receipt);

            TextView transaction_text = (TextView) findViewById(R.id.service);
            transaction_text.setTypeface(banking_receipt);
            transaction_text.setText(trans_type);

            TextView appname = (TextView) findViewById(R.id.appname);
            TextView getpaid = (TextView) findViewById(R.id.getpaid);
            TextView email = (TextView) findViewById(R.id.email);
            date_txt.setTypeface(banking_receipt);
            timetext.setTypeface(banking_receipt);
            timestamp.setTypeface(banking_receipt);
            transactxt.setTypeface(banking_receipt);
            transaction_value.setTypeface(banking_receipt);
            appname.setTypeface(banking_receipt);
            getpaid.setTypeface(banking_receipt);
            location.setTypeface(banking_receipt);
            email.setTypeface(banking_receipt);

            log("=====Data From Dialog");
            log("Amount : " + pAmount);
            log("Time : " + pTime);
            log("Transaction ID : " + pTransactionid);
            log("Description : " + pDsc);
            log("Token : " + Token_number);

            // Taking a screenshot
            print_screen = (Button) findViewById(R.id.print_screen);
            print_screen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    log("Receipt");
                    print_screen.setVisibility(View.GONE);

                    View rootView = getWindow().getDecorView().getRootView();
                    rootView.setDrawingCacheEnabled(true);
                    myBitmap = rootView.getDrawingCache();
                    saveBitmap(myBitmap);
                }
            });
        }

    }

    public static void verifyStoragePermissions(Activity activity) {
        // Check if we have write and read permission
        int permission = ActivityCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int permission2 = ActivityCompat.checkSelfPermission(activity,
                Manifest.permission.READ_EXTERNAL_STORAGE);

        if (permission != PackageManager.PERMISSION_GRANTED || permission2 != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
        }
    }

    public void saveBitmap(Bitmap bitmap) {
        String imagePath = Environment.getExternalStorageDirectory() + File.separator + "Pictures/screenshot.png";
        File imagePathUri = new File(imagePath);
        try {
            FileOutputStream fos = new FileOutputStream(imagePathUri);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            sendMail(imagePath);
        } catch (IOException e) {
            Log.e("GREC", e.getMessage(), e);
            print_screen.setVisibility(View.VISIBLE);
            Toast.makeText(this, "Could not save the receipt", Toast.LENGTH_LONG).show();
        }
    }

    public void sendMail(String path) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{""});
        intent.putExtra(Intent.EXTRA_SUBJECT, "Transaction Receipt");
        intent.putExtra(Intent.EXTRA_TEXT, "Here is your Transaction Receipt");
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(path)));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, "Save Receipt..."));
    }

    private void log(String message) {
        Log.v(getClass().getSimpleName(), message);
    }
}
