/*
 * Serves as the Android Application object and as a static facade over the app's local Realm
 * database, and every static helper opens its Realm through getRealmInstance, which returns an
 * injected instance while test mode is on. The account side keeps one row per balance type, such
 * as payout, commission or cashback. insertTransactionHistory adds to those rows one entry at a
 * time, while updateTransactionHistoryTable overwrites them with server values together with the
 * agent and customer trees. Chat and general messages keep unread counters keyed by conversation,
 * and these drive the contact list ordering. The point-of-sale side keeps running aggregate rows
 * for sales, inventory cost and expenses, keyed by item, interval word and a day or month string
 * and updated on every entry. syncPosItems then syncPosItemSales replay server data into those
 * rows before opening the POS screen.
 */
package com.elbetec.merchant.controller;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateFormat;
import android.util.Log;
import android.widget.Toast;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.elbetec.merchant.activities.ui.pos.MainNavigationPos;
import com.elbetec.merchant.activities.ui.settings.UserPinActivity;
import com.elbetec.merchant.config.Utility;
import com.elbetec.merchant.config.exception.ElbetecErrorDefinitions;
import com.elbetec.merchant.config.exception.ElbetecException;
import com.elbetec.merchant.helper.Constants;
import com.elbetec.merchant.model.AgentsCustomerModel;
import com.elbetec.merchant.model.BooleanPreferenceModel;
import com.elbetec.merchant.model.ElbeTecModel;
import com.elbetec.merchant.model.PreferencesModel;
import com.elbetec.merchant.model.TransactionHistoryModel;
import com.elbetec.merchant.model.dbrealm.AgentsTreeModel;
import com.elbetec.merchant.model.dbrealm.AvailableCashbackBonusModel;
import com.elbetec.merchant.model.dbrealm.AvailableCashbackModel;
import com.elbetec.merchant.model.dbrealm.AvailablePayoutModel;
import com.elbetec.merchant.model.dbrealm.AvailableStockModel;
import com.elbetec.merchant.model.dbrealm.ChildCountModel;
import com.elbetec.merchant.model.dbrealm.CommissionModel;
import com.elbetec.merchant.model.dbrealm.DeductableCashbackModel;
import com.elbetec.merchant.model.dbrealm.LevelsCountAgentModel;
import com.elbetec.merchant.model.dbrealm.LevelsCountCustomerModel;
import com.elbetec.merchant.model.dbrealm.MerchantActivatedModel;
import com.elbetec.merchant.model.dbrealm.ReferredCustomerCountModel;
import com.elbetec.merchant.model.dbrealm.ReferredCustomerModel;
import com.elbetec.merchant.model.dbrealm.TotalCommissionModel;
import com.elbetec.merchant.model.dbrealm.payout.CashBackBonusModel;
import com.elbetec.merchant.model.dbrealm.payout.CashBacksModel;
import com.elbetec.merchant.model.messages.ChatMessageModel;
import com.elbetec.merchant.model.messages.ChatPersonModel;
import com.elbetec.merchant.model.messages.CommunityModel;
import com.elbetec.merchant.model.messages.GMUnreadCountModel;
import com.elbetec.merchant.model.messages.GeneralMessageModel;
import com.elbetec.merchant.model.posmodel.ExpenseDataModel;
import com.elbetec.merchant.model.posmodel.InventoryCostDataModel;
import com.elbetec.merchant.model.posmodel.ItemDataModel;
import com.elbetec.merchant.model.posmodel.ItemSalesModel;
import com.elbetec.merchant.model.posmodel.WSItemDataModel;
import com.elbetec.merchant.model.posmodel.WSItemSalesModel;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Random;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DataStoreController extends MultiDexApplication{
    private String TAG = DataStoreController.class.getSimpleName();
    /**
     * Holds the running Application object from onCreate until onTerminate; getDataStoreInstance
     * hands it out, and it is null before onCreate has run and after onTerminate.
     */
    private static DataStoreController dataStoreController ;
    /**
     * When true, getRealmInstance skips Realm initialisation and returns realmTest; the flag is
     * static and so applies to every caller in the process at once.
     */
    private static boolean test = false;
    /**
     * The Realm that getRealmInstance hands out while test is true, set through setRealm; every
     * helper receives this same object in that mode.
     */
    static Realm realmTest;

    //Just For use in Tests
    public static boolean isTest() {
        return test;
    }


    /**
     * Test mode and setRealm have to be set before any helper runs, because getRealmInstance
     * checks the flag again on every call.
     */
    public static void setTest(boolean test) {
        DataStoreController.test = test;
    }

    public static void setRealm(Realm realmTest) {
        DataStoreController.realmTest = realmTest;
    }

    /**
     * MultiDex.install has to run in attachBaseContext, before onCreate and before any class
     * stored in a secondary dex file is loaded.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
    @Override
    public void onCreate () {
        super.onCreate();
        // Publishes this instance to the static field, which getDataStoreInstance returns; nothing
        // else in the class assigns it besides onTerminate.
        dataStoreController = this;
        trackbugs();
    }

    private void trackbugs(){
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        dataStoreController = null;
    }
    /**
     * An instance method that returns the static reference, so it yields null if called before
     * onCreate or after onTerminate.
     */
    public DataStoreController getDataStoreInstance(){
        return dataStoreController;
    }

    /**
     * Every helper in this class obtains its Realm here. In normal mode Realm is initialised with
     * the given context and the default instance is returned. If the stored schema no longer
     * matches the model classes, Realm throws RealmMigrationNeededException; the fallback then
     * builds a configuration that deletes the database file whenever a migration is needed,
     * installs it as the default and opens it. The store therefore starts empty after a schema
     * change instead of failing, and later calls reuse that default configuration.
     */
    public static Realm getRealmInstance(Context context){
        if(!isTest()) {
            try {
                Realm.init(context);
                return Realm.getDefaultInstance();
            } catch (RealmMigrationNeededException e) {
                Realm.init(context);
                RealmConfiguration config = new RealmConfiguration.Builder().deleteRealmIfMigrationNeeded().build();
                Realm.setDefaultConfiguration(config);
                return Realm.getInstance(config);
            }
        }else {
            return realmTest;
        }
    }

    /**
     * Wipes the local store inside one write transaction and then closes the Realm. The per-class
     * deletes run first and deleteAll then clears every class in the schema, so POS tables and the
     * merchant activation row go as well as the ones named here.
     */
    public static void clearDataStore(Context context){
        Realm realm = DataStoreController.getRealmInstance(context);
        realm.beginTransaction();
        realm.delete(AvailablePayoutModel.class);
        realm.delete(CashBacksModel.class);
        realm.delete(CommissionModel.class);
        realm.delete(CashBackBonusModel.class);
        realm.delete(AgentsCustomerModel.class);
        realm.delete(AgentsTreeModel.class);
        realm.delete(TransactionHistoryModel.class);
        realm.delete(LevelsCountAgentModel.class);
        realm.delete(LevelsCountCustomerModel.class);
        realm.delete(DeductableCashbackModel.class);
        realm.delete(TotalCommissionModel.class);
        realm.delete(AvailableCashbackModel.class);
        realm.delete(AvailableCashbackBonusModel.class);
        realm.delete(GeneralMessageModel.class);
        realm.delete(GMUnreadCountModel.class);
        realm.delete(ChatPersonModel.class);
        realm.delete(ChatMessageModel.class);
        realm.delete(CommunityModel.class);
        realm.delete(PreferencesModel.class);
        realm.delete(BooleanPreferenceModel.class);
        realm.deleteAll();
        Log.e("DataControlerDelete", "Deleted " );
        realm.commitTransaction();
        realm.close();
    }
    /**
     * Removes only the four POS tables (sales aggregates, items, expenses and inventory cost) in
     * one transaction, leaving account, chat and preference data in place, in contrast to
     * clearDataStore.
     */
    public static void clearPos(Context context) {
        Realm realm = DataStoreController.getRealmInstance(context);
        realm.beginTransaction();
        realm.delete(ItemSalesModel.class);
        realm.delete(ItemDataModel.class);
        realm.delete(ExpenseDataModel.class);
        realm.delete(InventoryCostDataModel.class);
        Log.e("DataControlerDelete", "Deleted " );
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Stores one transaction history row and, for most account types, adds its amount to the
     * matching single-row running total. When copyToRealm finds an existing row with the same
     * primary key, the write is cancelled and false is returned before any total is touched, so a
     * repeated insert does not change the balances. Example: an available_payout entry of 25 with
     * a stored payout total of 100 leaves the AvailablePayoutModel row at 125 and returns true.
     */
    public static boolean insertTransactionHistory(Context context,TransactionHistoryModel transactionHistoryModel) {
        double payoutAmount = 0;
        double commissionAmount = 0;
        double cashBackAmount = 0;
        double cashBackBonusAmount = 0;
        double availableCashBackAmount = 0;
        double availableCashBackBonusAmount = 0;
        double totalCommission = 0;
        double deductable = 0;
        Realm realm = DataStoreController.getRealmInstance(context);
        try {
            Log.e("insertTransact","ACCOUNT_ACTION :"+transactionHistoryModel.toString());
            realm.beginTransaction();
            // Cashback entries are relabelled as commission before storage, both the account type
            // and, through Utility.replaceCashBackString, the transaction text, so they are listed
            // in the commission history and added to the commission total below. The comparison
            // ignores case.
            if(transactionHistoryModel.getAccount_type().equalsIgnoreCase("cashback")){
                transactionHistoryModel.setAccount_type("commission");
                transactionHistoryModel.setTransaction_type(Utility.replaceCashBackString(transactionHistoryModel.getTransaction_type()));
                Log.e("After Changing","ACCOUNT_ACTION :"+transactionHistoryModel.toString());

            }
            // copyToRealm, unlike copyToRealmOrUpdate, raises RealmPrimaryKeyConstraintException
            // on a duplicate key, which is what the catch turns into false.
            realm.copyToRealm(transactionHistoryModel);
            // The history row is committed on its own; each total below is then read through its
            // getter and written back in a separate transaction.
            realm.commitTransaction();
            // The switch compares the possibly rewritten account type case-sensitively.
            // available_stock entries are stored but leave the stock total alone, because that
            // total is only set by updateStock and updateTransactionHistoryTable; unknown types
            // are stored without any total change.
            switch (transactionHistoryModel.getAccount_type()) {
                case "available_payout":
                    payoutAmount = getAvailablePayoutTotal(context) + transactionHistoryModel.getAmount();
                    realm.beginTransaction();
                    // Each balance lives in a single row keyed by its account type string, so
                    // copyToRealmOrUpdate overwrites that row instead of adding another.
                    realm.copyToRealmOrUpdate(new AvailablePayoutModel("available_payout", payoutAmount));
                    realm.commitTransaction();
                    break;
                case "available_stock":
                    break;
                case "cashback_bonus":
                    cashBackBonusAmount = getCashbackbonusTotal(context) + transactionHistoryModel.getAmount();
                    realm.beginTransaction();
                    realm.copyToRealmOrUpdate(new CashBackBonusModel("cashback_bonus", cashBackBonusAmount));
                    realm.commitTransaction();
                    break;
                case "commission":
                    Log.e("insertTransact","COMMISSION :"+transactionHistoryModel.toString());
                    commissionAmount = getCommissionTotal(context) + transactionHistoryModel.getAmount();
                    realm.beginTransaction();
                    realm.copyToRealmOrUpdate(new CommissionModel("commission", commissionAmount));
                    realm.commitTransaction();
                    break;
                case "cashback":
                    cashBackAmount = getCashbackTotal(context) + transactionHistoryModel.getAmount();
                    realm.beginTransaction();
                    realm.copyToRealmOrUpdate(new CashBacksModel("cashback", cashBackAmount));
                    realm.commitTransaction();
                    break;
                case "available_cashback":
                    availableCashBackAmount = getAvailableCashbackTotal(context) + transactionHistoryModel.getAmount();
                    realm.beginTransaction();
                    realm.copyToRealmOrUpdate(new AvailableCashbackModel("available_cashback", availableCashBackAmount));
                    realm.commitTransaction();
                    break;
                case "available_cashback_bonus":
                    availableCashBackBonusAmount = getAvailableCashbackBonusTotal(context) + transactionHistoryModel.getAmount();
                    realm.beginTransaction();
                    realm.copyToRealmOrUpdate(new AvailableCashbackBonusModel("available_cashback_bonus", availableCashBackBonusAmount));
                    realm.commitTransaction();
                    break;
                case "available_cashback_deductable":
                    deductable = getDeducatableTotal(context) + transactionHistoryModel.getAmount();
                    realm.beginTransaction();
                    realm.copyToRealmOrUpdate(new DeductableCashbackModel("available_cashback_deductable", deductable));
                    realm.commitTransaction();
                    break;
                // License entries accumulate in TotalCommissionModel under the key license, which
                // is the row getTotalCommissionTotal reads.
                case "license":
                    totalCommission = getTotalCommissionTotal(context) + transactionHistoryModel.getAmount();
                    realm.beginTransaction();
                    realm.copyToRealmOrUpdate(new TotalCommissionModel("license", totalCommission));
                    realm.commitTransaction();
                    break;
                default:
                    break;
            }
            return true;
        } catch (RealmPrimaryKeyConstraintException e) {
            realm.cancelTransaction();
            return false;
        }
    }

    /**
     * Sets the single available_stock row to the given value, replacing the previous stock figure
     * instead of adding to it.
     */
    public static void updateStock(Context context,double mainStock) {
        Realm realm = DataStoreController.getRealmInstance(context);
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(new AvailableStockModel("available_stock", mainStock));
        realm.commitTransaction();
    }

    /**
     * Deletes the first general message with this id; deleteFirstFromRealm returns false on an
     * empty result, so an unknown id changes nothing. The unread counter is not adjusted here.
     */
    public static void deleteGeneralMessage(Context context,String id){
        Realm realm = DataStoreController.getRealmInstance(context);
        realm.beginTransaction();
        realm.where(GeneralMessageModel.class).equalTo("id", id).findAll().deleteFirstFromRealm();
        realm.commitTransaction();
    }

    /**
     * Removes a whole conversation: every chat message whose with field equals the given value, in
     * one transaction. The conversation's unread counter is left as it is.
     */
    public static void deleteChatMessage(Context context,String withPerson){
        Realm realm = DataStoreController.getRealmInstance(context);
        realm.beginTransaction();
        realm.where(ChatMessageModel.class).equalTo("with", withPerson).findAll().deleteAllFromRealm();
        realm.commitTransaction();
    }

    /**
     * Lowercases both names before storing, because searchChatPersonList lowercases the search
     * term and Realm's contains matches case-sensitively by default; the caller's object is
     * changed in place. After a successful insert the per-level agent counter rises by one.
     * Example: an agent at level 2 when counter "2" holds 4 leaves it at 5. A duplicate key makes
     * copyToRealm throw, the write is cancelled, the counter stays as it was and false is
     * returned.
     */
    public static boolean insertAgentsTree(Context context,AgentsTreeModel agentsTreeModel){
        Realm realm = DataStoreController.getRealmInstance(context);
        String first_name = agentsTreeModel.getFirst_name().toLowerCase();
        String last_name = agentsTreeModel.getLast_name().toLowerCase();
        agentsTreeModel.setFirst_name(first_name);
        agentsTreeModel.setLast_name(last_name);
        try {
            realm.beginTransaction();
            realm.copyToRealm(agentsTreeModel);
            realm.commitTransaction();
            // The new count is read after the insert commits and before the counter write begins,
            // so the getter sees the stored state rather than an open write.
            int previousCount = getAgentTotal(context,agentsTreeModel.getAgent_level());
            previousCount+=1;
            realm.beginTransaction();
            // The level becomes a string key, matching the string comparison getAgentTotal uses to
            // read it back.
            realm.copyToRealmOrUpdate(new LevelsCountAgentModel(agentsTreeModel.getAgent_level()+"",previousCount));
            realm.commitTransaction();
            return true;
        } catch (RealmPrimaryKeyConstraintException e) {
            realm.cancelTransaction();
            return false;
        }
    }

    /**
     * Upserts a string preference by its key and closes the Realm after committing. Any exception
     * at all is caught and reported as false.
     */
    public static boolean insertPref(Context context,PreferencesModel preferencesModel){
        try{
            Realm realm = DataStoreController.getRealmInstance(context);
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(preferencesModel);
            realm.commitTransaction();
            realm.close();
            return true;
        }catch(Exception e){return false;}

    }

    /**
     * Upserts a boolean preference and returns true after committing; failures are not caught here
     * and reach the caller as exceptions.
     */
    public static boolean insertBooleanPref(Context context,BooleanPreferenceModel preferencesModel){
            Realm realm = DataStoreController.getRealmInstance(context);
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(preferencesModel);
            realm.commitTransaction();
            return true;

    }

    /**
     * Returns the value of the first stored preference with this key, or an empty string when no
     * row has it, so a missing key and an empty stored value look the same to callers.
     */
    public static String getPreference(Context context,String key){
        Realm realm = DataStoreController.getRealmInstance(context);
        RealmResults<PreferencesModel> preferencesModels = realm.where(PreferencesModel.class).equalTo("key", key).findAll();
        if(preferencesModels.size()>0){
            return preferencesModels.get(0).getValue();
        }
        return "";
    }

    /**
     * A missing key reads as false, the same as a stored false.
     */
    public static boolean getBooleanPreference(Context context,String key){
        Realm realm = DataStoreController.getRealmInstance(context);
        RealmResults<BooleanPreferenceModel> preferencesModels = realm.where(BooleanPreferenceModel.class).equalTo("key", key).findAll();
        if(preferencesModels.size()>0){
            return preferencesModels.get(0).isValue();
        }
        return false;
    }

    /**
     * Same flow as insertAgentsTree for an agent's customer: names lowercased in place for the
     * case-sensitive contains searches, an insert that fails on a duplicate key, then the
     * per-level customer counter keyed by the level string goes up by one. Example: a customer at
     * level 3 with no counter row yet creates counter "3" with value 1.
     */
    public static boolean insertCustomersTree(Context context,AgentsCustomerModel agentsCustomerModel){
        Realm realm = DataStoreController.getRealmInstance(context);
        String first_name = agentsCustomerModel.getFirst_name().toLowerCase();
        String last_name = agentsCustomerModel.getLast_name().toLowerCase();
        agentsCustomerModel.setFirst_name(first_name);
        agentsCustomerModel.setLast_name(last_name);
        try {
            realm.beginTransaction();
            realm.copyToRealm(agentsCustomerModel);
            realm.commitTransaction();
            int previousCount = getCustomerTotal(context,agentsCustomerModel.getAgent_level());
            previousCount+=1;
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(new LevelsCountCustomerModel(agentsCustomerModel.getAgent_level()+"",previousCount));
            realm.commitTransaction();
            return true;
        } catch (RealmPrimaryKeyConstraintException e) {
            realm.cancelTransaction();
            return false;
        }
    }

    /**
     * Resolves a phone number against known contacts before writing anything. The agent tree is
     * checked first, then agent customers, then referred customers; the first source with a match
     * wins, and a new ChatPersonModel built from that record is returned without being stored.
     * Referred customers come back with level 0 and type customer. Only a number unknown to all
     * three sources is upserted as a standalone chat person, and in that case the argument itself
     * is returned.
     */
    public static ChatPersonModel insertChatPerson(Context context,ChatPersonModel chatPersonModel){
        Realm realm = DataStoreController.getRealmInstance(context);

        RealmResults<AgentsTreeModel> agentsTreeModelRealmResults = realm.where(AgentsTreeModel.class).equalTo("agent_phone_number", chatPersonModel.getPhoneNumber()).findAll();
        RealmResults<AgentsCustomerModel> agentsCustomerModelRealmResults = realm.where(AgentsCustomerModel.class).equalTo("customer_phone_number", chatPersonModel.getPhoneNumber()).findAll();
        RealmResults<ReferredCustomerModel> referredCustomerModels = realm.where(ReferredCustomerModel.class).equalTo("customer_phone_number", chatPersonModel.getPhoneNumber()).findAll();
        if(agentsTreeModelRealmResults.size()>0){
            return new ChatPersonModel(agentsTreeModelRealmResults.get(0).getFirst_name(),agentsTreeModelRealmResults.get(0).getLast_name(),agentsTreeModelRealmResults.get(0).getAgent_phone_number(),agentsTreeModelRealmResults.get(0).getAgent_level(),"agent");
        }else if(agentsCustomerModelRealmResults.size()>0){
            return new ChatPersonModel(agentsCustomerModelRealmResults.get(0).getFirst_name(),agentsCustomerModelRealmResults.get(0).getLast_name(),agentsCustomerModelRealmResults.get(0).getCustomer_phone_number(),agentsCustomerModelRealmResults.get(0).getAgent_level(),"customer");
        }else if (referredCustomerModels.size() > 0) {
            return new ChatPersonModel(referredCustomerModels.get(0).getFirst_name(),referredCustomerModels.get(0).getLast_name(),referredCustomerModels.get(0).getCustomer_phone_number(),0,"customer");
        } else{
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(chatPersonModel);
            realm.commitTransaction();
            return chatPersonModel;
        }
    }

    /**
     * Lowercases the names in place for the case-sensitive contains searches and upserts the
     * community member, so adding the same member again replaces the earlier row.
     */
    public static void insertCommunityPerson(Context context,CommunityModel chatPersonModel){
        String first_name = chatPersonModel.getFirstName().toLowerCase();
        String last_name = chatPersonModel.getLastName().toLowerCase();
        chatPersonModel.setFirstName(first_name);
        chatPersonModel.setLastName(last_name);
        Realm realm = DataStoreController.getRealmInstance(context);
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(chatPersonModel);
            realm.commitTransaction();
    }

    /**
     * Inserts a referred customer with lowercased names and then raises the single
     * referred-customer counter by one. A duplicate key cancels the write, keeps the counter
     * unchanged and returns false.
     */
    public static boolean insertReferredCustomer(Context context,ReferredCustomerModel referredCustomerModel){
        Realm realm = DataStoreController.getRealmInstance(context);
        String first_name = referredCustomerModel.getFirst_name().toLowerCase();
        String last_name = referredCustomerModel.getLast_name().toLowerCase();
        referredCustomerModel.setFirst_name(first_name);
        referredCustomerModel.setLast_name(last_name);
        try {
            realm.beginTransaction();
            realm.copyToRealm(referredCustomerModel);
            realm.commitTransaction();
            int previousCount = getReferredCustomerTotal(context);
            previousCount+=1;
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(new ReferredCustomerCountModel(previousCount));
            realm.commitTransaction();
            return true;
        } catch (RealmPrimaryKeyConstraintException e) {
            realm.cancelTransaction();
            return false;
        }
    }

    /**
     * Forces the incoming message to unread whatever it carried, inserts it and raises the
     * general_message unread counter by one. A message with an id already stored fails the insert
     * and returns false with the counter untouched, so the same id is counted only once.
     */
    public static boolean insertGeneralMessage(Context context,GeneralMessageModel generalMessageModel){
        generalMessageModel.setRead(false);
        Realm realm = DataStoreController.getRealmInstance(context);
        try {
            realm.beginTransaction();
            realm.copyToRealm(generalMessageModel);
            realm.commitTransaction();
            int previousCount = getUnReadMessageTotal(context,"general_message");
            previousCount+=1;
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(new GMUnreadCountModel("general_message",previousCount));
            realm.commitTransaction();
            return true;
        } catch (RealmPrimaryKeyConstraintException e) {
            realm.cancelTransaction();
            return false;
        }
    }

    /**
     * Inserts a chat message and, only when it arrives unread, raises the unread counter for its
     * conversation. The counter key is normally the with field; for community messages, while this
     * user is a community member, the key becomes the from field, so each community sender gets a
     * separate count. Example: an unread message with with=community from a member's number raises
     * the counter stored under that number by one. Messages already marked read are stored without
     * any counter change.
     */
    public static boolean insertChatMessage(Context context,ChatMessageModel generalMessageModel){
        Realm realm = DataStoreController.getRealmInstance(context);
        try {
            realm.beginTransaction();
            Log.e("ChatMessageModel ", "Is Mine" + generalMessageModel.isMine());
            realm.copyToRealm(generalMessageModel);
            realm.commitTransaction();
            Log.e("ChatMessageModel ", "Is Read" + generalMessageModel.isRead());
            if (!generalMessageModel.isRead()) {
                Utility utility = new Utility(context);

                String category = generalMessageModel.getWith();
                if (generalMessageModel.getWith().equalsIgnoreCase("community") && utility.getPrefBoolean(Constants.is_community_member)) {
                    category = generalMessageModel.getFrom();
                }
                Log.e("ChatMessageModel ", " category " + category);
                int previousCount = getUnReadMessageTotal(context, category);
                previousCount += 1;
                Log.e("ChatMessageModel ", " total " + previousCount);
                realm.beginTransaction();
                realm.copyToRealmOrUpdate(new GMUnreadCountModel(category, previousCount));
                realm.commitTransaction();
                Log.e("ChatMessageModel ", " Count " + getUnReadMessageTotal(context, category));
            }

            return true;
        } catch (RealmPrimaryKeyConstraintException e) {
            realm.cancelTransaction();
            return false;
        }
    }

    /**
     * Resets one conversation's unread counter to zero, creating the counter row if it did not
     * exist, and closes the Realm.
     */
    public static boolean clearChatMessageCount(Context context, String category) {
        Realm realm = DataStoreController.getRealmInstance(context);
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(new GMUnreadCountModel(category,0));
        realm.commitTransaction();
        realm.close();
        return true;
    }

    /**
     * Reads the single stock row; the amount is copied into a local before close because a managed
     * object's fields cannot be read once its Realm is closed. No row means a stock of 0.
     */
    public static double getAvailableStockTotal(Context context) {
        Realm realm = DataStoreController.getRealmInstance(context);
        RealmResults<AvailableStockModel> availableStockModels = realm.where(AvailableStockModel.class).findAll();
        if (availableStockModels.size() > 0) {
            final double total = availableStockModels.get(0).getAmount();
            realm.close();
            return total;
        } else {
            realm.close();
            return 0;
        }
    }

    /**
     * Looks up the stock history entry whose primary_key is the text available_stock followed by
     * the transaction id and returns a detached copy of it. When nothing matches it throws
     * ElbetecException with TRANSACTION_NOT_FOUND and the id, so callers handle the checked
     * exception instead of testing for null.
     */
    public static TransactionHistoryModel getAvailableStockTransaction(Context context,String transactionId) throws ElbetecException {

        Realm realm = DataStoreController.getRealmInstance(context);

        RealmResults<TransactionHistoryModel> transactionHistoryModels = realm.where(TransactionHistoryModel.class).equalTo("primary_key", "available_stock" + transactionId).findAll();

        if(transactionHistoryModels.size()>0){

            return  new TransactionHistoryModel(transactionHistoryModels.get(0).getTime(),transactionHistoryModels.get(0).getPhone_number(),transactionHistoryModels.get(0).getAccount_type(),transactionHistoryModels.get(0).getAmount(),transactionHistoryModels.get(0).getLevel(),
                    transactionHistoryModels.get(0).getTransaction_id(),transactionHistoryModels.get(0).getTransaction_type(),transactionHistoryModels.get(0).getUser_type(),transactionHistoryModels.get(0).getService_provider());

        }

        throw new ElbetecException(ElbetecErrorDefinitions.TRANSACTION_NOT_FOUND,false,transactionId);
    }

    /**
     * Returns the single payout balance, or 0 when the row has never been written;
     * insertTransactionHistory adds to this value.
     */
    public static double getAvailablePayoutTotal(Context context) {
        Realm realm = DataStoreController.getRealmInstance(context);
        RealmResults<AvailablePayoutModel> availablePayoutModels = realm.where(AvailablePayoutModel.class).findAll();
        if (availablePayoutModels.size() > 0) {
            final double total = availablePayoutModels.get(0).getAmount();
            realm.close();
            return total;
        } else {
            realm.close();
            return 0;
        }
    }

    /**
     * Same single-row read as the payout balance, for the cashback row, with 0 when absent.
     */
    public static double getCashbackTotal(Context context) {
        Realm realm = DataStoreController.getRealmInstance(context);
        RealmResults<CashBacksModel> cashBacksModels = realm.where(CashBacksModel.class).findAll();
        if (cashBacksModels.size() > 0) {
            final double total = cashBacksModels.get(0).getAmount();
            realm.close();
            return total;
        } else {
            realm.close();
            return 0;
        }
    }


    /**
     * Central lookup for ItemSalesModel aggregates. The row is found by joining the four arguments
     * in order into the primaryKey string and is returned as {amount, itemsSold}; an absent row
     * reads as {0, 0}, which lets callers add to a total that does not exist yet. Callers pass the
     * interval word (daily, monthly, receipt or the checkout constant) second and the date, item
     * name or total third. Example: getSaleTotal(ctx, "total", "daily", day, "total") reads the
     * overall row for that day.
     */
    public static double[] getSaleTotal(Context context,String itemName,String category,String interval,String itemNumber) {
        Realm realm = DataStoreController.getRealmInstance(context);
        RealmResults<ItemSalesModel> saleModel = realm.where(ItemSalesModel.class).equalTo("primaryKey", itemName + category + interval + itemNumber).findAll();
        if (saleModel.size() > 0) {
            final double amount = saleModel.get(0).getAmount();
            final double count = saleModel.get(0).getNumberOfItemsSold();
            realm.close();
            return new double[]{amount,count};
        } else {
            realm.close();
            return new double[]{0,0};
        }
    }

    /**
     * Reads the amount of the ExpenseDataModel row keyed by the three arguments joined in order,
     * with the interval word passed second as in getSaleTotal. The key has no expense number, and
     * an absent row gives 0.
     */
    public static double getExpenseTotal(Context context,String expenseName,String category,String interval) {
        Realm realm = DataStoreController.getRealmInstance(context);
        RealmResults<ExpenseDataModel> expenseDataModels = realm.where(ExpenseDataModel.class).equalTo("primaryKey", expenseName + category + interval).findAll();
        if (expenseDataModels.size() > 0) {
            final double totalAmount = expenseDataModels.get(0).getAmount();
            realm.close();
            return totalAmount;
        } else {
            realm.close();
            return 0;
        }
    }

    /**
     * Companion to getExpenseTotal using the same three-part key; returns how many units the
     * aggregate row has recorded, or 0 when absent.
     */
    private static double getExpenseQuantity(Context context,String expenseName,String category,String interval) {
        Realm realm = DataStoreController.getRealmInstance(context);
        RealmResults<ExpenseDataModel> expenseDataModels = realm.where(ExpenseDataModel.class).equalTo("primaryKey", expenseName + category + interval).findAll();
        final double quantity = expenseDataModels.size() > 0 ? expenseDataModels.get(0).getNumberOfItemsBought() : 0;
        realm.close();
        return quantity;
    }

    /**
     * Inventory-cost counterpart of getSaleTotal: the same four-part key, returning {amount,
     * itemsBought}, or {0, 0} when absent.
     */
    public static double[] getCostTotal(Context context,String itemName,String category,String interval,String itemNumber) {
        Realm realm = DataStoreController.getRealmInstance(context);
        RealmResults<InventoryCostDataModel> saleModel = realm.where(InventoryCostDataModel.class).equalTo("primaryKey", itemName + category + interval + itemNumber).findAll();
        if (saleModel.size() > 0) {
            final double amount = saleModel.get(0).getAmount();
            final double count = saleModel.get(0).getNumberOfItemsBought();
            realm.close();
            return new double[]{amount,count};
        } else {
            realm.close();
            return new double[]{0,0};
        }
    }




    /**
     * Returns live, auto-updating results instead of detached copies, so the Realm is left open
     * here; closing it would make the results unreadable.
     */
    public static RealmResults<ItemSalesModel> getCheckoutTotalRaw(Context context){
        Realm realm = DataStoreController.getRealmInstance(context);
        RealmResults<ItemSalesModel> saleModel = realm.where(ItemSalesModel.class).equalTo("primaryKey",Constants.checkout+Constants.checkout+"total").findAll();
        return saleModel;
    }
    //*********Elbetec Starts Here**********
    public static double getCashbackbonusTotal(Context context) {
        // Like the other balance getters below, this reads the first row of its class and falls
        // back to 0; insertTransactionHistory adds cashback_bonus amounts onto this value.
        Realm realm = DataStoreController.getRealmInstance(context);
        RealmResults<CashBackBonusModel> cashBackBonusModels = realm.where(CashBackBonusModel.class).findAll();
        if (cashBackBonusModels.size() > 0) {
            return cashBackBonusModels.get(0).getAmount();
        } else {
            return 0;
        }
    }

    /**
     * Commission balance; relabelled cashback entries are added here by insertTransactionHistory.
     */
    public static double getCommissionTotal(Context context) {
        Realm realm = DataStoreController.getRealmInstance(context);
        RealmResults<CommissionModel> commissionModels = realm.where(CommissionModel.class).findAll();
        if (commissionModels.size() > 0) {
            return commissionModels.get(0).getAmount();
        } else {
            return 0;
        }
    }

    /**
     * Balance for available_cashback_deductable entries, 0 until one has been recorded or the
     * server snapshot stored.
     */
    public static double getDeducatableTotal(Context context) {
        Realm realm = DataStoreController.getRealmInstance(context);
        RealmResults<DeductableCashbackModel> deductable = realm.where(DeductableCashbackModel.class).findAll();
        if (deductable.size() > 0) {
            return deductable.get(0).getAmount();
        } else {
            return 0;
        }
    }


    /**
     * The license balance is stored in TotalCommissionModel; insertTransactionHistory adds license
     * amounts to it and updateTransactionHistoryTable replaces it.
     */
    public static double getTotalCommissionTotal(Context context) {
        Realm realm = DataStoreController.getRealmInstance(context);
        RealmResults<TotalCommissionModel> licenseModel = realm.where(TotalCommissionModel.class).findAll();
        if (licenseModel.size() > 0) {
            return licenseModel.get(0).getAmount();
        } else {
            return 0;
        }
    }

    /**
     * Available cashback balance, read from its single row or 0.
     */
    public static double getAvailableCashbackTotal(Context context) {
        Realm realm = DataStoreController.getRealmInstance(context);
        RealmResults<AvailableCashbackModel> availCashbackModels = realm.where(AvailableCashbackModel.class).findAll();
        if (availCashbackModels.size() > 0) {
            return availCashbackModels.get(0).getAmount();
        } else {
            return 0;
        }
    }

    /**
     * Available cashback bonus balance, read from its single row or 0.
     */
    public static double getAvailableCashbackBonusTotal(Context context) {
        Realm realm = DataStoreController.getRealmInstance(context);
        RealmResults<AvailableCashbackBonusModel> availCashBackBonusModels = realm.where(AvailableCashbackBonusModel.class).findAll();
        if (availCashBackBonusModels.size() > 0) {
            return availCashBackBonusModels.get(0).getAmount();
        } else {
            return 0;
        }
    }

    /**
     * Returns detached copies of every history row, in the order Realm returns them.
     */
    public static ArrayList<TransactionHistoryModel> getTransactionHistory(Context context) {
        Realm realm = DataStoreController.getRealmInstance(context);
        RealmResults<TransactionHistoryModel> transactionHistoryModelRealmResults = realm.where(TransactionHistoryModel.class).findAll();
        return getTransactionHistoryArrayList(transactionHistoryModelRealmResults);
    }

    public static ArrayList<TransactionHistoryModel> getTransactionHistoryCashBack(Context context) {
        return getTransactionHistoryWithFilter(context, "cashback");
    }

    public static ArrayList<TransactionHistoryModel> getTransactionHistoryCashBackBonus(Context context) {
        return getTransactionHistoryWithFilter(context, "cashback_bonus");
    }

    /**
     * available_stock entries are stored by insertTransactionHistory even though they change no
     * balance, so they are listed here.
     */
    public static ArrayList<TransactionHistoryModel> getTransactionHistoryAvailableStock(Context context) {
        return getTransactionHistoryWithFilter(context, "available_stock");
    }

    public static ArrayList<TransactionHistoryModel> getTransactionHistoryCommission(Context context) {
        return getTransactionHistoryWithFilter(context, "commission");
    }

    public static ArrayList<TransactionHistoryModel> getTransactionHistoryAvailablePayout(Context context) {
        return getTransactionHistoryWithFilter(context, "available_payout");
    }

    /**
     * Filters on the exact account_type value. insertTransactionHistory and
     * updateTransactionHistoryTable relabel cashback as commission, so cashback entries stored
     * through them appear under the commission filter.
     */
    public static ArrayList<TransactionHistoryModel> getTransactionHistoryWithFilter(Context context, String filter) {
        Realm realm = DataStoreController.getRealmInstance(context);
        RealmResults<TransactionHistoryModel> results = realm.where(TransactionHistoryModel.class).equalTo("account_type", filter).findAll();
        return getTransactionHistoryArrayList(results);
    }

    /**
     * Rebuilds each managed row as a new unmanaged TransactionHistoryModel, so the list does not
     * depend on the Realm staying open. An empty result gives an empty list rather than null.
     */
    private static ArrayList<TransactionHistoryModel> getTransactionHistoryArrayList(RealmResults<TransactionHistoryModel> realmResults) {
        ArrayList<TransactionHistoryModel> transactionHistoryModels = new ArrayList<>();
        if (realmResults.size() > 0) {
            for (int i = 0; i < realmResults.size(); i++) {
                transactionHistoryModels.add(new TransactionHistoryModel(realmResults.get(i).getTime(), realmResults.get(i).getPhone_number(), realmResults.get(i).getAccount_type(), realmResults.get(i).getAmount(), realmResults.get(i).getLevel(),
                        realmResults.get(i).getTransaction_id(), realmResults.get(i).getTransaction_type(), realmResults.get(i).getUser_type(),realmResults.get(i).getService_provider()));
            }

            return transactionHistoryModels;
        } else {
            return transactionHistoryModels;
        }
    }



    /**
     * Reads the per-level agent counter that insertAgentsTree increments and
     * updateTransactionHistoryTable overwrites. The level is matched in string form, so level 2
     * looks for key "2"; no row gives 0.
     */
    public static int getAgentTotal(Context context, int level) {
        Realm realm = DataStoreController.getRealmInstance(context);
        RealmResults<LevelsCountAgentModel> levelsCountAgentModels = realm.where(LevelsCountAgentModel.class).equalTo("agent_level", level + "").findAll();
        if (levelsCountAgentModels.size() > 0) {
            return levelsCountAgentModels.get(0).getLevelAgentsCount();
        } else {
            return 0;
        }
    }

    /**
     * Per-level customer counter maintained by insertCustomersTree, matched on the level's string
     * form; 0 when absent.
     */
    public static int getCustomerTotal(Context context, int level) {
        Realm realm = DataStoreController.getRealmInstance(context);
        RealmResults<LevelsCountCustomerModel> levelsCountCustomerModels = realm.where(LevelsCountCustomerModel.class).equalTo("agent_level", level + "").findAll();
        if (levelsCountCustomerModels.size() > 0) {
            return levelsCountCustomerModels.get(0).getLevelCustomerCount();
        } else {
            return 0;
        }
    }

    /**
     * Single referred-customer counter; 0 until a referred customer has been inserted or the
     * server count stored.
     */
    public static int getReferredCustomerTotal(Context context) {
        Realm realm = DataStoreController.getRealmInstance(context);
        RealmResults<ReferredCustomerCountModel> referredCustomerCountModels = realm.where(ReferredCustomerCountModel.class).findAll();
        if (referredCustomerCountModels.size() > 0) {
            return referredCustomerCountModels.get(0).getCount();
        } else {
            return 0;
        }
    }

    /**
     * Unread count for one conversation key (general_message, a chat partner or a community
     * sender), 0 when no counter row exists.
     */
    public static int getUnReadMessageTotal(Context context,String category) {
        Realm realm = DataStoreController.getRealmInstance(context);
        RealmResults<GMUnreadCountModel> gmUnreadCountModels = realm.where(GMUnreadCountModel.class).equalTo("category", category).findAll();
        if (gmUnreadCountModels.size() > 0) {
            return gmUnreadCountModels.get(0).getCount();
        } else {
            return 0;
        }
    }

    /**
     * Returns live counter rows for summing with getUnreadCountFromResults; the Realm stays open
     * so the results remain readable.
     */
    public static RealmResults<GMUnreadCountModel> getUnReadMessageTotalResults(Context context) {
        Realm realm = DataStoreController.getRealmInstance(context);
        return realm.where(GMUnreadCountModel.class).contains("category", "").findAll();
    }



    /**
     * Sums the count field over the given rows; null or empty input yields 0. Example: rows
     * holding 2, 0 and 3 give 5.
     */
    public static int getUnreadCountFromResults(RealmResults<GMUnreadCountModel> gmUnreadCountModelRealmResults) {
        int count = 0;
        if (gmUnreadCountModelRealmResults != null && gmUnreadCountModelRealmResults.size() > 0) {
            for (GMUnreadCountModel gmUnreadCountModel : gmUnreadCountModelRealmResults) {
                count = count + gmUnreadCountModel.getCount();
            }
        }
        return count;
    }

    /**
     * Sets each counter row matched by the query to zero, with one write transaction per row; a
     * managed row's field can only be changed inside a transaction.
     */
    public static void clearAllChatMessageCount(Context context) {
        Realm realm = DataStoreController.getRealmInstance(context);
        RealmResults<GMUnreadCountModel> gmUnreadCountModels = realm.where(GMUnreadCountModel.class).contains("category", "").findAll();
        if (gmUnreadCountModels != null && gmUnreadCountModels.size() > 0) {
            for (GMUnreadCountModel gmUnreadCountModel : gmUnreadCountModels) {
                realm.beginTransaction();
                gmUnreadCountModel.setCount(0);
                realm.copyToRealmOrUpdate(gmUnreadCountModel);
                realm.commitTransaction();
            }
        }
        realm.close();
    }

    /**
     * Marks one general message read by upserting a detached copy with read set. The
     * general_message counter drops by one only when the message was unread before and the counter
     * is at least 1, and true is returned only then. Example: an unread message with counter 3
     * leaves the counter at 2 and returns true; a second call finds it read, rewrites it unchanged
     * and returns false.
     */
    public static boolean setGeneralMessageToRead(Context context,String id){
        Realm realm = DataStoreController.getRealmInstance(context);
        RealmResults<GeneralMessageModel> generalMessageModels = realm.where(GeneralMessageModel.class).equalTo("id", id).findAll();
        if(generalMessageModels.size()>0){
            // The copy is taken before the flag changes, so wasUnread reflects the stored state
            // rather than the new one.
            GeneralMessageModel generalMessageModel = new GeneralMessageModel(generalMessageModels.get(0).getId(),generalMessageModels.get(0).getTitle(),generalMessageModels.get(0).getMessage(),generalMessageModels.get(0).isRead(),generalMessageModels.get(0).getTime());
            boolean wasUnread = !generalMessageModel.isRead();
            generalMessageModel.setRead(true);
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(generalMessageModel);
            realm.commitTransaction();
            int previousCount = getUnReadMessageTotal(context,"general_message");
            if(wasUnread && previousCount>=1) {
                previousCount -= 1;
                realm.beginTransaction();
                realm.copyToRealmOrUpdate(new GMUnreadCountModel("general_message", previousCount));
                realm.commitTransaction();
                return true;
            }else {
                return false;
            }

        }else{
            return false;
        }

    }

    /**
     * Detached copies of the general messages whose read flag is false.
     */
    public static ArrayList<GeneralMessageModel> getUnreadMessages(Context context) {
        Realm realm = DataStoreController.getRealmInstance(context);
        RealmResults<GeneralMessageModel> results = realm.where(GeneralMessageModel.class).equalTo("read", false).findAll();
        return getGMArrayList(results);
    }

    public static ArrayList<GeneralMessageModel> getAllMessages(Context context) {
        Realm realm = DataStoreController.getRealmInstance(context);
        RealmResults<GeneralMessageModel> results = realm.where(GeneralMessageModel.class).findAll();
        return getGMArrayList(results);
    }


    /**
     * Detached messages of one conversation, matched exactly on the with field.
     */
    public static ArrayList<ChatMessageModel> getAllChatMessages(String with,Context context) {
        Realm realm = DataStoreController.getRealmInstance(context);
        RealmResults<ChatMessageModel> results = realm.where(ChatMessageModel.class).equalTo("with", with).findAll();
        return getChatMessageArrayList(results);
    }

    /**
     * Marks one chat message read by upserting a detached copy of all its fields with read set to
     * true, then lowers the unread counter for the conversation key derived as in
     * insertChatMessage. The earlier read flag is not consulted: each call lowers the counter
     * while it is above zero. Returns false when the id is unknown or the counter was already 0;
     * in the second case the message is still marked read.
     */
    public static boolean setChatMessageToRead(Context context,String id){
        Realm realm = DataStoreController.getRealmInstance(context);
        RealmResults<ChatMessageModel> generalMessageModels = realm.where(ChatMessageModel.class).equalTo("id", id).findAll();
        if(generalMessageModels.size()>0){
            ChatMessageModel chatMessageModel = new ChatMessageModel(generalMessageModels.get(0).getId(),generalMessageModels.get(0).getMessage(),generalMessageModels.get(0).getTitle(),generalMessageModels.get(0).isRead(),generalMessageModels.get(0).getTime(),generalMessageModels.get(0).isMine(),generalMessageModels.get(0).getTo(),generalMessageModels.get(0).getFrom(),generalMessageModels.get(0).getWith(),generalMessageModels.get(0).getFirstName(),generalMessageModels.get(0).getLastName());
            chatMessageModel.setRead(true);
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(chatMessageModel);
            realm.commitTransaction();
            String category = chatMessageModel.getWith();
            if (chatMessageModel.getWith().equalsIgnoreCase("community") && new Utility(context).getPrefBoolean(Constants.is_community_member)) {
                category = chatMessageModel.getFrom();
            }
            int previousCount = getUnReadMessageTotal(context,category);
            // Same floor as for general messages. The counter decremented here uses the key that
            // insertChatMessage counted the message under.
            if(previousCount>=1) {
                previousCount -= 1;
                realm.beginTransaction();
                realm.copyToRealmOrUpdate(new GMUnreadCountModel(category, previousCount));
                realm.commitTransaction();
                return true;
            }else {
                return false;
            }

        }else{
            return false;
        }

    }


    /**
     * Community messages from one sender: with must equal community and from must equal the given
     * value.
     */
    public static ArrayList<ChatMessageModel> getCommunityChatMessages(String from,Context context) {
        Realm realm = DataStoreController.getRealmInstance(context);
        RealmResults<ChatMessageModel> results = realm.where(ChatMessageModel.class).equalTo("with", "community").equalTo("from", from).findAll();
        return getChatMessageArrayList(results);
    }

    /**
     * Detached copies of the general messages already marked read.
     */
    public static ArrayList<GeneralMessageModel> getReadMessages(Context context) {
        Realm realm = DataStoreController.getRealmInstance(context);
        RealmResults<GeneralMessageModel> results = realm.where(GeneralMessageModel.class).equalTo("read", true).findAll();
        return getGMArrayList(results);
    }

    /**
     * Agents at one level as detached copies; here the level is compared as an int, unlike the
     * string-keyed level counters.
     */
    public static ArrayList<AgentsTreeModel> getAgentsAtLevel(Context context,int level){
        Realm realm = DataStoreController.getRealmInstance(context);
        RealmResults<AgentsTreeModel> results = realm.where(AgentsTreeModel.class).equalTo("agent_level", level).findAll();
        return getAgentTreeArrayList(results);
    }

    /**
     * Detached copies built from id, title, message, read flag and time; an empty result gives an
     * empty list.
     */
    private static ArrayList<GeneralMessageModel> getGMArrayList(RealmResults<GeneralMessageModel>realmResults){
        ArrayList<GeneralMessageModel> generalMessageModels = new ArrayList<GeneralMessageModel>();

        if (realmResults.size() > 0) {
            for (int i = 0; i < realmResults.size(); i++) {
                generalMessageModels.add(new GeneralMessageModel(realmResults.get(i).getId(),realmResults.get(i).getTitle(),realmResults.get(i).getMessage(),realmResults.get(i).isRead(),realmResults.get(i).getTime()));
            }

            return generalMessageModels;
        } else {
            return generalMessageModels;
        }
    }

    /**
     * Builds detached messages through setters; the to and with fields are not copied, so returned
     * messages carry only the fields set here.
     */
    private static ArrayList<ChatMessageModel> getChatMessageArrayList(RealmResults<ChatMessageModel>realmResults){
        ArrayList<ChatMessageModel> chatMessageModels = new ArrayList<ChatMessageModel>();

        if (realmResults.size() > 0) {
            for (int i = 0; i < realmResults.size(); i++) {

                ChatMessageModel chatMessageModel = new ChatMessageModel();
                chatMessageModel.setId(realmResults.get(i).getId());
                chatMessageModel.setMessage(realmResults.get(i).getMessage());
                chatMessageModel.setTitle(realmResults.get(i).getTitle());
                chatMessageModel.setTime(realmResults.get(i).getTime());
                chatMessageModel.setFrom(realmResults.get(i).getFrom());
                chatMessageModel.setFirstName(realmResults.get(i).getFirstName());
                chatMessageModel.setLastName(realmResults.get(i).getLastName());
                chatMessageModel.setRead(realmResults.get(i).isRead());
                chatMessageModel.setMine(realmResults.get(i).isMine());
                chatMessageModels.add(chatMessageModel);
            }
        }
        return chatMessageModels;
    }

    /**
     * Searches every contact source for a term. The term is lowercased to match names that the
     * insert methods store lowercased, then one contains query runs per searchable field of
     * agents, agent customers, referred customers and standalone chat persons, covering names and
     * phone numbers. Results go into a HashSet, so a person found through several fields appears
     * once as far as ChatPersonModel's equals and hashCode treat the entries as equal. The
     * returned order follows the set's iteration and is not sorted.
     */
    public static ArrayList<ChatPersonModel> searchChatPersonList(Context context,String firstNameEntered){
        firstNameEntered = firstNameEntered.toLowerCase();
        HashSet<ChatPersonModel> chatPeople = new HashSet<>();
        Realm realm = DataStoreController.getRealmInstance(context);

        try {
            RealmResults<AgentsTreeModel> agentsTreeRealResults = realm.where(AgentsTreeModel.class).contains("first_name", firstNameEntered).findAll();
            if (agentsTreeRealResults.size() > 0) {
                for (int i = 0; i < agentsTreeRealResults.size(); i++) {
                    chatPeople.add(new ChatPersonModel(agentsTreeRealResults.get(i).getFirst_name(), agentsTreeRealResults.get(i).getLast_name(), agentsTreeRealResults.get(i).getAgent_phone_number(), agentsTreeRealResults.get(i).getAgent_level(), "agent"));
                }
            }
        }catch(IllegalArgumentException e){
            Log.e("DataControlerr searc",e.getMessage());
        }

        try {
            RealmResults<AgentsTreeModel> agentsTreeRealResults = realm.where(AgentsTreeModel.class).contains("last_name", firstNameEntered).findAll();
            if (agentsTreeRealResults.size() > 0) {
                for (int i = 0; i < agentsTreeRealResults.size(); i++) {
                    chatPeople.add(new ChatPersonModel(agentsTreeRealResults.get(i).getFirst_name(), agentsTreeRealResults.get(i).getLast_name(), agentsTreeRealResults.get(i).getAgent_phone_number(), agentsTreeRealResults.get(i).getAgent_level(), "agent"));
                }
            }
        }catch(IllegalArgumentException e){
            Log.e("DataControlerr searc",e.getMessage());
        }

        try {
            RealmResults<AgentsTreeModel> agentsTreeRealResults = realm.where(AgentsTreeModel.class).contains("agent_phone_number", firstNameEntered).findAll();
            if (agentsTreeRealResults.size() > 0) {
                for (int i = 0; i < agentsTreeRealResults.size(); i++) {
                    chatPeople.add(new ChatPersonModel(agentsTreeRealResults.get(i).getFirst_name(), agentsTreeRealResults.get(i).getLast_name(), agentsTreeRealResults.get(i).getAgent_phone_number(), agentsTreeRealResults.get(i).getAgent_level(), "agent"));
                }
            }
        }catch(IllegalArgumentException e){
            Log.e("DataControlerr searc",e.getMessage());
        }


        try {
            RealmResults<AgentsCustomerModel> agentsTreeRealResults = realm.where(AgentsCustomerModel.class).contains("first_name", firstNameEntered).findAll();
            if (agentsTreeRealResults.size() > 0) {
                for (int i = 0; i < agentsTreeRealResults.size(); i++) {
                    chatPeople.add(new ChatPersonModel(agentsTreeRealResults.get(i).getFirst_name(), agentsTreeRealResults.get(i).getLast_name(), agentsTreeRealResults.get(i).getCustomer_phone_number(), agentsTreeRealResults.get(i).getAgent_level(), "customer"));
                }
            }
        }catch(IllegalArgumentException e){
            Log.e("DataControlerr searc",e.getMessage());
        }

        try {
            RealmResults<AgentsCustomerModel> agentsTreeRealResults = realm.where(AgentsCustomerModel.class).contains("last_name", firstNameEntered).findAll();
            if (agentsTreeRealResults.size() > 0) {
                for (int i = 0; i < agentsTreeRealResults.size(); i++) {
                    chatPeople.add(new ChatPersonModel(agentsTreeRealResults.get(i).getFirst_name(), agentsTreeRealResults.get(i).getLast_name(), agentsTreeRealResults.get(i).getCustomer_phone_number(), agentsTreeRealResults.get(i).getAgent_level(), "customer"));
                }
            }
        }catch(IllegalArgumentException e){
            Log.e("DataControlerr searc",e.getMessage());
        }

        try {
            RealmResults<AgentsCustomerModel> agentsTreeRealResults = realm.where(AgentsCustomerModel.class).contains("customer_phone_number", firstNameEntered).findAll();
            if (agentsTreeRealResults.size() > 0) {
                for (int i = 0; i < agentsTreeRealResults.size(); i++) {
                    chatPeople.add(new ChatPersonModel(agentsTreeRealResults.get(i).getFirst_name(), agentsTreeRealResults.get(i).getLast_name(), agentsTreeRealResults.get(i).getCustomer_phone_number(), agentsTreeRealResults.get(i).getAgent_level(), "customer"));
                }
            }
        }catch(IllegalArgumentException e){
            Log.e("DataControlerr searc",e.getMessage());
        }

        try {
            RealmResults<ReferredCustomerModel> agentsTreeRealResults = realm.where(ReferredCustomerModel.class).contains("first_name", firstNameEntered).findAll();
            if (agentsTreeRealResults.size() > 0) {
                for (int i = 0; i < agentsTreeRealResults.size(); i++) {
                    // Referred customers carry level 0 and the type customer_referred in search
                    // results.
                    chatPeople.add(new ChatPersonModel(agentsTreeRealResults.get(i).getFirst_name(), agentsTreeRealResults.get(i).getLast_name(), agentsTreeRealResults.get(i).getCustomer_phone_number(), 0, "customer_referred"));
                }
            }
        }catch(IllegalArgumentException e){
            Log.e("DataControlerr searc",e.getMessage());
        }

        try {
            RealmResults<ReferredCustomerModel> agentsTreeRealResults = realm.where(ReferredCustomerModel.class).contains("customer_phone_number", firstNameEntered).findAll();
            if (agentsTreeRealResults.size() > 0) {
                for (int i = 0; i < agentsTreeRealResults.size(); i++) {
                    chatPeople.add(new ChatPersonModel(agentsTreeRealResults.get(i).getFirst_name(), agentsTreeRealResults.get(i).getLast_name(), agentsTreeRealResults.get(i).getCustomer_phone_number(), 0, "customer_referred"));
                }
            }
        }catch(IllegalArgumentException e){
            Log.e("DataControlerr searc",e.getMessage());
        }

        try {
            RealmResults<ReferredCustomerModel> agentsTreeRealResults = realm.where(ReferredCustomerModel.class).contains("last_name", firstNameEntered).findAll();
            if (agentsTreeRealResults.size() > 0) {
                for (int i = 0; i < agentsTreeRealResults.size(); i++) {
                    chatPeople.add(new ChatPersonModel(agentsTreeRealResults.get(i).getFirst_name(), agentsTreeRealResults.get(i).getLast_name(), agentsTreeRealResults.get(i).getCustomer_phone_number(), 0, "customer_referred"));
                }
            }
        }catch(IllegalArgumentException e){
            Log.e("DataControlerr searc",e.getMessage());
        }


        try {
            RealmResults<ChatPersonModel> agentsTreeRealResults = realm.where(ChatPersonModel.class).contains("firstName", firstNameEntered).findAll();
            if (agentsTreeRealResults.size() > 0) {
                for (int i = 0; i < agentsTreeRealResults.size(); i++) {
                    // Standalone chat persons keep their stored user type but get level 0.
                    chatPeople.add(new ChatPersonModel(agentsTreeRealResults.get(i).getFirstName(), agentsTreeRealResults.get(i).getLastName(), agentsTreeRealResults.get(i).getPhoneNumber(), 0, agentsTreeRealResults.get(i).getUserType()));
                }
            }
        }catch(IllegalArgumentException e){
            Log.e("DataControlerr searc",e.getMessage());
        }

        try {
            RealmResults<ChatPersonModel> agentsTreeRealResults = realm.where(ChatPersonModel.class).contains("lastName", firstNameEntered).findAll();
            if (agentsTreeRealResults.size() > 0) {
                for (int i = 0; i < agentsTreeRealResults.size(); i++) {
                    chatPeople.add(new ChatPersonModel(agentsTreeRealResults.get(i).getFirstName(), agentsTreeRealResults.get(i).getLastName(), agentsTreeRealResults.get(i).getPhoneNumber(), 0, agentsTreeRealResults.get(i).getUserType()));
                }
            }
        }catch(IllegalArgumentException e){
            Log.e("DataControlerr searc",e.getMessage());
        }

        try {
            RealmResults<ChatPersonModel> agentsTreeRealResults = realm.where(ChatPersonModel.class).contains("phoneNumber", firstNameEntered).findAll();
            if (agentsTreeRealResults.size() > 0) {
                for (int i = 0; i < agentsTreeRealResults.size(); i++) {
                    chatPeople.add(new ChatPersonModel(agentsTreeRealResults.get(i).getFirstName(), agentsTreeRealResults.get(i).getLastName(), agentsTreeRealResults.get(i).getPhoneNumber(), 0, agentsTreeRealResults.get(i).getUserType()));
                }
            }
        }catch(IllegalArgumentException e){
            Log.e("DataControlerr searc",e.getMessage());
        }

        ArrayList<ChatPersonModel> resultChat = new ArrayList<>();
        // Drops the community entry, recognised by its phone number field, so it is not listed as
        // a person.
        for(ChatPersonModel chatPersonModel: chatPeople){
            if(!"community".equals(chatPersonModel.getPhoneNumber())){
                resultChat.add(chatPersonModel);
            }
        }
        return resultChat;
    }


    /**
     * Detached copies of every community member, each given level 0 and type chat_person whatever
     * was stored.
     */
    public static ArrayList<CommunityModel> getCommunityPersonList(Context context){
        ArrayList<CommunityModel> chatPeople = new ArrayList<>();
        Realm realm = DataStoreController.getRealmInstance(context);

        RealmResults<CommunityModel> agentsTreeRealResults = realm.where(CommunityModel.class).findAll();
        if(agentsTreeRealResults.size()>0) {
            for (int i = 0; i < agentsTreeRealResults.size(); i++) {
                chatPeople.add(new CommunityModel(agentsTreeRealResults.get(i).getFirstName(), agentsTreeRealResults.get(i).getLastName(), agentsTreeRealResults.get(i).getPhoneNumber(),0,"chat_person"));
            }
        }
        return chatPeople;
    }


    /**
     * Builds the contact list for the chat screen. Every standalone chat person is included, then
     * at most the first five of each of agents, agent customers and referred customers, and the
     * community entry is dropped by phone number or user type. Contacts with unread messages,
     * returned by getChatPersonListUnread with count 1, replace their equal entries, and a
     * descending sort on count puts them first. Example: with eight agents only the first five are
     * listed, plus any of the other three that has unread messages.
     */
    public static ArrayList<ChatPersonModel> getChatPersonList(Context context){
        HashSet<ChatPersonModel> chatPeople = new HashSet<>();
        Realm realm = DataStoreController.getRealmInstance(context);
        RealmResults<AgentsTreeModel> agentsTreeRealResults = realm.where(AgentsTreeModel.class).findAll();
        RealmResults<AgentsCustomerModel> agentsCustomerRealResults = realm.where(AgentsCustomerModel.class).findAll();
        RealmResults<ReferredCustomerModel> referredCustomers = realm.where(ReferredCustomerModel.class).findAll();
        RealmResults<ChatPersonModel> chatPersonModels = realm.where(ChatPersonModel.class).findAll();
        if(chatPersonModels.size()>0) {
            for (int i = 0; i < chatPersonModels.size(); i++) {
                chatPeople.add(new ChatPersonModel(chatPersonModels.get(i).getFirstName(), chatPersonModels.get(i).getLastName(), chatPersonModels.get(i).getPhoneNumber(), 0, chatPersonModels.get(i).getUserType()));
            }
        }
        if(agentsTreeRealResults.size()>0) {
            // limit stays 5 when there are more than five rows and otherwise shrinks to the row
            // count, so the loop cannot read past the end. Example: 3 rows give limit 3, 8 rows
            // give 5.
            int limit = 5;
            if (agentsTreeRealResults.size() > 5) {

            } else {
                limit = agentsTreeRealResults.size();
            }
            for (int i = 0; i < limit; i++) {
                chatPeople.add(new ChatPersonModel(agentsTreeRealResults.get(i).getFirst_name(), agentsTreeRealResults.get(i).getLast_name(), agentsTreeRealResults.get(i).getAgent_phone_number(),agentsTreeRealResults.get(i).getAgent_level(),"agent"));
            }
        }
        if(agentsCustomerRealResults.size()>0){
            int limit = 5;
            if(agentsCustomerRealResults.size()>5){

            }else{
                limit = agentsCustomerRealResults.size();
            }
            for(int i = 0; i<limit;i++){
                chatPeople.add(new ChatPersonModel(agentsCustomerRealResults.get(i).getFirst_name(), agentsCustomerRealResults.get(i).getLast_name(), agentsCustomerRealResults.get(i).getCustomer_phone_number(),agentsCustomerRealResults.get(i).getAgent_level(),"customer"));
            }
        }

        if(referredCustomers.size()>0){
            int limit = 5;
            if(referredCustomers.size()>5){

            }else{
                limit = referredCustomers.size();
            }
            for(int i = 0; i<limit;i++){
                chatPeople.add(new ChatPersonModel(referredCustomers.get(i).getFirst_name(), referredCustomers.get(i).getLast_name(), referredCustomers.get(i).getCustomer_phone_number(),0,"customer_referred"));
            }
        }

        ArrayList<ChatPersonModel> resultChat = new ArrayList<>();
        for(ChatPersonModel chatPersonModel: chatPeople){
            Log.e("Chatperso: ",chatPersonModel.getPhoneNumber());
            // Both the phone number and the user type are checked here, whereas
            // searchChatPersonList checks only the phone number.
            if(!chatPersonModel.getPhoneNumber().equalsIgnoreCase("community") && !chatPersonModel.getUserType().equalsIgnoreCase("community")){
                resultChat.add(chatPersonModel);
            }
        }
        // The unread set is built from this method's own Realm, which is passed in and left open.
        HashSet<ChatPersonModel> chatPeopleSorted = getChatPersonListUnread(realm);
        for(ChatPersonModel chatPersonModel: chatPeopleSorted){
            Log.e("Chatperso: ",chatPersonModel.getPhoneNumber());
            if(!chatPersonModel.getPhoneNumber().equalsIgnoreCase("community") && !chatPersonModel.getUserType().equalsIgnoreCase("community")){
                // The list already holds an equal entry built without an unread count, so it is
                // removed before the count-carrying copy is added; contains and remove rely on
                // ChatPersonModel.equals.
                if(resultChat.contains(chatPersonModel)){
                    resultChat.remove(chatPersonModel);
                }
                resultChat.add(chatPersonModel);
            }
        }

        // Collections.sort is stable, so entries with equal counts keep their relative order, and
        // contacts with a higher count come before those with a lower one.
        Collections.sort(resultChat, new Comparator<ChatPersonModel>() {
            @Override
            public int compare(ChatPersonModel o1, ChatPersonModel o2) {
                return ((Integer) o2.getCount()).compareTo(o1.getCount());
            }
        });

        return resultChat;
    }

    /**
     * Finds contacts whose phone number is the key of a counter row with a count above zero and
     * returns them with count 1. The stored unread number is not carried over, so the count only
     * marks that something is unread. Unlike getChatPersonList, all agents and customers are
     * scanned rather than the first five, and the caller's Realm is used as given.
     */
    public static HashSet<ChatPersonModel> getChatPersonListUnread(Realm realm){
        HashSet<ChatPersonModel> chatPeople = new HashSet<>();
        RealmResults<GMUnreadCountModel> gmUnreadCountModeRealmResult = realm.where(GMUnreadCountModel.class).greaterThan("count",0).findAll();

        ArrayList<String> categoryList = new ArrayList<>();

        for(GMUnreadCountModel gmUnreadCountModel:gmUnreadCountModeRealmResult){
            categoryList.add(gmUnreadCountModel.getCategory());
        }

        RealmResults<AgentsTreeModel> agentsTreeRealResults = realm.where(AgentsTreeModel.class).findAll();
        RealmResults<AgentsCustomerModel> agentsCustomerRealResults = realm.where(AgentsCustomerModel.class).findAll();
        RealmResults<ReferredCustomerModel> referredCustomers = realm.where(ReferredCustomerModel.class).findAll();
        RealmResults<ChatPersonModel> chatPersonModels = realm.where(ChatPersonModel.class).findAll();

        if(chatPersonModels.size()>0) {
            for (int i = 0; i < chatPersonModels.size(); i++) {
                // Standalone chat persons come back with type chat_person here, not their stored
                // user type.
                if(categoryList.contains(chatPersonModels.get(i).getPhoneNumber())) {
                    chatPeople.add(new ChatPersonModel(chatPersonModels.get(i).getFirstName(), chatPersonModels.get(i).getLastName(), chatPersonModels.get(i).getPhoneNumber(), 0, "chat_person",1));
                }
            }
        }

        if(agentsTreeRealResults.size()>0) {
            int limit = agentsTreeRealResults.size();
            for (int i = 0; i < limit; i++) {
                if(categoryList.contains(agentsTreeRealResults.get(i).getAgent_phone_number())) {
                    chatPeople.add(new ChatPersonModel(agentsTreeRealResults.get(i).getFirst_name(), agentsTreeRealResults.get(i).getLast_name(), agentsTreeRealResults.get(i).getAgent_phone_number(), agentsTreeRealResults.get(i).getAgent_level(), "agent",1));
                }
            }
        }
        if(agentsCustomerRealResults.size()>0){
            int limit = agentsCustomerRealResults.size();
            for(int i = 0; i<limit;i++){
                if(categoryList.contains(agentsCustomerRealResults.get(i).getCustomer_phone_number())) {
                    chatPeople.add(new ChatPersonModel(agentsCustomerRealResults.get(i).getFirst_name(), agentsCustomerRealResults.get(i).getLast_name(), agentsCustomerRealResults.get(i).getCustomer_phone_number(), agentsCustomerRealResults.get(i).getAgent_level(), "customer",1));
                }
            }
        }

        if(referredCustomers.size()>0){
            int limit = referredCustomers.size();
            for(int i = 0; i<limit;i++){
                if(categoryList.contains(referredCustomers.get(i).getCustomer_phone_number())) {
                    chatPeople.add(new ChatPersonModel(referredCustomers.get(i).getFirst_name(), referredCustomers.get(i).getLast_name(), referredCustomers.get(i).getCustomer_phone_number(), 0, "customer_referred", 1));
                }
            }
        }

        return chatPeople;
    }

    /**
     * Detached copies of agents built from phone number, parent number, names and level.
     */
    private static ArrayList<AgentsTreeModel> getAgentTreeArrayList(RealmResults<AgentsTreeModel>realmResults){
        ArrayList<AgentsTreeModel> agentsTreeModels = new ArrayList<AgentsTreeModel>();

        if (realmResults.size() > 0) {
            for (int i = 0; i < realmResults.size(); i++) {
                agentsTreeModels.add(new AgentsTreeModel(realmResults.get(i).getAgent_phone_number(),realmResults.get(i).getParent_phone_number(),realmResults.get(i).getFirst_name(),realmResults.get(i).getAgent_level(),realmResults.get(i).getLast_name()));
            }

            return agentsTreeModels;
        } else {
            return agentsTreeModels;
        }
    }

    /**
     * Customers at one level as detached copies, with the level compared as an int.
     */
    public static ArrayList<AgentsCustomerModel> getCustomersAtLevel(Context context,int level){
        Realm realm = DataStoreController.getRealmInstance(context);
        RealmResults<AgentsCustomerModel> results = realm.where(AgentsCustomerModel.class).equalTo("agent_level", level).findAll();
        return getCustusomersArrayList(results);
    }

    public static ArrayList<ReferredCustomerModel> getReferredCustomers(Context context){
        Realm realm = DataStoreController.getRealmInstance(context);
        RealmResults<ReferredCustomerModel> results = realm.where(ReferredCustomerModel.class).findAll();
        return getReferredCustusomersArrayList(results);
    }

    /**
     * Detached copies of agent customers built from agent number, customer number, names and
     * level.
     */
    private static ArrayList<AgentsCustomerModel> getCustusomersArrayList(RealmResults<AgentsCustomerModel>realmResults){
        ArrayList<AgentsCustomerModel> agentsCustomerModels = new ArrayList<AgentsCustomerModel>();

        if (realmResults.size() > 0) {
            for (int i = 0; i < realmResults.size(); i++) {
                agentsCustomerModels.add(new AgentsCustomerModel(realmResults.get(i).getAgent_phone_number(),realmResults.get(i).getCustomer_phone_number(),realmResults.get(i).getFirst_name(),realmResults.get(i).getAgent_level(),realmResults.get(i).getLast_name()));
            }

            return agentsCustomerModels;
        } else {
            return agentsCustomerModels;
        }
    }

    /**
     * Detached copies of referred customers built from the referring customer's number, the
     * customer's number and names.
     */
    private static ArrayList<ReferredCustomerModel> getReferredCustusomersArrayList(RealmResults<ReferredCustomerModel>realmResults){
        ArrayList<ReferredCustomerModel> agentsCustomerModels = new ArrayList<ReferredCustomerModel>();

        if (realmResults.size() > 0) {
            for (int i = 0; i < realmResults.size(); i++) {
                agentsCustomerModels.add(new ReferredCustomerModel(realmResults.get(i).getReferring_customer_phone_number(),realmResults.get(i).getCustomer_phone_number(),realmResults.get(i).getFirst_name(),realmResults.get(i).getLast_name()));
            }

            return agentsCustomerModels;
        } else {
            return agentsCustomerModels;
        }
    }

    /**
     * Stores the activation flag with the user type and returns true only on the change from not
     * activated to activated. The stored state is read before it is overwritten, which is what
     * makes that change detectable. Example: stored false and isActivated true returns true;
     * repeating the same call returns false because the stored flag is now true. Deactivating
     * returns false.
     */
    public static boolean activateMerchant(Context context,String userType,boolean isActivated){
        boolean isNewActivation = false;

        if(!getActivated(context)){
            if(isActivated){
                isNewActivation = true;
            }
        }
        Realm realm = DataStoreController.getRealmInstance(context);
        MerchantActivatedModel merchantActivatedModel = new MerchantActivatedModel(isActivated,userType);
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(merchantActivatedModel);
        realm.commitTransaction();
        return isNewActivation;
    }

    /**
     * Reads the first activation row; a store with no row counts as not activated.
     */
    public static boolean getActivated(Context context){

        Realm realm = DataStoreController.getRealmInstance(context);
        RealmResults<MerchantActivatedModel>merchantActivatedModel = realm.where(MerchantActivatedModel.class).findAll();
        if(merchantActivatedModel.size()>0){
            return merchantActivatedModel.get(0).isActivated();
        }else{
            return false;
        }

    }

    /**
     * Removes app data through ElbeTecCore and then the Realm file. Each step has its own try, so
     * a failure in the first still lets the second run. Realm.deleteRealm refuses while instances
     * of that configuration are open; that failure is only logged and the file stays.
     */
    public static void delete(Context activity) {
        try {
            new ElbeTecCore().clearApplicationData();
        }catch (Exception ex){
            Log.e("Try to delete","app data");
        }
        try {
            Realm.init(activity);
            Realm.deleteRealm(Realm.getDefaultConfiguration());
            Log.e("Realm Delete", "Deleted");
        }catch (Exception e){
            Log.e("Real Delete", "Not Deleted");
        }
    }

    /**
     * Replaces the local account snapshot with server values in one write transaction. Unlike
     * insertTransactionHistory, which adds to the balances, every balance row here is overwritten
     * with the passed amount. Agent level counters come from childCountModelList, while the
     * customer level list is written empty. Transaction rows are relabelled from cashback to
     * commission, copied, reversed and upserted, and agent, customer and referred-customer names
     * are lowercased in place before storage.
     */
    public static void updateTransactionHistoryTable(Context context,String phoneNumber,double elbetecCommissionAmount,double elbetecAvailableStock,double elbetecPayoutAmount, double elbetecCashBackAmount, RealmList<AgentsCustomerModel> agentsCustomerModels, RealmList<AgentsTreeModel> agentsTreeModels, RealmList<TransactionHistoryModel> transactionHistoryModels, RealmList<ChildCountModel> childCountModelList, int level, double cashbackBonus,double elbetecDeductableAmount,double totalLicense,double availableCashback,double availableCashbackBonus,int referredCustomer,RealmList<ReferredCustomerModel> referredCustomerModels) {
        Realm realm = DataStoreController.getRealmInstance(context);

        AvailablePayoutModel availablePayoutModel = new AvailablePayoutModel("available_payout", elbetecPayoutAmount);
        AvailableStockModel availableStockModel = new AvailableStockModel("available_stock", elbetecAvailableStock);
        CashBacksModel cashBacksModel = new CashBacksModel("cashback", elbetecCashBackAmount);
        CommissionModel commissionModel = new CommissionModel("commission", elbetecCommissionAmount);
        CashBackBonusModel cashBackBonusModel = new CashBackBonusModel("cashback_bonus", cashbackBonus);
        ReferredCustomerCountModel referredCustomerCountModel = new ReferredCustomerCountModel(referredCustomer);

        DeductableCashbackModel deductableCashbackModel = new DeductableCashbackModel("available_cashback_deductable",elbetecDeductableAmount);
        TotalCommissionModel totalCommissionModel = new TotalCommissionModel("license",totalLicense);
        AvailableCashbackModel availableCashbackModel = new AvailableCashbackModel("available_cashback",availableCashback);
        AvailableCashbackBonusModel availableCashbackBonusModel = new AvailableCashbackBonusModel("available_cashback_bonus",availableCashbackBonus);


        RealmList<LevelsCountAgentModel> levelsCountAgentModels = new RealmList<>();
        // A null or empty child count list gives an empty list, so the existing agent level
        // counters stay as they are.
        if (childCountModelList != null && !childCountModelList.isEmpty()) {
            for (ChildCountModel childCountModel : childCountModelList) {
                // The level becomes the string key that getAgentTotal reads. Example: a
                // ChildCountModel for level 1 with total 7 writes key "1" with count 7.
                levelsCountAgentModels.add(new LevelsCountAgentModel(childCountModel.getAgent_level() + "", childCountModel.getTotal()));
            }
        }


        RealmList<LevelsCountCustomerModel> levelsCountCustomerModels = new RealmList<>();

        ArrayList<TransactionHistoryModel> arrayListTran = new ArrayList<>();
        if(transactionHistoryModels!=null && !transactionHistoryModels.isEmpty()){
            for (TransactionHistoryModel transactionHistoryModel : transactionHistoryModels) {
                // The relabelling changes the passed server objects as well as the copies made
                // from them.
                if(transactionHistoryModel.getAccount_type().equalsIgnoreCase("cashback")){
                    transactionHistoryModel.setAccount_type("commission");
                    transactionHistoryModel.setTransaction_type(Utility.replaceCashBackString(transactionHistoryModel.getTransaction_type()));
                }
                arrayListTran.add(new TransactionHistoryModel(transactionHistoryModel.getTime(), transactionHistoryModel.getPhone_number(), transactionHistoryModel.getAccount_type(), transactionHistoryModel.getAmount(),transactionHistoryModel.getLevel(), transactionHistoryModel.getTransaction_id(), transactionHistoryModel.getTransaction_type(), transactionHistoryModel.getUser_type(), transactionHistoryModel.getService_provider()));
            }
        }

        RealmList<TransactionHistoryModel> realmList = new RealmList<>();
        // After the reversal the upsert writes the server list from its last element to its first.
        Collections.reverse(arrayListTran);
        if(!arrayListTran.isEmpty()){
            for(TransactionHistoryModel transactionHistoryModel : arrayListTran){
                if(transactionHistoryModel.getAccount_type().equalsIgnoreCase("cashback")){
                    transactionHistoryModel.setAccount_type("commission");
                    transactionHistoryModel.setTransaction_type(Utility.replaceCashBackString(transactionHistoryModel.getTransaction_type()));
                }
                realmList.add(new TransactionHistoryModel(transactionHistoryModel.getTime(), transactionHistoryModel.getPhone_number(), transactionHistoryModel.getAccount_type(), transactionHistoryModel.getAmount(),transactionHistoryModel.getLevel(), transactionHistoryModel.getTransaction_id(), transactionHistoryModel.getTransaction_type(), transactionHistoryModel.getUser_type(), transactionHistoryModel.getService_provider()));
            }
        }

        if(agentsTreeModels!=null && !agentsTreeModels.isEmpty()){
            for(AgentsTreeModel agentsTreeModel:agentsTreeModels){
                // Names are lowercased for the same reason as in insertAgentsTree: searches
                // lowercase the term and contains is case-sensitive.
                String first_name = agentsTreeModel.getFirst_name().toLowerCase();
                String last_name = agentsTreeModel.getLast_name().toLowerCase();
                agentsTreeModel.setFirst_name(first_name);
                agentsTreeModel.setLast_name(last_name);
            }
        }


        if(agentsCustomerModels!=null && !agentsCustomerModels.isEmpty()){
            for(AgentsCustomerModel agentsCustomerModel:agentsCustomerModels){
                String first_name = agentsCustomerModel.getFirst_name().toLowerCase();
                String last_name = agentsCustomerModel.getLast_name().toLowerCase();
                agentsCustomerModel.setFirst_name(first_name);
                agentsCustomerModel.setLast_name(last_name);
            }
        }

        if(referredCustomerModels!=null && !referredCustomerModels.isEmpty()){
            for(ReferredCustomerModel referredCustomerModel:referredCustomerModels){
                String first_name = referredCustomerModel.getFirst_name().toLowerCase();
                String last_name = referredCustomerModel.getLast_name().toLowerCase();
                referredCustomerModel.setFirst_name(first_name);
                referredCustomerModel.setLast_name(last_name);
            }
        }



        // All balances, lists and counters are written in this one transaction, so other readers
        // see them change together on commit.
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(availablePayoutModel);
        realm.copyToRealmOrUpdate(availableStockModel);
        realm.copyToRealmOrUpdate(cashBacksModel);
        realm.copyToRealmOrUpdate(commissionModel);
        realm.copyToRealmOrUpdate(cashBackBonusModel);
        realm.copyToRealmOrUpdate(agentsCustomerModels);
        realm.copyToRealmOrUpdate(agentsTreeModels);
        realm.copyToRealmOrUpdate(realmList);
        realm.copyToRealmOrUpdate(levelsCountAgentModels);
        realm.copyToRealmOrUpdate(levelsCountCustomerModels);
        realm.copyToRealmOrUpdate(referredCustomerModels);
        realm.copyToRealmOrUpdate(referredCustomerCountModel);
        realm.copyToRealmOrUpdate(deductableCashbackModel);
        realm.copyToRealmOrUpdate(totalCommissionModel);
        realm.copyToRealmOrUpdate(availableCashbackModel);
        realm.copyToRealmOrUpdate(availableCashbackBonusModel);
        realm.commitTransaction();
    }


    //*********POS Starts Here**********
    public  static boolean addItem(Context context,ItemDataModel itemDataModel) {
        // Upserts an item by its key, so an item with an existing key replaces the stored one; the
        // Realm is closed on both the success and the error path.
        Realm realm = DataStoreController.getRealmInstance(context);
        try {
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(itemDataModel);
            realm.commitTransaction();
            realm.close();
            return true;
        }catch (RealmPrimaryKeyConstraintException e) {
            realm.cancelTransaction();
            realm.close();
            return false;
        }
    }

    /**
     * Upserts one sales row exactly as given, without touching any aggregate; the sync path uses
     * it for receipt total rows received from the server.
     */
    public static boolean addItemSale(Context context,ItemSalesModel itemSalesModel) {
        Realm realm = DataStoreController.getRealmInstance(context);
        try {
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(itemSalesModel);
            realm.commitTransaction();
            realm.close();
            return true;
        }catch (RealmPrimaryKeyConstraintException e) {
            realm.cancelTransaction();
            realm.close();
            return false;
        }
    }

    /**
     * Upserts one inventory cost row as given, without updating the cost aggregates.
     */
    public static boolean addInventoryCost(Context context,InventoryCostDataModel inventoryCostDataModel) {
        Realm realm = DataStoreController.getRealmInstance(context);
        try {
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(inventoryCostDataModel);
            realm.commitTransaction();
            realm.close();
            return true;
        }catch (RealmPrimaryKeyConstraintException e) {
            realm.cancelTransaction();
            realm.close();
            return false;
        }
    }

    /**
     * Upserts one expense row as given, without updating the expense aggregates.
     */
    public static boolean addExpense(Context context,ExpenseDataModel expenseDataModel) {
        Realm realm = DataStoreController.getRealmInstance(context);
        try {
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(expenseDataModel);
            realm.commitTransaction();
            realm.close();
            return true;
        }catch (RealmPrimaryKeyConstraintException e) {
            realm.cancelTransaction();
            realm.close();
            return false;
        }
    }

    /**
     * Updates the name, description, price and barcode of an existing item and clears its synced
     * flag so getUnSyncedItems reports it. The stored item is fetched as a detached copy through
     * getItemByNumber, changed and written back by upsert, so fields such as stock count and
     * colour keep their stored values. An item with that number has to exist, because
     * getItemByNumber returns null otherwise.
     */
    public static boolean updateItem(Context context,ItemDataModel itemDataModel) {
        Realm realm = DataStoreController.getRealmInstance(context);
        try {
            realm.beginTransaction();
            ItemDataModel newItem = getItemByNumber(context,itemDataModel.getItemNumber());
            newItem.setItemName(itemDataModel.getItemName());
            newItem.setItemDescription(itemDataModel.getItemDescription());
            newItem.setItemPrice(itemDataModel.getItemPrice());
            newItem.setSynced(false);
            newItem.setBarcodeNumber(itemDataModel.getBarcodeNumber());
            realm.copyToRealmOrUpdate(newItem);
            realm.commitTransaction();
            realm.close();
            return true;
        }catch (RealmPrimaryKeyConstraintException e) {
            realm.cancelTransaction();
            realm.close();
            return false;
        }
    }

    /**
     * Exact, case-sensitive match on the name field; the helper closes the Realm after copying the
     * rows.
     */
    public static  ArrayList<ItemDataModel> getItemsByName(Context context,String searchName) {
        Realm realm = DataStoreController.getRealmInstance(context);
        RealmResults<ItemDataModel> realmResults = realm.where(ItemDataModel.class).equalTo("name", searchName).findAll();
        return getItemsArrayList(realmResults,realm);
    }



    /**
     * Returns a detached copy made by copyFromRealm, which the caller can change without a
     * transaction and use after the close; null when no item has that number.
     */
    public static ItemDataModel getItemByNumber(Context context,String itemNumber) {
        Realm realm = DataStoreController.getRealmInstance(context);
        RealmResults<ItemDataModel> realmResults = realm.where(ItemDataModel.class).equalTo("itemNumber", itemNumber).findAll();
        if(realmResults.size()>0){
            ItemDataModel itemListTemp= realm.copyFromRealm(realmResults.get(0));
            realm.close();
            return itemListTemp;
        }else {
            realm.close();
            return null;
        }
    }

    /**
     * Every item as a detached copy, ordered by item name ascending.
     */
    public static  ArrayList<ItemDataModel> getAllItems(Context context) {
        Realm realm = DataStoreController.getRealmInstance(context);
        RealmResults<ItemDataModel> realmResults = realm.where(ItemDataModel.class).sort("itemName", Sort.ASCENDING).findAll();
        return getItemsArrayList(realmResults,realm);
    }

    /**
     * Every sales row, of every interval, as detached copies.
     */
    public static  ArrayList<ItemSalesModel> getAllItemSales(Context context) {
        Realm realm = DataStoreController.getRealmInstance(context);
        RealmResults<ItemSalesModel> realmResults = realm.where(ItemSalesModel.class).findAll();
        return getItemSalesModel(realmResults,realm);
    }

    /**
     * notEqualTo true selects every item not flagged as synced.
     */
    public static  ArrayList<ItemDataModel> getUnSyncedItems(Context context) {
        Realm realm = DataStoreController.getRealmInstance(context);
        RealmResults<ItemDataModel> realmResults = realm.where(ItemDataModel.class).notEqualTo("synced",true).findAll();
        return getItemsArrayList(realmResults,realm);
    }

    /**
     * Copies each item into a new unmanaged ItemDataModel and then closes the Realm it was given,
     * so callers hand that Realm over and must not read the results afterwards.
     */
    public static ArrayList<ItemDataModel> getItemsArrayList(RealmResults<ItemDataModel>realmResults,Realm realm){
        ArrayList<ItemDataModel> itemListTemp = new ArrayList<ItemDataModel>();
        if (realmResults.size() > 0) {
            for (int i = 0; i < realmResults.size(); i++) {
                itemListTemp.add(new ItemDataModel(realmResults.get(i).getItemName(),realmResults.get(i).getItemDescription(), realmResults.get(i).getItemPrice(), realmResults.get(i).getNumberOfItems(), realmResults.get(i).isSynced(),realmResults.get(i).getItemNumber(),realmResults.get(i).getItemCategory(),realmResults.get(i).getColorSeleced(),realmResults.get(i).getBarcodeNumber()));
            }
        }
        realm.close();
        return itemListTemp;
    }

    /**
     * Records one sale made now. The item's stock is lowered by the sold quantity cut to a whole
     * number, the item is marked unsynced and written back through addItem, Utility then starts
     * its websocket connection, and the sale aggregates are written by addItemSaleWithTime with
     * synced false. Example: stock 10 and numberOfItemsSold 2.7 leave stock 8. An item with
     * itemNumber has to exist, because the first result is read without a size check.
     */
    public static boolean addItemSale(Context context,String itemName, double numberOfItemsSold, String colorSelected,double itemPrice, String receiptNumber, String itemNumber) {
        long unix = (System.currentTimeMillis()/1000L);
        Realm realm = DataStoreController.getRealmInstance(context);

        //reduce the items
        RealmResults<ItemDataModel> newItemList = realm.where(ItemDataModel.class).equalTo("itemNumber", itemNumber).findAll();
        ItemDataModel newItemTemp= newItemList.get(0);
        // longValue truncates toward zero, so a fractional quantity lowers the stock only by its
        // whole part.
        ItemDataModel newItemFinal = new ItemDataModel(newItemList.get(0).getItemName(),newItemList.get(0).getItemPrice(),newItemList.get(0).getNumberOfItems()-((Double)numberOfItemsSold).longValue(),newItemList.get(0).getColorSeleced(),newItemList.get(0).getItemDescription(),newItemList.get(0).getBarcodeNumber(),newItemList.get(0).getItemNumber());
        newItemFinal.setSynced(false);
        // The new values sit in an unmanaged object, so they stay readable after this close when
        // addItem opens its own Realm.
        realm.close();
        addItem(context,newItemFinal);
        Utility utility = new Utility(context);
        utility.connectWebsocket(context);

        return addItemSaleWithTime(context,itemName,numberOfItemsSold,colorSelected,itemPrice,receiptNumber,itemNumber,unix,false);
    }

    /**
     * Records stock bought now: the quantity, cut to a whole number, is added to the item's stock,
     * the item is written back with synced false, a random colour is chosen and the cost
     * aggregates are written by addInventoryCostWithTime. Example: stock 4 plus quantityBought 6.0
     * gives 10. An item with itemNumber has to exist.
     */
    public static boolean addInventory(Context context,String item, double quantityBought, double totalCost, String itemNumber) {
        long unix = (System.currentTimeMillis()/1000L);
        Realm realm = DataStoreController.getRealmInstance(context);

        RealmResults<ItemDataModel> newItemList = realm.where(ItemDataModel.class).equalTo("itemNumber", itemNumber).findAll();
        ItemDataModel newItemTemp= newItemList.get(0);
        long quantity = ((Double)quantityBought).longValue();

        ItemDataModel newItemFinal = new ItemDataModel(newItemList.get(0).getItemName(),newItemList.get(0).getItemDescription(),newItemList.get(0).getItemPrice(),newItemList.get(0).getNumberOfItems()+quantity,false,newItemList.get(0).getItemNumber(),newItemList.get(0).getItemCategory(),newItemList.get(0).getColorSeleced(),newItemList.get(0).getBarcodeNumber());
        realm.close();
        addItem(context,newItemFinal);

        Random rand = new Random();
        int r = rand.nextInt(255);
        int g = rand.nextInt(255);
        int b = rand.nextInt(255);

        // Color.rgb sets the alpha byte to FF and %X prints the int as unsigned hex, so the string
        // has eight hex digits. Example: r=16, g=32, b=48 gives #FF102030. nextInt(255) yields 0
        // to 254 for each channel.
        String colorSelected = String.format("#%X", Color.rgb(r, g, b));
        Utility utility = new Utility(context);
        utility.connectWebsocket(context);
        return addInventoryCostWithTime(context,item,quantityBought,colorSelected,totalCost,itemNumber,unix,false);
    }

    /**
     * Records an expense made now with a random colour; unlike addInventory it changes no item
     * stock.
     */
    public static boolean addExpense(Context context,String expenseName, double quantityBought, double expenseAmount, String expenseNumber) {
        long unix = (System.currentTimeMillis()/1000L);

        Random rand = new Random();
        int r = rand.nextInt(255);
        int g = rand.nextInt(255);
        int b = rand.nextInt(255);

        String colorSelected = String.format("#%X", Color.rgb(r, g, b));
        Utility utility = new Utility(context);
        utility.connectWebsocket(context);
        return addExpenseWithTime(context,expenseName,quantityBought,colorSelected,expenseAmount,expenseNumber,unix,false);
    }

    /**
     * Adds one sale line to eight running ItemSalesModel rows in one transaction, each keyed by
     * itemName, interval, category and itemNumber: overall (total, total, total, total), per item
     * (itemName, total, total, total), per receipt (receiptNumber, receipt, total, total), the
     * receipt line (receiptNumber, receipt, itemName, itemNumber), daily overall, daily per item,
     * monthly per item and monthly overall. Each row reads its {amount, count} through
     * getSaleTotal and stores both plus itemPrice and numberOfItemsSold. Example: a line of 2
     * units for 30.0 on a receipt holding 50.0 and 3 units leaves that receipt row at 80.0 and 5.
     */
    public static boolean addItemSaleWithTime(Context context,String itemName, double numberOfItemsSold, String colorSelected,double itemPrice, String receiptNumber, String itemNumber,long unix,boolean synced) {
        Realm realm = DataStoreController.getRealmInstance(context);

        try {
            Utility utility = new Utility(context);
            realm.beginTransaction();
            Calendar calendar = Calendar.getInstance();
            // unix is in seconds, hence the multiplication by 1000; Calendar uses the device's
            // default time zone, so the day and month categories follow local time.
            calendar.setTimeInMillis(unix * 1000);
            Date date = calendar.getTime();
            String day = (String) DateFormat.format("EEEE", date);
            String dayNumber = (String) DateFormat.format("dd", date);
            String month = (String) DateFormat.format("MMM", date);
            String monthNumber = (String) DateFormat.format("MM", date);
            String year = (String) DateFormat.format("yyyy", date);
            String interval="daily";
            // Day categories have the form dd/MM/yyyy and month categories MM/yyyy; the report
            // queries build the same strings, so these formats have to stay in step with them.
            String category = dayNumber+"/"+monthNumber+"/"+year;
            String category_advanced = monthNumber+"/"+year;

            // Saved so getLastDailySales can reopen the most recent sales day.
            utility.savePrefNoRealm("last_sale_time",category);

            //*****Add all sale data to the overall total
            double[] itemSaleTotal = getSaleTotal(context,"total","total","total","total");
            double saleTotal = itemSaleTotal[0];
            double newSaleTotal = saleTotal+itemPrice;

            double saleTotalItemCount = itemSaleTotal[1];
            double newSaleTotalItemCount = saleTotalItemCount+numberOfItemsSold;

            ItemSalesModel totalSales = new ItemSalesModel("total","total",newSaleTotal,"total",newSaleTotalItemCount,colorSelected,unix,"total",synced);
            realm.copyToRealmOrUpdate(totalSales);
            //*****


            //*****Add current sale data to the item total
            double[] itemSaleTotalItem = getSaleTotal(context,itemName,"total","total","total");
            double itemSaleTotal_amount = itemSaleTotalItem[0];
            double newItemSaleTotal_amount = itemSaleTotal_amount+itemPrice;

            double saleTotalItemCount_item = itemSaleTotalItem[1];
            double newSaleTotalItemCount_item = saleTotalItemCount_item+numberOfItemsSold;

            ItemSalesModel itemSales = new ItemSalesModel(itemName,"total",newItemSaleTotal_amount,"total",newSaleTotalItemCount_item,colorSelected,unix,"total",synced);
            realm.copyToRealmOrUpdate(itemSales);
            //*****

            //*****Add Sale Data for Receipt Based Sale
            double[] receiptSaleTotalItem = getSaleTotal(context,receiptNumber,"receipt","total","total");
            double receiptSaleTotal_amount = receiptSaleTotalItem[0];
            double newreceiptSaleTotal_amount = receiptSaleTotal_amount+itemPrice;



            double receiptSaleTotalItemCount_item = receiptSaleTotalItem[1];
            double newreceiptSaleTotalItemCount_item = receiptSaleTotalItemCount_item+numberOfItemsSold;

            ItemSalesModel receiptSales = new ItemSalesModel(receiptNumber,"receipt",newreceiptSaleTotal_amount,"total",newreceiptSaleTotalItemCount_item,colorSelected,unix,"total",synced);
            realm.copyToRealmOrUpdate(receiptSales);


            //*****Add Sale Data for Receipt-Item Based Sale
            double[] receiptSaleItemTemp = getSaleTotal(context,receiptNumber,"receipt",itemName,itemNumber);
            double receiptSaleItemTemp_amount = receiptSaleItemTemp[0];
            double newreceiptSaleItemTemp_amount = receiptSaleItemTemp_amount+itemPrice;

            double receiptSaleTotalItemCount_item_itemSale = receiptSaleItemTemp[1];
            double newreceiptSaleTotalItemCount_item_itemSale = receiptSaleTotalItemCount_item_itemSale+numberOfItemsSold;

            ItemSalesModel receiptItemSales = new ItemSalesModel(receiptNumber,"receipt",newreceiptSaleItemTemp_amount,itemName,newreceiptSaleTotalItemCount_item_itemSale,colorSelected,unix,itemNumber,synced);
            realm.copyToRealmOrUpdate(receiptItemSales);



            //*****Add daily total sale data
            double[] dailyTotalItem = getSaleTotal(context,"total",interval,category,"total");
            double dailyTotalItemAmount = dailyTotalItem[0];
            double newDailyTotalItemAmount = dailyTotalItemAmount+itemPrice;

            double dailyCountItem = dailyTotalItem[1];
            double newDailyCountItem = dailyCountItem+numberOfItemsSold;

            ItemSalesModel dailyItemsSales = new ItemSalesModel("total",interval,newDailyTotalItemAmount,category,newDailyCountItem,colorSelected,unix,"total",synced);
            realm.copyToRealmOrUpdate(dailyItemsSales);


            //*****Add daily sale data for the item
            double[] dailyItem = getSaleTotal(context,itemName,interval,category,itemNumber);
            double dailyItemAmount = dailyItem[0];
            double newDailyItemAmount = dailyItemAmount+itemPrice;

            double dailyItemCount = dailyItem[1];
            double newDailyItemCount = dailyItemCount+numberOfItemsSold;

            ItemSalesModel dailyItemSales = new ItemSalesModel(itemName,interval,newDailyItemAmount,category,newDailyItemCount,colorSelected,unix,itemNumber,synced);
            realm.copyToRealmOrUpdate(dailyItemSales);


            //*****Add monthly sale data for the item
            String intervalMonth = "monthly";
            // Monthly rows use the MM/yyyy category, so they never match a day query.
            double[] monthlyItem = getSaleTotal(context,itemName,intervalMonth,category_advanced,itemNumber);
            double monthlyItemAmount = monthlyItem[0];
            double newMonthlyItemAmount = monthlyItemAmount+itemPrice;

            double monthlyItemCount = monthlyItem[1];
            double newMonthlyItemCount = monthlyItemCount+numberOfItemsSold;

            ItemSalesModel monthlyItemSales = new ItemSalesModel(itemName,intervalMonth,newMonthlyItemAmount,category_advanced,newMonthlyItemCount,colorSelected,unix,itemNumber,synced);
            realm.copyToRealmOrUpdate(monthlyItemSales);


            //*****Monthly Total Sale
            double[] monthlyItemTotal = getSaleTotal(context,"total",intervalMonth,category_advanced,"total");
            double newMonthlyItemTotalAmount = monthlyItemTotal[0]+itemPrice;
            double newMonthlyItemTotalCount = monthlyItemTotal[1]+numberOfItemsSold;

            ItemSalesModel monthlyTotal = new ItemSalesModel("total",intervalMonth,newMonthlyItemTotalAmount,category_advanced,newMonthlyItemTotalCount,colorSelected,unix,"total",synced);
            realm.copyToRealmOrUpdate(monthlyTotal);


            realm.commitTransaction();
            realm.close();
            return true;
        }catch (RealmPrimaryKeyConstraintException e) {
            realm.cancelTransaction();
            realm.close();
            return false;
        }

    }

    /**
     * Accumulates an entry under the interval mmTrasnaction. The receiptNumber argument becomes
     * the row's itemName, which getMMTransaction and deleteMMTransaction match against their phone
     * argument, and name becomes the category. Repeated calls for the same key add price and
     * quantity. Time is stored as 0 and the row as unsynced.
     */
    public static void saveMMTransaction(Context context,String name,double quantity, String color,double price,String receiptNumber,String itemNumber){
        Realm realm = DataStoreController.getRealmInstance(context);
        realm.beginTransaction();
        String module = "mmTrasnaction";
        // The lookup key uses the same order as the row written below: receiptNumber, module,
        // name, itemNumber.
        double[] itemSaleTotal = getSaleTotal(context,receiptNumber,module,name,itemNumber);
        double saleTotal = itemSaleTotal[0];
        double newSaleTotal = saleTotal+price;


        double saleTotalItemCount = itemSaleTotal[1];
        double newSaleTotalItemCount = saleTotalItemCount+quantity;

        ItemSalesModel totalSales = new ItemSalesModel(receiptNumber,module,newSaleTotal,name,newSaleTotalItemCount,color,0,itemNumber,false);
        realm.copyToRealmOrUpdate(totalSales);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Detached copies of the mmTrasnaction rows whose itemName equals the given value.
     */
    public static ArrayList<ItemSalesModel> getMMTransaction(Context context,String phone){
        Realm realm = DataStoreController.getRealmInstance(context);
        String module = "mmTrasnaction";
        RealmResults<ItemSalesModel> realmResults = realm.where(ItemSalesModel.class).equalTo("interval", module).equalTo("itemName",phone).sort("time",Sort.DESCENDING).findAll();
        return getItemSalesModel(realmResults,realm);
    }


    /**
     * Deletes every mmTrasnaction row whose itemName equals the given value, in one transaction.
     */
    public static void deleteMMTransaction(Context context,String phone){
        Realm realm = DataStoreController.getRealmInstance(context);
        realm.beginTransaction();
        String module = "mmTrasnaction";
        realm.where(ItemSalesModel.class).equalTo("interval", module).equalTo("itemName",phone).sort("time",Sort.DESCENDING).findAll().deleteAllFromRealm();
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Stores one discount row per receiptNumber under interval mmDiscount; the amount replaces any
     * earlier discount for that key instead of adding to it, with count 1 and time 0. Example:
     * calling with 5.0 and then 3.0 for the same receiptNumber leaves 3.0.
     */
    public static void saveMMDiscount(Context context,double amount, String receiptNumber){
        Realm realm = DataStoreController.getRealmInstance(context);
        realm.beginTransaction();
        String module = "mmDiscount";
        Random rand = new Random();

        int r = rand.nextInt(255);
        int g = rand.nextInt(255);
        int b = rand.nextInt(255);

        String colorSelected = String.format("#%X", Color.rgb(r, g, b));

        ItemSalesModel totalSales = new ItemSalesModel(receiptNumber,module,amount,module,1,colorSelected,0,module,false);
        realm.copyToRealmOrUpdate(totalSales);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Detached copies of the mmDiscount rows whose itemName equals the given value.
     */
    public static ArrayList<ItemSalesModel> getMMDiscount(Context context,String phone){
        Realm realm = DataStoreController.getRealmInstance(context);
        String interval = "mmDiscount";
        RealmResults<ItemSalesModel> realmResults = realm.where(ItemSalesModel.class).equalTo("interval",interval).equalTo("itemName",phone).sort("time",Sort.DESCENDING).findAll();
        return getItemSalesModel(realmResults,realm);
    }


    public static void deleteMMDiscount(Context context,String phone){
        Realm realm = DataStoreController.getRealmInstance(context);
        realm.beginTransaction();
        String interval = "mmDiscount";
        realm.where(ItemSalesModel.class).equalTo("interval", interval).equalTo("itemName",phone).sort("time",Sort.DESCENDING).findAll().deleteAllFromRealm();
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Records an inventory purchase in one transaction: one individual row with a fresh UUID and
     * category individualCost, plus six running aggregates (overall, per item, daily overall,
     * daily per item, monthly per item, monthly overall). getUnsyncedInventory returns only the
     * individual rows, and syncPosItemSales calls this method with synced true to rebuild the
     * aggregates from them. Example: a daily overall row at 12.0 over 4 units plus 3 units bought
     * for 9.0 becomes 21.0 over 7.
     */
    public static boolean addInventoryCostWithTime(Context context,String item,double quantityBought, String color,double totalCost, String itemNumber,long unix,boolean synced) {
        Realm realm = DataStoreController.getRealmInstance(context);
        try {
            realm.beginTransaction();
            Utility utility = new Utility(context);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(unix * 1000);

            Date date = calendar.getTime();
            String dayNumber = (String) DateFormat.format("dd", date);
            String monthNumber = (String) DateFormat.format("MM", date);
            String year = (String) DateFormat.format("yyyy", date);
            String category = dayNumber + "/" + monthNumber + "/" + year;
            String advanced = monthNumber+"/"+year;

            // Stored under last_buy_time; inventory purchases and expenses both write this key.
            utility.savePrefNoRealm("last_buy_time", category);
            // The UUID goes into the item number, which is part of the key getCostTotal builds, so
            // repeated purchases of the same item stay separate rows.
            String item_number = UUID.randomUUID().toString();

            //**********Add each individual cost entry
            InventoryCostDataModel individualItem = new InventoryCostDataModel(item, "daily", color, totalCost, "individualCost", quantityBought, unix, item_number,synced);
            realm.copyToRealmOrUpdate(individualItem);


            //**********Add Total
            String interval = "total";
            String category_total = "total";
            String itemNumber2 = "total";
            // Overall cost row keyed total in all positions; getCostTotal gives {0, 0} the first
            // time, so the first purchase starts it.
            double[] saleTotal = getCostTotal(context, category_total, interval, category_total, itemNumber2);
            double total = saleTotal[0];
            total = total + totalCost;

            double totalQuantity = saleTotal[1];
            totalQuantity = totalQuantity + quantityBought;

            InventoryCostDataModel addTotal = new InventoryCostDataModel(category_total, interval, color, total, itemNumber2, totalQuantity, unix, itemNumber2,synced);
            realm.copyToRealmOrUpdate(addTotal);

            //**********Add Item
            double[] saleTotalItem = getCostTotal(context, item, category_total, category_total, category_total);
            double totalItem = saleTotalItem[0];
            totalItem = totalItem + totalCost;

            double totalItemQuantity = saleTotalItem[1];
            totalItemQuantity = totalItemQuantity + quantityBought;

            InventoryCostDataModel addTotalItem = new InventoryCostDataModel(item, category_total, color, totalItem, itemNumber2, totalItemQuantity, unix, itemNumber2,synced);
            realm.copyToRealmOrUpdate(addTotalItem);



            //**********Add day item
            double[] dayTotalItem = getCostTotal(context, category_total, "daily", category, category_total);
            double dayTotal = dayTotalItem[0];
            dayTotal = dayTotal + totalCost;

            double dayTotalQuantity = dayTotalItem[1];
            dayTotalQuantity = dayTotalQuantity + quantityBought;

            // Daily overall row: interval daily, category the day, name and number total;
            // getDailyTotalCost reads exactly this key.
            InventoryCostDataModel dayTotalAdd = new InventoryCostDataModel(category_total, "daily", color, dayTotal, category, dayTotalQuantity, unix, category_total,synced);
            realm.copyToRealmOrUpdate(dayTotalAdd);

            //**********Add daily item
            interval = "daily";
            // Daily per-item row, keyed with the real item number rather than total.
            double[] itemDay = getCostTotal(context, item, interval, category, itemNumber);
            double dayTotalItem_total = itemDay[0];
            dayTotalItem_total = dayTotalItem_total + totalCost;

            double dayTotalQuantityItem = itemDay[1];
            dayTotalQuantityItem = dayTotalQuantityItem + quantityBought;

            InventoryCostDataModel itemTotalAdd = new InventoryCostDataModel(item, interval, color, dayTotalItem_total, category, dayTotalQuantityItem, unix, itemNumber,synced);
            realm.copyToRealmOrUpdate(itemTotalAdd);


            //**********Add monthly item
            interval = "monthly";
            // Monthly per-item row under the MM/yyyy category.
            double[] itemMonth = getCostTotal(context, item, interval, advanced, itemNumber);
            double monthTotal = itemMonth[0];
            monthTotal = monthTotal + totalCost;

            double monthTotalQuantity = itemMonth[1];
            monthTotalQuantity = monthTotalQuantity + quantityBought;
            InventoryCostDataModel itemTotalMonth = new InventoryCostDataModel(item, interval, color, monthTotal, advanced, monthTotalQuantity, unix, itemNumber,synced);
            realm.copyToRealmOrUpdate(itemTotalMonth);


            //**********monthly total
            interval = "monthly";
            // Monthly overall row that getMonthlyTotalCost reads.
            double[] monthTotalItem = getCostTotal(context, category_total, interval, advanced, itemNumber2);
            double monthTotalTotal = monthTotalItem[0];
            monthTotalTotal = monthTotalTotal + totalCost;

            double monthTotalTotalQuantity = monthTotalItem[1];
            monthTotalTotalQuantity = monthTotalTotalQuantity + quantityBought;
            InventoryCostDataModel itemTotalAddTotal = new InventoryCostDataModel(category_total, interval, color, monthTotalTotal, advanced, monthTotalTotalQuantity, unix, itemNumber2,synced);
            realm.copyToRealmOrUpdate(itemTotalAddTotal);

            realm.commitTransaction();
            realm.close();
            return true;
        } catch (RealmPrimaryKeyConstraintException e) {
            realm.cancelTransaction();
            realm.close();
            return false;
        }

    }


    /**
     * Records an expense in one transaction: one individual row under category individualExpense,
     * then six running aggregates (overall, per expense name, daily overall, daily per name,
     * monthly per name, monthly overall). Each aggregate reads its amount through getExpenseTotal
     * and its units through getExpenseQuantity with the three-part key and adds this call's
     * values. Example: a monthly overall row at 200.0 over 5 units plus an expense of 40.0 with
     * quantity 1 becomes 240.0 over 6.
     */
    public static boolean addExpenseWithTime(Context context, String expenseName,double quantity, String color,double amount, String expenseNumber,long unix,boolean synced) {
        Realm realm = DataStoreController.getRealmInstance(context);

        try {
            realm.beginTransaction();
            Utility utility = new Utility(context);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(unix * 1000);

            Date date = calendar.getTime();
            String dayNumber = (String) DateFormat.format("dd", date);
            String monthNumber = (String) DateFormat.format("MM", date);
            String year = (String) DateFormat.format("yyyy", date);
            String category = dayNumber + "/" + monthNumber + "/" + year;
            String advanced = monthNumber+"/"+year;

            utility.savePrefNoRealm("last_buy_time", category);
            // The UUID gives each individual entry its own interval value, so repeated expenses
            // with the same name are kept as separate rows.
            String expense_number = UUID.randomUUID().toString();

            //**********Add each individual expense entry
            ExpenseDataModel individualExpense = new ExpenseDataModel(expenseName, expense_number, color, amount, "individualExpense", quantity, unix, "total",synced);
            realm.copyToRealmOrUpdate(individualExpense);


            //**********Add Total
            double totalExpense = getExpenseTotal(context,"total","total","total");
            totalExpense+=amount;
            ExpenseDataModel modifyTotalExpense = new ExpenseDataModel("total","total", color, totalExpense, "total", quantity+getExpenseQuantity(context,"total","total","total"), unix, "total",synced);
            realm.copyToRealmOrUpdate(modifyTotalExpense);

            //**********Total Category Expense
            double totalCateExpense = getExpenseTotal(context,expenseName,"total","total");
            totalCateExpense+=amount;
            ExpenseDataModel modifyTotalCateExpense = new ExpenseDataModel(expenseName,"total", color, totalCateExpense, "total", quantity+getExpenseQuantity(context,expenseName,"total","total"), unix, "total",synced);
            realm.copyToRealmOrUpdate(modifyTotalCateExpense);

            //**********Total Daily Expense
            double totalDailyExpense = getExpenseTotal(context,"total","daily",category);
            totalDailyExpense+=amount;
            ExpenseDataModel modifyTotalDailyExpense = new ExpenseDataModel("total","daily", color, totalDailyExpense, category, quantity+getExpenseQuantity(context,"total","daily",category), unix, "total",synced);
            realm.copyToRealmOrUpdate(modifyTotalDailyExpense);

            //**********Total Daily Category Expense
            double totalDailyExpenseCategory = getExpenseTotal(context,expenseName,"daily",category);
            totalDailyExpenseCategory+=amount;
            // Daily and monthly per-name rows store expenseNumber, but the key used to read them
            // back is only name, interval word and date.
            ExpenseDataModel modifyTotalDailyExpenseCategory = new ExpenseDataModel(expenseName,"daily", color, totalDailyExpenseCategory, category, quantity+getExpenseQuantity(context,expenseName,"daily",category), unix, expenseNumber,synced);
            realm.copyToRealmOrUpdate(modifyTotalDailyExpenseCategory);

            //**********Total Monthly Category Expense
            double totalMonthlyExpenseCategory = getExpenseTotal(context,expenseName,"monthly",advanced);
            totalMonthlyExpenseCategory+=amount;
            ExpenseDataModel modifyTotalMontlhyExpenseCategory = new ExpenseDataModel(expenseName,"monthly", color, totalMonthlyExpenseCategory, advanced, quantity+getExpenseQuantity(context,expenseName,"monthly",advanced), unix, expenseNumber,synced);
            realm.copyToRealmOrUpdate(modifyTotalMontlhyExpenseCategory);

            //**********Total Monthly Expense
            double totalMonthlyExpense = getExpenseTotal(context,"total","monthly",advanced);
            totalMonthlyExpense+=amount;
            ExpenseDataModel modifyTotalMontlhyExpense = new ExpenseDataModel("total","monthly", color, totalMonthlyExpense, advanced, quantity+getExpenseQuantity(context,"total","monthly",advanced), unix, "total",synced);
            realm.copyToRealmOrUpdate(modifyTotalMontlhyExpense);



            realm.commitTransaction();
            realm.close();
            return true;
        } catch (RealmPrimaryKeyConstraintException e) {
            realm.cancelTransaction();
            realm.close();
            return false;
        }

    }

    /**
     * Every daily sales row, totals and per-item rows alike.
     */
    public static ArrayList<ItemSalesModel> getDailySales(Context context) {
        Realm realm = DataStoreController.getRealmInstance(context);
        RealmResults<ItemSalesModel> realmResults = realm.where(ItemSalesModel.class).equalTo("interval", "daily").findAll();
        return getItemSalesModel(realmResults,realm);
    }

    /**
     * Builds the dd/MM/yyyy category from the parts as given, so single-digit days and months have
     * to arrive already padded.
     */
    public static ArrayList<ItemSalesModel> getDailySales(Context context,String year,String month,String day) {
        String category = day+"/"+month+"/"+year;
        return getDailySales(context,category);
    }

    /**
     * Rows for one date category, excluding overall and discount rows. A day string has two
     * slashes and a month string one, so a day category only matches daily rows.
     */
    public static ArrayList<ItemSalesModel> getDailySales(Context context,String category) {
        Realm realm = DataStoreController.getRealmInstance(context);
        RealmResults<ItemSalesModel> realmResults = realm.where(ItemSalesModel.class).equalTo("category",category).notEqualTo("itemName", "total").notEqualTo("itemName", Constants.discount).findAll();
        return getItemSalesModel(realmResults,realm);
    }


    /**
     * Reads the last_sale_time key that addItemSaleWithTime writes and lists that day's per-item
     * sales.
     */
    public static ArrayList<ItemSalesModel> getLastDailySales(Context context) {
        Utility utility = new Utility(context);
        return getDailySales(context,utility.getPref("last_sale_time"));
    }

    /**
     * Same query as getMonthlyInventoryCost; the shape of the category string decides whether
     * daily or monthly rows match.
     */
    public static ArrayList<InventoryCostDataModel> getDailyInventoryCost(Context context,String category) {
        Realm realm = DataStoreController.getRealmInstance(context);
        RealmResults<InventoryCostDataModel> realmResults = realm.where(InventoryCostDataModel.class).equalTo("category",category).notEqualTo("itemName", "total").notEqualTo("itemName", Constants.discount).findAll();
        return getInventoryModel(realmResults,realm);
    }

    public static ArrayList<InventoryCostDataModel> getMonthlyInventoryCost(Context context,String category) {
        Realm realm = DataStoreController.getRealmInstance(context);
        RealmResults<InventoryCostDataModel> realmResults = realm.where(InventoryCostDataModel.class).equalTo("category",category).notEqualTo("itemName", "total").notEqualTo("itemName", Constants.discount).findAll();
        return getInventoryModel(realmResults,realm);
    }

    /**
     * Same query as the monthly variant without sorting; the category string selects daily or
     * monthly rows.
     */
    public static ArrayList<ExpenseDataModel> getDailyExpense(Context context,String category) {
        Realm realm = DataStoreController.getRealmInstance(context);
        RealmResults<ExpenseDataModel> realmResults = realm.where(ExpenseDataModel.class).equalTo("category",category).notEqualTo("expenseName", "total").notEqualTo("expenseName", Constants.discount).findAll();
        return getExpenseModel(realmResults,realm);
    }

    /**
     * Expense rows for one category with overall and discount rows excluded, newest first.
     */
    public static ArrayList<ExpenseDataModel> getMonthlyExpense(Context context,String category) {
        Realm realm = DataStoreController.getRealmInstance(context);
        RealmResults<ExpenseDataModel> realmResults = realm.where(ExpenseDataModel.class).equalTo("category",category).notEqualTo("expenseName", "total").notEqualTo("expenseName", Constants.discount).sort("time",Sort.DESCENDING).findAll();
        return getExpenseModel(realmResults,realm);
    }


    public static ArrayList<ExpenseDataModel> getMonthlyExpense(Context context,String month,String year) {
        String category = month+"/"+year;
        return getMonthlyExpense(context,category);
    }

    /**
     * Pads the month through convertToMonthString so the key matches MM/yyyy. Example: month 3
     * produces a category starting with 03/.
     */
    public static ArrayList<ExpenseDataModel> getMonthlyExpense(Context context,int month,String year) {
        String category = convertToMonthString(month)+"/"+year;
        return getMonthlyExpense(context,category);
    }

    public static double getMonthlyTotalExpense(Context context,String month,String year) {
        String category = month+"/"+year;
        return getMonthlyTotalExpense(context,category);
    }

    /**
     * Reads the monthly overall expense row that addExpenseWithTime keeps under (total, monthly,
     * month).
     */
    public static double getMonthlyTotalExpense(Context context,String category) {
        return getExpenseTotal(context,"total","monthly",category);
    }


    /**
     * Receipt total rows only (category and itemNumber both total), newest first.
     */
    public static ArrayList<ItemSalesModel> getReceipts(Context context){
        Realm realm = DataStoreController.getRealmInstance(context);
        RealmResults<ItemSalesModel> realmResults = realm.where(ItemSalesModel.class).equalTo("interval", "receipt").equalTo("category","total").equalTo("itemNumber","total").sort("time",Sort.DESCENDING).findAll();
        return getItemSalesModel(realmResults,realm);
    }

    /**
     * Line rows of one receipt; the receipt-wide total and the discount row are excluded.
     */
    public static ArrayList<ItemSalesModel> getReceiptItems(Context context,String receiptNumber){
        Realm realm = DataStoreController.getRealmInstance(context);
        RealmResults<ItemSalesModel> realmResults = realm.where(ItemSalesModel.class).equalTo("interval", "receipt").equalTo("itemName",receiptNumber).notEqualTo("category","total").notEqualTo("category",Constants.discount).findAll();
        return getItemSalesModel(realmResults,realm);
    }


    /**
     * Every unsynced receipt row: totals, lines and discount rows alike.
     */
    public static ArrayList<ItemSalesModel> getUnsyncedReceipts(Context context){
        Realm realm = DataStoreController.getRealmInstance(context);
        RealmResults<ItemSalesModel> realmResults = realm.where(ItemSalesModel.class).equalTo("interval", "receipt").notEqualTo("synced",true).findAll();
        return getItemSalesModel(realmResults,realm);
    }

    /**
     * Only individualCost rows are reported, not the aggregates built from them.
     */
    public static ArrayList<InventoryCostDataModel> getUnsyncedInventory(Context context){
        Realm realm = DataStoreController.getRealmInstance(context);
        RealmResults<InventoryCostDataModel> realmResults = realm.where(InventoryCostDataModel.class).notEqualTo("synced",true).equalTo("category","individualCost").findAll();
        return getInventoryModel(realmResults,realm);
    }

    /**
     * Only individualExpense rows are reported, not the aggregates built from them.
     */
    public static ArrayList<ExpenseDataModel> getUnsyncedExpense(Context context){
        Realm realm = DataStoreController.getRealmInstance(context);
        RealmResults<ExpenseDataModel> realmResults = realm.where(ExpenseDataModel.class).notEqualTo("synced",true).equalTo("category","individualExpense").findAll();
        return getExpenseModel(realmResults,realm);
    }

    public static double getDailyTotalSales(Context context,String year,String month,String day) {
        String category = day+"/"+month+"/"+year;
        return getDailyTotalSales(context,category);
    }



    /**
     * Reads the daily overall row that addItemSaleWithTime keeps under (total, daily, day, total).
     */
    public static double getDailyTotalSales(Context context,String category) {
        double[] results = getSaleTotal(context,"total","daily",category,"total");
        return results[0];
    }

    public static double getDailyTotalExpense(Context context,String category) {
        return getExpenseTotal(context,"total","daily",category);
    }

    /**
     * Reads the daily overall cost row written by addInventoryCostWithTime.
     */
    public static double getDailyTotalCost(Context context,String category) {
        double[] results = getCostTotal(context,"total","daily",category,"total");
        return results[0];
    }

    public static ArrayList<ItemSalesModel> getMonthlySales(Context context) {
        Realm realm = DataStoreController.getRealmInstance(context);
        RealmResults<ItemSalesModel> realmResults = realm.where(ItemSalesModel.class).equalTo("interval", "monthly").findAll();
        return getItemSalesModel(realmResults,realm);
    }

    /**
     * Converts the timestamp to a month category through Utility and delegates to the category
     * form.
     */
    public static ArrayList<ItemSalesModel> getMonthlySales(Context context,long unix) {
        String category = Utility.convertToMonthYearDataFormat(unix);
        return getMonthlySales(context,category);
    }

    public static ArrayList<ItemSalesModel> getMonthlySales(Context context,String year,String month) {
        String category = month+"/"+year;
        return getMonthlySales(context,category);
    }

    public static ArrayList<ItemSalesModel> getMonthlySales(Context context,String category) {
        Realm realm = DataStoreController.getRealmInstance(context);
        RealmResults<ItemSalesModel> realmResults = realm.where(ItemSalesModel.class).equalTo("category",category).notEqualTo("itemName", "total").notEqualTo("itemName",Constants.discount).findAll();
        ArrayList<ItemSalesModel> monthlySales = getItemSalesModel(realmResults,realm);
        return monthlySales;
    }

    public static double getMonthlyTotalSales(Context context,long unix) {
        String category = Utility.convertToMonthYearDataFormat(unix);
        return getMonthlyTotalSales(context,category);
    }

    public static double getMonthlyTotalSales(Context context,String year,String month) {
        String category = month+"/"+year;
        return getMonthlyTotalSales(context,category);
    }

    /**
     * Reads the monthly overall sales row under (total, monthly, month, total).
     */
    public static double getMonthlyTotalSales(Context context,String category) {
        double[] results = getSaleTotal(context,"total","monthly",category,"total");
        return results[0];
    }

    public static double getMonthlyTotalCost(Context context,String category) {
        double[] results = getCostTotal(context,"total","monthly",category,"total");
        return results[0];
    }

    /**
     * Left-pads to two digits. Example: 3 becomes "03" and 11 stays "11".
     */
    private static String convertToMonthString(int monthInt){
        String result = monthInt+"";
        if(result.length()==1){
            result = "0"+result;
        }
        return result;
    }



    /**
     * Copies rows into unmanaged ItemSalesModel objects and closes the passed Realm, which the
     * callers therefore give up.
     */
    private static ArrayList<ItemSalesModel> getItemSalesModel(RealmResults<ItemSalesModel>realmResults,Realm realm){
        ArrayList<ItemSalesModel> itemListTemp = new ArrayList<ItemSalesModel>();
        if (realmResults.size() > 0) {
            for (int i = 0; i < realmResults.size(); i++) {
                itemListTemp.add(new ItemSalesModel(realmResults.get(i).getItemName(),realmResults.get(i).getInterval(), realmResults.get(i).getAmount(), realmResults.get(i).getCategory(),realmResults.get(i).getNumberOfItemsSold(),realmResults.get(i).getColorSeleced(),(long) realmResults.get(i).getTime(),realmResults.get(i).getItemNumber(),realmResults.get(i).isSynced()));
            }
        }
        realm.close();
        return itemListTemp;
    }

    /**
     * Copies rows into unmanaged InventoryCostDataModel objects and closes the passed Realm.
     */
    private static ArrayList<InventoryCostDataModel> getInventoryModel(RealmResults<InventoryCostDataModel>realmResults,Realm realm){
        ArrayList<InventoryCostDataModel> itemListTemp = new ArrayList<InventoryCostDataModel>();
        if (realmResults.size() > 0) {
            for (int i = 0; i < realmResults.size(); i++) {
                itemListTemp.add(new InventoryCostDataModel(realmResults.get(i).getItemName(),realmResults.get(i).getInterval(), realmResults.get(i).getColorSeleced(), realmResults.get(i).getAmount(), realmResults.get(i).getCategory(),realmResults.get(i).getNumberOfItemsBought(),realmResults.get(i).getTime(),realmResults.get(i).getItemNumber(),realmResults.get(i).isSynced()));
            }
        }
        realm.close();
        return itemListTemp;
    }

    /**
     * Copies rows into unmanaged ExpenseDataModel objects and closes the passed Realm.
     */
    private static ArrayList<ExpenseDataModel> getExpenseModel(RealmResults<ExpenseDataModel> realmResults, Realm realm){
        ArrayList<ExpenseDataModel> itemListTemp = new ArrayList<ExpenseDataModel>();
        if (realmResults.size() > 0) {
            for (int i = 0; i < realmResults.size(); i++) {
                itemListTemp.add(new ExpenseDataModel(realmResults.get(i).getExpenseName(),realmResults.get(i).getInterval(), realmResults.get(i).getColorSeleced(), realmResults.get(i).getAmount(), realmResults.get(i).getCategory(), realmResults.get(i).getNumberOfItemsBought(), realmResults.get(i).getTime(), realmResults.get(i).getExpenseNumber(),realmResults.get(i).isSynced()));
            }
        }
        realm.close();
        return itemListTemp;
    }


    /**
     * Adds one unit of an item to the open checkout. Two rows under the checkout constant change:
     * the checkout total (category total) and the item's own line, whose category is the item name
     * and itemNumber the item number. Each gains the item price and a count of one. Example: a
     * checkout at 50.0 with 2 units plus an item priced 20.0 becomes 70.0 with 3 units.
     */
    public static boolean addItemBeforeCheckout(Context context, ItemDataModel itemSalesModel) {
        Realm realm = DataStoreController.getRealmInstance(context);
        try {
            realm.beginTransaction();
            long unix = (System.currentTimeMillis()/1000L);
            double prevTotal = 0;
            double newTotal = 0;

            //Get Total for checkout so we can add to it to the total Field
            double[] results = getSaleTotal(context,Constants.checkout,Constants.checkout,"total","total");
            prevTotal = results[0];
            newTotal = prevTotal+itemSalesModel.getItemPrice();
            double previousCount = results[1];
            double newCount = previousCount+1;
            ItemSalesModel totalCheckout = new ItemSalesModel(Constants.checkout,Constants.checkout,newTotal,"total",newCount,itemSalesModel.getColorSeleced(),unix,"total");
            realm.copyToRealmOrUpdate(totalCheckout);


            double[] resultsPerItem = getSaleTotal(context,Constants.checkout,Constants.checkout,itemSalesModel.getItemName(),itemSalesModel.getItemNumber());
            ItemSalesModel totalPerItemCheckout = new ItemSalesModel(Constants.checkout,Constants.checkout,resultsPerItem[0]+itemSalesModel.getItemPrice(),itemSalesModel.getItemName(),resultsPerItem[1]+1,itemSalesModel.getColorSeleced(),unix,itemSalesModel.getItemNumber());
            realm.copyToRealmOrUpdate(totalPerItemCheckout);

            realm.commitTransaction();
            realm.close();
            return true;
        }catch (RealmPrimaryKeyConstraintException e) {
            realm.cancelTransaction();
            realm.close();
            return false;
        }
    }


    /**
     * Upserts an inventory cost row as given; no aggregate is recalculated.
     */
    public static boolean updateInventoryCost(Context context, InventoryCostDataModel itemSalesModel) {
        Realm realm = DataStoreController.getRealmInstance(context);
        try {
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(itemSalesModel);
            realm.commitTransaction();
            realm.close();
            return true;
        }catch (RealmPrimaryKeyConstraintException e) {
            realm.cancelTransaction();
            realm.close();
            return false;
        }
    }

    /**
     * Upserts an expense row as given; no aggregate is recalculated.
     */
    public static boolean updateExpense(Context context, ExpenseDataModel itemSalesModel) {
        Realm realm = DataStoreController.getRealmInstance(context);
        try {
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(itemSalesModel);
            realm.commitTransaction();
            realm.close();
            return true;
        }catch (RealmPrimaryKeyConstraintException e) {
            realm.cancelTransaction();
            realm.close();
            return false;
        }
    }


    /**
     * Upserts a sales row as given; no aggregate is recalculated.
     */
    public static boolean updateItemSale(Context context,ItemSalesModel itemSalesModel) {
        Realm realm = DataStoreController.getRealmInstance(context);
        try {
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(itemSalesModel);
            realm.commitTransaction();
            realm.close();
            return true;
        }catch (RealmPrimaryKeyConstraintException e) {
            realm.cancelTransaction();
            realm.close();
            return false;
        }
    }

    /**
     * Amount of the checkout total row, 0 when no checkout is open.
     */
    public static double getCheckoutTotal(Context context){
        double[] resultsPerItem = getSaleTotal(context,Constants.checkout,Constants.checkout,"total","total");
        return resultsPerItem[0];
    }

    /**
     * Line rows of the checkout: interval and itemName both the checkout constant, with the total
     * and discount rows excluded.
     */
    public static ArrayList<ItemSalesModel> getCheckoutItems(Context context){
        Realm realm = DataStoreController.getRealmInstance(context);
        RealmResults<ItemSalesModel> results =  realm.where(ItemSalesModel.class).equalTo("interval", Constants.checkout).equalTo("itemName", Constants.checkout).notEqualTo("category","total").notEqualTo("category",Constants.discount).findAll();
        return getItemSalesModel(results,realm);
    }

    /**
     * Deletes every row with the checkout interval, including the total and the discount, which
     * ends the checkout.
     */
    public static void clearCheckout(Context context){
        Realm realm = DataStoreController.getRealmInstance(context);
        realm.beginTransaction();
        realm.where(ItemSalesModel.class).equalTo("interval", Constants.checkout).findAll().deleteAllFromRealm();
        realm.commitTransaction();
        realm.close();

    }

    /**
     * Deletes every item with this item number.
     */
    public static void deleteItem(Context context,String itemNumberGenerated){
        Realm realm = DataStoreController.getRealmInstance(context);
        realm.beginTransaction();
        realm.where(ItemDataModel.class).equalTo("itemNumber",itemNumberGenerated).findAll().deleteAllFromRealm();
        realm.commitTransaction();
        realm.close();
    }

    public static boolean updateItemBeforeCheckout(Context context,ItemSalesModel itemSalesModel) {
        Realm realm = DataStoreController.getRealmInstance(context);
        try {
            realm.beginTransaction();
            long unix = (System.currentTimeMillis()/1000L);
            double prevTotal = 0;
            double newTotal = 0;


            //Get Total and  count for checkout so we can add to it to the total Field using the category
            double[] results = getSaleTotal(context,Constants.checkout,Constants.checkout,"total","total");

            //Get Total and  count for checkout so we can use the results of most update to substract it
            double[] resultsPerItem = getSaleTotal(context,Constants.checkout,Constants.checkout,itemSalesModel.getCategory(),itemSalesModel.getItemNumber());

            prevTotal = results[0];
            newTotal = prevTotal-resultsPerItem[0];
            newTotal=newTotal+itemSalesModel.getAmount();

            double previousCount = results[1];
            double newCount = previousCount-resultsPerItem[1];
            newCount = newCount + itemSalesModel.getNumberOfItemsSold();
            ItemSalesModel totalCheckout = new ItemSalesModel(Constants.checkout,Constants.checkout,newTotal,"total",newCount,itemSalesModel.getColorSeleced(),unix,"total");
            realm.copyToRealmOrUpdate(totalCheckout);


            ItemSalesModel totalPerItemCheckout = new ItemSalesModel(Constants.checkout,Constants.checkout,itemSalesModel.getAmount(),itemSalesModel.getCategory(),itemSalesModel.getNumberOfItemsSold(),itemSalesModel.getColorSeleced(),unix,itemSalesModel.getItemNumber());
            realm.copyToRealmOrUpdate(totalPerItemCheckout);

            realm.commitTransaction();
            realm.close();
            return true;
        }catch (RealmPrimaryKeyConstraintException e) {
            realm.cancelTransaction();
            realm.close();
            return false;
        }
    }

    /**
     * Subtracts the passed line's amount and count from the checkout total and then deletes every
     * checkout row whose category equals the line's category, which is the item name for line
     * rows. Passing the stored line keeps the total equal to the sum of the lines that remain.
     */
    public static void removeCheckoutItem(Context context,ItemSalesModel itemSalesModel){
        Realm realm = DataStoreController.getRealmInstance(context);
        realm.beginTransaction();
        long unix = (System.currentTimeMillis()/1000L);

        //Remove the Total for this itme from the checkout total using the category
        double[] results = getSaleTotal(context,Constants.checkout,Constants.checkout,"total","total");
        ItemSalesModel totalCheckout = new ItemSalesModel(Constants.checkout,Constants.checkout,results[0]-itemSalesModel.getAmount(),"total",results[1]-itemSalesModel.getNumberOfItemsSold()," ",unix,"total");
        realm.copyToRealmOrUpdate(totalCheckout);

        //Delete the checkout total using the category
        realm.where(ItemSalesModel.class).equalTo("interval",Constants.checkout).equalTo("category",itemSalesModel.getCategory()).findAll().deleteAllFromRealm();
        realm.commitTransaction();
        realm.close();

    }


    /**
     * Sets the checkout discount row to the given amount, replacing any earlier checkout discount
     * instead of adding to it.
     */
    public static boolean addCheckoutDiscount(Context context,double total) {
        Realm realm = DataStoreController.getRealmInstance(context);
        long unix = (System.currentTimeMillis()/1000L);
        try {
            realm.beginTransaction();

            ItemSalesModel totalDiscountCheckout = new ItemSalesModel(Constants.checkout,Constants.checkout,total,Constants.discount,0," ",unix,Constants.discount);
            realm.copyToRealmOrUpdate(totalDiscountCheckout);
            realm.commitTransaction();
            realm.close();
            return true;
        }catch (RealmPrimaryKeyConstraintException e) {
            realm.cancelTransaction();
            realm.close();
            return false;
        }
    }



    /**
     * Amount of the checkout discount row, 0 when none was set.
     */
    public static double getCheckoutDiscount(Context context) {
        double[] resultsPerItem = getSaleTotal(context,Constants.checkout,Constants.checkout,Constants.discount,Constants.discount);
        return resultsPerItem[0];
    }

    /**
     * Daily discount aggregate written by addReceiptDiscount, keyed by the discount constant,
     * daily and the day string.
     */
    public static double getDailyDiscountTotal(Context context,String category) {
        double[] resultsPerItem = getSaleTotal(context, Constants.discount,"daily",category,Constants.discount);
        return resultsPerItem[0];
    }

    public static double getMonthlyDiscountTotal(Context context,String category) {
        double[] resultsPerItem = getSaleTotal(context, Constants.discount,"monthly",category,Constants.discount);
        return resultsPerItem[0];
    }

    /**
     * Records a discount for the receipt at the current time, unsynced.
     */
    public static boolean addReceiptDiscount(Context context,double total,String receiptNumber) {
        return addReceiptDiscount(context,total,receiptNumber,(System.currentTimeMillis()/1000L),false);
    }

    /**
     * Adds a receipt discount at the given time in seconds. The daily and monthly discount
     * aggregates gain the amount and one discount, while the receipt's own discount row is set to
     * the amount, replacing an earlier one. Example: a day already holding 10.0 over 2 discounts
     * plus a discount of 5.0 becomes 15.0 over 3. The sync path calls this with synced true.
     */
    public static boolean addReceiptDiscount(Context context,double total,String receiptNumber,long time,boolean synced) {
        Realm realm = DataStoreController.getRealmInstance(context);
        try {
            realm.beginTransaction();

            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time * 1000);

            Date date = calendar.getTime();
            String day = (String) DateFormat.format("EEEE", date);
            String dayNumber = (String) DateFormat.format("dd", date);
            String month = (String) DateFormat.format("MMM", date);
            String monthNumber = (String) DateFormat.format("MM", date);
            String year = (String) DateFormat.format("yyyy", date);
            String category_advanced = monthNumber+"/"+year;
            String category = dayNumber+"/"+monthNumber+"/"+year;

            Random rand = new Random();

            int r = rand.nextInt(255);
            int g = rand.nextInt(255);
            int b = rand.nextInt(255);

            String colorSelected = String.format("#%X", Color.rgb(r, g, b));

            double[] results = getSaleTotal(context,Constants.discount,"daily",category,Constants.discount);
            ItemSalesModel totalDiscountDailyCheckout = new ItemSalesModel(Constants.discount,"daily",results[0]+total,category,results[1]+1,colorSelected,time,Constants.discount,synced);
            realm.copyToRealmOrUpdate(totalDiscountDailyCheckout);

            results = getSaleTotal(context,Constants.discount,"monthly",category_advanced,Constants.discount);
            ItemSalesModel totalDiscountMonthlyCheckout = new ItemSalesModel(Constants.discount,"monthly",results[0]+total,category_advanced,results[1]+1,colorSelected,time,Constants.discount,synced);
            realm.copyToRealmOrUpdate(totalDiscountMonthlyCheckout);

            // This is the row getReceiptDiscount reads: receiptNumber, receipt, discount constant,
            // discount constant.
            ItemSalesModel totalDiscountCheckout = new ItemSalesModel(receiptNumber,"receipt",total,Constants.discount,0," ",time,Constants.discount,synced);
            realm.copyToRealmOrUpdate(totalDiscountCheckout);

            realm.commitTransaction();
            realm.close();
            return true;
        }catch (RealmPrimaryKeyConstraintException e) {
            realm.cancelTransaction();
            realm.close();
            return false;
        }
    }

    public static double getReceiptDiscount(Context context,String receiptNumber) {
        double[] resultsPerItem = getSaleTotal(context,receiptNumber,"receipt",Constants.discount,Constants.discount);
        return resultsPerItem[0];
    }

    /**
     * Amount of the receipt total row kept by addItemSaleWithTime or stored from the server.
     */
    public static double getReceiptTotal(Context context,String receiptNumber) {
        double[] resultsPerItem = getSaleTotal(context,receiptNumber,"receipt","total","total");
        return resultsPerItem[0];
    }
    //****** POS ENDS HERE********



    public static void syncPosItems(final Context activityPassed){
        // Pulls the merchant's items from the server with the stored agent credentials and stores
        // each as synced, then schedules syncPosItemSales, so items are in place before the sales
        // that refer to them are replayed. The call is asynchronous and Retrofit on Android
        // delivers the callback on the main thread. An unsuccessful response or a server-side
        // failure is shown in a dialog, and a network failure shows a toast.
        ElbeTecCore elbeTecCore = new ElbeTecCore();
        final Context activity = activityPassed;
        final Utility utility = new Utility(activity);

        final Call<ElbeTecModel> updateCall = elbeTecCore.getElbeTecServiceWithAuth(activity,utility.getPref(Constants.agent_phone_number),utility.getPref(Constants.agent_password)).sync_pos_items();

        System.out.print("++++++++FIRST SCREEN ++HHHHHHHH))))))))))");

        updateCall.enqueue(new Callback<ElbeTecModel>() {

            @Override
            public void onResponse(Call<ElbeTecModel> call, Response<ElbeTecModel> response) {
                if(response.isSuccessful()){
                    if(response.body().getSuccess()){
                        for(WSItemDataModel itemDataModel:response.body().getPayloadModel().getMerchant_items()){
                            // Each server item gets a fresh random colour, formatted as in
                            // addInventory.
                            Random rand = new Random();
                            int r = rand.nextInt(255);
                            int g = rand.nextInt(255);
                            int b = rand.nextInt(255);
                            String colorSelected = String.format("#%X", Color.rgb(r, g, b));
                            String barcode = "";
                            // A barcode reading unknown, ignoring spaces and case, is stored as an
                            // empty barcode.
                            if(itemDataModel.getBarcode().replaceAll(" ","").equalsIgnoreCase("unknown")){
                                barcode = "";
                            }else{
                                barcode = itemDataModel.getBarcode();
                            }
                            ItemDataModel actualItem = new ItemDataModel(itemDataModel.getItem_name(),itemDataModel.getItem_price(),itemDataModel.getNumber_of_items(),colorSelected,itemDataModel.getItem_description(),barcode,itemDataModel.getItem_number());
                            // Flagged synced so getUnSyncedItems does not report server items as
                            // local changes.
                            actualItem.setSynced(true);
                            addItem(activity,actualItem);
                        }

                        // The sales sync starts one second later on the main thread, after the
                        // item loop has finished.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            syncPosItemSales(activity);
                        }, 1000);
                    }else{
                        utility.DialogMessage(activity, response.body().getMessage());
                    }
                }else{
                    utility.DialogMessage(activity, response.message());
                }
            }

            @Override
            public void onFailure(Call<ElbeTecModel> call, Throwable t) {
                Toast.makeText(activity,"There is no Internet",Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Pulls sales, costs and expenses from the server, replays them locally and then opens the POS
     * screen. Each entry gets a random colour and is routed by interval: receipt totals are stored
     * as received, receipt discounts go through addReceiptDiscount, other receipt lines through
     * addItemSaleWithTime, cost entries through addInventoryCostWithTime and expense entries
     * through addExpenseWithTime, all with synced true so the unsynced queries skip them. Entries
     * with any other interval are ignored.
     */
    public static void syncPosItemSales(final Context activity){
        ElbeTecCore elbeTecCore = new ElbeTecCore();
        final Utility utility = new Utility(activity);
        final Call<ElbeTecModel> updateCall = elbeTecCore.getElbeTecServiceWithAuth(activity,utility.getPref(Constants.agent_phone_number),utility.getPref(Constants.agent_password)).sync_pos_item_sales();

        updateCall.enqueue(new Callback<ElbeTecModel>() {

            @Override
            public void onResponse(Call<ElbeTecModel> call, Response<ElbeTecModel> response) {
                if(response.isSuccessful()){
                    if(response.body().getSuccess()){
                        Random rand = null;
                        String colorSelected = null;
                        for(WSItemSalesModel itemSaleModel:response.body().getPayloadModel().getMerchant_item_sales()){

                            rand = new Random();
                            int r = rand.nextInt(255);
                            int g = rand.nextInt(255);
                            int b = rand.nextInt(255);
                            colorSelected = String.format("#%X", Color.rgb(r, g, b));
                            if(itemSaleModel.getInterval().equalsIgnoreCase("receipt")){
                                if(itemSaleModel.getItem_category().equalsIgnoreCase("total")){
                                    // Receipt total rows are stored as received, with the sale id
                                    // in the item number position, and flagged synced.
                                    ItemSalesModel add = new ItemSalesModel(itemSaleModel.getItem_name(),itemSaleModel.getInterval(),itemSaleModel.getAmount(),itemSaleModel.getItem_category(),itemSaleModel.getNumber_of_items(),colorSelected,itemSaleModel.getTime(),itemSaleModel.getSale_id());
                                    add.setSynced(true);
                                    addItemSale(activity,add);
                                }else if(itemSaleModel.getItem_category().equalsIgnoreCase(Constants.discount)){
                                    addReceiptDiscount(activity,itemSaleModel.getAmount(),itemSaleModel.getItem_name(),itemSaleModel.getTime(),true);
                                }else{
                                    // Server lines carry the item name in item_category and the
                                    // receipt number in item_name, so they are passed in
                                    // addItemSaleWithTime's order. Replaying a line rebuilds the
                                    // daily, monthly and item aggregates locally and, unlike
                                    // addItemSale with separate arguments, leaves item stock
                                    // unchanged.
                                    addItemSaleWithTime(activity,itemSaleModel.getItem_category(),itemSaleModel.getNumber_of_items(),colorSelected, itemSaleModel.getAmount(), itemSaleModel.getItem_name(),itemSaleModel.getItem_number(),itemSaleModel.getTime(),true);
                                }
                            }else if(itemSaleModel.getInterval().equalsIgnoreCase("cost")){
                                // The item name arrives in item_category for cost entries as well.
                                addInventoryCostWithTime(activity,itemSaleModel.getItem_category(),itemSaleModel.getNumber_of_items(),colorSelected, itemSaleModel.getAmount(), itemSaleModel.getItem_number(),itemSaleModel.getTime(),true);
                            }else if(itemSaleModel.getInterval().equalsIgnoreCase("expense")){
                                // For expenses the name comes from item_name and the expense
                                // number from item_number.
                                addExpenseWithTime(activity,itemSaleModel.getItem_name(), itemSaleModel.getNumber_of_items(),colorSelected,itemSaleModel.getAmount(), itemSaleModel.getItem_number(),itemSaleModel.getTime(),true);

                            }
                        }
                        // The flag is set only after every entry has been replayed.
                        utility.savePrefBoolean("synced_pos",true);

                        // Users without a PIN are sent to UserPinActivity first, otherwise
                        // straight to the POS navigation.
                        if(utility.getPrefBoolean(Constants.isPinAlreadySet)){
                            Intent pos = new Intent(activity, MainNavigationPos.class);
                            // FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an
                            // Activity, and starting an activity from a non-Activity context
                            // requires it.
                            pos.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(pos);
                        }else{
                            Intent pos = new Intent(activity, UserPinActivity.class);
                            pos.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(pos);
                        }
                    }else{
                        utility.DialogMessage(activity, response.body().getMessage());
                    }
                }else{
                    utility.DialogMessage(activity, response.message());
                }
            }
            @Override
            public void onFailure(Call<ElbeTecModel> call, Throwable t) {
                // A network failure here is only logged, and no screen is opened.
                Log.e("ErrorBNO", t.getMessage());
            }
        });
    }



}
