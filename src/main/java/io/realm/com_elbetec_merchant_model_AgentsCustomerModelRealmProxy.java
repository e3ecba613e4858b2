/*
 * Maps the AgentsCustomerModel class onto a Realm table with five columns, where
 * customer_phone_number is the primary key. Each instance is a managed proxy whose getters and
 * setters read and write one backing Row through the column keys held in
 * AgentsCustomerModelColumnInfo. Static helpers bring data in from a JSON object or stream, copy
 * or update plain objects through OsObjectBuilder, or write straight to the native table in insert
 * and insertOrUpdate. createDetachedCopy copies data back out into a plain object. Building a
 * proxy needs the thread-local BaseRealm object context to be set just before the constructor runs
 * and cleared right after, because realm$injectObjectContext takes the realm, row, column info and
 * flags from it.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.elbetec.merchant.model.AgentsCustomerModel;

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
 * A managed AgentsCustomerModel handed out through the static helpers below is of this type. Its
 * inherited getters and setters are replaced by realmGet$ and realmSet$ methods that go to the
 * database row instead of Java fields.
 */
public class com_elbetec_merchant_model_AgentsCustomerModelRealmProxy extends AgentsCustomerModel
    implements RealmObjectProxy, com_elbetec_merchant_model_AgentsCustomerModelRealmProxyInterface {

    /**
     * Holds the native column key of each of the five persisted fields. The keys are looked up by
     * name in one Realm's schema, so they belong to that schema. copy(mutable) makes a separate
     * instance rather than sharing one.
     */
    static final class AgentsCustomerModelColumnInfo extends ColumnInfo {
        long agent_phone_numberColKey;
        long customer_phone_numberColKey;
        long first_nameColKey;
        long agent_levelColKey;
        long last_nameColKey;

        /**
         * super(5) sizes the base map for five columns. Each addColumnDetails call maps the Java
         * field name to the stored column name (identical here) and returns the key that the
         * accessors pass to Row and Table. If a name is missing from the schema info, the lookup
         * fails here, before any accessor runs.
         */
        AgentsCustomerModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AgentsCustomerModel");
            this.agent_phone_numberColKey = this.addColumnDetails("agent_phone_number", "agent_phone_number", objectSchemaInfo);
            this.customer_phone_numberColKey = this.addColumnDetails("customer_phone_number", "customer_phone_number", objectSchemaInfo);
            this.first_nameColKey = this.addColumnDetails("first_name", "first_name", objectSchemaInfo);
            this.agent_levelColKey = this.addColumnDetails("agent_level", "agent_level", objectSchemaInfo);
            this.last_nameColKey = this.addColumnDetails("last_name", "last_name", objectSchemaInfo);
        }

        /**
         * The base constructor copies only the base-class state. copy(src, this) then fills in the
         * five keys, which would otherwise keep their default of zero.
         */
        AgentsCustomerModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Used when a second, independent set of keys is needed. The mutable flag is handed on
         * unchanged to the base class.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AgentsCustomerModelColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this subclass, so passing ColumnInfo built for another model
         * class throws ClassCastException rather than copying the wrong keys.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AgentsCustomerModelColumnInfo src = (AgentsCustomerModelColumnInfo) rawSrc;
            final AgentsCustomerModelColumnInfo dst = (AgentsCustomerModelColumnInfo) rawDst;
            dst.agent_phone_numberColKey = src.agent_phone_numberColKey;
            dst.customer_phone_numberColKey = src.customer_phone_numberColKey;
            dst.first_nameColKey = src.first_nameColKey;
            dst.agent_levelColKey = src.agent_levelColKey;
            dst.last_nameColKey = src.last_nameColKey;
        }
    }

    /**
     * Built once when the class loads and served by getExpectedObjectSchemaInfo. The class name
     * and property list must match what the ColumnInfo constructor looks up.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. Every accessor, toString,
     * hashCode and equals dereferences them, so they may only be used on an instance created
     * through the object context.
     */
    private AgentsCustomerModelColumnInfo columnInfo;
    private ProxyState<AgentsCustomerModel> proxyState;

    /**
     * proxyState must already be set when this body runs. realm$injectObjectContext must have read
     * the thread-local context before this line, or the call throws NullPointerException. Marking
     * construction finished switches the setters from the default-value path to normal writes.
     */
    com_elbetec_merchant_model_AgentsCustomerModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns early when proxyState is already set, so a second call cannot rebind the proxy to
     * another row. Otherwise it copies the realm, row, column info, default-value flag and
     * excluded fields from the thread's current object context. Callers in this class set that
     * context right before `new` and clear it right after.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AgentsCustomerModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AgentsCustomerModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs first, so a closed Realm or a wrong thread fails before the row is read.
     * The value comes straight from the row on each call, not from a Java field.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$agent_phone_number() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.agent_phone_numberColKey);
    }

    /**
     * Values set while the object is still under construction count as defaults. They are dropped
     * when the context refused defaults (acceptDefaultValue false, as in newProxyInstance).
     * Otherwise they are written through the Table with the final true marking a default write.
     * After construction the Realm is checked and the row written directly, and a null argument
     * becomes setNull rather than setString.
     */
    @SuppressWarnings({"unchecked", "cast"})
    @Override
    public void realmSet$agent_phone_number(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.agent_phone_numberColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.agent_phone_numberColKey, row.getObjectKey(), value, true);
            return;
        }

        // From here on the object is fully built, so the write is an ordinary change to the stored
        // row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.agent_phone_numberColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.agent_phone_numberColKey, value);
    }

    /**
     * Reads the primary key column the same way as the other string getters do.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$customer_phone_number() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.customer_phone_numberColKey);
    }

    /**
     * The primary key is set when the row is created (by createObjectInternal or OsObjectBuilder),
     * so a default set during construction is ignored whether or not defaults are accepted. After
     * construction every call throws RealmException once the Realm has passed its validity check,
     * null included. createOrUpdateUsingJsonObject therefore never calls this setter on a managed
     * proxy.
     */
    @SuppressWarnings({"unchecked", "cast"})
    @Override
    public void realmSet$customer_phone_number(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'customer_phone_number' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$first_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.first_nameColKey);
    }

    @SuppressWarnings({"unchecked", "cast"})
    @Override
    public void realmSet$first_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.first_nameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.first_nameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.first_nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.first_nameColKey, value);
    }

    /**
     * The column stores a long, and the (int) cast keeps only the low 32 bits. A value outside int
     * range stored by other code would come back wrapped.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$agent_level() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.agent_levelColKey);
    }

    /**
     * Has the same two paths as the string setters but no null branch, since an int cannot be
     * null. The schema also marks agent_level as required.
     */
    @SuppressWarnings({"unchecked", "cast"})
    @Override
    public void realmSet$agent_level(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.agent_levelColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.agent_levelColKey, value);
    }

    /**
     * Same read path as first_name, on the last_name column.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$last_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.last_nameColKey);
    }

    /**
     * Same default-value and null handling as the first_name setter, on the last_name column.
     */
    @SuppressWarnings({"unchecked", "cast"})
    @Override
    public void realmSet$last_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.last_nameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.last_nameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.last_nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.last_nameColKey, value);
    }

    /**
     * Returns the single instance built at class load; no new schema info is built per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Declares five persisted properties and no computed ones. The three booleans after the type
     * are primary key, indexed and required: customer_phone_number is the primary key and
     * agent_level is the only required field. That is why the JSON readers below reject null only
     * for agent_level.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AgentsCustomerModel", false, 5, 0);
        builder.addPersistedProperty("agent_phone_number", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("customer_phone_number", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("first_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("agent_level", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("last_name", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Each call returns a fresh instance whose keys are read from the given schema.
     */
    public static AgentsCustomerModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AgentsCustomerModelColumnInfo(schemaInfo);
    }

    /**
     * With update true, the row is looked up by the JSON primary key (a JSON null searches for a
     * null key). A match is wrapped in a proxy that ignores defaults. Otherwise a new row is
     * created with that key, and a missing key throws IllegalArgumentException. Only keys present
     * in the JSON are then written. For example {"customer_phone_number":"A","first_name":null}
     * updating an existing row A clears first_name and leaves the other three fields as they were.
     */
    public static AgentsCustomerModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com_elbetec_merchant_model_AgentsCustomerModelRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(AgentsCustomerModel.class);
            AgentsCustomerModelColumnInfo columnInfo = (AgentsCustomerModelColumnInfo) realm.getSchema().getColumnInfo(AgentsCustomerModel.class);
            long pkColumnKey = columnInfo.customer_phone_numberColKey;
            long rowIndex = Table.NO_MATCH;
            // isNull is true both for an explicit JSON null and for an absent key, so an absent
            // key with update true looks for a row whose key is null.
            if (json.isNull("customer_phone_number")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("customer_phone_number"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is cleared in finally so a failing constructor cannot leave this row
                // bound on the thread for the next proxy.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(AgentsCustomerModel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_elbetec_merchant_model_AgentsCustomerModelRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. Creation goes through
        // createObjectInternal with the key value and acceptDefaultValue true, so the key column
        // is never written through the throwing setter.
        if (obj == null) {
            if (!json.has("customer_phone_number")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'customer_phone_number'.");
            }
            if (json.isNull("customer_phone_number")) {
                obj = (io.realm.com_elbetec_merchant_model_AgentsCustomerModelRealmProxy) realm.createObjectInternal(AgentsCustomerModel.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_elbetec_merchant_model_AgentsCustomerModelRealmProxy) realm.createObjectInternal(AgentsCustomerModel.class, json.getString("customer_phone_number"), true, excludeFields);
            }
        }
        // has() skips absent keys entirely, so absent fields keep their stored value (for an
        // update) or their initial value (for a new row).
        if (json.has("agent_phone_number")) {
            if (json.isNull("agent_phone_number")) {
                ((com_elbetec_merchant_model_AgentsCustomerModelRealmProxyInterface) obj).realmSet$agent_phone_number(null);
            } else {
                ((com_elbetec_merchant_model_AgentsCustomerModelRealmProxyInterface) obj).realmSet$agent_phone_number((String) json.getString("agent_phone_number"));
            }
        }
        if (json.has("first_name")) {
            if (json.isNull("first_name")) {
                ((com_elbetec_merchant_model_AgentsCustomerModelRealmProxyInterface) obj).realmSet$first_name(null);
            } else {
                ((com_elbetec_merchant_model_AgentsCustomerModelRealmProxyInterface) obj).realmSet$first_name((String) json.getString("first_name"));
            }
        }
        // A null here throws after the row may already have been created and earlier fields
        // written. json.getInt throws JSONException when the value cannot be read as an int.
        if (json.has("agent_level")) {
            if (json.isNull("agent_level")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'agent_level' to null.");
            } else {
                ((com_elbetec_merchant_model_AgentsCustomerModelRealmProxyInterface) obj).realmSet$agent_level((int) json.getInt("agent_level"));
            }
        }
        if (json.has("last_name")) {
            if (json.isNull("last_name")) {
                ((com_elbetec_merchant_model_AgentsCustomerModelRealmProxyInterface) obj).realmSet$last_name(null);
            } else {
                ((com_elbetec_merchant_model_AgentsCustomerModelRealmProxyInterface) obj).realmSet$last_name((String) json.getString("last_name"));
            }
        }
        return obj;
    }

    /**
     * Fills a plain AgentsCustomerModel field by field from the stream, then persists it with
     * copyToRealm and returns the managed result, not obj itself. The primary key may appear
     * anywhere in the object, since it is checked only after endObject.
     */
    public static AgentsCustomerModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final AgentsCustomerModel obj = new AgentsCustomerModel();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("agent_phone_number")) {
                // peek decides between reading a string and consuming a null token. A null must be
                // consumed with skipValue, or the reader would stay on it and the next nextName
                // would fail.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_elbetec_merchant_model_AgentsCustomerModelRealmProxyInterface) obj).realmSet$agent_phone_number((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_elbetec_merchant_model_AgentsCustomerModelRealmProxyInterface) obj).realmSet$agent_phone_number(null);
                }
            } else if (name.equals("customer_phone_number")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_elbetec_merchant_model_AgentsCustomerModelRealmProxyInterface) obj).realmSet$customer_phone_number((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_elbetec_merchant_model_AgentsCustomerModelRealmProxyInterface) obj).realmSet$customer_phone_number(null);
                }
                // A key that is present but null still counts as present, so
                // {"customer_phone_number":null} passes the check below and stores a null key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("first_name")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_elbetec_merchant_model_AgentsCustomerModelRealmProxyInterface) obj).realmSet$first_name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_elbetec_merchant_model_AgentsCustomerModelRealmProxyInterface) obj).realmSet$first_name(null);
                }
            } else if (name.equals("agent_level")) {
                // A null agent_level is rejected as in the JSON-object path, because the column is
                // required.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'agent_level' to null.");
                } else {
                    ((com_elbetec_merchant_model_AgentsCustomerModelRealmProxyInterface) obj).realmSet$agent_level((int) reader.nextInt());
                }
            } else if (name.equals("last_name")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_elbetec_merchant_model_AgentsCustomerModelRealmProxyInterface) obj).realmSet$last_name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_elbetec_merchant_model_AgentsCustomerModelRealmProxyInterface) obj).realmSet$last_name(null);
                }
            } else {
                // skipValue discards the whole value of an unknown name, including nested objects
                // or arrays, so unexpected keys do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs after the whole object is read, so a missing key is reported only once
        // the stream has been consumed up to endObject.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'customer_phone_number'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context is set for just this constructor call and
     * then cleared, so the next proxy built on this thread starts clean.
     */
    static com_elbetec_merchant_model_AgentsCustomerModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AgentsCustomerModel.class), false, Collections.<String> emptyList());
        io.realm.com_elbetec_merchant_model_AgentsCustomerModelRealmProxy obj = new io.realm.com_elbetec_merchant_model_AgentsCustomerModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A live managed object from another thread throws. One already in the same Realm file is
     * returned unchanged. Frozen objects skip both checks and are copied. With update true the row
     * is looked up by primary key. A match is wrapped, cached and overwritten by update. No match
     * falls back to copy. For example, update true and existing key "555" rewrites that row;
     * update false always goes to copy.
     */
    public static AgentsCustomerModel copyOrUpdate(Realm realm, AgentsCustomerModelColumnInfo columnInfo, AgentsCustomerModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) cachedRealmObject).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed counterpart within one call tree, so a
        // source object reached twice resolves to the same managed proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AgentsCustomerModel) cachedRealmObject;
        }

        AgentsCustomerModel realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(AgentsCustomerModel.class);
            long pkColumnKey = columnInfo.customer_phone_numberColKey;
            long rowIndex = Table.NO_MATCH;
            String value = ((com_elbetec_merchant_model_AgentsCustomerModelRealmProxyInterface) object).realmGet$customer_phone_number();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            // No row has this key, so there is nothing to update and the object is copied instead.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_elbetec_merchant_model_AgentsCustomerModelRealmProxy();
                    // The proxy is cached before update runs, so later lookups of the same source
                    // object in this call tree find it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // copy receives the caller's update flag unchanged, even when no matching row was found.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Returns an earlier copy from the cache if there is one. Otherwise all five values, the
     * primary key included, go into one OsObjectBuilder, createNewObject writes the new row, and
     * newProxyInstance wraps it. The source is cached only after the row exists.
     */
    public static AgentsCustomerModel copy(Realm realm, AgentsCustomerModelColumnInfo columnInfo, AgentsCustomerModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AgentsCustomerModel) cachedRealmObject;
        }

        com_elbetec_merchant_model_AgentsCustomerModelRealmProxyInterface realmObjectSource = (com_elbetec_merchant_model_AgentsCustomerModelRealmProxyInterface) newObject;

        Table table = realm.getTable(AgentsCustomerModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.agent_phone_numberColKey, realmObjectSource.realmGet$agent_phone_number());
        builder.addString(columnInfo.customer_phone_numberColKey, realmObjectSource.realmGet$customer_phone_number());
        builder.addString(columnInfo.first_nameColKey, realmObjectSource.realmGet$first_name());
        builder.addInteger(columnInfo.agent_levelColKey, realmObjectSource.realmGet$agent_level());
        builder.addString(columnInfo.last_nameColKey, realmObjectSource.realmGet$last_name());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        io.realm.com_elbetec_merchant_model_AgentsCustomerModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns the object key directly for a live managed object already in this Realm file.
     * Otherwise a row is created for the primary key. An existing row with the same key raises the
     * duplicate-key exception instead of being overwritten. Null strings are not written, so those
     * columns keep the value the new row was created with. The returned value is the object key
     * recorded in the cache.
     */
    public static long insert(Realm realm, AgentsCustomerModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null
                    && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AgentsCustomerModel.class);
        long tableNativePtr = table.getNativePtr();
        AgentsCustomerModelColumnInfo columnInfo = (AgentsCustomerModelColumnInfo) realm.getSchema().getColumnInfo(AgentsCustomerModel.class);
        long pkColumnKey = columnInfo.customer_phone_numberColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_elbetec_merchant_model_AgentsCustomerModelRealmProxyInterface) object).realmGet$customer_phone_number();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Raises the duplicate-key exception for the existing key; unlike insertOrUpdate, this
            // path never writes to a row that already exists.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$agent_phone_number = ((com_elbetec_merchant_model_AgentsCustomerModelRealmProxyInterface) object).realmGet$agent_phone_number();
        if (realmGet$agent_phone_number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.agent_phone_numberColKey, rowIndex, realmGet$agent_phone_number, false);
        }
        String realmGet$first_name = ((com_elbetec_merchant_model_AgentsCustomerModelRealmProxyInterface) object).realmGet$first_name();
        if (realmGet$first_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.first_nameColKey, rowIndex, realmGet$first_name, false);
        }
        // agent_level is always written, because a primitive int has no null case to skip.
        Table.nativeSetLong(tableNativePtr, columnInfo.agent_levelColKey, rowIndex, ((com_elbetec_merchant_model_AgentsCustomerModelRealmProxyInterface) object).realmGet$agent_level(), false);
        String realmGet$last_name = ((com_elbetec_merchant_model_AgentsCustomerModelRealmProxyInterface) object).realmGet$last_name();
        if (realmGet$last_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.last_nameColKey, rowIndex, realmGet$last_name, false);
        }
        return rowIndex;
    }

    /**
     * The table, native pointer and column keys are read once for the whole batch. Objects already
     * in the cache are skipped, so a repeated object is written once. Each element is cast to
     * AgentsCustomerModel, so an element of another model type throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AgentsCustomerModel.class);
        long tableNativePtr = table.getNativePtr();
        AgentsCustomerModelColumnInfo columnInfo = (AgentsCustomerModelColumnInfo) realm.getSchema().getColumnInfo(AgentsCustomerModel.class);
        long pkColumnKey = columnInfo.customer_phone_numberColKey;
        AgentsCustomerModel object = null;
        while (objects.hasNext()) {
            object = (AgentsCustomerModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null
                            && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object from the same file only records its existing key and
                        // moves on; nothing is written for it.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((com_elbetec_merchant_model_AgentsCustomerModelRealmProxyInterface) object).realmGet$customer_phone_number();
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
                String realmGet$agent_phone_number = ((com_elbetec_merchant_model_AgentsCustomerModelRealmProxyInterface) object).realmGet$agent_phone_number();
                if (realmGet$agent_phone_number != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.agent_phone_numberColKey, rowIndex, realmGet$agent_phone_number, false);
                }
                String realmGet$first_name = ((com_elbetec_merchant_model_AgentsCustomerModelRealmProxyInterface) object).realmGet$first_name();
                if (realmGet$first_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.first_nameColKey, rowIndex, realmGet$first_name, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.agent_levelColKey, rowIndex, ((com_elbetec_merchant_model_AgentsCustomerModelRealmProxyInterface) object).realmGet$agent_level(), false);
                String realmGet$last_name = ((com_elbetec_merchant_model_AgentsCustomerModelRealmProxyInterface) object).realmGet$last_name();
                if (realmGet$last_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.last_nameColKey, rowIndex, realmGet$last_name, false);
                }
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same key is reused instead of rejected.
     * Null fields are written as nulls instead of skipped, so old values are cleared. For example,
     * a stored row with first_name "Ann" and an object with a null first_name ends with first_name
     * null.
     */
    public static long insertOrUpdate(Realm realm, AgentsCustomerModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null
                    && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AgentsCustomerModel.class);
        long tableNativePtr = table.getNativePtr();
        AgentsCustomerModelColumnInfo columnInfo = (AgentsCustomerModelColumnInfo) realm.getSchema().getColumnInfo(AgentsCustomerModel.class);
        long pkColumnKey = columnInfo.customer_phone_numberColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_elbetec_merchant_model_AgentsCustomerModelRealmProxyInterface) object).realmGet$customer_phone_number();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$agent_phone_number = ((com_elbetec_merchant_model_AgentsCustomerModelRealmProxyInterface) object).realmGet$agent_phone_number();
        if (realmGet$agent_phone_number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.agent_phone_numberColKey, rowIndex, realmGet$agent_phone_number, false);
        } else {
            // The explicit null matters because the row may already hold a value from an earlier
            // write.
            Table.nativeSetNull(tableNativePtr, columnInfo.agent_phone_numberColKey, rowIndex, false);
        }
        String realmGet$first_name = ((com_elbetec_merchant_model_AgentsCustomerModelRealmProxyInterface) object).realmGet$first_name();
        if (realmGet$first_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.first_nameColKey, rowIndex, realmGet$first_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.first_nameColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.agent_levelColKey, rowIndex, ((com_elbetec_merchant_model_AgentsCustomerModelRealmProxyInterface) object).realmGet$agent_level(), false);
        String realmGet$last_name = ((com_elbetec_merchant_model_AgentsCustomerModelRealmProxyInterface) object).realmGet$last_name();
        if (realmGet$last_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.last_nameColKey, rowIndex, realmGet$last_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.last_nameColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same cache skipping and same-file shortcut as the
     * batch insert. Every field of a non-cached object, nulls included, overwrites the matching
     * row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(AgentsCustomerModel.class);
        long tableNativePtr = table.getNativePtr();
        AgentsCustomerModelColumnInfo columnInfo = (AgentsCustomerModelColumnInfo) realm.getSchema().getColumnInfo(AgentsCustomerModel.class);
        long pkColumnKey = columnInfo.customer_phone_numberColKey;
        AgentsCustomerModel object = null;
        while (objects.hasNext()) {
            object = (AgentsCustomerModel) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null
                            && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((com_elbetec_merchant_model_AgentsCustomerModelRealmProxyInterface) object).realmGet$customer_phone_number();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$agent_phone_number = ((com_elbetec_merchant_model_AgentsCustomerModelRealmProxyInterface) object).realmGet$agent_phone_number();
                if (realmGet$agent_phone_number != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.agent_phone_numberColKey, rowIndex, realmGet$agent_phone_number, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.agent_phone_numberColKey, rowIndex, false);
                }
                String realmGet$first_name = ((com_elbetec_merchant_model_AgentsCustomerModelRealmProxyInterface) object).realmGet$first_name();
                if (realmGet$first_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.first_nameColKey, rowIndex, realmGet$first_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.first_nameColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.agent_levelColKey, rowIndex, ((com_elbetec_merchant_model_AgentsCustomerModelRealmProxyInterface) object).realmGet$agent_level(), false);
                String realmGet$last_name = ((com_elbetec_merchant_model_AgentsCustomerModelRealmProxyInterface) object).realmGet$last_name();
                if (realmGet$last_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.last_nameColKey, rowIndex, realmGet$last_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.last_nameColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null when realmObject is null or currentDepth is beyond maxDepth, so maxDepth 0
     * copies only a top-level call made with depth 0. The cache maps each managed object to its
     * plain copy and the lowest depth it was seen at. A later visit at the same or a greater depth
     * reuses that copy. A visit at a lower depth refills the same instance and lowers minDepth.
     */
    public static AgentsCustomerModel createDetachedCopy(AgentsCustomerModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        AgentsCustomerModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AgentsCustomerModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (AgentsCustomerModel)cachedObject.object;
            }
            unmanagedObject = (AgentsCustomerModel)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Every field, the primary key included, is copied from the managed source into the plain
        // object through the interface setters.
        com_elbetec_merchant_model_AgentsCustomerModelRealmProxyInterface unmanagedCopy = (com_elbetec_merchant_model_AgentsCustomerModelRealmProxyInterface) unmanagedObject;
        com_elbetec_merchant_model_AgentsCustomerModelRealmProxyInterface realmSource = (com_elbetec_merchant_model_AgentsCustomerModelRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$agent_phone_number(realmSource.realmGet$agent_phone_number());
        unmanagedCopy.realmSet$customer_phone_number(realmSource.realmGet$customer_phone_number());
        unmanagedCopy.realmSet$first_name(realmSource.realmGet$first_name());
        unmanagedCopy.realmSet$agent_level(realmSource.realmGet$agent_level());
        unmanagedCopy.realmSet$last_name(realmSource.realmGet$last_name());

        return unmanagedObject;
    }

    /**
     * Loads all five source values, the unchanged primary key included, into a builder.
     * updateExistingTopLevelObject then writes them over the existing row. The proxy passed in is
     * returned rather than a new one, so the cache entry put in copyOrUpdate stays valid.
     */
    static AgentsCustomerModel update(Realm realm, AgentsCustomerModelColumnInfo columnInfo, AgentsCustomerModel realmObject, AgentsCustomerModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_elbetec_merchant_model_AgentsCustomerModelRealmProxyInterface realmObjectTarget = (com_elbetec_merchant_model_AgentsCustomerModelRealmProxyInterface) realmObject;
        com_elbetec_merchant_model_AgentsCustomerModelRealmProxyInterface realmObjectSource = (com_elbetec_merchant_model_AgentsCustomerModelRealmProxyInterface) newObject;
        Table table = realm.getTable(AgentsCustomerModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.agent_phone_numberColKey, realmObjectSource.realmGet$agent_phone_number());
        builder.addString(columnInfo.customer_phone_numberColKey, realmObjectSource.realmGet$customer_phone_number());
        builder.addString(columnInfo.first_nameColKey, realmObjectSource.realmGet$first_name());
        builder.addInteger(columnInfo.agent_levelColKey, realmObjectSource.realmGet$agent_level());
        builder.addString(columnInfo.last_nameColKey, realmObjectSource.realmGet$last_name());

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns "Invalid object" once the object is deleted or its Realm is closed, instead of
     * letting the getters throw. Otherwise each field appears as {name:value}, for example
     * AgentsCustomerModel =
     * proxy[{agent_phone_number:null},{customer_phone_number:555},{first_name:Ann},{agent_level:3},{last_name:null}].
     * The string getters are called twice each, once for the null test and once for the value.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AgentsCustomerModel = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("agent_phone_number");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$agent_phone_number() != null ? realmGet$agent_phone_number() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("customer_phone_number");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$customer_phone_number() != null ? realmGet$customer_phone_number() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("first_name");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$first_name() != null ? realmGet$first_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("agent_level");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$agent_level());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("last_name");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$last_name() != null ? realmGet$last_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The static helpers call this to find the owning Realm and the row's object key without
     * needing this concrete class.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Built from the Realm file path, table name and object key, not from field values, so it does
     * not change when fields are edited. The term rowIndex ^ (rowIndex >>> 32) folds the 64-bit
     * key into an int the same way Long.hashCode does. Proxies that equals accepts have the same
     * three inputs and so the same hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are the same class, come from the same Realm file, are
     * both frozen or both live, see the same version, and point at the same table and object key.
     * For example, a frozen copy and a live proxy of one row are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        com_elbetec_merchant_model_AgentsCustomerModelRealmProxy aAgentsCustomerModel = (com_elbetec_merchant_model_AgentsCustomerModelRealmProxy)o;

        BaseRealm otherRealm = aAgentsCustomerModel.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs keeps proxies that see different snapshots of the same row from
        // counting as equal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAgentsCustomerModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aAgentsCustomerModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns the same class name that the schema builder and the ColumnInfo lookup use.
     */
    public static String getSimpleClassName() {
        return "AgentsCustomerModel";
    }

    /**
     * INTERNAL_CLASS_NAME must match the name given to OsObjectSchemaInfo.Builder and
     * getObjectSchemaInfo above, or schema and column lookups would refer to different tables.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AgentsCustomerModel";
    }
}
