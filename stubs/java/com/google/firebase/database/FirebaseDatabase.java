// Stand-in for firebase-database's FirebaseDatabase (firebase-database is not served): an in-memory
// tree of JSON values (Gson, served). setValue stores an object under its path; value listeners get a
// snapshot of their path on the main looper when added and after every write at, above or below it.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    static final Gson GSON = new Gson();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final JsonObject root = new JsonObject();
    private final List<Map.Entry<List<String>, ValueEventListener>> listeners = new ArrayList<>();
    private boolean persistenceEnabled;

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    /**
     * Persistence is not implemented here: the flag is stored but never read, and calling this
     * after the instance is in use does nothing. The real FirebaseDatabase keeps data on disk when
     * persistence is set, and throws a DatabaseException if this is called after other use of the
     * instance.
     */
    public void setPersistenceEnabled(boolean enabled) {
        persistenceEnabled = enabled;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, Collections.emptyList());
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    /**
     * Empty segments are dropped, and no character in the path is checked. The real database
     * throws for a path that contains '.', '#', '$', '[' or ']'.
     */
    static List<String> segments(String path) {
        List<String> result = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                result.add(segment);
            }
        }
        return result;
    }

    synchronized void write(List<String> path, JsonElement value) {
        if (path.isEmpty()) {
            for (String key : new ArrayList<>(root.keySet())) {
                root.remove(key);
            }
            if (value != null && value.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : value.getAsJsonObject().entrySet()) {
                    root.add(e.getKey(), e.getValue());
                }
            }
        } else {
            JsonObject parent = root;
            for (String key : path.subList(0, path.size() - 1)) {
                JsonElement next = parent.get(key);
                if (next == null || !next.isJsonObject()) {
                    next = new JsonObject();
                    parent.add(key, next);
                }
                parent = next.getAsJsonObject();
            }
            String last = path.get(path.size() - 1);
            if (value == null || value.isJsonNull()) {
                parent.remove(last);
            } else {
                parent.add(last, value);
            }
        }
        for (Map.Entry<List<String>, ValueEventListener> entry : listeners) {
            List<String> at = entry.getKey();
            if (startsWith(path, at) || startsWith(at, path)) {
                deliver(at, entry.getValue());
            }
        }
    }

    synchronized void listen(List<String> path, ValueEventListener listener) {
        listeners.add(new AbstractMap.SimpleImmutableEntry<>(path, listener));
        deliver(path, listener);
    }

    synchronized void unlisten(ValueEventListener listener) {
        listeners.removeIf(entry -> entry.getValue() == listener);
    }

    private void deliver(List<String> path, ValueEventListener listener) {
        JsonElement value = read(path);
        DataSnapshot snapshot = new DataSnapshot(path.isEmpty() ? null : path.get(path.size() - 1),
                value == null ? null : value.deepCopy());
        main.post(() -> listener.onDataChange(snapshot));
    }

    private JsonElement read(List<String> path) {
        JsonElement node = root;
        for (String key : path) {
            if (!node.isJsonObject()) {
                return null;
            }
            node = node.getAsJsonObject().get(key);
            if (node == null) {
                return null;
            }
        }
        return node;
    }

    private static boolean startsWith(List<String> path, List<String> prefix) {
        return path.size() >= prefix.size() && path.subList(0, prefix.size()).equals(prefix);
    }
}
