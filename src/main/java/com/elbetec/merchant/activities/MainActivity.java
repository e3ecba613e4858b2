/*
 * Runs the merchant home screen. Attendants whose POS items are already synced are sent straight
 * on to MainNavigationPos; everyone else gets the dashboard. The dashboard shows the float
 * balance, which a Realm change listener recomputes from AvailableStockModel rows. It also shows
 * an unread-message counter and tiles that open top-up, bill pay, add float, send float, a
 * PayleoSDK loan request, or the POS signup and sync flow. A BroadcastReceiver, registered and
 * unregistered across the lifecycle callbacks, fills a hidden bottom bar with popup messages, and
 * tapping the bar opens them in a dialog. The location chain is isGPSEnabled, then
 * initializeCaptureMerchantLocation, then getMerchantLocation, then sendMerchantLocationToServer,
 * and it runs at most once per 48 hours. The Realm instance is opened in onCreate and closed in
 * onDestroy after its listener is removed.
 */
package com.elbetec.merchant.activities;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.ui.AppBarConfiguration;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.elbetec.merchant.R;
import com.elbetec.merchant.activities.sendMoney.SendMoneyActivity;
import com.elbetec.merchant.activities.ui.MobileTopUps;
import com.elbetec.merchant.activities.ui.PayBills;
import com.elbetec.merchant.activities.ui.message.TabMessagingActivity;
import com.elbetec.merchant.activities.ui.pos.AddFloatNew;
import com.elbetec.merchant.activities.ui.pos.MainNavigationPos;
import com.elbetec.merchant.activities.ui.settings.SettingsActivity;
import com.elbetec.merchant.activities.ui.statements.Statements;
import com.elbetec.merchant.activities.ui.transactions.TransactionSummary;
import com.elbetec.merchant.adapters.HomeAdapter;
import com.elbetec.merchant.config.AppVerUpdater;
import com.elbetec.merchant.config.Utility;
import com.elbetec.merchant.controller.ElbeTecCore;
import com.elbetec.merchant.controller.DataStoreController;
import com.elbetec.merchant.exception.UpdateErrors;
import com.elbetec.merchant.helper.Constants;
import com.elbetec.merchant.model.MerchantLocationModel;
import com.elbetec.merchant.model.dbrealm.AvailableStockModel;
import com.elbetec.merchant.model.messages.GMUnreadCountModel;
import com.elbetec.merchant.model.posmodel.PosRegModel;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quarovan.mattb240.payleoloans.PayleoSDK;
import com.yalantis.contextmenu.lib.ContextMenuDialogFragment;
import com.yalantis.contextmenu.lib.MenuObject;
import com.yalantis.contextmenu.lib.MenuParams;
import com.yalantis.contextmenu.lib.interfaces.OnMenuItemClickListener;
import com.yalantis.contextmenu.lib.interfaces.OnMenuItemLongClickListener;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements both context-menu listener interfaces so the ContextMenuDialogFragment built in
 * initMenuFragment reports item clicks back here by list position.
 */
public class MainActivity extends AppCompatActivity implements OnMenuItemClickListener, OnMenuItemLongClickListener {
    private  static  final String TAG="MainActivity";
    HomeAdapter adapter;
    /**
     * Request code used only by requestLocationPermission; onRequestPermissionsResult matches on
     * it, while the four-permission request in onCreate uses code 1 and falls into that switch's
     * default branch.
     */
    private static final int PERMISSION_REQUEST_CODE = 277;
    @BindView(R.id.bottom_navigation)
    BottomNavigationView navigation;
    @BindView(R.id.openmenu)
    ImageView openmenu;
    ImageView pos_btn1, pos_btn2;
    FrameLayout pos_btn;
    TextView pos_btn3;
    FrameLayout sharefloat;
    ImageView sharefloat1, sharefloat2;
    TextView sharefloat3;
    private AppBarConfiguration appBarConfiguration;
    private ContextMenuDialogFragment menuDialogFragment;
    private FragmentManager fragmentManager;
    FrameLayout apply_btn;
    ImageView apply_btn1, apply_btn2;
    TextView apply_btn3;
    FrameLayout paybill_btn;
    ImageView paybill_btn1, paybill_btn2;
    TextView paybill_btn3;
    FrameLayout mobiletopup;
    ImageView mobiletopup1, mobiletopup2;
    TextView mobiletopup3;
    PayleoSDK payleoSDK;
    Bundle extras;
    @BindView(R.id.welcome)
    TextView welcome;
    ProgressDialog pDialog;
    @BindView(R.id.buyfloatbtn)
    FrameLayout buyfloat_btn;
    @BindView(R.id.buyfloatbtn1)
    ImageView buyfloat_btn1;
    @BindView(R.id.buyfloatbtn2)
    ImageView buyfloat_btn2;
    @BindView(R.id.buyfloatbtn3)
    TextView buyfloat_btn3;
    @BindView(R.id.add_float_frame)
    FrameLayout add_float_frame;
    @BindView(R.id.add_float_image1)
    ImageView add_float_image1;
    @BindView(R.id.add_float_image2)
    ImageView add_float_image2;
    @BindView(R.id.design_bottom_sheet)
    RelativeLayout bottomBar;
    Realm realm;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.messageTitle)
    TextView messageTitle;
    @BindView(R.id.textView8)
    TextView messageBody;
    @BindView(R.id.counter)
    AppCompatTextView counter;
    @BindView(R.id.counter_relative)
    FrameLayout counter_relative;
    /**
     * Request code passed to startResolutionForResult when the location-settings check reports
     * RESOLUTION_REQUIRED.
     */
    private static final int REQUEST_CHECK_SETTINGS = 3455;
    /**
     * Smallest displacement for the location request; LocationRequest takes metres, so this is
     * 1000 m.
     */
    private static final float DISPLACEMENT = 1000;
    /**
     * 1000 * 60 * 2 = 120,000 ms, i.e. a fastest update interval of two minutes.
     */
    private final long FASTEST_INTERVAL = 1000 * 60 * 2;
    /**
     * 1000 * 60 * 30 = 1,800,000 ms, i.e. a normal update interval of thirty minutes.
     */
    private final long INTERVAL = 1000 * 60 * 30;
    /**
     * 1000 * 60 * 60 * 48 = 172,800,000 ms; this is computed in int arithmetic and fits below the
     * int maximum of 2,147,483,647 before being widened to long.
     */
    private final long FORTY_EIGHT_HOURS = 1000 * 60 * 60 * 48;
    Utility utility;
    private FusedLocationProviderClient mFusedLocationClient;
    ElbeTecCore elbeTecCore;
    private AppVerUpdater appVerUpdater;
    String[] mainGridContent = {"Mobile TopUp", "Pay bills", "Add Float", "Send Float"};
    /**
     * Starts as this activity; coming() may reassign it to the context it receives, and the
     * bottom-bar dialog, the POS progress dialog and the location upload all read it.
     */
    Context context = this;
    @BindView(R.id.amount_text)
    TextView amount_txt;
    @BindView(R.id.float_balance_txt)
    TextView float_balance_txt;
    /**
     * Last total fetched from DataStoreController; it stays 0 until fetch_realmResult finds at
     * least one stock row.
     */
    double float_balance = 0;
    /**
     * Re-queried on every Realm change so the balance tracks commits made anywhere through this
     * Realm instance.
     */
    RealmResults<AvailableStockModel> availableStockModels;
    ArrayList<AvailableStockModel> arrayList = new ArrayList<>();
    RealmResults<GMUnreadCountModel> generalMessageUnreadCount;
    private IntentFilter mIntentFilter;
    Constants constants;
    /**
     * Written by mReceiver when a popup broadcast arrives and read later by the bottom-bar click
     * handler; they stay null until the first popup.
     */
    private String messageTitleString, messageBodyString, userNameString;
    Dialog myDialog;
    Dialog dialog;
    /**
     * Set by the business-category spinner; it is null until the spinner reports a selection, and
     * the accept button checks for both null and the placeholder text.
     */
    String mbusinessCategoty;
    /**
     * Kept in a field so onDestroy can remove exactly this listener before closing the Realm.
     */
    private RealmChangeListener<Realm> realmChangeListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The locale is changed before super.onCreate and setContentView so that the layout
        // inflated below resolves its strings against the updated configuration.
        Resources res = context.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();

        Configuration conf = res.getConfiguration();
        // Configuration.setLocale exists only from API 17; on older devices the configuration is
        // written back unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            conf.setLocale(new Locale("aa".toLowerCase()));
        }


        res.updateConfiguration(conf, dm);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newhome);
        // Created before the redirect check because that check reads preferences through it.
        utility = new Utility(this);


        // attendants whose POS items are already synced go straight to the POS screen
        if(utility.getPrefBoolean(Constants.is_attendant)) {

            // Both flags must be true for the redirect. The return skips all remaining setup, so
            // no receiver, Realm or websocket is started on this path, and onDestroy's null check
            // on realm covers it.
            if (utility.getPrefBoolean("synced_pos")) {

                Intent intent = new Intent(MainActivity.this, MainNavigationPos.class);
                startActivity(intent);
                finish();
                return;

            }
        }


        UpdateApplication();
        mIntentFilter = new IntentFilter();
        mIntentFilter.addAction("popup_message");
        // RECEIVER_NOT_EXPORTED keeps other apps' broadcasts from reaching mReceiver; this first
        // filter only carries the popup_message action.
        ContextCompat.registerReceiver(this, mReceiver, mIntentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        // Binding must come before any @BindView field is touched, and fetch_realmResult just
        // below writes amount_txt and float_balance_txt.
        ButterKnife.bind(this);
        myDialog=new Dialog(this);

        // This instance is owned by the activity and closed in onDestroy.
        realm = ElbeTecCore.getRealmInstance(this);
        fragmentManager = getSupportFragmentManager();
        // The websocket is started here and again from onStart, onRestart and onResume, each time
        // through a freshly created Utility.
        utility.connectWebsocket(this);
        elbeTecCore = new ElbeTecCore();
        availableStockModels = realm.where(AvailableStockModel.class).findAll();
        fetch_realmResult(availableStockModels);

        // The listener is registered on the whole Realm, so any committed transaction triggers a
        // full re-query and a recomputed balance, not only stock changes.
        realm.addChangeListener(realmChangeListener = new RealmChangeListener<Realm>() {
            @Override
            public void onChange(Realm realm) {
                availableStockModels = MainActivity.this.realm.where(AvailableStockModel.class).findAll();
                fetch_realmResult(availableStockModels);
            }
        });
        log("User Country :: " + utility.getPref(Constants.agent_country));
        // Must run before onActivityResult can fire, because initialiseViews reaches gotoActivity,
        // which creates the payleoSDK instance that onActivityResult forwards to.
        initialiseViews();

        initMenuFragment();
        initToolbar();

        log("What is My Pin ::: ****");
        log("Now check Boolean "+utility.getPref(Constants.my_setPin));

        // Hidden until mReceiver receives a popup broadcast and makes it visible.
        bottomBar.setVisibility(View.GONE);
        bottomBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tapping the bar hides it again and shows the strings that the receiver captured,
                // with the sender's username as the dialog title.
                bottomBar.setVisibility(View.GONE);

                dialog = new Dialog(context);
                dialog.setContentView(R.layout.bottom_custom_dialog);
                TextView cancel_btn = (TextView) dialog.findViewById(R.id.cancel_btn);
                TextView titleMessage = (TextView) dialog.findViewById(R.id.textView12);
                TextView messagebody = (TextView) dialog.findViewById(R.id.textView11);
                TextView titlemsg = (TextView) dialog.findViewById(R.id.titlemsg);
                titleMessage.setText(messageTitleString);
                messagebody.setText(messageBodyString);
                titlemsg.setText(userNameString);

                cancel_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                // A transparent window background leaves only the inflated layout's own drawing
                // visible around the dialog content.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialog.show();



            }
        });

        // If any one of the four permissions is missing, all four are requested in a single system
        // prompt under request code 1.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS,Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
        // Issues a second, coarse-location-only request when that permission is still missing, so
        // two requests can be fired back to back on first launch.
        intilializeLocationPermission();
    }

    private void intilializeLocationPermission() {
        if (!isLocationPermissionGranted()) {
            requestLocationPermission();
        }
    }


    /**
     * The currency label is picked by a case-insensitive match on the stored agent country; any
     * other country keeps the layout's default text.
     */
    private void initialiseViews() {
        welcome.setText(getString(R.string.welcome_to_elbetec));
        if (utility.getPref(Constants.agent_country).equalsIgnoreCase("Uganda")) {
            amount_txt.setText(R.string.ugx);
        } else if (utility.getPref(Constants.agent_country).equalsIgnoreCase("Rwanda")) {
            amount_txt.setText(R.string.frw);
        }

        // The username line shows the stored merchant number rather than a name.
        username.setText(DataStoreController.getPreference(MainActivity.this,Constants.merchant_number));


        gotoActivity();
        // Launch extras are only logged here; nothing else reads them in this class.
        extras = getIntent().getExtras();
        if (extras != null) {
            log("intent messages " + extras);


        }
        // The unread count is computed once here; the resume callbacks do not call this again, so
        // it is refreshed only when the activity is recreated.
        NotificationMessagesDisplay();


    }

    /**
     * ButterKnife sets this listener during bind, but NotificationMessagesDisplay later calls
     * setOnClickListener on the same view, which replaces it, so taps open messaging instead.
     */
    @OnClick(R.id.counter_relative)
    public void counter(){
        utility.ComingSoon(this, "Coming soon");
    }


    /**
     * Shows a warning dialog offering POS signup. Confirm opens the registration form; cancel only
     * dismisses the dialog.
     */
    private void coming(final Context mcontext) {
        context = mcontext;
        final SweetAlertDialog pDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
        pDialog.setTitleText("Complete Signup");
        pDialog.setContentText("Please Complete Signup to Start Using POS");
        pDialog.setCancelText("No,Later!");
        pDialog.setConfirmText("Yes,Signup");
        pDialog.showCancelButton(true);
        pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {

                registerPointOfSale(mcontext);

                pDialog.dismiss();
            }
        });
        pDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {

                pDialog.dismiss();

            }
        });
        pDialog.show();
    }


    /**
     * Reuses the single myDialog. setContentView re-inflates the layout on each call, so the views
     * and listeners below are fresh every time the form is opened.
     */
    private void registerPointOfSale(Context mcontext) {



        myDialog.setContentView(R.layout.registerpos_dialog);
        TextView businessName=myDialog.findViewById(R.id.businessName);
        Spinner businessSpinner=myDialog.findViewById(R.id.businessSpinner);
        Button accept=myDialog.findViewById(R.id.accept);
        TextView cancelPopup=myDialog.findViewById(R.id.cancelPopup);


        // Categories come from the category_item array resource; the accept handler treats the
        // item text "-- Choose category --" as no choice made.
        ArrayAdapter<CharSequence> spinnerAdapter=ArrayAdapter.createFromResource(this,R.array.category_item,android.R.layout.simple_spinner_item);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        businessSpinner.setAdapter(spinnerAdapter);




        businessSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {

                // A Spinner reports its initial selection once it is laid out, so the field
                // usually holds the first item even before the user touches it.
                mbusinessCategoty= adapterView.getItemAtPosition(i).toString();


                if(mbusinessCategoty.equalsIgnoreCase("-- Choose category --")){


                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        cancelPopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });


        accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String businessNames=businessName.getText().toString();

                // Validation order: an empty name shows an error on the field; otherwise a null or
                // placeholder category shows a dialog; only when both pass is the model built and
                // submitted. For example, name "Shop" with the placeholder category still selected
                // stops at the dialog.
                if(businessNames.isEmpty()){

                    businessName.setError("Enter Your Business Name Please");

                }else if(mbusinessCategoty == null || mbusinessCategoty.equalsIgnoreCase("-- Choose category --")){

                    utility.DialogMessage(MainActivity.this, "Please choose your business category");

                }else{


                    PosRegModel posRegModel =new PosRegModel();

                    posRegModel.business_name =businessNames;
                    posRegModel.business_category=mbusinessCategoty;
                    log("BusinessssssModel " + posRegModel);

                    updateMerchantRegistrationPos(posRegModel);
                    // The form closes straight away; the progress dialog started in
                    // updateMerchantRegistrationPos covers the network wait.
                    myDialog.dismiss();

                }

            }
        });
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        myDialog.show();

    }

    /**
     * Posts the business name and category through the authenticated service, using the stored
     * agent phone and password. On a 2xx response it marks signup complete, saves both fields and
     * switches to MainNavigationPos. On a non-2xx response it shows a message, and on a network
     * failure it shows the no-connection dialog.
     */
    private void updateMerchantRegistrationPos(final PosRegModel businessModel) {

        final SweetAlertDialog progress = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE).setTitleText(getString(R.string.please_wait));
        progress.show();
        progress.setCancelable(false);

        final String agentPhoneNumber = utility.getPref(Constants.agent_phone_number);
        final String agentPassword = utility.getPref(Constants.agent_password);

        log("Call PJson Object " + businessModel);

        Call<PosRegModel> call = elbeTecCore.getElbeTecServiceWithAuth(this, agentPhoneNumber, agentPassword).get_merchant_update_pos(businessModel);

        call.enqueue(new retrofit2.Callback<PosRegModel>() {
            @Override
            public void onResponse(Call<PosRegModel> call, retrofit2.Response<PosRegModel> response) {

                // Retrofit returns a null body for non-2xx responses or an empty body, hence the
                // null checks before reading any field.
                PosRegModel business1 = response.body();
                log("Result========= " + business1);
                ArrayList reponse_business = business1 != null ? business1.reponse_business : null;
                log("Business Name + " + reponse_business);

                if (response.isSuccessful()) {

                    progress.dismiss();
                    log("Business is Correct " + response.message());

                    // These preferences are what the POS tile checks next time:
                    // completed_pos_signup is the gate for the sync-or-open branch.
                    utility.savePrefBoolean(Constants.completed_pos_signup, true);
                    utility.savePref("business_name", businessModel.business_name);
                    utility.savePref("business_category", businessModel.business_category);

                    Intent intent = new Intent(MainActivity.this, MainNavigationPos.class);
                    startActivity(intent);
                    finish();

                } else {

                    log("Failure");
                    progress.dismiss();
                    // For non-2xx responses body() is null, so the dialog text falls back to
                    // response.message(), the HTTP reason phrase.
                    utility.DialogMessage(MainActivity.this, business1 != null ? business1.message : response.message());

                }
            }

            @Override
            public void onFailure(Call<PosRegModel> call, Throwable t) {
                progress.dismiss();
                utility.NoConnectionDiaologSetting(MainActivity.this);
            }
        });
    }





    /**
     * Updates the balance only when at least one stock row exists; an empty result leaves the
     * previous text and visibility untouched. The total comes from DataStoreController, not from
     * the list passed in. With Locale.US formatting, a total of 1234567.5 shows as "1,234,567.5".
     */
    private void fetch_realmResult(RealmResults<AvailableStockModel> availableStockModels) {


        if (availableStockModels.size() > 0) {

            amount_txt.setVisibility(View.VISIBLE);

            float_balance = DataStoreController.getAvailableStockTotal(MainActivity.this);
            float_balance_txt.setText(NumberFormat.getNumberInstance(Locale.US).format(float_balance));
            log("Float Balance=== :: " + float_balance);
        }
    }

    @OnClick(R.id.transaction)
    public void transac() {

        log("Start Transaction");
        startActivity(new Intent(this, TransactionSummary.class));
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);

    }

    /**
     * Reads the unread totals through DataStoreController. When the total is below 1 the counter
     * badge is hidden, otherwise the number is shown, e.g. 3 shows "3".
     */
    private void NotificationMessagesDisplay() {

        generalMessageUnreadCount = DataStoreController.getUnReadMessageTotalResults(MainActivity.this);
        int totalUnread = DataStoreController.getUnreadCountFromResults(generalMessageUnreadCount);
        final int unread[] = {totalUnread};

        if (unread[0] < 1) {
            log("Equal to 0 : " + unread[0]);
            counter.setVisibility(View.GONE);
            counter_relative.setVisibility(View.VISIBLE);
        } else {
            counter.setVisibility(View.VISIBLE);
            log("Total Message : " + String.valueOf(unread[0]));
            counter.setText(String.valueOf(unread[0]));


        }
        // Opening messaging first clears every stored chat count, then starts
        // TabMessagingActivity. The badge itself is not reset here, because this method is not
        // re-run on resume.
        counter_relative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                log("Start Messages Activity");
                Utility.logAmplitudeEvent("OPEN_MESSAGING");
                DataStoreController.clearAllChatMessageCount(context);
                Intent intent=new Intent(MainActivity.this, TabMessagingActivity.class);
                startActivity(intent);
            }
        });


    }

    /**
     * Uses the same US grouping format as fetch_realmResult, so 2500 shows as "2,500".
     */
    private void handleCashBackDisplay(double float_balance) {


        float_balance_txt.setText(NumberFormat.getNumberInstance(Locale.US).format(float_balance));

    }




    /**
     * Builds the menu fragment once. It is shown later from openmenu or the toolbar listener, and
     * setClosableOutside(false) keeps outside taps from dismissing it.
     */
    private void initMenuFragment() {
        MenuParams menuParams = new MenuParams();
        menuParams.setActionBarSize((int) getResources().getDimension(R.dimen.tool_bar_height));
        menuParams.setMenuObjects(getMenuObjects());
        menuParams.setClosableOutside(false);
        menuDialogFragment = ContextMenuDialogFragment.newInstance(menuParams);
        menuDialogFragment.setItemClickListener(this);
        menuDialogFragment.setItemLongClickListener(this);
    }

    /**
     * The list order defines the positions that onMenuItemClick switches on: 0 close, 1
     * statements, 2 customer care, 3 settings. Inserting an item shifts every later position.
     */
    private List<MenuObject> getMenuObjects() {
        List<MenuObject> menuObjects = new ArrayList<>();

        MenuObject close = new MenuObject();
        close.setResource(R.mipmap.close);

        MenuObject statements = new MenuObject("Statements");
        statements.setBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.statements));


        MenuObject contact = new MenuObject("Contacts");
        contact.setResource(R.mipmap.contacts);


        MenuObject support = new MenuObject("Customer Care");
        support.setResource(R.mipmap.support);

        MenuObject settings = new MenuObject("Settings");
        settings.setResource(R.mipmap.settings);

        menuObjects.add(close);
        menuObjects.add(statements);
        menuObjects.add(support);
        menuObjects.add(settings);
        return menuObjects;
    }




    /**
     * This is the single target for all seven add-float and buy-float ButterKnife handlers below.
     */
    private void goToAddFloat() {
        Intent intent = new Intent(this, AddFloatNew.class);
        startActivity(intent);
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        Utility.logAmplitudeEvent("GO_ADD_FLOAT");
    }


    /**
     * Builds one listener per feature, then attaches each to a tile's frame, both images and its
     * label, so a tap anywhere on a tile does the same thing. It also creates payleoSDK, which the
     * loan listener and onActivityResult depend on.
     */
    private void gotoActivity() {
        View.OnClickListener loanActionListner = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows a progress dialog, then hands control to payleoSDK.loanRequest. Both
                // callbacks dismiss the dialog; only the "non_registered" failure shows a message,
                // other failures are only logged.
                pDialog = new ProgressDialog(MainActivity.this);
                pDialog.setMessage("Initializing loan processor");
                pDialog.show();

                payleoSDK.loanRequest(new PayleoSDK.LoanResultCallback() {
                    @Override
                    public void onSuccess() {
                        pDialog.dismiss();
                    }

                    @Override
                    public void onFailed(String s) {
                        pDialog.dismiss();
                        Log.e("PayleoError", s);
                        if (s.equalsIgnoreCase("non_registered"))
                            utility.DialogMessage(MainActivity.this, getString(R.string.you_are_not_registered_for_loan));

                    }
                }, MainActivity.this);


            }
        };

        View.OnClickListener paybillsActionListner = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, PayBills.class);
                startActivity(intent);
                overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                Utility.logAmplitudeEvent("GO_PAY_BILLS");

            }
        };

        View.OnClickListener shareFloatActionListner = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, SendMoneyActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                Utility.logAmplitudeEvent("SHARE_STOCK");

            }
        };

        View.OnClickListener mobiletopupActionListner = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                log("01 " + "MobileTopUps");
                Intent intent = new Intent(MainActivity.this, MobileTopUps.class);
                startActivity(intent);
                overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                Utility.logAmplitudeEvent("GO_MOBILE_TOPUP");
            }
        };

        // Three outcomes: signup done but not synced starts syncPosItems and stays on this screen;
        // signup done and synced opens MainNavigationPos and finishes; no signup opens the signup
        // offer in coming().
        View.OnClickListener posloanActionListner = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                utility = new Utility(MainActivity.this);
                log("------ " + utility.getPrefBoolean(Constants.completed_pos_signup));

                // has the user signed up for POS?
                if (utility.getPrefBoolean(Constants.completed_pos_signup)) {

                    // have their POS items been synced?
                      if(!utility.getPrefBoolean("synced_pos")){


                          log("Everything is not  Kawa");
                          log("------ " + utility.getPrefBoolean(Constants.completed_pos_signup));
                          Utility.logAmplitudeEvent("NEW_POS_USER:");

                          DataStoreController.syncPosItems(MainActivity.this);



                    }
                    else {

                          log("Everything is Kawa "+ utility.getPrefBoolean(Constants.completed_pos_signup));


                          startActivity(new Intent(MainActivity.this,MainNavigationPos.class));
                          finish();

                        Utility.logAmplitudeEvent("GO_POS_USER:");

                    }



                    // not signed up yet: offer the POS signup
                } else {

                    coming(MainActivity.this);
                }

            }
        };

        apply_btn1 = (ImageView) findViewById(R.id.loanbtn1);
        apply_btn2 = (ImageView) findViewById(R.id.loanbtn2);
        apply_btn3 = (TextView) findViewById(R.id.loanbtn3);
        apply_btn = (FrameLayout) findViewById(R.id.loanbtn);
        // The dialog field receives a ProgressDialog here; the bottom-bar click handler later
        // replaces it with its own Dialog.
        dialog = new ProgressDialog(this);


        // Log.e here assumes a non-null merchant number, since Log throws on a null message.
        String merchantNumber = utility.getPref(Constants.merchant_phone_number);
        Log.e("MerchantNumber", merchantNumber);
        // The SDK takes its username, key and secret from string resources plus the merchant's
        // stored phone number.
        payleoSDK = new PayleoSDK(getString(R.string.payleo_username), merchantNumber, getString(R.string.payleo_auth_key), getString(R.string.payleo_auth_secret));


        apply_btn.setOnClickListener(loanActionListner);
        apply_btn1.setOnClickListener(loanActionListner);
        apply_btn2.setOnClickListener(loanActionListner);
        apply_btn3.setOnClickListener(loanActionListner);


        pos_btn1 = (ImageView) findViewById(R.id.pos_linear1);
        pos_btn2 = (ImageView) findViewById(R.id.pos_linear2);
        pos_btn3 = (TextView) findViewById(R.id.pos_linear3);
        pos_btn = (FrameLayout) findViewById(R.id.pos_linear);


        pos_btn1.setOnClickListener(posloanActionListner);
        pos_btn2.setOnClickListener(posloanActionListner);
        pos_btn3.setOnClickListener(posloanActionListner);
        pos_btn.setOnClickListener(posloanActionListner);


        mobiletopup1 = (ImageView) findViewById(R.id.mobiletopup1);
        mobiletopup2 = (ImageView) findViewById(R.id.mobiletopup2);
        mobiletopup3 = (TextView) findViewById(R.id.mobiletopup3);
        mobiletopup = (FrameLayout) findViewById(R.id.mobiletopup);


        mobiletopup1.setOnClickListener(mobiletopupActionListner);
        mobiletopup2.setOnClickListener(mobiletopupActionListner);
        mobiletopup3.setOnClickListener(mobiletopupActionListner);
        mobiletopup.setOnClickListener(mobiletopupActionListner);

        paybill_btn1 = (ImageView) findViewById(R.id.paybillbtn1);
        paybill_btn2 = (ImageView) findViewById(R.id.paybillbtn2);
        paybill_btn3 = (TextView) findViewById(R.id.paybillbtn3);
        paybill_btn = (FrameLayout) findViewById(R.id.paybillbtn);

        paybill_btn1.setOnClickListener(paybillsActionListner);
        paybill_btn2.setOnClickListener(paybillsActionListner);
        paybill_btn3.setOnClickListener(paybillsActionListner);
        paybill_btn.setOnClickListener(paybillsActionListner);

        sharefloat1 = (ImageView) findViewById(R.id.sharefloat1);
        sharefloat2 = (ImageView) findViewById(R.id.sharefloat2);
        sharefloat3 = (TextView) findViewById(R.id.sharefloat3);
        sharefloat = (FrameLayout) findViewById(R.id.fm_pay);

        sharefloat1.setOnClickListener(shareFloatActionListner);
        sharefloat2.setOnClickListener(shareFloatActionListner);
        sharefloat3.setOnClickListener(shareFloatActionListner);
        sharefloat.setOnClickListener(shareFloatActionListner);
    }


    /**
     * The tag lookup stops a second tap from adding a duplicate menu fragment while one is already
     * showing; initToolbar installs an equivalent listener on the same view.
     */
    @OnClick(R.id.openmenu)
    public void openmenu() {
        if (fragmentManager.findFragmentByTag(ContextMenuDialogFragment.TAG) == null) {
            menuDialogFragment.show(fragmentManager, ContextMenuDialogFragment.TAG);
        }
    }

    @OnClick(R.id.add_float_frame)
    public void add_float_frame() {
        goToAddFloat();
    }

    @OnClick(R.id.add_float_image1)
    public void add_float_image1() {
        goToAddFloat();
    }

    @OnClick(R.id.add_float_image2)
    public void add_float_image2() {
        goToAddFloat();
    }

    @OnClick(R.id.buyfloatbtn)
    public void buyfloatbtn() {
        goToAddFloat();
    }

    @OnClick(R.id.buyfloatbtn1)
    public void buyfloatbtn1() {
        goToAddFloat();
    }

    @OnClick(R.id.buyfloatbtn2)
    public void buyfloatbtn2() {
        goToAddFloat();
    }

    @OnClick(R.id.buyfloatbtn3)
    public void buyfloatbtn3() {
        goToAddFloat();
    }




    private void initToolbar() {
        ImageView openmenu = (ImageView) findViewById(R.id.openmenu);
        openmenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (fragmentManager.findFragmentByTag(ContextMenuDialogFragment.TAG) == null) {
                    menuDialogFragment.show(fragmentManager, ContextMenuDialogFragment.TAG);
                }
            }
        });


    }

    /**
     * Positions follow getMenuObjects: 1 opens Statements and 3 opens Settings, 2 only logs, and 0
     * (close) falls through with no action.
     */
    @Override
    public void onMenuItemClick(View clickedView, int position) {
        if (position == 1) {
            //statements
            log("Statements");
            Intent intent = new Intent(this, Statements.class);
            startActivity(intent);
            overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        } else if (position == 3) {
            //settings
            log("SettingsActivity");
            Intent intent = new Intent(this, SettingsActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        } else if (position == 2) {
            log("Transaction Support");
        }
    }

    @Override
    public void onMenuItemLongClick(View clickedView, int position) {
    }

    private void log(String message) {

        Log.e(getClass().getSimpleName(), message);
    }

    /**
     * Sends the user to the launcher, finishes this activity, then System.exit(0) ends the whole
     * process, so every other activity of the app goes with it.
     */
    @Override
    public void onBackPressed() {


        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(startMain);
        finish();
        System.exit(0);

    }

    /**
     * Asks for coarse location only, under PERMISSION_REQUEST_CODE.
     */
    private void requestLocationPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSION_REQUEST_CODE);
    }

    /**
     * Check if permission is granted
     */
    private boolean isLocationPermissionGranted() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * For PERMISSION_REQUEST_CODE only the first result is examined, and an empty result array, as
     * delivered for a cancelled request, is skipped; results for code 1 from onCreate go to
     * default.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                if (grantResults.length > 0) {
                    boolean PermissionGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                }
                break;
            default:

                break;
        }
    }

    /**
     * Entry point of the location chain: with the GPS provider off it asks the user to change
     * location settings, otherwise it moves straight on to the throttled capture.
     */
    private void isGPSEnabled() {
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {

            displayLocationSettingsRequest(MainActivity.this);
        } else {

            initializeCaptureMerchantLocation();
        }
    }

    /**
     * Builds a high-accuracy request (30 min interval, 2 min fastest, 1000 m displacement) and
     * checks it against the device settings. setAlwaysShow(true) asks for the resolution dialog to
     * be shown even if the user declined it before.
     */
    private void displayLocationSettingsRequest(Context context) {
        GoogleApiClient googleApiClient = new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API).build();
        googleApiClient.connect();

        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(INTERVAL);
        locationRequest.setFastestInterval(FASTEST_INTERVAL);
        locationRequest.setSmallestDisplacement(DISPLACEMENT);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);
        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult result) {

                final Status status = result.getStatus();
                switch (status.getStatusCode()) {
                    // A satisfied check is only logged; capture is not started from this branch.
                    case LocationSettingsStatusCodes.SUCCESS:
                        Log.i(TAG, "All location settings are satisfied.");
                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        Log.i(TAG, "Location settings are not satisfied. Show the user a dialog to upgrade location settings ");


                        // The user's answer comes back through onActivityResult with
                        // REQUEST_CHECK_SETTINGS.
                        try {
                            // Show the dialog by calling startResolutionForResult()
                            status.startResolutionForResult(MainActivity.this, REQUEST_CHECK_SETTINGS);
                        } catch (IntentSender.SendIntentException e) {
                            Log.i(TAG, "PendingIntent unable to execute request.");
                        }
                        break;
                    // When the settings cannot be changed from here, the code falls back to asking
                    // the user to open system location settings by hand.
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        Log.i(TAG, "Location settings are inadequate, and cannot be fixed here. Dialog not created.");
                        buildAlertMessageNoGps();
                        break;
                }
            }
        });

    }

    /**
     * The dialog cannot be dismissed by tapping outside it. "Yes" opens the system location
     * settings screen and "No" only closes the dialog.
     */
    private void buildAlertMessageNoGps() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Please enable your GPS to use the Locate Merchant functionality")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();
                    }
                });
        final AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Captures at most once per 48 hours. Example: a last sync of 0 runs; 47 hours ago skips; 48
     * hours or more runs.
     */
    private void initializeCaptureMerchantLocation() {
        long last = utility.getLastSync();
        if (last == 0 || ((System.currentTimeMillis() - last) >= FORTY_EIGHT_HOURS)) {
            // The timestamp is saved before the location is fetched, so a denied permission, a
            // null last location or a failed upload still counts, and the next attempt waits
            // another 48 hours.
            utility.saveLastSync(System.currentTimeMillis());
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
            Log.d(TAG, "onCreate: BUILD VERSION" + Build.VERSION.SDK_INT);
            try {
                // Runtime permissions exist only from API 23; older devices are treated as already
                // granted, and a SecurityException is caught below either way.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (isLocationPermissionGranted()) {
                        getMerchantLocation();
                        Log.d("permission", "Permission already granted");
                    } else {
                        requestLocationPermission();
                        Log.d("permission", "Request permission");
                    }
                } else {
                    getMerchantLocation();
                }
            } catch (SecurityException se) {
                Log.e(TAG, "onCreate: ", se);
            }
        }
    }

    private void getMerchantLocation() throws SecurityException {
        // Uses only the cached last known location, with no fresh fix requested. The
        // activity-scoped listener is removed when the activity stops, so a late result after
        // onStop is dropped.
        mFusedLocationClient.getLastLocation().addOnSuccessListener(this, new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {
                // the last known location can be null
                if (location != null) {
                    Log.d(TAG, "onSuccess: Got location");
                    Log.d(TAG, "LAT:" + location.getLatitude() + "\nLNG: " + location.getLongitude());

                    // The argument order is longitude first, then latitude, matching this method's
                    // signature and the MerchantLocationModel constructor call.
                    sendMerchantLocationToServer(location.getLongitude(), location.getLatitude());
                }
            }
        });
    }


    /**
     * Posts the coordinates through the authenticated service without waiting. Success and failure
     * are only logged, and no retry is made.
     */
    private void sendMerchantLocationToServer(double longitude, double latitude) {
        Log.d(TAG, "sendMerchantLocationToServer: started");
        ElbeTecCore core = new ElbeTecCore();
        core.getElbeTecServiceWithAuth(context,
                utility.getPref(Constants.agent_phone_number),
                utility.getPref(Constants.agent_password))
                .sendMerchantLocation(new MerchantLocationModel(longitude, latitude)).enqueue(new retrofit2.Callback<MerchantLocationModel>() {
            @Override
            public void onResponse(Call<MerchantLocationModel> call, Response<MerchantLocationModel> response) {
                if (response.isSuccessful()) {
                    Log.d(TAG, "onResponse: success");
                }
            }

            @Override
            public void onFailure(Call<MerchantLocationModel> call, Throwable t) {
                Log.e(TAG, "onFailure: failed to send location", t);
            }
        });
    }



    /**
     * Configures AppVerUpdater with an update JSON location taken from ElbeTecCore.url under the
     * key "update_url", with a built-in fallback. Update errors are ignored by the empty callback.
     */
    private void UpdateApplication() {this.appVerUpdater = new AppVerUpdater(this).setUpdateJSONUrl(ElbeTecCore.url("update_url", "http://appupdates.example/update_app_merchant.json"))
            .setCallback(new com.elbetec.merchant.interfaces.Callback() {
                @Override
                public void onFailure(UpdateErrors error) {

                }
            }).buildMain();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every activity result is forwarded to payleoSDK, whatever its request code.
        payleoSDK.onResponse(requestCode, resultCode, data);
    }


    @Override
    public void onStart() {
        super.onStart();

        // onStart registers for "message" only; onResume below registers for both "message" and
        // "popup_message".
        mIntentFilter = new IntentFilter();
        mIntentFilter.addAction("message");
        ContextCompat.registerReceiver(this, mReceiver, mIntentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        // Closes any loan progress dialog left open while the app was in the background.
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }

        // A new Utility is made and reconnected on each start; onRestart and onResume repeat the
        // same step.
        utility = new Utility(this);
        utility.connectWebsocket(this);
    }

    //onRestart() is called when user returns to this activity again
    @Override
    public void onRestart() {
        super.onRestart();

        mIntentFilter = new IntentFilter();
        mIntentFilter.addAction("message");
        ContextCompat.registerReceiver(this, mReceiver, mIntentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        utility = new Utility(this);
        utility.connectWebsocket(this);
    }

    //onResume() is called when Activity is visible to user and interacting with it
    @Override
    public void onResume() {
        super.onResume();


        // This is the only lifecycle registration that includes both actions, so popups are
        // received while the activity is in the foreground.
        mIntentFilter = new IntentFilter();
        mIntentFilter.addAction("message");
        mIntentFilter.addAction("popup_message");
        ContextCompat.registerReceiver(this, mReceiver, mIntentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);


        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }

        utility = new Utility(this);
        utility.connectWebsocket(this);
    }


    //onPause() is called when the activity loses the foreground

    @Override
    public void onPause() {

        // onPause and onStop both unregister, so the second call normally throws
        // IllegalArgumentException, which is caught and logged.
        try {
            unregisterReceiver(mReceiver);
        } catch (IllegalArgumentException e) {
            Log.e("mReceiver", "probaly not regsitered " + e.getMessage());
        }

        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
        super.onPause();
    }

    //onStop() is called when the activity is not visible to user anymore
    @Override
    public void onStop() {


        // By the time onStop runs, onPause has usually already unregistered the receiver; the
        // catch absorbs that case.
        try {
            unregisterReceiver(mReceiver);
        } catch (IllegalArgumentException e) {
            Log.e("mReceiver", "probaly not regsitered " + e.getMessage());
        }

        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // realm is null on the attendant redirect path, because onCreate returned before opening
        // it; otherwise the listener is removed before the Realm is closed.
        if (realm != null) {
            if (realmChangeListener != null) {
                realm.removeChangeListener(realmChangeListener);
            }
            realm.close();
        }
        super.onDestroy();
    }

    /**
     * The action is not checked here; registration decides which actions arrive. A popup is
     * recognised by an extra named "popup_message" whose value, compared case-insensitively, is
     * also "popup_message".
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {


        @Override
        public void onReceive(Context context, Intent intent) {


            Log.e("onReceive", "receivede" + intent.getAction() + " " + intent.getExtras() + intent.getBooleanExtra("end_message", false));


            if (intent != null && intent.getExtras() != null) {

                // On a popup it shows the bottom bar and stores title, message and username for
                // the dialog. The bar shows the username as its title and the message as its body.
                if ("popup_message".equalsIgnoreCase(intent.getExtras().getString("popup_message"))) {

                    bottomBar.setVisibility(View.VISIBLE);
                    messageTitleString = intent.getExtras().getString("title");
                    messageBodyString = intent.getExtras().getString("message");
                    userNameString = intent.getExtras().getString("username");
                    messageTitle.setText(intent.getExtras().getString("username"));
                    messageBody.setText(intent.getExtras().getString("message"));

                }
            }
        }
    };

}
