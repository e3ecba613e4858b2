/*
 * Shows the send-mobile-money screen. Tapping proceed opens ShareStock with the ismobilemoney flag
 * set to true, then closes this screen so Back does not return to it.
 */
package com.elbetec.merchant.activities.sendMoney;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.elbetec.merchant.R;

public class MobileMoneyActivity extends AppCompatActivity {

    Button proceed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sendmm);
        proceed =  findViewById(R.id.proceed);
        View.OnClickListener OnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MobileMoneyActivity.this,ShareStock.class);
                // This flag marks the mobile money entry into ShareStock; SendMoneyActivity opens
                // the same activity without any extra.
                i.putExtra("ismobilemoney", true);
                startActivity(i);
                finish();
                overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            }
        };
        proceed.setOnClickListener(OnClickListener);

    }
}
