/*
 * Binds the ItemDataModel model to a Realm table row. Each realmGet$/realmSet$ accessor reads or
 * writes one column of the row held in proxyState, using column keys that ItemDataModelColumnInfo
 * resolves from the live schema. Static helpers move data into and out of the table: JSON import,
 * copyOrUpdate/copy/update through an OsObjectBuilder, direct native inserts keyed on itemNumber,
 * and createDetachedCopy back to a plain ItemDataModel. To make a proxy, a caller fills the
 * thread-local BaseRealm.objectContext with realm, row and column info, then constructs the proxy.
 * realm$injectObjectContext reads that context into proxyState and columnInfo, and the caller
 * clears the context afterwards.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.elbetec.merchant.model.posmodel.ItemDataModel;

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

public class com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxy extends ItemDataModel
    implements RealmObjectProxy, com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxyInterface {

    /**
     * Holds the column key of each of the twelve persisted ItemDataModel columns, resolved by name
     * from the schema of the open Realm file. Every accessor and static helper addresses columns
     * only through these keys, never by name.
     */
    static final class ItemDataModelColumnInfo extends ColumnInfo {
        /**
         * Each key is the opaque long returned by addColumnDetails for the column of the same
         * name. Code must not assume any numeric order or spacing among them.
         */
        long itemNameColKey;
        long itemDescriptionColKey;
        long itemPriceColKey;
        long numberOfItemsColKey;
        long syncedColKey;
        long colorSelecedColKey;
        long barcodeNumberColKey;
        long merchantNumberColKey;
        long c_message_typeColKey;
        long c_message_categoryColKey;
        long itemNumberColKey;
        long itemCategoryColKey;

        /**
         * super(12) sizes the info for the twelve columns added below, so a new model field needs
         * both a larger count and a matching addColumnDetails line. The name is passed twice
         * because the Java field name and the stored column name are the same for every field
         * here.
         */
        ItemDataModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ItemDataModel");
            this.itemNameColKey = addColumnDetails("itemName", "itemName", objectSchemaInfo);
            this.itemDescriptionColKey = addColumnDetails("itemDescription", "itemDescription", objectSchemaInfo);
            this.itemPriceColKey = addColumnDetails("itemPrice", "itemPrice", objectSchemaInfo);
            this.numberOfItemsColKey = addColumnDetails("numberOfItems", "numberOfItems", objectSchemaInfo);
            this.syncedColKey = addColumnDetails("synced", "synced", objectSchemaInfo);
            this.colorSelecedColKey = addColumnDetails("colorSeleced", "colorSeleced", objectSchemaInfo);
            this.barcodeNumberColKey = addColumnDetails("barcodeNumber", "barcodeNumber", objectSchemaInfo);
            this.merchantNumberColKey = addColumnDetails("merchantNumber", "merchantNumber", objectSchemaInfo);
            this.c_message_typeColKey = addColumnDetails("c_message_type", "c_message_type", objectSchemaInfo);
            this.c_message_categoryColKey = addColumnDetails("c_message_category", "c_message_category", objectSchemaInfo);
            this.itemNumberColKey = addColumnDetails("itemNumber", "itemNumber", objectSchemaInfo);
            this.itemCategoryColKey = addColumnDetails("itemCategory", "itemCategory", objectSchemaInfo);
        }

        /**
         * The base class copies its own state, then copy(src, this) transfers the twelve keys, so
         * src must really be an ItemDataModelColumnInfo.
         */
        ItemDataModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ItemDataModelColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ItemDataModelColumnInfo src = (ItemDataModelColumnInfo) rawSrc;
            final ItemDataModelColumnInfo dst = (ItemDataModelColumnInfo) rawDst;
            dst.itemNameColKey = src.itemNameColKey;
            dst.itemDescriptionColKey = src.itemDescriptionColKey;
            dst.itemPriceColKey = src.itemPriceColKey;
            dst.numberOfItemsColKey = src.numberOfItemsColKey;
            dst.syncedColKey = src.syncedColKey;
            dst.colorSelecedColKey = src.colorSelecedColKey;
            dst.barcodeNumberColKey = src.barcodeNumberColKey;
            dst.merchantNumberColKey = src.merchantNumberColKey;
            dst.c_message_typeColKey = src.c_message_typeColKey;
            dst.c_message_categoryColKey = src.c_message_categoryColKey;
            dst.itemNumberColKey = src.itemNumberColKey;
            dst.itemCategoryColKey = src.itemCategoryColKey;
        }
    }

    /**
     * Built once when the class loads and describes the schema this proxy expects;
     * getExpectedObjectSchemaInfo always hands out this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the thread's object context and null until then. Any
     * accessor called before that would dereference null.
     */
    private ItemDataModelColumnInfo columnInfo;
    /**
     * Ties this proxy to its Realm and Row. It also carries the acceptDefaultValue flag and the
     * construction state that every setter consults before writing.
     */
    private ProxyState<ItemDataModel> proxyState;

    /**
     * proxyState must already be set when this body runs, which means realm$injectObjectContext
     * has read a filled BaseRealm.objectContext. The callers in this class always fill the context
     * before the new expression and clear it after. Once construction is marked finished, the
     * setters stop taking their isUnderConstruction branch and write through the checked row path.
     */
    com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // Reads the thread-local context that the caller filled on this same thread, for example
        // newProxyInstance. The column info there must be the ItemDataModel one, or the cast
        // fails.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ItemDataModelColumnInfo) context.getColumnInfo();

        this.proxyState = new ProxyState<ItemDataModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setters called during construction reach the row.
        // excludeFields is stored along with the rest of the context.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$itemName() {
        proxyState.getRealm$realm().checkIfValid();
        // The cast is a no-op on a String result; the warning suppression above only silences it.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.itemNameColKey);
    }

    /**
     * While the proxy is still being built, the value is written only when acceptDefaultValue is
     * set, and it goes straight through the Table with the trailing true marking it as a default.
     * Otherwise the write is dropped, so values assigned during the model's own initialization do
     * not overwrite the row.
     */
    public void realmSet$itemName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // null must go through setNull, because setString is never handed a null here.
            if (value == null) {
                row.getTable().setNull(columnInfo.itemNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.itemNameColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction, every write first checks that the Realm is open and on the owning
        // thread, then writes through the Row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.itemNameColKey);
            return;
        }
        // Replaces any earlier value. An empty string is stored as empty and is distinct from
        // null.
        proxyState.getRow$realm().setString(columnInfo.itemNameColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$itemDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.itemDescriptionColKey);
    }

    /**
     * Same two-phase rule as realmSet$itemName: during construction, defaults are written only
     * when accepted; afterwards, writes are checked; null is stored as a real null.
     */
    public void realmSet$itemDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.itemDescriptionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.itemDescriptionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.itemDescriptionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.itemDescriptionColKey, value);
    }

    /**
     * itemPrice is a required double column, so the row never holds null and the value is returned
     * unboxed.
     */
    public double realmGet$itemPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.itemPriceColKey);
    }

    /**
     * A primitive double cannot be null, so there is no null branch. During construction the value
     * still lands only if acceptDefaultValue is set.
     */
    public void realmSet$itemPrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The trailing true marks this as a default-value write, unlike the plain setDouble
            // used after construction.
            row.getTable().setDouble(columnInfo.itemPriceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.itemPriceColKey, value);
    }

    /**
     * numberOfItems is a required INTEGER column read as a 64-bit long, so counts beyond the int
     * range survive a round trip unchanged.
     */
    public long realmGet$numberOfItems() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.numberOfItemsColKey);
    }

    /**
     * Stores the long as given. Like the other primitive setters, it has no null path.
     */
    public void realmSet$numberOfItems(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.numberOfItemsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.numberOfItemsColKey, value);
    }

    /**
     * synced is a required BOOLEAN column, so the getter always yields true or false and never
     * null.
     */
    public boolean realmGet$synced() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.syncedColKey);
    }

    /**
     * Writes synced. During construction the write is skipped unless defaults are accepted, so a
     * value set while the model object is being initialized does not reach the row on its own.
     */
    public void realmSet$synced(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.syncedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.syncedColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$colorSeleced() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.colorSelecedColKey);
    }

    /**
     * Follows the nullable-string pattern: null clears the column rather than storing an empty
     * string.
     */
    public void realmSet$colorSeleced(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.colorSelecedColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.colorSelecedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.colorSelecedColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.colorSelecedColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$barcodeNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.barcodeNumberColKey);
    }

    /**
     * Same nullable-string write path. Unlike itemNumber, this column may be changed at any time
     * after creation.
     */
    public void realmSet$barcodeNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.barcodeNumberColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.barcodeNumberColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.barcodeNumberColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.barcodeNumberColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$merchantNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.merchantNumberColKey);
    }

    /**
     * Writes or clears merchantNumber using the shared two-phase setter rule.
     */
    public void realmSet$merchantNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.merchantNumberColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.merchantNumberColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.merchantNumberColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.merchantNumberColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$c_message_type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.c_message_typeColKey);
    }

    /**
     * Writes or clears c_message_type. Before construction finishes, the value is kept only when
     * defaults are accepted.
     */
    public void realmSet$c_message_type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.c_message_typeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.c_message_typeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.c_message_typeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.c_message_typeColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$c_message_category() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.c_message_categoryColKey);
    }

    /**
     * Writes or clears c_message_category under the same rules as the other nullable string
     * setters.
     */
    public void realmSet$c_message_category(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.c_message_categoryColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.c_message_categoryColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.c_message_categoryColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.c_message_categoryColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$itemNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.itemNumberColKey);
    }

    /**
     * During construction the call is ignored regardless of acceptDefaultValue, because the key is
     * fixed when the row is created. Any later call checks validity and then always throws
     * RealmException. The key can only be supplied at creation, through createObjectInternal,
     * OsObjectBuilder or createRowWithPrimaryKey.
     */
    public void realmSet$itemNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field if defined, should not be applied on the
            // underlying RealmObject since the user has not modified it.
            return;
        }

        // This is a primary key field, don't allow to change its value once the object exists.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'itemNumber' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$itemCategory() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.itemCategoryColKey);
    }

    /**
     * Writes or clears itemCategory using the shared two-phase setter rule.
     */
    public void realmSet$itemCategory(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.itemCategoryColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.itemCategoryColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.itemCategoryColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.itemCategoryColKey, value);
    }

    /**
     * The flags after the type are primary key, indexed and required. Only itemNumber is the
     * primary key, no column is indexed, and only itemPrice, numberOfItems and synced are
     * required. The 12 given to the Builder must equal the number of properties added below, and
     * the 0 means there are no computed properties.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ItemDataModel", false, 12, 0);
        builder.addPersistedProperty("itemName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("itemDescription", RealmFieldType.STRING, false, false, false);
        // Required numeric and boolean columns match the primitive getters, which have no null
        // case.
        builder.addPersistedProperty("itemPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("numberOfItems", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("synced", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("colorSeleced", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("barcodeNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("merchantNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("c_message_type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("c_message_category", RealmFieldType.STRING, false, false, false);
        // The key is a nullable string, which is why every key lookup in this class has a
        // findFirstNull branch.
        builder.addPersistedProperty("itemNumber", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("itemCategory", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built at class load, never a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys against the given live schema; the static helpers receive the
     * result as their columnInfo.
     */
    public static ItemDataModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ItemDataModelColumnInfo(schemaInfo);
    }

    /**
     * Table name used in the schema, identical to INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "ItemDataModel";
    }

    /**
     * Exposes the internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ItemDataModel";
    }

    /**
     * With update set, an existing row whose itemNumber equals the JSON key is reused; otherwise a
     * new object is created with that key. Only keys present in the JSON are written. For example,
     * {"itemNumber":"A1","itemPrice":2.5} with update true and an existing row A1 changes only
     * itemPrice and leaves the other ten columns as they were.
     */
    public static ItemDataModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // No fields are excluded when a new object is created below.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(ItemDataModel.class);
            // Column keys come from the live schema so the key column matches the open file.
            ItemDataModelColumnInfo columnInfo = (ItemDataModelColumnInfo) realm.getSchema().getColumnInfo(ItemDataModel.class);
            long pkColumnKey = columnInfo.itemNumberColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json reports an absent key as null too, so with update set, a JSON without
            // itemNumber looks up the row whose key is null.
            if (json.isNull("itemNumber")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("itemNumber"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy is bound to the found row through the thread-local context. The
                // finally block clears it even if construction throws, so a later proxy on this
                // thread never picks up this row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ItemDataModel.class), false, Collections.<String> emptyList());
                    obj = new com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. A new row is created with the key taken
        // from the JSON, and the argument true lets default values be written while the object is
        // built.
        if (obj == null) {
            if (json.has("itemNumber")) {
                if (json.isNull("itemNumber")) {
                    obj = (com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxy) realm.createObjectInternal(ItemDataModel.class, null, true, excludeFields);
                } else {
                    obj = (com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxy) realm.createObjectInternal(ItemDataModel.class, json.getString("itemNumber"), true, excludeFields);
                }
            } else {
                // The key cannot be set afterwards, so a missing key is rejected before any other
                // field is written.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'itemNumber'.");
            }
        }

        // From here every present field is written through the proxy setters. itemNumber is left
        // out because it was fixed when the row was found or created.
        final com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxyInterface objProxy = (com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxyInterface) obj;
        // has() is checked first so that an absent key leaves the column untouched, while an
        // explicit JSON null clears it.
        if (json.has("itemName")) {
            if (json.isNull("itemName")) {
                objProxy.realmSet$itemName(null);
            } else {
                objProxy.realmSet$itemName((String) json.getString("itemName"));
            }
        }
        if (json.has("itemDescription")) {
            if (json.isNull("itemDescription")) {
                objProxy.realmSet$itemDescription(null);
            } else {
                objProxy.realmSet$itemDescription((String) json.getString("itemDescription"));
            }
        }
        // A JSON null for a required primitive column is rejected. By this point the object
        // already exists and the earlier fields have been written.
        if (json.has("itemPrice")) {
            if (json.isNull("itemPrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'itemPrice' to null.");
            } else {
                // getDouble also accepts a numeric string such as "2.5" and throws JSONException
                // for anything it cannot convert.
                objProxy.realmSet$itemPrice((double) json.getDouble("itemPrice"));
            }
        }
        if (json.has("numberOfItems")) {
            if (json.isNull("numberOfItems")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'numberOfItems' to null.");
            } else {
                // getLong drops a fractional part, so 3.9 is stored as 3.
                objProxy.realmSet$numberOfItems((long) json.getLong("numberOfItems"));
            }
        }
        if (json.has("synced")) {
            if (json.isNull("synced")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'synced' to null.");
            } else {
                // getBoolean accepts true or false, or the strings "true" and "false" in any
                // letter case; other values throw JSONException.
                objProxy.realmSet$synced((boolean) json.getBoolean("synced"));
            }
        }
        if (json.has("colorSeleced")) {
            if (json.isNull("colorSeleced")) {
                objProxy.realmSet$colorSeleced(null);
            } else {
                objProxy.realmSet$colorSeleced((String) json.getString("colorSeleced"));
            }
        }
        if (json.has("barcodeNumber")) {
            if (json.isNull("barcodeNumber")) {
                objProxy.realmSet$barcodeNumber(null);
            } else {
                objProxy.realmSet$barcodeNumber((String) json.getString("barcodeNumber"));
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
        if (json.has("itemCategory")) {
            if (json.isNull("itemCategory")) {
                objProxy.realmSet$itemCategory(null);
            } else {
                objProxy.realmSet$itemCategory((String) json.getString("itemCategory"));
            }
        }
        // Returns the managed proxy, bound either to the matched row or to the newly created one.
        return obj;
    }

    @SuppressWarnings("cast")
    public static ItemDataModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object starts unmanaged, so the setters below act on it directly and the primary key
        // may still be assigned.
        ItemDataModel obj = new ItemDataModel();
        final com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxyInterface objProxy = (com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxyInterface) obj;
        reader.beginObject();
        boolean hasItemNumber = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("itemName")) {
                // peek chooses between reading the value and consuming a null token. The token
                // must be consumed either way, or the following nextName would fail.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$itemName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$itemName(null);
                }
            } else if (name.equals("itemDescription")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$itemDescription((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$itemDescription(null);
                }
            } else if (name.equals("itemPrice")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$itemPrice((double) reader.nextDouble());
                } else {
                    // The null is consumed before throwing so the reader is positioned past it,
                    // but parsing stops at this point.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'itemPrice' to null.");
                }
            } else if (name.equals("numberOfItems")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextLong rejects a number with a fractional part instead of truncating it,
                    // unlike the JSONObject path.
                    objProxy.realmSet$numberOfItems((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'numberOfItems' to null.");
                }
            } else if (name.equals("synced")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$synced((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'synced' to null.");
                }
            } else if (name.equals("colorSeleced")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$colorSeleced((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$colorSeleced(null);
                }
            } else if (name.equals("barcodeNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$barcodeNumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$barcodeNumber(null);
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
            } else if (name.equals("itemNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$itemNumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$itemNumber(null);
                }
                // The key counts as seen even when its value was null, because null is a legal key
                // value.
                hasItemNumber = true;
            } else if (name.equals("itemCategory")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$itemCategory((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$itemCategory(null);
                }
            } else {
                // Any unrecognized name is skipped together with its whole value, including nested
                // objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so a missing key is reported once the full object has been
        // read.
        if (!hasItemNumber) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'itemNumber'.");
        }
        // copyToRealm turns the unmanaged object into a managed one, and that managed object is
        // returned instead of obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy using this Realm's column info. The context is filled
     * only for the constructor and cleared right after, so no later construction on this thread
     * sees this row.
     */
    static com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ItemDataModel.class), false, Collections.<String>emptyList());
        io.realm.com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxy obj = new io.realm.com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is already a live, non-frozen proxy of a Realm at the same
     * path, and rejects objects that belong to another thread. Otherwise it either updates the row
     * with the same itemNumber or copies the object into a new row. The cache maps each source
     * object to its managed counterpart, so a source reached twice in one operation yields a
     * single row.
     */
    public static ItemDataModel copyOrUpdate(Realm realm, ItemDataModelColumnInfo columnInfo, ItemDataModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // A live proxy may only be read on its own thread, so it is rejected before any of
                // its getters run.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object is already managed here, so no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already handled earlier in this operation is returned as its cached managed
        // object instead of being processed again.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ItemDataModel) cachedRealmObject;
        }

        io.realm.com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxy realmObject = null;
        if (update) {
            Table table = realm.getTable(ItemDataModel.class);
            long pkColumnKey = columnInfo.itemNumberColKey;
            String value = ((com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxyInterface) object).realmGet$itemNumber();
            long rowIndex = Table.NO_MATCH;
            // A null key is matched with findFirstNull, and a string key is matched exactly.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxy();
                    // Cached before update runs, so the source maps to this row from now on.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row has this key, so the object is created as new. For example, update true
                // with key "B7" absent from the table ends in copy.
                update = false;
            }
        }

        // update stays true only when a matching row was found and realmObject is bound to it.
        if (update) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Builds a complete new row from all twelve values of the source in one OsObjectBuilder pass
     * and wraps it in a proxy. A cached source is returned as is, without building anything.
     */
    public static ItemDataModel copy(Realm realm, ItemDataModelColumnInfo columnInfo, ItemDataModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ItemDataModel) cachedRealmObject;
        }

        com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxyInterface realmObjectSource = (com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxyInterface) newObject;

        Table table = realm.getTable(ItemDataModel.class);
        // The builder collects column values and writes them all at once when createNewObject
        // runs. The flags are handed to it unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.itemNameColKey, realmObjectSource.realmGet$itemName());
        builder.addString(columnInfo.itemDescriptionColKey, realmObjectSource.realmGet$itemDescription());
        // Primitive values are passed as read, so an unmanaged source with an unset price
        // contributes the Java default for double.
        builder.addDouble(columnInfo.itemPriceColKey, realmObjectSource.realmGet$itemPrice());
        builder.addInteger(columnInfo.numberOfItemsColKey, realmObjectSource.realmGet$numberOfItems());
        builder.addBoolean(columnInfo.syncedColKey, realmObjectSource.realmGet$synced());
        builder.addString(columnInfo.colorSelecedColKey, realmObjectSource.realmGet$colorSeleced());
        builder.addString(columnInfo.barcodeNumberColKey, realmObjectSource.realmGet$barcodeNumber());
        builder.addString(columnInfo.merchantNumberColKey, realmObjectSource.realmGet$merchantNumber());
        builder.addString(columnInfo.c_message_typeColKey, realmObjectSource.realmGet$c_message_type());
        builder.addString(columnInfo.c_message_categoryColKey, realmObjectSource.realmGet$c_message_category());
        builder.addString(columnInfo.itemNumberColKey, realmObjectSource.realmGet$itemNumber());
        builder.addString(columnInfo.itemCategoryColKey, realmObjectSource.realmGet$itemCategory());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // The proxy is made after the row exists, so its constructor binds to the finished row.
        io.realm.com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching by source lets any later reference to the same source in this operation reuse
        // this copy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes the object straight into the table through native calls without making a proxy, and
     * returns the object key of the row. An object already managed by a Realm at this path is not
     * written again; its existing key is returned. A row that already has the same itemNumber is
     * passed to Table.throwDuplicatePrimaryKeyException rather than overwritten.
     */
    public static long insert(Realm realm, ItemDataModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ItemDataModel.class);
        // The native table pointer is fetched once and reused for every field write below.
        long tableNativePtr = table.getNativePtr();
        ItemDataModelColumnInfo columnInfo = (ItemDataModelColumnInfo) realm.getSchema().getColumnInfo(ItemDataModel.class);
        long pkColumnKey = columnInfo.itemNumberColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxyInterface) object).realmGet$itemNumber();
        if (primaryKeyValue == null) {
            // A null key is looked up as null, and a string key by exact match, mirroring the
            // nullable key column.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A fresh row is created with only its key set; the other columns are filled below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is recorded before the fields are written, so the caller's map knows this row
        // for any later reference to the same object.
        cache.put(object, rowIndex);
        String realmGet$itemName = ((com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxyInterface) object).realmGet$itemName();
        // Null strings are simply not written, because the freshly created row holds no earlier
        // value to clear. The trailing false marks these as ordinary writes, not defaults.
        if (realmGet$itemName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemNameColKey, rowIndex, realmGet$itemName, false);
        }
        String realmGet$itemDescription = ((com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxyInterface) object).realmGet$itemDescription();
        if (realmGet$itemDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemDescriptionColKey, rowIndex, realmGet$itemDescription, false);
        }
        // Primitive columns are always written, because they cannot hold null.
        Table.nativeSetDouble(tableNativePtr, columnInfo.itemPriceColKey, rowIndex, ((com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxyInterface) object).realmGet$itemPrice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.numberOfItemsColKey, rowIndex, ((com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxyInterface) object).realmGet$numberOfItems(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.syncedColKey, rowIndex, ((com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxyInterface) object).realmGet$synced(), false);
        String realmGet$colorSeleced = ((com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxyInterface) object).realmGet$colorSeleced();
        if (realmGet$colorSeleced != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colorSelecedColKey, rowIndex, realmGet$colorSeleced, false);
        }
        String realmGet$barcodeNumber = ((com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxyInterface) object).realmGet$barcodeNumber();
        if (realmGet$barcodeNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.barcodeNumberColKey, rowIndex, realmGet$barcodeNumber, false);
        }
        String realmGet$merchantNumber = ((com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxyInterface) object).realmGet$merchantNumber();
        if (realmGet$merchantNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.merchantNumberColKey, rowIndex, realmGet$merchantNumber, false);
        }
        String realmGet$c_message_type = ((com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxyInterface) object).realmGet$c_message_type();
        if (realmGet$c_message_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c_message_typeColKey, rowIndex, realmGet$c_message_type, false);
        }
        String realmGet$c_message_category = ((com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxyInterface) object).realmGet$c_message_category();
        if (realmGet$c_message_category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c_message_categoryColKey, rowIndex, realmGet$c_message_category, false);
        }
        String realmGet$itemCategory = ((com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxyInterface) object).realmGet$itemCategory();
        if (realmGet$itemCategory != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemCategoryColKey, rowIndex, realmGet$itemCategory, false);
        }
        // Returns the key of the row just created and filled.
        return rowIndex;
    }

    /**
     * Applies the single insert to each object from the iterator. The table, column info and key
     * column are fetched once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ItemDataModel.class);
        long tableNativePtr = table.getNativePtr();
        ItemDataModelColumnInfo columnInfo = (ItemDataModelColumnInfo) realm.getSchema().getColumnInfo(ItemDataModel.class);
        long pkColumnKey = columnInfo.itemNumberColKey;
        ItemDataModel object = null;
        while (objects.hasNext()) {
            object = (ItemDataModel) objects.next();
            // An object already in the cache was written earlier in this batch or by an enclosing
            // call, and is skipped, so a source listed twice produces one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy)object;
                // For managed objects of this Realm, only their existing key is recorded and no
                // row is written.
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = ((com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxyInterface) object).realmGet$itemNumber();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // An itemNumber that is already present is a duplicate, including one written
                // earlier in this same batch from a different object.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Recorded before the field writes, as in the single insert.
            cache.put(object, rowIndex);
            String realmGet$itemName = ((com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxyInterface) object).realmGet$itemName();
            if (realmGet$itemName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemNameColKey, rowIndex, realmGet$itemName, false);
            }
            String realmGet$itemDescription = ((com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxyInterface) object).realmGet$itemDescription();
            if (realmGet$itemDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemDescriptionColKey, rowIndex, realmGet$itemDescription, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.itemPriceColKey, rowIndex, ((com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxyInterface) object).realmGet$itemPrice(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.numberOfItemsColKey, rowIndex, ((com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxyInterface) object).realmGet$numberOfItems(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.syncedColKey, rowIndex, ((com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxyInterface) object).realmGet$synced(), false);
            String realmGet$colorSeleced = ((com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxyInterface) object).realmGet$colorSeleced();
            if (realmGet$colorSeleced != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.colorSelecedColKey, rowIndex, realmGet$colorSeleced, false);
            }
            String realmGet$barcodeNumber = ((com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxyInterface) object).realmGet$barcodeNumber();
            if (realmGet$barcodeNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.barcodeNumberColKey, rowIndex, realmGet$barcodeNumber, false);
            }
            String realmGet$merchantNumber = ((com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxyInterface) object).realmGet$merchantNumber();
            if (realmGet$merchantNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.merchantNumberColKey, rowIndex, realmGet$merchantNumber, false);
            }
            String realmGet$c_message_type = ((com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxyInterface) object).realmGet$c_message_type();
            if (realmGet$c_message_type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.c_message_typeColKey, rowIndex, realmGet$c_message_type, false);
            }
            String realmGet$c_message_category = ((com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxyInterface) object).realmGet$c_message_category();
            if (realmGet$c_message_category != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.c_message_categoryColKey, rowIndex, realmGet$c_message_category, false);
            }
            String realmGet$itemCategory = ((com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxyInterface) object).realmGet$itemCategory();
            if (realmGet$itemCategory != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemCategoryColKey, rowIndex, realmGet$itemCategory, false);
            }
        }
    }

    /**
     * Like insert, except that a row already holding the same itemNumber is reused and overwritten
     * instead of being treated as a duplicate. Because that row may hold earlier values, a null
     * string writes an explicit null. For example, an item whose itemDescription is now null
     * clears the old description instead of keeping it.
     */
    public static long insertOrUpdate(Realm realm, ItemDataModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // Unlike the batch version, this looks up the table and column info on every call.
        Table table = realm.getTable(ItemDataModel.class);
        long tableNativePtr = table.getNativePtr();
        ItemDataModelColumnInfo columnInfo = (ItemDataModelColumnInfo) realm.getSchema().getColumnInfo(ItemDataModel.class);
        long pkColumnKey = columnInfo.itemNumberColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxyInterface) object).realmGet$itemNumber();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A new row is created only when no row has this key; otherwise rowIndex already points at
        // the row to overwrite.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$itemName = ((com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxyInterface) object).realmGet$itemName();
        if (realmGet$itemName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemNameColKey, rowIndex, realmGet$itemName, false);
        } else {
            // An explicit null clears any value left from the row's previous contents.
            Table.nativeSetNull(tableNativePtr, columnInfo.itemNameColKey, rowIndex, false);
        }
        String realmGet$itemDescription = ((com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxyInterface) object).realmGet$itemDescription();
        if (realmGet$itemDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemDescriptionColKey, rowIndex, realmGet$itemDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemDescriptionColKey, rowIndex, false);
        }
        // Required primitive columns are overwritten unconditionally, whether the row is new or
        // reused.
        Table.nativeSetDouble(tableNativePtr, columnInfo.itemPriceColKey, rowIndex, ((com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxyInterface) object).realmGet$itemPrice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.numberOfItemsColKey, rowIndex, ((com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxyInterface) object).realmGet$numberOfItems(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.syncedColKey, rowIndex, ((com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxyInterface) object).realmGet$synced(), false);
        String realmGet$colorSeleced = ((com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxyInterface) object).realmGet$colorSeleced();
        if (realmGet$colorSeleced != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colorSelecedColKey, rowIndex, realmGet$colorSeleced, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.colorSelecedColKey, rowIndex, false);
        }
        String realmGet$barcodeNumber = ((com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxyInterface) object).realmGet$barcodeNumber();
        if (realmGet$barcodeNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.barcodeNumberColKey, rowIndex, realmGet$barcodeNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.barcodeNumberColKey, rowIndex, false);
        }
        String realmGet$merchantNumber = ((com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxyInterface) object).realmGet$merchantNumber();
        if (realmGet$merchantNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.merchantNumberColKey, rowIndex, realmGet$merchantNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.merchantNumberColKey, rowIndex, false);
        }
        String realmGet$c_message_type = ((com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxyInterface) object).realmGet$c_message_type();
        if (realmGet$c_message_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c_message_typeColKey, rowIndex, realmGet$c_message_type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c_message_typeColKey, rowIndex, false);
        }
        String realmGet$c_message_category = ((com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxyInterface) object).realmGet$c_message_category();
        if (realmGet$c_message_category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c_message_categoryColKey, rowIndex, realmGet$c_message_category, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.c_message_categoryColKey, rowIndex, false);
        }
        String realmGet$itemCategory = ((com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxyInterface) object).realmGet$itemCategory();
        if (realmGet$itemCategory != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemCategoryColKey, rowIndex, realmGet$itemCategory, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemCategoryColKey, rowIndex, false);
        }
        // Returns the key of the row written, whether it was new or reused.
        return rowIndex;
    }

    /**
     * Applies insertOrUpdate to each object from the iterator. A later object with the same
     * itemNumber as an earlier one in the batch overwrites that row, so the last one wins.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ItemDataModel.class);
        long tableNativePtr = table.getNativePtr();
        ItemDataModelColumnInfo columnInfo = (ItemDataModelColumnInfo) realm.getSchema().getColumnInfo(ItemDataModel.class);
        long pkColumnKey = columnInfo.itemNumberColKey;
        ItemDataModel object = null;
        while (objects.hasNext()) {
            object = (ItemDataModel) objects.next();
            // Objects already handled are skipped by identity in the cache.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy)object;
                // Objects already managed by this Realm only have their key recorded; their row is
                // not rewritten.
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = ((com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxyInterface) object).realmGet$itemNumber();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                // The key column is filled at creation; the remaining columns are written below in
                // either case.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$itemName = ((com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxyInterface) object).realmGet$itemName();
            if (realmGet$itemName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemNameColKey, rowIndex, realmGet$itemName, false);
            } else {
                // Clears a previous value when the row was reused and the new itemName is null.
                Table.nativeSetNull(tableNativePtr, columnInfo.itemNameColKey, rowIndex, false);
            }
            String realmGet$itemDescription = ((com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxyInterface) object).realmGet$itemDescription();
            if (realmGet$itemDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemDescriptionColKey, rowIndex, realmGet$itemDescription, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.itemDescriptionColKey, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.itemPriceColKey, rowIndex, ((com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxyInterface) object).realmGet$itemPrice(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.numberOfItemsColKey, rowIndex, ((com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxyInterface) object).realmGet$numberOfItems(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.syncedColKey, rowIndex, ((com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxyInterface) object).realmGet$synced(), false);
            String realmGet$colorSeleced = ((com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxyInterface) object).realmGet$colorSeleced();
            if (realmGet$colorSeleced != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.colorSelecedColKey, rowIndex, realmGet$colorSeleced, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.colorSelecedColKey, rowIndex, false);
            }
            String realmGet$barcodeNumber = ((com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxyInterface) object).realmGet$barcodeNumber();
            if (realmGet$barcodeNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.barcodeNumberColKey, rowIndex, realmGet$barcodeNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.barcodeNumberColKey, rowIndex, false);
            }
            String realmGet$merchantNumber = ((com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxyInterface) object).realmGet$merchantNumber();
            if (realmGet$merchantNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.merchantNumberColKey, rowIndex, realmGet$merchantNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.merchantNumberColKey, rowIndex, false);
            }
            String realmGet$c_message_type = ((com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxyInterface) object).realmGet$c_message_type();
            if (realmGet$c_message_type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.c_message_typeColKey, rowIndex, realmGet$c_message_type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.c_message_typeColKey, rowIndex, false);
            }
            String realmGet$c_message_category = ((com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxyInterface) object).realmGet$c_message_category();
            if (realmGet$c_message_category != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.c_message_categoryColKey, rowIndex, realmGet$c_message_category, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.c_message_categoryColKey, rowIndex, false);
            }
            String realmGet$itemCategory = ((com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxyInterface) object).realmGet$itemCategory();
            if (realmGet$itemCategory != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemCategoryColKey, rowIndex, realmGet$itemCategory, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.itemCategoryColKey, rowIndex, false);
            }
        }
    }

    /**
     * Copies a managed object's twelve values into a plain ItemDataModel that no longer reads from
     * the Realm. Returns null for a null source, or when currentDepth exceeds maxDepth; for
     * example, currentDepth 3 with maxDepth 2 yields null. The cache, keyed by source, keeps one
     * copy per source and records the shallowest depth at which it was seen.
     */
    public static ItemDataModel createDetachedCopy(ItemDataModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ItemDataModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ItemDataModel();
            // Registered before the fields are filled, so a repeated visit to the same source
            // finds this copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: a copy cached at minDepth 1 and met again at depth 2 is returned as is.
                // If it is met at depth 0 instead, it is refilled below and minDepth becomes 0.
                return (ItemDataModel) cachedObject.object;
            }
            unmanagedObject = (ItemDataModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxyInterface unmanagedCopy = (com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxyInterface) unmanagedObject;
        com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxyInterface realmSource = (com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxyInterface) realmObject;
        // Every value, including itemNumber, is copied. The schema has no link columns, so depth
        // only matters for the check at the top.
        unmanagedCopy.realmSet$itemName(realmSource.realmGet$itemName());
        unmanagedCopy.realmSet$itemDescription(realmSource.realmGet$itemDescription());
        unmanagedCopy.realmSet$itemPrice(realmSource.realmGet$itemPrice());
        unmanagedCopy.realmSet$numberOfItems(realmSource.realmGet$numberOfItems());
        unmanagedCopy.realmSet$synced(realmSource.realmGet$synced());
        unmanagedCopy.realmSet$colorSeleced(realmSource.realmGet$colorSeleced());
        unmanagedCopy.realmSet$barcodeNumber(realmSource.realmGet$barcodeNumber());
        unmanagedCopy.realmSet$merchantNumber(realmSource.realmGet$merchantNumber());
        unmanagedCopy.realmSet$c_message_type(realmSource.realmGet$c_message_type());
        unmanagedCopy.realmSet$c_message_category(realmSource.realmGet$c_message_category());
        unmanagedCopy.realmSet$itemNumber(realmSource.realmGet$itemNumber());
        unmanagedCopy.realmSet$itemCategory(realmSource.realmGet$itemCategory());
        return unmanagedObject;
    }

    /**
     * Overwrites every column of the already managed realmObject with the values of newObject in
     * one builder pass, and returns realmObject. itemNumber is written too, but with the same
     * value that was used to find the row, so the key does not change.
     */
    static ItemDataModel update(Realm realm, ItemDataModelColumnInfo columnInfo, ItemDataModel realmObject, ItemDataModel newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxyInterface realmObjectTarget = (com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxyInterface) realmObject;
        com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxyInterface realmObjectSource = (com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxyInterface) newObject;
        Table table = realm.getTable(ItemDataModel.class);
        // The flags are passed through to the builder along with the table.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.itemNameColKey, realmObjectSource.realmGet$itemName());
        builder.addString(columnInfo.itemDescriptionColKey, realmObjectSource.realmGet$itemDescription());
        builder.addDouble(columnInfo.itemPriceColKey, realmObjectSource.realmGet$itemPrice());
        builder.addInteger(columnInfo.numberOfItemsColKey, realmObjectSource.realmGet$numberOfItems());
        builder.addBoolean(columnInfo.syncedColKey, realmObjectSource.realmGet$synced());
        builder.addString(columnInfo.colorSelecedColKey, realmObjectSource.realmGet$colorSeleced());
        builder.addString(columnInfo.barcodeNumberColKey, realmObjectSource.realmGet$barcodeNumber());
        builder.addString(columnInfo.merchantNumberColKey, realmObjectSource.realmGet$merchantNumber());
        builder.addString(columnInfo.c_message_typeColKey, realmObjectSource.realmGet$c_message_type());
        builder.addString(columnInfo.c_message_categoryColKey, realmObjectSource.realmGet$c_message_category());
        builder.addString(columnInfo.itemNumberColKey, realmObjectSource.realmGet$itemNumber());
        builder.addString(columnInfo.itemCategoryColKey, realmObjectSource.realmGet$itemCategory());
        // Writes the collected values into the row that already has this key, instead of creating
        // a new row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Returns "Invalid object" once the row is gone or the Realm is closed; otherwise lists
        // every column in schema order. Example output: ItemDataModel =
        // proxy[{itemName:Tea},{itemDescription:null},{itemPrice:2.5},...].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ItemDataModel = proxy[");
        stringBuilder.append("{itemName:");
        // A null string is printed as the word null. Each nullable getter runs twice, once for the
        // test and once for the value.
        stringBuilder.append(realmGet$itemName() != null ? realmGet$itemName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemDescription:");
        stringBuilder.append(realmGet$itemDescription() != null ? realmGet$itemDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemPrice:");
        // Primitive columns are appended directly, since they have no null case.
        stringBuilder.append(realmGet$itemPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numberOfItems:");
        stringBuilder.append(realmGet$numberOfItems());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{synced:");
        stringBuilder.append(realmGet$synced());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{colorSeleced:");
        stringBuilder.append(realmGet$colorSeleced() != null ? realmGet$colorSeleced() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{barcodeNumber:");
        stringBuilder.append(realmGet$barcodeNumber() != null ? realmGet$barcodeNumber() : "null");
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
        stringBuilder.append(",");
        stringBuilder.append("{itemNumber:");
        stringBuilder.append(realmGet$itemNumber() != null ? realmGet$itemNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemCategory:");
        stringBuilder.append(realmGet$itemCategory() != null ? realmGet$itemCategory() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
