// Stand-in for the proxy that Realm's annotation processor generates for GMUnreadCountModel (Realm is
// replaced by an in-memory store that keeps plain objects and never goes through proxies): the
// members that the checked-in DefaultRealmModuleMediator names, so that it compiles.
package io.realm;

import android.util.JsonReader;

import com.elbetec.merchant.model.messages.GMUnreadCountModel;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * Each static method throws UnsupportedOperationException, and the column info is built with a
 * count of zero. Realm's generated proxy for GMUnreadCountModel instead builds the schema, copies,
 * inserts and parses objects into native rows, and makes detached copies. A call that reaches this
 * class fails at run time rather than storing anything.
 */
class com_elbetec_merchant_model_messages_GMUnreadCountModelRealmProxy {
    static abstract class GMUnreadCountModelColumnInfo extends ColumnInfo {
        GMUnreadCountModelColumnInfo() {
            super(0);
        }
    }

    static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        throw new UnsupportedOperationException("No proxies in the in-memory Realm stand-in");
    }

    static GMUnreadCountModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        throw new UnsupportedOperationException("No proxies in the in-memory Realm stand-in");
    }

    static GMUnreadCountModel copyOrUpdate(Realm realm, GMUnreadCountModelColumnInfo columnInfo, GMUnreadCountModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        throw new UnsupportedOperationException("No proxies in the in-memory Realm stand-in");
    }

    static long insert(Realm realm, GMUnreadCountModel object, Map<RealmModel, Long> cache) {
        throw new UnsupportedOperationException("No proxies in the in-memory Realm stand-in");
    }

    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        throw new UnsupportedOperationException("No proxies in the in-memory Realm stand-in");
    }

    static long insertOrUpdate(Realm realm, GMUnreadCountModel object, Map<RealmModel, Long> cache) {
        throw new UnsupportedOperationException("No proxies in the in-memory Realm stand-in");
    }

    static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        throw new UnsupportedOperationException("No proxies in the in-memory Realm stand-in");
    }

    static GMUnreadCountModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        throw new UnsupportedOperationException("No proxies in the in-memory Realm stand-in");
    }

    static GMUnreadCountModel createUsingJsonStream(Realm realm, JsonReader reader) {
        throw new UnsupportedOperationException("No proxies in the in-memory Realm stand-in");
    }

    static GMUnreadCountModel createDetachedCopy(GMUnreadCountModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        throw new UnsupportedOperationException("No proxies in the in-memory Realm stand-in");
    }
}
