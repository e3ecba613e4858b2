/*
 * Maps the ReferredCustomerModel class onto a Realm table of four string columns, keyed by
 * customer_phone_number. Each proxy instance reads and writes one stored row through its
 * ProxyState, using the column keys held in ReferredCustomerModelColumnInfo. Static helpers do the
 * rest of the work: they build the expected schema, create or update rows from org.json objects
 * and Android JsonReader streams, copy unmanaged objects in, bulk insert rows through native table
 * calls, and make detached unmanaged copies. A proxy takes its realm, row and column info from
 * BaseRealm.objectContext, so each helper that builds one sets that context first and clears it
 * afterwards. Identity in equals and hashCode rests on realm path, table name and object key, not
 * on field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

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

public class com_elbetec_merchant_model_dbrealm_ReferredCustomerModelRealmProxy extends com.elbetec.merchant.model.dbrealm.ReferredCustomerModel
        implements RealmObjectProxy, com_elbetec_merchant_model_dbrealm_ReferredCustomerModelRealmProxyInterface {

    /**
     * Holds the column key of each of the four persisted properties. The keys are resolved against
     * the live schema so that the getters, setters and static helpers can address columns by key
     * rather than by name.
     */
    static final class ReferredCustomerModelColumnInfo extends ColumnInfo {
        long referring_customer_phone_numberColKey;
        long customer_phone_numberColKey;
        long first_nameColKey;
        long last_nameColKey;

        ReferredCustomerModelColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for the four column entries registered below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ReferredCustomerModel");
            // addColumnDetails takes the Java field name and the stored column name, which are
            // identical for all four properties here. It returns the key it finds in the object
            // schema for ReferredCustomerModel.
            this.referring_customer_phone_numberColKey = this.addColumnDetails("referring_customer_phone_number", "referring_customer_phone_number", objectSchemaInfo);
            this.customer_phone_numberColKey = this.addColumnDetails("customer_phone_number", "customer_phone_number", objectSchemaInfo);
            this.first_nameColKey = this.addColumnDetails("first_name", "first_name", objectSchemaInfo);
            this.last_nameColKey = this.addColumnDetails("last_name", "last_name", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean). The superclass handles the mutable flag, then
         * copy(src, this) carries the four keys over.
         */
        ReferredCustomerModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ReferredCustomerModelColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume instances of this class are passed in; any other ColumnInfo
            // subtype throws ClassCastException.
            final ReferredCustomerModelColumnInfo src = (ReferredCustomerModelColumnInfo) rawSrc;
            final ReferredCustomerModelColumnInfo dst = (ReferredCustomerModelColumnInfo) rawDst;
            dst.referring_customer_phone_numberColKey = src.referring_customer_phone_numberColKey;
            dst.customer_phone_numberColKey = src.customer_phone_numberColKey;
            dst.first_nameColKey = src.first_nameColKey;
            dst.last_nameColKey = src.last_nameColKey;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Stays null until realm$injectObjectContext fills it. Every getter and setter dereferences
     * columnInfo and proxyState, so a proxy can only be used after injection.
     */
    private ReferredCustomerModelColumnInfo columnInfo;
    private ProxyState<com.elbetec.merchant.model.dbrealm.ReferredCustomerModel> proxyState;

    @SuppressWarnings("unused")
    com_elbetec_merchant_model_dbrealm_ReferredCustomerModelRealmProxy() {
        // Marks construction as finished. From here on the setters skip their under-construction
        // branch and take the checked write path, and realmSet$customer_phone_number throws.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once injected, so a later call cannot replace the realm, row or column
        // info of a live proxy.
        if (this.proxyState != null) {
            return;
        }

        // Reads whatever the caller stored with objectContext.set. newProxyInstance, copyOrUpdate
        // and createOrUpdateUsingJsonObject each set the context right before constructing a proxy
        // and clear it afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ReferredCustomerModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.elbetec.merchant.model.dbrealm.ReferredCustomerModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$referring_customer_phone_number() {
        // checkIfValid runs before each row read, so a closed or otherwise unusable realm fails
        // here rather than inside the row access.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.referring_customer_phone_numberColKey);
    }

    @Override
    public void realmSet$referring_customer_phone_number(String value) {
        // While the object is still being created, the write goes through the table with a final
        // argument of true, and only when the context accepts default values. After construction
        // the write goes through the row instead. On both paths a null is stored as a null cell
        // rather than rejected.
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.referring_customer_phone_numberColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.referring_customer_phone_numberColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.referring_customer_phone_numberColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.referring_customer_phone_numberColKey, value);
    }

    @Override
    public String realmGet$customer_phone_number() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.customer_phone_numberColKey);
    }

    @Override
    public void realmSet$customer_phone_number(String value) {
        // The key is handed to createObjectInternal or OsObjectBuilder when the row is made, so a
        // value passed here during construction is ignored.
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the object is created.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction every call throws, even one that passes the value already stored,
        // because the method never compares values.
        throw new RealmException("Primary key field 'customer_phone_number' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$first_name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.first_nameColKey);
    }

    @Override
    public void realmSet$first_name(String value) {
        // Same two-path write as realmSet$referring_customer_phone_number, aimed at the first_name
        // column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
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

    @Override
    public String realmGet$last_name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.last_nameColKey);
    }

    @Override
    public void realmSet$last_name(String value) {
        // Same two-path write as realmSet$referring_customer_phone_number, aimed at the last_name
        // column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field was already set on model creation.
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

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares four persisted properties and no computed ones under the internal name
        // ReferredCustomerModel.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ReferredCustomerModel", false, 4, 0);
        builder.addPersistedProperty("referring_customer_phone_number", RealmFieldType.STRING, false, false, false);
        // Only this property has the first flag set, which marks customer_phone_number as the
        // primary key. Every key lookup in this class searches this column. The remaining flags
        // are false for all four properties, and each setter accepts null.
        builder.addPersistedProperty("customer_phone_number", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("first_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("last_name", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh set of column keys from the given schema on each call.
     */
    public static ReferredCustomerModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ReferredCustomerModelColumnInfo(schemaInfo);
    }

    public static com.elbetec.merchant.model.dbrealm.ReferredCustomerModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Empty, so no field is excluded when a new object is created below.
        final List<String> excludeFields = Collections.<String> emptyList();
        com.elbetec.merchant.model.dbrealm.ReferredCustomerModel obj = null;
        // With update true, the key in the JSON selects an existing row to reuse. org.json isNull
        // also returns true when the name is absent, so JSON without customer_phone_number
        // searches for a row whose key is null.
        if (update) {
            Table table = realm.getTable(com.elbetec.merchant.model.dbrealm.ReferredCustomerModel.class);
            ReferredCustomerModelColumnInfo columnInfo = (ReferredCustomerModelColumnInfo) realm.getSchema().getColumnInfo(com.elbetec.merchant.model.dbrealm.ReferredCustomerModel.class);
            long pkColumnKey = columnInfo.customer_phone_numberColKey;
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("customer_phone_number")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("customer_phone_number"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context must be set before the proxy is built, because
                    // realm$injectObjectContext pulls the realm, row and column info from it. The
                    // finally clears the context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.elbetec.merchant.model.dbrealm.ReferredCustomerModel.class), false, Collections.<String> emptyList());
                    obj = new com_elbetec_merchant_model_dbrealm_ReferredCustomerModelRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. A missing key name is rejected, while an
        // explicit JSON null creates a row whose key is null.
        if (obj == null) {
            if (!json.has("customer_phone_number")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'customer_phone_number'.");
            }
            if (json.isNull("customer_phone_number")) {
                obj = (com_elbetec_merchant_model_dbrealm_ReferredCustomerModelRealmProxy) realm.createObjectInternal(com.elbetec.merchant.model.dbrealm.ReferredCustomerModel.class, null, true, excludeFields);
            } else {
                obj = (com_elbetec_merchant_model_dbrealm_ReferredCustomerModelRealmProxy) realm.createObjectInternal(com.elbetec.merchant.model.dbrealm.ReferredCustomerModel.class, json.getString("customer_phone_number"), true, excludeFields);
            }
        }

        // The key is not written again below: it was fixed when the row was created or found, and
        // its setter would throw on a finished proxy.
        final com_elbetec_merchant_model_dbrealm_ReferredCustomerModelRealmProxyInterface objProxy = (com_elbetec_merchant_model_dbrealm_ReferredCustomerModelRealmProxyInterface) obj;
        // Only names present in the JSON are written, so absent fields keep their stored values on
        // an update. For example, with update true, a stored row keyed "555" and the input
        // {"customer_phone_number":"555","first_name":null}, first_name becomes null and the other
        // two fields are left as they were.
        if (json.has("referring_customer_phone_number")) {
            if (json.isNull("referring_customer_phone_number")) {
                objProxy.realmSet$referring_customer_phone_number(null);
            } else {
                objProxy.realmSet$referring_customer_phone_number((String) json.getString("referring_customer_phone_number"));
            }
        }
        if (json.has("first_name")) {
            if (json.isNull("first_name")) {
                objProxy.realmSet$first_name(null);
            } else {
                objProxy.realmSet$first_name((String) json.getString("first_name"));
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

    @SuppressWarnings("cast")
    public static com.elbetec.merchant.model.dbrealm.ReferredCustomerModel createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Set as soon as the key name appears, even with a null value. A stream that carries the
        // key only as null therefore still passes the check below.
        boolean jsonHasPrimaryKey = false;
        // Fields are gathered on a plain unmanaged object and copied in as one step at the end. If
        // parsing throws midway, copyToRealm is never reached.
        final com.elbetec.merchant.model.dbrealm.ReferredCustomerModel obj = new com.elbetec.merchant.model.dbrealm.ReferredCustomerModel();
        final com_elbetec_merchant_model_dbrealm_ReferredCustomerModelRealmProxyInterface objProxy = (com_elbetec_merchant_model_dbrealm_ReferredCustomerModelRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("referring_customer_phone_number")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$referring_customer_phone_number((String) reader.nextString());
                } else {
                    // A null token must still be consumed with skipValue before the next nextName,
                    // or the reader would be left sitting on the value. The same pattern repeats
                    // for every field below.
                    reader.skipValue();
                    objProxy.realmSet$referring_customer_phone_number(null);
                }
            } else if (name.equals("customer_phone_number")) {
                if (reader.peek() != JsonToken.NULL) {
                    // obj is a plain ReferredCustomerModel, not this proxy class, so this goes to
                    // the model's own setter and not to the throwing override above.
                    objProxy.realmSet$customer_phone_number((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$customer_phone_number(null);
                }
                // If the same name appears twice in the stream, the later value wins, because each
                // occurrence simply calls the setter again.
                jsonHasPrimaryKey = true;
            } else if (name.equals("first_name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$first_name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$first_name(null);
                }
            } else if (name.equals("last_name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$last_name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$last_name(null);
                }
            } else {
                // Names outside the schema are skipped together with their whole value, nested
                // objects and arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check comes after endObject, so a stream without the key is read to its end
        // before it is rejected.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'customer_phone_number'.");
        }
        // Returns the managed instance produced by copyToRealm, not obj, which stays unmanaged.
        return realm.copyToRealm(obj);
    }

    @SuppressWarnings("cast")
    static com_elbetec_merchant_model_dbrealm_ReferredCustomerModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        final List<String> excludeFields = Collections.<String> emptyList();
        // Same context handshake as in createOrUpdateUsingJsonObject: set, construct, clear.
        // Frozen defaults are off and no field is excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.elbetec.merchant.model.dbrealm.ReferredCustomerModel.class), false, excludeFields);
        com_elbetec_merchant_model_dbrealm_ReferredCustomerModelRealmProxy obj = new com_elbetec_merchant_model_dbrealm_ReferredCustomerModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    @SuppressWarnings("cast")
    public static com.elbetec.merchant.model.dbrealm.ReferredCustomerModel copyOrUpdate(Realm realm, ReferredCustomerModelColumnInfo columnInfo, com.elbetec.merchant.model.dbrealm.ReferredCustomerModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Managed, non-frozen objects are checked first. One from a realm on another thread is
        // rejected. One already in a realm with the same path is returned unchanged, with no copy
        // and no cache entry. Frozen and unmanaged objects fall through to the copy or update
        // below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result within one operation, so an
        // object met twice yields the same managed instance.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.elbetec.merchant.model.dbrealm.ReferredCustomerModel) cachedRealmObject;
        }

        com.elbetec.merchant.model.dbrealm.ReferredCustomerModel realmObject = null;
        boolean canUpdate = update;
        // With update true, the source key selects a row. If none matches, canUpdate drops to
        // false and copy creates the object instead. For example, a source keyed "555" with no
        // stored "555" row is inserted as new.
        if (canUpdate) {
            Table table = realm.getTable(com.elbetec.merchant.model.dbrealm.ReferredCustomerModel.class);
            long pkColumnKey = columnInfo.customer_phone_numberColKey;
            String value = ((com_elbetec_merchant_model_dbrealm_ReferredCustomerModelRealmProxyInterface) object).realmGet$customer_phone_number();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_elbetec_merchant_model_dbrealm_ReferredCustomerModelRealmProxy();
                    // Cached before update runs, so the mapping already exists while the row's
                    // fields are being rewritten.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.elbetec.merchant.model.dbrealm.ReferredCustomerModel copy(Realm realm, ReferredCustomerModelColumnInfo columnInfo, com.elbetec.merchant.model.dbrealm.ReferredCustomerModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the proxy already made for this source in the current operation rather than
        // creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.elbetec.merchant.model.dbrealm.ReferredCustomerModel) cachedRealmObject;
        }

        com_elbetec_merchant_model_dbrealm_ReferredCustomerModelRealmProxyInterface realmObjectSource = (com_elbetec_merchant_model_dbrealm_ReferredCustomerModelRealmProxyInterface) newObject;

        Table table = realm.getTable(com.elbetec.merchant.model.dbrealm.ReferredCustomerModel.class);
        // All four columns, the key included, go into the builder, so the row is created with its
        // key already in place. The import flags are handed to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.referring_customer_phone_numberColKey, realmObjectSource.realmGet$referring_customer_phone_number());
        builder.addString(columnInfo.customer_phone_numberColKey, realmObjectSource.realmGet$customer_phone_number());
        builder.addString(columnInfo.first_nameColKey, realmObjectSource.realmGet$first_name());
        builder.addString(columnInfo.last_nameColKey, realmObjectSource.realmGet$last_name());

        // Create the underlying object and cache it.
        Row row = builder.createNewObject();
        // Wraps the new row in a proxy through the same context handshake used by every other
        // proxy construction.
        com_elbetec_merchant_model_dbrealm_ReferredCustomerModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Keyed by the unmanaged source, so a later lookup for that same source returns this
        // proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    public static long insert(Realm realm, com.elbetec.merchant.model.dbrealm.ReferredCustomerModel object, Map<RealmModel,Long> cache) {
        // An object already managed by a non-frozen realm at the same path is not written again.
        // Its existing object key is returned, and it is not added to the cache.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.elbetec.merchant.model.dbrealm.ReferredCustomerModel.class);
        // The native table pointer is fetched once and passed to each static native call below.
        long tableNativePtr = table.getNativePtr();
        ReferredCustomerModelColumnInfo columnInfo = (ReferredCustomerModelColumnInfo) realm.getSchema().getColumnInfo(com.elbetec.merchant.model.dbrealm.ReferredCustomerModel.class);
        long pkColumnKey = columnInfo.customer_phone_numberColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_elbetec_merchant_model_dbrealm_ReferredCustomerModelRealmProxyInterface) object).realmGet$customer_phone_number();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // insert never overwrites an existing row. A matching key makes
        // throwDuplicatePrimaryKeyException throw, so when the method returns, the row it names
        // was created by this call.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached as soon as the row exists, before its fields are written.
        cache.put(object, rowIndex);
        String realmGet$referring_customer_phone_number = ((com_elbetec_merchant_model_dbrealm_ReferredCustomerModelRealmProxyInterface)object).realmGet$referring_customer_phone_number();
        // Null fields are skipped instead of written, leaving the new row's column at the value it
        // was created with.
        if (realmGet$referring_customer_phone_number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.referring_customer_phone_numberColKey, rowIndex, realmGet$referring_customer_phone_number, false);
        }
        String realmGet$first_name = ((com_elbetec_merchant_model_dbrealm_ReferredCustomerModelRealmProxyInterface)object).realmGet$first_name();
        if (realmGet$first_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.first_nameColKey, rowIndex, realmGet$first_name, false);
        }
        String realmGet$last_name = ((com_elbetec_merchant_model_dbrealm_ReferredCustomerModelRealmProxyInterface)object).realmGet$last_name();
        if (realmGet$last_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.last_nameColKey, rowIndex, realmGet$last_name, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, pointer and column keys are looked up once for the whole
     * iterator, and each element is cast to ReferredCustomerModel.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.elbetec.merchant.model.dbrealm.ReferredCustomerModel.class);
        long tableNativePtr = table.getNativePtr();
        ReferredCustomerModelColumnInfo columnInfo = (ReferredCustomerModelColumnInfo) realm.getSchema().getColumnInfo(com.elbetec.merchant.model.dbrealm.ReferredCustomerModel.class);
        long pkColumnKey = columnInfo.customer_phone_numberColKey;
        com.elbetec.merchant.model.dbrealm.ReferredCustomerModel object = null;
        while (objects.hasNext()) {
            object = (com.elbetec.merchant.model.dbrealm.ReferredCustomerModel) objects.next();
            // Objects already in the cache, whether from an earlier element or an earlier call
            // sharing the map, are skipped. An object that appears twice in the iterator is
            // therefore written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A managed object in a realm at the same path is only recorded under its existing
                // key, never written again.
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_elbetec_merchant_model_dbrealm_ReferredCustomerModelRealmProxyInterface) object).realmGet$customer_phone_number();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // As in the single insert, a key already stored stops the batch with an exception.
                // Rows written for earlier elements stay as they are in this method.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$referring_customer_phone_number = ((com_elbetec_merchant_model_dbrealm_ReferredCustomerModelRealmProxyInterface)object).realmGet$referring_customer_phone_number();
            if (realmGet$referring_customer_phone_number != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.referring_customer_phone_numberColKey, rowIndex, realmGet$referring_customer_phone_number, false);
            }
            String realmGet$first_name = ((com_elbetec_merchant_model_dbrealm_ReferredCustomerModelRealmProxyInterface)object).realmGet$first_name();
            if (realmGet$first_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.first_nameColKey, rowIndex, realmGet$first_name, false);
            }
            String realmGet$last_name = ((com_elbetec_merchant_model_dbrealm_ReferredCustomerModelRealmProxyInterface)object).realmGet$last_name();
            if (realmGet$last_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.last_nameColKey, rowIndex, realmGet$last_name, false);
            }
        }
    }

    /**
     * Works like insert, except that a matching key reuses that row instead of throwing. Calling
     * it twice with the same key leaves one row holding the values from the second call.
     */
    public static long insertOrUpdate(Realm realm, com.elbetec.merchant.model.dbrealm.ReferredCustomerModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.elbetec.merchant.model.dbrealm.ReferredCustomerModel.class);
        long tableNativePtr = table.getNativePtr();
        ReferredCustomerModelColumnInfo columnInfo = (ReferredCustomerModelColumnInfo) realm.getSchema().getColumnInfo(com.elbetec.merchant.model.dbrealm.ReferredCustomerModel.class);
        long pkColumnKey = columnInfo.customer_phone_numberColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_elbetec_merchant_model_dbrealm_ReferredCustomerModelRealmProxyInterface) object).realmGet$customer_phone_number();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$referring_customer_phone_number = ((com_elbetec_merchant_model_dbrealm_ReferredCustomerModelRealmProxyInterface)object).realmGet$referring_customer_phone_number();
        // Unlike insert, nulls are written out as nulls, so an update also clears fields. For
        // example, if row "555" holds first_name "Ann" and the object's first_name is null, the
        // row ends up with first_name null.
        if (realmGet$referring_customer_phone_number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.referring_customer_phone_numberColKey, rowIndex, realmGet$referring_customer_phone_number, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.referring_customer_phone_numberColKey, rowIndex, false);
        }
        String realmGet$first_name = ((com_elbetec_merchant_model_dbrealm_ReferredCustomerModelRealmProxyInterface)object).realmGet$first_name();
        if (realmGet$first_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.first_nameColKey, rowIndex, realmGet$first_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.first_nameColKey, rowIndex, false);
        }
        String realmGet$last_name = ((com_elbetec_merchant_model_dbrealm_ReferredCustomerModelRealmProxyInterface)object).realmGet$last_name();
        if (realmGet$last_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.last_nameColKey, rowIndex, realmGet$last_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.last_nameColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Lookups and the cache work as in the batch insert, but
     * matching keys are overwritten instead of rejected.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.elbetec.merchant.model.dbrealm.ReferredCustomerModel.class);
        long tableNativePtr = table.getNativePtr();
        ReferredCustomerModelColumnInfo columnInfo = (ReferredCustomerModelColumnInfo) realm.getSchema().getColumnInfo(com.elbetec.merchant.model.dbrealm.ReferredCustomerModel.class);
        long pkColumnKey = columnInfo.customer_phone_numberColKey;
        com.elbetec.merchant.model.dbrealm.ReferredCustomerModel object = null;
        while (objects.hasNext()) {
            object = (com.elbetec.merchant.model.dbrealm.ReferredCustomerModel) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_elbetec_merchant_model_dbrealm_ReferredCustomerModelRealmProxyInterface) object).realmGet$customer_phone_number();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            // No duplicate check here, so two elements with the same key both write to one row,
            // and the later element's values win.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$referring_customer_phone_number = ((com_elbetec_merchant_model_dbrealm_ReferredCustomerModelRealmProxyInterface)object).realmGet$referring_customer_phone_number();
            if (realmGet$referring_customer_phone_number != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.referring_customer_phone_numberColKey, rowIndex, realmGet$referring_customer_phone_number, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.referring_customer_phone_numberColKey, rowIndex, false);
            }
            String realmGet$first_name = ((com_elbetec_merchant_model_dbrealm_ReferredCustomerModelRealmProxyInterface)object).realmGet$first_name();
            if (realmGet$first_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.first_nameColKey, rowIndex, realmGet$first_name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.first_nameColKey, rowIndex, false);
            }
            String realmGet$last_name = ((com_elbetec_merchant_model_dbrealm_ReferredCustomerModelRealmProxyInterface)object).realmGet$last_name();
            if (realmGet$last_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.last_nameColKey, rowIndex, realmGet$last_name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.last_nameColKey, rowIndex, false);
            }
        }
    }

    public static com.elbetec.merchant.model.dbrealm.ReferredCustomerModel createDetachedCopy(com.elbetec.merchant.model.dbrealm.ReferredCustomerModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null past the depth limit or for a null input. For example, with currentDepth 2
        // and maxDepth 1 the result is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache remembers the shallowest depth at which each managed object was copied,
        // together with its unmanaged copy.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.elbetec.merchant.model.dbrealm.ReferredCustomerModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.elbetec.merchant.model.dbrealm.ReferredCustomerModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, an object cached at minDepth 3 and now met at depth 1 is not
                // returned early: its fields are copied again and minDepth drops to 1. Met again
                // at depth 2, it is returned as it stands.
                return (com.elbetec.merchant.model.dbrealm.ReferredCustomerModel)cachedObject.object;
            }
            unmanagedObject = (com.elbetec.merchant.model.dbrealm.ReferredCustomerModel)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_elbetec_merchant_model_dbrealm_ReferredCustomerModelRealmProxyInterface unmanagedCopy = (com_elbetec_merchant_model_dbrealm_ReferredCustomerModelRealmProxyInterface) unmanagedObject;
        com_elbetec_merchant_model_dbrealm_ReferredCustomerModelRealmProxyInterface realmSource = (com_elbetec_merchant_model_dbrealm_ReferredCustomerModelRealmProxyInterface) realmObject;
        // Each value is read through the managed getter and written onto the plain object. The key
        // can be set here because unmanagedObject is a plain ReferredCustomerModel, not this proxy
        // class.
        unmanagedCopy.realmSet$referring_customer_phone_number(realmSource.realmGet$referring_customer_phone_number());
        unmanagedCopy.realmSet$customer_phone_number(realmSource.realmGet$customer_phone_number());
        unmanagedCopy.realmSet$first_name(realmSource.realmGet$first_name());
        unmanagedCopy.realmSet$last_name(realmSource.realmGet$last_name());

        return unmanagedObject;
    }

    /**
     * Builds the same column set as copy, but calls updateExistingTopLevelObject instead of
     * createNewObject, so the stored row is rewritten in place. Nulls in the source are included.
     * The managed target is returned, not the unmanaged source.
     */
    static com.elbetec.merchant.model.dbrealm.ReferredCustomerModel update(Realm realm, ReferredCustomerModelColumnInfo columnInfo, com.elbetec.merchant.model.dbrealm.ReferredCustomerModel realmObject, com.elbetec.merchant.model.dbrealm.ReferredCustomerModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_elbetec_merchant_model_dbrealm_ReferredCustomerModelRealmProxyInterface realmObjectTarget = (com_elbetec_merchant_model_dbrealm_ReferredCustomerModelRealmProxyInterface) realmObject;
        com_elbetec_merchant_model_dbrealm_ReferredCustomerModelRealmProxyInterface realmObjectSource = (com_elbetec_merchant_model_dbrealm_ReferredCustomerModelRealmProxyInterface) newObject;
        Table table = realm.getTable(com.elbetec.merchant.model.dbrealm.ReferredCustomerModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.referring_customer_phone_numberColKey, realmObjectSource.realmGet$referring_customer_phone_number());
        builder.addString(columnInfo.customer_phone_numberColKey, realmObjectSource.realmGet$customer_phone_number());
        builder.addString(columnInfo.first_nameColKey, realmObjectSource.realmGet$first_name());
        builder.addString(columnInfo.last_nameColKey, realmObjectSource.realmGet$last_name());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that is deleted, or whose realm is closed, prints as "Invalid object" instead
        // of failing inside a getter.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each field prints as {name:value}, with "null" for a null value. For example:
        // ReferredCustomerModel =
        // proxy[{referring_customer_phone_number:null},{customer_phone_number:555},{first_name:Ann},{last_name:null}].
        StringBuilder stringBuilder = new StringBuilder("ReferredCustomerModel = proxy[");
        stringBuilder.append("{referring_customer_phone_number:");
        stringBuilder.append(realmGet$referring_customer_phone_number() != null ? realmGet$referring_customer_phone_number() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customer_phone_number:");
        stringBuilder.append(realmGet$customer_phone_number() != null ? realmGet$customer_phone_number() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{first_name:");
        stringBuilder.append(realmGet$first_name() != null ? realmGet$first_name() : "null");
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
        // Combines realm path, table name and object key, the same values equals compares, using
        // the usual 17 and 31 mixing.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its halves. For example, key 7 has a zero
        // high half and contributes 7.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only objects of this exact proxy class can be equal, so a plain ReferredCustomerModel
        // never equals a proxy even when its field values match.
        if (o == null || getClass() != o.getClass()) return false;
        com_elbetec_merchant_model_dbrealm_ReferredCustomerModelRealmProxy aReferredCustomerModel = (com_elbetec_merchant_model_dbrealm_ReferredCustomerModelRealmProxy)o;

        BaseRealm otherRealm = aReferredCustomerModel.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // Frozen state and version must match as well, so one row seen through two different
        // versions compares unequal. hashCode ignores both, which still gives equal objects equal
        // hashes.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aReferredCustomerModel.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Same path, version, table and object key means both proxies point at the same stored
        // object.
        if (proxyState.getRow$realm().getObjectKey() != aReferredCustomerModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns the internal class name, the same string used for the schema and the column lookup
     * above.
     */
    public static String getSimpleClassName() {
        return "ReferredCustomerModel";
    }

    /**
     * Exposes that internal name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ReferredCustomerModel";
    }
}
