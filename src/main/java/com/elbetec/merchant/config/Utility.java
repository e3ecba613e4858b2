/*
 * Gathers app-wide helpers that share one SharedPreferences file named by PREFERENCE_NAME: typed
 * getters and setters (some mirrored into DataStoreController), cart totals, two separate
 * favorite-item stores, SweetAlertDialog popups whose buttons may start MainNavigationPos or
 * MainBottomActivity, date formatting, Amplitude event logging, contact reading and a
 * WebSocketService start with a repeating alarm. Instance preference methods read through
 * mSharedPreferences and write through either a fresh editor or the shared edit field; the Context
 * constructor sets both up, and resetPref, putStringInPreferences and getStringFromPreferences
 * rebind them. Favorites are kept twice: as comma-joined item text under ITEM_STORED and as a Gson
 * JSON array under "itmes", and nothing here keeps the two in step.
 */
package com.elbetec.merchant.config;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.amplitude.api.Amplitude;
import com.amplitude.api.AmplitudeClient;
import com.elbetec.merchant.R;
import com.elbetec.merchant.activities.MainBottomActivity;
import com.elbetec.merchant.activities.ui.login.FirstOption;
import com.elbetec.merchant.activities.ui.login.LoginActivity;
import com.elbetec.merchant.activities.ui.pos.MainNavigationPos;
import com.elbetec.merchant.controller.DataStoreController;
import com.elbetec.merchant.helper.Constants;
import com.elbetec.merchant.model.BooleanPreferenceModel;
import com.elbetec.merchant.model.ContactModel;
import com.elbetec.merchant.model.PreferencesModel;
import com.elbetec.merchant.model.TransactionHistoryModel;
import com.elbetec.merchant.model.messages.GeneralMessageModel;
import com.elbetec.merchant.model.posmodel.ItemDataModel;
import com.elbetec.merchant.services.WebSocketService;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

import org.joda.time.LocalDate;
import org.json.JSONException;
import org.json.JSONObject;

public class Utility {
    /**
     * Shared by all instances and built once when the class loads; it writes JSON with line breaks
     * and indentation.
     */
    public static Gson toStringGson = new GsonBuilder().setPrettyPrinting().create();
    Context context;
    /**
     * Read once from the "state" preference when the Context constructor runs, with a fixed
     * default address when the key is absent; an existing instance does not see later changes to
     * "state".
     */
    public String root;
    Constants constants;
    /**
     * One editor kept for the life of the instance and used by logoutUser, clearAllPref,
     * removeAnItem, replaceArray, saveTotal and putStringInPreferences. Changes put on it stay
     * pending until one of those calls commits or applies, so whichever call writes next also
     * writes anything still pending. resetPref swaps in a new editor.
     */
    public SharedPreferences.Editor edit;
    private Context mContext;
    /**
     * Rebound by resetPref, putStringInPreferences and getStringFromPreferences, each time to the
     * same file name, so reads and writes keep landing in one file.
     */
    private SharedPreferences mSharedPreferences;
    /**
     * Every method here opens this one name, so clear_Pref, logoutUser and clearAllPref wipe all
     * keys at once, including login state, favorites, company details and cart totals.
     */
    private static final String PREFERENCE_NAME = "out_there";
    /**
     * Key of the comma-joined favorite text; removeAnItem and replaceArray use the same key,
     * spelled as the literal "item_stored".
     */
    private static final String ITEM_STORED = "item_stored";
    private static List<ItemDataModel> mDataset;

    /**
     * Opens the file, reads root and creates the shared editor. Any exception is printed and
     * swallowed, so a failure leaves these fields null instead of stopping construction.
     */
    public Utility(Context context) {
        try {
            mContext = context;
            mSharedPreferences = mContext.getSharedPreferences(PREFERENCE_NAME, 0);
            constants = new Constants();
            root = mSharedPreferences.getString("state", "https://www.server.example:9097/");
            mSharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, 0);
            edit = mSharedPreferences.edit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Leaves mContext, mSharedPreferences and edit null. Such an instance can use the static
     * helpers, the dialog methods that build on the Context they are passed, and the methods that
     * reopen the file from a passed Context.
     */
    public Utility() {
    }

    /**
     * Replaced by a new ConnectionDetector on each isConnectedToInternet call.
     */
    private ConnectionDetector cd;

    /**
     * Shows a "Loading" spinner with a green bar. The dialog is not returned, so the caller cannot
     * dismiss it later; it is cancelable, so the user can back out of it.
     */
    public void progress(Context context){
        SweetAlertDialog pDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText("Loading");
        pDialog.setCancelable(true);
        pDialog.show();
    }


    /**
     * Clears every key in the shared file asynchronously with apply. The DataStoreController
     * copies written by savePref and savePrefBoolean are not touched.
     */
    public void clear_Pref(Context context) {
        mContext = context;
        SharedPreferences prefs = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        prefs.edit().clear().apply();
    }

    /**
     * Each call writes twice: first to SharedPreferences with apply, then to DataStoreController
     * as a PreferencesModel through mContext. The Context constructor must therefore have been
     * used.
     */
    public void savePref(String TAG, String value) {

        mSharedPreferences.edit().putString(TAG, value).apply();

        DataStoreController.insertPref(mContext, new PreferencesModel(TAG, value));
    }

    /**
     * The values pass through a HashSet, so duplicates in the list collapse into one entry and
     * their order is lost.
     */
    public void saveSetPref(String TAG, ArrayList arrayList) {
        Set<String> set = new HashSet(arrayList);
        mSharedPreferences.edit().putStringSet(TAG, set).apply();
    }

    /**
     * The stored set is copied into a new HashSet before adding, because the instance that
     * getStringSet returns must not be changed in place. Putting that same changed instance back
     * may not be saved. Adding a value that is already present leaves the set unchanged.
     */
    public void updateSetPref(String TAG, String value) {
        Set<String> set = new HashSet<>(mSharedPreferences.getStringSet(TAG, new HashSet<>()));
        set.add(value);
        mSharedPreferences.edit().putStringSet(TAG, set).apply();
    }

    /**
     * Returns an empty set when the key is absent. Callers should copy the result before changing
     * it, as updateSetPref does.
     */
    public Set<String> getSetPref(String TAG) {
        return mSharedPreferences.getStringSet(TAG, new HashSet<>());
    }

    /**
     * Same write as savePref, but no DataStoreController record is made.
     */
    public void savePrefNoRealm(String TAG, String value) {
        mSharedPreferences.edit().putString(TAG, value).apply();
    }

    /**
     * Stored with apply and mirrored into DataStoreController as a BooleanPreferenceModel;
     * getPrefBoolean reads only the SharedPreferences copy.
     */
    public void savePrefBoolean(String TAG, Boolean value) {
        mSharedPreferences.edit().putBoolean(TAG, value).apply();
        DataStoreController.insertBooleanPref(mContext, new BooleanPreferenceModel(TAG, value));
    }

    /**
     * Only the first vararg is used as the default and any others are ignored; with none, a
     * missing key gives "". For example, if "k" was never saved, getPref("k") returns "" and
     * getPref("k", "n") returns "n".
     */
    public String getPref(String TAG, String... defaultValue) {
        if (defaultValue.length > 0) {
            return mSharedPreferences.getString(TAG, defaultValue[0]);
        } else {
            return mSharedPreferences.getString(TAG, "");
        }
    }

    /**
     * A missing key gives an empty set; saveAutoPhoneNumber merges new numbers into this same
     * "phone_number" set.
     */
    public Set<String> getAutoPhoneNumbers() {
        return mSharedPreferences.getStringSet("phone_number", new HashSet<>());
    }

    /**
     * An empty number is skipped, and a null one throws at isEmpty. The new set holds the number
     * plus all stored ones, so repeats merge: saving "x" twice still leaves one "x". Building a
     * fresh set also avoids changing the instance that getStringSet returned.
     */
    public void saveAutoPhoneNumber(String phoneNumber) {
        Log.d("SHARED PREF", "saveAutoPhoneNumber: SAVE AUTO " + phoneNumber);
        if (!phoneNumber.isEmpty()) {
            Set<String> set = new HashSet<>();
            set.add(phoneNumber);
            set.addAll(getAutoPhoneNumbers());
            SharedPreferences.Editor prefEditor = mSharedPreferences.edit();
            prefEditor.putStringSet("phone_number", set);
            prefEditor.apply();
        }
    }

    /**
     * Returns 0 until saveLastSync has stored a positive value.
     */
    public long getLastSync() {
        return mSharedPreferences.getLong("last_sync", 0);
    }

    /**
     * Only positive times are stored; 0 or a negative value leaves the previous last_sync in
     * place.
     */
    public void saveLastSync(long lastSyncTime) {
        Log.d("AppVerUpdater", "saveLastSync: TIME " + lastSyncTime);
        if (lastSyncTime > 0) {
            SharedPreferences.Editor prefEditor = mSharedPreferences.edit();
            prefEditor.putLong("last_sync", lastSyncTime);
            prefEditor.apply();
        }
    }

    /**
     * PREF_NAME is a key inside the shared file, not a separate file name.
     */
    public Set<String> getAutoAccountNumbers(String PREF_NAME) {


        return mSharedPreferences.getStringSet(PREF_NAME, new HashSet<>());
    }

    /**
     * Same merge rule as saveAutoPhoneNumber, but under the caller's key, so each key keeps its
     * own set; empty input is skipped.
     */
    public void saveAutoAccountNumber(String preName, String phoneNumber) {
        Log.d("PREF", "saveAutoAccountNumber: " + phoneNumber);
        if (!phoneNumber.isEmpty()) {
            Set<String> set = new HashSet<>();
            set.add(phoneNumber);
            set.addAll(getAutoAccountNumbers(preName));
            SharedPreferences.Editor prefEditor = mSharedPreferences.edit();
            prefEditor.putStringSet(preName, set);
            prefEditor.apply();
        }
    }

    /**
     * Makes three savePref calls, each mirrored to DataStoreController. The literal stored under
     * Constants.loggedIn is the value connectWS compares against, so the two must change together
     * or connectWS stops starting the service.
     */
    public void complete_license() {
        savePref(Constants.agent_reg_complete, "yes");
        savePref(Constants.isWaitingConfirm, "no");
        savePref(Constants.loggedIn, "v2.0.31");
    }

    public boolean getPrefBoolean(String TAG) {

        return mSharedPreferences.getBoolean(TAG, false);
    }

    /**
     * Matches the country name without regard to case, so "kenya" and "KENYA" both give "254". Any
     * other name gives null, and a null argument throws at toUpperCase.
     */
    public static String getCountryCode(String country) {
        switch (country.toUpperCase()) {
            case "KENYA":
                return "254";
            case "UGANDA":
                return "256";
            case "RWANDA":
                return "250";
            default:
                return null;
        }

    }

    /**
     * complete_license runs first, then the customer password and phone number are copied into the
     * agent keys. If a customer key was never saved, the agent key receives "".
     */
    public void upgradeCustomerSharedPref(String customerId) {
        complete_license();
        savePref(Constants.agent_password, getPref(Constants.customer_password));
        savePref(Constants.agent_phone_number, getPref(Constants.customer_phone_number));

    }

    /**
     * edit.clear followed by a synchronous commit empties the whole file before FirstOption
     * starts. FLAG_ACTIVITY_NEW_TASK lets a non-Activity mContext start it, and CLEAR_TOP drops
     * activities above an existing FirstOption. Any exception, including one from a null edit or
     * mContext, is sent to Amplitude as "LOGOUT_CRASH" followed by its message.
     */
    public void logoutUser() {

        try {
            edit.clear();
            edit.commit();
            Intent in = new Intent(mContext, FirstOption.class);
            in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mContext.startActivity(in);
        } catch (Exception e) {
            logAmplitudeEvent("LOGOUT_CRASH" + " " +e.getMessage());
        }

    }

    /**
     * Rebinds mContext, the preference handle and the shared editor to the passed Context before
     * removing the two keys, so later instance calls use this new editor; commit writes
     * synchronously.
     */
    public void resetPref(Context context, String key1, String key2) {
        mContext = context;
        mSharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, 0);
        edit = mSharedPreferences.edit();
        edit.remove(key1);
        edit.remove(key2);
        edit.commit();
    }

    /**
     * Same wipe as logoutUser, but it opens LoginActivity and catches nothing, so a null edit or
     * mContext throws to the caller.
     */
    public void clearAllPref(){
        edit.clear();
        edit.commit();
        Intent in = new Intent(mContext, LoginActivity.class);
        in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext.startActivity(in);
    }

    /**
     * Checks every NetworkInfo by type name and returns true when any WIFI or MOBILE entry is
     * connected. A device connected only through another type, such as ethernet, gets false.
     */
    public boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] netInfo = cm.getAllNetworkInfo();
        boolean wifiAvailable = false;
        boolean mobileAvailable = false;
        for (NetworkInfo ni : netInfo) {
            if (ni.getTypeName().equalsIgnoreCase("WIFI"))
                if (ni.isConnected())
                    wifiAvailable = true;
            if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
                if (ni.isConnected())
                    mobileAvailable = true;
        }
        if (wifiAvailable || mobileAvailable) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Uses mContext, so the Context constructor must have run; the answer is whatever
     * ConnectionDetector.isConnectingToInternet reports.
     */
    public Boolean isConnectedToInternet(){
        cd = new ConnectionDetector(mContext);
        Boolean isInternetPresent = cd.isConnectingToInternet();
        return isInternetPresent;
    }

    /**
     * Built on mContext from the constructor, and shows a fixed title and text.
     */
    public void NoInternetDialog(Context context, String msg) {

        SweetAlertDialog sDialog = new SweetAlertDialog(mContext, SweetAlertDialog.ERROR_TYPE);
        sDialog.setTitleText("No Network...");
        sDialog.setContentText("Check your Connection");
        sDialog.setCancelable(true);
        sDialog.setCanceledOnTouchOutside(true);
        sDialog.show();
    }

    /**
     * OK starts MainNavigationPos without dismissing the dialog. A BadTokenException, raised when
     * the passed Context's window can no longer host a dialog, is printed instead of crashing.
     */
    public void NoConnectionDialogSettingWithdraw(Context context, String title, String msg) {
        try {
            new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText(title)
                    .setContentText(msg)
                    .setConfirmText("OK")
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            context.startActivity(new Intent(context, MainNavigationPos.class));
                        }
                    })
                    .show();
        }catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fixed-text warning whose OK button only dismisses it.
     */
    public void NoConnectionDiaologSetting(Context context) {
        try {
            new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("No Network Connection")
                    .setContentText("Please check your Internet")
                    .setConfirmText("OK")
                    .setConfirmClickListener(sDialog -> sDialog.dismiss())
                    .show();
        }catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

    /**
     * msg is the body text and message labels the confirm button, which only dismisses the dialog.
     */
    public void NoConnectionDiaologSettingMessage(Context context, String title, String msg, String message) {
        try {
            SweetAlertDialog swet = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
            swet.setTitleText(title)
                    .setContentText(msg)
                    .setConfirmText(message)
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            swet.dismiss();
                        }
                    })
                    .show();
        }catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

    /**
     * Spinner that cannot be cancelled; its reference is neither kept nor returned, so this class
     * gives callers no way to dismiss it.
     */
    public void ConfirmingPayment(Context context, String msg) {
        try {
            SweetAlertDialog swet = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE)
                    .setTitleText("Confirming payment")
                    .setContentText(msg);

            swet.show();
            swet.setCancelable(false);
        }catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }

    }

    /**
     * No confirm listener is set, so pressing Ok does whatever SweetAlertDialog does by default.
     */
    public void MessageErrorServer(Context context, String msg) {
        try {

            new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("Oops...")
                    .setContentText(msg)
                    .setConfirmText("Ok")
                    .show();
        }catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }


    }

    /**
     * Cancelable warning that also closes on a tap outside it.
     */
    public void DialogMessage(Context context, String msg) {
        try {
            SweetAlertDialog sDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
            sDialog.setTitleText("Oops..");
            sDialog.setContentText(msg);
            sDialog.setCancelable(true);
            sDialog.setCanceledOnTouchOutside(true);
            sDialog.show();

        }catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

    /**
     * Success messages
     */

    public void SuccessMessage(Context context, String msg) {
        // Cancelable success dialog with a fixed "Success" title and no confirm action of its own.
        try {
            SweetAlertDialog pDialog = new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE);
            pDialog.setTitleText("Success");
            pDialog.setContentText(msg);
            pDialog.setCancelable(true);
            pDialog.setCanceledOnTouchOutside(true);
            pDialog.show();
        }catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }



    }

    /**
     * The confirm listener is attached after show but still applies to later clicks; it opens
     * MainNavigationPos without dismissing the dialog.
     */
    public void SuccessMessageDialog(Context context, String title, String msg) {
        try {
            SweetAlertDialog pDialog = new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE);

            pDialog.setTitleText(title);
            pDialog.setContentText(msg);
            pDialog.setCancelable(true);
            pDialog.setCanceledOnTouchOutside(true);
            pDialog.show();

            pDialog.setConfirmClickListener(sDialog -> context.startActivity(new Intent(context, MainNavigationPos.class)));
        }catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }



    }

    /**
     * dismiss runs on a dialog that has not been shown yet, before any text is set. The confirm
     * button then opens MainBottomActivity without dismissing.
     */
    public void SuccessMessageDialogCashInOut(Context context, String title, String msg) {

        try {
            SweetAlertDialog pDialog = new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE);
            pDialog.dismiss();
            pDialog.setTitleText(title);
            pDialog.setContentText(msg);
            pDialog.setCancelable(true);
            pDialog.setCanceledOnTouchOutside(true);
            pDialog.show();

            pDialog.setConfirmClickListener(sDialog -> context.startActivity(new Intent(context, MainBottomActivity.class)));
        }catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }


    }

    /**
     * The confirm action dismisses the dialog before opening MainBottomActivity, unlike
     * SuccessMessageDialog.
     */
    public void SuccessDialogHome(Context context, String msg) {
        try {
            SweetAlertDialog pDialog = new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE);
            pDialog.setTitleText("Success");
            pDialog.setContentText(msg);
            pDialog.setCancelable(true);
            pDialog.setCanceledOnTouchOutside(true);
            pDialog.setConfirmClickListener(sDialog -> {
                pDialog.dismiss();
                context.startActivity(new Intent(context, MainBottomActivity.class));

            }).show();
        }catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }



    }

    /**
     * androidx AlertDialog with a single negative "Ok" button. Its empty handler relies on the
     * dialog closing itself when a button is pressed.
     */
    public void checkInternetDialog(Context c, String message) {
        try {
            AlertDialog.Builder build = new AlertDialog.Builder(c);
            build.setMessage(message);
            build.setNegativeButton("Ok", (dialog, id) -> {
            });
            build.create().show();
        }catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

    /**
     * Success dialog that uses the message as its title and has no body text.
     */
    public void PostMessage(Context context, String message) {
        try {
            SweetAlertDialog posted = new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE).setTitleText(message);
            posted.show();


        }catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }

    }

    /**
     * Uses the error style with a fixed "Coming Soon" title.
     */
    public void ComingSoon(Context context, String msg) {
        try {
            SweetAlertDialog pDialog = new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE);
            pDialog.setTitleText("Coming Soon");
            pDialog.setContentText(msg);
            pDialog.setCancelable(true);
            pDialog.setCanceledOnTouchOutside(true);
            pDialog.show();
        }catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }



    }

    /**
     * Formats only the time of day, in the device's default zone, so 3661 gives "01:01:01" on a
     * device set to UTC. The result is also printed to standard out.
     */
    public String getDateTimeNow(long timestamp) {
        Date date = new Date(timestamp * 1000L); // *1000 is to convert seconds to milliseconds
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss"); // the format of your date
        String formattedDate = sdf.format(date);
        System.out.println(formattedDate);

        return formattedDate;
    }

    /**
     * Short weekday, then month, day and year, in the device zone and locale, with a comma
     * directly after the weekday and no space.
     */
    public String getUserDate(long time) {
        Date date = new Date(time * 1000L); // *1000 is to convert seconds to milliseconds
        SimpleDateFormat sdf = new SimpleDateFormat("EEE,MM-dd-yyyy"); // the format of your date
        String formattedDate = sdf.format(date);
        System.out.println(formattedDate);
        System.out.println("DATE " + date);

        return formattedDate;
    }

    /**
     * Connects only when the service reports no connection, so repeated calls while connected do
     * nothing.
     */
    public void connectWebsocket(Context context) {
        if (!WebSocketService.isConnected())
        {
            Log.e("connectWebsocket ", "Connected?: " + WebSocketService.isConnected());
            connectWS(context);
        }
    }

    /**
     * Reads login state through a fresh Utility on the passed context and continues only when
     * Constants.loggedIn holds the literal that complete_license writes. It then starts
     * WebSocketService directly and schedules the same service intent every 5000 ms from now with
     * RTC_WAKEUP. Any exception is logged and dropped.
     */
    private void connectWS(Context context) {
        Utility cm = new Utility(context);
        try {
            if (cm.getPref(Constants.loggedIn).equals("v2.0.31")) {
                Log.e("connectWebsocket ", "in here Connected " + WebSocketService.isConnected());
                Intent intent = new Intent(context, WebSocketService.class);
                intent.setData(Uri.parse("nothing"));
                Calendar cal = Calendar.getInstance();

                /**
                 * Start the service in the foreground on API 28 and above, normally below
                 */
                if (Build.VERSION.SDK_INT >= 28) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startForegroundService(intent);
                    // Request code 0 and an equal intent give the same PendingIntent on each call,
                    // so each new setRepeating replaces the earlier alarm instead of adding
                    // another.
                    PendingIntent pintent = PendingIntent.getService(context, 0, intent, 0);
                    AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                    // The alarm re-sends the start intent every 5000 ms; starting a service that
                    // is already running hands it another start request rather than creating a
                    // second instance.
                    alarm.setRepeating(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), 5000, pintent);

                } else {
                    context.startService(intent);
                    PendingIntent pintent = PendingIntent.getService(context, 0, intent, 0);
                    AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                    alarm.setRepeating(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), 5000, pintent);

                }

            }

        } catch (Exception e) {
            Log.e("connectWebsocket ", "connected.. " + e.getMessage());
        }
    }

    /**
     * Takes seconds, not milliseconds, and formats in the zone named "EAT" whatever the device
     * setting is; TimeZone.getTimeZone falls back to GMT for an ID it does not know.
     */
    public String getDateFromMillis(long millis) {

        Date date = new java.util.Date(millis * 1000L);
        SimpleDateFormat sdf = new SimpleDateFormat("EEE,MM-dd hh:mm a"); // the format of your date
        sdf.setTimeZone(TimeZone.getTimeZone("EAT")); // give a timezone reference for formatting
        String formattedDate = sdf.format(date);

        return formattedDate;

    }

    /**
     * Same seconds input and "EAT" zone as getDateFromMillis, giving the full weekday, day, full
     * month name and year; the result is also printed.
     */
    public String getDateFromMillisFormaterReceipt(long millis) {

        Date date = new java.util.Date(millis * 1000L);
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE, dd MMMM yyyy"); // the format of your date
        sdf.setTimeZone(TimeZone.getTimeZone("EAT")); // give a timezone reference for formatting
        String formattedDate = sdf.format(date);
        System.out.println(formattedDate);
        System.out.println("DATE " + date);

        return formattedDate;

    }

    /**
     * Takes milliseconds directly, unlike the instance formatters, and formats month, day and
     * 24-hour time in the device zone; for 3600000 the time part on a UTC device is "01:00:00".
     */
    public static String getDateTime(long millis) {

        Date date = new java.util.Date(millis);
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm:ss"); // the format of your date
        String formattedDate = sdf.format(date);
        System.out.println(formattedDate);

        return formattedDate;

    }

    /**
     * Takes milliseconds and gives 12-hour time without a leading zero, such as "1:05 PM" for
     * 13:05 local time.
     */
    public static String getDateTimeMessage(long millis) {

        Date date = new java.util.Date(millis);
        SimpleDateFormat sdf = new SimpleDateFormat("h:mm a"); // the format of your date
        String formattedDate = sdf.format(date);
        System.out.println(formattedDate);

        return formattedDate;

    }

    /**
     * Takes seconds and gives 12-hour time with a leading zero, so 13:05 local time gives "01:05
     * PM"; getDateMillisecWithoutHoursCorrect gives identical output for the same input.
     */
    public String getDateMillisecWithoutHours(long timestamp) {

        Date date = new Date(timestamp * 1000L); // *1000 is to convert seconds to milliseconds
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a"); // the format of your date
        String formattedDate = sdf.format(date);

        return formattedDate;

    }

    /**
     * Same conversion and pattern as getDateMillisecWithoutHours.
     */
    public String getDateMillisecWithoutHoursCorrect(long timestamp) {

        Date date = new Date(timestamp * 1000L); // *1000 is to convert seconds to milliseconds
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a"); // the format of your date
        String formattedDate = sdf.format(date);

        return formattedDate;

    }

    /**
     * Returns only the pattern. Each match is a digit followed by whole groups of three digits up
     * to the end of the text, so "1234567".replaceAll(regex, "$1,") gives "1,234,567". Because of
     * the $ anchor, text ending in non-digits, such as "1234.50", gets no commas at all.
     */
    public String regexCommafy() {
        String regex = "(\\d)(?=(\\d{3})+$)";
        return regex;
    }

    /**
     * Splits on single spaces, skips the empty pieces that runs of spaces produce and joins the
     * words with one space. So "hELLO  world" becomes "HELLO World"; only first letters change.
     */
    public String toTitleCase(String givenString) {
        String[] arr = givenString.split(" ");
        StringBuffer sb = new StringBuffer();

        for (int i = 0; i < arr.length; i++) {
            if (arr[i].length() > 0) {
                sb.append(Character.toUpperCase(arr[i].charAt(0)))
                        .append(arr[i].substring(1)).append(" ");       // capitalize only the first letter of each word
            }
        }
        return sb.toString().trim();
    }

    /**
     * Works like toTitleCase but lowers first letters, so "Hello  World" becomes "hello world".
     */
    public String firstLetterLowerCase(String givenString) {
        String[] arr = givenString.split(" ");
        StringBuffer sb = new StringBuffer();

        for (int i = 0; i < arr.length; i++) {

            if (arr[i].length() > 0) {
                sb.append(Character.toLowerCase(arr[i].charAt(0)))
                        .append(arr[i].substring(1)).append(" ");
            }

        }
        return sb.toString().trim();
    }


    /**
     * Sorts the list in place with the largest getTime first. Comparing with < and > instead of
     * subtracting avoids overflow, and equal times keep their order because Collections.sort is
     * stable.
     */
    public static void sortTransactionHistory(ArrayList<TransactionHistoryModel> keyList) {
        Collections.sort(keyList, new Comparator<TransactionHistoryModel>() {
            @Override
            public int compare(TransactionHistoryModel lhs, TransactionHistoryModel rhs) {
                if (lhs.getTime() < rhs.getTime()) {
                    return 1;
                } else if (lhs.getTime() > rhs.getTime()) {
                    return -1;
                } else {
                    return 0;
                }
            }
        });
    }

    /**
     * Lowercases the whole text before replacing, so "CashBack 50" becomes "commission 50" and
     * every other letter is lowered too.
     */
    public static String replaceCashBackString(String amountText) {
        return amountText.toLowerCase().replace("cashback", "commission");
    }

    /**
     * AMPLITUDE
     */

    public static AmplitudeClient getInstance() {
        // Returns the library's default client, the same one both logAmplitudeEvent overloads send
        // to.
        return Amplitude.getInstance();
    }

    /**
     * Logs the name at verbose level, then sends an event without properties to the default
     * client.
     */
    public static void logAmplitudeEvent(String eventName) {
        log("======trackEvent");
        log("My Event Name:" + eventName);

        Amplitude.getInstance().logEvent(eventName);
    }


    /**
     * Verbose logging under the "Utility" tag, used by the static helpers.
     */
    static void log(String message) {
        Log.v("Utility", message);
    }


    /**
     * Parses the leading "yyyy-MM-dd" part as midnight in the device zone. parse ignores text
     * after a valid date, and the lenient formatter rolls out-of-range month or day values over
     * instead of failing. Text that cannot be parsed is printed and gives null.
     */
    public static Timestamp convertStringToTimestamp(String date) {
        Timestamp ts = null;
        try {
            String str_date = date;
            //format of date in string
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            Date date1 = formatter.parse(str_date);
            ts = new java.sql.Timestamp(date1.getTime());

        } catch (ParseException e) {
            System.out.println("Exception :" + e);
        }

        return ts;
    }

    /**
     * Joda LocalDate for today in the default zone, written in ISO year-month-day form.
     */
    public static String currentDate() {
        LocalDate now = new LocalDate();

        return now.toString();

    }

    /**
     * Passes today's date through convertStringToTimestamp, so the time part of the result is
     * always midnight, which Timestamp.toString writes as 00:00:00.0.
     */
    public static String getCurrentDateTime() {
        String current_time = currentDate();
        System.out.println("current" + current_time);
        Timestamp timestamp = convertStringToTimestamp(current_time);
        return timestamp.toString();

    }

    /**
     * Sends one event property. If put throws, for example for a null propertyName, the error is
     * swallowed and the event is sent with an empty property object.
     */
    public static void logAmplitudeEvent(String eventName, String propertyName, String property) {
        log(":::::::::: logAmplitudeEvent");
        log("===== eventName:" + eventName);
        log("===== propertyName:" + propertyName);
        log("===== property:" + property);

        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put(propertyName, property);
        } catch (JSONException e) {
        }

        Amplitude.getInstance().logEvent(eventName, eventProperties);
    }

    /**
     * Same largest-time-first ordering as sortTransactionHistory, applied to messages in place.
     */
    public static void sortMessages(ArrayList<GeneralMessageModel> keyList) {
        Collections.sort(keyList, new Comparator<GeneralMessageModel>() {
            @Override
            public int compare(GeneralMessageModel lhs, GeneralMessageModel rhs) {
                if (lhs.getTime() < rhs.getTime()) {
                    return 1;
                } else if (lhs.getTime() > rhs.getTime()) {
                    return -1;
                } else {
                    return 0;
                }
            }
        });
    }

    /**
     * Takes milliseconds, formats local day, month and year separately and joins them with slashes
     * into dd/MM/yyyy.
     */
    public static String convertToDayMonthYearDataFormat(long milliseconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliseconds);
        Date date = calendar.getTime();
        String day = (String) DateFormat.format("dd", date);
        String month = (String) DateFormat.format("MM", date);
        String year = (String) DateFormat.format("yyyy", date);
        return day + "/" + month + "/" + year;
    }

    /**
     * Same approach, keeping only MM/yyyy.
     */
    public static String convertToMonthYearDataFormat(long milliseconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliseconds);
        Date date = calendar.getTime();
        String month = (String) DateFormat.format("MM", date);
        String year = (String) DateFormat.format("yyyy", date);
        return month + "/" + year;
    }

    /**
     * Full month name in the default locale, such as "March" for an English locale.
     */
    public static String currentMoth() {
        String currentMonth = Calendar.getInstance().getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());
        log("Current Month From Utlit " + currentMonth);

        return currentMonth;
    }

    /**
     * Current calendar year in the device zone.
     */
    public static Integer getCurrentYear() {
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        log("Current Year From Utlit " + currentYear);
        return currentYear;
    }

    /**
     * Selects the first entry whose text equals date and leaves the selection alone if none
     * matches. The returned month is always today's month numbered 1 to 12, because Calendar.MONTH
     * counts from 0, whatever date was.
     */
    public static int defaultspinnerMonth(Spinner spinner, String date) {
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        log("Default Month -- Utils ::: " + month);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equals(date)) {
                spinner.setSelection(i);
                break;
            }
        }
        return month;
    }

    /**
     * Compares entries with String.valueOf(year), so a null year looks for "null". The return
     * value is the current year, independent of the argument and of any match.
     */
    public static int defaultspinnerYear(Spinner spinner, Integer year) {
        int yearDefault = Calendar.getInstance().get(Calendar.YEAR);
        log("Default_Year _Util ::: " + yearDefault);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equals(String.valueOf(year))) {
                spinner.setSelection(i);
                break;
            }
        }
        return yearDefault;
    }

    /**
     * FAVORITE ITEMS
     */

    public void saveItem(String key, HashMap<String, Object> value) {
        // Stores the map's toString text, such as "{a=1, b=2}", which is not JSON.
        mSharedPreferences.edit().putString(key, String.valueOf(value)).apply();
    }

    public void getItem(String key, HashMap<String, Object> defaultValue) {
    }


    /**
     * Company details, stored as a JSON ItemDataModel
     */
    public static final String COMPANY_DETAILS_STRING = "COMPANY_DETAIL";

    /**
     * Opens the file from the passed Context, so it works even on an instance built without one;
     * the model is stored as Gson JSON under COMPANY_DETAILS_STRING.
     */
    public void saveCompanyDetailsSharedPref(Context context, ItemDataModel itemDataModel) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFERENCE_NAME, 0).edit();
        Gson gson = new Gson();
        String json = gson.toJson(itemDataModel);
        editor.putString(COMPANY_DETAILS_STRING, json);
        editor.apply();
    }

    /**
     * A missing or empty entry gives null; otherwise Gson rebuilds the ItemDataModel from the
     * stored JSON.
     */
    public ItemDataModel getCompanyDetailsSharedPref(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFERENCE_NAME, 0);
        prefs.edit();
        Gson gson = new Gson();
        String itemDataString = prefs.getString(COMPANY_DETAILS_STRING, "");

        if (itemDataString.equalsIgnoreCase("")) {
            return null;
        }
        ItemDataModel fromJson =
                gson.fromJson(itemDataString, ItemDataModel.class);
        return fromJson;
    }


    /**
     * Appends "," plus the item's toString to the ITEM_STORED text, or stores the item's text
     * alone when nothing is saved yet. removeAnItem and replaceArray later read this text back as
     * JSON objects, so ItemDataModel.toString must produce JSON that Gson can parse. The split
     * list is only logged, and the result is always true, coming from putStringInPreferences.
     */
    public boolean addFavoriteItem(Activity activity, ItemDataModel favoriteItemsModelArray) {

        String favoritesList = getStringFromPreferences(activity, null, ITEM_STORED);
        log("favoriteList " + favoritesList);
        String favoriteExistItems;
        if (favoritesList != null) {
            favoriteExistItems = favoritesList + "," + favoriteItemsModelArray;
            ArrayList<String> favoriteItems = new ArrayList<String>(Arrays.asList(favoriteExistItems.split(",")));
            log("favoriteExistItems " + String.valueOf(favoriteItems));
            log("FavorityXXXX " + favoriteExistItems + "FAVORITE SIZE " + favoriteExistItems);

            log("Favority Item:XXXXX  " + favoriteItemsModelArray + "FAVP " + favoriteItemsModelArray);


        } else {
            favoriteExistItems = String.valueOf(favoriteItemsModelArray);

            log("=========================");
            log("Favority " + favoriteExistItems);
            log("Favority Item:  " + favoriteItemsModelArray.getItemName());
        }

        return putStringInPreferences(activity, favoriteExistItems, ITEM_STORED);
    }


    // return array list of all items
    public ArrayList<String> getFavoriteList(Activity activity) {

        // Returns null when nothing is stored. Otherwise it splits at every comma, so an item
        // whose text contains commas spans several entries.
        String favoriteItems = getStringFromPreferences(activity, null, ITEM_STORED);
        log("ITEM LIST " + favoriteItems);

        return convertStringToArray(favoriteItems);
    }

    // remove an item from SharedPreferences

    public void removeAnItem(Activity activity, ItemDataModel items) {

        // Reads the comma-joined text and splits it at every comma, then lets List.toString rejoin
        // the pieces inside brackets, which turns the stored objects into one JSON array for Gson.
        // An empty or missing entry becomes "[]", so the list is empty and the key is removed.
        final String key = "item_stored";
        String jsonItem = mSharedPreferences.getString(key, "");

        String jsonFormatter = jsonItem;
        ArrayList<String> favoriteItems = new ArrayList<String>(Arrays.asList(jsonFormatter.split(",")));
        Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
        // String.valueOf on the list gives "[a, b]" with ", " separators, which puts back the
        // commas the split removed. JsonParser then reads that as a JSON array, and the pretty
        // Gson prints it for fromJson.
        String json = gson.toJson(new JsonParser().parse(String.valueOf(favoriteItems)).getAsJsonArray());

        List<ItemDataModel> arrayList = Arrays.asList(items);
        log("LIst now " + arrayList);

        Type type = new TypeToken<ArrayList<ItemDataModel>>() {
        }.getType();
        List<ItemDataModel> list = gson.fromJson(json, type);
        log("Before Removing " + list);

        // For each item to remove, only the first stored entry with the same item number, ignoring
        // case, is dropped. The break stops the loop right after remove, so the shifted indexes
        // cause no skipped or repeated entries.
        for (int i = 0; i < arrayList.size(); i++) {
            log("Now remove this " + arrayList.get(i));
            log("IIIII " + i);
            for (int j = 0; j < list.size(); j++) {
                if (list.get(j).getItemNumber().equalsIgnoreCase(arrayList.get(i).getItemNumber())) {
                    list.remove(j);
                    break;
                }
            }

        }
        // Stripping the brackets returns the text to the comma-joined form that addFavoriteItem
        // writes. Every square bracket is removed, not only the outer pair, and the items are
        // written back using their toString.
        String replace = list.toString().replaceAll("\\[|\\]", "");

        // An empty list removes the key, so getFavoriteList returns null rather than a list
        // holding one empty string.
        if (list.isEmpty()) {
            edit.remove("item_stored").apply();
        } else {
            edit.putString(key, replace).apply();
        }

    }

    /**
     * Parses the stored text the same way as removeAnItem, sets amountTotal as the price of every
     * stored entry whose item number matches the first element of addToCheckoutItems, and writes
     * the list back; other elements of the argument are only logged. addToCheckoutItems must hold
     * at least one item whenever something is stored, or get(0) throws. With nothing stored, the
     * key is rewritten as "".
     */
    public void replaceArray(List<ItemDataModel> addToCheckoutItems, Double amountTotal) {
        final String key = "item_stored";
        String jsonItem = mSharedPreferences.getString(key, "");
        log("Values _____" + jsonItem);

        log("MODIFY -----" + addToCheckoutItems);
        log("Modify Amount "+amountTotal);

        ArrayList<String> favoriteItems = new ArrayList<String>(Arrays.asList(jsonItem.split(",")));
        Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
        String json = gson.toJson(new JsonParser().parse(String.valueOf(favoriteItems)).getAsJsonArray());
        log("gsonsss " + json);

        Type type = new TypeToken<ArrayList<ItemDataModel>>() {
        }.getType();
        List<ItemDataModel> list = gson.fromJson(json, type);
        log("Before 00000 " + list);

        for (ItemDataModel itemStored : list) {
            log("item name " + itemStored.getItemNumber());
            log("Item Array " + addToCheckoutItems.get(0).getItemNumber());

            if (itemStored.getItemNumber().equalsIgnoreCase(addToCheckoutItems.get(0).getItemNumber())) {
                itemStored.setItemPrice(amountTotal);
            } else{
                log("ITEM NOT MATCH");
            }

            System.out.println("9999090090909"+itemStored);
        }

        log("uuuurururuurururur "+list);

        for (int i = 0; i < addToCheckoutItems.size(); i++) {
            log("Now remove this " + addToCheckoutItems.get(i).getItemName());
            log("IIIII " + i);

        }

        String replace = list.toString().replaceAll("\\[|\\]", "");

        edit.putString(key, replace).apply();


    }

    /**
     * Reopens the file through the given Context, so it also works on an instance built without
     * one. commit writes synchronously, and true is returned whatever commit reports.
     */
    private boolean putStringInPreferences(Context context, String storedValue, String PreferenceName) {

        mSharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        // Both handles refer to the same "out_there" file, so writing through the existing editor,
        // or a new one when none exists, lands in the file just reopened.
        if (edit == null) {
            edit = mSharedPreferences.edit();
        }
        edit.putString(PreferenceName, storedValue);
        edit.commit();
        return true;
    }

    /**
     * Also rebinds the shared handle. Callers here pass null as the default, so a missing key
     * gives null.
     */
    private String getStringFromPreferences(Context context, String defultValue, String TAG) {
        mSharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        return mSharedPreferences.getString(TAG, defultValue);
    }

    private void removeStringInPreferences(Context context) {
        mContext = context;
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).edit();
        editor.remove(ITEM_STORED);
        log("remive Item " + editor.remove(ITEM_STORED));
        editor.apply();
    }

    /**
     * Null stays null, and an empty string gives a one-element list holding "".
     */
    private static ArrayList<String> convertStringToArray(String str) {
        if (str != null) {
            return new ArrayList<String>(Arrays.asList((str.split(","))));
        }
        return null;
    }


    /**
     * Serializes the whole list as a JSON array under "itmes"; loadFavorites reads the same
     * literal, so the spelling must match in both. commit writes synchronously.
     */
    public void storeFavorites(Context context, List favorites) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFERENCE_NAME, 0).edit();

        Gson gson = new Gson();
        String jsonFavorites = gson.toJson(favorites);

        editor.putString("itmes", jsonFavorites);

        editor.commit();
    }

    /**
     * Returns null when "itmes" was never written. The array from Gson is copied into a new
     * ArrayList because Arrays.asList gives a fixed-size list and addFavorite needs to add to it.
     */
    public ArrayList loadFavorites(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFERENCE_NAME, 0);
        List favorites;

        if (prefs.contains("itmes")) {
            String jsonFavorites = prefs.getString("itmes", null);

            Gson gson = new Gson();
            ItemDataModel[] favoriteItems = gson.fromJson(jsonFavorites, ItemDataModel[].class);

            favorites = Arrays.asList(favoriteItems);
            favorites = new ArrayList(favorites);
        } else
            return null;

        return (ArrayList) favorites;
    }

    /**
     * There is no duplicate check, so adding the same item twice stores two entries.
     */
    public void addFavorite(Context context, ItemDataModel model) {
        List favorites = loadFavorites(context);
        if (favorites == null)
            favorites = new ArrayList();

        favorites.add(model);
        storeFavorites(context, favorites);
    }

    /**
     * remove drops the first element that ItemDataModel.equals reports as equal to model. The
     * loaded elements are new objects made by Gson, so if equals only compares identity nothing is
     * removed. The list is saved back even when nothing changed.
     */
    public void removeFavorite(Context context, ItemDataModel model) {
        ArrayList favorites = loadFavorites(context);
        if (favorites != null) {
            favorites.remove(model);
            storeFavorites(context, favorites);
        }
    }

    /**
     * Removes only the comma-joined ITEM_STORED text; the JSON list under "itmes" is left as it
     * is.
     */
    public void removeFavorite(Context context) {
        mContext = context;
        SharedPreferences prefs = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        prefs.edit().remove(ITEM_STORED).apply();
        log("valueYYYYYYY " );


    }


    /***
     *      INT AMOUNT TOTAL ADDING
     */
    public void saveInt(String TAG, Integer theAmount) {
        // A null amount throws when it is unboxed for putInt.
        mSharedPreferences.edit().putInt(TAG, theAmount).apply();

    }

    /**
     * Only the first vararg is used as the default; with none, a missing key gives 0.
     */
    public int getAmountInt(String TAG, Integer... defultValue) {
        if (defultValue.length > 0) {
            return mSharedPreferences.getInt(TAG, defultValue[0]);
        } else
            return mSharedPreferences.getInt(TAG, 0);
    }

    /**
     * Adds amount to the stored "amount_total" and writes the sum through the shared editor, so
     * 150 stored plus 50 gives 200. The int addition wraps past Integer.MAX_VALUE, and a null
     * amount throws on unboxing.
     */
    public void saveTotal(Context context, Integer amount) {
        mContext = context;
        Integer value = mSharedPreferences.getInt("amount_total", 0);
        Integer totalAmountToPay = value + amount;
        log("value -- " + value);
        log("totalAmountToPay " + totalAmountToPay);

        edit.putInt("amount_total", totalAmountToPay).apply();
        log("APPP " + totalAmountToPay);

    }

    /**
     * Returns amount_total minus discount, each taken as 0 when missing. A total of 200 with a
     * discount of 30 gives 170, and a discount larger than the total gives a negative result.
     * Nothing is written.
     */
    public Integer discountAmount(){

        Integer amountTotal = mSharedPreferences.getInt("amount_total", 0);
        Integer discount = mSharedPreferences.getInt("discount", 0);

        int discountNow = amountTotal - discount;
        log("amount total"+amountTotal);
        log("discount "+discount);

        return discountNow;
    }


    /**
     * Removes the three cart keys in one apply through a fresh editor; the DataStoreController
     * checkout is not cleared here.
     */
    public void clearamountDiscount(Context context) {
        mContext = context;
        SharedPreferences prefs = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        prefs.edit().remove("amount_total")
                .remove("discount")
                .remove("count_items")
                .apply();
    }


    /**
     * Yes opens MainNavigationPos and keeps the checkout; No clears the DataStoreController
     * checkout, then opens MainNavigationPos. Neither button dismisses the dialog.
     */
    public void confirmDelete(Context context, String title, String content) {
        SweetAlertDialog sweetConfirm = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(title)
                .setContentText(content)
                .setConfirmText("Yes")
                .setCancelText("No");
        sweetConfirm.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                Intent intent = new Intent(context, MainNavigationPos.class);
                context.startActivity(intent);
            }
        });


        sweetConfirm.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                //clear datastore
                DataStoreController.clearCheckout(context);
                Intent intent = new Intent(context, MainNavigationPos.class);
                context.startActivity(intent);

            }
        }).show();

    }

    /**
     * Yes opens MainNavigationPos and No only dismisses; neither button clears any checkout data.
     */
    public void confirmDeleteCheckout(Context context, String title, String content) {
        SweetAlertDialog sweetConfirm = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(title)
                .setContentText(content)
                .setConfirmText("Yes")
                .setCancelText("No");
        sweetConfirm.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                Intent intent = new Intent(context, MainNavigationPos.class);
                context.startActivity(intent);
            }
        });


        sweetConfirm.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                sweetConfirm.dismiss();
            }
        }).show();

    }


    /**
     * Yes clears the checkout before opening MainNavigationPos; No opens it without clearing.
     */
    public void confirmClearItems(Context context, String title, String content) {
        SweetAlertDialog sweetConfirm = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(title)
                .setContentText(content)
                .setConfirmText("Yes")
                .setCancelText("No");
        sweetConfirm.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                DataStoreController.clearCheckout(context);
                Intent intent = new Intent(context, MainNavigationPos.class);
                context.startActivity(intent);
            }
        });


        sweetConfirm.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                Intent intent = new Intent(context, MainNavigationPos.class);
                context.startActivity(intent);

            }
        }).show();

    }

    /**
     * Yes clears the checkout and opens MainNavigationPos; No just dismisses.
     */
    public void confirmClearItemsHome(Context context, String title, String content) {
        SweetAlertDialog sweetConfirm = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(title)
                .setContentText(content)
                .setConfirmText("Yes")
                .setCancelText("No");
        sweetConfirm.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                DataStoreController.clearCheckout(context);
                Intent intent = new Intent(context, MainNavigationPos.class);
                context.startActivity(intent);
            }
        });


        sweetConfirm.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                sweetConfirm.dismiss();

            }
        }).show();

    }

    /**
     * Yes opens MainNavigationPos; No clears the checkout and dismisses without navigating.
     */
    public void confirmStatistic(Context context, String title, String content) {
        SweetAlertDialog sweetConfirm = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(title)
                .setContentText(content)
                .setConfirmText("Yes")
                .setCancelText("No");
        sweetConfirm.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                Intent intent = new Intent(context, MainNavigationPos.class);
                context.startActivity(intent);
            }
        });


        sweetConfirm.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                DataStoreController.clearCheckout(context);
                sweetConfirm.dismiss();
            }
        }).show();

    }

    /**
     * Get all contacts
     */

    public static ArrayList<ContactModel> getContactList(Context context) {

        // Reads every contact and, for those flagged as having a phone number, queries that
        // contact's phones, adding one ContactModel per number. A contact with two numbers
        // therefore appears twice, and one without any is skipped. The queries need the
        // READ_CONTACTS permission; without it the query throws SecurityException.
        ArrayList<ContactModel> contacts = new ArrayList<ContactModel>();

        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor1 = contentResolver
                .query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);


        // A null cursor or zero rows skips the loop, and an empty list is returned.
        if ((cursor1 != null ? cursor1.getCount() : 0) > 0) {

            while ((cursor1 != null && cursor1.moveToNext())) {

                /*
                 * getting contacts Id
                 * */
                String contact_id = cursor1.getString(cursor1.getColumnIndex(
                        ContactsContract.Contacts._ID));
                /*
                 * getting Contacts name
                 * */
                String contactName = cursor1.getString(cursor1.getColumnIndex(
                        ContactsContract.Contacts.DISPLAY_NAME));

                try {

                    /*
                     * getting Contacts PhoneNumber
                     * */
                    if (cursor1.getInt(
                            cursor1.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)
                    ) > 0) {

                        // The ? placeholder is bound to contact_id, which limits the phone rows to
                        // this contact.
                        Cursor phoneCursor = contentResolver.query(
                                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                null,
                                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                                new String[]{contact_id},
                                null);

                        while (phoneCursor.moveToNext()) {
                            String contactPhoneNumber = phoneCursor.getString(phoneCursor.getColumnIndex(
                                    ContactsContract.CommonDataKinds.Phone.NUMBER));

                            contacts.add(new ContactModel(contactName, contactPhoneNumber));
                        }
                        // The phone cursor is closed per contact, so cursors do not pile up during
                        // the loop.
                        phoneCursor.close();
                    }


                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }

            }
        }

        // The contact cursor is closed after the loop on every path that reaches here, including
        // zero rows.
        if (cursor1 != null) {
            cursor1.close();
        }

        return contacts;
    }

    /**
     * Dismisses only when the activity is not finishing and the dialog exists. Exceptions from
     * dismiss, such as IllegalArgumentException when the dialog's view is no longer attached, are
     * printed instead of thrown.
     */
    public static void dismissDialog(SweetAlertDialog sweetAlertDialog,Activity activity) {
        try {
            if (!activity.isFinishing()) {
                if (sweetAlertDialog != null) {
                    try {
                        sweetAlertDialog.dismiss();
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

    /**
     * On API 21 and above, it enables drawing of system bar backgrounds and clears translucent
     * status, both of which setStatusBarColor needs to take effect, then applies colorPrimaryDark;
     * below 21 nothing changes.
     */
    public static void setSystemBarColor(Activity act) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = act.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(act.getResources().getColor(R.color.colorPrimaryDark));
        }
    }



}
