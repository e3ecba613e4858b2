// Stand-in for Realm's native object builder (Realm is replaced by an in-memory store that keeps
// plain objects): only what the checked-in proxies name, so that they compile.
package io.realm.internal.objectstore;

import io.realm.ImportFlag;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.Set;

public class OsObjectBuilder {
    public OsObjectBuilder(Table table, Set<ImportFlag> flags) {
        throw new UnsupportedOperationException("No native tables in the in-memory Realm stand-in");
    }

    public void addString(long columnKey, String value) {
    }

    public void addInteger(long columnKey, Number value) {
    }

    public void addDouble(long columnKey, Double value) {
    }

    public void addBoolean(long columnKey, Boolean value) {
    }

    public Row createNewObject() {
        throw new UnsupportedOperationException("No native tables in the in-memory Realm stand-in");
    }

    public void updateExistingTopLevelObject() {
        throw new UnsupportedOperationException("No native tables in the in-memory Realm stand-in");
    }
}
