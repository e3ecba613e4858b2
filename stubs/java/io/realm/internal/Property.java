// Stand-in for Realm's property flags (Realm is replaced by an in-memory store): the constants that
// the checked-in proxies name.
package io.realm.internal;

public class Property {
    public static final boolean PRIMARY_KEY = true;
    public static final boolean REQUIRED = true;
    public static final boolean INDEXED = true;
}
