// Stand-in for Realm's native schema (Realm is replaced by an in-memory store that reads the model
// classes by reflection): only what the checked-in proxies name, so that they compile.
package io.realm.internal;

public class OsSchemaInfo {
    public OsObjectSchemaInfo getObjectSchemaInfo(String className) {
        throw new UnsupportedOperationException("No native schema in the in-memory Realm stand-in");
    }
}
