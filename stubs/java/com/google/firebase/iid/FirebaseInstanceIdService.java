// Stand-in for firebase-iid's FirebaseInstanceIdService (removed from every served firebase-iid):
// a Service whose onTokenRefresh subclasses override. Nothing calls it but a test or the app.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {
    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
