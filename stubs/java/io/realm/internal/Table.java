// Stand-in for Realm's native table (Realm is replaced by an in-memory store that keeps plain
// objects and has no tables): only what the checked-in proxies name, so that they compile. Nothing
// in the store calls it.
package io.realm.internal;

/**
 * Every member except NO_MATCH throws UnsupportedOperationException. Realm's Table instead looks
 * up, reads and writes rows in native storage. Any lookup, getter or setter reached here fails at
 * run time instead of finding or changing data, so nothing can rely on a NO_MATCH result from
 * these methods.
 */
public class Table {
    public static final long NO_MATCH = -1;

    public static long nativeFindFirstNull(long nativeTablePtr, long columnKey) {
        throw new UnsupportedOperationException("No native tables in the in-memory Realm stand-in");
    }

    public static long nativeFindFirstString(long nativeTablePtr, long columnKey, String value) {
        throw new UnsupportedOperationException("No native tables in the in-memory Realm stand-in");
    }

    public static void nativeSetString(long nativeTablePtr, long columnKey, long objKey, String value, boolean isDefault) {
        throw new UnsupportedOperationException("No native tables in the in-memory Realm stand-in");
    }

    public static void nativeSetNull(long nativeTablePtr, long columnKey, long objKey, boolean isDefault) {
        throw new UnsupportedOperationException("No native tables in the in-memory Realm stand-in");
    }

    public static void nativeSetLong(long nativeTablePtr, long columnKey, long objKey, long value, boolean isDefault) {
        throw new UnsupportedOperationException("No native tables in the in-memory Realm stand-in");
    }

    public static void nativeSetDouble(long nativeTablePtr, long columnKey, long objKey, double value, boolean isDefault) {
        throw new UnsupportedOperationException("No native tables in the in-memory Realm stand-in");
    }

    public static void nativeSetBoolean(long nativeTablePtr, long columnKey, long objKey, boolean value, boolean isDefault) {
        throw new UnsupportedOperationException("No native tables in the in-memory Realm stand-in");
    }

    /**
     * Realm's version throws RealmPrimaryKeyConstraintException for a duplicate key. This stub
     * throws UnsupportedOperationException instead, so a catch written for the Realm exception
     * will not see it.
     */
    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new UnsupportedOperationException("No native tables in the in-memory Realm stand-in");
    }

    public long getNativePtr() {
        throw new UnsupportedOperationException("No native tables in the in-memory Realm stand-in");
    }

    public String getName() {
        throw new UnsupportedOperationException("No native tables in the in-memory Realm stand-in");
    }

    public long findFirstNull(long columnKey) {
        throw new UnsupportedOperationException("No native tables in the in-memory Realm stand-in");
    }

    public long findFirstString(long columnKey, String value) {
        throw new UnsupportedOperationException("No native tables in the in-memory Realm stand-in");
    }

    public Row getUncheckedRow(long objKey) {
        throw new UnsupportedOperationException("No native tables in the in-memory Realm stand-in");
    }

    public void setNull(long columnKey, long objKey, boolean isDefault) {
        throw new UnsupportedOperationException("No native tables in the in-memory Realm stand-in");
    }

    public void setString(long columnKey, long objKey, String value, boolean isDefault) {
        throw new UnsupportedOperationException("No native tables in the in-memory Realm stand-in");
    }

    public void setLong(long columnKey, long objKey, long value, boolean isDefault) {
        throw new UnsupportedOperationException("No native tables in the in-memory Realm stand-in");
    }

    public void setDouble(long columnKey, long objKey, double value, boolean isDefault) {
        throw new UnsupportedOperationException("No native tables in the in-memory Realm stand-in");
    }

    public void setBoolean(long columnKey, long objKey, boolean value, boolean isDefault) {
        throw new UnsupportedOperationException("No native tables in the in-memory Realm stand-in");
    }
}
