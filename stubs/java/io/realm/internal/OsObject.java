// Stand-in for Realm's native object helper (Realm is replaced by an in-memory store that keeps
// plain objects): only what the checked-in proxies name, so that they compile.
package io.realm.internal;

public class OsObject {
    public static long createRowWithPrimaryKey(Table table, long primaryKeyColumnKey, Object primaryKeyValue) {
        throw new UnsupportedOperationException("No native tables in the in-memory Realm stand-in");
    }
}
