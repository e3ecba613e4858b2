/*
 * Shares one Volley request queue across the process: getInstance builds the single instance on
 * its first call, and the queue is created only when the first request is added.
 */
package com.quarovan.mattb240.payleoloans;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The one Volley request queue of the loans screens.
 */
public class AppController {

    public static final String TAG = AppController.class.getSimpleName();

    private static AppController mInstance;
    private final Context mContext;
    private RequestQueue mRequestQueue;

    private AppController(Context context) {
        // Only the application context is kept, so the singleton never holds on to an activity.
        mContext = context.getApplicationContext();
    }

    public static synchronized AppController getInstance(Context context) {
        // Later calls ignore their context argument.
        if (mInstance == null) {
            mInstance = new AppController(context);
        }
        return mInstance;
    }

    private RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(mContext);
        }
        return mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req) {
        req.setTag(TAG);
        getRequestQueue().add(req);
    }
}
