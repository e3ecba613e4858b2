/*
 * Shows the merchant profile and settings screen: it fills name, contact, version and PIN rows
 * from stored preferences, tracks the merchant's KYC status live from Firebase, and routes row
 * taps to other screens, a data-usage dialog, an update check, a language switch, a sync, or
 * logout and reset flows. A sync button is throttled through a private SharedPreferences file: a
 * tap stores a time two hours ahead, and each onCreate compares the clock against it. The KYC
 * listener is registered in onCreate and removed in onDestroy on the same database path. Logout
 * and reset clear stored data before leaving; reset then restarts the process through an alarm.
 */
package com.elbetec.merchant.activities.ui.settings;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.TrafficStats;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.elbetec.merchant.R;
import com.elbetec.merchant.activities.ui.ky.KycModel;
import com.elbetec.merchant.activities.ui.login.FirstOption;
import com.elbetec.merchant.activities.ui.pos.ConstantKt;
import com.elbetec.merchant.config.AppVerUpdater;
import com.elbetec.merchant.config.Utility;
import com.elbetec.merchant.controller.ElbeTecCore;
import com.elbetec.merchant.controller.DataStoreController;
import com.elbetec.merchant.exception.UpdateErrors;
import com.elbetec.merchant.helper.Constants;
import com.elbetec.merchant.helper.SyncHelper;
import com.elbetec.merchant.interfaces.Callback;
import com.elbetec.merchant.services.WebSocketService;
import com.github.lzyzsd.circleprogress.ArcProgress;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class SettingsActivity extends  AppCompatActivity {

    // shared local storage
    private boolean firstTimeUsed = false;
    private String firstTimeUsedKey = "FIRST_TIME";
    private String sharedPreferencesKey = "MY_PREF";
    private String buttonClickedKey = "BUTTON_CLICKED";
    private SharedPreferences mPrefs;
    /**
     * Holds the earliest time the sync button may reappear, not the time of the tap, as written by
     * saveClickedTime; 0 means no tap has been stored.
     */
    private long savedDate = 0L;
    /**
     * Set in initialiseViews and read inside the KYC listener, so matches use whatever value it
     * has when a snapshot arrives.
     */
    private String merchantID;
    Constants constants;
    /**
     * Status of the last KYC record in kycList whose merchant ID matches; stays null when none
     * match.
     */
    private String status;
    Utility utility;
    private List<KycModel> kycList;
    private FirebaseDatabase database;
    private DatabaseReference reference;
    /**
     * Kept so onDestroy can detach exactly this listener.
     */
    private ValueEventListener kycListener;
    private static final String TAG = "SettingsActivity";

    @BindView(R.id.reset_relative)
    RelativeLayout reset_relative;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.kyc_progress)
    TextView kyc_progress;

    @BindView(R.id.setpin)
    TextView choosePin;

    @BindView(R.id.app_pin)
    TextView app_pin;

    @BindView(R.id.app_version)
    TextView app_version;

    @BindView(R.id.kyc_relatives)
    RelativeLayout kycRelative;

    @BindView(R.id.sponsorid_text)
    TextView sponsorid_text;

    @BindView(R.id.sync)
    ImageView sync;

    @BindView(R.id.firstname_text)
    TextView firstname_text;

    @BindView(R.id.relative_data)
    RelativeLayout relative_data;

    @BindView(R.id.relative_pin)
    RelativeLayout relative_pin;

    @BindView(R.id.relative_version)
    RelativeLayout relative_version;

    @BindView(R.id.relative_commission)
    RelativeLayout relative_commission;

    @BindView(R.id.email)
    TextView email;

    @BindView(R.id.phone_text)
    TextView phone_text;

    @BindView(R.id.logout_relatives)
    RelativeLayout logoutRelative;

    @BindView(R.id.relative_charges)
    RelativeLayout relative_charges;

    private Dialog dialog;

    private Handler mHandler = new Handler();
    private long mStartRX = 0;
    private long mStartTX = 0;

    // logs the traffic since the start values every second
    private final Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            long rxBytes = TrafficStats.getTotalRxBytes() - mStartRX;
            log("rxBytes " + rxBytes);
            long txBytes = TrafficStats.getTotalTxBytes() - mStartTX;
            log("txBytes " + txBytes);
            mHandler.postDelayed(mRunnable, 1000);
        }
    };

    private AppVerUpdater appVerUpdater;

    @BindView(R.id.language_relative)
    RelativeLayout language_relative;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // The database root is fetched before any listener is attached, since retrieveMerchantKyc
        // and onDestroy both build their path from reference.
        database = FirebaseDatabase.getInstance();
        reference  = database.getReference();
        kycList = new ArrayList<>();
        ButterKnife.bind(this);
        utility = new Utility(this);
        // The KYC row starts disabled and is only enabled once a snapshot shows the merchant still
        // has to submit.
        kycRelative.setEnabled(false);

        // Mode 0 is MODE_PRIVATE, so this file is readable only by this app.
        mPrefs =  getSharedPreferences( sharedPreferencesKey, 0 );
        // Get Shared Preference Saved
        savedDate = mPrefs.getLong(buttonClickedKey, 0);
        firstTimeUsed = mPrefs.getBoolean(firstTimeUsedKey, true);
        // Must follow the two reads above, since checkPref decides the sync button's visibility
        // from savedDate and firstTimeUsed.
        checkPref();

        retrieveMerchantKyc();

        initialiseViews();
    }

    private void retrieveMerchantKyc() {
        // Listens to every merchant's KYC entries and filters them on the client by merchant ID.
        DatabaseReference kycref = reference.child("merchant")
                .child("kyc_details");
        kycListener = kycref.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                log("On Data $dataSnapshot");
                // Every child is mapped to KycModel and only entries whose merchant ID equals
                // merchantID are appended to kycList.
                for (DataSnapshot data : dataSnapshot.getChildren()) {
                    KycModel kycModel = data.getValue(KycModel.class);
                    if (kycModel.getMerchantID().equals(merchantID)) {
                        kycList.add(kycModel);
                    }
                }

                // get the status of kyc
                for (KycModel kycModel : kycList){
                    if (kycModel.getMerchantID().equals(merchantID)){
                        status = kycModel.getStatus();
                    }
                }

                // Outcomes: "progress" shows In progress with the row disabled and visibility
                // unchanged; "accepted" shows Verified, visible but disabled; any other status or
                // null shows the submit prompt and enables the row so the KYC screen can be
                // opened.
                if (status != null){
                    if (status.equals("progress")){
                        kyc_progress.setText("In progress");
                        kycRelative.setEnabled(false);
                    } else if (status.equals("accepted")){
                        kyc_progress.setText("Verified");
                        kycRelative.setVisibility(View.VISIBLE);
                        kycRelative.setEnabled(false);
                    } else {
                        kyc_progress.setText(getString(R.string.please_submit_kyc));
                        kycRelative.setVisibility(View.VISIBLE);
                        kycRelative.setEnabled(true);
                    }
                } else {
                    kyc_progress.setText(getString(R.string.please_submit_kyc));
                    kycRelative.setVisibility(View.VISIBLE);
                    kycRelative.setEnabled(true);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Detaching here stops Firebase from calling back into this activity's views after it is
        // destroyed; the path must match the one used in retrieveMerchantKyc.
        reference.child("merchant").child("kyc_details").removeEventListener(kycListener);
        super.onDestroy();
    }

    private void initialiseViews() {
        merchantID = DataStoreController.getPreference(this, Constants.merchant_number);
        toolbar.setTitle(getString(R.string.user_profile));
        toolbar.setNavigationIcon(R.mipmap.backwhite);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routed through onBackPressed so the toolbar arrow plays the same back animation
                // as the system back key.
                onBackPressed();
            }
        });

        // version name
        String version = "not available";
        String release = Build.VERSION.RELEASE;
        int sdkVersion = Build.VERSION.SDK_INT;

        Context context = getApplicationContext();
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        try {
            version = packageManager.getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e){
            e.printStackTrace();
        }

        TextView v = (TextView) findViewById(R.id.app_version);
        v.setText("Version "+version);

        log("SDK "+sdkVersion);
        log("RELEASE "+release);

        // check current version of application
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String appVersionName = packageInfo.versionName;
            log("==VERSION==== NOW : "+appVersionName);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("tag", e.getMessage());
        }

        // Capitalises only the first letter of the first name, e.g. "anna" with last name "Ng"
        // becomes "Anna Ng"; an empty first name leaves the text view unchanged, which also keeps
        // substring(0, 1) from running on an empty string.
        String firstname = utility.getPref(Constants.first_name);
        String lastname = utility.getPref(Constants.last_name);
        if (!firstname.equals("")){
            firstname_text.setText(firstname.substring(0, 1).toUpperCase() + firstname.substring(1)+" "+lastname);
        }

        sponsorid_text.setText(DataStoreController.getPreference(this, Constants.merchant_number));
        email.setText(utility.getPref(Constants.agent_email));
        phone_text.setText(utility.getPref(Constants.merchant_phone_number));

        // Uganda hides the charges row and sets the PIN labels; Rwanda and Kenya only hide the
        // charges row; any other country keeps it visible and leaves the PIN labels as laid out.
        if (utility.getPref(Constants.agent_country).equalsIgnoreCase("Uganda")){
            // hide charges relative
            relative_charges.setVisibility(View.GONE);

            // pin text
            if (!utility.getPref(Constants.my_setPin).isEmpty()){
                // The PIN counts as set only when the stored value is "yes" in any letter case; an
                // empty or other value shows the not-set labels.
                if (utility.getPref(Constants.my_setPin).equalsIgnoreCase("yes")){
                    choosePin.setText(getString(R.string.pin_already_set));
                    app_pin.setText(getString(R.string.pin_));
                } else {
                    choosePin.setText(getString(R.string.enable_pin));
                    app_pin.setText(getString(R.string.not_set));
                }
            } else {
                choosePin.setText(getString(R.string.enable_pin));
                app_pin.setText(getString(R.string.not_set));
            }
        } else if (utility.getPref(Constants.agent_country).equalsIgnoreCase("Rwanda")
                || utility.getPref(Constants.agent_country).equalsIgnoreCase("Kenya")){
            relative_charges.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.relative_charges)
    public void charges(){
        startActivity(new Intent(this, ChargesUtilities.class));
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
    }

    @OnClick(R.id.kyc_relatives)
    public void kycRelative(){
        startActivity(new Intent(this, MerchantKycActivity.class));
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
    }

    @OnClick(R.id.sync)
    public void sync(){
        // The tap time is stored and the button hidden before syncing, so the button stays away
        // even if the sync itself fails.
        saveClickedTime();
        CallSync();
    }

    private void checkPref() {
        // Worked example: a tap at time T stores T + 7,200,000; on a later onCreate at T +
        // 3,600,000 the button is hidden, and from T + 7,200,000 onward it is shown.
        if(!firstTimeUsed)
        {
            if (savedDate>0){

                java.util.Calendar cal = Calendar.getInstance();

                // current date
                long timeInMilliseconds1 = cal.getTimeInMillis();

                log("Saved Date : "+savedDate);
                log("long "+timeInMilliseconds1);

                // cal1 is the stored time with its minute, hour, second and millisecond fields
                // overwritten; it is only written to the log, while the visibility test uses
                // savedDate directly.
                java.util.Calendar cal1 = java.util.Calendar.getInstance();
                cal1.setTimeInMillis(savedDate);
                cal1.set(java.util.Calendar.MINUTE, 1);
                cal1.set(java.util.Calendar.HOUR, 1);
                cal1.set(java.util.Calendar.SECOND, 1);
                cal1.set(java.util.Calendar.MILLISECOND, 1);

                if (timeInMilliseconds1 >= savedDate ){
                    sync.setVisibility(View.VISIBLE);
                    log("Show the Time Here");
                    log("After Time : "+cal.getTime());
                    log("Saved Time After : "+cal1.getTime());
                } else {
                    sync.setVisibility(View.GONE);
                    log("Show "+ cal.getTime());
                    log("shoe saved : "+cal.getTime());
                }
            } else {
                // With no stored time the button keeps its layout visibility.
                log("Don't Show : "+savedDate);
            }

        } else {
            log("Show button");
        }
    }

    private void saveClickedTime() {

        SharedPreferences.Editor editor = mPrefs.edit();

        java.util.Calendar cal = Calendar.getInstance();
        long timeInMilliseconds = cal.getTimeInMillis();
        // sync button becomes available again two hours later
        editor.putLong(buttonClickedKey, timeInMilliseconds + 7200000L );

        editor.putBoolean(firstTimeUsedKey, false);

        // apply writes asynchronously, so the new values are in memory at once but may reach disk
        // slightly later.
        editor.apply();

        sync.setVisibility(View.GONE);
    }

    /*
   CALL SYNC WITH THE STORED AGENT CREDENTIALS
    */
    private void CallSync() {
        // Builds a fresh Utility and reads the stored agent phone number and password, which
        // SyncHelper uses together with the "updating" message string.
        utility = new Utility(this);
        String phone_number = utility.getPref(Constants.agent_phone_number);
        String pin = utility.getPref(Constants.agent_password);
        SyncHelper syncHelper = new SyncHelper();
        syncHelper.sync(phone_number, pin, this, getString(R.string.updating) );
    }

    @OnClick(R.id.reset_relative)
    public void reset(){
        SweetAlertDialog pDialog = new SweetAlertDialog(SettingsActivity.this, SweetAlertDialog.WARNING_TYPE);
        pDialog.setTitleText(getString(R.string.are_sure))
                .setContentText(getString(R.string.are_reset_yesNo))
                .setCancelText("NO")
                .setConfirmText("YES")
                .showCancelButton(true)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.cancel();
                    }
                })
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // Logs the user out, clears the data store, closes the web socket and
                        // wipes shared preferences before leaving, so the restart begins with no
                        // session.
                        pDialog.dismissWithAnimation();
                        utility.logoutUser();
                        DataStoreController.clearDataStore(SettingsActivity.this);
                        WebSocketService.disconnect(SettingsActivity.this);

                        /*
                         * clear all data from shared preference
                         */
                        utility.clear_Pref(SettingsActivity.this);

                        finish();
                        overridePendingTransition( R.anim.activity_back_in, R.anim.activity_back_out );

                        // Runs after finish and schedules the process restart into the
                        // reset-password screen.
                        updateui();
                    }
                })
                .show();
    }

    /**
     * Marks the user as logged out, schedules FirstOption to open 20 ms later through
     * AlarmManager, then ends the process with System.exit so the app comes back up from a fresh
     * start.
     */
    private void logout() {
        utility.savePref(Constants.loggedIn, "");

        final int PENDING_INTENT_ID = 123456;
        Intent mainActivity = new Intent(this, FirstOption.class);
        overridePendingTransition( R.anim.activity_in, R.anim.activity_out );
        // FLAG_CANCEL_CURRENT drops any pending intent with the same request code before creating
        // this one, so only the latest restart target stays scheduled.
        PendingIntent pendingIntent = PendingIntent.getActivity(this,
                PENDING_INTENT_ID,
                mainActivity,
                PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // RTC uses wall-clock time and does not wake the device; the alarm is set before
        // System.exit so it survives the process ending.
        alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + 20, pendingIntent);
        System.exit(0);
    }

    @OnClick(R.id.logout_relatives)
    public void logoutRelative(){
        SweetAlertDialog pDialog = new SweetAlertDialog(SettingsActivity.this, SweetAlertDialog.WARNING_TYPE);
        pDialog.setTitleText(getString(R.string.are_sure))
                .setContentText(getString(R.string.are_you_sure_logout))
                .setCancelText("NO")
                .setConfirmText("YES")
                .showCancelButton(true)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.cancel();
                    }
                })
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        log("Yes Ready to Upgrade");
                        pDialog.dismissWithAnimation();
                        // Same clean-up order as reset, but instead of restarting the process it
                        // opens FirstOption directly and marks the session logged out again after
                        // preferences are cleared.
                        utility.logoutUser();
                        DataStoreController.clearDataStore(SettingsActivity.this);
                        WebSocketService.disconnect(SettingsActivity.this);

                        /*
                         * clear all data from shared preference
                         */
                        utility.clear_Pref(SettingsActivity.this);
                        log("Clear sharedPref");

                        finish();
                        startActivity(new Intent(SettingsActivity.this, FirstOption.class));
                        utility.savePref(Constants.loggedIn, "");
                        overridePendingTransition( R.anim.activity_back_in, R.anim.activity_back_out );
                    }
                })
                .show();
    }

    @OnClick(R.id.language_relative)
    public void changeLanguage(){
        // Forces the Kinyarwanda (Rwanda) locale into the app resources, then recreate rebuilds
        // the activity so its strings reload in that language; there is no way back to another
        // language from this method.
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        Locale locale = new Locale("rw", "RW");
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        recreate();
    }

    @OnClick(R.id.relative_version)
    public void update(){
        UpdateApplication();
    }

    @OnClick(R.id.relative_commission)
    public void commission(){
        startActivity(new Intent(this, CommissionStructure.class));
    }

    private void UpdateApplication() {
        // Builds the updater with the update JSON address resolved through ElbeTecCore.url from a
        // key and a default address; update failures reach an empty callback and are not shown to
        // the user.
        appVerUpdater = new AppVerUpdater(this)
                .setUpdateJSONUrl(ElbeTecCore.url("update_url", "https://merchant-updates.example/update_app_merchant.json"))
                .setCallback(new Callback() {
                    @Override
                    public void onFailure(UpdateErrors updateErrors) {

                    }
                })
                .build();
    }

    /**
     * Tries the store app's market scheme first; if no activity can handle it,
     * ActivityNotFoundException is caught and the same package page is opened on the web store
     * instead.
     */
    public static void rateAction(Activity activity){
        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            activity.startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }

    /**
     * Same restart sequence as logout, but the process comes back into ResetPassword; the
     * logged-in preference is cleared through a new Utility before exiting.
     */
    private void updateui() {
        log("Restart the App");
        Utility utility = new Utility(this);
        utility.savePref(Constants.loggedIn, "");
        final int PENDING_INTENT_ID = 123456;
        Intent mainActivity = new Intent(this, ResetPassword.class);
        overridePendingTransition( R.anim.activity_in, R.anim.activity_out );
        PendingIntent pendingIntent = PendingIntent.getActivity(this,
                PENDING_INTENT_ID,
                mainActivity,
                PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + 20, pendingIntent);
        System.exit(0);
    }

    @OnClick(R.id.relative_data)
    public void data_usage(){
        // A new dialog is built on each tap and stored in the field so the OK button can dismiss
        // that instance.
        dialog = new Dialog(SettingsActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.data_usage);

        ArcProgress arcProgress = (ArcProgress) dialog.findViewById(R.id.arc_progress);
        TextView bytesApp = (TextView) dialog.findViewById(R.id.app_bytes);
        Button ok = (Button) dialog.findViewById(R.id.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // mobile bytes received
        long bytes_received = TrafficStats.getMobileRxBytes();
        Log.e("bytes recvd", bytes_received+"");

        // mobile packets received
        long total_bytes_received = TrafficStats.getMobileRxPackets();
        Log.e("Total", "Bytes received"+total_bytes_received);

        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);

        List<ActivityManager.RunningAppProcessInfo> procInfos = activityManager.getRunningAppProcesses();

        // These device-wide totals become the baselines used by countDataUsages and by mRunnable.
        mStartRX = TrafficStats.getTotalRxBytes();
        mStartTX = TrafficStats.getTotalTxBytes();
        // TrafficStats.UNSUPPORTED is returned when the device cannot report totals; the alert is
        // shown but the dialog still opens with those values passed on.
        if(mStartRX == TrafficStats.UNSUPPORTED || mStartTX == TrafficStats.UNSUPPORTED) {
            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setTitle("Sorry");
            alert.setMessage("Your device does not support traffic stat monitoring.");
            alert.show();
        }

        log("===========================================================");

        PackageManager packageManager=getPackageManager();
        ActivityManager obj=(ActivityManager)getSystemService(ACTIVITY_SERVICE);
        // Hands the views and baselines to countDataUsages, which fills the arc progress and app
        // bytes text before the dialog is shown.
        ConstantKt.countDataUsages(this, obj, packageManager, arcProgress, bytesApp, mStartRX, mStartTX);

        dialog.show();
    }

    @OnClick(R.id.relative_pin)
    public void pin(){
        startActivity(new Intent(this, UserPinActivity.class));
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
    }

    @Override
    public void onBackPressed() {
        // The back animation is set after the activity starts finishing so it replaces the default
        // exit transition.
        super.onBackPressed();
        overridePendingTransition( R.anim.activity_back_in, R.anim.activity_back_out );
    }

   /**
     * ********** PRINT OUT LOG *************
     */
    private void log(String text) {
        // Uses the error level so these messages show under the default log filter, tagged with
        // the class's simple name.
        Log.e(getClass().getSimpleName(), text);
    }
}
