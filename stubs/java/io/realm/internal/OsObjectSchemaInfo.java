// Stand-in for Realm's native class schema (Realm is replaced by an in-memory store that reads the
// model classes by reflection): only what the checked-in proxies name, so that they compile.
package io.realm.internal;

import io.realm.RealmFieldType;

public class OsObjectSchemaInfo {
    public static class Builder {
        public Builder(String className, boolean embedded, int persistedPropertyCapacity, int computedPropertyCapacity) {
        }

        public Builder addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            return this;
        }

        public OsObjectSchemaInfo build() {
            return new OsObjectSchemaInfo();
        }
    }
}
