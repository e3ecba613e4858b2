package com.elbetec.merchant.services;

import android.app.IntentService;
import android.content.Intent;

import com.elbetec.merchant.controller.DataStoreController;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class ItemSyncService extends IntentService {

    /**
     * IntentService runs requests one at a time on a single worker thread.
     */
    private static final String EXTRA_CONTEXT = "com.elbetec.merchant.services.extra.CONTEXT";

    public ItemSyncService() {
        super("ItemSyncService");
    }


    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent is skipped, so only delivered requests start an item sync.
        if (intent != null) {
            DataStoreController.syncPosItems(this);
        }
    }


}
