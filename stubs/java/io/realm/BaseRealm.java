// Stand-in for Realm's base class (Realm is replaced by an in-memory store, see Realm): the members
// that the checked-in proxies and mediator name.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Row;

import java.util.List;

/**
 * checkIfValid never throws here, whereas Realm's throws IllegalStateException for a closed
 * instance or for one used from a thread other than the one that opened it.
 */
public abstract class BaseRealm {
    static final ThreadLocal<RealmObjectContext> objectContext = ThreadLocal.withInitial(RealmObjectContext::new);

    final long threadId = Thread.currentThread().getId();
    public OsSharedRealm sharedRealm;

    public String getPath() {
        throw new UnsupportedOperationException("No Realm file in the in-memory Realm stand-in");
    }

    public boolean isFrozen() {
        return false;
    }

    public void checkIfValid() {
    }

    RealmSchema getSchema() {
        throw new UnsupportedOperationException("No native schema in the in-memory Realm stand-in");
    }

    static final class RealmObjectContext {
        private BaseRealm realm;
        private Row row;
        private ColumnInfo columnInfo;
        private boolean acceptDefaultValue;
        private List<String> excludeFields;

        void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        BaseRealm getRealm() {
            return realm;
        }

        Row getRow() {
            return row;
        }

        ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        boolean getAcceptDefaultValue() {
            return acceptDefaultValue;
        }

        List<String> getExcludeFields() {
            return excludeFields;
        }

        void clear() {
            realm = null;
            row = null;
            columnInfo = null;
            acceptDefaultValue = false;
            excludeFields = null;
        }
    }
}
