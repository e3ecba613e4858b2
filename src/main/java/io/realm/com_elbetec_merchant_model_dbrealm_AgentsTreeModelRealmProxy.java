/*
 * Maps AgentsTreeModel onto a Realm table of five persisted columns whose primary key is the
 * nullable string agent_phone_number. The column keys are resolved once per schema into
 * AgentsTreeModelColumnInfo, and each proxy instance then reads and writes its bound row through
 * those keys after checking that the owning Realm is still usable. Static helpers bring data in
 * from JSON objects, JSON streams, OsObjectBuilder copies (copy, copyOrUpdate, update) and direct
 * native writes (insert, insertOrUpdate). createDetachedCopy brings data back out into plain
 * objects. To make a proxy, a caller fills the thread-local BaseRealm object context with realm,
 * row and column info, calls the constructor, and then clears the context.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.elbetec.merchant.model.dbrealm.AgentsTreeModel;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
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
 * A managed view of one AgentsTreeModel row: each getter and setter override reads or writes the
 * row through proxyState and columnInfo rather than Java fields.
 */
@SuppressWarnings("all")
public class com_elbetec_merchant_model_dbrealm_AgentsTreeModelRealmProxy extends AgentsTreeModel
        implements RealmObjectProxy, com_elbetec_merchant_model_dbrealm_AgentsTreeModelRealmProxyInterface {

    /**
     * Holds the column key of each of the five persisted fields, looked up by name in the
     * "AgentsTreeModel" object schema; super(5) sizes the base for exactly those five columns.
     */
    static final class AgentsTreeModelColumnInfo extends ColumnInfo {
        long agent_phone_numberColKey;
        long parent_phone_numberColKey;
        long first_nameColKey;
        long agent_levelColKey;
        long last_nameColKey;

        /**
         * Keys come from the live schema passed in, so an instance is only meaningful for the
         * Realm file whose schema produced it. Each addColumnDetails pairs the Java field name
         * with the stored column name, which are identical here.
         */
        AgentsTreeModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AgentsTreeModel");
            this.agent_phone_numberColKey = addColumnDetails("agent_phone_number", "agent_phone_number", objectSchemaInfo);
            this.parent_phone_numberColKey = addColumnDetails("parent_phone_number", "parent_phone_number", objectSchemaInfo);
            this.first_nameColKey = addColumnDetails("first_name", "first_name", objectSchemaInfo);
            this.agent_levelColKey = addColumnDetails("agent_level", "agent_level", objectSchemaInfo);
            this.last_nameColKey = addColumnDetails("last_name", "last_name", objectSchemaInfo);
        }

        /**
         * Builds a copy whose five keys are taken from src through copy(src, this), with
         * mutability handled by the base constructor.
         */
        AgentsTreeModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AgentsTreeModelColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AgentsTreeModelColumnInfo src = (AgentsTreeModelColumnInfo) rawSrc;
            final AgentsTreeModelColumnInfo dst = (AgentsTreeModelColumnInfo) rawDst;
            dst.agent_phone_numberColKey = src.agent_phone_numberColKey;
            dst.parent_phone_numberColKey = src.parent_phone_numberColKey;
            dst.first_nameColKey = src.first_nameColKey;
            dst.agent_levelColKey = src.agent_levelColKey;
            dst.last_nameColKey = src.last_nameColKey;
        }
    }

    /**
     * Built once when the class loads; describes the schema this class expects the table to have,
     * and getExpectedObjectSchemaInfo hands it out.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();


    /**
     * Set by realm$injectObjectContext from the thread-local context and never changed afterwards;
     * every getter and setter depends on it.
     */
    private AgentsTreeModelColumnInfo columnInfo;
    /**
     * Carries the bound realm, row, default-value flag and excluded fields; it is null until
     * realm$injectObjectContext runs.
     */
    private ProxyState<AgentsTreeModel> proxyState;

    /**
     * The body expects proxyState to be set already; every creation site in this class fills the
     * thread-local object context before calling new and clears it afterwards. Marking
     * construction finished switches the setters from their construction-time branch to their
     * normal checked writes.
     */
    com_elbetec_merchant_model_dbrealm_AgentsTreeModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection happen once: a second call keeps the existing row binding instead of
        // rebinding to whatever the context holds now.
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local, so it only reflects what a caller on this same thread set
        // just before constructing the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AgentsTreeModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AgentsTreeModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setter calls made while the object is still under construction
        // write into the row or are dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$agent_phone_number() {
        // Fails before the row is touched if the Realm is no longer usable; the same check comes
        // first in every accessor below.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.agent_phone_numberColKey);
    }

    @Override
    public void realmSet$agent_phone_number(String value) {
        // During construction the key call is dropped, because the key is fixed when the row is
        // created (createObjectInternal, createRowWithPrimaryKey or the builder). After
        // construction, any call throws, even one passing the current value. The validity check
        // runs first, so an unusable Realm fails with that error instead.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'agent_phone_number' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$parent_phone_number() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.parent_phone_numberColKey);
    }

    @Override
    public void realmSet$parent_phone_number(String value) {
        // The construction-time branch writes through the table with the default flag set to true,
        // and only when defaults are accepted. Proxies bound to existing rows pass false, so field
        // initializers cannot overwrite stored data.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.parent_phone_numberColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.parent_phone_numberColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null clears the column, which the schema allows because parent_phone_number is not
        // required.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.parent_phone_numberColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.parent_phone_numberColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$first_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.first_nameColKey);
    }

    @Override
    public void realmSet$first_name(String value) {
        // Same construction-time rule as parent_phone_number: values are dropped unless defaults
        // are accepted, and are written as defaults when they are.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.first_nameColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.first_nameColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        // Outside construction, null clears first_name and any other value replaces it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.first_nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.first_nameColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$agent_level() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a 64-bit integer and the cast keeps the low 32 bits; values written
        // through the int setter always fit.
        return (int) proxyState.getRow$realm().getLong(columnInfo.agent_levelColKey);
    }

    @Override
    public void realmSet$agent_level(int value) {
        // No null branch is needed because the value is a primitive int; the column is also marked
        // required in the schema.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.agent_levelColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.agent_levelColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$last_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.last_nameColKey);
    }

    @Override
    public void realmSet$last_name(String value) {
        // Same construction-time rule as the other nullable string fields.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.last_nameColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.last_nameColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        // Outside construction, null clears last_name and any other value replaces it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.last_nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.last_nameColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the "AgentsTreeModel" class with room for 5 persisted and 0 computed
        // properties; the name must match the one used in AgentsTreeModelColumnInfo and
        // ClassNameHelper.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AgentsTreeModel", false, 5, 0);
        // The flags after the type are primary key, indexed and required. The key is primary but
        // not required, which is why every lookup below has a findFirstNull path for a null key.
        builder.addPersistedProperty("agent_phone_number", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("parent_phone_number", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("first_name", RealmFieldType.STRING, false, false, false);
        // agent_level is the only required property, so both JSON readers reject a null value for
        // it with IllegalArgumentException.
        builder.addPersistedProperty("agent_level", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("last_name", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static AgentsTreeModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AgentsTreeModelColumnInfo(schemaInfo);
    }

    /**
     * With update set, the method first looks for a row whose key equals the JSON key and binds a
     * proxy to it. Otherwise it creates a new object with that key. It then applies only the
     * fields present in the JSON, so absent keys leave stored values alone. Example:
     * {"agent_phone_number":"x","first_name":null} with an existing row "x" clears first_name and
     * keeps the other columns.
     */
    public static AgentsTreeModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        AgentsTreeModel obj = null;
        if (update) {
            Table table = realm.getTable(AgentsTreeModel.class);
            AgentsTreeModelColumnInfo columnInfo = (AgentsTreeModelColumnInfo) realm.getSchema().getColumnInfo(AgentsTreeModel.class);
            long pkColumnKey = columnInfo.agent_phone_numberColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is missing, so an update without
            // agent_phone_number searches for the row with a null key. If there is no such row,
            // the code falls through to the error thrown further down.
            if (json.isNull("agent_phone_number")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("agent_phone_number"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false so the model's field initializers do not
                    // overwrite the row found by the key lookup.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(AgentsTreeModel.class), false, Collections.<String> emptyList());
                    obj = new com_elbetec_merchant_model_dbrealm_AgentsTreeModelRealmProxy();
                } finally {
                    // Clearing in finally ensures a constructor failure does not leave this row in
                    // the thread-local context for the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached when update is false or no row matched; the key must then be present in the
            // JSON, though it may be null.
            if (json.has("agent_phone_number")) {
                if (json.isNull("agent_phone_number")) {
                    // Passing true for acceptDefaultValue lets the model's field initializers be
                    // written into the new row before the JSON values are applied.
                    obj = (com_elbetec_merchant_model_dbrealm_AgentsTreeModelRealmProxy) realm.createObjectInternal(AgentsTreeModel.class, null, true, excludeFields);
                } else {
                    obj = (com_elbetec_merchant_model_dbrealm_AgentsTreeModelRealmProxy) realm.createObjectInternal(AgentsTreeModel.class, json.getString("agent_phone_number"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'agent_phone_number'.");
            }
        }

        final com_elbetec_merchant_model_dbrealm_AgentsTreeModelRealmProxyInterface objProxy = (com_elbetec_merchant_model_dbrealm_AgentsTreeModelRealmProxyInterface) obj;

        // Each optional field follows the same rule: missing means no change, JSON null clears the
        // column, and any other value is written.
        if (json.has("parent_phone_number")) {
            if (json.isNull("parent_phone_number")) {
                objProxy.realmSet$parent_phone_number(null);
            } else {
                objProxy.realmSet$parent_phone_number((String) json.getString("parent_phone_number"));
            }
        }
        if (json.has("first_name")) {
            if (json.isNull("first_name")) {
                objProxy.realmSet$first_name(null);
            } else {
                objProxy.realmSet$first_name((String) json.getString("first_name"));
            }
        }
        if (json.has("agent_level")) {
            if (json.isNull("agent_level")) {
                // Fields handled before this point have already been written to the row when this
                // throws.
                throw new IllegalArgumentException("Trying to set non-nullable field 'agent_level' to null.");
            } else {
                objProxy.realmSet$agent_level((int) json.getInt("agent_level"));
            }
        }
        if (json.has("last_name")) {
            if (json.isNull("last_name")) {
                objProxy.realmSet$last_name(null);
            } else {
                objProxy.realmSet$last_name((String) json.getString("last_name"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object in any key order into a plain AgentsTreeModel and then copies it into
     * the Realm. Names it does not recognise are skipped, and a field that appears twice keeps its
     * last value. Because obj is a plain AgentsTreeModel and not this proxy, setting the key here
     * does not throw.
     */
    public static AgentsTreeModel createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final AgentsTreeModel obj = new AgentsTreeModel();
        final com_elbetec_merchant_model_dbrealm_AgentsTreeModelRealmProxyInterface objProxy = (com_elbetec_merchant_model_dbrealm_AgentsTreeModelRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("agent_phone_number")) {
                // Peeking before reading lets an explicit JSON null be consumed with skipValue;
                // calling nextString on a null token would fail.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$agent_phone_number((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$agent_phone_number(null);
                }
                // Records that the key was seen even when its value is null, because a null key is
                // still a valid key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("parent_phone_number")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$parent_phone_number((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$parent_phone_number(null);
                }
            } else if (name.equals("first_name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$first_name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$first_name(null);
                }
            } else if (name.equals("agent_level")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$agent_level((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    // The null is consumed before throwing, but parsing stops here and the rest of
                    // the object is left unread.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'agent_level' to null.");
                }
            } else if (name.equals("last_name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$last_name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$last_name(null);
                }
            } else {
                // Unknown names must still have their values consumed, or the next nextName call
                // would land on a value token.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check happens only after the whole object is read, so a missing key is reported
        // after all other fields were parsed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'agent_phone_number'.");
        }
        // copyToRealm inserts a new managed object and returns it; unlike the update path of the
        // JSONObject method, this never merges into an existing row.
        return realm.copyToRealm(obj);
    }

    static com_elbetec_merchant_model_dbrealm_AgentsTreeModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Binds the proxy to the given row with no excluded fields; the column info is taken from
        // the realm's schema rather than passed in by the caller.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AgentsTreeModel.class), false, Collections.<String>emptyList());
        com_elbetec_merchant_model_dbrealm_AgentsTreeModelRealmProxy obj = new com_elbetec_merchant_model_dbrealm_AgentsTreeModelRealmProxy();
        // Cleared right after construction so the next proxy built on this thread does not pick up
        // this row.
        objectContext.clear();
        return obj;
    }

    /**
     * An object already managed by a live Realm at the same path is returned unchanged. One
     * managed on another thread is rejected. Frozen objects and objects from another file are
     * copied. The cache maps each source object to its managed result, so a source reached twice
     * yields one managed object. With update, an existing row with the same key is overwritten;
     * otherwise a new row is created.
     */
    public static AgentsTreeModel copyOrUpdate(Realm realm, AgentsTreeModelColumnInfo columnInfo, AgentsTreeModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm realm$realm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (realm$realm != null) {
                // The thread check comes before the path check, so an object from another thread
                // is rejected even when it belongs to the same file.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched before the cache check but only used when binding to an existing row in the
        // update branch.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AgentsTreeModel) cachedRealmObject;
        }

        com_elbetec_merchant_model_dbrealm_AgentsTreeModelRealmProxy realmObject = null;
        if (update) {
            Table table = realm.getTable(AgentsTreeModel.class);
            final long pkColumnKey = columnInfo.agent_phone_numberColKey;
            String value = ((com_elbetec_merchant_model_dbrealm_AgentsTreeModelRealmProxyInterface) object).realmGet$agent_phone_number();
            long rowIndex = Table.NO_MATCH;
            // A null key is looked up with findFirstNull, matching the nullable key declared in
            // the schema.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                // No row has this key, so the update request becomes a plain copy that creates the
                // row.
                update = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_elbetec_merchant_model_dbrealm_AgentsTreeModelRealmProxy();
                    // The source is cached before update runs, so any later reference to the same
                    // source resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (update) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds the whole row, key included, in one createNewObject call from the source's five
     * values, with the import flags passed on to the builder. A source already in the cache
     * returns its earlier copy instead of creating a second row.
     */
    public static AgentsTreeModel copy(Realm realm, AgentsTreeModelColumnInfo columnInfo, AgentsTreeModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AgentsTreeModel) cachedRealmObject;
        }

        com_elbetec_merchant_model_dbrealm_AgentsTreeModelRealmProxyInterface realmObjectSource = (com_elbetec_merchant_model_dbrealm_AgentsTreeModelRealmProxyInterface) newObject;

        Table table = realm.getTable(AgentsTreeModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.agent_phone_numberColKey, realmObjectSource.realmGet$agent_phone_number());
        builder.addString(columnInfo.parent_phone_numberColKey, realmObjectSource.realmGet$parent_phone_number());
        builder.addString(columnInfo.first_nameColKey, realmObjectSource.realmGet$first_name());
        builder.addInteger(columnInfo.agent_levelColKey, realmObjectSource.realmGet$agent_level());
        builder.addString(columnInfo.last_nameColKey, realmObjectSource.realmGet$last_name());

        Row row = builder.createNewObject();
        // The new row is wrapped through newProxyInstance, so defaults are ignored and the values
        // just written stay as they are.
        com_elbetec_merchant_model_dbrealm_AgentsTreeModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching after creation maps the source to its managed copy for any later reference in
        // the same operation.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the native table and returns its object key. A same-path
     * managed object just returns its existing key. Any other object must have a key not yet in
     * the table, or throwDuplicatePrimaryKeyException is raised before any field is written. Null
     * strings are skipped, so those columns keep whatever the freshly created row holds.
     */
    public static long insert(Realm realm, AgentsTreeModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm realm$realm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (realm$realm != null && realm$realm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AgentsTreeModel.class);
        // Every write below goes through static native calls on this pointer instead of through a
        // Row object.
        long tableNativePtr = table.getNativePtr();
        AgentsTreeModelColumnInfo columnInfo = (AgentsTreeModelColumnInfo) realm.getSchema().getColumnInfo(AgentsTreeModel.class);
        long pkColumnKey = columnInfo.agent_phone_numberColKey;
        String primaryKeyValue = ((com_elbetec_merchant_model_dbrealm_AgentsTreeModelRealmProxyInterface)object).realmGet$agent_phone_number();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        } else {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Throws, so the cache entry and the field writes that follow are never reached for a
            // duplicate key.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache stores the object key, which the bulk insert uses to skip objects it has
        // already written.
        cache.put(object, rowIndex);
        String realmGet$parent_phone_number = ((com_elbetec_merchant_model_dbrealm_AgentsTreeModelRealmProxyInterface)object).realmGet$parent_phone_number();
        if (realmGet$parent_phone_number != null) {
            // The trailing false marks these writes as real values, not defaults.
            Table.nativeSetString(tableNativePtr, columnInfo.parent_phone_numberColKey, rowIndex, realmGet$parent_phone_number, false);
        }
        String realmGet$first_name = ((com_elbetec_merchant_model_dbrealm_AgentsTreeModelRealmProxyInterface)object).realmGet$first_name();
        if (realmGet$first_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.first_nameColKey, rowIndex, realmGet$first_name, false);
        }
        // agent_level is written unconditionally because a primitive int always has a value.
        Table.nativeSetLong(tableNativePtr, columnInfo.agent_levelColKey, rowIndex, ((com_elbetec_merchant_model_dbrealm_AgentsTreeModelRealmProxyInterface)object).realmGet$agent_level(), false);
        String realmGet$last_name = ((com_elbetec_merchant_model_dbrealm_AgentsTreeModelRealmProxyInterface)object).realmGet$last_name();
        if (realmGet$last_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.last_nameColKey, rowIndex, realmGet$last_name, false);
        }
        return rowIndex;
    }

    /**
     * Applies the single-object insert rules to each object and records each object's key in the
     * cache instead of returning it. Example: an iterator of [a, a] writes a once and skips it the
     * second time. Two different objects both keyed "x" throw on the second one, after the first
     * has already been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AgentsTreeModel.class);
        long tableNativePtr = table.getNativePtr();
        AgentsTreeModelColumnInfo columnInfo = (AgentsTreeModelColumnInfo) realm.getSchema().getColumnInfo(AgentsTreeModel.class);
        long pkColumnKey = columnInfo.agent_phone_numberColKey;
        AgentsTreeModel object = null;
        while (objects.hasNext()) {
            object = (AgentsTreeModel) objects.next();
            // Objects cached earlier in this call, or by the caller, are skipped without any
            // lookup.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final BaseRealm realm$realm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                if (realm$realm != null && realm$realm.getPath().equals(realm.getPath())) {
                    // A same-path managed object is recorded with its own key and not written
                    // again.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = ((com_elbetec_merchant_model_dbrealm_AgentsTreeModelRealmProxyInterface)object).realmGet$agent_phone_number();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            } else {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$parent_phone_number = ((com_elbetec_merchant_model_dbrealm_AgentsTreeModelRealmProxyInterface)object).realmGet$parent_phone_number();
            if (realmGet$parent_phone_number != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.parent_phone_numberColKey, rowIndex, realmGet$parent_phone_number, false);
            }
            String realmGet$first_name = ((com_elbetec_merchant_model_dbrealm_AgentsTreeModelRealmProxyInterface)object).realmGet$first_name();
            if (realmGet$first_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.first_nameColKey, rowIndex, realmGet$first_name, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.agent_levelColKey, rowIndex, ((com_elbetec_merchant_model_dbrealm_AgentsTreeModelRealmProxyInterface)object).realmGet$agent_level(), false);
            String realmGet$last_name = ((com_elbetec_merchant_model_dbrealm_AgentsTreeModelRealmProxyInterface)object).realmGet$last_name();
            if (realmGet$last_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.last_nameColKey, rowIndex, realmGet$last_name, false);
            }
        }
    }

    /**
     * Like insert, but a row that already has the key is reused instead of rejected, and null
     * strings are written as null so stale values are cleared. Example: a stored first_name "A"
     * with a null first_name on the object ends up null here, while insert would have thrown on
     * the duplicate key.
     */
    public static long insertOrUpdate(Realm realm, AgentsTreeModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm realm$realm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (realm$realm != null && realm$realm.getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AgentsTreeModel.class);
        long tableNativePtr = table.getNativePtr();
        AgentsTreeModelColumnInfo columnInfo = (AgentsTreeModelColumnInfo) realm.getSchema().getColumnInfo(AgentsTreeModel.class);
        long pkColumnKey = columnInfo.agent_phone_numberColKey;
        String primaryKeyValue = ((com_elbetec_merchant_model_dbrealm_AgentsTreeModelRealmProxyInterface)object).realmGet$agent_phone_number();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        } else {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        }
        // Only a missing key creates a row; an existing one is overwritten field by field below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$parent_phone_number = ((com_elbetec_merchant_model_dbrealm_AgentsTreeModelRealmProxyInterface)object).realmGet$parent_phone_number();
        if (realmGet$parent_phone_number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parent_phone_numberColKey, rowIndex, realmGet$parent_phone_number, false);
        } else {
            // Explicitly clearing the column is what lets an update remove a value that insert
            // would simply skip.
            Table.nativeSetNull(tableNativePtr, columnInfo.parent_phone_numberColKey, rowIndex, false);
        }
        String realmGet$first_name = ((com_elbetec_merchant_model_dbrealm_AgentsTreeModelRealmProxyInterface)object).realmGet$first_name();
        if (realmGet$first_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.first_nameColKey, rowIndex, realmGet$first_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.first_nameColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.agent_levelColKey, rowIndex, ((com_elbetec_merchant_model_dbrealm_AgentsTreeModelRealmProxyInterface)object).realmGet$agent_level(), false);
        String realmGet$last_name = ((com_elbetec_merchant_model_dbrealm_AgentsTreeModelRealmProxyInterface)object).realmGet$last_name();
        if (realmGet$last_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.last_nameColKey, rowIndex, realmGet$last_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.last_nameColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: objects already in the cache are skipped, same-path managed
     * objects are recorded with their own key, and every other object is created or overwritten by
     * key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AgentsTreeModel.class);
        long tableNativePtr = table.getNativePtr();
        AgentsTreeModelColumnInfo columnInfo = (AgentsTreeModelColumnInfo) realm.getSchema().getColumnInfo(AgentsTreeModel.class);
        long pkColumnKey = columnInfo.agent_phone_numberColKey;
        AgentsTreeModel object = null;
        while (objects.hasNext()) {
            object = (AgentsTreeModel) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final BaseRealm realm$realm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                if (realm$realm != null && realm$realm.getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = ((com_elbetec_merchant_model_dbrealm_AgentsTreeModelRealmProxyInterface)object).realmGet$agent_phone_number();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            } else {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            // Cached before the fields are written, so a later occurrence of the same instance in
            // the iterator is skipped.
            cache.put(object, rowIndex);
            String realmGet$parent_phone_number = ((com_elbetec_merchant_model_dbrealm_AgentsTreeModelRealmProxyInterface)object).realmGet$parent_phone_number();
            if (realmGet$parent_phone_number != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.parent_phone_numberColKey, rowIndex, realmGet$parent_phone_number, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.parent_phone_numberColKey, rowIndex, false);
            }
            String realmGet$first_name = ((com_elbetec_merchant_model_dbrealm_AgentsTreeModelRealmProxyInterface)object).realmGet$first_name();
            if (realmGet$first_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.first_nameColKey, rowIndex, realmGet$first_name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.first_nameColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.agent_levelColKey, rowIndex, ((com_elbetec_merchant_model_dbrealm_AgentsTreeModelRealmProxyInterface)object).realmGet$agent_level(), false);
            String realmGet$last_name = ((com_elbetec_merchant_model_dbrealm_AgentsTreeModelRealmProxyInterface)object).realmGet$last_name();
            if (realmGet$last_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.last_nameColKey, rowIndex, realmGet$last_name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.last_nameColKey, rowIndex, false);
            }
        }
    }

    /**
     * Copies a managed object into a new plain AgentsTreeModel, tracking depth so that shared
     * references map to one copy. Example: with maxDepth 0, a call at depth 0 returns a copy and a
     * call at depth 1 returns null. Since this model has no links, depth only acts as that cut-off
     * here.
     */
    public static AgentsTreeModel createDetachedCopy(AgentsTreeModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Both a null source and a depth beyond the limit yield null rather than a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AgentsTreeModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AgentsTreeModel();
            // Caching before the fields are filled records the depth at which this object was
            // first reached.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (AgentsTreeModel)cachedObject.object;
            }
            unmanagedObject = (AgentsTreeModel)cachedObject.object;
            // An object reached again at a shallower depth reuses the same plain instance,
            // overwrites its fields and lowers the recorded depth.
            cachedObject.minDepth = currentDepth;
        }
        com_elbetec_merchant_model_dbrealm_AgentsTreeModelRealmProxyInterface unmanagedCopy = (com_elbetec_merchant_model_dbrealm_AgentsTreeModelRealmProxyInterface) unmanagedObject;
        com_elbetec_merchant_model_dbrealm_AgentsTreeModelRealmProxyInterface realmSource = (com_elbetec_merchant_model_dbrealm_AgentsTreeModelRealmProxyInterface) realmObject;
        // The target is a plain AgentsTreeModel, so setting the key does not go through the
        // proxy's throwing setter.
        unmanagedCopy.realmSet$agent_phone_number(realmSource.realmGet$agent_phone_number());
        unmanagedCopy.realmSet$parent_phone_number(realmSource.realmGet$parent_phone_number());
        unmanagedCopy.realmSet$first_name(realmSource.realmGet$first_name());
        unmanagedCopy.realmSet$agent_level(realmSource.realmGet$agent_level());
        unmanagedCopy.realmSet$last_name(realmSource.realmGet$last_name());

        return unmanagedObject;
    }

    /**
     * Rewrites all five columns of the existing managed row from newObject in one
     * updateExistingTopLevelObject call and returns that managed row's object. The key written
     * equals the stored one, because copyOrUpdate found the row by that key.
     */
    static AgentsTreeModel update(Realm realm, AgentsTreeModelColumnInfo columnInfo, AgentsTreeModel realmObject, AgentsTreeModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_elbetec_merchant_model_dbrealm_AgentsTreeModelRealmProxyInterface realmObjectTarget = (com_elbetec_merchant_model_dbrealm_AgentsTreeModelRealmProxyInterface) realmObject;
        com_elbetec_merchant_model_dbrealm_AgentsTreeModelRealmProxyInterface realmObjectSource = (com_elbetec_merchant_model_dbrealm_AgentsTreeModelRealmProxyInterface) newObject;
        Table table = realm.getTable(AgentsTreeModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.agent_phone_numberColKey, realmObjectSource.realmGet$agent_phone_number());
        builder.addString(columnInfo.parent_phone_numberColKey, realmObjectSource.realmGet$parent_phone_number());
        builder.addString(columnInfo.first_nameColKey, realmObjectSource.realmGet$first_name());
        builder.addInteger(columnInfo.agent_levelColKey, realmObjectSource.realmGet$agent_level());
        builder.addString(columnInfo.last_nameColKey, realmObjectSource.realmGet$last_name());
        // The builder applies every value added above to the existing row whose key matches,
        // instead of creating a new one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns "Invalid object" for a deleted or closed object instead of reading it. Otherwise
     * prints each field with nulls as "null", e.g. AgentsTreeModel =
     * proxy[{agent_phone_number:x},{parent_phone_number:null},{first_name:A},{agent_level:2},{last_name:B}].
     */
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AgentsTreeModel = proxy[");
        stringBuilder.append("{agent_phone_number:");
        stringBuilder.append(realmGet$agent_phone_number() != null ? realmGet$agent_phone_number() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parent_phone_number:");
        stringBuilder.append(realmGet$parent_phone_number() != null ? realmGet$parent_phone_number() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{first_name:");
        stringBuilder.append(realmGet$first_name() != null ? realmGet$first_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{agent_level:");
        stringBuilder.append(realmGet$agent_level());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{last_name:");
        stringBuilder.append(realmGet$last_name() != null ? realmGet$last_name() : "null");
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
        // The hash is built from the Realm path, table name and object key, not from field values,
        // so editing fields never changes it and two proxies over the same row hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high and low halves; for a key of 5 the
        // term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only if they match on class, Realm path, frozen state, Realm
        // version, table name and object key, so this agrees with hashCode on every input that
        // hashCode uses.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_elbetec_merchant_model_dbrealm_AgentsTreeModelRealmProxy aAgentsTreeModel = (com_elbetec_merchant_model_dbrealm_AgentsTreeModelRealmProxy)o;

        BaseRealm otherRealm = aAgentsTreeModel.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // A frozen proxy and a live proxy over the same row are never equal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Proxies read at different Realm versions compare unequal even when they point to the
        // same row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAgentsTreeModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aAgentsTreeModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns the same class name used in the schema and column lookups; renaming requires
     * changing all of them together.
     */
    public static String getSimpleClassName() {
        return "AgentsTreeModel";
    }

    public static final class ClassNameHelper {
        /**
         * Internal class name matching "AgentsTreeModel" in createExpectedObjectSchemaInfo and
         * AgentsTreeModelColumnInfo.
         */
        public static final String INTERNAL_CLASS_NAME = "AgentsTreeModel";
    }
}
