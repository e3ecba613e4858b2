/*
 * Shows the loginfragment layout and places a VerifyVoucherFragment in its phonenumber_container
 * on first creation only.
 */
package com.elbetec.merchant.activities.ui;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.elbetec.merchant.R;
import com.elbetec.merchant.fragments.VerifyVoucherFragment;

public class ShareStock extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

       setContentView(R.layout.loginfragment);

        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(R.id.phonenumber_container, new VerifyVoucherFragment()).commit();
        }
    }
    public void log(String msg) {
        // Logs at verbose level, tagged with the runtime class's simple name.
        Log.v(this.getClass().getSimpleName(), msg);
    }

}
