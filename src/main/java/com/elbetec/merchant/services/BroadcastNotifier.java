/*
 * Sends an app-local broadcast that carries a boolean license result. Receivers registered with
 * LocalBroadcastManager for the "license_confirmation" action get it without it leaving the
 * process.
 */
package com.elbetec.merchant.services;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class BroadcastNotifier {
    private LocalBroadcastManager mBroadcaster;

    public BroadcastNotifier(Context context) {
        this.mBroadcaster = LocalBroadcastManager.getInstance(context);
    }

    public void broadcastLicesend(boolean message) {

        Intent intent = new Intent();
        /*
         * Puts the status into the Intent
         */
        intent.setAction("license_confirmation");
        // The extra key is the same string as the action, so a receiver reads the flag with
        // getBooleanExtra under that name.
        intent.putExtra("license_confirmation" , message);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // broadcasts the Intent to receivers in this app.
        mBroadcaster.sendBroadcast(intent);
    }


}
