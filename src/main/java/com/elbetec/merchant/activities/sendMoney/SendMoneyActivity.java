/*
 * Offers two send options. Each option is made of an image, a label, a layout and a divider line,
 * and all four views share one click listener. The float option opens ShareStock and the mobile
 * money option opens Payout for the available_stock account. Both options finish this screen
 * first, so it is no longer on the back stack. Back and the toolbar lead to MainBottomActivity
 * through mainBack.
 */
package com.elbetec.merchant.activities.sendMoney;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.elbetec.merchant.R;
import com.elbetec.merchant.activities.MainBottomActivity;
import com.elbetec.merchant.activities.ui.statements.Payout;

public class SendMoneyActivity extends AppCompatActivity {
    ImageView mobileMoneyImage, floatImage;
    TextView mobileMoneyText, floatText;
    LinearLayout mobileMoneyLayout, floatLayout;
    View mobileMoneyLine, floatLine;
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sendmoney);
        mobileMoneyImage = findViewById(R.id.mobilewallet);
        floatImage = findViewById(R.id.visacard);
        mobileMoneyText = findViewById(R.id.mm);
        floatText = findViewById(R.id.debit);
        mobileMoneyLayout = findViewById(R.id.mobile_money_layout);
        floatLayout = findViewById(R.id.float_layout);
        mobileMoneyLine = findViewById(R.id.mobile_money_line);
        floatLine = findViewById(R.id.float_line);
        toolbar  = findViewById(R.id.send_toolbar);
        toolbar.setNavigationIcon(R.drawable.backwhite);
        // The listener is set on the toolbar view itself rather than through
        // setNavigationOnClickListener, so any tap that reaches the toolbar runs mainBack.
        toolbar.setOnClickListener(view -> {
            mainBack();
        });
        View.OnClickListener floatClickListener =  view -> {
            Intent i = new Intent(SendMoneyActivity.this,ShareStock.class);
            startActivity(i);
            finish();
            overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        };
        View.OnClickListener mobileMMClickListener =  view -> {
            Intent i = new Intent(SendMoneyActivity.this, Payout.class);
            // This account type string is the only extra passed to Payout.
            i.putExtra("accountType", "available_stock");
            startActivity(i);
            finish();
            overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        };
        floatImage.setOnClickListener(floatClickListener);
        floatText.setOnClickListener(floatClickListener);
        floatLayout.setOnClickListener(floatClickListener);
        floatLine.setOnClickListener(floatClickListener);
        mobileMoneyImage.setOnClickListener(mobileMMClickListener);
        mobileMoneyText.setOnClickListener(mobileMMClickListener);
        mobileMoneyLayout.setOnClickListener(mobileMMClickListener);
        mobileMoneyLine.setOnClickListener(mobileMMClickListener);
    }

    /**
     * Starts MainBottomActivity but does not finish this screen. When called from the toolbar,
     * this screen stays on the stack underneath. When called from Back, the super call has already
     * finished it.
     */
    private void mainBack(){
        startActivity(new Intent(SendMoneyActivity.this, MainBottomActivity.class));
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
    }

    @Override
    public void onBackPressed() {
        // The default handling finishes this activity before mainBack opens the home screen, so
        // Back replaces this screen instead of stacking the home screen on top of it.
        super.onBackPressed();
        mainBack();
    }
}
