// Stand-in for firebase-storage's OnProgressListener (firebase-storage is not served).
package com.google.firebase.storage;

public interface OnProgressListener<ProgressT> {
    void onProgress(ProgressT snapshot);
}
