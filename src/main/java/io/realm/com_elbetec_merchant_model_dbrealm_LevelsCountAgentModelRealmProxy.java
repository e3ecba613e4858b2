/*
 * Maps LevelsCountAgentModel objects onto a database table with a nullable string primary key,
 * agent_level, and a required integer, levelAgentsCount. A proxy instance keeps no values of its
 * own. It reads and writes one table row through its ProxyState, which realm$injectObjectContext
 * fills from the thread's object context. Every path that builds a proxy (newProxyInstance, the
 * JSON update lookup, copyOrUpdate) sets that context with objectContext.set, calls the
 * constructor, then clears it. The static methods turn JSON objects, JSON streams and unmanaged
 * objects into rows, through copy, update or the insert methods, and turn rows back into detached
 * objects. They all rely on the column keys that LevelsCountAgentModelColumnInfo reads once from
 * the live schema.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.elbetec.merchant.model.dbrealm.LevelsCountAgentModel;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed form of LevelsCountAgentModel: it overrides the accessor methods so they go to the bound
 * row rather than to fields, and its static helpers find, create or copy rows of the
 * LevelsCountAgentModel table.
 */
@SuppressWarnings("all")
public class com_elbetec_merchant_model_dbrealm_LevelsCountAgentModelRealmProxy extends LevelsCountAgentModel
    implements RealmObjectProxy, com_elbetec_merchant_model_dbrealm_LevelsCountAgentModelRealmProxyInterface {

    /**
     * Built once when the class loads and describes the two persisted properties;
     * getExpectedObjectSchemaInfo hands out this same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the two properties, taken from the object context during injection; every
     * getter and setter indexes the row with them.
     */
    private LevelsCountAgentModelColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; it then holds the realm, row, default-value flag
     * and excluded fields of this proxy.
     */
    private ProxyState<LevelsCountAgentModel> proxyState;

    /**
     * Package-private; callers set the thread's object context before calling it and clear it
     * afterwards. proxyState has no initializer, so realm$injectObjectContext must already have
     * run when the next line executes.
     */
    com_elbetec_merchant_model_dbrealm_LevelsCountAgentModelRealmProxy() {
        // From here on realmSet$agent_level throws, and realmSet$levelAgentsCount writes straight
        // to the row instead of taking the default-value path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens once per proxy; a later call keeps the existing binding even if the
        // thread's context now holds another row.
        if (proxyState != null) {
            return;
        }
        // Values are copied out of the shared context into proxyState, so the context can be
        // cleared right after construction without unbinding this proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (LevelsCountAgentModelColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<LevelsCountAgentModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$agent_level() {
        // Runs checkIfValid before the native row is touched, so a realm that can no longer be
        // used fails here rather than in the row read.
        proxyState.getRealm$realm().checkIfValid();
        // Can return null, since the schema marks agent_level as not required.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.agent_levelColKey);
    }

    @Override
    public void realmSet$agent_level(String value) {
        // During construction the row already carries its key from creation, so a value assigned
        // by a field initializer is dropped.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed after they have been set.
        proxyState.getRealm$realm().checkIfValid();
        // Any call after construction throws, even one that passes the current key; the validity
        // check runs first, so a closed realm reports that problem instead.
        throw new RealmException("Primary key field 'agent_level' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$levelAgentsCount() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a 64-bit long and the cast keeps the low 32 bits; values written
        // through this class start as int, so nothing is lost for them.
        return (int) proxyState.getRow$realm().getLong(columnInfo.levelAgentsCountColKey);
    }

    @Override
    public void realmSet$levelAgentsCount(int value) {
        // Under construction, a field initializer's value is written only when the context accepts
        // defaults, and the final true flags the write as a default value.
        if (proxyState.isUnderConstruction()) {
            // acceptDefaultValue is false when the proxy wraps a row that already holds data
            // (newProxyInstance and the lookup paths), so initializers must not overwrite it.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.levelAgentsCountColKey, row.getObjectKey(), value, true);
            return;
        }
        // This is the ordinary write path for a fully built proxy.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.levelAgentsCountColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Arguments: the class name, not embedded, room for two persisted properties (matching the
        // two calls below) and none computed.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LevelsCountAgentModel", false, 2, 0);
        // String primary key with no extra index and not required, so one row may use null as its
        // key.
        builder.addPersistedProperty("agent_level", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // Required integer; the JSON paths reject an explicit null before it could reach the row.
        builder.addPersistedProperty("levelAgentsCount", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys from the realm's actual schema; every static method here expects the
     * result as its columnInfo argument.
     */
    public static LevelsCountAgentModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LevelsCountAgentModelColumnInfo(schemaInfo);
    }

    /**
     * With update true, it reuses the row whose agent_level equals the JSON key; otherwise it
     * creates a row with that key. Example: {"agent_level":"A","levelAgentsCount":3} with update
     * true and a row "A" present sets that row's count to 3; with no "A" row, it creates one
     * first. A JSON without levelAgentsCount leaves the count as it was, or as the default for a
     * new row.
     */
    public static LevelsCountAgentModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // No fields are excluded when creating the object.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_elbetec_merchant_model_dbrealm_LevelsCountAgentModelRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(LevelsCountAgentModel.class);
            LevelsCountAgentModelColumnInfo columnInfo = (LevelsCountAgentModelColumnInfo) realm.getSchema().getColumnInfo(LevelsCountAgentModel.class);
            long pkColumnKey = columnInfo.agent_levelColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true both for an explicit null and for a missing name, so with
            // update true a JSON lacking agent_level can match a row whose key is null instead of
            // reaching the missing-key exception below.
            if (json.isNull("agent_level")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("agent_level"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false, so the new proxy does not overwrite the found
                    // row with field-initializer values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(LevelsCountAgentModel.class), false, Collections.<String> emptyList());
                    obj = new com_elbetec_merchant_model_dbrealm_LevelsCountAgentModelRealmProxy();
                } finally {
                    // Cleared in finally so the row stays bound to the thread's context only while
                    // this one proxy is built, even if construction throws.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached when update is false or no row matched; the key name must be present, though
            // its value may be null.
            if (json.has("agent_level")) {
                if (json.isNull("agent_level")) {
                    // The true argument accepts default values, so field initializers apply to
                    // this newly created row.
                    obj = (com_elbetec_merchant_model_dbrealm_LevelsCountAgentModelRealmProxy) realm.createObjectInternal(LevelsCountAgentModel.class, null, true, excludeFields);
                } else {
                    obj = (com_elbetec_merchant_model_dbrealm_LevelsCountAgentModelRealmProxy) realm.createObjectInternal(LevelsCountAgentModel.class, json.getString("agent_level"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'agent_level'.");
            }
        }
        final com_elbetec_merchant_model_dbrealm_LevelsCountAgentModelRealmProxyInterface objProxy = (com_elbetec_merchant_model_dbrealm_LevelsCountAgentModelRealmProxyInterface) obj;
        if (json.has("levelAgentsCount")) {
            if (json.isNull("levelAgentsCount")) {
                // The check comes after the row was obtained or created above, so that row is left
                // in the transaction without the count.
                throw new IllegalArgumentException("Trying to set non-nullable field 'levelAgentsCount' to null.");
            } else {
                // JSONObject.getInt also accepts numeric strings and truncates doubles; a
                // non-numeric value throws JSONException.
                objProxy.realmSet$levelAgentsCount((int) json.getInt("levelAgentsCount"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static LevelsCountAgentModel createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final LevelsCountAgentModel obj = new LevelsCountAgentModel();
        final com_elbetec_merchant_model_dbrealm_LevelsCountAgentModelRealmProxyInterface objProxy = (com_elbetec_merchant_model_dbrealm_LevelsCountAgentModelRealmProxyInterface) obj;
        reader.beginObject();
        boolean hasAgentLevel = false;
        // Unknown names are skipped, and a repeated name overwrites the value read earlier.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("agent_level")) {
                if (reader.peek() != JsonToken.NULL) {
                    // obj is a plain LevelsCountAgentModel, not this proxy, so the primary-key
                    // setter here does not throw.
                    objProxy.realmSet$agent_level((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$agent_level(null);
                }
                // Set for an explicit null too: null is an accepted key, and only an absent name
                // fails.
                hasAgentLevel = true;
            } else if (name.equals("levelAgentsCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null is consumed before the exception, so the reader is left inside the
                    // object.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'levelAgentsCount' to null.");
                } else {
                    // JsonReader.nextInt throws NumberFormatException when the value does not fit
                    // an int.
                    objProxy.realmSet$levelAgentsCount((int) reader.nextInt());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!hasAgentLevel) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'agent_level'.");
        }
        // copyToRealm always inserts a new object; unlike createOrUpdateUsingJsonObject, this path
        // never updates an existing row with the same key.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy; acceptDefaultValue false keeps field initializers from
     * overwriting the stored values.
     */
    static com_elbetec_merchant_model_dbrealm_LevelsCountAgentModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(LevelsCountAgentModel.class), false, Collections.<String> emptyList());
        com_elbetec_merchant_model_dbrealm_LevelsCountAgentModelRealmProxy obj = new com_elbetec_merchant_model_dbrealm_LevelsCountAgentModelRealmProxy();
        // Clearing right after construction means the next proxy built on this thread does not
        // pick up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns object unchanged when it is already a live proxy of a realm at the same path;
     * otherwise it finds or creates a row. Example: an unmanaged object with key "A" and update
     * true, with row "A" present, goes to update(), which overwrites that row; with update false
     * it goes to copy(), which creates a new row.
     */
    public static LevelsCountAgentModel copyOrUpdate(Realm realm, LevelsCountAgentModelColumnInfo columnInfo, LevelsCountAgentModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this shortcut and are copied like unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            if (cachedProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedProxy.realmGet$proxyState().getRealm$realm();
                // Managed objects from another thread are refused even when the paths match.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread: the object is already stored. A proxy from a realm
                // at another path falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to their managed results for one copy operation, so a source
        // reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LevelsCountAgentModel) cachedRealmObject;
        } else {
            com_elbetec_merchant_model_dbrealm_LevelsCountAgentModelRealmProxy realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(LevelsCountAgentModel.class);
                long pkColumnKey = columnInfo.agent_levelColKey;
                String value = ((com_elbetec_merchant_model_dbrealm_LevelsCountAgentModelRealmProxyInterface) object).realmGet$agent_level();
                long objKey = Table.NO_MATCH;
                if (value == null) {
                    objKey = table.findFirstNull(pkColumnKey);
                } else {
                    objKey = table.findFirstString(pkColumnKey, value);
                }
                // No row has this key, so the call falls back to copy(), which creates one; update
                // is still passed on unchanged.
                if (objKey == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new com_elbetec_merchant_model_dbrealm_LevelsCountAgentModelRealmProxy();
                        // The proxy is cached before update() runs, just as copy() caches its
                        // result once the row exists.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates one new row holding both values via OsObjectBuilder and wraps it. Unlike the insert
     * methods, it makes no lookup for an existing key first.
     */
    public static LevelsCountAgentModel copy(Realm realm, LevelsCountAgentModelColumnInfo columnInfo, LevelsCountAgentModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LevelsCountAgentModel) cachedRealmObject;
        } else {
            com_elbetec_merchant_model_dbrealm_LevelsCountAgentModelRealmProxyInterface realmObjectSource = (com_elbetec_merchant_model_dbrealm_LevelsCountAgentModelRealmProxyInterface) newObject;
            Table table = realm.getTable(LevelsCountAgentModel.class);
            // The caller's import flags are passed to the builder along with the table.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.agent_levelColKey, realmObjectSource.realmGet$agent_level());
            builder.addInteger(columnInfo.levelAgentsCountColKey, realmObjectSource.realmGet$levelAgentsCount());

            // Create the underlying object and cache it
            Row row = builder.createNewObject();
            // newProxyInstance binds the row through the thread's context; caching it makes later
            // references to newObject in the same operation reuse this row.
            com_elbetec_merchant_model_dbrealm_LevelsCountAgentModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            cache.put(newObject, realmObjectCopy);

            return realmObjectCopy;
        }
    }

    /**
     * Adds object as a new row and returns its object key. An object already managed by a realm at
     * this path returns its current key with no write. A key that already exists goes to
     * throwDuplicatePrimaryKeyException. Unlike the iterator version, the cache is not checked
     * first.
     */
    public static long insert(Realm realm, LevelsCountAgentModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(LevelsCountAgentModel.class);
        // The native table pointer lets the key lookup and the count write go straight to native
        // calls.
        long tableNativePtr = table.getNativePtr();
        LevelsCountAgentModelColumnInfo columnInfo = (LevelsCountAgentModelColumnInfo) realm.getSchema().getColumnInfo(LevelsCountAgentModel.class);
        long pkColumnKey = columnInfo.agent_levelColKey;
        String primaryKeyValue = ((com_elbetec_merchant_model_dbrealm_LevelsCountAgentModelRealmProxyInterface) object).realmGet$agent_level();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey returns the new row's object key, which the rest of the
            // method uses.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the count is written, so the caller can map object to its row key.
        cache.put(object, rowIndex);
        // The final false marks this as an ordinary value, not a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.levelAgentsCountColKey, rowIndex, ((com_elbetec_merchant_model_dbrealm_LevelsCountAgentModelRealmProxyInterface) object).realmGet$levelAgentsCount(), false);
        return rowIndex;
    }

    /**
     * Does what the single insert does for each element, with one table and column lookup for the
     * batch. Objects already in cache are skipped, so a repeated element inserts once, while two
     * distinct objects with the same key reach the duplicate-key exception.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(LevelsCountAgentModel.class);
        long tableNativePtr = table.getNativePtr();
        LevelsCountAgentModelColumnInfo columnInfo = (LevelsCountAgentModelColumnInfo) realm.getSchema().getColumnInfo(LevelsCountAgentModel.class);
        long pkColumnKey = columnInfo.agent_levelColKey;
        LevelsCountAgentModel object = null;
        while (objects.hasNext()) {
            object = (LevelsCountAgentModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Objects already managed at this path are only recorded, with no write.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_elbetec_merchant_model_dbrealm_LevelsCountAgentModelRealmProxyInterface) object).realmGet$agent_level();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.levelAgentsCountColKey, rowIndex, ((com_elbetec_merchant_model_dbrealm_LevelsCountAgentModelRealmProxyInterface) object).realmGet$levelAgentsCount(), false);
            }
        }
    }

    /**
     * Like insert, except that a matching key reuses that row and overwrites its count instead of
     * throwing. Example: row "A" holds 5 and the object has key "A" and count 7, so the row ends
     * with 7 and its key is returned.
     */
    public static long insertOrUpdate(Realm realm, LevelsCountAgentModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(LevelsCountAgentModel.class);
        long tableNativePtr = table.getNativePtr();
        LevelsCountAgentModelColumnInfo columnInfo = (LevelsCountAgentModelColumnInfo) realm.getSchema().getColumnInfo(LevelsCountAgentModel.class);
        long pkColumnKey = columnInfo.agent_levelColKey;
        String primaryKeyValue = ((com_elbetec_merchant_model_dbrealm_LevelsCountAgentModelRealmProxyInterface) object).realmGet$agent_level();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.levelAgentsCountColKey, rowIndex, ((com_elbetec_merchant_model_dbrealm_LevelsCountAgentModelRealmProxyInterface) object).realmGet$levelAgentsCount(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: one table lookup shared by all elements, skipping any already
     * in cache; a later object with an existing key overwrites that row's count.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(LevelsCountAgentModel.class);
        long tableNativePtr = table.getNativePtr();
        LevelsCountAgentModelColumnInfo columnInfo = (LevelsCountAgentModelColumnInfo) realm.getSchema().getColumnInfo(LevelsCountAgentModel.class);
        long pkColumnKey = columnInfo.agent_levelColKey;
        LevelsCountAgentModel object = null;
        while (objects.hasNext()) {
            object = (LevelsCountAgentModel) objects.next();
            // Elements already processed in this call, or in an earlier one that shared the cache,
            // are skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_elbetec_merchant_model_dbrealm_LevelsCountAgentModelRealmProxyInterface) object).realmGet$agent_level();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.levelAgentsCountColKey, rowIndex, ((com_elbetec_merchant_model_dbrealm_LevelsCountAgentModelRealmProxyInterface) object).realmGet$levelAgentsCount(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy holding both values. The cache keeps the shallowest depth at which
     * each source was copied. Example: with maxDepth 0, a call at depth 0 copies the values, while
     * a call at depth 1 returns null.
     */
    public static LevelsCountAgentModel createDetachedCopy(LevelsCountAgentModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past maxDepth, or for null input, there is nothing to copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LevelsCountAgentModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LevelsCountAgentModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Object was already in the cache. Now just make sure we override it with this
            // depth if it is a lower depth than the cached one.
            if (currentDepth >= cachedObject.minDepth) {
                // The cached copy was made at this depth or a shallower one, so it is returned as
                // is.
                return (LevelsCountAgentModel) cachedObject.object;
            }
            // A shallower depth than before: the depth is recorded and the same cached object is
            // refilled below.
            cachedObject.minDepth = currentDepth;
            unmanagedObject = (LevelsCountAgentModel) cachedObject.object;
        }
        com_elbetec_merchant_model_dbrealm_LevelsCountAgentModelRealmProxyInterface unmanagedCopy = (com_elbetec_merchant_model_dbrealm_LevelsCountAgentModelRealmProxyInterface) unmanagedObject;
        com_elbetec_merchant_model_dbrealm_LevelsCountAgentModelRealmProxyInterface realmSource = (com_elbetec_merchant_model_dbrealm_LevelsCountAgentModelRealmProxyInterface) realmObject;

        // Deep copy of agent_level
        unmanagedCopy.realmSet$agent_level(realmSource.realmGet$agent_level());

        // Deep copy of levelAgentsCount
        unmanagedCopy.realmSet$levelAgentsCount(realmSource.realmGet$levelAgentsCount());

        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with newObject's two values through
     * updateExistingTopLevelObject, and returns realmObject, not newObject. The key written is the
     * one copyOrUpdate used to find this row, so the key itself does not change.
     */
    static LevelsCountAgentModel update(Realm realm, LevelsCountAgentModelColumnInfo columnInfo, LevelsCountAgentModel realmObject, LevelsCountAgentModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_elbetec_merchant_model_dbrealm_LevelsCountAgentModelRealmProxyInterface realmObjectTarget = (com_elbetec_merchant_model_dbrealm_LevelsCountAgentModelRealmProxyInterface) realmObject;
        com_elbetec_merchant_model_dbrealm_LevelsCountAgentModelRealmProxyInterface realmObjectSource = (com_elbetec_merchant_model_dbrealm_LevelsCountAgentModelRealmProxyInterface) newObject;
        Table table = realm.getTable(LevelsCountAgentModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.agent_levelColKey, realmObjectSource.realmGet$agent_level());
        builder.addInteger(columnInfo.levelAgentsCountColKey, realmObjectSource.realmGet$levelAgentsCount());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // isValid is false for a deleted row or a closed realm; the getters below are not called
        // in that case.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LevelsCountAgentModel = proxy[");
        stringBuilder.append("{agent_level:");
        // A null key prints as the text null.
        stringBuilder.append(realmGet$agent_level() != null ? realmGet$agent_level() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{levelAgentsCount:");
        stringBuilder.append(realmGet$levelAgentsCount());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the same three things that equals compares (realm path, table name, object key),
        // so equal proxies get equal hashes even though equals also checks version.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 combination; for example, a path with hash 0, a table with hash 0 and key
        // 5 give 31*(31*17)+5 = 16342.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int the same way Long.hashCode does.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so a plain unmanaged LevelsCountAgentModel never equals
        // a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_elbetec_merchant_model_dbrealm_LevelsCountAgentModelRealmProxy aLevelsCountAgentModel = (com_elbetec_merchant_model_dbrealm_LevelsCountAgentModelRealmProxy)o;

        BaseRealm otherRealm = aLevelsCountAgentModel.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen proxy and a live one are not equal, even when they point at the same row.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different snapshot versions of the same file are not equal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aLevelsCountAgentModel.proxyState.getRow$realm().getTable().getName();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        // Identity is the row's object key, not its field values; two rows holding the same values
        // stay unequal.
        if (proxyState.getRow$realm().getObjectKey() != aLevelsCountAgentModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    public static String getSimpleClassName() {
        return "LevelsCountAgentModel";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "LevelsCountAgentModel";
    }

    /**
     * Holds the column key of each property in the live table; the copy methods produce mutable or
     * immutable snapshots of these keys.
     */
    static final class LevelsCountAgentModelColumnInfo extends ColumnInfo {
        long agent_levelColKey;
        long levelAgentsCountColKey;

        LevelsCountAgentModelColumnInfo(OsSchemaInfo schemaInfo) {
            // Two is the number of columns tracked, matching the two addColumnDetails calls below.
            super(2);

            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LevelsCountAgentModel");
            // The Java field name and the stored column name are the same for both properties.
            this.agent_levelColKey = addColumnDetails("agent_level", "agent_level", objectSchemaInfo);
            this.levelAgentsCountColKey = addColumnDetails("levelAgentsCount", "levelAgentsCount", objectSchemaInfo);
        }

        LevelsCountAgentModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Copies both column keys from src after the base class constructor runs.
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new LevelsCountAgentModelColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be LevelsCountAgentModelColumnInfo; any other ColumnInfo type
            // makes these casts throw ClassCastException.
            final LevelsCountAgentModelColumnInfo src = (LevelsCountAgentModelColumnInfo) rawSrc;
            final LevelsCountAgentModelColumnInfo dst = (LevelsCountAgentModelColumnInfo) rawDst;


            dst.agent_levelColKey = src.agent_levelColKey;
            dst.levelAgentsCountColKey = src.levelAgentsCountColKey;
        }
    }
}
