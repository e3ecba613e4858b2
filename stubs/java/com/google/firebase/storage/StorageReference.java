// Stand-in for firebase-storage's StorageReference (firebase-storage is not served): a path in the
// in-memory FirebaseStorage.
package com.google.firebase.storage;

import android.net.Uri;

public class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    /**
     * An empty pathString returns this same path here; Firebase throws IllegalArgumentException
     * instead.
     */
    public StorageReference child(String pathString) {
        StringBuilder childPath = new StringBuilder(path);
        for (String segment : pathString.split("/")) {
            if (!segment.isEmpty()) {
                if (childPath.length() > 0) {
                    childPath.append('/');
                }
                childPath.append(segment);
            }
        }
        return new StorageReference(storage, childPath.toString());
    }

    public UploadTask putFile(Uri uri) {
        return new UploadTask(storage, path, uri);
    }
}
