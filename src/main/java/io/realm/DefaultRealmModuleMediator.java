/*
 * Routes each per-model Realm operation for a fixed set of 31 model classes to the proxy class
 * that handles that model, so Realm can treat all of them through one RealmProxyMediator. Each
 * method gets the model class from a Class argument or by unwrapping a proxy instance to its
 * superclass. It then walks an if/else chain of exact class comparisons and forwards its arguments
 * to the static method of the same name on that model's proxy. The set, the schema map and every
 * chain list the same classes, and a class missing from a chain ends in the missing-proxy
 * exception.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @see io.realm.annotations.RealmModule
 */
@io.realm.annotations.RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds the model classes this mediator serves. It is assigned once in the static block below,
     * and getModelClasses hands it out as-is. Because it is wrapped as unmodifiable, every caller
     * sees the same 31 entries and none can add or remove one. Membership here has to agree with
     * the keys of getExpectedObjectSchemaInfoMap and with the branches of every dispatch chain, or
     * a class would be advertised but then rejected when dispatched.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 31 is the number of classes added below. The set exists only as
        // a local during class initialisation. Once it is wrapped, the unmodifiable view is the
        // only path to it, so nothing can change its contents after the static block finishes.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(31);
        // The messages package comes first. These adds register the class objects of the models
        // themselves, never their proxy subclasses, because the dispatch code unwraps proxies to
        // their superclass before comparing. Insertion order carries no meaning: a HashSet does
        // not keep it, and every lookup is by equality.
        modelClasses.add(com.elbetec.merchant.model.messages.ChatMessageModel.class);
        modelClasses.add(com.elbetec.merchant.model.messages.CommunityModel.class);
        modelClasses.add(com.elbetec.merchant.model.messages.GeneralMessageModel.class);
        modelClasses.add(com.elbetec.merchant.model.messages.GMUnreadCountModel.class);
        modelClasses.add(com.elbetec.merchant.model.messages.ChatPersonModel.class);
        // Models from the dbrealm package follow. A set holds each class only once, so adding the
        // same class twice would be silently absorbed rather than raise an error, and the set
        // would end up with fewer entries than the capacity hint.
        modelClasses.add(com.elbetec.merchant.model.dbrealm.AvailableCashbackModel.class);
        modelClasses.add(com.elbetec.merchant.model.dbrealm.LevelsCountCustomerModel.class);
        modelClasses.add(com.elbetec.merchant.model.dbrealm.DeductableCashbackModel.class);
        modelClasses.add(com.elbetec.merchant.model.dbrealm.ReferredCustomerModel.class);
        modelClasses.add(com.elbetec.merchant.model.dbrealm.AgentsTreeModel.class);
        modelClasses.add(com.elbetec.merchant.model.dbrealm.ChildCountModel.class);
        modelClasses.add(com.elbetec.merchant.model.dbrealm.CommissionModel.class);
        modelClasses.add(com.elbetec.merchant.model.dbrealm.AvailableCashbackBonusModel.class);
        modelClasses.add(com.elbetec.merchant.model.dbrealm.AvailablePayoutModel.class);
        modelClasses.add(com.elbetec.merchant.model.dbrealm.LevelsCountAgentModel.class);
        modelClasses.add(com.elbetec.merchant.model.dbrealm.MerchantActivatedModel.class);
        modelClasses.add(com.elbetec.merchant.model.dbrealm.ReferredCustomerCountModel.class);
        // Two models sit one level deeper, in dbrealm.payout. Their simple names, CashBacksModel
        // and CashBackBonusModel, differ from every other entry. That matters because
        // getSimpleClassNameImpl reports only the simple name and drops the package.
        modelClasses.add(com.elbetec.merchant.model.dbrealm.payout.CashBacksModel.class);
        modelClasses.add(com.elbetec.merchant.model.dbrealm.payout.CashBackBonusModel.class);
        modelClasses.add(com.elbetec.merchant.model.dbrealm.TotalCommissionModel.class);
        modelClasses.add(com.elbetec.merchant.model.dbrealm.CustomerCountModel.class);
        modelClasses.add(com.elbetec.merchant.model.dbrealm.AvailableStockModel.class);
        // The posmodel package starts here. SaleTotal is the one class without a Model suffix. Its
        // proxy still follows the rule every proxy name here obeys: the fully qualified model name
        // with dots turned into underscores and RealmProxy appended, giving
        // ..._model_posmodel_SaleTotalRealmProxy.
        modelClasses.add(com.elbetec.merchant.model.posmodel.SaleTotal.class);
        modelClasses.add(com.elbetec.merchant.model.posmodel.ExpenseDataModel.class);
        modelClasses.add(com.elbetec.merchant.model.posmodel.ItemDataModel.class);
        modelClasses.add(com.elbetec.merchant.model.posmodel.ItemSalesModel.class);
        modelClasses.add(com.elbetec.merchant.model.posmodel.InventoryCostDataModel.class);
        // The last four classes sit directly in the model package, so their proxy names have one
        // segment fewer. For example, compare ..._model_PreferencesModelRealmProxy with
        // ..._model_dbrealm_CommissionModelRealmProxy.
        modelClasses.add(com.elbetec.merchant.model.BooleanPreferenceModel.class);
        modelClasses.add(com.elbetec.merchant.model.AgentsCustomerModel.class);
        modelClasses.add(com.elbetec.merchant.model.PreferencesModel.class);
        modelClasses.add(com.elbetec.merchant.model.TransactionHistoryModel.class);
        // Publishing the wrapped view means a call such as getModelClasses().add(x) throws
        // UnsupportedOperationException. It cannot alter the static set that every caller of
        // getModelClasses receives.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds the expected schema for each of the 31 models by asking each proxy for its own object
     * schema info and keying it by the model class. The keys are the same classes as
     * MODEL_CLASSES. A model added to the set but not here would still be advertised yet have no
     * expected schema entry.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A new HashMap is allocated on every call, so the caller owns the result and may change
        // it without affecting later calls. The 31 passed as capacity is the entry count.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(31);
        // Each put pairs the model class, not the proxy class, with the schema object from that
        // proxy's static getExpectedObjectSchemaInfo. Putting the same key twice would overwrite
        // the earlier value without complaint. A duplicated line would therefore go unnoticed,
        // while a missing one would leave a gap.
        infoMap.put(com.elbetec.merchant.model.messages.ChatMessageModel.class, com_elbetec_merchant_model_messages_ChatMessageModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elbetec.merchant.model.messages.CommunityModel.class, com_elbetec_merchant_model_messages_CommunityModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elbetec.merchant.model.messages.GeneralMessageModel.class, com_elbetec_merchant_model_messages_GeneralMessageModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elbetec.merchant.model.messages.GMUnreadCountModel.class, com_elbetec_merchant_model_messages_GMUnreadCountModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elbetec.merchant.model.messages.ChatPersonModel.class, com_elbetec_merchant_model_messages_ChatPersonModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elbetec.merchant.model.dbrealm.AvailableCashbackModel.class, com_elbetec_merchant_model_dbrealm_AvailableCashbackModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elbetec.merchant.model.dbrealm.LevelsCountCustomerModel.class, com_elbetec_merchant_model_dbrealm_LevelsCountCustomerModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elbetec.merchant.model.dbrealm.DeductableCashbackModel.class, com_elbetec_merchant_model_dbrealm_DeductableCashbackModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elbetec.merchant.model.dbrealm.ReferredCustomerModel.class, com_elbetec_merchant_model_dbrealm_ReferredCustomerModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elbetec.merchant.model.dbrealm.AgentsTreeModel.class, com_elbetec_merchant_model_dbrealm_AgentsTreeModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elbetec.merchant.model.dbrealm.ChildCountModel.class, com_elbetec_merchant_model_dbrealm_ChildCountModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elbetec.merchant.model.dbrealm.CommissionModel.class, com_elbetec_merchant_model_dbrealm_CommissionModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elbetec.merchant.model.dbrealm.AvailableCashbackBonusModel.class, com_elbetec_merchant_model_dbrealm_AvailableCashbackBonusModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elbetec.merchant.model.dbrealm.AvailablePayoutModel.class, com_elbetec_merchant_model_dbrealm_AvailablePayoutModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elbetec.merchant.model.dbrealm.LevelsCountAgentModel.class, com_elbetec_merchant_model_dbrealm_LevelsCountAgentModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elbetec.merchant.model.dbrealm.MerchantActivatedModel.class, com_elbetec_merchant_model_dbrealm_MerchantActivatedModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elbetec.merchant.model.dbrealm.ReferredCustomerCountModel.class, com_elbetec_merchant_model_dbrealm_ReferredCustomerCountModelRealmProxy.getExpectedObjectSchemaInfo());
        // The payout proxies carry the extra package segment in their names, as in
        // ..._dbrealm_payout_CashBacksModelRealmProxy. That segment is what tells them apart from
        // the dbrealm proxies one level up.
        infoMap.put(com.elbetec.merchant.model.dbrealm.payout.CashBacksModel.class, com_elbetec_merchant_model_dbrealm_payout_CashBacksModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elbetec.merchant.model.dbrealm.payout.CashBackBonusModel.class, com_elbetec_merchant_model_dbrealm_payout_CashBackBonusModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elbetec.merchant.model.dbrealm.TotalCommissionModel.class, com_elbetec_merchant_model_dbrealm_TotalCommissionModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elbetec.merchant.model.dbrealm.CustomerCountModel.class, com_elbetec_merchant_model_dbrealm_CustomerCountModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elbetec.merchant.model.dbrealm.AvailableStockModel.class, com_elbetec_merchant_model_dbrealm_AvailableStockModelRealmProxy.getExpectedObjectSchemaInfo());
        // These are the posmodel entries. As with the set, the map's iteration order has nothing
        // to do with the order of these puts.
        infoMap.put(com.elbetec.merchant.model.posmodel.SaleTotal.class, com_elbetec_merchant_model_posmodel_SaleTotalRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elbetec.merchant.model.posmodel.ExpenseDataModel.class, com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elbetec.merchant.model.posmodel.ItemDataModel.class, com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elbetec.merchant.model.posmodel.ItemSalesModel.class, com_elbetec_merchant_model_posmodel_ItemSalesModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elbetec.merchant.model.posmodel.InventoryCostDataModel.class, com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elbetec.merchant.model.BooleanPreferenceModel.class, com_elbetec_merchant_model_BooleanPreferenceModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elbetec.merchant.model.AgentsCustomerModel.class, com_elbetec_merchant_model_AgentsCustomerModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elbetec.merchant.model.PreferencesModel.class, com_elbetec_merchant_model_PreferencesModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.elbetec.merchant.model.TransactionHistoryModel.class, com_elbetec_merchant_model_TransactionHistoryModelRealmProxy.getExpectedObjectSchemaInfo());
        // Returns the mutable map directly. After the 31 puts it holds one entry per model class,
        // each value being whatever that proxy returned.
        return infoMap;
    }

    /**
     * Returns the column metadata for one model by handing the schema to that model's proxy.
     * copyOrUpdate later retrieves the object built here through realm.getSchema().getColumnInfo
     * and downcasts it to the proxy's nested ColumnInfo type. For that cast to succeed, the proxy
     * that creates the info and the proxy that consumes it must be the same one.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass from the base class runs before any comparison, so whatever it rejects never
        // reaches the chain below.
        checkClass(clazz);

        // Comparison uses equals on Class objects, which is identity, so only the exact model
        // class matches. Passing a proxy class or a subclass of a model skips every branch and
        // ends in the missing-proxy exception.
        if (clazz.equals(com.elbetec.merchant.model.messages.ChatMessageModel.class)) {
            // schemaInfo is passed through untouched. This mediator never inspects it, so any
            // checking of its contents against the model happens in the proxy.
            return com_elbetec_merchant_model_messages_ChatMessageModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.elbetec.merchant.model.messages.CommunityModel.class)) {
            return com_elbetec_merchant_model_messages_CommunityModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.elbetec.merchant.model.messages.GeneralMessageModel.class)) {
            return com_elbetec_merchant_model_messages_GeneralMessageModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.elbetec.merchant.model.messages.GMUnreadCountModel.class)) {
            return com_elbetec_merchant_model_messages_GMUnreadCountModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.elbetec.merchant.model.messages.ChatPersonModel.class)) {
            return com_elbetec_merchant_model_messages_ChatPersonModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AvailableCashbackModel.class)) {
            return com_elbetec_merchant_model_dbrealm_AvailableCashbackModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.LevelsCountCustomerModel.class)) {
            return com_elbetec_merchant_model_dbrealm_LevelsCountCustomerModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.DeductableCashbackModel.class)) {
            return com_elbetec_merchant_model_dbrealm_DeductableCashbackModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.ReferredCustomerModel.class)) {
            return com_elbetec_merchant_model_dbrealm_ReferredCustomerModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AgentsTreeModel.class)) {
            return com_elbetec_merchant_model_dbrealm_AgentsTreeModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.ChildCountModel.class)) {
            return com_elbetec_merchant_model_dbrealm_ChildCountModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.CommissionModel.class)) {
            return com_elbetec_merchant_model_dbrealm_CommissionModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AvailableCashbackBonusModel.class)) {
            return com_elbetec_merchant_model_dbrealm_AvailableCashbackBonusModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AvailablePayoutModel.class)) {
            return com_elbetec_merchant_model_dbrealm_AvailablePayoutModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.LevelsCountAgentModel.class)) {
            return com_elbetec_merchant_model_dbrealm_LevelsCountAgentModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.MerchantActivatedModel.class)) {
            return com_elbetec_merchant_model_dbrealm_MerchantActivatedModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.ReferredCustomerCountModel.class)) {
            return com_elbetec_merchant_model_dbrealm_ReferredCustomerCountModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.payout.CashBacksModel.class)) {
            // For dbrealm.payout.CashBacksModel the chain selects
            // ..._dbrealm_payout_CashBacksModelRealmProxy. The neighbouring CashBackBonusModel
            // branch compares a different Class object, so the two cannot be confused even though
            // their names share a prefix.
            return com_elbetec_merchant_model_dbrealm_payout_CashBacksModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.payout.CashBackBonusModel.class)) {
            return com_elbetec_merchant_model_dbrealm_payout_CashBackBonusModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.TotalCommissionModel.class)) {
            return com_elbetec_merchant_model_dbrealm_TotalCommissionModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.CustomerCountModel.class)) {
            return com_elbetec_merchant_model_dbrealm_CustomerCountModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AvailableStockModel.class)) {
            return com_elbetec_merchant_model_dbrealm_AvailableStockModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.elbetec.merchant.model.posmodel.SaleTotal.class)) {
            // SaleTotal's column info comes from ..._posmodel_SaleTotalRealmProxy. The chain keeps
            // the same class order as MODEL_CLASSES, which lets the two be checked against each
            // other side by side.
            return com_elbetec_merchant_model_posmodel_SaleTotalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.elbetec.merchant.model.posmodel.ExpenseDataModel.class)) {
            return com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.elbetec.merchant.model.posmodel.ItemDataModel.class)) {
            return com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.elbetec.merchant.model.posmodel.ItemSalesModel.class)) {
            return com_elbetec_merchant_model_posmodel_ItemSalesModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.elbetec.merchant.model.posmodel.InventoryCostDataModel.class)) {
            return com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.elbetec.merchant.model.BooleanPreferenceModel.class)) {
            return com_elbetec_merchant_model_BooleanPreferenceModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.elbetec.merchant.model.AgentsCustomerModel.class)) {
            return com_elbetec_merchant_model_AgentsCustomerModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.elbetec.merchant.model.PreferencesModel.class)) {
            return com_elbetec_merchant_model_PreferencesModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.elbetec.merchant.model.TransactionHistoryModel.class)) {
            return com_elbetec_merchant_model_TransactionHistoryModelRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached for any class outside the 31 listed, including a proxy class passed by
            // mistake. getMissingProxyClassException from the base class returns the exception
            // that this throw raises, so the method never returns null.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps each model class to its unqualified name by returning a string literal per branch.
     * Every literal equals the class's own simple name, and all 31 are distinct, so no two models
     * report the same name across the packages. Nothing derives the string from the class at run
     * time, so renaming a model class leaves its literal here unchanged.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // As in createColumnInfo, the base-class check comes before dispatch. The chain below has
        // no other guard on its argument.
        checkClass(clazz);

        if (clazz.equals(com.elbetec.merchant.model.messages.ChatMessageModel.class)) {
            // The returned name drops the package: ChatMessageModel from the messages package
            // reports just "ChatMessageModel".
            return "ChatMessageModel";
        } else if (clazz.equals(com.elbetec.merchant.model.messages.CommunityModel.class)) {
            return "CommunityModel";
        } else if (clazz.equals(com.elbetec.merchant.model.messages.GeneralMessageModel.class)) {
            return "GeneralMessageModel";
        } else if (clazz.equals(com.elbetec.merchant.model.messages.GMUnreadCountModel.class)) {
            return "GMUnreadCountModel";
        } else if (clazz.equals(com.elbetec.merchant.model.messages.ChatPersonModel.class)) {
            return "ChatPersonModel";
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AvailableCashbackModel.class)) {
            return "AvailableCashbackModel";
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.LevelsCountCustomerModel.class)) {
            return "LevelsCountCustomerModel";
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.DeductableCashbackModel.class)) {
            return "DeductableCashbackModel";
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.ReferredCustomerModel.class)) {
            return "ReferredCustomerModel";
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AgentsTreeModel.class)) {
            return "AgentsTreeModel";
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.ChildCountModel.class)) {
            return "ChildCountModel";
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.CommissionModel.class)) {
            return "CommissionModel";
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AvailableCashbackBonusModel.class)) {
            return "AvailableCashbackBonusModel";
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AvailablePayoutModel.class)) {
            return "AvailablePayoutModel";
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.LevelsCountAgentModel.class)) {
            return "LevelsCountAgentModel";
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.MerchantActivatedModel.class)) {
            return "MerchantActivatedModel";
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.ReferredCustomerCountModel.class)) {
            return "ReferredCustomerCountModel";
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.payout.CashBacksModel.class)) {
            // For example, dbrealm.payout.CashBacksModel yields "CashBacksModel", losing both
            // dbrealm and payout. Uniqueness therefore rests on simple names alone. A second class
            // called CashBacksModel in any package would report the same string.
            return "CashBacksModel";
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.payout.CashBackBonusModel.class)) {
            return "CashBackBonusModel";
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.TotalCommissionModel.class)) {
            return "TotalCommissionModel";
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.CustomerCountModel.class)) {
            return "CustomerCountModel";
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AvailableStockModel.class)) {
            return "AvailableStockModel";
        } else if (clazz.equals(com.elbetec.merchant.model.posmodel.SaleTotal.class)) {
            // SaleTotal reports "SaleTotal". The literal is the class name exactly, with no suffix
            // added to match the other models.
            return "SaleTotal";
        } else if (clazz.equals(com.elbetec.merchant.model.posmodel.ExpenseDataModel.class)) {
            return "ExpenseDataModel";
        } else if (clazz.equals(com.elbetec.merchant.model.posmodel.ItemDataModel.class)) {
            return "ItemDataModel";
        } else if (clazz.equals(com.elbetec.merchant.model.posmodel.ItemSalesModel.class)) {
            return "ItemSalesModel";
        } else if (clazz.equals(com.elbetec.merchant.model.posmodel.InventoryCostDataModel.class)) {
            return "InventoryCostDataModel";
        } else if (clazz.equals(com.elbetec.merchant.model.BooleanPreferenceModel.class)) {
            return "BooleanPreferenceModel";
        } else if (clazz.equals(com.elbetec.merchant.model.AgentsCustomerModel.class)) {
            return "AgentsCustomerModel";
        } else if (clazz.equals(com.elbetec.merchant.model.PreferencesModel.class)) {
            return "PreferencesModel";
        } else if (clazz.equals(com.elbetec.merchant.model.TransactionHistoryModel.class)) {
            return "TransactionHistoryModel";
        } else {
            // A class without a branch ends here with the missing-proxy exception, even if it
            // implements RealmModel. There is no fallback to getSimpleName.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates the proxy object for a model whose data lives in the given row. The arguments are
     * not passed to the proxy constructor. Instead they are parked in this thread's BaseRealm
     * object context during construction and removed afterwards, so both steps must stay inside
     * the one try/finally. baseRealm arrives as Object and is cast to BaseRealm when stored; any
     * other type fails that cast with ClassCastException before a proxy is created.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // objectContext.get() yields the context belonging to the current thread. Concurrent calls
        // on different threads therefore fill their own contexts and cannot see one another's row
        // or column info.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context is filled before checkClass, so even if the check or the chain throws,
            // the finally block clears it and the thread is left with an empty context.
            // acceptDefaultValue and excludeFields travel the same way as row and columnInfo.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Dispatch is by the exact Class object, as in the other chains. Here clazz names the
            // model, never its proxy.
            checkClass(clazz);

            if (clazz.equals(com.elbetec.merchant.model.messages.ChatMessageModel.class)) {
                // The new proxy subclasses the model, so clazz.cast succeeds. The caller receives
                // a value typed as the model that is really the proxy instance. Construction
                // happens while the context from the set call is in place. Moving the new
                // expression outside the try would run it with whatever the thread's context held
                // at that moment.
                return clazz.cast(new com_elbetec_merchant_model_messages_ChatMessageModelRealmProxy());
            } else if (clazz.equals(com.elbetec.merchant.model.messages.CommunityModel.class)) {
                return clazz.cast(new com_elbetec_merchant_model_messages_CommunityModelRealmProxy());
            } else if (clazz.equals(com.elbetec.merchant.model.messages.GeneralMessageModel.class)) {
                return clazz.cast(new com_elbetec_merchant_model_messages_GeneralMessageModelRealmProxy());
            } else if (clazz.equals(com.elbetec.merchant.model.messages.GMUnreadCountModel.class)) {
                return clazz.cast(new com_elbetec_merchant_model_messages_GMUnreadCountModelRealmProxy());
            } else if (clazz.equals(com.elbetec.merchant.model.messages.ChatPersonModel.class)) {
                return clazz.cast(new com_elbetec_merchant_model_messages_ChatPersonModelRealmProxy());
            } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AvailableCashbackModel.class)) {
                return clazz.cast(new com_elbetec_merchant_model_dbrealm_AvailableCashbackModelRealmProxy());
            } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.LevelsCountCustomerModel.class)) {
                return clazz.cast(new com_elbetec_merchant_model_dbrealm_LevelsCountCustomerModelRealmProxy());
            } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.DeductableCashbackModel.class)) {
                return clazz.cast(new com_elbetec_merchant_model_dbrealm_DeductableCashbackModelRealmProxy());
            } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.ReferredCustomerModel.class)) {
                return clazz.cast(new com_elbetec_merchant_model_dbrealm_ReferredCustomerModelRealmProxy());
            } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AgentsTreeModel.class)) {
                return clazz.cast(new com_elbetec_merchant_model_dbrealm_AgentsTreeModelRealmProxy());
            } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.ChildCountModel.class)) {
                return clazz.cast(new com_elbetec_merchant_model_dbrealm_ChildCountModelRealmProxy());
            } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.CommissionModel.class)) {
                return clazz.cast(new com_elbetec_merchant_model_dbrealm_CommissionModelRealmProxy());
            } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AvailableCashbackBonusModel.class)) {
                return clazz.cast(new com_elbetec_merchant_model_dbrealm_AvailableCashbackBonusModelRealmProxy());
            } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AvailablePayoutModel.class)) {
                return clazz.cast(new com_elbetec_merchant_model_dbrealm_AvailablePayoutModelRealmProxy());
            } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.LevelsCountAgentModel.class)) {
                return clazz.cast(new com_elbetec_merchant_model_dbrealm_LevelsCountAgentModelRealmProxy());
            } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.MerchantActivatedModel.class)) {
                return clazz.cast(new com_elbetec_merchant_model_dbrealm_MerchantActivatedModelRealmProxy());
            } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.ReferredCustomerCountModel.class)) {
                return clazz.cast(new com_elbetec_merchant_model_dbrealm_ReferredCustomerCountModelRealmProxy());
            } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.payout.CashBacksModel.class)) {
                // Payout proxies are constructed the same way, with no arguments. Everything they
                // receive from this call sits in the context filled above.
                return clazz.cast(new com_elbetec_merchant_model_dbrealm_payout_CashBacksModelRealmProxy());
            } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.payout.CashBackBonusModel.class)) {
                return clazz.cast(new com_elbetec_merchant_model_dbrealm_payout_CashBackBonusModelRealmProxy());
            } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.TotalCommissionModel.class)) {
                return clazz.cast(new com_elbetec_merchant_model_dbrealm_TotalCommissionModelRealmProxy());
            } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.CustomerCountModel.class)) {
                return clazz.cast(new com_elbetec_merchant_model_dbrealm_CustomerCountModelRealmProxy());
            } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AvailableStockModel.class)) {
                return clazz.cast(new com_elbetec_merchant_model_dbrealm_AvailableStockModelRealmProxy());
            } else if (clazz.equals(com.elbetec.merchant.model.posmodel.SaleTotal.class)) {
                return clazz.cast(new com_elbetec_merchant_model_posmodel_SaleTotalRealmProxy());
            } else if (clazz.equals(com.elbetec.merchant.model.posmodel.ExpenseDataModel.class)) {
                return clazz.cast(new com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxy());
            } else if (clazz.equals(com.elbetec.merchant.model.posmodel.ItemDataModel.class)) {
                return clazz.cast(new com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxy());
            } else if (clazz.equals(com.elbetec.merchant.model.posmodel.ItemSalesModel.class)) {
                return clazz.cast(new com_elbetec_merchant_model_posmodel_ItemSalesModelRealmProxy());
            } else if (clazz.equals(com.elbetec.merchant.model.posmodel.InventoryCostDataModel.class)) {
                return clazz.cast(new com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxy());
            } else if (clazz.equals(com.elbetec.merchant.model.BooleanPreferenceModel.class)) {
                return clazz.cast(new com_elbetec_merchant_model_BooleanPreferenceModelRealmProxy());
            } else if (clazz.equals(com.elbetec.merchant.model.AgentsCustomerModel.class)) {
                return clazz.cast(new com_elbetec_merchant_model_AgentsCustomerModelRealmProxy());
            } else if (clazz.equals(com.elbetec.merchant.model.PreferencesModel.class)) {
                return clazz.cast(new com_elbetec_merchant_model_PreferencesModelRealmProxy());
            } else if (clazz.equals(com.elbetec.merchant.model.TransactionHistoryModel.class)) {
                return clazz.cast(new com_elbetec_merchant_model_TransactionHistoryModelRealmProxy());
            } else {
                // An unknown class throws from inside the try, so the finally block still clears
                // the context before the exception leaves the method.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally runs on every exit, normal or exceptional. A later newInstance
            // on this thread therefore never starts with this call's realm, row or column info
            // still in the context.
            objectContext.clear();
        }
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Returns the shared unmodifiable set itself rather than a copy, so repeated calls give
        // the same instance.
        return MODEL_CLASSES;
    }

    /**
     * Hands obj to the matching proxy's static copyOrUpdate, forwarding realm, update, cache and
     * flags unchanged and returning the proxy's result narrowed to clazz. Each branch also
     * supplies the model's column info from realm's schema, downcast to that proxy's own
     * ColumnInfo subtype. cache maps source objects to proxies and belongs to the caller; this
     * method neither creates nor clears it.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy)
            ? (Class<E>) obj.getClass().getSuperclass()
            : (Class<E>) obj.getClass();

        // clazz was computed above. For a managed proxy it is the proxy's superclass, which is the
        // model; for an unmanaged model it is the object's own class. Either way it equals one
        // model class, which picks the branch. A subclass of a model that is not a proxy would
        // fail every equals test and throw.
        if (clazz.equals(com.elbetec.merchant.model.messages.ChatMessageModel.class)) {
            // The schema lookup returns a general ColumnInfo. The downcast to
            // ChatMessageModelColumnInfo holds only if the schema's entry for ChatMessageModel was
            // built by this same proxy's createColumnInfo, as routed by createColumnInfo above.
            // obj is also downcast to the model, which cannot fail once clazz has matched.
            return clazz.cast(com_elbetec_merchant_model_messages_ChatMessageModelRealmProxy.copyOrUpdate(realm, (com_elbetec_merchant_model_messages_ChatMessageModelRealmProxy.ChatMessageModelColumnInfo) realm.getSchema().getColumnInfo(com.elbetec.merchant.model.messages.ChatMessageModel.class), (com.elbetec.merchant.model.messages.ChatMessageModel) obj, update, cache, flags));
        } else if (clazz.equals(com.elbetec.merchant.model.messages.CommunityModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_messages_CommunityModelRealmProxy.copyOrUpdate(realm, (com_elbetec_merchant_model_messages_CommunityModelRealmProxy.CommunityModelColumnInfo) realm.getSchema().getColumnInfo(com.elbetec.merchant.model.messages.CommunityModel.class), (com.elbetec.merchant.model.messages.CommunityModel) obj, update, cache, flags));
        } else if (clazz.equals(com.elbetec.merchant.model.messages.GeneralMessageModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_messages_GeneralMessageModelRealmProxy.copyOrUpdate(realm, (com_elbetec_merchant_model_messages_GeneralMessageModelRealmProxy.GeneralMessageModelColumnInfo) realm.getSchema().getColumnInfo(com.elbetec.merchant.model.messages.GeneralMessageModel.class), (com.elbetec.merchant.model.messages.GeneralMessageModel) obj, update, cache, flags));
        } else if (clazz.equals(com.elbetec.merchant.model.messages.GMUnreadCountModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_messages_GMUnreadCountModelRealmProxy.copyOrUpdate(realm, (com_elbetec_merchant_model_messages_GMUnreadCountModelRealmProxy.GMUnreadCountModelColumnInfo) realm.getSchema().getColumnInfo(com.elbetec.merchant.model.messages.GMUnreadCountModel.class), (com.elbetec.merchant.model.messages.GMUnreadCountModel) obj, update, cache, flags));
        } else if (clazz.equals(com.elbetec.merchant.model.messages.ChatPersonModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_messages_ChatPersonModelRealmProxy.copyOrUpdate(realm, (com_elbetec_merchant_model_messages_ChatPersonModelRealmProxy.ChatPersonModelColumnInfo) realm.getSchema().getColumnInfo(com.elbetec.merchant.model.messages.ChatPersonModel.class), (com.elbetec.merchant.model.messages.ChatPersonModel) obj, update, cache, flags));
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AvailableCashbackModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_dbrealm_AvailableCashbackModelRealmProxy.copyOrUpdate(realm, (com_elbetec_merchant_model_dbrealm_AvailableCashbackModelRealmProxy.AvailableCashbackModelColumnInfo) realm.getSchema().getColumnInfo(com.elbetec.merchant.model.dbrealm.AvailableCashbackModel.class), (com.elbetec.merchant.model.dbrealm.AvailableCashbackModel) obj, update, cache, flags));
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.LevelsCountCustomerModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_dbrealm_LevelsCountCustomerModelRealmProxy.copyOrUpdate(realm, (com_elbetec_merchant_model_dbrealm_LevelsCountCustomerModelRealmProxy.LevelsCountCustomerModelColumnInfo) realm.getSchema().getColumnInfo(com.elbetec.merchant.model.dbrealm.LevelsCountCustomerModel.class), (com.elbetec.merchant.model.dbrealm.LevelsCountCustomerModel) obj, update, cache, flags));
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.DeductableCashbackModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_dbrealm_DeductableCashbackModelRealmProxy.copyOrUpdate(realm, (com_elbetec_merchant_model_dbrealm_DeductableCashbackModelRealmProxy.DeductableCashbackModelColumnInfo) realm.getSchema().getColumnInfo(com.elbetec.merchant.model.dbrealm.DeductableCashbackModel.class), (com.elbetec.merchant.model.dbrealm.DeductableCashbackModel) obj, update, cache, flags));
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.ReferredCustomerModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_dbrealm_ReferredCustomerModelRealmProxy.copyOrUpdate(realm, (com_elbetec_merchant_model_dbrealm_ReferredCustomerModelRealmProxy.ReferredCustomerModelColumnInfo) realm.getSchema().getColumnInfo(com.elbetec.merchant.model.dbrealm.ReferredCustomerModel.class), (com.elbetec.merchant.model.dbrealm.ReferredCustomerModel) obj, update, cache, flags));
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AgentsTreeModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_dbrealm_AgentsTreeModelRealmProxy.copyOrUpdate(realm, (com_elbetec_merchant_model_dbrealm_AgentsTreeModelRealmProxy.AgentsTreeModelColumnInfo) realm.getSchema().getColumnInfo(com.elbetec.merchant.model.dbrealm.AgentsTreeModel.class), (com.elbetec.merchant.model.dbrealm.AgentsTreeModel) obj, update, cache, flags));
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.ChildCountModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_dbrealm_ChildCountModelRealmProxy.copyOrUpdate(realm, (com_elbetec_merchant_model_dbrealm_ChildCountModelRealmProxy.ChildCountModelColumnInfo) realm.getSchema().getColumnInfo(com.elbetec.merchant.model.dbrealm.ChildCountModel.class), (com.elbetec.merchant.model.dbrealm.ChildCountModel) obj, update, cache, flags));
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.CommissionModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_dbrealm_CommissionModelRealmProxy.copyOrUpdate(realm, (com_elbetec_merchant_model_dbrealm_CommissionModelRealmProxy.CommissionModelColumnInfo) realm.getSchema().getColumnInfo(com.elbetec.merchant.model.dbrealm.CommissionModel.class), (com.elbetec.merchant.model.dbrealm.CommissionModel) obj, update, cache, flags));
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AvailableCashbackBonusModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_dbrealm_AvailableCashbackBonusModelRealmProxy.copyOrUpdate(realm, (com_elbetec_merchant_model_dbrealm_AvailableCashbackBonusModelRealmProxy.AvailableCashbackBonusModelColumnInfo) realm.getSchema().getColumnInfo(com.elbetec.merchant.model.dbrealm.AvailableCashbackBonusModel.class), (com.elbetec.merchant.model.dbrealm.AvailableCashbackBonusModel) obj, update, cache, flags));
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AvailablePayoutModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_dbrealm_AvailablePayoutModelRealmProxy.copyOrUpdate(realm, (com_elbetec_merchant_model_dbrealm_AvailablePayoutModelRealmProxy.AvailablePayoutModelColumnInfo) realm.getSchema().getColumnInfo(com.elbetec.merchant.model.dbrealm.AvailablePayoutModel.class), (com.elbetec.merchant.model.dbrealm.AvailablePayoutModel) obj, update, cache, flags));
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.LevelsCountAgentModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_dbrealm_LevelsCountAgentModelRealmProxy.copyOrUpdate(realm, (com_elbetec_merchant_model_dbrealm_LevelsCountAgentModelRealmProxy.LevelsCountAgentModelColumnInfo) realm.getSchema().getColumnInfo(com.elbetec.merchant.model.dbrealm.LevelsCountAgentModel.class), (com.elbetec.merchant.model.dbrealm.LevelsCountAgentModel) obj, update, cache, flags));
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.MerchantActivatedModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_dbrealm_MerchantActivatedModelRealmProxy.copyOrUpdate(realm, (com_elbetec_merchant_model_dbrealm_MerchantActivatedModelRealmProxy.MerchantActivatedModelColumnInfo) realm.getSchema().getColumnInfo(com.elbetec.merchant.model.dbrealm.MerchantActivatedModel.class), (com.elbetec.merchant.model.dbrealm.MerchantActivatedModel) obj, update, cache, flags));
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.ReferredCustomerCountModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_dbrealm_ReferredCustomerCountModelRealmProxy.copyOrUpdate(realm, (com_elbetec_merchant_model_dbrealm_ReferredCustomerCountModelRealmProxy.ReferredCustomerCountModelColumnInfo) realm.getSchema().getColumnInfo(com.elbetec.merchant.model.dbrealm.ReferredCustomerCountModel.class), (com.elbetec.merchant.model.dbrealm.ReferredCustomerCountModel) obj, update, cache, flags));
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.payout.CashBacksModel.class)) {
            // Payout models follow the same pattern with their own nested ColumnInfo types,
            // CashBacksModelColumnInfo here. Each is looked up by the model class, so the key
            // never involves the proxy name.
            return clazz.cast(com_elbetec_merchant_model_dbrealm_payout_CashBacksModelRealmProxy.copyOrUpdate(realm, (com_elbetec_merchant_model_dbrealm_payout_CashBacksModelRealmProxy.CashBacksModelColumnInfo) realm.getSchema().getColumnInfo(com.elbetec.merchant.model.dbrealm.payout.CashBacksModel.class), (com.elbetec.merchant.model.dbrealm.payout.CashBacksModel) obj, update, cache, flags));
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.payout.CashBackBonusModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_dbrealm_payout_CashBackBonusModelRealmProxy.copyOrUpdate(realm, (com_elbetec_merchant_model_dbrealm_payout_CashBackBonusModelRealmProxy.CashBackBonusModelColumnInfo) realm.getSchema().getColumnInfo(com.elbetec.merchant.model.dbrealm.payout.CashBackBonusModel.class), (com.elbetec.merchant.model.dbrealm.payout.CashBackBonusModel) obj, update, cache, flags));
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.TotalCommissionModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_dbrealm_TotalCommissionModelRealmProxy.copyOrUpdate(realm, (com_elbetec_merchant_model_dbrealm_TotalCommissionModelRealmProxy.TotalCommissionModelColumnInfo) realm.getSchema().getColumnInfo(com.elbetec.merchant.model.dbrealm.TotalCommissionModel.class), (com.elbetec.merchant.model.dbrealm.TotalCommissionModel) obj, update, cache, flags));
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.CustomerCountModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_dbrealm_CustomerCountModelRealmProxy.copyOrUpdate(realm, (com_elbetec_merchant_model_dbrealm_CustomerCountModelRealmProxy.CustomerCountModelColumnInfo) realm.getSchema().getColumnInfo(com.elbetec.merchant.model.dbrealm.CustomerCountModel.class), (com.elbetec.merchant.model.dbrealm.CustomerCountModel) obj, update, cache, flags));
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AvailableStockModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_dbrealm_AvailableStockModelRealmProxy.copyOrUpdate(realm, (com_elbetec_merchant_model_dbrealm_AvailableStockModelRealmProxy.AvailableStockModelColumnInfo) realm.getSchema().getColumnInfo(com.elbetec.merchant.model.dbrealm.AvailableStockModel.class), (com.elbetec.merchant.model.dbrealm.AvailableStockModel) obj, update, cache, flags));
        } else if (clazz.equals(com.elbetec.merchant.model.posmodel.SaleTotal.class)) {
            // The nested column info type is the model's simple name plus ColumnInfo in every
            // branch, here SaleTotalColumnInfo.
            return clazz.cast(com_elbetec_merchant_model_posmodel_SaleTotalRealmProxy.copyOrUpdate(realm, (com_elbetec_merchant_model_posmodel_SaleTotalRealmProxy.SaleTotalColumnInfo) realm.getSchema().getColumnInfo(com.elbetec.merchant.model.posmodel.SaleTotal.class), (com.elbetec.merchant.model.posmodel.SaleTotal) obj, update, cache, flags));
        } else if (clazz.equals(com.elbetec.merchant.model.posmodel.ExpenseDataModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxy.copyOrUpdate(realm, (com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxy.ExpenseDataModelColumnInfo) realm.getSchema().getColumnInfo(com.elbetec.merchant.model.posmodel.ExpenseDataModel.class), (com.elbetec.merchant.model.posmodel.ExpenseDataModel) obj, update, cache, flags));
        } else if (clazz.equals(com.elbetec.merchant.model.posmodel.ItemDataModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxy.copyOrUpdate(realm, (com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxy.ItemDataModelColumnInfo) realm.getSchema().getColumnInfo(com.elbetec.merchant.model.posmodel.ItemDataModel.class), (com.elbetec.merchant.model.posmodel.ItemDataModel) obj, update, cache, flags));
        } else if (clazz.equals(com.elbetec.merchant.model.posmodel.ItemSalesModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_posmodel_ItemSalesModelRealmProxy.copyOrUpdate(realm, (com_elbetec_merchant_model_posmodel_ItemSalesModelRealmProxy.ItemSalesModelColumnInfo) realm.getSchema().getColumnInfo(com.elbetec.merchant.model.posmodel.ItemSalesModel.class), (com.elbetec.merchant.model.posmodel.ItemSalesModel) obj, update, cache, flags));
        } else if (clazz.equals(com.elbetec.merchant.model.posmodel.InventoryCostDataModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxy.copyOrUpdate(realm, (com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxy.InventoryCostDataModelColumnInfo) realm.getSchema().getColumnInfo(com.elbetec.merchant.model.posmodel.InventoryCostDataModel.class), (com.elbetec.merchant.model.posmodel.InventoryCostDataModel) obj, update, cache, flags));
        } else if (clazz.equals(com.elbetec.merchant.model.BooleanPreferenceModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_BooleanPreferenceModelRealmProxy.copyOrUpdate(realm, (com_elbetec_merchant_model_BooleanPreferenceModelRealmProxy.BooleanPreferenceModelColumnInfo) realm.getSchema().getColumnInfo(com.elbetec.merchant.model.BooleanPreferenceModel.class), (com.elbetec.merchant.model.BooleanPreferenceModel) obj, update, cache, flags));
        } else if (clazz.equals(com.elbetec.merchant.model.AgentsCustomerModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_AgentsCustomerModelRealmProxy.copyOrUpdate(realm, (com_elbetec_merchant_model_AgentsCustomerModelRealmProxy.AgentsCustomerModelColumnInfo) realm.getSchema().getColumnInfo(com.elbetec.merchant.model.AgentsCustomerModel.class), (com.elbetec.merchant.model.AgentsCustomerModel) obj, update, cache, flags));
        } else if (clazz.equals(com.elbetec.merchant.model.PreferencesModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_PreferencesModelRealmProxy.copyOrUpdate(realm, (com_elbetec_merchant_model_PreferencesModelRealmProxy.PreferencesModelColumnInfo) realm.getSchema().getColumnInfo(com.elbetec.merchant.model.PreferencesModel.class), (com.elbetec.merchant.model.PreferencesModel) obj, update, cache, flags));
        } else if (clazz.equals(com.elbetec.merchant.model.TransactionHistoryModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_TransactionHistoryModelRealmProxy.copyOrUpdate(realm, (com_elbetec_merchant_model_TransactionHistoryModelRealmProxy.TransactionHistoryModelColumnInfo) realm.getSchema().getColumnInfo(com.elbetec.merchant.model.TransactionHistoryModel.class), (com.elbetec.merchant.model.TransactionHistoryModel) obj, update, cache, flags));
        } else {
            // Reached only when clazz is none of the 31 classes. Unlike the methods that take a
            // Class argument, no checkClass runs first. A null obj would already have failed with
            // NullPointerException at obj.getClass() above.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes one object into realm through its proxy's static insert and returns nothing. The
     * class is derived from the object as in copyOrUpdate. cache, a map from objects to longs, is
     * passed through untouched, so the caller can share it across several inserts.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy)
            ? (Class<RealmModel>) object.getClass().getSuperclass()
            : (Class<RealmModel>) object.getClass();

        // The branch depends only on the unwrapped class. A managed ChatMessageModel proxy and a
        // plain ChatMessageModel both arrive here.
        if (clazz.equals(com.elbetec.merchant.model.messages.ChatMessageModel.class)) {
            // The downcast to the model type is the only conversion. Unlike copyOrUpdate, no
            // column info is passed from here.
            com_elbetec_merchant_model_messages_ChatMessageModelRealmProxy.insert(realm, (com.elbetec.merchant.model.messages.ChatMessageModel) object, cache);
        } else if (clazz.equals(com.elbetec.merchant.model.messages.CommunityModel.class)) {
            com_elbetec_merchant_model_messages_CommunityModelRealmProxy.insert(realm, (com.elbetec.merchant.model.messages.CommunityModel) object, cache);
        } else if (clazz.equals(com.elbetec.merchant.model.messages.GeneralMessageModel.class)) {
            com_elbetec_merchant_model_messages_GeneralMessageModelRealmProxy.insert(realm, (com.elbetec.merchant.model.messages.GeneralMessageModel) object, cache);
        } else if (clazz.equals(com.elbetec.merchant.model.messages.GMUnreadCountModel.class)) {
            com_elbetec_merchant_model_messages_GMUnreadCountModelRealmProxy.insert(realm, (com.elbetec.merchant.model.messages.GMUnreadCountModel) object, cache);
        } else if (clazz.equals(com.elbetec.merchant.model.messages.ChatPersonModel.class)) {
            com_elbetec_merchant_model_messages_ChatPersonModelRealmProxy.insert(realm, (com.elbetec.merchant.model.messages.ChatPersonModel) object, cache);
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AvailableCashbackModel.class)) {
            com_elbetec_merchant_model_dbrealm_AvailableCashbackModelRealmProxy.insert(realm, (com.elbetec.merchant.model.dbrealm.AvailableCashbackModel) object, cache);
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.LevelsCountCustomerModel.class)) {
            com_elbetec_merchant_model_dbrealm_LevelsCountCustomerModelRealmProxy.insert(realm, (com.elbetec.merchant.model.dbrealm.LevelsCountCustomerModel) object, cache);
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.DeductableCashbackModel.class)) {
            com_elbetec_merchant_model_dbrealm_DeductableCashbackModelRealmProxy.insert(realm, (com.elbetec.merchant.model.dbrealm.DeductableCashbackModel) object, cache);
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.ReferredCustomerModel.class)) {
            com_elbetec_merchant_model_dbrealm_ReferredCustomerModelRealmProxy.insert(realm, (com.elbetec.merchant.model.dbrealm.ReferredCustomerModel) object, cache);
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AgentsTreeModel.class)) {
            com_elbetec_merchant_model_dbrealm_AgentsTreeModelRealmProxy.insert(realm, (com.elbetec.merchant.model.dbrealm.AgentsTreeModel) object, cache);
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.ChildCountModel.class)) {
            com_elbetec_merchant_model_dbrealm_ChildCountModelRealmProxy.insert(realm, (com.elbetec.merchant.model.dbrealm.ChildCountModel) object, cache);
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.CommissionModel.class)) {
            com_elbetec_merchant_model_dbrealm_CommissionModelRealmProxy.insert(realm, (com.elbetec.merchant.model.dbrealm.CommissionModel) object, cache);
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AvailableCashbackBonusModel.class)) {
            com_elbetec_merchant_model_dbrealm_AvailableCashbackBonusModelRealmProxy.insert(realm, (com.elbetec.merchant.model.dbrealm.AvailableCashbackBonusModel) object, cache);
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AvailablePayoutModel.class)) {
            com_elbetec_merchant_model_dbrealm_AvailablePayoutModelRealmProxy.insert(realm, (com.elbetec.merchant.model.dbrealm.AvailablePayoutModel) object, cache);
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.LevelsCountAgentModel.class)) {
            com_elbetec_merchant_model_dbrealm_LevelsCountAgentModelRealmProxy.insert(realm, (com.elbetec.merchant.model.dbrealm.LevelsCountAgentModel) object, cache);
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.MerchantActivatedModel.class)) {
            com_elbetec_merchant_model_dbrealm_MerchantActivatedModelRealmProxy.insert(realm, (com.elbetec.merchant.model.dbrealm.MerchantActivatedModel) object, cache);
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.ReferredCustomerCountModel.class)) {
            com_elbetec_merchant_model_dbrealm_ReferredCustomerCountModelRealmProxy.insert(realm, (com.elbetec.merchant.model.dbrealm.ReferredCustomerCountModel) object, cache);
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.payout.CashBacksModel.class)) {
            com_elbetec_merchant_model_dbrealm_payout_CashBacksModelRealmProxy.insert(realm, (com.elbetec.merchant.model.dbrealm.payout.CashBacksModel) object, cache);
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.payout.CashBackBonusModel.class)) {
            com_elbetec_merchant_model_dbrealm_payout_CashBackBonusModelRealmProxy.insert(realm, (com.elbetec.merchant.model.dbrealm.payout.CashBackBonusModel) object, cache);
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.TotalCommissionModel.class)) {
            com_elbetec_merchant_model_dbrealm_TotalCommissionModelRealmProxy.insert(realm, (com.elbetec.merchant.model.dbrealm.TotalCommissionModel) object, cache);
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.CustomerCountModel.class)) {
            com_elbetec_merchant_model_dbrealm_CustomerCountModelRealmProxy.insert(realm, (com.elbetec.merchant.model.dbrealm.CustomerCountModel) object, cache);
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AvailableStockModel.class)) {
            com_elbetec_merchant_model_dbrealm_AvailableStockModelRealmProxy.insert(realm, (com.elbetec.merchant.model.dbrealm.AvailableStockModel) object, cache);
        } else if (clazz.equals(com.elbetec.merchant.model.posmodel.SaleTotal.class)) {
            com_elbetec_merchant_model_posmodel_SaleTotalRealmProxy.insert(realm, (com.elbetec.merchant.model.posmodel.SaleTotal) object, cache);
        } else if (clazz.equals(com.elbetec.merchant.model.posmodel.ExpenseDataModel.class)) {
            com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxy.insert(realm, (com.elbetec.merchant.model.posmodel.ExpenseDataModel) object, cache);
        } else if (clazz.equals(com.elbetec.merchant.model.posmodel.ItemDataModel.class)) {
            com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxy.insert(realm, (com.elbetec.merchant.model.posmodel.ItemDataModel) object, cache);
        } else if (clazz.equals(com.elbetec.merchant.model.posmodel.ItemSalesModel.class)) {
            com_elbetec_merchant_model_posmodel_ItemSalesModelRealmProxy.insert(realm, (com.elbetec.merchant.model.posmodel.ItemSalesModel) object, cache);
        } else if (clazz.equals(com.elbetec.merchant.model.posmodel.InventoryCostDataModel.class)) {
            com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxy.insert(realm, (com.elbetec.merchant.model.posmodel.InventoryCostDataModel) object, cache);
        } else if (clazz.equals(com.elbetec.merchant.model.BooleanPreferenceModel.class)) {
            com_elbetec_merchant_model_BooleanPreferenceModelRealmProxy.insert(realm, (com.elbetec.merchant.model.BooleanPreferenceModel) object, cache);
        } else if (clazz.equals(com.elbetec.merchant.model.AgentsCustomerModel.class)) {
            com_elbetec_merchant_model_AgentsCustomerModelRealmProxy.insert(realm, (com.elbetec.merchant.model.AgentsCustomerModel) object, cache);
        } else if (clazz.equals(com.elbetec.merchant.model.PreferencesModel.class)) {
            com_elbetec_merchant_model_PreferencesModelRealmProxy.insert(realm, (com.elbetec.merchant.model.PreferencesModel) object, cache);
        } else if (clazz.equals(com.elbetec.merchant.model.TransactionHistoryModel.class)) {
            com_elbetec_merchant_model_TransactionHistoryModelRealmProxy.insert(realm, (com.elbetec.merchant.model.TransactionHistoryModel) object, cache);
        } else {
            // Both a null object and an unknown class are rejected before any write. Null fails at
            // getClass(), and an unknown class throws the missing-proxy exception.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection, choosing the proxy from the first element alone. The first
     * element is inserted by itself. The same iterator, already past it, then goes to the proxy's
     * iterator-based insert for the rest, so every element is routed to the first element's proxy.
     * For example, a list [a, b, c] of ItemDataModel sends a to ItemDataModel's single-object
     * insert, then b and c through its iterator insert, and no element is handled twice.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is created once and shared by both stages. Restarting it would insert the
        // first element a second time.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Declared outside the if, so it stays null when the collection is empty. It is only read
        // inside the branch below.
        RealmModel object = null;
        // One cache serves the whole batch and is sized to the collection: five objects give a map
        // with initial capacity 5. It is created fresh here, so nothing from an earlier batch
        // carries over.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything: no proxy is called, nothing is written and no
        // exception is thrown.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy)
                ? (Class<RealmModel>) object.getClass().getSuperclass()
                : (Class<RealmModel>) object.getClass();

            // The first element's class routes the entire batch. A collection that mixes models is
            // still sent to this one proxy.
            if (clazz.equals(com.elbetec.merchant.model.messages.ChatMessageModel.class)) {
                // The first element goes through the single-object insert with the batch cache, so
                // whatever it records is in the map when the rest are processed.
                com_elbetec_merchant_model_messages_ChatMessageModelRealmProxy.insert(realm, (com.elbetec.merchant.model.messages.ChatMessageModel) object, cache);
            } else if (clazz.equals(com.elbetec.merchant.model.messages.CommunityModel.class)) {
                com_elbetec_merchant_model_messages_CommunityModelRealmProxy.insert(realm, (com.elbetec.merchant.model.messages.CommunityModel) object, cache);
            } else if (clazz.equals(com.elbetec.merchant.model.messages.GeneralMessageModel.class)) {
                com_elbetec_merchant_model_messages_GeneralMessageModelRealmProxy.insert(realm, (com.elbetec.merchant.model.messages.GeneralMessageModel) object, cache);
            } else if (clazz.equals(com.elbetec.merchant.model.messages.GMUnreadCountModel.class)) {
                com_elbetec_merchant_model_messages_GMUnreadCountModelRealmProxy.insert(realm, (com.elbetec.merchant.model.messages.GMUnreadCountModel) object, cache);
            } else if (clazz.equals(com.elbetec.merchant.model.messages.ChatPersonModel.class)) {
                com_elbetec_merchant_model_messages_ChatPersonModelRealmProxy.insert(realm, (com.elbetec.merchant.model.messages.ChatPersonModel) object, cache);
            } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AvailableCashbackModel.class)) {
                com_elbetec_merchant_model_dbrealm_AvailableCashbackModelRealmProxy.insert(realm, (com.elbetec.merchant.model.dbrealm.AvailableCashbackModel) object, cache);
            } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.LevelsCountCustomerModel.class)) {
                com_elbetec_merchant_model_dbrealm_LevelsCountCustomerModelRealmProxy.insert(realm, (com.elbetec.merchant.model.dbrealm.LevelsCountCustomerModel) object, cache);
            } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.DeductableCashbackModel.class)) {
                com_elbetec_merchant_model_dbrealm_DeductableCashbackModelRealmProxy.insert(realm, (com.elbetec.merchant.model.dbrealm.DeductableCashbackModel) object, cache);
            } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.ReferredCustomerModel.class)) {
                com_elbetec_merchant_model_dbrealm_ReferredCustomerModelRealmProxy.insert(realm, (com.elbetec.merchant.model.dbrealm.ReferredCustomerModel) object, cache);
            } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AgentsTreeModel.class)) {
                com_elbetec_merchant_model_dbrealm_AgentsTreeModelRealmProxy.insert(realm, (com.elbetec.merchant.model.dbrealm.AgentsTreeModel) object, cache);
            } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.ChildCountModel.class)) {
                com_elbetec_merchant_model_dbrealm_ChildCountModelRealmProxy.insert(realm, (com.elbetec.merchant.model.dbrealm.ChildCountModel) object, cache);
            } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.CommissionModel.class)) {
                com_elbetec_merchant_model_dbrealm_CommissionModelRealmProxy.insert(realm, (com.elbetec.merchant.model.dbrealm.CommissionModel) object, cache);
            } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AvailableCashbackBonusModel.class)) {
                com_elbetec_merchant_model_dbrealm_AvailableCashbackBonusModelRealmProxy.insert(realm, (com.elbetec.merchant.model.dbrealm.AvailableCashbackBonusModel) object, cache);
            } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AvailablePayoutModel.class)) {
                com_elbetec_merchant_model_dbrealm_AvailablePayoutModelRealmProxy.insert(realm, (com.elbetec.merchant.model.dbrealm.AvailablePayoutModel) object, cache);
            } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.LevelsCountAgentModel.class)) {
                com_elbetec_merchant_model_dbrealm_LevelsCountAgentModelRealmProxy.insert(realm, (com.elbetec.merchant.model.dbrealm.LevelsCountAgentModel) object, cache);
            } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.MerchantActivatedModel.class)) {
                com_elbetec_merchant_model_dbrealm_MerchantActivatedModelRealmProxy.insert(realm, (com.elbetec.merchant.model.dbrealm.MerchantActivatedModel) object, cache);
            } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.ReferredCustomerCountModel.class)) {
                com_elbetec_merchant_model_dbrealm_ReferredCustomerCountModelRealmProxy.insert(realm, (com.elbetec.merchant.model.dbrealm.ReferredCustomerCountModel) object, cache);
            } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.payout.CashBacksModel.class)) {
                com_elbetec_merchant_model_dbrealm_payout_CashBacksModelRealmProxy.insert(realm, (com.elbetec.merchant.model.dbrealm.payout.CashBacksModel) object, cache);
            } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.payout.CashBackBonusModel.class)) {
                com_elbetec_merchant_model_dbrealm_payout_CashBackBonusModelRealmProxy.insert(realm, (com.elbetec.merchant.model.dbrealm.payout.CashBackBonusModel) object, cache);
            } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.TotalCommissionModel.class)) {
                com_elbetec_merchant_model_dbrealm_TotalCommissionModelRealmProxy.insert(realm, (com.elbetec.merchant.model.dbrealm.TotalCommissionModel) object, cache);
            } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.CustomerCountModel.class)) {
                com_elbetec_merchant_model_dbrealm_CustomerCountModelRealmProxy.insert(realm, (com.elbetec.merchant.model.dbrealm.CustomerCountModel) object, cache);
            } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AvailableStockModel.class)) {
                com_elbetec_merchant_model_dbrealm_AvailableStockModelRealmProxy.insert(realm, (com.elbetec.merchant.model.dbrealm.AvailableStockModel) object, cache);
            } else if (clazz.equals(com.elbetec.merchant.model.posmodel.SaleTotal.class)) {
                com_elbetec_merchant_model_posmodel_SaleTotalRealmProxy.insert(realm, (com.elbetec.merchant.model.posmodel.SaleTotal) object, cache);
            } else if (clazz.equals(com.elbetec.merchant.model.posmodel.ExpenseDataModel.class)) {
                com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxy.insert(realm, (com.elbetec.merchant.model.posmodel.ExpenseDataModel) object, cache);
            } else if (clazz.equals(com.elbetec.merchant.model.posmodel.ItemDataModel.class)) {
                com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxy.insert(realm, (com.elbetec.merchant.model.posmodel.ItemDataModel) object, cache);
            } else if (clazz.equals(com.elbetec.merchant.model.posmodel.ItemSalesModel.class)) {
                com_elbetec_merchant_model_posmodel_ItemSalesModelRealmProxy.insert(realm, (com.elbetec.merchant.model.posmodel.ItemSalesModel) object, cache);
            } else if (clazz.equals(com.elbetec.merchant.model.posmodel.InventoryCostDataModel.class)) {
                com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxy.insert(realm, (com.elbetec.merchant.model.posmodel.InventoryCostDataModel) object, cache);
            } else if (clazz.equals(com.elbetec.merchant.model.BooleanPreferenceModel.class)) {
                com_elbetec_merchant_model_BooleanPreferenceModelRealmProxy.insert(realm, (com.elbetec.merchant.model.BooleanPreferenceModel) object, cache);
            } else if (clazz.equals(com.elbetec.merchant.model.AgentsCustomerModel.class)) {
                com_elbetec_merchant_model_AgentsCustomerModelRealmProxy.insert(realm, (com.elbetec.merchant.model.AgentsCustomerModel) object, cache);
            } else if (clazz.equals(com.elbetec.merchant.model.PreferencesModel.class)) {
                com_elbetec_merchant_model_PreferencesModelRealmProxy.insert(realm, (com.elbetec.merchant.model.PreferencesModel) object, cache);
            } else if (clazz.equals(com.elbetec.merchant.model.TransactionHistoryModel.class)) {
                com_elbetec_merchant_model_TransactionHistoryModelRealmProxy.insert(realm, (com.elbetec.merchant.model.TransactionHistoryModel) object, cache);
            } else {
                // An unknown first element aborts the whole batch before anything is inserted,
                // since this is the first write attempted.
                throw getMissingProxyClassException(clazz);
            }
            // A one-element collection stops here, already written by the single insert above. The
            // iterator is passed on only when more elements remain.
            if (iterator.hasNext()) {
                if (clazz.equals(com.elbetec.merchant.model.messages.ChatMessageModel.class)) {
                    // The proxy receives the partly consumed iterator, so it starts at the second
                    // element and draws the rest itself, using the same cache.
                    com_elbetec_merchant_model_messages_ChatMessageModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.elbetec.merchant.model.messages.CommunityModel.class)) {
                    com_elbetec_merchant_model_messages_CommunityModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.elbetec.merchant.model.messages.GeneralMessageModel.class)) {
                    com_elbetec_merchant_model_messages_GeneralMessageModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.elbetec.merchant.model.messages.GMUnreadCountModel.class)) {
                    com_elbetec_merchant_model_messages_GMUnreadCountModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.elbetec.merchant.model.messages.ChatPersonModel.class)) {
                    com_elbetec_merchant_model_messages_ChatPersonModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AvailableCashbackModel.class)) {
                    com_elbetec_merchant_model_dbrealm_AvailableCashbackModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.LevelsCountCustomerModel.class)) {
                    com_elbetec_merchant_model_dbrealm_LevelsCountCustomerModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.DeductableCashbackModel.class)) {
                    com_elbetec_merchant_model_dbrealm_DeductableCashbackModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.ReferredCustomerModel.class)) {
                    com_elbetec_merchant_model_dbrealm_ReferredCustomerModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AgentsTreeModel.class)) {
                    com_elbetec_merchant_model_dbrealm_AgentsTreeModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.ChildCountModel.class)) {
                    com_elbetec_merchant_model_dbrealm_ChildCountModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.CommissionModel.class)) {
                    com_elbetec_merchant_model_dbrealm_CommissionModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AvailableCashbackBonusModel.class)) {
                    com_elbetec_merchant_model_dbrealm_AvailableCashbackBonusModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AvailablePayoutModel.class)) {
                    com_elbetec_merchant_model_dbrealm_AvailablePayoutModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.LevelsCountAgentModel.class)) {
                    com_elbetec_merchant_model_dbrealm_LevelsCountAgentModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.MerchantActivatedModel.class)) {
                    com_elbetec_merchant_model_dbrealm_MerchantActivatedModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.ReferredCustomerCountModel.class)) {
                    com_elbetec_merchant_model_dbrealm_ReferredCustomerCountModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.payout.CashBacksModel.class)) {
                    com_elbetec_merchant_model_dbrealm_payout_CashBacksModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.payout.CashBackBonusModel.class)) {
                    com_elbetec_merchant_model_dbrealm_payout_CashBackBonusModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.TotalCommissionModel.class)) {
                    com_elbetec_merchant_model_dbrealm_TotalCommissionModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.CustomerCountModel.class)) {
                    com_elbetec_merchant_model_dbrealm_CustomerCountModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AvailableStockModel.class)) {
                    com_elbetec_merchant_model_dbrealm_AvailableStockModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.elbetec.merchant.model.posmodel.SaleTotal.class)) {
                    // The posmodel branches mirror those of the first chain one for one. A batch
                    // whose first element is a SaleTotal continues through SaleTotal's iterator
                    // insert.
                    com_elbetec_merchant_model_posmodel_SaleTotalRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.elbetec.merchant.model.posmodel.ExpenseDataModel.class)) {
                    com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.elbetec.merchant.model.posmodel.ItemDataModel.class)) {
                    com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.elbetec.merchant.model.posmodel.ItemSalesModel.class)) {
                    com_elbetec_merchant_model_posmodel_ItemSalesModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.elbetec.merchant.model.posmodel.InventoryCostDataModel.class)) {
                    com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.elbetec.merchant.model.BooleanPreferenceModel.class)) {
                    com_elbetec_merchant_model_BooleanPreferenceModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.elbetec.merchant.model.AgentsCustomerModel.class)) {
                    com_elbetec_merchant_model_AgentsCustomerModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.elbetec.merchant.model.PreferencesModel.class)) {
                    com_elbetec_merchant_model_PreferencesModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.elbetec.merchant.model.TransactionHistoryModel.class)) {
                    com_elbetec_merchant_model_TransactionHistoryModelRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Forwards one object to its proxy's static insertOrUpdate, with the same class unwrapping and
     * dispatch as insert. The cache is the caller's and is passed through without being reset.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (obj instanceof RealmObjectProxy)
            ? (Class<RealmModel>) obj.getClass().getSuperclass()
            : (Class<RealmModel>) obj.getClass();

        // A managed proxy object resolves to its model through getSuperclass, so an object read
        // from a realm picks the same branch as a fresh unmanaged one.
        if (clazz.equals(com.elbetec.merchant.model.messages.ChatMessageModel.class)) {
            // The object is downcast to its model type and passed with realm and the caller's
            // cache. Nothing is returned to the caller.
            com_elbetec_merchant_model_messages_ChatMessageModelRealmProxy.insertOrUpdate(realm, (com.elbetec.merchant.model.messages.ChatMessageModel) obj, cache);
        } else if (clazz.equals(com.elbetec.merchant.model.messages.CommunityModel.class)) {
            com_elbetec_merchant_model_messages_CommunityModelRealmProxy.insertOrUpdate(realm, (com.elbetec.merchant.model.messages.CommunityModel) obj, cache);
        } else if (clazz.equals(com.elbetec.merchant.model.messages.GeneralMessageModel.class)) {
            com_elbetec_merchant_model_messages_GeneralMessageModelRealmProxy.insertOrUpdate(realm, (com.elbetec.merchant.model.messages.GeneralMessageModel) obj, cache);
        } else if (clazz.equals(com.elbetec.merchant.model.messages.GMUnreadCountModel.class)) {
            com_elbetec_merchant_model_messages_GMUnreadCountModelRealmProxy.insertOrUpdate(realm, (com.elbetec.merchant.model.messages.GMUnreadCountModel) obj, cache);
        } else if (clazz.equals(com.elbetec.merchant.model.messages.ChatPersonModel.class)) {
            com_elbetec_merchant_model_messages_ChatPersonModelRealmProxy.insertOrUpdate(realm, (com.elbetec.merchant.model.messages.ChatPersonModel) obj, cache);
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AvailableCashbackModel.class)) {
            com_elbetec_merchant_model_dbrealm_AvailableCashbackModelRealmProxy.insertOrUpdate(realm, (com.elbetec.merchant.model.dbrealm.AvailableCashbackModel) obj, cache);
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.LevelsCountCustomerModel.class)) {
            com_elbetec_merchant_model_dbrealm_LevelsCountCustomerModelRealmProxy.insertOrUpdate(realm, (com.elbetec.merchant.model.dbrealm.LevelsCountCustomerModel) obj, cache);
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.DeductableCashbackModel.class)) {
            com_elbetec_merchant_model_dbrealm_DeductableCashbackModelRealmProxy.insertOrUpdate(realm, (com.elbetec.merchant.model.dbrealm.DeductableCashbackModel) obj, cache);
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.ReferredCustomerModel.class)) {
            com_elbetec_merchant_model_dbrealm_ReferredCustomerModelRealmProxy.insertOrUpdate(realm, (com.elbetec.merchant.model.dbrealm.ReferredCustomerModel) obj, cache);
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AgentsTreeModel.class)) {
            com_elbetec_merchant_model_dbrealm_AgentsTreeModelRealmProxy.insertOrUpdate(realm, (com.elbetec.merchant.model.dbrealm.AgentsTreeModel) obj, cache);
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.ChildCountModel.class)) {
            com_elbetec_merchant_model_dbrealm_ChildCountModelRealmProxy.insertOrUpdate(realm, (com.elbetec.merchant.model.dbrealm.ChildCountModel) obj, cache);
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.CommissionModel.class)) {
            com_elbetec_merchant_model_dbrealm_CommissionModelRealmProxy.insertOrUpdate(realm, (com.elbetec.merchant.model.dbrealm.CommissionModel) obj, cache);
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AvailableCashbackBonusModel.class)) {
            com_elbetec_merchant_model_dbrealm_AvailableCashbackBonusModelRealmProxy.insertOrUpdate(realm, (com.elbetec.merchant.model.dbrealm.AvailableCashbackBonusModel) obj, cache);
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AvailablePayoutModel.class)) {
            com_elbetec_merchant_model_dbrealm_AvailablePayoutModelRealmProxy.insertOrUpdate(realm, (com.elbetec.merchant.model.dbrealm.AvailablePayoutModel) obj, cache);
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.LevelsCountAgentModel.class)) {
            com_elbetec_merchant_model_dbrealm_LevelsCountAgentModelRealmProxy.insertOrUpdate(realm, (com.elbetec.merchant.model.dbrealm.LevelsCountAgentModel) obj, cache);
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.MerchantActivatedModel.class)) {
            com_elbetec_merchant_model_dbrealm_MerchantActivatedModelRealmProxy.insertOrUpdate(realm, (com.elbetec.merchant.model.dbrealm.MerchantActivatedModel) obj, cache);
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.ReferredCustomerCountModel.class)) {
            com_elbetec_merchant_model_dbrealm_ReferredCustomerCountModelRealmProxy.insertOrUpdate(realm, (com.elbetec.merchant.model.dbrealm.ReferredCustomerCountModel) obj, cache);
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.payout.CashBacksModel.class)) {
            com_elbetec_merchant_model_dbrealm_payout_CashBacksModelRealmProxy.insertOrUpdate(realm, (com.elbetec.merchant.model.dbrealm.payout.CashBacksModel) obj, cache);
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.payout.CashBackBonusModel.class)) {
            com_elbetec_merchant_model_dbrealm_payout_CashBackBonusModelRealmProxy.insertOrUpdate(realm, (com.elbetec.merchant.model.dbrealm.payout.CashBackBonusModel) obj, cache);
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.TotalCommissionModel.class)) {
            com_elbetec_merchant_model_dbrealm_TotalCommissionModelRealmProxy.insertOrUpdate(realm, (com.elbetec.merchant.model.dbrealm.TotalCommissionModel) obj, cache);
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.CustomerCountModel.class)) {
            com_elbetec_merchant_model_dbrealm_CustomerCountModelRealmProxy.insertOrUpdate(realm, (com.elbetec.merchant.model.dbrealm.CustomerCountModel) obj, cache);
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AvailableStockModel.class)) {
            com_elbetec_merchant_model_dbrealm_AvailableStockModelRealmProxy.insertOrUpdate(realm, (com.elbetec.merchant.model.dbrealm.AvailableStockModel) obj, cache);
        } else if (clazz.equals(com.elbetec.merchant.model.posmodel.SaleTotal.class)) {
            com_elbetec_merchant_model_posmodel_SaleTotalRealmProxy.insertOrUpdate(realm, (com.elbetec.merchant.model.posmodel.SaleTotal) obj, cache);
        } else if (clazz.equals(com.elbetec.merchant.model.posmodel.ExpenseDataModel.class)) {
            com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxy.insertOrUpdate(realm, (com.elbetec.merchant.model.posmodel.ExpenseDataModel) obj, cache);
        } else if (clazz.equals(com.elbetec.merchant.model.posmodel.ItemDataModel.class)) {
            com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxy.insertOrUpdate(realm, (com.elbetec.merchant.model.posmodel.ItemDataModel) obj, cache);
        } else if (clazz.equals(com.elbetec.merchant.model.posmodel.ItemSalesModel.class)) {
            com_elbetec_merchant_model_posmodel_ItemSalesModelRealmProxy.insertOrUpdate(realm, (com.elbetec.merchant.model.posmodel.ItemSalesModel) obj, cache);
        } else if (clazz.equals(com.elbetec.merchant.model.posmodel.InventoryCostDataModel.class)) {
            com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxy.insertOrUpdate(realm, (com.elbetec.merchant.model.posmodel.InventoryCostDataModel) obj, cache);
        } else if (clazz.equals(com.elbetec.merchant.model.BooleanPreferenceModel.class)) {
            com_elbetec_merchant_model_BooleanPreferenceModelRealmProxy.insertOrUpdate(realm, (com.elbetec.merchant.model.BooleanPreferenceModel) obj, cache);
        } else if (clazz.equals(com.elbetec.merchant.model.AgentsCustomerModel.class)) {
            com_elbetec_merchant_model_AgentsCustomerModelRealmProxy.insertOrUpdate(realm, (com.elbetec.merchant.model.AgentsCustomerModel) obj, cache);
        } else if (clazz.equals(com.elbetec.merchant.model.PreferencesModel.class)) {
            com_elbetec_merchant_model_PreferencesModelRealmProxy.insertOrUpdate(realm, (com.elbetec.merchant.model.PreferencesModel) obj, cache);
        } else if (clazz.equals(com.elbetec.merchant.model.TransactionHistoryModel.class)) {
            com_elbetec_merchant_model_TransactionHistoryModelRealmProxy.insertOrUpdate(realm, (com.elbetec.merchant.model.TransactionHistoryModel) obj, cache);
        } else {
            // Reached by any object whose unwrapped class is not among the 31. Nothing is written
            // before the throw.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Batch form of insertOrUpdate, with the same two stages as the batch insert. The first
     * element picks the proxy and is written alone. The remaining elements then go through that
     * proxy's iterator overload with the shared cache, so every element after the first is treated
     * as the first element's model.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // As in the batch insert, the first stage takes exactly one element from this iterator
        // before the second stage receives it.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // A fresh cache per batch, sized to objects.size(). objects must be non-null, because
        // size() and iterator() are called on it directly.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // Empty input returns without touching realm.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy)
                ? (Class<RealmModel>) object.getClass().getSuperclass()
                : (Class<RealmModel>) object.getClass();

            // For example, a two-element list of PreferencesModel objects matches the
            // PreferencesModel branch twice: here for the first element, and in the second chain
            // for the remaining one.
            if (clazz.equals(com.elbetec.merchant.model.messages.ChatMessageModel.class)) {
                com_elbetec_merchant_model_messages_ChatMessageModelRealmProxy.insertOrUpdate(realm, (com.elbetec.merchant.model.messages.ChatMessageModel) object, cache);
            } else if (clazz.equals(com.elbetec.merchant.model.messages.CommunityModel.class)) {
                com_elbetec_merchant_model_messages_CommunityModelRealmProxy.insertOrUpdate(realm, (com.elbetec.merchant.model.messages.CommunityModel) object, cache);
            } else if (clazz.equals(com.elbetec.merchant.model.messages.GeneralMessageModel.class)) {
                com_elbetec_merchant_model_messages_GeneralMessageModelRealmProxy.insertOrUpdate(realm, (com.elbetec.merchant.model.messages.GeneralMessageModel) object, cache);
            } else if (clazz.equals(com.elbetec.merchant.model.messages.GMUnreadCountModel.class)) {
                com_elbetec_merchant_model_messages_GMUnreadCountModelRealmProxy.insertOrUpdate(realm, (com.elbetec.merchant.model.messages.GMUnreadCountModel) object, cache);
            } else if (clazz.equals(com.elbetec.merchant.model.messages.ChatPersonModel.class)) {
                com_elbetec_merchant_model_messages_ChatPersonModelRealmProxy.insertOrUpdate(realm, (com.elbetec.merchant.model.messages.ChatPersonModel) object, cache);
            } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AvailableCashbackModel.class)) {
                com_elbetec_merchant_model_dbrealm_AvailableCashbackModelRealmProxy.insertOrUpdate(realm, (com.elbetec.merchant.model.dbrealm.AvailableCashbackModel) object, cache);
            } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.LevelsCountCustomerModel.class)) {
                com_elbetec_merchant_model_dbrealm_LevelsCountCustomerModelRealmProxy.insertOrUpdate(realm, (com.elbetec.merchant.model.dbrealm.LevelsCountCustomerModel) object, cache);
            } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.DeductableCashbackModel.class)) {
                com_elbetec_merchant_model_dbrealm_DeductableCashbackModelRealmProxy.insertOrUpdate(realm, (com.elbetec.merchant.model.dbrealm.DeductableCashbackModel) object, cache);
            } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.ReferredCustomerModel.class)) {
                com_elbetec_merchant_model_dbrealm_ReferredCustomerModelRealmProxy.insertOrUpdate(realm, (com.elbetec.merchant.model.dbrealm.ReferredCustomerModel) object, cache);
            } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AgentsTreeModel.class)) {
                com_elbetec_merchant_model_dbrealm_AgentsTreeModelRealmProxy.insertOrUpdate(realm, (com.elbetec.merchant.model.dbrealm.AgentsTreeModel) object, cache);
            } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.ChildCountModel.class)) {
                com_elbetec_merchant_model_dbrealm_ChildCountModelRealmProxy.insertOrUpdate(realm, (com.elbetec.merchant.model.dbrealm.ChildCountModel) object, cache);
            } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.CommissionModel.class)) {
                com_elbetec_merchant_model_dbrealm_CommissionModelRealmProxy.insertOrUpdate(realm, (com.elbetec.merchant.model.dbrealm.CommissionModel) object, cache);
            } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AvailableCashbackBonusModel.class)) {
                com_elbetec_merchant_model_dbrealm_AvailableCashbackBonusModelRealmProxy.insertOrUpdate(realm, (com.elbetec.merchant.model.dbrealm.AvailableCashbackBonusModel) object, cache);
            } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AvailablePayoutModel.class)) {
                com_elbetec_merchant_model_dbrealm_AvailablePayoutModelRealmProxy.insertOrUpdate(realm, (com.elbetec.merchant.model.dbrealm.AvailablePayoutModel) object, cache);
            } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.LevelsCountAgentModel.class)) {
                com_elbetec_merchant_model_dbrealm_LevelsCountAgentModelRealmProxy.insertOrUpdate(realm, (com.elbetec.merchant.model.dbrealm.LevelsCountAgentModel) object, cache);
            } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.MerchantActivatedModel.class)) {
                com_elbetec_merchant_model_dbrealm_MerchantActivatedModelRealmProxy.insertOrUpdate(realm, (com.elbetec.merchant.model.dbrealm.MerchantActivatedModel) object, cache);
            } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.ReferredCustomerCountModel.class)) {
                com_elbetec_merchant_model_dbrealm_ReferredCustomerCountModelRealmProxy.insertOrUpdate(realm, (com.elbetec.merchant.model.dbrealm.ReferredCustomerCountModel) object, cache);
            } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.payout.CashBacksModel.class)) {
                com_elbetec_merchant_model_dbrealm_payout_CashBacksModelRealmProxy.insertOrUpdate(realm, (com.elbetec.merchant.model.dbrealm.payout.CashBacksModel) object, cache);
            } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.payout.CashBackBonusModel.class)) {
                com_elbetec_merchant_model_dbrealm_payout_CashBackBonusModelRealmProxy.insertOrUpdate(realm, (com.elbetec.merchant.model.dbrealm.payout.CashBackBonusModel) object, cache);
            } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.TotalCommissionModel.class)) {
                com_elbetec_merchant_model_dbrealm_TotalCommissionModelRealmProxy.insertOrUpdate(realm, (com.elbetec.merchant.model.dbrealm.TotalCommissionModel) object, cache);
            } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.CustomerCountModel.class)) {
                com_elbetec_merchant_model_dbrealm_CustomerCountModelRealmProxy.insertOrUpdate(realm, (com.elbetec.merchant.model.dbrealm.CustomerCountModel) object, cache);
            } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AvailableStockModel.class)) {
                com_elbetec_merchant_model_dbrealm_AvailableStockModelRealmProxy.insertOrUpdate(realm, (com.elbetec.merchant.model.dbrealm.AvailableStockModel) object, cache);
            } else if (clazz.equals(com.elbetec.merchant.model.posmodel.SaleTotal.class)) {
                com_elbetec_merchant_model_posmodel_SaleTotalRealmProxy.insertOrUpdate(realm, (com.elbetec.merchant.model.posmodel.SaleTotal) object, cache);
            } else if (clazz.equals(com.elbetec.merchant.model.posmodel.ExpenseDataModel.class)) {
                com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxy.insertOrUpdate(realm, (com.elbetec.merchant.model.posmodel.ExpenseDataModel) object, cache);
            } else if (clazz.equals(com.elbetec.merchant.model.posmodel.ItemDataModel.class)) {
                com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxy.insertOrUpdate(realm, (com.elbetec.merchant.model.posmodel.ItemDataModel) object, cache);
            } else if (clazz.equals(com.elbetec.merchant.model.posmodel.ItemSalesModel.class)) {
                com_elbetec_merchant_model_posmodel_ItemSalesModelRealmProxy.insertOrUpdate(realm, (com.elbetec.merchant.model.posmodel.ItemSalesModel) object, cache);
            } else if (clazz.equals(com.elbetec.merchant.model.posmodel.InventoryCostDataModel.class)) {
                com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxy.insertOrUpdate(realm, (com.elbetec.merchant.model.posmodel.InventoryCostDataModel) object, cache);
            } else if (clazz.equals(com.elbetec.merchant.model.BooleanPreferenceModel.class)) {
                com_elbetec_merchant_model_BooleanPreferenceModelRealmProxy.insertOrUpdate(realm, (com.elbetec.merchant.model.BooleanPreferenceModel) object, cache);
            } else if (clazz.equals(com.elbetec.merchant.model.AgentsCustomerModel.class)) {
                com_elbetec_merchant_model_AgentsCustomerModelRealmProxy.insertOrUpdate(realm, (com.elbetec.merchant.model.AgentsCustomerModel) object, cache);
            } else if (clazz.equals(com.elbetec.merchant.model.PreferencesModel.class)) {
                com_elbetec_merchant_model_PreferencesModelRealmProxy.insertOrUpdate(realm, (com.elbetec.merchant.model.PreferencesModel) object, cache);
            } else if (clazz.equals(com.elbetec.merchant.model.TransactionHistoryModel.class)) {
                com_elbetec_merchant_model_TransactionHistoryModelRealmProxy.insertOrUpdate(realm, (com.elbetec.merchant.model.TransactionHistoryModel) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // When the first element was the only one, hasNext is false and the batch ends after
            // the single write.
            if (iterator.hasNext()) {
                if (clazz.equals(com.elbetec.merchant.model.messages.ChatMessageModel.class)) {
                    // The iterator overload continues from the second element. The cache entries
                    // recorded for the first element are already in the map it receives.
                    com_elbetec_merchant_model_messages_ChatMessageModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elbetec.merchant.model.messages.CommunityModel.class)) {
                    com_elbetec_merchant_model_messages_CommunityModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elbetec.merchant.model.messages.GeneralMessageModel.class)) {
                    com_elbetec_merchant_model_messages_GeneralMessageModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elbetec.merchant.model.messages.GMUnreadCountModel.class)) {
                    com_elbetec_merchant_model_messages_GMUnreadCountModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elbetec.merchant.model.messages.ChatPersonModel.class)) {
                    com_elbetec_merchant_model_messages_ChatPersonModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AvailableCashbackModel.class)) {
                    com_elbetec_merchant_model_dbrealm_AvailableCashbackModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.LevelsCountCustomerModel.class)) {
                    com_elbetec_merchant_model_dbrealm_LevelsCountCustomerModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.DeductableCashbackModel.class)) {
                    com_elbetec_merchant_model_dbrealm_DeductableCashbackModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.ReferredCustomerModel.class)) {
                    com_elbetec_merchant_model_dbrealm_ReferredCustomerModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AgentsTreeModel.class)) {
                    com_elbetec_merchant_model_dbrealm_AgentsTreeModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.ChildCountModel.class)) {
                    com_elbetec_merchant_model_dbrealm_ChildCountModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.CommissionModel.class)) {
                    com_elbetec_merchant_model_dbrealm_CommissionModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AvailableCashbackBonusModel.class)) {
                    com_elbetec_merchant_model_dbrealm_AvailableCashbackBonusModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AvailablePayoutModel.class)) {
                    com_elbetec_merchant_model_dbrealm_AvailablePayoutModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.LevelsCountAgentModel.class)) {
                    com_elbetec_merchant_model_dbrealm_LevelsCountAgentModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.MerchantActivatedModel.class)) {
                    com_elbetec_merchant_model_dbrealm_MerchantActivatedModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.ReferredCustomerCountModel.class)) {
                    com_elbetec_merchant_model_dbrealm_ReferredCustomerCountModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.payout.CashBacksModel.class)) {
                    com_elbetec_merchant_model_dbrealm_payout_CashBacksModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.payout.CashBackBonusModel.class)) {
                    com_elbetec_merchant_model_dbrealm_payout_CashBackBonusModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.TotalCommissionModel.class)) {
                    com_elbetec_merchant_model_dbrealm_TotalCommissionModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.CustomerCountModel.class)) {
                    com_elbetec_merchant_model_dbrealm_CustomerCountModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AvailableStockModel.class)) {
                    com_elbetec_merchant_model_dbrealm_AvailableStockModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elbetec.merchant.model.posmodel.SaleTotal.class)) {
                    com_elbetec_merchant_model_posmodel_SaleTotalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elbetec.merchant.model.posmodel.ExpenseDataModel.class)) {
                    com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elbetec.merchant.model.posmodel.ItemDataModel.class)) {
                    com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elbetec.merchant.model.posmodel.ItemSalesModel.class)) {
                    com_elbetec_merchant_model_posmodel_ItemSalesModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elbetec.merchant.model.posmodel.InventoryCostDataModel.class)) {
                    com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elbetec.merchant.model.BooleanPreferenceModel.class)) {
                    com_elbetec_merchant_model_BooleanPreferenceModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elbetec.merchant.model.AgentsCustomerModel.class)) {
                    com_elbetec_merchant_model_AgentsCustomerModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elbetec.merchant.model.PreferencesModel.class)) {
                    com_elbetec_merchant_model_PreferencesModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.elbetec.merchant.model.TransactionHistoryModel.class)) {
                    com_elbetec_merchant_model_TransactionHistoryModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates or updates one object from a JSONObject. It forwards realm, json and update to the
     * proxy's static createOrUpdateUsingJsonObject, then narrows the result to clazz. A
     * JSONException from the proxy propagates unchanged, as the throws clause allows; this method
     * neither catches nor wraps it.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Checked before dispatch because clazz comes straight from the caller rather than from an
        // object's runtime class.
        checkClass(clazz);

        // clazz names the model, so passing the ChatMessageModel class picks its proxy. Passing a
        // proxy class would match nothing.
        if (clazz.equals(com.elbetec.merchant.model.messages.ChatMessageModel.class)) {
            // The proxy's result is cast to clazz. Because the branch matched clazz exactly, the
            // cast accepts any value of that model type the proxy returns.
            return clazz.cast(com_elbetec_merchant_model_messages_ChatMessageModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elbetec.merchant.model.messages.CommunityModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_messages_CommunityModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elbetec.merchant.model.messages.GeneralMessageModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_messages_GeneralMessageModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elbetec.merchant.model.messages.GMUnreadCountModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_messages_GMUnreadCountModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elbetec.merchant.model.messages.ChatPersonModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_messages_ChatPersonModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AvailableCashbackModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_dbrealm_AvailableCashbackModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.LevelsCountCustomerModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_dbrealm_LevelsCountCustomerModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.DeductableCashbackModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_dbrealm_DeductableCashbackModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.ReferredCustomerModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_dbrealm_ReferredCustomerModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AgentsTreeModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_dbrealm_AgentsTreeModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.ChildCountModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_dbrealm_ChildCountModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.CommissionModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_dbrealm_CommissionModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AvailableCashbackBonusModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_dbrealm_AvailableCashbackBonusModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AvailablePayoutModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_dbrealm_AvailablePayoutModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.LevelsCountAgentModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_dbrealm_LevelsCountAgentModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.MerchantActivatedModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_dbrealm_MerchantActivatedModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.ReferredCustomerCountModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_dbrealm_ReferredCustomerCountModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.payout.CashBacksModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_dbrealm_payout_CashBacksModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.payout.CashBackBonusModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_dbrealm_payout_CashBackBonusModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.TotalCommissionModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_dbrealm_TotalCommissionModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.CustomerCountModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_dbrealm_CustomerCountModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AvailableStockModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_dbrealm_AvailableStockModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elbetec.merchant.model.posmodel.SaleTotal.class)) {
            // For posmodel JSON the result is still cast through clazz, so the caller gets
            // SaleTotal as the static type rather than the proxy type.
            return clazz.cast(com_elbetec_merchant_model_posmodel_SaleTotalRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elbetec.merchant.model.posmodel.ExpenseDataModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elbetec.merchant.model.posmodel.ItemDataModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elbetec.merchant.model.posmodel.ItemSalesModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_posmodel_ItemSalesModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elbetec.merchant.model.posmodel.InventoryCostDataModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elbetec.merchant.model.BooleanPreferenceModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_BooleanPreferenceModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elbetec.merchant.model.AgentsCustomerModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_AgentsCustomerModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elbetec.merchant.model.PreferencesModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_PreferencesModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.elbetec.merchant.model.TransactionHistoryModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_TransactionHistoryModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // An unlisted class that passed checkClass throws here, so no JSON is read for it.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates one object by reading from an Android JsonReader through the proxy's static
     * createUsingJsonStream. The reader belongs to the caller: it is neither opened nor closed
     * here, and its position afterwards depends on how much the proxy read. An IOException from
     * reading propagates to the caller.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // The same base-class guard as the other methods that take a Class argument, run before
        // the reader is touched.
        checkClass(clazz);

        // The proxy is chosen by the exact model class. Nothing is read from the stream to decide
        // it.
        if (clazz.equals(com.elbetec.merchant.model.messages.ChatMessageModel.class)) {
            // Only realm and reader are forwarded. Unlike the JSONObject path, no update flag is
            // passed.
            return clazz.cast(com_elbetec_merchant_model_messages_ChatMessageModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.elbetec.merchant.model.messages.CommunityModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_messages_CommunityModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.elbetec.merchant.model.messages.GeneralMessageModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_messages_GeneralMessageModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.elbetec.merchant.model.messages.GMUnreadCountModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_messages_GMUnreadCountModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.elbetec.merchant.model.messages.ChatPersonModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_messages_ChatPersonModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AvailableCashbackModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_dbrealm_AvailableCashbackModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.LevelsCountCustomerModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_dbrealm_LevelsCountCustomerModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.DeductableCashbackModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_dbrealm_DeductableCashbackModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.ReferredCustomerModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_dbrealm_ReferredCustomerModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AgentsTreeModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_dbrealm_AgentsTreeModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.ChildCountModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_dbrealm_ChildCountModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.CommissionModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_dbrealm_CommissionModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AvailableCashbackBonusModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_dbrealm_AvailableCashbackBonusModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AvailablePayoutModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_dbrealm_AvailablePayoutModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.LevelsCountAgentModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_dbrealm_LevelsCountAgentModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.MerchantActivatedModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_dbrealm_MerchantActivatedModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.ReferredCustomerCountModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_dbrealm_ReferredCustomerCountModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.payout.CashBacksModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_dbrealm_payout_CashBacksModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.payout.CashBackBonusModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_dbrealm_payout_CashBackBonusModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.TotalCommissionModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_dbrealm_TotalCommissionModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.CustomerCountModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_dbrealm_CustomerCountModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AvailableStockModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_dbrealm_AvailableStockModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.elbetec.merchant.model.posmodel.SaleTotal.class)) {
            return clazz.cast(com_elbetec_merchant_model_posmodel_SaleTotalRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.elbetec.merchant.model.posmodel.ExpenseDataModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.elbetec.merchant.model.posmodel.ItemDataModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.elbetec.merchant.model.posmodel.ItemSalesModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_posmodel_ItemSalesModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.elbetec.merchant.model.posmodel.InventoryCostDataModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.elbetec.merchant.model.BooleanPreferenceModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_BooleanPreferenceModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.elbetec.merchant.model.AgentsCustomerModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_AgentsCustomerModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.elbetec.merchant.model.PreferencesModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_PreferencesModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.elbetec.merchant.model.TransactionHistoryModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_TransactionHistoryModelRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // For an unknown clazz the exception is thrown before any read, so the reader's
            // position is unchanged.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Makes a detached copy of an object through its proxy's static createDetachedCopy, passing 0
     * as the starting depth along with maxDepth and the caller's cache. The class always comes
     * from getSuperclass, with no instanceof check, so realmObject is expected to be a proxy. For
     * a plain unmanaged model, the superclass is the model's parent type, which matches no branch
     * and leads to the missing-proxy exception.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // For a managed ChatMessageModel proxy, getSuperclass returns ChatMessageModel and this
        // branch is chosen.
        if (clazz.equals(com.elbetec.merchant.model.messages.ChatMessageModel.class)) {
            // The literal 0 marks the top-level call. maxDepth and cache are forwarded as given;
            // the cache's values are CacheData entries holding RealmModel copies.
            return clazz.cast(com_elbetec_merchant_model_messages_ChatMessageModelRealmProxy.createDetachedCopy((com.elbetec.merchant.model.messages.ChatMessageModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.elbetec.merchant.model.messages.CommunityModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_messages_CommunityModelRealmProxy.createDetachedCopy((com.elbetec.merchant.model.messages.CommunityModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.elbetec.merchant.model.messages.GeneralMessageModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_messages_GeneralMessageModelRealmProxy.createDetachedCopy((com.elbetec.merchant.model.messages.GeneralMessageModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.elbetec.merchant.model.messages.GMUnreadCountModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_messages_GMUnreadCountModelRealmProxy.createDetachedCopy((com.elbetec.merchant.model.messages.GMUnreadCountModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.elbetec.merchant.model.messages.ChatPersonModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_messages_ChatPersonModelRealmProxy.createDetachedCopy((com.elbetec.merchant.model.messages.ChatPersonModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AvailableCashbackModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_dbrealm_AvailableCashbackModelRealmProxy.createDetachedCopy((com.elbetec.merchant.model.dbrealm.AvailableCashbackModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.LevelsCountCustomerModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_dbrealm_LevelsCountCustomerModelRealmProxy.createDetachedCopy((com.elbetec.merchant.model.dbrealm.LevelsCountCustomerModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.DeductableCashbackModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_dbrealm_DeductableCashbackModelRealmProxy.createDetachedCopy((com.elbetec.merchant.model.dbrealm.DeductableCashbackModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.ReferredCustomerModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_dbrealm_ReferredCustomerModelRealmProxy.createDetachedCopy((com.elbetec.merchant.model.dbrealm.ReferredCustomerModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AgentsTreeModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_dbrealm_AgentsTreeModelRealmProxy.createDetachedCopy((com.elbetec.merchant.model.dbrealm.AgentsTreeModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.ChildCountModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_dbrealm_ChildCountModelRealmProxy.createDetachedCopy((com.elbetec.merchant.model.dbrealm.ChildCountModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.CommissionModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_dbrealm_CommissionModelRealmProxy.createDetachedCopy((com.elbetec.merchant.model.dbrealm.CommissionModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AvailableCashbackBonusModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_dbrealm_AvailableCashbackBonusModelRealmProxy.createDetachedCopy((com.elbetec.merchant.model.dbrealm.AvailableCashbackBonusModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AvailablePayoutModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_dbrealm_AvailablePayoutModelRealmProxy.createDetachedCopy((com.elbetec.merchant.model.dbrealm.AvailablePayoutModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.LevelsCountAgentModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_dbrealm_LevelsCountAgentModelRealmProxy.createDetachedCopy((com.elbetec.merchant.model.dbrealm.LevelsCountAgentModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.MerchantActivatedModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_dbrealm_MerchantActivatedModelRealmProxy.createDetachedCopy((com.elbetec.merchant.model.dbrealm.MerchantActivatedModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.ReferredCustomerCountModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_dbrealm_ReferredCustomerCountModelRealmProxy.createDetachedCopy((com.elbetec.merchant.model.dbrealm.ReferredCustomerCountModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.payout.CashBacksModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_dbrealm_payout_CashBacksModelRealmProxy.createDetachedCopy((com.elbetec.merchant.model.dbrealm.payout.CashBacksModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.payout.CashBackBonusModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_dbrealm_payout_CashBackBonusModelRealmProxy.createDetachedCopy((com.elbetec.merchant.model.dbrealm.payout.CashBackBonusModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.TotalCommissionModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_dbrealm_TotalCommissionModelRealmProxy.createDetachedCopy((com.elbetec.merchant.model.dbrealm.TotalCommissionModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.CustomerCountModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_dbrealm_CustomerCountModelRealmProxy.createDetachedCopy((com.elbetec.merchant.model.dbrealm.CustomerCountModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AvailableStockModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_dbrealm_AvailableStockModelRealmProxy.createDetachedCopy((com.elbetec.merchant.model.dbrealm.AvailableStockModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.elbetec.merchant.model.posmodel.SaleTotal.class)) {
            return clazz.cast(com_elbetec_merchant_model_posmodel_SaleTotalRealmProxy.createDetachedCopy((com.elbetec.merchant.model.posmodel.SaleTotal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.elbetec.merchant.model.posmodel.ExpenseDataModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_posmodel_ExpenseDataModelRealmProxy.createDetachedCopy((com.elbetec.merchant.model.posmodel.ExpenseDataModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.elbetec.merchant.model.posmodel.ItemDataModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_posmodel_ItemDataModelRealmProxy.createDetachedCopy((com.elbetec.merchant.model.posmodel.ItemDataModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.elbetec.merchant.model.posmodel.ItemSalesModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_posmodel_ItemSalesModelRealmProxy.createDetachedCopy((com.elbetec.merchant.model.posmodel.ItemSalesModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.elbetec.merchant.model.posmodel.InventoryCostDataModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_posmodel_InventoryCostDataModelRealmProxy.createDetachedCopy((com.elbetec.merchant.model.posmodel.InventoryCostDataModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.elbetec.merchant.model.BooleanPreferenceModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_BooleanPreferenceModelRealmProxy.createDetachedCopy((com.elbetec.merchant.model.BooleanPreferenceModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.elbetec.merchant.model.AgentsCustomerModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_AgentsCustomerModelRealmProxy.createDetachedCopy((com.elbetec.merchant.model.AgentsCustomerModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.elbetec.merchant.model.PreferencesModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_PreferencesModelRealmProxy.createDetachedCopy((com.elbetec.merchant.model.PreferencesModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.elbetec.merchant.model.TransactionHistoryModel.class)) {
            return clazz.cast(com_elbetec_merchant_model_TransactionHistoryModelRealmProxy.createDetachedCopy((com.elbetec.merchant.model.TransactionHistoryModel) realmObject, 0, maxDepth, cache));
        } else {
            // Any object whose superclass is not a listed model ends here. That covers proxies of
            // unlisted models and objects that are not proxies at all.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Answers whether a model class is embedded. Each of the 31 branches returns false, so the
     * answer is no for every class this mediator knows, and any other class throws instead. No
     * checkClass runs here, so a null clazz fails with NullPointerException at the first equals
     * call.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Exact class comparison, as elsewhere: the model class yields false, while its proxy
        // class would reach the exception.
        if (clazz.equals(com.elbetec.merchant.model.messages.ChatMessageModel.class)) {
            // A literal false rather than a lookup. The value is fixed per class here and does not
            // consult the schema.
            return false;
        } else if (clazz.equals(com.elbetec.merchant.model.messages.CommunityModel.class)) {
            return false;
        } else if (clazz.equals(com.elbetec.merchant.model.messages.GeneralMessageModel.class)) {
            return false;
        } else if (clazz.equals(com.elbetec.merchant.model.messages.GMUnreadCountModel.class)) {
            return false;
        } else if (clazz.equals(com.elbetec.merchant.model.messages.ChatPersonModel.class)) {
            return false;
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AvailableCashbackModel.class)) {
            return false;
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.LevelsCountCustomerModel.class)) {
            return false;
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.DeductableCashbackModel.class)) {
            return false;
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.ReferredCustomerModel.class)) {
            return false;
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AgentsTreeModel.class)) {
            return false;
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.ChildCountModel.class)) {
            return false;
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.CommissionModel.class)) {
            return false;
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AvailableCashbackBonusModel.class)) {
            return false;
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AvailablePayoutModel.class)) {
            return false;
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.LevelsCountAgentModel.class)) {
            return false;
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.MerchantActivatedModel.class)) {
            return false;
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.ReferredCustomerCountModel.class)) {
            return false;
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.payout.CashBacksModel.class)) {
            return false;
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.payout.CashBackBonusModel.class)) {
            return false;
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.TotalCommissionModel.class)) {
            return false;
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.CustomerCountModel.class)) {
            return false;
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AvailableStockModel.class)) {
            return false;
        } else if (clazz.equals(com.elbetec.merchant.model.posmodel.SaleTotal.class)) {
            return false;
        } else if (clazz.equals(com.elbetec.merchant.model.posmodel.ExpenseDataModel.class)) {
            return false;
        } else if (clazz.equals(com.elbetec.merchant.model.posmodel.ItemDataModel.class)) {
            return false;
        } else if (clazz.equals(com.elbetec.merchant.model.posmodel.ItemSalesModel.class)) {
            return false;
        } else if (clazz.equals(com.elbetec.merchant.model.posmodel.InventoryCostDataModel.class)) {
            return false;
        } else if (clazz.equals(com.elbetec.merchant.model.BooleanPreferenceModel.class)) {
            return false;
        } else if (clazz.equals(com.elbetec.merchant.model.AgentsCustomerModel.class)) {
            return false;
        } else if (clazz.equals(com.elbetec.merchant.model.PreferencesModel.class)) {
            return false;
        } else if (clazz.equals(com.elbetec.merchant.model.TransactionHistoryModel.class)) {
            return false;
        } else {
            // Unlisted classes throw rather than default to false, so a caller cannot mistake an
            // unknown model for a known non-embedded one.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Every branch throws, so this method never returns normally. A listed class raises the
     * not-embedded exception naming the model's fully qualified class, and any other class raises
     * the missing-proxy exception. This agrees with isEmbedded, which reports false for the same
     * 31 classes. realm, unmanagedObject, cache and flags are accepted but not read.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) managedObject.getClass().getSuperclass();

        // The class comes from managedObject via getSuperclass, so the object is expected to be a
        // proxy. The model class it yields decides which name goes into the exception.
        if (clazz.equals(com.elbetec.merchant.model.messages.ChatMessageModel.class)) {
            // The string is the fully qualified name, unlike the simple names from
            // getSimpleClassNameImpl: the full package path followed by ChatMessageModel.
            throw getNotEmbeddedClassException("com.elbetec.merchant.model.messages.ChatMessageModel");
        } else if (clazz.equals(com.elbetec.merchant.model.messages.CommunityModel.class)) {
            throw getNotEmbeddedClassException("com.elbetec.merchant.model.messages.CommunityModel");
        } else if (clazz.equals(com.elbetec.merchant.model.messages.GeneralMessageModel.class)) {
            throw getNotEmbeddedClassException("com.elbetec.merchant.model.messages.GeneralMessageModel");
        } else if (clazz.equals(com.elbetec.merchant.model.messages.GMUnreadCountModel.class)) {
            throw getNotEmbeddedClassException("com.elbetec.merchant.model.messages.GMUnreadCountModel");
        } else if (clazz.equals(com.elbetec.merchant.model.messages.ChatPersonModel.class)) {
            throw getNotEmbeddedClassException("com.elbetec.merchant.model.messages.ChatPersonModel");
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AvailableCashbackModel.class)) {
            throw getNotEmbeddedClassException("com.elbetec.merchant.model.dbrealm.AvailableCashbackModel");
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.LevelsCountCustomerModel.class)) {
            throw getNotEmbeddedClassException("com.elbetec.merchant.model.dbrealm.LevelsCountCustomerModel");
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.DeductableCashbackModel.class)) {
            throw getNotEmbeddedClassException("com.elbetec.merchant.model.dbrealm.DeductableCashbackModel");
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.ReferredCustomerModel.class)) {
            throw getNotEmbeddedClassException("com.elbetec.merchant.model.dbrealm.ReferredCustomerModel");
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AgentsTreeModel.class)) {
            throw getNotEmbeddedClassException("com.elbetec.merchant.model.dbrealm.AgentsTreeModel");
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.ChildCountModel.class)) {
            throw getNotEmbeddedClassException("com.elbetec.merchant.model.dbrealm.ChildCountModel");
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.CommissionModel.class)) {
            throw getNotEmbeddedClassException("com.elbetec.merchant.model.dbrealm.CommissionModel");
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AvailableCashbackBonusModel.class)) {
            throw getNotEmbeddedClassException("com.elbetec.merchant.model.dbrealm.AvailableCashbackBonusModel");
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AvailablePayoutModel.class)) {
            throw getNotEmbeddedClassException("com.elbetec.merchant.model.dbrealm.AvailablePayoutModel");
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.LevelsCountAgentModel.class)) {
            throw getNotEmbeddedClassException("com.elbetec.merchant.model.dbrealm.LevelsCountAgentModel");
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.MerchantActivatedModel.class)) {
            throw getNotEmbeddedClassException("com.elbetec.merchant.model.dbrealm.MerchantActivatedModel");
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.ReferredCustomerCountModel.class)) {
            throw getNotEmbeddedClassException("com.elbetec.merchant.model.dbrealm.ReferredCustomerCountModel");
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.payout.CashBacksModel.class)) {
            // For payout models the message carries both the dbrealm and payout segments, which
            // tells the two payout classes apart from any dbrealm class.
            throw getNotEmbeddedClassException("com.elbetec.merchant.model.dbrealm.payout.CashBacksModel");
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.payout.CashBackBonusModel.class)) {
            throw getNotEmbeddedClassException("com.elbetec.merchant.model.dbrealm.payout.CashBackBonusModel");
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.TotalCommissionModel.class)) {
            throw getNotEmbeddedClassException("com.elbetec.merchant.model.dbrealm.TotalCommissionModel");
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.CustomerCountModel.class)) {
            throw getNotEmbeddedClassException("com.elbetec.merchant.model.dbrealm.CustomerCountModel");
        } else if (clazz.equals(com.elbetec.merchant.model.dbrealm.AvailableStockModel.class)) {
            throw getNotEmbeddedClassException("com.elbetec.merchant.model.dbrealm.AvailableStockModel");
        } else if (clazz.equals(com.elbetec.merchant.model.posmodel.SaleTotal.class)) {
            throw getNotEmbeddedClassException("com.elbetec.merchant.model.posmodel.SaleTotal");
        } else if (clazz.equals(com.elbetec.merchant.model.posmodel.ExpenseDataModel.class)) {
            throw getNotEmbeddedClassException("com.elbetec.merchant.model.posmodel.ExpenseDataModel");
        } else if (clazz.equals(com.elbetec.merchant.model.posmodel.ItemDataModel.class)) {
            throw getNotEmbeddedClassException("com.elbetec.merchant.model.posmodel.ItemDataModel");
        } else if (clazz.equals(com.elbetec.merchant.model.posmodel.ItemSalesModel.class)) {
            throw getNotEmbeddedClassException("com.elbetec.merchant.model.posmodel.ItemSalesModel");
        } else if (clazz.equals(com.elbetec.merchant.model.posmodel.InventoryCostDataModel.class)) {
            throw getNotEmbeddedClassException("com.elbetec.merchant.model.posmodel.InventoryCostDataModel");
        } else if (clazz.equals(com.elbetec.merchant.model.BooleanPreferenceModel.class)) {
            throw getNotEmbeddedClassException("com.elbetec.merchant.model.BooleanPreferenceModel");
        } else if (clazz.equals(com.elbetec.merchant.model.AgentsCustomerModel.class)) {
            throw getNotEmbeddedClassException("com.elbetec.merchant.model.AgentsCustomerModel");
        } else if (clazz.equals(com.elbetec.merchant.model.PreferencesModel.class)) {
            throw getNotEmbeddedClassException("com.elbetec.merchant.model.PreferencesModel");
        } else if (clazz.equals(com.elbetec.merchant.model.TransactionHistoryModel.class)) {
            throw getNotEmbeddedClassException("com.elbetec.merchant.model.TransactionHistoryModel");
        } else {
            // Reached when managedObject's superclass is not a listed model, for example when a
            // plain unmanaged object is passed.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports true to the base class unconditionally. Nothing in this class reads or changes the
     * value.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
