// Stand-in for Realm's model base class (Realm is replaced by an in-memory store that keeps the
// model objects themselves, so every object is a plain one): only what the code calls.
package io.realm;

public abstract class RealmObject implements RealmModel {
    public static <E extends RealmModel> boolean isValid(E object) {
        return object != null;
    }

    public static <E extends RealmModel> boolean isFrozen(E object) {
        return false;
    }
}
