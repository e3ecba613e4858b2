/*
 * Backs the ExpenseDataModel type with a stored Realm table row: each realmGet$ and realmSet$
 * override reads or writes one of thirteen columns through a Row, using column keys held in
 * ExpenseDataModelColumnInfo. A proxy is bound to its row only through BaseRealm.objectContext: a
 * caller fills that context, constructs the proxy so realm$injectObjectContext can take the realm,
 * row and column info, then clears it. The static methods describe the expected schema and move
 * data into the Realm, from a JSONObject, a JsonReader stream, an unmanaged object via copy,
 * copyOrUpdate and update, or straight into native cells via insert and insertOrUpdate. The
 * nullable string primaryKey decides whether an existing row is reused or a new one is made, and
 * createDetachedCopy moves values back out into a plain ExpenseDataModel. Equality and hashing use
 * the Realm path, table name and object key, not field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.elbetec.merchant.model.posmodel.ExpenseDataModel;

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
 * The proxy to persist a {@link ExpenseDataModel}. If any of the fields are
 * changed in the {@link ExpenseDataModel}, they should also get changed in this class.
 */
@SuppressWarnings("all")
public class com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxy extends ExpenseDataModel
        implements RealmObjectProxy, com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxyInterface {

    /**
     * Holds the native column key of each of the thirteen persisted fields, resolved once per
     * schema so every accessor addresses its cell by a long key instead of by name. These fields
     * are written only by the schema constructor and by copy, so a new model field needs an entry
     * in both, in the schema builder, and in every accessor and static writer below.
     */
    static final class ExpenseDataModelColumnInfo extends ColumnInfo {
        /**
         * Key of the primary key column; the JSON, copyOrUpdate, insert and insertOrUpdate paths
         * search this column to find an existing row.
         */
        long primaryKeyColKey;
        long expenseNameColKey;
        long intervalColKey;
        /**
         * Spelled exactly as the stored property name, since addColumnDetails and the schema
         * builder must use the same string for the lookup to succeed.
         */
        long colorSelecedColKey;
        long amountColKey;
        long categoryColKey;
        long syncedColKey;
        long numberOfItemsBoughtColKey;
        long timeColKey;
        long expenseNumberColKey;
        long merchantNumberColKey;
        long c_message_typeColKey;
        long c_message_categoryColKey;

        /**
         * Resolves every column key from the live schema entry named ExpenseDataModel. The 13
         * given to super matches the number of addColumnDetails calls, and each call passes the
         * same string for the Java field name and the stored property name.
         */
        ExpenseDataModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(13);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ExpenseDataModel");
            this.primaryKeyColKey = addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
            this.expenseNameColKey = addColumnDetails("expenseName", "expenseName", objectSchemaInfo);
            this.intervalColKey = addColumnDetails("interval", "interval", objectSchemaInfo);
            this.colorSelecedColKey = addColumnDetails("colorSeleced", "colorSeleced", objectSchemaInfo);
            this.amountColKey = addColumnDetails("amount", "amount", objectSchemaInfo);
            this.categoryColKey = addColumnDetails("category", "category", objectSchemaInfo);
            this.syncedColKey = addColumnDetails("synced", "synced", objectSchemaInfo);
            this.numberOfItemsBoughtColKey = addColumnDetails("numberOfItemsBought", "numberOfItemsBought", objectSchemaInfo);
            this.timeColKey = addColumnDetails("time", "time", objectSchemaInfo);
            this.expenseNumberColKey = addColumnDetails("expenseNumber", "expenseNumber", objectSchemaInfo);
            this.merchantNumberColKey = addColumnDetails("merchantNumber", "merchantNumber", objectSchemaInfo);
            this.c_message_typeColKey = addColumnDetails("c_message_type", "c_message_type", objectSchemaInfo);
            this.c_message_categoryColKey = addColumnDetails("c_message_category", "c_message_category", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class receives the mutable flag, then
         * the two-argument copy fills all thirteen keys from src.
         */
        ExpenseDataModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance carrying the same column keys, passing mutable on to the base
         * class.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ExpenseDataModelColumnInfo(this, mutable);
        }

        /**
         * Transfers each column key from src to dst; both must be ExpenseDataModelColumnInfo or
         * the casts throw ClassCastException. A key left out here would stay at the long default
         * of zero in any instance made by the copy constructor.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ExpenseDataModelColumnInfo src = (ExpenseDataModelColumnInfo) rawSrc;
            final ExpenseDataModelColumnInfo dst = (ExpenseDataModelColumnInfo) rawDst;
            dst.primaryKeyColKey = src.primaryKeyColKey;
            dst.expenseNameColKey = src.expenseNameColKey;
            dst.intervalColKey = src.intervalColKey;
            dst.colorSelecedColKey = src.colorSelecedColKey;
            dst.amountColKey = src.amountColKey;
            dst.categoryColKey = src.categoryColKey;
            dst.syncedColKey = src.syncedColKey;
            dst.numberOfItemsBoughtColKey = src.numberOfItemsBoughtColKey;
            dst.timeColKey = src.timeColKey;
            dst.expenseNumberColKey = src.expenseNumberColKey;
            dst.merchantNumberColKey = src.merchantNumberColKey;
            dst.c_message_typeColKey = src.c_message_typeColKey;
            dst.c_message_categoryColKey = src.c_message_categoryColKey;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same object on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm this proxy is bound to; assigned together with proxyState in
     * realm$injectObjectContext and read by every accessor.
     */
    private ExpenseDataModelColumnInfo columnInfo;
    /**
     * Links this object to its Realm and Row; stays null until realm$injectObjectContext runs, and
     * its under-construction flag decides which branch each setter takes.
     */
    private ProxyState<ExpenseDataModel> proxyState;

    /**
     * Every construction site in this class fills BaseRealm.objectContext first. proxyState is
     * assigned only in realm$injectObjectContext, so that call must already have happened when
     * this line runs. Marking construction finished switches every setter from the construction
     * branch to the checked write branch and makes the primary key read-only.
     */
    com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields from the shared
     * object context into a new ProxyState. The null check turns repeated calls into no-ops, so
     * once bound a proxy never moves to another row. The context must be filled by
     * objectContext.set before this runs, as each creation site here does.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The cast holds when the context was filled with getColumnInfo(ExpenseDataModel.class) or
        // with the columnInfo handed to copyOrUpdate, which are the cases in this class.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ExpenseDataModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ExpenseDataModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the key from the bound row on every call, so it reflects the stored cell; checkIfValid
     * runs first so a closed or invalid Realm fails before the row is read.
     */
    @Override
    public String realmGet$primaryKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.primaryKeyColKey);
    }

    /**
     * A primary key can be supplied only while the object is being created, and then the value is
     * ignored because the bound row already carries its key. After construction any call, even
     * with the current value, throws RealmException once the Realm passes its validity check, so
     * keys are changed only by creating a new row.
     */
    @Override
    public void realmSet$primaryKey(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'primaryKey' cannot be changed after object was created.");
        }
    }

    /**
     * Nullable string column; a stored null comes back as null rather than as an empty string.
     */
    @Override
    public String realmGet$expenseName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.expenseNameColKey);
    }

    /**
     * Works in two modes. Under construction it writes through the Table by object key, and only
     * if the context accepted default values; every objectContext.set call in this class passes
     * false, so rows bound here keep what is stored. After construction it checks the Realm and
     * writes through the Row, using setNull for null because the column is nullable.
     */
    @Override
    public void realmSet$expenseName(String value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, a value assigned during construction is dropped and
            // the stored cell is left as it is.
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                // The construction branch addresses the cell by table, column key and object key,
                // since the Row is known but the proxy is not yet finished.
                row$realm.getTable().setNull(columnInfo.expenseNameColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.expenseNameColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        // Ordinary write path; as for any change to a managed Realm object, it has to run inside a
        // write transaction of the bound Realm.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expenseNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.expenseNameColKey, value);
        }
    }

    /**
     * Reads the nullable interval string from the bound row after the validity check.
     */
    @Override
    public String realmGet$interval() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.intervalColKey);
    }

    /**
     * Same two-mode write as realmSet$expenseName, for the interval column; null clears the cell,
     * which the schema allows because interval is not required.
     */
    @Override
    public void realmSet$interval(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.intervalColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.intervalColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.intervalColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.intervalColKey, value);
        }
    }

    /**
     * Reads the nullable colorSeleced string, returning null when the cell holds null.
     */
    @Override
    public String realmGet$colorSeleced() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.colorSelecedColKey);
    }

    /**
     * Two-mode write for colorSeleced: dropped during construction unless defaults are accepted,
     * otherwise a checked write or null-clear on the bound row.
     */
    @Override
    public void realmSet$colorSeleced(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.colorSelecedColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.colorSelecedColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.colorSelecedColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.colorSelecedColKey, value);
        }
    }

    /**
     * Required double column, so the getter returns a primitive and has no null case.
     */
    @Override
    public double realmGet$amount() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.amountColKey);
    }

    /**
     * No null branch exists because the parameter is a primitive; the schema marks amount as
     * required, and both JSON paths reject a null amount before any setter is reached.
     */
    @Override
    public void realmSet$amount(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            final Row row$realm = proxyState.getRow$realm();
            // During construction the double goes through the Table by object key, as the string
            // fields do, under the same acceptDefaultValue gate.
            row$realm.getTable().setDouble(columnInfo.amountColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.amountColKey, value);
    }

    /**
     * Reads the nullable category string from the bound row.
     */
    @Override
    public String realmGet$category() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.categoryColKey);
    }

    /**
     * Two-mode write for category, with null stored via setNull because the column accepts null.
     */
    @Override
    public void realmSet$category(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.categoryColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.categoryColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.categoryColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.categoryColKey, value);
        }
    }

    /**
     * Required boolean column read from the bound row after the validity check.
     */
    @Override
    public boolean realmGet$synced() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.syncedColKey);
    }

    /**
     * Two-mode write for the boolean synced column; there is no null path because the schema marks
     * it as required.
     */
    @Override
    public void realmSet$synced(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            final Row row$realm = proxyState.getRow$realm();
            // Construction-time write by object key, skipped when the context did not accept
            // default values.
            row$realm.getTable().setBoolean(columnInfo.syncedColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.syncedColKey, value);
    }

    /**
     * Stored in a DOUBLE column, so a fractional value such as 2.5 comes back unchanged.
     */
    @Override
    public double realmGet$numberOfItemsBought() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.numberOfItemsBoughtColKey);
    }

    /**
     * Two-mode write for numberOfItemsBought; the double is written as given, with no range check.
     */
    @Override
    public void realmSet$numberOfItemsBought(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setDouble(columnInfo.numberOfItemsBoughtColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.numberOfItemsBoughtColKey, value);
    }

    /**
     * Reads the INTEGER column back as a 64-bit long.
     */
    @Override
    public long realmGet$time() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.timeColKey);
    }

    /**
     * Two-mode write for time; the long value is stored as given in the INTEGER column.
     */
    @Override
    public void realmSet$time(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            final Row row$realm = proxyState.getRow$realm();
            // Construction-time write by object key, gated by acceptDefaultValue like every other
            // setter here.
            row$realm.getTable().setLong(columnInfo.timeColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.timeColKey, value);
    }

    /**
     * Reads the nullable expenseNumber string from the bound row.
     */
    @Override
    public String realmGet$expenseNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.expenseNumberColKey);
    }

    /**
     * Two-mode write for expenseNumber; null clears the cell rather than being rejected, since the
     * schema marks the column as not required.
     */
    @Override
    public void realmSet$expenseNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.expenseNumberColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.expenseNumberColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expenseNumberColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.expenseNumberColKey, value);
        }
    }

    /**
     * Reads the nullable merchantNumber string from the bound row.
     */
    @Override
    public String realmGet$merchantNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.merchantNumberColKey);
    }

    /**
     * Two-mode write for merchantNumber, following the same construction and checked-write rules
     * as the other string setters.
     */
    @Override
    public void realmSet$merchantNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.merchantNumberColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.merchantNumberColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.merchantNumberColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.merchantNumberColKey, value);
        }
    }

    /**
     * Reads the nullable c_message_type string from the bound row.
     */
    @Override
    public String realmGet$c_message_type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.c_message_typeColKey);
    }

    /**
     * Two-mode write for c_message_type; after construction it needs a valid Realm and stores null
     * via setNull.
     */
    @Override
    public void realmSet$c_message_type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.c_message_typeColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.c_message_typeColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.c_message_typeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.c_message_typeColKey, value);
        }
    }

    /**
     * Reads the nullable c_message_category string, the last of the thirteen columns.
     */
    @Override
    public String realmGet$c_message_category() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.c_message_categoryColKey);
    }

    /**
     * Two-mode write for c_message_category, with the same acceptDefaultValue gate during
     * construction and setNull for null afterwards.
     */
    @Override
    public void realmSet$c_message_category(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) { return; }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.c_message_categoryColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.c_message_categoryColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.c_message_categoryColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.c_message_categoryColKey, value);
        }
    }

    // Arguments after the type: isPrimaryKey, isIndexed, isRequired
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the table the Realm file must hold: ExpenseDataModel with thirteen persisted
        // and no computed properties, matching the 13 given to ExpenseDataModelColumnInfo. Only
        // primaryKey is a primary key, none is indexed, and only amount, synced,
        // numberOfItemsBought and time are required, so every string, primaryKey included, may
        // hold null. The property names here must match the column lookups exactly.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ExpenseDataModel", false, 13, 0);
        builder.addPersistedProperty("primaryKey", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("expenseName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("interval", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("colorSeleced", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("amount", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("category", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("synced", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("numberOfItemsBought", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("time", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("expenseNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("merchantNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("c_message_type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("c_message_category", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built at class load rather than building a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against an opened schema; accessors and static writers later cast the
     * result back to ExpenseDataModelColumnInfo.
     */
    public static ExpenseDataModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ExpenseDataModelColumnInfo(schemaInfo);
    }

    /**
     * Same string as INTERNAL_CLASS_NAME and as the schema name; all three have to stay equal for
     * lookups to match.
     */
    public static String getSimpleClassName() {
        return "ExpenseDataModel";
    }

    /**
     * Exposes the stored table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ExpenseDataModel";
    }

    /**
     * Applies a JSONObject to a managed object. With update true it first looks for the row whose
     * key equals the JSON primaryKey, or holds null when that value is null or missing, and binds
     * a proxy to it. Otherwise, or with no match, it creates a row with the JSON key. Fields
     * present in the JSON are then written and absent ones left alone. Example:
     * {"primaryKey":"A1","amount":12.5}, update true and an existing A1 row changes only amount to
     * 12.5.
     */
    public static ExpenseDataModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No field is excluded when a new row is created from JSON.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxy obj = null;
        if (update) {
            // Table and column info are looked up only when an update is requested, since only
            // that path searches for an existing row.
            Table table = realm.getTable(ExpenseDataModel.class);
            final ExpenseDataModelColumnInfo columnInfo = (ExpenseDataModelColumnInfo) realm.getSchema().getColumnInfo(ExpenseDataModel.class);
            long pkColumnKey = columnInfo.primaryKeyColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is missing, so an update without
            // primaryKey searches for the row whose key is null.
            if (json.isNull("primaryKey")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("primaryKey"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the proxy to the matching row with acceptDefaultValue false; the
                    // finally clears the context even if construction throws, so a later
                    // construction cannot pick up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ExpenseDataModel.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; an explicit null key is accepted, but an
        // object without the key at all is rejected below.
        if (obj == null) {
            if (json.has("primaryKey")) {
                if (json.isNull("primaryKey")) {
                    obj = (io.realm.com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxy) realm.createObjectInternal(ExpenseDataModel.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxy) realm.createObjectInternal(ExpenseDataModel.class, json.getString("primaryKey"), true, excludeFields);
                }
            } else {
                // Also reached by an update whose JSON lacks primaryKey when no null-keyed row
                // exists.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
            }
        }

        // Writes go through the proxy interface so the row-backed setters run; the proxy has
        // finished construction here, so each setter takes its checked write branch.
        final com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxyInterface objProxy = (com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxyInterface) obj;
        if (json.has("expenseName")) {
            if (json.isNull("expenseName")) {
                objProxy.realmSet$expenseName(null);
            } else {
                objProxy.realmSet$expenseName((String) json.getString("expenseName"));
            }
        }
        if (json.has("interval")) {
            if (json.isNull("interval")) {
                objProxy.realmSet$interval(null);
            } else {
                objProxy.realmSet$interval((String) json.getString("interval"));
            }
        }
        if (json.has("colorSeleced")) {
            if (json.isNull("colorSeleced")) {
                objProxy.realmSet$colorSeleced(null);
            } else {
                objProxy.realmSet$colorSeleced((String) json.getString("colorSeleced"));
            }
        }
        // The four required fields throw on an explicit null instead of storing one; fields
        // written earlier in this method are not undone by the exception.
        if (json.has("amount")) {
            if (json.isNull("amount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'amount' to null.");
            } else {
                // getDouble reads the JSON number; absent keys skip the whole block and leave the
                // stored amount unchanged.
                objProxy.realmSet$amount((double) json.getDouble("amount"));
            }
        }
        if (json.has("category")) {
            if (json.isNull("category")) {
                objProxy.realmSet$category(null);
            } else {
                objProxy.realmSet$category((String) json.getString("category"));
            }
        }
        if (json.has("synced")) {
            if (json.isNull("synced")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'synced' to null.");
            } else {
                // getBoolean reads the JSON value into the required synced column.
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
        if (json.has("time")) {
            if (json.isNull("time")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'time' to null.");
            } else {
                // getLong reads the JSON number as a long for the INTEGER time column.
                objProxy.realmSet$time((long) json.getLong("time"));
            }
        }
        if (json.has("expenseNumber")) {
            if (json.isNull("expenseNumber")) {
                objProxy.realmSet$expenseNumber(null);
            } else {
                objProxy.realmSet$expenseNumber((String) json.getString("expenseNumber"));
            }
        }
        if (json.has("merchantNumber")) {
            if (json.isNull("merchantNumber")) {
                objProxy.realmSet$merchantNumber(null);
            } else {
                objProxy.realmSet$merchantNumber((String) json.getString("merchantNumber"));
            }
        }
        if (json.has("c_message_type")) {
            if (json.isNull("c_message_type")) {
                objProxy.realmSet$c_message_type(null);
            } else {
                objProxy.realmSet$c_message_type((String) json.getString("c_message_type"));
            }
        }
        if (json.has("c_message_category")) {
            if (json.isNull("c_message_category")) {
                objProxy.realmSet$c_message_category(null);
            } else {
                objProxy.realmSet$c_message_category((String) json.getString("c_message_category"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain ExpenseDataModel, then copies it into the
     * Realm. Unlike the JSONObject path it never updates an existing row, and primaryKey may
     * appear anywhere in the object because the key check runs only after the whole object is
     * consumed. Unknown names are skipped, and an explicit null on any of the four required fields
     * throws.
     */
    @SuppressWarnings("cast")
    public static ExpenseDataModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // new ExpenseDataModel makes a plain model, not this proxy, so the setters called below
        // are the model's own and touch no row.
        final ExpenseDataModel obj = new ExpenseDataModel();
        final com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxyInterface objProxy = (com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxyInterface) obj;
        // Set once primaryKey is seen, even with a null value, so a null key is accepted while a
        // missing one is rejected.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("primaryKey")) {
                // peek chooses between reading a string and consuming the NULL token; the null
                // case still has to advance the reader with skipValue before the field is set.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$primaryKey((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$primaryKey(null);
                }
                // Recorded after either branch so both the string and the null case count as
                // present.
                jsonHasPrimaryKey = true;
            } else if (name.equals("expenseName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$expenseName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$expenseName(null);
                }
            } else if (name.equals("interval")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$interval((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$interval(null);
                }
            } else if (name.equals("colorSeleced")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$colorSeleced((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$colorSeleced(null);
                }
            } else if (name.equals("amount")) {
                // Consumes the null token, then rejects it because amount is required.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'amount' to null.");
                } else {
                    // nextDouble reads the number; the cast keeps the primitive double.
                    objProxy.realmSet$amount((double) reader.nextDouble());
                }
            } else if (name.equals("category")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$category((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$category(null);
                }
            } else if (name.equals("synced")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'synced' to null.");
                } else {
                    // nextBoolean reads the value for the required synced column.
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
                    // nextLong reads the number for the INTEGER time column.
                    objProxy.realmSet$time((long) reader.nextLong());
                }
            } else if (name.equals("expenseNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$expenseNumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$expenseNumber(null);
                }
            } else if (name.equals("merchantNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$merchantNumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$merchantNumber(null);
                }
            } else if (name.equals("c_message_type")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$c_message_type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$c_message_type(null);
                }
            } else if (name.equals("c_message_category")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$c_message_category((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$c_message_category(null);
                }
            } else {
                // Names not in the schema are skipped together with their whole value, nested
                // objects and arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject because the key may follow other fields in the stream.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
        }
        // copyToRealm creates the managed row; its return value, not obj, is the managed object
        // handed back.
        return realm.copyToRealm(obj);
    }

    /**
     * Binds a new proxy to an existing row by filling the shared context, constructing, then
     * clearing, in that order; the constructor path reads the context, so clearing has to follow
     * construction. acceptDefaultValue is false, so nothing assigned during construction
     * overwrites the row.
     */
    static com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info comes from the schema of the given realm, so the proxy uses keys valid for
        // that file.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ExpenseDataModel.class), false, Collections.<String> emptyList());
        io.realm.com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxy obj = new io.realm.com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the managed counterpart of object. A live object already in a Realm with the same
     * path is returned as is, and one from a Realm on another thread is rejected. Otherwise the
     * cache is consulted; with update true a row with the same primary key is overwritten by
     * update, and with no match or update false copy makes a new row. Example: update true and an
     * unmanaged object keyed A1, with A1 stored, gives the A1 row all thirteen values.
     */
    public static ExpenseDataModel copyOrUpdate(Realm realm, ExpenseDataModelColumnInfo columnInfo, ExpenseDataModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are handled like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Thread ids are compared first, so a cross-thread object fails even when both Realms
            // share a path.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file: the object is already stored, so nothing is copied. A managed object from
            // another path on this thread falls through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies within one operation, so a source
        // met twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ExpenseDataModel)cachedRealmObject;
        }

        ExpenseDataModel realmObject = null;
        // Starts as the caller's update flag and becomes false when the key lookup finds nothing,
        // which sends control to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ExpenseDataModel.class);
            long pkColumnKey = columnInfo.primaryKeyColKey;
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxyInterface) object).realmGet$primaryKey();
            // Null is a valid key in this nullable column, so it is matched with findFirstNull
            // rather than a string search.
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, (String)primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Binds the proxy to the found row with the caller's columnInfo; the finally
                    // clears the context even if construction fails.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxy();
                    // Cached before update runs so repeated references to the same source resolve
                    // to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites every column of the found row; copy creates a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all thirteen values of newObject and returns a proxy bound to it.
     * Values are staged in an OsObjectBuilder by column key and written together by
     * createNewObject, with flags handed to the builder as given. A cache hit returns the earlier
     * copy without writing anything.
     */
    public static ExpenseDataModel copy(Realm realm, ExpenseDataModelColumnInfo columnInfo, ExpenseDataModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ExpenseDataModel) cachedRealmObject;
        }

        // Read through the interface so newObject may be an unmanaged model or a proxy from
        // another Realm.
        com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxyInterface realmObjectSource = (com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxyInterface) newObject;

        Table table = realm.getTable(ExpenseDataModel.class);
        // The builder collects every value before the row exists, so the primary key and all other
        // columns are set in a single creation step.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The primary key is staged like any other string, null included, since the column is
        // nullable.
        builder.addString(columnInfo.primaryKeyColKey, realmObjectSource.realmGet$primaryKey());
        builder.addString(columnInfo.expenseNameColKey, realmObjectSource.realmGet$expenseName());
        builder.addString(columnInfo.intervalColKey, realmObjectSource.realmGet$interval());
        builder.addString(columnInfo.colorSelecedColKey, realmObjectSource.realmGet$colorSeleced());
        builder.addDouble(columnInfo.amountColKey, realmObjectSource.realmGet$amount());
        builder.addString(columnInfo.categoryColKey, realmObjectSource.realmGet$category());
        builder.addBoolean(columnInfo.syncedColKey, realmObjectSource.realmGet$synced());
        builder.addDouble(columnInfo.numberOfItemsBoughtColKey, realmObjectSource.realmGet$numberOfItemsBought());
        builder.addInteger(columnInfo.timeColKey, realmObjectSource.realmGet$time());
        builder.addString(columnInfo.expenseNumberColKey, realmObjectSource.realmGet$expenseNumber());
        builder.addString(columnInfo.merchantNumberColKey, realmObjectSource.realmGet$merchantNumber());
        builder.addString(columnInfo.c_message_typeColKey, realmObjectSource.realmGet$c_message_type());
        builder.addString(columnInfo.c_message_categoryColKey, realmObjectSource.realmGet$c_message_category());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // Binds a proxy to the new row using the same context fill, construct and clear sequence
        // as the other creation sites.
        com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Stored under the source object so later references in the same operation return this
        // proxy instead of adding a second row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into native table cells and returns the object key of its row,
     * without building a proxy. An object already live in this Realm just has its key returned and
     * nothing is written. Otherwise a row is created with the primary key, and an existing row
     * with that key, including a null key, raises a duplicate primary key error. Null strings are
     * not written, so those cells keep whatever a newly created row holds.
     */
    public static long insert(Realm realm, ExpenseDataModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ExpenseDataModel.class);
        // The native pointer lets the static Table calls below write cells without creating Row
        // objects.
        long tableNativePtr = table.getNativePtr();
        ExpenseDataModelColumnInfo columnInfo = (ExpenseDataModelColumnInfo) realm.getSchema().getColumnInfo(ExpenseDataModel.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        long rowIndex = Table.NO_MATCH;
        // Read through the interface, so the key comes from the model's own field when object is
        // unmanaged.
        Object primaryKeyValue = ((com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxyInterface) object).realmGet$primaryKey();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created already holding its key, so the later cell writes only fill the
            // other twelve columns.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // insert never overwrites: finding a row means the key is already taken.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Stored before the columns are written, mapping the source object to its row key for the
        // caller.
        cache.put(object, rowIndex);
        // Nullable strings are written only when non-null; otherwise the new row is left as
        // created.
        String realmGet$expenseName = ((com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxyInterface) object).realmGet$expenseName();
        if (realmGet$expenseName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expenseNameColKey, rowIndex, realmGet$expenseName, false);
        }
        String realmGet$interval = ((com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxyInterface) object).realmGet$interval();
        if (realmGet$interval != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.intervalColKey, rowIndex, realmGet$interval, false);
        }
        String realmGet$colorSeleced = ((com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxyInterface) object).realmGet$colorSeleced();
        if (realmGet$colorSeleced != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colorSelecedColKey, rowIndex, realmGet$colorSeleced, false);
        }
        // Primitive fields are written every time, since they have no null case.
        Table.nativeSetDouble(tableNativePtr, columnInfo.amountColKey, rowIndex, ((com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxyInterface) object).realmGet$amount(), false);
        String realmGet$category = ((com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxyInterface) object).realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, rowIndex, realmGet$category, false);
        }
        // The required boolean is written even when false, so the stored value always matches the
        // object.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.syncedColKey, rowIndex, ((com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxyInterface) object).realmGet$synced(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.numberOfItemsBoughtColKey, rowIndex, ((com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxyInterface) object).realmGet$numberOfItemsBought(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timeColKey, rowIndex, ((com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxyInterface) object).realmGet$time(), false);
        String realmGet$expenseNumber = ((com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxyInterface) object).realmGet$expenseNumber();
        if (realmGet$expenseNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expenseNumberColKey, rowIndex, realmGet$expenseNumber, false);
        }
        String realmGet$merchantNumber = ((com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxyInterface) object).realmGet$merchantNumber();
        if (realmGet$merchantNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.merchantNumberColKey, rowIndex, realmGet$merchantNumber, false);
        }
        String realmGet$c_message_type = ((com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxyInterface) object).realmGet$c_message_type();
        if (realmGet$c_message_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c_message_typeColKey, rowIndex, realmGet$c_message_type, false);
        }
        String realmGet$c_message_category = ((com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxyInterface) object).realmGet$c_message_category();
        if (realmGet$c_message_category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c_message_categoryColKey, rowIndex, realmGet$c_message_category, false);
        }
        // The returned key is the one from createRowWithPrimaryKey, the same value put in cache.
        return rowIndex;
    }

    /**
     * Applies the single-object insert steps to each object from the iterator, looking up the
     * table, native pointer and column info once for the whole batch. Objects already in cache are
     * skipped, so an object repeated in the batch is inserted once. Objects live in this Realm are
     * only recorded with their existing key. A duplicate primary key stops the loop, and rows
     * written for earlier objects stay.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ExpenseDataModel.class);
        long tableNativePtr = table.getNativePtr();
        ExpenseDataModelColumnInfo columnInfo = (ExpenseDataModelColumnInfo) realm.getSchema().getColumnInfo(ExpenseDataModel.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        ExpenseDataModel object = null;
        while (objects.hasNext()) {
            object = (ExpenseDataModel) objects.next();
            // Already handled earlier in this batch or by the caller.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Records the existing key so the caller's map covers every object, including
                // those that needed no write.
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxyInterface) object).realmGet$primaryKey();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // Also fires for two distinct objects in one batch that share a key: with A and B
                // both keyed K, A creates the row and B finds it.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Mapped before the cell writes, as in the single insert.
            cache.put(object, rowIndex);
            String realmGet$expenseName = ((com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxyInterface) object).realmGet$expenseName();
            if (realmGet$expenseName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expenseNameColKey, rowIndex, realmGet$expenseName, false);
            }
            String realmGet$interval = ((com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxyInterface) object).realmGet$interval();
            if (realmGet$interval != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.intervalColKey, rowIndex, realmGet$interval, false);
            }
            String realmGet$colorSeleced = ((com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxyInterface) object).realmGet$colorSeleced();
            if (realmGet$colorSeleced != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.colorSelecedColKey, rowIndex, realmGet$colorSeleced, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.amountColKey, rowIndex, ((com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxyInterface) object).realmGet$amount(), false);
            String realmGet$category = ((com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxyInterface) object).realmGet$category();
            if (realmGet$category != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, rowIndex, realmGet$category, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.syncedColKey, rowIndex, ((com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxyInterface) object).realmGet$synced(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.numberOfItemsBoughtColKey, rowIndex, ((com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxyInterface) object).realmGet$numberOfItemsBought(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.timeColKey, rowIndex, ((com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxyInterface) object).realmGet$time(), false);
            String realmGet$expenseNumber = ((com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxyInterface) object).realmGet$expenseNumber();
            if (realmGet$expenseNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expenseNumberColKey, rowIndex, realmGet$expenseNumber, false);
            }
            String realmGet$merchantNumber = ((com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxyInterface) object).realmGet$merchantNumber();
            if (realmGet$merchantNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.merchantNumberColKey, rowIndex, realmGet$merchantNumber, false);
            }
            String realmGet$c_message_type = ((com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxyInterface) object).realmGet$c_message_type();
            if (realmGet$c_message_type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.c_message_typeColKey, rowIndex, realmGet$c_message_type, false);
            }
            String realmGet$c_message_category = ((com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxyInterface) object).realmGet$c_message_category();
            if (realmGet$c_message_category != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.c_message_categoryColKey, rowIndex, realmGet$c_message_category, false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same primary key is reused rather than rejected,
     * and every column is rewritten, storing null where a string is null. Example: a stored row K
     * with category food and an object K whose category is null leaves category null after this
     * call. Returns the row key, which is also put in cache.
     */
    public static long insertOrUpdate(Realm realm, ExpenseDataModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ExpenseDataModel.class);
        long tableNativePtr = table.getNativePtr();
        ExpenseDataModelColumnInfo columnInfo = (ExpenseDataModelColumnInfo) realm.getSchema().getColumnInfo(ExpenseDataModel.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxyInterface) object).realmGet$primaryKey();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // Create only when missing; a found row is overwritten by the writes below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Mapped before the writes so the caller sees the key even for a reused row.
        cache.put(object, rowIndex);
        String realmGet$expenseName = ((com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxyInterface) object).realmGet$expenseName();
        if (realmGet$expenseName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expenseNameColKey, rowIndex, realmGet$expenseName, false);
        } else {
            // Explicit null so an existing row loses its old value, unlike insert, which skips
            // null strings.
            Table.nativeSetNull(tableNativePtr, columnInfo.expenseNameColKey, rowIndex, false);
        }
        String realmGet$interval = ((com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxyInterface) object).realmGet$interval();
        if (realmGet$interval != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.intervalColKey, rowIndex, realmGet$interval, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.intervalColKey, rowIndex, false);
        }
        String realmGet$colorSeleced = ((com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxyInterface) object).realmGet$colorSeleced();
        if (realmGet$colorSeleced != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colorSelecedColKey, rowIndex, realmGet$colorSeleced, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.colorSelecedColKey, rowIndex, false);
        }
        // Primitive columns are overwritten unconditionally, whether the row is new or reused.
        Table.nativeSetDouble(tableNativePtr, columnInfo.amountColKey, rowIndex, ((com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxyInterface) object).realmGet$amount(), false);
        String realmGet$category = ((com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxyInterface) object).realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, rowIndex, realmGet$category, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.syncedColKey, rowIndex, ((com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxyInterface) object).realmGet$synced(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.numberOfItemsBoughtColKey, rowIndex, ((com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxyInterface) object).realmGet$numberOfItemsBought(), false);
        // time is rewritten from the object even if the stored value differs.
        Table.nativeSetLong(tableNativePtr, columnInfo.timeColKey, rowIndex, ((com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxyInterface) object).realmGet$time(), false);
        String realmGet$expenseNumber = ((com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxyInterface) object).realmGet$expenseNumber();
        if (realmGet$expenseNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expenseNumberColKey, rowIndex, realmGet$expenseNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expenseNumberColKey, rowIndex, false);
        }
        String realmGet$merchantNumber = ((com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxyInterface) object).realmGet$merchantNumber();
        if (realmGet$merchantNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.merchantNumberColKey, rowIndex, realmGet$merchantNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.merchantNumberColKey, rowIndex, false);
        }
        String realmGet$c_message_type = ((com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxyInterface) object).realmGet$c_message_type();
        if (realmGet$c_message_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c_message_typeColKey, rowIndex, realmGet$c_message_type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c_message_typeColKey, rowIndex, false);
        }
        String realmGet$c_message_category = ((com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxyInterface) object).realmGet$c_message_category();
        if (realmGet$c_message_category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c_message_categoryColKey, rowIndex, realmGet$c_message_category, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c_message_categoryColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: table lookups happen once, cached objects are skipped, live
     * objects of this Realm are only recorded, and each remaining object is upserted by primary
     * key. Two distinct objects in one batch with the same key end up in one row, and the later
     * one's values win because every column is rewritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ExpenseDataModel.class);
        long tableNativePtr = table.getNativePtr();
        ExpenseDataModelColumnInfo columnInfo = (ExpenseDataModelColumnInfo) realm.getSchema().getColumnInfo(ExpenseDataModel.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        ExpenseDataModel object = null;
        while (objects.hasNext()) {
            object = (ExpenseDataModel) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // Same-Realm live objects already have a row, so only their key is recorded.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxyInterface) object).realmGet$primaryKey();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            // A missing key creates the row; a found key reuses it, with no duplicate error.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            // Mapped before the writes, matching the single-object form.
            cache.put(object, rowIndex);
            String realmGet$expenseName = ((com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxyInterface) object).realmGet$expenseName();
            if (realmGet$expenseName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expenseNameColKey, rowIndex, realmGet$expenseName, false);
            } else {
                // Clears the stored name on a reused row when the object's value is null.
                Table.nativeSetNull(tableNativePtr, columnInfo.expenseNameColKey, rowIndex, false);
            }
            String realmGet$interval = ((com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxyInterface) object).realmGet$interval();
            if (realmGet$interval != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.intervalColKey, rowIndex, realmGet$interval, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.intervalColKey, rowIndex, false);
            }
            String realmGet$colorSeleced = ((com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxyInterface) object).realmGet$colorSeleced();
            if (realmGet$colorSeleced != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.colorSelecedColKey, rowIndex, realmGet$colorSeleced, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.colorSelecedColKey, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.amountColKey, rowIndex, ((com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxyInterface) object).realmGet$amount(), false);
            String realmGet$category = ((com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxyInterface) object).realmGet$category();
            if (realmGet$category != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, rowIndex, realmGet$category, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.categoryColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.syncedColKey, rowIndex, ((com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxyInterface) object).realmGet$synced(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.numberOfItemsBoughtColKey, rowIndex, ((com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxyInterface) object).realmGet$numberOfItemsBought(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.timeColKey, rowIndex, ((com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxyInterface) object).realmGet$time(), false);
            String realmGet$expenseNumber = ((com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxyInterface) object).realmGet$expenseNumber();
            if (realmGet$expenseNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expenseNumberColKey, rowIndex, realmGet$expenseNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.expenseNumberColKey, rowIndex, false);
            }
            String realmGet$merchantNumber = ((com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxyInterface) object).realmGet$merchantNumber();
            if (realmGet$merchantNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.merchantNumberColKey, rowIndex, realmGet$merchantNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.merchantNumberColKey, rowIndex, false);
            }
            String realmGet$c_message_type = ((com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxyInterface) object).realmGet$c_message_type();
            if (realmGet$c_message_type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.c_message_typeColKey, rowIndex, realmGet$c_message_type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.c_message_typeColKey, rowIndex, false);
            }
            String realmGet$c_message_category = ((com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxyInterface) object).realmGet$c_message_category();
            if (realmGet$c_message_category != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.c_message_categoryColKey, rowIndex, realmGet$c_message_category, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.c_message_categoryColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds a plain ExpenseDataModel holding the current values of a managed one, returning null
     * past maxDepth or for a null object. The cache maps each managed object to its copy and the
     * smallest depth it was made at. This model has no link fields, so no deeper copies are
     * started from here. Example: maxDepth 0 and currentDepth 0 copy all thirteen fields;
     * currentDepth 1 returns null.
     */
    public static ExpenseDataModel createDetachedCopy(ExpenseDataModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ExpenseDataModel unmanagedObject;
        // First visit: the copy is registered before it is filled, so later lookups for this
        // object find it.
        if (cachedObject == null) {
            unmanagedObject = new ExpenseDataModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it wasn't at the correct depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Seen at the same or a shallower depth already, so the stored copy is returned
                // unchanged.
                return (ExpenseDataModel)cachedObject.object;
            }
            unmanagedObject = (ExpenseDataModel) cachedObject.object;
            // Seen only deeper before: the same copy is refilled below and its recorded depth
            // lowered, e.g. from 2 to 1.
            cachedObject.minDepth = currentDepth;
        }
        // unmanagedCopy is a plain model, so these setters set its own fields, while the
        // realmSource getters read the stored row.
        com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxyInterface unmanagedCopy = (com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxyInterface) unmanagedObject;
        com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxyInterface realmSource = (com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$primaryKey(realmSource.realmGet$primaryKey());
        unmanagedCopy.realmSet$expenseName(realmSource.realmGet$expenseName());
        unmanagedCopy.realmSet$interval(realmSource.realmGet$interval());
        unmanagedCopy.realmSet$colorSeleced(realmSource.realmGet$colorSeleced());
        unmanagedCopy.realmSet$amount(realmSource.realmGet$amount());
        unmanagedCopy.realmSet$category(realmSource.realmGet$category());
        unmanagedCopy.realmSet$synced(realmSource.realmGet$synced());
        unmanagedCopy.realmSet$numberOfItemsBought(realmSource.realmGet$numberOfItemsBought());
        unmanagedCopy.realmSet$time(realmSource.realmGet$time());
        unmanagedCopy.realmSet$expenseNumber(realmSource.realmGet$expenseNumber());
        unmanagedCopy.realmSet$merchantNumber(realmSource.realmGet$merchantNumber());
        unmanagedCopy.realmSet$c_message_type(realmSource.realmGet$c_message_type());
        unmanagedCopy.realmSet$c_message_category(realmSource.realmGet$c_message_category());

        // The returned object is the one kept in cache, so callers sharing the cache get the same
        // instance for the same source.
        return unmanagedObject;
    }

    /**
     * Overwrites every column of the row bound to realmObject with the values of newObject, the
     * primary key included, through an OsObjectBuilder and updateExistingTopLevelObject.
     * copyOrUpdate calls it only with the row whose key equals the key of newObject. Returns
     * realmObject itself, the same proxy, rather than a new one.
     */
    static ExpenseDataModel update(Realm realm,
                               ExpenseDataModelColumnInfo columnInfo,
                               ExpenseDataModel realmObject,
                               ExpenseDataModel newObject,
                               Map<RealmModel, RealmObjectProxy> cache,
                               Set<ImportFlag> flags) {
        com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxyInterface realmObjectTarget = (com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxyInterface) realmObject;
        com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxyInterface realmObjectSource = (com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxyInterface) newObject;
        Table table = realm.getTable(ExpenseDataModel.class);
        // Values are staged per column key and reach the row only when
        // updateExistingTopLevelObject runs.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.primaryKeyColKey, realmObjectSource.realmGet$primaryKey());
        builder.addString(columnInfo.expenseNameColKey, realmObjectSource.realmGet$expenseName());
        builder.addString(columnInfo.intervalColKey, realmObjectSource.realmGet$interval());
        builder.addString(columnInfo.colorSelecedColKey, realmObjectSource.realmGet$colorSeleced());
        builder.addDouble(columnInfo.amountColKey, realmObjectSource.realmGet$amount());
        builder.addString(columnInfo.categoryColKey, realmObjectSource.realmGet$category());
        builder.addBoolean(columnInfo.syncedColKey, realmObjectSource.realmGet$synced());
        builder.addDouble(columnInfo.numberOfItemsBoughtColKey, realmObjectSource.realmGet$numberOfItemsBought());
        builder.addInteger(columnInfo.timeColKey, realmObjectSource.realmGet$time());
        builder.addString(columnInfo.expenseNumberColKey, realmObjectSource.realmGet$expenseNumber());
        builder.addString(columnInfo.merchantNumberColKey, realmObjectSource.realmGet$merchantNumber());
        builder.addString(columnInfo.c_message_typeColKey, realmObjectSource.realmGet$c_message_type());
        builder.addString(columnInfo.c_message_categoryColKey, realmObjectSource.realmGet$c_message_category());
        // Writes all staged values to the existing row in one step; the add calls above only stage
        // them.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Reads each column from the row to build text like ExpenseDataModel =
     * proxy[{primaryKey:A1},{expenseName:null},...,{c_message_category:null}]; a null string
     * prints as null and primitives print their value. An object that is no longer valid prints
     * Invalid object instead of reading its row.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because every getter below would fail on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Fields are appended in schema order, each wrapped in braces and separated by commas.
        StringBuilder stringBuilder = new StringBuilder("ExpenseDataModel = proxy[");
        stringBuilder.append("{primaryKey:");
        stringBuilder.append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expenseName:");
        stringBuilder.append(realmGet$expenseName() != null ? realmGet$expenseName() : "null");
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
        stringBuilder.append("{expenseNumber:");
        stringBuilder.append(realmGet$expenseNumber() != null ? realmGet$expenseNumber() : "null");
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
     * Gives the static methods here and the Realm runtime access to the row binding; returns null
     * before realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes row identity, not field values: Realm path, table name and object key, combined with
     * the 17 and 31 scheme. Proxies that equals treats as equal share all three inputs, so they
     * hash equal, and changing a field leaves the hash unchanged.
     */
    @Override
    public int hashCode() {
        // Requires a bound proxyState; the path identifies the Realm file.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR with the upper half folds the 64-bit key into an int, the same folding as
        // Long.hashCode; key 5 gives 5.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only with the same class, Realm path, frozen state, Realm version,
     * table name and object key; stored field values are never compared. Example: the same row
     * seen through a frozen and a live Realm, or at two versions, compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so a plain ExpenseDataModel never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxy aExpenseDataModel = (com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxy)o;

        BaseRealm thisRealm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aExpenseDataModel.proxyState.getRealm$realm();

        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-tolerant comparison: two null paths count as equal, one null and one set do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen snapshot and a live object of the same row are kept apart.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Objects from the same file read at different versions may hold different data, so they
        // compare unequal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aExpenseDataModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key names the row within the table; with path and table already matched it
        // fixes the identity.
        if (proxyState.getRow$realm().getObjectKey() != aExpenseDataModel.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
