// Stand-in for Realm (the served library needs librealm-jni.so, which exists only for Android): an
// in-memory object store. Each Realm file is a RealmStore that keeps the model objects per class;
// instances opened with the same configuration share it. The stores live as long as the
// Application that Realm.init was given, so a new Application starts empty, as a fresh install does.
package io.realm;

import android.content.Context;

import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm extends BaseRealm {
    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    private static final Map<String, RealmStore> stores = new HashMap<>();

    private final RealmConfiguration configuration;
    final RealmStore store;
    private boolean closed;

    private Realm(RealmConfiguration configuration, RealmStore store) {
        this.configuration = configuration;
        this.store = store;
    }

    public static synchronized void init(Context context) {
        Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (application != applicationContext) {
            applicationContext = application;
            stores.clear();
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(defaultConfiguration);
    }

    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        return new Realm(configuration, stores.computeIfAbsent(configuration.realmFileName, name -> new RealmStore()));
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized boolean deleteRealm(RealmConfiguration configuration) {
        RealmStore store = stores.get(configuration.realmFileName);
        if (store != null) {
            store.clear();
        }
        return true;
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public void beginTransaction() {
        store.beginTransaction();
    }

    public void commitTransaction() {
        store.commitTransaction();
    }

    public void cancelTransaction() {
        store.cancelTransaction();
    }

    public boolean isInTransaction() {
        return store.isInTransaction();
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        return store.put(object, false);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return store.put(object, true);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        if (objects == null) {
            return stored;
        }
        for (E object : objects) {
            stored.add(store.put(object, true));
        }
        return stored;
    }

    /**
     * A copy that is not in the store, so changing it leaves the stored object as it is.
     */
    public <E extends RealmModel> E copyFromRealm(E object) {
        return RealmStore.copy(object);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public void delete(Class<? extends RealmModel> clazz) {
        store.delete(clazz);
    }

    public void deleteAll() {
        store.deleteAll();
    }

    /**
     * Called after each commit to this Realm file, whatever it changed.
     */
    public void addChangeListener(RealmChangeListener<Realm> listener) {
        store.addListener(null, this, listener, () -> listener.onChange(this));
    }

    public void removeChangeListener(RealmChangeListener<Realm> listener) {
        store.removeListeners(this, listener);
    }

    public void removeAllChangeListeners() {
        store.removeListeners(this, null);
    }

    /**
     * Nothing to release: the objects stay in the store, and instances stay usable, as the code
     * keeps using results after closing.
     */
    public void close() {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    Table getTable(Class<? extends RealmModel> clazz) {
        throw new UnsupportedOperationException("No native tables in the in-memory Realm stand-in");
    }

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue, List<String> excludeFields) {
        throw new UnsupportedOperationException("No native tables in the in-memory Realm stand-in");
    }
}
