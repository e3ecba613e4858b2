/*
 * Shows the total amount layout and has no other behaviour.
 */
package com.elbetec.merchant.activities.ui.pos;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.elbetec.merchant.R;

public class TotalAmountActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_total_amount);
    }
}
