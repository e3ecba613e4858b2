/*
 * Each broadcast it receives triggers a fresh connectivity check through ConnectionDetector, and
 * the result goes to the single static listener. With no listener set, the broadcast is dropped.
 */
package com.elbetec.merchant.config;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Tells the one listener set through ElbeTecCore.setConnectivityListener when the connection
 * changes.
 */
public class ConnectivityReceiver extends BroadcastReceiver {

    /**
     * Shared by every receiver instance, so assigning a new listener replaces the old one.
     */
    public static ConnectivityReceiverListener connectivityReceiverListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (connectivityReceiverListener != null) {
            connectivityReceiverListener.onNetworkConnectionChanged(new ConnectionDetector(context).isConnectingToInternet());
        }
    }

    public interface ConnectivityReceiverListener {
        void onNetworkConnectionChanged(boolean isConnected);
    }
}
