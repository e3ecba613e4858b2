// Stand-in for Realm's sort order (Realm is replaced by an in-memory store).
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
