/*
 * Keeps the merchant on a waiting screen until activation is confirmed, then moves on to the pin
 * screen. When extras are present, onCreate reads the payment code and listens in two ways: a
 * Realm change listener that checks the first MerchantActivatedModel row, and a local broadcast
 * carrying an "activation_confirmation" flag. Either signal calls goToMainActivity. That method
 * records completed signup in preferences, starts UserPinActivity in a new task, schedules a
 * relaunch by alarm and exits the process. onDestroy removes both listeners.
 */
package com.elbetec.merchant.activities.ui.signup;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.elbetec.merchant.R;
import com.elbetec.merchant.activities.ui.settings.UserPinActivity;
import com.elbetec.merchant.config.Utility;
import com.elbetec.merchant.controller.ElbeTecCore;
import com.elbetec.merchant.helper.Constants;
import com.elbetec.merchant.model.dbrealm.MerchantActivatedModel;

import io.realm.Realm;
import io.realm.RealmResults;

public class WaitingConfirmation extends AppCompatActivity
{

    /**
     * Read from the launching intent's extras; it stays null when there are none.
     */
    String payment_code;
    ElbeTecCore elbeTecCore;
    Utility utility;

    /**
     * Opened only when extras exist, and closed in onDestroy.
     */
    Realm realm;
    RealmResults<MerchantActivatedModel> realmResults;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.waiting_confirmation);

        utility = new Utility(this);
        elbeTecCore = new ElbeTecCore();
        // Written here as well as by the payment screen, so the flag is set whenever this screen
        // starts.
        utility.savePref(Constants.isWaitingConfirm, "yes");

        Bundle bundle = getIntent().getExtras();

        // Without extras nothing listens for activation, and the screen only waits.
        if(bundle!=null)
        {
            payment_code = bundle.getString(Constants.payment_code);

            log(" payment code in waiting page "+payment_code);


            realm = ElbeTecCore.getRealmInstance(this);

            // Runs after any committed change to this Realm, not only changes to
            // MerchantActivatedModel, and re-reads the whole table each time.
            realm.addChangeListener(realm -> {
                realm.isInTransaction();

                realmResults = realm.where(MerchantActivatedModel.class).findAll();

                log("realm table content size "+realmResults.size());
                // Only the first row is checked; an empty table means activation has not arrived
                // yet.
                if(realmResults.size() > 0){
                    try {
                        boolean activated = realmResults.get(0).isActivated();
                        if(activated){
                            utility = new Utility(this);
                            // The socket connection is opened here because goToMainActivity does
                            // not open one.
                            utility.connectWebsocket(this);
                            goToMainActivity();
                        }
                    } catch (Exception ex){

                    }
                }
            });

            // The action string is also the key of the boolean extra that LicensedReceiver reads.
            IntentFilter intentFilter = new IntentFilter("activation_confirmation");
            intentFilter.addCategory(Intent.CATEGORY_DEFAULT);
            licensedReceiver = new LicensedReceiver();
            // LocalBroadcastManager delivers only broadcasts sent inside this app's process.
            LocalBroadcastManager.getInstance(this).registerReceiver(licensedReceiver, intentFilter);


        }




    }


    /**
     * The preference writes come first so the completed-signup state is stored before the process
     * exits below. CLEAR_TASK together with NEW_TASK removes every existing activity in the task,
     * leaving UserPinActivity as its root.
     */
    private void goToMainActivity()
    {
        utility = new Utility(this);
        utility.savePref(Constants.isAgent, "yes");
        utility.savePref(Constants.agent_reg_complete, "yes");
        utility.savePref(Constants.isWaitingConfirm, "no");
        utility.savePref(Constants.loggedIn, "v2.0.31");
        utility.savePref(Constants.agent_phone_number, utility.getPref(Constants.verifiedPhoneNumber));
        Intent mainIntent = new Intent(this, UserPinActivity.class);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(mainIntent);
        finish();
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);

        // Restart the app shortly after exiting so it opens on the pin screen
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 123456,
                mainIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager alarmManager = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
        // An RTC alarm fires at wall-clock time without waking the device; +20 ms sets it just
        // after the exit below.
        alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + 20, pendingIntent);
        System.exit(0);
    }




    /**
     * Listeners are removed before close so no callback runs against a closed Realm; super is
     * called last.
     */
    @Override
    public void onDestroy() {
        // The Realm instance exists only if onCreate had extras.
        if(realm != null){
            realm.removeAllChangeListeners();
            realm.close();
            realm = null;
        }
        if(licensedReceiver != null){
            LocalBroadcastManager.getInstance(this).unregisterReceiver(licensedReceiver);
            licensedReceiver = null;
        }
        super.onDestroy();
    }

    private void getConfirmationForPayment(String payment_code)
    {
    }


/**
 * Assigned only in onCreate when extras exist, so onDestroy checks it for null.
 */
private LicensedReceiver licensedReceiver;
/**
 * LocalBroadcastManager calls it on the main thread, so it can start activities directly.
 */
private class LicensedReceiver extends BroadcastReceiver {
    public LicensedReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra counts as false, so a broadcast without the flag is ignored.
        boolean activated = intent.getBooleanExtra("activation_confirmation", false);
        if(activated){
            goToMainActivity();
        }

    }
}


    private void log(String message) {
        Log.e(getClass().getSimpleName(), message);
    }

}
