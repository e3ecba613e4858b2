/*
 * Hosts ResetPasswordFragment in the shared login layout. Every back action, whether the key or
 * the system callback, restarts FirstOption in a cleared task instead of returning to the previous
 * screen. onResume closes the screen immediately when the backpress flag in the myPref preferences
 * is true.
 */
package com.elbetec.merchant.activities.ui.settings;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

import com.elbetec.merchant.R;
import com.elbetec.merchant.activities.ui.login.FirstOption;
import com.elbetec.merchant.fragments.settings.ResetPasswordFragment;

public class ResetPassword extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loginfragment);
        // Adds the fragment only on a fresh start so recreation does not add a duplicate.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .add(R.id.phonenumber_container, new ResetPasswordFragment())
                    .commit();
        }
    }
    private void log(String s) {
        Log.d(this.getClass().getSimpleName(), s);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SharedPreferences prefs = getSharedPreferences("myPref", MODE_PRIVATE);
        // Defaults to false, so the screen stays open unless the flag has been stored as true.
        boolean backpress = prefs.getBoolean("backpress", false);
        if (backpress){
            finish();
        }

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //route the back key to onBackPressed
        if(keyCode == KeyEvent.KEYCODE_BACK){

            // Consuming the key here makes the custom onBackPressed the only back behaviour.
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(ResetPassword.this, FirstOption.class);
        // Clearing the task makes FirstOption the sole activity, so pressing back there cannot
        // return to this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
        // Finishes this activity as well, so it does not linger while the cleared task is being
        // replaced.
        finish();
    }
}
