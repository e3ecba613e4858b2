/*
 * Splash activity that starts analytics and decides which screen the app opens on. A stored
 * logged-in marker, together with the agent country and PIN flags, selects the main screen, PIN
 * setup, POS navigation or payment information. Without the marker, the app first requires
 * connectivity and waits for a Firebase messaging token before routing, falling through to the
 * login options. Token retries and the delayed routing share one Handler, which onDestroy clears.
 */
package com.elbetec.merchant.activities.ui.introduction;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.amplitude.api.Amplitude;
import com.elbetec.merchant.R;
import com.elbetec.merchant.activities.MainBottomActivity;
import com.elbetec.merchant.activities.ui.login.FirstOption;
import com.elbetec.merchant.activities.ui.pos.MainNavigationPos;
import com.elbetec.merchant.activities.ui.settings.UserPinActivity;
import com.elbetec.merchant.activities.ui.signup.PaymentInformationFragment;
import com.elbetec.merchant.config.Utility;
import com.elbetec.merchant.helper.Constants;
import com.google.firebase.iid.FirebaseInstanceId;

public class SplashScreen extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // utility must exist before CheckFirstTimeUser runs, because every routing decision reads
        // preferences through it.
        utility= new Utility(this);


        log("===== production Apk=====");
        // Both calls initialize the same shared Amplitude instance, one after the other, and each
        // enables foreground tracking. The log level is set once both have run.
        Amplitude.getInstance().initialize(this, "YOUR_AMPLITUDE_API_KEY").enableForegroundTracking(getApplication());
        log("Production Mode");
        Amplitude.getInstance().initialize(this, "YOUR_AMPLITUDE_PRODUCTION_API_KEY").enableForegroundTracking(getApplication());
        Amplitude.getInstance().setLogLevel(Log.DEBUG);
        CheckFirstTimeUser();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending token retries and delayed routing, so no activity is started after this
        // one is destroyed. The exit timer posted when offline uses its own Handler and is not
        // cleared here.
        handler.removeCallbacksAndMessages(null);
    }
    public void logTestEvent(String eventId) {
        Bundle params = new Bundle();
        params.putString("tEST", eventId);
        Log.d("AD_ID_TEST","logged test event");
    }

    private void CheckFirstTimeUser() {
        // The marker check here is case-sensitive, unlike the one in launchSplashAndGoToMain. A
        // logged-in Uganda agent goes to main or PIN setup, and a Rwanda agent goes to POS
        // navigation. Other countries fall back to the general routing.
        if (utility.getPref(Constants.loggedIn).equals("v2.0.31")){
            if (utility.getPref(Constants.agent_country).equalsIgnoreCase("Uganda")){
                if (utility.getPrefBoolean(Constants.isPinAlreadySet)){
                    startActivity(new Intent(SplashScreen.this, MainBottomActivity.class));
                    overridePendingTransition(R.anim.activity_back_in,R.anim.activity_back_out);
                    finish();
                }else {
                    startActivity(new Intent(SplashScreen.this, UserPinActivity.class));
                    overridePendingTransition(R.anim.activity_back_in,R.anim.activity_back_out);
                    finish();
                }
            }else if (utility.getPref(Constants.agent_country).equalsIgnoreCase("Rwanda")){
                startActivity(new Intent(SplashScreen.this, MainNavigationPos.class));
                overridePendingTransition(R.anim.activity_back_in,R.anim.activity_back_out);
                finish();
            }else {
                launchSplashAndGoToMain();
            }


        }else {
            // Without the exact marker, routing waits on the connectivity check and the token
            // lookup.
            checkInternetCallFCM();
        }
    }

    /**
     * token is shared by the immediate read and both retries, and holds the last value read.
     */
    String token;
    private static final String TAG = "SplashScreen";
    Utility utility;
    /**
     * Created with the activity on the main thread, so the posted runnables run there.
     */
    private final Handler handler = new Handler();
    /**
     * When online, the token is read at once; if it is null, it is read again after 1 s and, if
     * still null, once more after 10 s. Routing then follows whatever the last read returns.
     * launchSplashAndGoToMain waits another 1 s, so the worst case is 1 + 10 + 1 = 12 s before the
     * next screen.
     */
    private void checkInternetCallFCM(){
        if (utility.isOnline(this)){
            token = FirebaseInstanceId.getInstance().getToken();
            Log.e(TAG, "token ==== "+token);
            log("======FIREBASE DETAILS=====");
            if (token != null){
                launchSplashAndGoToMain();
                log("Token is Not Null : "+ token);
            }else {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        token = FirebaseInstanceId.getInstance().getToken();
                        Log.e(TAG, "token after time "+ token);
                        if (token == null){
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    token = FirebaseInstanceId.getInstance().getToken();
                                    Log.e(TAG, "token after time "+ token);
                                    if (token == null){
                                        log("Not allow exit");
                                        launchSplashAndGoToMain();
                                    }else {
                                        launchSplashAndGoToMain();
                                    }
                                }
                            }, 10000);
                        }else {
                            launchSplashAndGoToMain();
                        }
                    }
                }, 1000);
            }
        }else {
            // After NoConnectionDiaologSetting is called, the process is ended 5 s later whether
            // or not connectivity returns.
            utility.NoConnectionDiaologSetting(SplashScreen.this);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    log("Exit the App");
                    System.exit(0);
                }
            }, 5000);
        }
    }

    private void restartApplication() {
        Intent mStartActivity = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(mStartActivity);
    }

    /**
     * After a 1 s delay, routes on the logged-in marker, compared in any case. Without it, the app
     * opens FirstOption. With it, a waiting-confirm flag of yes opens payment information;
     * otherwise the PIN flag chooses between the main screen and PIN setup.
     */
    private void launchSplashAndGoToMain(){
        handler.postDelayed(() -> {
            if (utility.getPref(Constants.loggedIn).equalsIgnoreCase("v2.0.31")){
                System.out.println("Fist time+++++++++++++++++++++ "+utility.getPref(Constants.isWaitingConfirm));
                // This local instance shadows the field for the rest of the lambda.
                Utility utility = new Utility(this);

                // yes, in any case, takes precedence over the PIN check.
                if (utility.getPref(Constants.isWaitingConfirm).equalsIgnoreCase("yes")){
                    startActivity(new Intent(SplashScreen.this, PaymentInformationFragment.class));
                    finish();
                    overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                    Utility.logAmplitudeEvent("PAYMENT_INFORMATION");
                }else if (utility.getPref(Constants.loggedIn).equalsIgnoreCase("v2.0.31")){
                    log("CHECK_LOGGED_INCHECK_LOGGED_INCHECK_LOGGED_IN v2.0.31");
                    if (utility.getPrefBoolean(Constants.isPinAlreadySet)){
                        log("CHECK_LOGGED_INCHEC0001 v2.0.31");
                        startActivity(new Intent(SplashScreen.this, MainBottomActivity.class));
                        finish();
                        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                    }else {
                        log("CHECK_LOGGED_INCHEC0002 v2.0.31");
                        startActivity(new Intent(SplashScreen.this, UserPinActivity. class));
                        finish();
                        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                    }

                }else{
                    log("CHECK_LOGGED_INCHEC0002 v2.0.31");

                    if (utility.getPrefBoolean(Constants.isPinAlreadySet)){
                        startActivity(new Intent(SplashScreen.this, MainBottomActivity.class));
                        overridePendingTransition(R.anim.activity_back_in,R.anim.activity_back_out);
                        finish();
                    }else {
                        startActivity(new Intent(SplashScreen.this, UserPinActivity.class));
                        overridePendingTransition(R.anim.activity_back_in,R.anim.activity_back_out);
                        finish();
                    }

                }
            }else {
                startActivity(new Intent(SplashScreen.this, FirstOption.class));
                overridePendingTransition(R.anim.activity_back_in,R.anim.activity_back_out);
                finish();
            }
        }, 1000);
    }

    /**
     * Logs at verbose level, tagged with the runtime class's simple name.
     */
    private void log(String tag){
        // logging from here
        Log.v(getClass().getSimpleName(), tag);
    }


}
