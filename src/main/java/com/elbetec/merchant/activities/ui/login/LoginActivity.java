/*
 * Shows the login screen: it inflates the shared login layout and places a VerifyPhoneUiLogin
 * fragment in its phone-number container.
 */
package com.elbetec.merchant.activities.ui.login;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.elbetec.merchant.R;
import com.elbetec.merchant.fragments.login.VerifyPhoneUiLogin;

public class LoginActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loginfragment);
        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the existing one and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .add(R.id.phonenumber_container, new VerifyPhoneUiLogin())
                    .commit();
        }
    }

}
