// Stand-in for firebase-storage's UploadTask (firebase-storage is not served). On the main looper it
// keeps the file's Uri under the path, then calls the progress listeners once (all bytes sent; -1 when
// the size is unknown, that is for a content Uri before FirebaseApp is initialised) and the success
// listeners. A file that can't be opened fails the task (FileNotFoundException) instead. The download URL is the file's
// own Uri: the stand-in leaves the file where it is.
package com.google.firebase.storage;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.FirebaseApp;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class UploadTask {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<OnSuccessListener<? super TaskSnapshot>> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();
    private final List<OnProgressListener<? super TaskSnapshot>> progressListeners = new ArrayList<>();
    private TaskSnapshot snapshot;
    private Exception failure;
    private boolean complete;

    UploadTask(FirebaseStorage storage, String path, Uri file) {
        main.post(() -> {
            long size = -1;
            Context context = defaultAppContext();
            if ("file".equals(file.getScheme())) {
                File f = new File(file.getPath());
                if (!f.isFile()) {
                    // Here the task fails with the raw FileNotFoundException, or with the
                    // exception the content resolver throws. The real UploadTask fails with a
                    // StorageException instead.
                    failure = new FileNotFoundException(file.getPath());
                } else {
                    size = f.length();
                }
            } else if (context != null) {
                try (AssetFileDescriptor fd = context.getContentResolver().openAssetFileDescriptor(file, "r")) {
                    size = fd == null ? -1 : fd.getLength();
                } catch (IOException | RuntimeException e) {
                    failure = e;
                }
            }
            if (failure == null) {
                storage.put(path, file);
                snapshot = new TaskSnapshot(size, size, file);
                for (OnProgressListener<? super TaskSnapshot> l : progressListeners) {
                    l.onProgress(snapshot);
                }
                for (OnSuccessListener<? super TaskSnapshot> l : successListeners) {
                    l.onSuccess(snapshot);
                }
            } else {
                for (OnFailureListener l : failureListeners) {
                    l.onFailure(failure);
                }
            }
            complete = true;
        });
    }

    private static Context defaultAppContext() {
        try {
            return FirebaseApp.getInstance().getApplicationContext();
        } catch (IllegalStateException e) {
            return null;
        }
    }

    public UploadTask addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) {
        if (!complete) {
            successListeners.add(listener);
        } else if (failure == null) {
            main.post(() -> listener.onSuccess(snapshot));
        }
        return this;
    }

    public UploadTask addOnFailureListener(OnFailureListener listener) {
        if (!complete) {
            failureListeners.add(listener);
        } else if (failure != null) {
            main.post(() -> listener.onFailure(failure));
        }
        return this;
    }

    public UploadTask addOnProgressListener(OnProgressListener<? super TaskSnapshot> listener) {
        if (!complete) {
            progressListeners.add(listener);
        }
        return this;
    }

    public static class TaskSnapshot {
        private final long bytesTransferred;
        private final long totalByteCount;
        private final Uri downloadUrl;

        TaskSnapshot(long bytesTransferred, long totalByteCount, Uri downloadUrl) {
            this.bytesTransferred = bytesTransferred;
            this.totalByteCount = totalByteCount;
            this.downloadUrl = downloadUrl;
        }

        public long getBytesTransferred() {
            return bytesTransferred;
        }

        public long getTotalByteCount() {
            return totalByteCount;
        }

        public Uri getDownloadUrl() {
            return downloadUrl;
        }
    }
}
