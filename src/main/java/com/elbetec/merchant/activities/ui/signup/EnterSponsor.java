/*
 * Hosts the SponsorUi fragment in the phone number container of the login layout, adding it only
 * on a fresh start.
 */
package com.elbetec.merchant.activities.ui.signup;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.elbetec.merchant.R;
import com.elbetec.merchant.fragments.sponsor.SponsorUi;

public class EnterSponsor extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loginfragment);
        // On recreation the framework fragment manager restores the existing fragment itself, so
        // adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .add(R.id.phonenumber_container, new SponsorUi())
                    .commit();
        }
    }
}
