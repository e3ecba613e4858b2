/*
 * Shows the checkout layout and provides a log helper that writes at error level under the class
 * name.
 */
package com.elbetec.merchant.activities.ui.pos;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.elbetec.merchant.R;

public class Checkout extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_check_out);
        super.onCreate(savedInstanceState);

    }

    private void log(String s) {
        Log.e(this.getClass().getSimpleName(), s);
    }
}
