/*
 * Hosts SendSmsFragment in the phonenumber_container of the login layout. The fragment is added
 * only on a fresh start; when savedInstanceState is present the fragment manager restores the
 * existing fragment, and adding again would stack a duplicate.
 */
package com.elbetec.merchant.activities.ui.signup;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.elbetec.merchant.R;
import com.elbetec.merchant.fragments.SendSmsFragment;

public class PhoneVerification  extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loginfragment);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .add(R.id.phonenumber_container, new SendSmsFragment())
                    .commit();
        }
    }




    public void log(String msg)
    {
        Log.v(getClass().getSimpleName(), msg);
    }

}
