/*
 * Maps InventoryCostDataModel objects onto rows of the Realm table of the same name and moves data
 * between those rows, unmanaged objects and JSON. A proxy instance reads and writes its row
 * through the column keys in InventoryCostDataModelColumnInfo and the Realm and row held in its
 * ProxyState. realm$injectObjectContext copies that state from the thread-local
 * BaseRealm.objectContext, so callers set that context, construct the proxy, then clear it. The
 * static methods copy, update and copyOrUpdate write through OsObjectBuilder, and insert and
 * insertOrUpdate write straight to the native table by pointer. Rows are identified by the
 * nullable string column primaryKey, which the update and insert paths look up before reusing or
 * creating a row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.elbetec.merchant.model.posmodel.InventoryCostDataModel;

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
 * Managed view of one InventoryCostDataModel row. It extends the model class so it can be handed
 * out wherever the model type is expected, and it overrides each accessor so reads and writes go
 * to the row rather than to the object's own fields. columnInfo and proxyState are the only
 * instance state, and both must be set before any accessor is used.
 */
@SuppressWarnings("all")
public class com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxy extends com.elbetec.merchant.model.posmodel.InventoryCostDataModel
    implements RealmObjectProxy, com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxyInterface {

    /**
     * Holds the column keys of the InventoryCostDataModel table as resolved from one concrete
     * schema, so accessors address columns by key instead of by name. createColumnInfo makes one
     * instance per schema, and the copy methods can duplicate it. The thirteen key fields must
     * stay in step with the thirteen properties declared in createExpectedObjectSchemaInfo and
     * with the field list in copy.
     */
    static final class InventoryCostDataModelColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column. The lookups in createOrUpdateUsingJsonObject,
         * copyOrUpdate, insert and insertOrUpdate all search this column.
         */
        long primaryKeyColKey;
        long itemNameColKey;
        long intervalColKey;
        long colorSelecedColKey;
        long amountColKey;
        long categoryColKey;
        long syncedColKey;
        long numberOfItemsBoughtColKey;
        long timeColKey;
        long itemNumberColKey;
        long merchantNumberColKey;
        long c_message_typeColKey;
        long c_message_categoryColKey;

        /**
         * Resolves each key by looking the property up in the schema's InventoryCostDataModel
         * entry. The capacity 13 passed to the superclass equals the number of addColumnDetails
         * calls that follow. Each property is passed with the same string twice, once as the
         * Java-side name and once as the stored name.
         */
        InventoryCostDataModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(13);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InventoryCostDataModel");
            this.primaryKeyColKey = addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
            this.itemNameColKey = addColumnDetails("itemName", "itemName", objectSchemaInfo);
            this.intervalColKey = addColumnDetails("interval", "interval", objectSchemaInfo);
            this.colorSelecedColKey = addColumnDetails("colorSeleced", "colorSeleced", objectSchemaInfo);
            this.amountColKey = addColumnDetails("amount", "amount", objectSchemaInfo);
            this.categoryColKey = addColumnDetails("category", "category", objectSchemaInfo);
            this.syncedColKey = addColumnDetails("synced", "synced", objectSchemaInfo);
            this.numberOfItemsBoughtColKey = addColumnDetails("numberOfItemsBought", "numberOfItemsBought", objectSchemaInfo);
            this.timeColKey = addColumnDetails("time", "time", objectSchemaInfo);
            this.itemNumberColKey = addColumnDetails("itemNumber", "itemNumber", objectSchemaInfo);
            this.merchantNumberColKey = addColumnDetails("merchantNumber", "merchantNumber", objectSchemaInfo);
            this.c_message_typeColKey = addColumnDetails("c_message_type", "c_message_type", objectSchemaInfo);
            this.c_message_categoryColKey = addColumnDetails("c_message_category", "c_message_category", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The superclass records the mutability flag, then copy(src, this)
         * transfers the thirteen keys, because the superclass cannot see fields declared in this
         * subclass.
         */
        InventoryCostDataModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a duplicate carrying the same column keys, marked mutable or not as requested.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new InventoryCostDataModelColumnInfo(this, mutable);
        }

        /**
         * Copies every key field from src to dst. Both arguments are cast to this class, so a
         * ColumnInfo of another model class raises ClassCastException. A key field that is not
         * listed here keeps the long default 0 in the destination.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final InventoryCostDataModelColumnInfo src = (InventoryCostDataModelColumnInfo) rawSrc;
            final InventoryCostDataModelColumnInfo dst = (InventoryCostDataModelColumnInfo) rawDst;
            dst.primaryKeyColKey = src.primaryKeyColKey;
            dst.itemNameColKey = src.itemNameColKey;
            dst.intervalColKey = src.intervalColKey;
            dst.colorSelecedColKey = src.colorSelecedColKey;
            dst.amountColKey = src.amountColKey;
            dst.categoryColKey = src.categoryColKey;
            dst.syncedColKey = src.syncedColKey;
            dst.numberOfItemsBoughtColKey = src.numberOfItemsBoughtColKey;
            dst.timeColKey = src.timeColKey;
            dst.itemNumberColKey = src.itemNumberColKey;
            dst.merchantNumberColKey = src.merchantNumberColKey;
            dst.c_message_typeColKey = src.c_message_typeColKey;
            dst.c_message_categoryColKey = src.c_message_categoryColKey;
        }
    }

    /**
     * Built once when the class is initialised. Every caller of getExpectedObjectSchemaInfo shares
     * it, so the description is not rebuilt for each Realm.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the schema of the Realm this proxy belongs to. realm$injectObjectContext
     * sets them from the thread-local context, and nothing in this class replaces them afterwards.
     */
    private InventoryCostDataModelColumnInfo columnInfo;
    /**
     * Realm, row and default-value policy for this proxy, plus the construction flag that the
     * setters consult. It is created lazily in realm$injectObjectContext.
     */
    private ProxyState<com.elbetec.merchant.model.posmodel.InventoryCostDataModel> proxyState;

    /**
     * Package-private so that only code in io.realm creates proxies; the construction sites in
     * this class fill BaseRealm.objectContext beforehand. proxyState must already be non-null
     * here. Marking construction finished moves the setters from their construction branch, which
     * may drop writes, to the branch that validates the Realm and writes the row.
     */
    com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Takes columnInfo and proxyState from the thread-local BaseRealm.objectContext, which the
     * caller must have set on this thread. The early return makes repeated calls harmless, so the
     * state from the first call stays. The default-value flag copied here decides whether setters
     * called during construction write anything.
     */
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is held per thread, so a proxy built on one thread cannot pick up a row
        // prepared on another.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (InventoryCostDataModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.elbetec.merchant.model.posmodel.InventoryCostDataModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * The Realm is validated before the row is read, so using a closed Realm, or one from the
     * wrong thread, raises an exception here. The cast is a no-op because getString already
     * returns String.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$primaryKey() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.primaryKeyColKey);
    }

    /**
     * The key can be written only once. While the proxy is under construction the call does
     * nothing, because its row already carries the key it was created with. After that, any call,
     * even with the current value, throws RealmException once the Realm has passed its validity
     * check.
     */
    @SuppressWarnings("cast")
    public void realmSet$primaryKey(String value) {
        if (proxyState.isUnderConstruction()) {
            // ignored while the object is being constructed
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'primaryKey' cannot be changed after object was created.");
        }
    }

    /**
     * Returns null when the cell is null; itemName is an optional string column.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$itemName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.itemNameColKey);
    }

    /**
     * Two paths. During construction the write is dropped unless the context accepted default
     * values; if it did, the value goes through the Table with the trailing true, which records it
     * as a default rather than an ordinary change. Once constructed, the Realm is validated and
     * the row is written directly, and null is stored as a null cell, which the optional column
     * allows.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$itemName(String value) {
        if (proxyState.isUnderConstruction()) {
            // Dropping the write keeps the row's content when a proxy is only being wrapped around
            // an existing row, as in newProxyInstance and the update lookups, which all pass false
            // for default values.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value is recorded as a null default in this optional column, not skipped.
                row.getTable().setNull(columnInfo.itemNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.itemNameColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.itemNameColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.itemNameColKey, value);
            }
        }
    }

    /**
     * Optional string column. Null is returned as is, and callers such as toString substitute text
     * for it themselves.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$interval() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.intervalColKey);
    }

    /**
     * Same two-path rules as realmSet$itemName, applied to the optional interval column.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$interval(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.intervalColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.intervalColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.intervalColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.intervalColKey, value);
            }
        }
    }

    /**
     * Reads the optional colorSeleced string. A missing value comes back as null, never as an
     * empty string.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$colorSeleced() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.colorSelecedColKey);
    }

    /**
     * Same two-path rules as the other optional string setters. Null is allowed on both paths.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$colorSeleced(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.colorSelecedColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.colorSelecedColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.colorSelecedColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.colorSelecedColKey, value);
            }
        }
    }

    /**
     * Reads the required DOUBLE column, which cannot hold null, so the primitive result is always
     * defined.
     */
    @SuppressWarnings("cast")
    @Override
    public double realmGet$amount() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.amountColKey);
    }

    /**
     * amount is a required DOUBLE and the parameter is primitive, so unlike the string setters
     * there is no null branch, and 0.0 is stored like any other value.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$amount(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.amountColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.amountColKey, value);
        }
    }

    /**
     * Optional string column. Null is passed through unchanged.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$category() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.categoryColKey);
    }

    /**
     * Same construction rules as the other string setters, applied to category.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$category(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.categoryColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.categoryColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.categoryColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.categoryColKey, value);
            }
        }
    }

    /**
     * Reads the required BOOLEAN column. It cannot be null, so no null handling is needed.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$synced() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.syncedColKey);
    }

    /**
     * Same construction rules as the string setters. It writes a primitive boolean and has no null
     * case.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$synced(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.syncedColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.syncedColKey, value);
        }
    }

    /**
     * Stored as DOUBLE, so a fractional count such as 2.5 is returned exactly as written.
     */
    @SuppressWarnings("cast")
    @Override
    public double realmGet$numberOfItemsBought() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.numberOfItemsBoughtColKey);
    }

    /**
     * Required DOUBLE. Construction-time writes are recorded as defaults only when the context
     * accepts them.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$numberOfItemsBought(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.numberOfItemsBoughtColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.numberOfItemsBoughtColKey, value);
        }
    }

    /**
     * Reads the required INTEGER column as a 64-bit long. The cast is a no-op.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$time() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.timeColKey);
    }

    /**
     * Writes the long as given on both paths. The primitive parameter rules out null, so there is
     * no null branch.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$time(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.timeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.timeColKey, value);
        }
    }

    /**
     * Optional string column. It is read as text, so any leading zeros in the stored value are
     * kept.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$itemNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.itemNumberColKey);
    }

    /**
     * Same two-path rules as the other optional string setters.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$itemNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.itemNumberColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.itemNumberColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.itemNumberColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.itemNumberColKey, value);
            }
        }
    }

    /**
     * Optional string column, returned as null when unset.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$merchantNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.merchantNumberColKey);
    }

    /**
     * Same two-path rules as the other optional string setters, applied to merchantNumber.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$merchantNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.merchantNumberColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.merchantNumberColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.merchantNumberColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.merchantNumberColKey, value);
            }
        }
    }

    /**
     * Optional string column, returned as null when unset.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$c_message_type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.c_message_typeColKey);
    }

    /**
     * Same two-path rules as the other optional string setters.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$c_message_type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.c_message_typeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.c_message_typeColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.c_message_typeColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.c_message_typeColKey, value);
            }
        }
    }

    /**
     * Optional string column, returned as null when unset.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$c_message_category() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.c_message_categoryColKey);
    }

    /**
     * createOrUpdateUsingJsonObject calls this only after the proxy is constructed, so its JSON
     * values always take the non-construction branch here.
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$c_message_category(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.c_message_categoryColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.c_message_categoryColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.c_message_categoryColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.c_message_categoryColKey, value);
            }
        }
    }

    /**
     * Describes the table the model expects. The three booleans after each type are primary key,
     * indexed and required. primaryKey is the only primary key and is not required, so a null key
     * is possible. amount, synced, numberOfItemsBought and time are required, which is why their
     * JSON readers reject null. The other eight strings are optional.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The first boolean marks the class as not embedded. 13 matches the thirteen
        // addPersistedProperty calls below, and 0 means no computed properties are declared.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("InventoryCostDataModel", false, 13, 0);
        builder.addPersistedProperty("primaryKey", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("itemName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("interval", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("colorSeleced", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("amount", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("category", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("synced", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("numberOfItemsBought", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("time", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("itemNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("merchantNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("c_message_type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("c_message_category", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the description built once at class initialisation. Every caller gets the same
     * object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against a concrete schema. The result is what the accessors and the
     * static write paths cast back to InventoryCostDataModelColumnInfo.
     */
    public static InventoryCostDataModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new InventoryCostDataModelColumnInfo(schemaInfo);
    }

    /**
     * Must equal the name used in the schema builder and in the column-info constructor, since all
     * three address the same table.
     */
    public static String getSimpleClassName() {
        return "InventoryCostDataModel";
    }

    /**
     * Constant copy of the table name. It has to stay equal to getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "InventoryCostDataModel";
    }

    /**
     * Creates or updates one row from a JSONObject. With update true, the row whose key matches is
     * wrapped in a proxy without accepting defaults. If update is false or nothing matches, a new
     * object is created with the JSON's key, and JSON without a primaryKey entry is rejected. Each
     * property present in the JSON is then written, and absent ones keep their current or default
     * value. A JSON null clears an optional string but raises IllegalArgumentException for a
     * required field, leaving the writes already made in place.
     */
    @SuppressWarnings("cast")
    public static com.elbetec.merchant.model.posmodel.InventoryCostDataModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Nothing is excluded when a new object is created from JSON.
        final List<String> excludeFields = Collections.<String> emptyList();
        com.elbetec.merchant.model.posmodel.InventoryCostDataModel obj = null;
        if (update) {
            Table table = realm.getTable(com.elbetec.merchant.model.posmodel.InventoryCostDataModel.class);
            InventoryCostDataModelColumnInfo columnInfo = (InventoryCostDataModelColumnInfo) realm.getSchema().getColumnInfo(com.elbetec.merchant.model.posmodel.InventoryCostDataModel.class);
            long pkColumnKey = columnInfo.primaryKeyColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is absent. With update true, JSON
            // lacking primaryKey therefore searches for the null-keyed row; for example,
            // {"itemName":"x"} updates that row if one exists.
            if (json.isNull("primaryKey")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("primaryKey"));
            }
            // A match is wrapped in a proxy bound to that row. The finally block clears the
            // context even if construction fails, so the row does not stay in the thread-local
            // context for the next proxy.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.elbetec.merchant.model.posmodel.InventoryCostDataModel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. The presence check comes first because a
        // new row must receive its key at creation, and an explicit JSON null becomes a null key.
        if (obj == null) {
            if (!json.has("primaryKey")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
            }
            if (json.isNull("primaryKey")) {
                obj = (io.realm.com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxy) realm.createObjectInternal(com.elbetec.merchant.model.posmodel.InventoryCostDataModel.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxy) realm.createObjectInternal(com.elbetec.merchant.model.posmodel.InventoryCostDataModel.class, json.getString("primaryKey"), true, excludeFields);
            }
        }

        // obj is a proxy on both paths above, so each setter below validates the Realm and writes
        // the row directly.
        final com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxyInterface objProxy = (com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxyInterface) obj;
        // Each optional string follows the same rule: an absent key leaves the column alone, a
        // null clears it, and any other value is taken as a string.
        if (json.has("itemName")) {
            if (json.isNull("itemName")) {
                objProxy.realmSet$itemName(null);
            } else {
                objProxy.realmSet$itemName((java.lang.String) json.getString("itemName"));
            }
        }
        if (json.has("interval")) {
            if (json.isNull("interval")) {
                objProxy.realmSet$interval(null);
            } else {
                objProxy.realmSet$interval((java.lang.String) json.getString("interval"));
            }
        }
        if (json.has("colorSeleced")) {
            if (json.isNull("colorSeleced")) {
                objProxy.realmSet$colorSeleced(null);
            } else {
                objProxy.realmSet$colorSeleced((java.lang.String) json.getString("colorSeleced"));
            }
        }
        // getDouble also accepts a numeric string such as "12.5"; other text makes it throw
        // JSONException.
        if (json.has("amount")) {
            if (json.isNull("amount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'amount' to null.");
            } else {
                objProxy.realmSet$amount((double) json.getDouble("amount"));
            }
        }
        if (json.has("category")) {
            if (json.isNull("category")) {
                objProxy.realmSet$category(null);
            } else {
                objProxy.realmSet$category((java.lang.String) json.getString("category"));
            }
        }
        // getBoolean accepts true and false or their string forms, and anything else, such as the
        // number 1, makes it throw JSONException.
        if (json.has("synced")) {
            if (json.isNull("synced")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'synced' to null.");
            } else {
                objProxy.realmSet$synced((boolean) json.getBoolean("synced"));
            }
        }
        if (json.has("numberOfItemsBought")) {
            if (json.isNull("numberOfItemsBought")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'numberOfItemsBought' to null.");
            } else {
                objProxy.realmSet$numberOfItemsBought((double) json.getDouble("numberOfItemsBought"));
            }
        }
        // getLong takes the long value of the JSON number, so a fractional time such as 1.9
        // becomes 1.
        if (json.has("time")) {
            if (json.isNull("time")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'time' to null.");
            } else {
                objProxy.realmSet$time((long) json.getLong("time"));
            }
        }
        if (json.has("itemNumber")) {
            if (json.isNull("itemNumber")) {
                objProxy.realmSet$itemNumber(null);
            } else {
                objProxy.realmSet$itemNumber((java.lang.String) json.getString("itemNumber"));
            }
        }
        if (json.has("merchantNumber")) {
            if (json.isNull("merchantNumber")) {
                objProxy.realmSet$merchantNumber(null);
            } else {
                objProxy.realmSet$merchantNumber((java.lang.String) json.getString("merchantNumber"));
            }
        }
        if (json.has("c_message_type")) {
            if (json.isNull("c_message_type")) {
                objProxy.realmSet$c_message_type(null);
            } else {
                objProxy.realmSet$c_message_type((java.lang.String) json.getString("c_message_type"));
            }
        }
        if (json.has("c_message_category")) {
            if (json.isNull("c_message_category")) {
                objProxy.realmSet$c_message_category(null);
            } else {
                objProxy.realmSet$c_message_category((java.lang.String) json.getString("c_message_category"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged InventoryCostDataModel and then passes it to
     * copyToRealm, so nothing reaches the database until the whole object has been read. Unknown
     * names are skipped, and a repeated name overwrites the earlier value. A null for a required
     * field throws after its token is consumed. The object is rejected at the end if primaryKey
     * never appeared.
     */
    @SuppressWarnings("cast")
    public static com.elbetec.merchant.model.posmodel.InventoryCostDataModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Records only that the key name was seen, so an explicit null key counts as present.
        boolean jsonHasPrimaryKey = false;
        final com.elbetec.merchant.model.posmodel.InventoryCostDataModel obj = new com.elbetec.merchant.model.posmodel.InventoryCostDataModel();
        final com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxyInterface objProxy = (com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("primaryKey")) {
                // peek chooses between a value and a null. A null token is consumed with
                // skipValue, because the reader must move past it before the next nextName.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$primaryKey((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$primaryKey(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("itemName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$itemName((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$itemName(null);
                }
            } else if (name.equals("interval")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$interval((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$interval(null);
                }
            } else if (name.equals("colorSeleced")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$colorSeleced((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$colorSeleced(null);
                }
            } else if (name.equals("amount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null is consumed before throwing, so the reader stands after the value
                    // even though the object is abandoned.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'amount' to null.");
                } else {
                    // nextDouble also parses a quoted number such as "3.5".
                    objProxy.realmSet$amount((double) reader.nextDouble());
                }
            } else if (name.equals("category")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$category((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$category(null);
                }
            } else if (name.equals("synced")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'synced' to null.");
                } else {
                    objProxy.realmSet$synced((boolean) reader.nextBoolean());
                }
            } else if (name.equals("numberOfItemsBought")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'numberOfItemsBought' to null.");
                } else {
                    objProxy.realmSet$numberOfItemsBought((double) reader.nextDouble());
                }
            } else if (name.equals("time")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'time' to null.");
                } else {
                    // nextLong throws NumberFormatException when the value has a fractional part,
                    // such as 1.5, or does not fit a long.
                    objProxy.realmSet$time((long) reader.nextLong());
                }
            } else if (name.equals("itemNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$itemNumber((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$itemNumber(null);
                }
            } else if (name.equals("merchantNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$merchantNumber((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$merchantNumber(null);
                }
            } else if (name.equals("c_message_type")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$c_message_type((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$c_message_type(null);
                }
            } else if (name.equals("c_message_category")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$c_message_category((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$c_message_category(null);
                }
            } else {
                // Names that are not model properties are skipped together with their whole value,
                // nested objects included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so a missing key is reported only once the full object has been
        // consumed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
        }
        // The unmanaged object is stored, and the managed copy is returned in its place.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context is filled for this thread with default
     * values off and nothing excluded, the constructor picks it up, and the context is cleared so
     * a later construction cannot reuse this row.
     */
    static com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.elbetec.merchant.model.posmodel.InventoryCostDataModel.class), false, Collections.<String> emptyList());
        io.realm.com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxy obj = new io.realm.com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Copies an object into this Realm, reusing rows by key when update is true. An unfrozen
     * object already managed by a Realm at the same path is returned unchanged, and one from
     * another thread is refused. Otherwise the cache returns an earlier copy of the same source.
     * With update set, a row with a matching key is wrapped and overwritten through update; if
     * update is false or no key matches, copy creates a new row.
     */
    public static com.elbetec.merchant.model.posmodel.InventoryCostDataModel copyOrUpdate(Realm realm, InventoryCostDataModelColumnInfo columnInfo, com.elbetec.merchant.model.posmodel.InventoryCostDataModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block and are handled like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from another thread
                // is refused even if it lives in the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already produced in this operation, so
        // passing the same object twice yields one row.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.elbetec.merchant.model.posmodel.InventoryCostDataModel) cachedRealmObject;
        }

        com.elbetec.merchant.model.posmodel.InventoryCostDataModel realmObject = null;
        // canUpdate starts as the caller's request and drops to false when no row has the key,
        // which turns the update into a plain copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.elbetec.merchant.model.posmodel.InventoryCostDataModel.class);
            long pkColumnKey = columnInfo.primaryKeyColKey;
            String value = ((com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxyInterface) object).realmGet$primaryKey();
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
                    realmObject = new io.realm.com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxy();
                    // The target is registered in the cache before update writes its fields, just
                    // as copy registers its new row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row holding every field of newObject, read through its realmGet$ accessors,
     * and returns a proxy for it. An earlier copy of the same source in the cache is returned
     * instead. The OsObjectBuilder gathers all thirteen values, and createNewObject creates the
     * row from them in one step.
     */
    public static com.elbetec.merchant.model.posmodel.InventoryCostDataModel copy(Realm realm, InventoryCostDataModelColumnInfo columnInfo, com.elbetec.merchant.model.posmodel.InventoryCostDataModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Object cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.elbetec.merchant.model.posmodel.InventoryCostDataModel) cachedRealmObject;
        }

        com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxyInterface realmObjectSource = (com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxyInterface) newObject;

        Table table = realm.getTable(com.elbetec.merchant.model.posmodel.InventoryCostDataModel.class);
        // The caller's import flags are passed to the builder unchanged, so they govern how these
        // values are written.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.primaryKeyColKey, realmObjectSource.realmGet$primaryKey());
        builder.addString(columnInfo.itemNameColKey, realmObjectSource.realmGet$itemName());
        builder.addString(columnInfo.intervalColKey, realmObjectSource.realmGet$interval());
        builder.addString(columnInfo.colorSelecedColKey, realmObjectSource.realmGet$colorSeleced());
        builder.addDouble(columnInfo.amountColKey, realmObjectSource.realmGet$amount());
        builder.addString(columnInfo.categoryColKey, realmObjectSource.realmGet$category());
        builder.addBoolean(columnInfo.syncedColKey, realmObjectSource.realmGet$synced());
        builder.addDouble(columnInfo.numberOfItemsBoughtColKey, realmObjectSource.realmGet$numberOfItemsBought());
        builder.addInteger(columnInfo.timeColKey, realmObjectSource.realmGet$time());
        builder.addString(columnInfo.itemNumberColKey, realmObjectSource.realmGet$itemNumber());
        builder.addString(columnInfo.merchantNumberColKey, realmObjectSource.realmGet$merchantNumber());
        builder.addString(columnInfo.c_message_typeColKey, realmObjectSource.realmGet$c_message_type());
        builder.addString(columnInfo.c_message_categoryColKey, realmObjectSource.realmGet$c_message_category());

        // Create the underlying object and cache it
        com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached under the source object, so a second request for the same source in this
        // operation returns this proxy instead of creating another row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the native table and returns its object key without making a
     * proxy. An unfrozen object already managed by a Realm at the same path is not rewritten, and
     * its existing key is returned. Otherwise a new row is created with the object's key, and a
     * key already in use goes to Table.throwDuplicatePrimaryKeyException. Only non-null strings
     * are written, because a freshly created row already holds null in the optional columns.
     */
    public static long insert(Realm realm, com.elbetec.merchant.model.posmodel.InventoryCostDataModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.elbetec.merchant.model.posmodel.InventoryCostDataModel.class);
        // The raw table pointer lets the static native setters write each field without creating
        // Row objects.
        long tableNativePtr = table.getNativePtr();
        InventoryCostDataModelColumnInfo columnInfo = (InventoryCostDataModelColumnInfo) realm.getSchema().getColumnInfo(com.elbetec.merchant.model.posmodel.InventoryCostDataModel.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxyInterface) object).realmGet$primaryKey();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the fields are written, so callers sharing the same cache map
        // this object to its row.
        cache.put(object, rowIndex);
        String realmGet$itemName = ((com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxyInterface)object).realmGet$itemName();
        if (realmGet$itemName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemNameColKey, rowIndex, realmGet$itemName, false);
        }
        String realmGet$interval = ((com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxyInterface)object).realmGet$interval();
        if (realmGet$interval != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.intervalColKey, rowIndex, realmGet$interval, false);
        }
        String realmGet$colorSeleced = ((com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxyInterface)object).realmGet$colorSeleced();
        if (realmGet$colorSeleced != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colorSelecedColKey, rowIndex, realmGet$colorSeleced, false);
        }
        // Required numeric and boolean fields are written unconditionally, since they have no null
        // state. The trailing false marks each write as an ordinary value, not a default.
        Table.nativeSetDouble(tableNativePtr, columnInfo.amountColKey, rowIndex, ((com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxyInterface)object).realmGet$amount(), false);
        String realmGet$category = ((com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxyInterface)object).realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, rowIndex, realmGet$category, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.syncedColKey, rowIndex, ((com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxyInterface)object).realmGet$synced(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.numberOfItemsBoughtColKey, rowIndex, ((com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxyInterface)object).realmGet$numberOfItemsBought(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timeColKey, rowIndex, ((com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxyInterface)object).realmGet$time(), false);
        String realmGet$itemNumber = ((com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxyInterface)object).realmGet$itemNumber();
        if (realmGet$itemNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemNumberColKey, rowIndex, realmGet$itemNumber, false);
        }
        String realmGet$merchantNumber = ((com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxyInterface)object).realmGet$merchantNumber();
        if (realmGet$merchantNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.merchantNumberColKey, rowIndex, realmGet$merchantNumber, false);
        }
        String realmGet$c_message_type = ((com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxyInterface)object).realmGet$c_message_type();
        if (realmGet$c_message_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c_message_typeColKey, rowIndex, realmGet$c_message_type, false);
        }
        String realmGet$c_message_category = ((com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxyInterface)object).realmGet$c_message_category();
        if (realmGet$c_message_category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c_message_categoryColKey, rowIndex, realmGet$c_message_category, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. It fetches the table, column keys and pointer once, then handles each
     * object in turn. Cached objects are skipped. Unfrozen objects managed by a Realm at the same
     * path are only recorded in the cache with their existing key. Each remaining object gets a
     * new row, and a duplicate key goes to Table.throwDuplicatePrimaryKeyException as in the
     * single-object form.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.elbetec.merchant.model.posmodel.InventoryCostDataModel.class);
        long tableNativePtr = table.getNativePtr();
        InventoryCostDataModelColumnInfo columnInfo = (InventoryCostDataModelColumnInfo) realm.getSchema().getColumnInfo(com.elbetec.merchant.model.posmodel.InventoryCostDataModel.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        com.elbetec.merchant.model.posmodel.InventoryCostDataModel object = null;
        while (objects.hasNext()) {
            object = (com.elbetec.merchant.model.posmodel.InventoryCostDataModel) objects.next();
            // Skipping cached objects means an instance that appears twice in the iterator is
            // written once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxyInterface) object).realmGet$primaryKey();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$itemName = ((com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxyInterface)object).realmGet$itemName();
            if (realmGet$itemName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemNameColKey, rowIndex, realmGet$itemName, false);
            }
            String realmGet$interval = ((com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxyInterface)object).realmGet$interval();
            if (realmGet$interval != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.intervalColKey, rowIndex, realmGet$interval, false);
            }
            String realmGet$colorSeleced = ((com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxyInterface)object).realmGet$colorSeleced();
            if (realmGet$colorSeleced != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.colorSelecedColKey, rowIndex, realmGet$colorSeleced, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.amountColKey, rowIndex, ((com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxyInterface)object).realmGet$amount(), false);
            String realmGet$category = ((com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxyInterface)object).realmGet$category();
            if (realmGet$category != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, rowIndex, realmGet$category, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.syncedColKey, rowIndex, ((com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxyInterface)object).realmGet$synced(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.numberOfItemsBoughtColKey, rowIndex, ((com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxyInterface)object).realmGet$numberOfItemsBought(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.timeColKey, rowIndex, ((com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxyInterface)object).realmGet$time(), false);
            String realmGet$itemNumber = ((com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxyInterface)object).realmGet$itemNumber();
            if (realmGet$itemNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemNumberColKey, rowIndex, realmGet$itemNumber, false);
            }
            String realmGet$merchantNumber = ((com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxyInterface)object).realmGet$merchantNumber();
            if (realmGet$merchantNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.merchantNumberColKey, rowIndex, realmGet$merchantNumber, false);
            }
            String realmGet$c_message_type = ((com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxyInterface)object).realmGet$c_message_type();
            if (realmGet$c_message_type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.c_message_typeColKey, rowIndex, realmGet$c_message_type, false);
            }
            String realmGet$c_message_category = ((com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxyInterface)object).realmGet$c_message_category();
            if (realmGet$c_message_category != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.c_message_categoryColKey, rowIndex, realmGet$c_message_category, false);
            }
        }
    }

    /**
     * Like insert, but a row with the same key is reused instead of rejected, and all its fields
     * are overwritten. Null strings are written explicitly with nativeSetNull because the reused
     * row may hold an earlier value. For example, a stored row with category "food" and an object
     * with the same key and a null category ends with category null.
     */
    public static long insertOrUpdate(Realm realm, com.elbetec.merchant.model.posmodel.InventoryCostDataModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.elbetec.merchant.model.posmodel.InventoryCostDataModel.class);
        long tableNativePtr = table.getNativePtr();
        InventoryCostDataModelColumnInfo columnInfo = (InventoryCostDataModelColumnInfo) realm.getSchema().getColumnInfo(com.elbetec.merchant.model.posmodel.InventoryCostDataModel.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxyInterface) object).realmGet$primaryKey();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // Only a missing key creates a row; otherwise the found row is kept and written over.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$itemName = ((com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxyInterface)object).realmGet$itemName();
        if (realmGet$itemName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemNameColKey, rowIndex, realmGet$itemName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemNameColKey, rowIndex, false);
        }
        String realmGet$interval = ((com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxyInterface)object).realmGet$interval();
        if (realmGet$interval != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.intervalColKey, rowIndex, realmGet$interval, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.intervalColKey, rowIndex, false);
        }
        String realmGet$colorSeleced = ((com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxyInterface)object).realmGet$colorSeleced();
        if (realmGet$colorSeleced != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colorSelecedColKey, rowIndex, realmGet$colorSeleced, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.colorSelecedColKey, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.amountColKey, rowIndex, ((com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxyInterface)object).realmGet$amount(), false);
        String realmGet$category = ((com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxyInterface)object).realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, rowIndex, realmGet$category, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.syncedColKey, rowIndex, ((com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxyInterface)object).realmGet$synced(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.numberOfItemsBoughtColKey, rowIndex, ((com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxyInterface)object).realmGet$numberOfItemsBought(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timeColKey, rowIndex, ((com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxyInterface)object).realmGet$time(), false);
        String realmGet$itemNumber = ((com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxyInterface)object).realmGet$itemNumber();
        if (realmGet$itemNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemNumberColKey, rowIndex, realmGet$itemNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemNumberColKey, rowIndex, false);
        }
        String realmGet$merchantNumber = ((com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxyInterface)object).realmGet$merchantNumber();
        if (realmGet$merchantNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.merchantNumberColKey, rowIndex, realmGet$merchantNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.merchantNumberColKey, rowIndex, false);
        }
        String realmGet$c_message_type = ((com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxyInterface)object).realmGet$c_message_type();
        if (realmGet$c_message_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c_message_typeColKey, rowIndex, realmGet$c_message_type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c_message_typeColKey, rowIndex, false);
        }
        String realmGet$c_message_category = ((com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxyInterface)object).realmGet$c_message_category();
        if (realmGet$c_message_category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c_message_categoryColKey, rowIndex, realmGet$c_message_category, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c_message_categoryColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same skip rules as the batch insert. Within one call,
     * a later object with the same key as an earlier one overwrites it, because the second lookup
     * finds the row the first created.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.elbetec.merchant.model.posmodel.InventoryCostDataModel.class);
        long tableNativePtr = table.getNativePtr();
        InventoryCostDataModelColumnInfo columnInfo = (InventoryCostDataModelColumnInfo) realm.getSchema().getColumnInfo(com.elbetec.merchant.model.posmodel.InventoryCostDataModel.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        com.elbetec.merchant.model.posmodel.InventoryCostDataModel object = null;
        while (objects.hasNext()) {
            object = (com.elbetec.merchant.model.posmodel.InventoryCostDataModel) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxyInterface) object).realmGet$primaryKey();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$itemName = ((com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxyInterface)object).realmGet$itemName();
            if (realmGet$itemName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemNameColKey, rowIndex, realmGet$itemName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.itemNameColKey, rowIndex, false);
            }
            String realmGet$interval = ((com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxyInterface)object).realmGet$interval();
            if (realmGet$interval != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.intervalColKey, rowIndex, realmGet$interval, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.intervalColKey, rowIndex, false);
            }
            String realmGet$colorSeleced = ((com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxyInterface)object).realmGet$colorSeleced();
            if (realmGet$colorSeleced != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.colorSelecedColKey, rowIndex, realmGet$colorSeleced, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.colorSelecedColKey, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.amountColKey, rowIndex, ((com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxyInterface)object).realmGet$amount(), false);
            String realmGet$category = ((com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxyInterface)object).realmGet$category();
            if (realmGet$category != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, rowIndex, realmGet$category, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.categoryColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.syncedColKey, rowIndex, ((com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxyInterface)object).realmGet$synced(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.numberOfItemsBoughtColKey, rowIndex, ((com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxyInterface)object).realmGet$numberOfItemsBought(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.timeColKey, rowIndex, ((com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxyInterface)object).realmGet$time(), false);
            String realmGet$itemNumber = ((com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxyInterface)object).realmGet$itemNumber();
            if (realmGet$itemNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemNumberColKey, rowIndex, realmGet$itemNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.itemNumberColKey, rowIndex, false);
            }
            String realmGet$merchantNumber = ((com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxyInterface)object).realmGet$merchantNumber();
            if (realmGet$merchantNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.merchantNumberColKey, rowIndex, realmGet$merchantNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.merchantNumberColKey, rowIndex, false);
            }
            String realmGet$c_message_type = ((com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxyInterface)object).realmGet$c_message_type();
            if (realmGet$c_message_type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.c_message_typeColKey, rowIndex, realmGet$c_message_type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.c_message_typeColKey, rowIndex, false);
            }
            String realmGet$c_message_category = ((com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxyInterface)object).realmGet$c_message_category();
            if (realmGet$c_message_category != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.c_message_categoryColKey, rowIndex, realmGet$c_message_category, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.c_message_categoryColKey, rowIndex, false);
            }
        }
    }

    /**
     * Copies a managed object into a new unmanaged InventoryCostDataModel, or returns null when
     * realmObject is null or currentDepth exceeds maxDepth. The cache, keyed by the managed
     * object, holds the copy and the smallest depth at which it was made. Example: with maxDepth
     * 1, a call at depth 2 returns null. A copy cached at depth 1 is returned as is at depth 1 or
     * deeper, and is refilled only when met at a shallower depth such as 0.
     */
    public static com.elbetec.merchant.model.posmodel.InventoryCostDataModel createDetachedCopy(com.elbetec.merchant.model.posmodel.InventoryCostDataModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.elbetec.merchant.model.posmodel.InventoryCostDataModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.elbetec.merchant.model.posmodel.InventoryCostDataModel();
            // The copy is registered before its fields are filled, so any later call for the same
            // object at equal or greater depth receives this instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.elbetec.merchant.model.posmodel.InventoryCostDataModel)cachedObject.object;
            }
            unmanagedObject = (com.elbetec.merchant.model.posmodel.InventoryCostDataModel)cachedObject.object;
            // Lowering minDepth records the shallower visit, and the fields below are then copied
            // into the same instance again.
            cachedObject.minDepth = currentDepth;
        }
        com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxyInterface unmanagedCopy = (com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxyInterface) unmanagedObject;
        com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxyInterface realmSource = (com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxyInterface) realmObject;
        // The target is a plain model object, not this proxy, so the proxy's write-once rule for
        // the key does not apply to this call.
        unmanagedCopy.realmSet$primaryKey(realmSource.realmGet$primaryKey());
        unmanagedCopy.realmSet$itemName(realmSource.realmGet$itemName());
        unmanagedCopy.realmSet$interval(realmSource.realmGet$interval());
        unmanagedCopy.realmSet$colorSeleced(realmSource.realmGet$colorSeleced());
        unmanagedCopy.realmSet$amount(realmSource.realmGet$amount());
        unmanagedCopy.realmSet$category(realmSource.realmGet$category());
        unmanagedCopy.realmSet$synced(realmSource.realmGet$synced());
        unmanagedCopy.realmSet$numberOfItemsBought(realmSource.realmGet$numberOfItemsBought());
        unmanagedCopy.realmSet$time(realmSource.realmGet$time());
        unmanagedCopy.realmSet$itemNumber(realmSource.realmGet$itemNumber());
        unmanagedCopy.realmSet$merchantNumber(realmSource.realmGet$merchantNumber());
        unmanagedCopy.realmSet$c_message_type(realmSource.realmGet$c_message_type());
        unmanagedCopy.realmSet$c_message_category(realmSource.realmGet$c_message_category());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject and returns
     * realmObject. The builder is filled exactly as in copy, key included, but
     * updateExistingTopLevelObject writes into the row with that key instead of creating one.
     * copyOrUpdate calls this only after finding such a row.
     */
    static com.elbetec.merchant.model.posmodel.InventoryCostDataModel update(Realm realm, InventoryCostDataModelColumnInfo columnInfo, com.elbetec.merchant.model.posmodel.InventoryCostDataModel realmObject, com.elbetec.merchant.model.posmodel.InventoryCostDataModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxyInterface realmObjectTarget = (com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxyInterface) realmObject;
        com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxyInterface realmObjectSource = (com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxyInterface) newObject;

        Table table = realm.getTable(com.elbetec.merchant.model.posmodel.InventoryCostDataModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.primaryKeyColKey, realmObjectSource.realmGet$primaryKey());
        builder.addString(columnInfo.itemNameColKey, realmObjectSource.realmGet$itemName());
        builder.addString(columnInfo.intervalColKey, realmObjectSource.realmGet$interval());
        builder.addString(columnInfo.colorSelecedColKey, realmObjectSource.realmGet$colorSeleced());
        builder.addDouble(columnInfo.amountColKey, realmObjectSource.realmGet$amount());
        builder.addString(columnInfo.categoryColKey, realmObjectSource.realmGet$category());
        builder.addBoolean(columnInfo.syncedColKey, realmObjectSource.realmGet$synced());
        builder.addDouble(columnInfo.numberOfItemsBoughtColKey, realmObjectSource.realmGet$numberOfItemsBought());
        builder.addInteger(columnInfo.timeColKey, realmObjectSource.realmGet$time());
        builder.addString(columnInfo.itemNumberColKey, realmObjectSource.realmGet$itemNumber());
        builder.addString(columnInfo.merchantNumberColKey, realmObjectSource.realmGet$merchantNumber());
        builder.addString(columnInfo.c_message_typeColKey, realmObjectSource.realmGet$c_message_type());
        builder.addString(columnInfo.c_message_categoryColKey, realmObjectSource.realmGet$c_message_category());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Renders the managed values in schema order, as InventoryCostDataModel =
     * proxy[{primaryKey:k1},{itemName:null},...,{time:0},...], with null strings written as null.
     * An object that is no longer valid, for example deleted or with its Realm closed, yields
     * Invalid object instead of failing inside a getter.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("InventoryCostDataModel = proxy[");
        stringBuilder.append("{primaryKey:");
        stringBuilder.append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemName:");
        stringBuilder.append(realmGet$itemName() != null ? realmGet$itemName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{interval:");
        stringBuilder.append(realmGet$interval() != null ? realmGet$interval() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{colorSeleced:");
        stringBuilder.append(realmGet$colorSeleced() != null ? realmGet$colorSeleced() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amount:");
        stringBuilder.append(realmGet$amount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category:");
        stringBuilder.append(realmGet$category() != null ? realmGet$category() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{synced:");
        stringBuilder.append(realmGet$synced());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numberOfItemsBought:");
        stringBuilder.append(realmGet$numberOfItemsBought());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{time:");
        stringBuilder.append(realmGet$time());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemNumber:");
        stringBuilder.append(realmGet$itemNumber() != null ? realmGet$itemNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{merchantNumber:");
        stringBuilder.append(realmGet$merchantNumber() != null ? realmGet$merchantNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{c_message_type:");
        stringBuilder.append(realmGet$c_message_type() != null ? realmGet$c_message_type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{c_message_category:");
        stringBuilder.append(realmGet$c_message_category() != null ? realmGet$c_message_category() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the Realm and row behind this proxy to framework code. It is null until
     * realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, the table name and the object key with the usual 17 and 31 scheme.
     * The hash identifies the row rather than its contents, so it stays the same when fields are
     * edited, and separately fetched proxies of one row hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XORing its high half into its low half. For
        // example, key 5 contributes 5, and key 0x100000001 contributes 0 because both halves are
        // 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they have this exact class and point at the same object key in
     * the same table, in Realms with the same path, the same frozen state and the same version.
     * The version test means snapshots frozen at different versions differ even for the same row.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass equality is used, not instanceof, so an unmanaged InventoryCostDataModel never
        // equals a proxy even when every field matches.
        if (o == null || getClass() != o.getClass()) return false;
        com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxy aInventoryCostDataModel = (com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxy)o;

        BaseRealm otherRealm = aInventoryCostDataModel.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        // Every input to hashCode is also compared in this method, so proxies that are equal
        // always hash alike.
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aInventoryCostDataModel.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aInventoryCostDataModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
