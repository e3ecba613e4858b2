// Stand-in for the proxy that Realm's annotation processor generates for CustomerCountModel (Realm is
// replaced by an in-memory store that keeps plain objects and never goes through proxies): the
// members that the checked-in DefaultRealmModuleMediator names, so that it compiles.
package io.realm;

import android.util.JsonReader;

import com.elbetec.merchant.model.dbrealm.CustomerCountModel;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * Every method here throws UnsupportedOperationException, whereas the Realm-generated proxy builds
 * schema and column info, copies, inserts and detaches objects and parses JSON; this class also
 * neither extends CustomerCountModel nor implements RealmObjectProxy.
 */
class com_elbetec_merchant_model_dbrealm_CustomerCountModelRealmProxy {
    static abstract class CustomerCountModelColumnInfo extends ColumnInfo {
        CustomerCountModelColumnInfo() {
            // Passes a column count of zero and reads no schema, unlike the generated column info,
            // which passes its field count and looks up each field's column key.
            super(0);
        }
    }

    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        throw new UnsupportedOperationException("No proxies in the in-memory Realm stand-in");
    }

    static CustomerCountModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        throw new UnsupportedOperationException("No proxies in the in-memory Realm stand-in");
    }

    static CustomerCountModel copyOrUpdate(Realm realm, CustomerCountModelColumnInfo columnInfo, CustomerCountModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        throw new UnsupportedOperationException("No proxies in the in-memory Realm stand-in");
    }

    static long insert(Realm realm, CustomerCountModel object, Map<RealmModel, Long> cache) {
        throw new UnsupportedOperationException("No proxies in the in-memory Realm stand-in");
    }

    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        throw new UnsupportedOperationException("No proxies in the in-memory Realm stand-in");
    }

    static long insertOrUpdate(Realm realm, CustomerCountModel object, Map<RealmModel, Long> cache) {
        throw new UnsupportedOperationException("No proxies in the in-memory Realm stand-in");
    }

    static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        throw new UnsupportedOperationException("No proxies in the in-memory Realm stand-in");
    }

    static CustomerCountModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        throw new UnsupportedOperationException("No proxies in the in-memory Realm stand-in");
    }

    static CustomerCountModel createUsingJsonStream(Realm realm, JsonReader reader) {
        throw new UnsupportedOperationException("No proxies in the in-memory Realm stand-in");
    }

    static CustomerCountModel createDetachedCopy(CustomerCountModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        throw new UnsupportedOperationException("No proxies in the in-memory Realm stand-in");
    }
}
