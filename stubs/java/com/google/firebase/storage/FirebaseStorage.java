// Stand-in for firebase-storage's FirebaseStorage (firebase-storage is not served): keeps, for each
// path, the Uri of the file put there. Nothing is copied or sent anywhere.
package com.google.firebase.storage;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class FirebaseStorage {
    private static FirebaseStorage instance;

    private final Map<String, Uri> files = new HashMap<>();

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            instance = new FirebaseStorage();
        }
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    /** The Uri of the file put at this path ("kyc-images/x"), or null. */
    public synchronized Uri getFile(String path) {
        return files.get(path);
    }

    synchronized void put(String path, Uri file) {
        files.put(path, file);
    }
}
