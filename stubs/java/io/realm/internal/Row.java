// Stand-in for Realm's row accessor (Realm is replaced by an in-memory store that keeps plain
// objects and has no rows): only what the checked-in proxies name, so that they compile.
package io.realm.internal;

public interface Row {
    long getObjectKey();

    Table getTable();

    String getString(long columnKey);

    long getLong(long columnKey);

    double getDouble(long columnKey);

    boolean getBoolean(long columnKey);

    void setString(long columnKey, String value);

    void setNull(long columnKey);

    void setLong(long columnKey, long value);

    void setDouble(long columnKey, double value);

    void setBoolean(long columnKey, boolean value);
}
