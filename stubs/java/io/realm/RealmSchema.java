// Stand-in for Realm's schema (Realm is replaced by an in-memory store that reads the model classes
// by reflection): only what the checked-in proxies name, so that they compile.
package io.realm;

import io.realm.internal.ColumnInfo;

public class RealmSchema {
    ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        throw new UnsupportedOperationException("No native schema in the in-memory Realm stand-in");
    }
}
