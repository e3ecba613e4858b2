/*
 * Application subclass that does process-wide startup: multidex and a reflective stop of the
 * finalizer watchdog in attachBaseContext, then Firebase, the Freshchat chat SDK, Mint crash
 * reporting, Firebase Database offline persistence and a security-provider update in onCreate. The
 * running instance is kept in a static field so static helpers such as url and getInstance can
 * reach it; that field is null before onCreate and after onTerminate. Network calls use a Retrofit
 * ElbeTecService cached in one field: getElbeTecServiceContent builds a plain one lazily, while
 * getElbeTecServiceWithAuth rebuilds it with a Basic auth header through a shared static OkHttp
 * builder. getRealmInstance opens Realm and, if a migration is needed, falls back to a
 * configuration that deletes the stored realm.
 */
package com.elbetec.merchant.controller;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.elbetec.merchant.R;
import com.elbetec.merchant.activities.interfaces.ElbeTecService;
import com.elbetec.merchant.config.ConnectivityReceiver;
import com.elbetec.merchant.config.Utility;
import com.elbetec.merchant.model.ElbeTecModel;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatConfig;
import com.freshchat.consumer.sdk.FreshchatNotificationConfig;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.FirebaseDatabase;
import com.splunk.mint.Mint;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.exceptions.RealmMigrationNeededException;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ElbeTecCore extends MultiDexApplication {

    /**
     * Set in onCreate and cleared in onTerminate; url and getInstance read it, so before onCreate
     * they return the default URL or null.
     */
    private static ElbeTecCore elbeTecCore;
    private Freshchat freshchat;
    ElbeTecModel elbeTecModel=null;
    private ElbeTecService elbeTecService;
    private Utility utility;

    /**
     * This builder is static and shared. Each call to getElbeTecServiceWithAuth replaces its
     * interceptors with a single one, so the most recently supplied credentials are the ones
     * sent.
     */
    private static OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
    static RealmConfiguration realmConfig;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
        // Runs before onCreate, so the watchdog stop is attempted before any other startup work.
        ElbeTecCore.finalizerWatchdogDaemon();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so that static helpers like url see the application during the rest of
        // startup.
        elbeTecCore = this;
        FirebaseApp.initializeApp(this);

        enableFreshChat();
        trackbugs();

        offlinePersistence();

        FirebaseApp.initializeApp(this);

        initiateTSL();

        Log.d("AD_ID_TEST", "initialised FB SDK");
    }

    private void offlinePersistence() {
        FirebaseApp.initializeApp(this);
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        // Firebase requires persistence to be enabled before the database instance is used for
        // anything else, or it throws.
        database.setPersistenceEnabled(true);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        elbeTecCore=null;
    }

    public void enableFreshChat(){
        try {
            // The whole chat setup is inside the try, so any failure is only printed and startup
            // continues, possibly without chat configured.
            log("fresh chat initialise");

            FreshchatConfig freshchatConfig = new FreshchatConfig("YOUR_FRESHCHAT_APP_ID",
                    "YOUR_FRESHCHAT_APP_KEY");

            freshchatConfig.setDomain("msdk.freshchat.com");
            freshchatConfig.setCameraCaptureEnabled(true);
            freshchatConfig.setGallerySelectionEnabled(true);
            freshchatConfig.setResponseExpectationEnabled(true);

            getFreshchatInstance(getApplicationContext()).init(freshchatConfig);

            // Builds an android.resource URI of the form package name plus raw resource id, so
            // chat notifications play the bundled sound.
            Uri sound = Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/"
                    + R.raw.users_notification);

            FreshchatNotificationConfig freshchatNotificationConfig = new FreshchatNotificationConfig()
                    .setNotificationSoundEnabled(true)
                    .setNotificationSound(sound)
                    .setImportance(5);
            getFreshchatInstance(getApplicationContext()).setNotificationConfig(freshchatNotificationConfig);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Creates the chat instance on first use and caches it, so both calls in enableFreshChat
     * configure the same object.
     */
    private Freshchat getFreshchatInstance(Context applicationContext){
        if(freshchat == null){
            log("fresh chat");
            freshchat = Freshchat.getInstance(applicationContext);
        }
        log("freshchat-----");
        return freshchat;
    }

    public static Realm getRealmInstance(Context context){
        try {
            Realm.init(context.getApplicationContext());
            return Realm.getDefaultInstance();
        }catch (RealmMigrationNeededException e){
            Realm.init(context);
            // Before falling back, a "Permission denied" or "no space" message causes all of the
            // app's user data to be cleared through ActivityManager.
            if(e.getMessage().contains("Permission denied")){
                ((ActivityManager)context.getSystemService(ACTIVITY_SERVICE)).clearApplicationUserData();
            }else if(e.getMessage().contains("no space")){
                ((ActivityManager)context.getSystemService(ACTIVITY_SERVICE)).clearApplicationUserData();
            }
            // With deleteRealmIfMigrationNeeded, a schema mismatch discards the stored realm
            // instead of migrating, and this config becomes the default for later
            // getDefaultInstance calls.
            RealmConfiguration config = new RealmConfiguration.Builder()
                    .deleteRealmIfMigrationNeeded()
                    .build();
            Realm.setDefaultConfiguration(config);
            return Realm.getInstance(config);
        }
    }

    public ElbeTecCore getElbeTecInstance(){
        return elbeTecCore;
    }

    /**
     * Only the read is synchronized; it returns null until onCreate has run.
     */
    public static synchronized ElbeTecCore getInstance() {
        return elbeTecCore;
    }

    public void setConnectivityListener(ConnectivityReceiver.ConnectivityReceiverListener listener) {
        // The listener field is static on ConnectivityReceiver, so each call replaces the
        // previously registered listener.
        ConnectivityReceiver.connectivityReceiverListener = listener;
    }

    /**
     * A server URL set in the "out_there" preferences under key (for "state", Utility.root), else url.
     */
    public static String url(String key, String url) {
        // For example, if "state" is stored in the "out_there" preferences, Utility.root is
        // returned; if the key is absent or the app is not yet created, the passed default URL is
        // returned unchanged.
        if (elbeTecCore == null || !elbeTecCore.getSharedPreferences("out_there", 0).contains(key)) return url;
        Utility utility = new Utility(elbeTecCore);
        return key.equals("state") ? utility.root : utility.getPref(key);
    }

    public ElbeTecService getElbeTecServiceContent() {
        // The service is built once and cached. getElbeTecServiceWithAuth overwrites the same
        // field, so after an authenticated call this method returns the authenticated service.
        if(elbeTecService == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(url("state", "https://www.merchant-backend.example:9097/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            elbeTecService = retrofit.create(ElbeTecService.class);
        }
        return elbeTecService;
    }
    private void trackbugs(){
        Mint.initAndStartSession(this,"YOUR_MINT_API_KEY");
    }
    public ElbeTecService getElbeTecServiceWithAuth(Context context, String username,String pass) {
        // Opens the websocket through Utility before the authenticated service is built.
        new Utility(context).connectWebsocket(context);
        String credentials = username+":"+pass;
        Log.d("AppVerUpdater", "getElbeTecServiceWithAuth: CREDENTIALS set");
        // NO_WRAP keeps the encoding on one line so it is a valid header value; for example "a:b"
        // becomes "Basic YTpi".
        final String basic = "Basic " + Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);
        Log.d("AppVerUpdater", "getElbeTecServiceWithAuth: CREDENTIALS basic set");
        final Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(url("state", "https://www.merchant-backend.example:9097/"))
                .addConverterFactory(GsonConverterFactory.create());

        // Clearing first keeps exactly one auth interceptor on the shared builder; otherwise each
        // login would add another one to the list.
        httpClient.interceptors().clear();
        httpClient.addInterceptor(chain -> {
            try {
                Request original = chain.request();
                // Replaces any existing Authorization and Accept headers and keeps the original
                // method and body.
                Request request = original.newBuilder()
                        .header("Authorization", basic)
                        .header("Accept", "application/json")
                        .method(original.method(), original.body())
                        .build();
                return chain.proceed(request);
            }catch ( Exception e){
                throw e;
            }
        });

        // These timeouts and the retry flag are set on the static builder, so they also apply to
        // any client later built from it.
        httpClient.readTimeout(60, TimeUnit.SECONDS);
        httpClient.connectTimeout(60, TimeUnit.SECONDS);
        httpClient.writeTimeout(60, TimeUnit.SECONDS);
        httpClient.retryOnConnectionFailure(true);
        Retrofit retrofit = builder.client(httpClient.build()).build();

        // Overwrites the cached field, so later getElbeTecServiceContent calls return this
        // authenticated service.
        elbeTecService = retrofit.create(ElbeTecService.class);
        return elbeTecService;
    }

    public void clearApplicationData() {
        try {
            File cache = getCacheDir();
            // The app data directory is taken as the parent of the cache directory, and every
            // entry in it except "lib" is removed.
            File appDir = new File(cache.getParent());
            if(appDir.exists()){
                String[] children = appDir.list();
                // If list returns null, the resulting exception is swallowed by the empty catch
                // and nothing is deleted.
                for(String s : children){
                    if(!s.equals("lib")){
                        // Each entry is deleted recursively under appDir.
                        // Any exception is ignored.
                        deleteDir(new File(appDir, s));
                    }
                }
            }
        }catch (Exception e){
        }
    }

    /**
     * Deletes depth-first because File.delete fails on a non-empty directory; only the result of
     * the final delete is returned, and failed child deletions are ignored.
     */
    private static boolean deleteDir(File dir) {
        if (dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    deleteDir(new File(dir, child));
                }
            }
        }
        return dir.delete();
    }

    private void initiateTSL() {
        try {
            // Update the security provider through Google Play services
            ProviderInstaller.installIfNeeded(getApplicationContext());
            SSLContext sslContext;
            // Initialising with null key and trust managers uses the platform defaults; creating
            // an engine checks that the TLSv1.2 context is usable.
            sslContext = SSLContext.getInstance("TLSv1.2");
            sslContext.init(null, null, null);
            sslContext.createSSLEngine();
        } catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException | NoSuchAlgorithmException | KeyManagementException e) {
            // Any of these failures is logged and startup carries on.
            Log.e("Error", "Playstore SSL certificate installation failed");
        }
    }
    @SuppressLint("PrivateApi")
    public static void finalizerWatchdogDaemon() {
        try {
            // Loads the runtime's FinalizerWatchdogDaemon class, takes the stop method declared on
            // its superclass and invokes it on the static INSTANCE; on a runtime without these
            // members the Throwable is printed and nothing changes.
            Class clazz = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");
            Method method = clazz.getSuperclass().getDeclaredMethod("stop");
            method.setAccessible(true);
            Field field = clazz.getDeclaredField("INSTANCE");
            field.setAccessible(true);
            method.invoke(field.get(null));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
    // Logging is disabled.
    private void log(String message) {
    }
}
