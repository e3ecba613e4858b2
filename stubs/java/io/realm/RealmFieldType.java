// Stand-in for Realm's column types (Realm is replaced by an in-memory store): the types that the
// checked-in proxies name.
package io.realm;

public enum RealmFieldType {
    INTEGER,
    BOOLEAN,
    STRING,
    DOUBLE
}
