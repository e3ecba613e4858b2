// Stand-in for Realm's change listener (Realm is replaced by an in-memory store, which calls it
// after a commit, on the looper of the thread that added it).
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
