// Part of the stand-in for Realm (in memory): the objects of one Realm file, kept per model class in
// lists, with the write lock, the rollback copy of an open transaction and the change listeners.
// Objects are stored as they are handed in, so setters called on them change what is stored.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Only the object passed to put enters a list, under its own runtime class; the objects and lists
 * it refers to are not added under their own classes, whereas Realm copies linked objects into
 * their own tables as well.
 */
final class RealmStore {
    private final Map<Class<?>, List<RealmModel>> tables = new HashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private Map<Class<?>, List<RealmModel>> rollback;
    private final Set<Class<?>> touched = new HashSet<>();
    private long version;

    private static final class Listener {
        final Class<?> clazz;
        final Object owner;
        final Object source;
        final Runnable call;
        final Looper looper = Looper.myLooper();

        Listener(Class<?> clazz, Object owner, Object source, Runnable call) {
            this.clazz = clazz;
            this.owner = owner;
            this.source = source;
            this.call = call;
        }
    }

    synchronized long version() {
        return version;
    }

    synchronized List<RealmModel> all(Class<?> clazz) {
        List<RealmModel> table = tables.get(clazz);
        return table == null ? new ArrayList<>() : new ArrayList<>(table);
    }

    boolean isInTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    void beginTransaction() {
        if (isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        writeLock.lock();
        synchronized (this) {
            rollback = new HashMap<>();
            for (Map.Entry<Class<?>, List<RealmModel>> table : tables.entrySet()) {
                rollback.put(table.getKey(), new ArrayList<>(table.getValue()));
            }
            touched.clear();
        }
    }

    void commitTransaction() {
        checkInTransaction();
        Set<Class<?>> changed;
        synchronized (this) {
            changed = new HashSet<>(touched);
            rollback = null;
            version++;
        }
        writeLock.unlock();
        for (Listener listener : listeners) {
            if (listener.clazz == null || changed.contains(listener.clazz)) {
                // A listener added on a thread without a looper runs at once on the committing
                // thread, whereas Realm does not allow a listener to be added on such a thread.
                if (listener.looper == null) {
                    listener.call.run();
                } else {
                    new Handler(listener.looper).post(listener.call);
                }
            }
        }
    }

    void cancelTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Can't cancel a non-existing write transaction.");
        }
        synchronized (this) {
            // Only which objects are in each list is rolled back; fields set on stored objects
            // during the transaction keep their new values, whereas Realm's cancel discards them.
            tables.clear();
            tables.putAll(rollback);
            rollback = null;
            version++;
        }
        writeLock.unlock();
    }

    synchronized <E extends RealmModel> E put(E object, boolean update) {
        checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        Class<?> clazz = object.getClass();
        List<RealmModel> table = tables.computeIfAbsent(clazz, c -> new ArrayList<>());
        Field key = primaryKey(clazz);
        if (update && key == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz);
        }
        int index = indexOf(table, object);
        if (index < 0 && key != null) {
            Object value = read(key, object);
            for (int i = 0; i < table.size() && index < 0; i++) {
                if (Objects.equals(read(key, table.get(i)), value)) {
                    index = i;
                }
            }
            if (index >= 0 && !update) {
                throw new RealmPrimaryKeyConstraintException("Attempting to create an object of type '"
                        + clazz.getSimpleName() + "' with an existing primary key value '" + value + "'.");
            }
        }
        if (index < 0) {
            table.add(object);
        } else {
            table.set(index, object);
        }
        changed(clazz);
        return object;
    }

    synchronized void delete(Class<?> clazz) {
        checkInTransaction();
        tables.remove(clazz);
        changed(clazz);
    }

    synchronized void deleteAll() {
        checkInTransaction();
        for (Class<?> clazz : new ArrayList<>(tables.keySet())) {
            delete(clazz);
        }
    }

    synchronized boolean remove(Class<?> clazz, List<? extends RealmModel> objects) {
        checkInTransaction();
        List<RealmModel> table = tables.get(clazz);
        boolean removed = false;
        for (RealmModel object : objects) {
            int index = table == null ? -1 : indexOf(table, object);
            if (index >= 0) {
                table.remove(index);
                removed = true;
            }
        }
        if (removed) {
            changed(clazz);
        }
        return removed;
    }

    /**
     * Empties the store, as deleting the Realm file does.
     */
    synchronized void clear() {
        // Runs even while instances of this file are open and calls no listeners, whereas
        // Realm.deleteRealm throws IllegalStateException while an instance of that file is still
        // open.
        tables.clear();
        version++;
    }

    void addListener(Class<?> clazz, Object owner, Object source, Runnable call) {
        listeners.add(new Listener(clazz, owner, source, call));
    }

    /**
     * Removes the listeners that owner (a Realm or results) added: the one given, or all when it is null.
     */
    void removeListeners(Object owner, Object source) {
        listeners.removeIf(listener -> listener.owner == owner && (source == null || listener.source == source));
    }

    private static int indexOf(List<RealmModel> table, Object object) {
        for (int i = 0; i < table.size(); i++) {
            if (table.get(i) == object) {
                return i;
            }
        }
        return -1;
    }

    private void changed(Class<?> clazz) {
        touched.add(clazz);
        version++;
    }

    private void checkInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getName().equals(name) && !Modifier.isStatic(f.getModifiers())) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    @SuppressWarnings("unchecked")
    static <E> E copy(E object) {
        try {
            java.lang.reflect.Constructor<?> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            // The copy is shallow, so linked objects and lists stay shared with the stored object,
            // whereas Realm's copyFromRealm copies them too.
            E copy = (E) constructor.newInstance();
            for (Class<?> c = object.getClass(); c != null && c != RealmObject.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (!Modifier.isStatic(f.getModifiers())) {
                        f.setAccessible(true);
                        f.set(copy, f.get(object));
                    }
                }
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(PrimaryKey.class)) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        return null;
    }
}
