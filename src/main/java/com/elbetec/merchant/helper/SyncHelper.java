/*
 * Logs a user in against the backend, keeps the returned profile in preferences and the returned
 * balances and lists in a Realm database, then picks the next screen. sync() is the interactive
 * path: it shows a progress dialog, calls login_, saves the profile, and goToMainPage hands the
 * payload to sendRegistrationToServer. That method posts the Firebase token and, only when that
 * succeeds, writes Realm through updateTransactionHistoryTable and starts an activity.
 * syncNoActivity needs only a Context: it branches on user type and passes the payload to
 * DataStoreController through goToNoActivity. The fields are set by the entry method and read
 * later by its callbacks, so that method must run first. streamdata is an AsyncTask that fetches a
 * network reply with stored credentials and parses it into a ChapAsync.
 */
package com.elbetec.merchant.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;
import android.view.WindowManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.elbetec.merchant.R;
import com.elbetec.merchant.activities.MainBottomActivity;
import com.elbetec.merchant.activities.ui.pos.ConstantKt;
import com.elbetec.merchant.activities.ui.pos.MainNavigationPos;
import com.elbetec.merchant.activities.ui.settings.UserPinActivity;
import com.elbetec.merchant.activities.ui.signup.PaymentInformationFragment;
import com.elbetec.merchant.config.OkHttpCaller;
import com.elbetec.merchant.config.Utility;
import com.elbetec.merchant.controller.ElbeTecCore;
import com.elbetec.merchant.controller.DataStoreController;
import com.elbetec.merchant.model.AgentsCustomerModel;
import com.elbetec.merchant.model.ElbeTecModel;
import com.elbetec.merchant.model.LoginModel;
import com.elbetec.merchant.model.PhoneNumberAndPassword;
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
import com.elbetec.merchant.model.dbrealm.ReferredCustomerCountModel;
import com.elbetec.merchant.model.dbrealm.ReferredCustomerModel;
import com.elbetec.merchant.model.dbrealm.TotalCommissionModel;
import com.elbetec.merchant.model.dbrealm.payout.CashBackBonusModel;
import com.elbetec.merchant.model.dbrealm.payout.CashBacksModel;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import io.realm.Realm;
import io.realm.RealmList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SyncHelper {
    /**
     * Holds the last result built by streamdata.doInBackground, which returns this field rather
     * than a local, so a run that gets no reply returns what an earlier run left here, or null.
     */
    ChapAsync chapAsync;
    SweetAlertDialog progressDialog;
    /**
     * Used only to parse the streamdata reply; pretty printing changes Gson's output when writing
     * JSON, not how it reads it.
     */
    Gson gson = new GsonBuilder().setPrettyPrinting().create();

    /**
     * These single-value models are rebuilt from the login payload on each
     * updateTransactionHistoryTable call and written to Realm in one transaction; nothing else in
     * this class reads them.
     */
    CommissionModel commissionModel;
    AvailableStockModel availableStockModel;
    AvailablePayoutModel availablePayoutModel;
    CashBacksModel cashBacksModel;
    CashBackBonusModel cashBackBonusModel;
    ReferredCustomerCountModel referredCustomerCountModel;
    DeductableCashbackModel deductableCashbackModel;
    TotalCommissionModel totalCommissionModel;
    AvailableCashbackModel availableCashbackModel;
    AvailableCashbackBonusModel availableCashbackBonusModel;

    /**
     * Firebase registration token captured in sync and posted by sendRegistrationToServer;
     * syncNoActivity never sets it.
     */
    String token;
    /**
     * Obtained by the entry method and used later, inside a network callback, for the Realm writes
     * in updateTransactionHistoryTable.
     */
    Realm realm;
    ElbeTecCore elbeTecCore;
    Utility utility;
    /**
     * Window owner for the dialogs and the target for the startActivity calls made after login;
     * set only by sync.
     */
    Activity activity;
    String dialogMessage;


  /**
   * Interactive login: the caller must pass a live Activity, because a dialog is shown on it
   * before any request is sent. The password given here is saved to preferences on success and
   * read back by sendRegistrationToServer for its own authenticated call.
   */
  public void sync(String phoneNumber, String password, Activity activity, String dialogMessage) {

    try {
      this.dialogMessage = dialogMessage;
      elbeTecCore = new ElbeTecCore();
      utility = new Utility(activity);
      // Only builds the call; the request is not sent until enqueue below, after the dialog is up.
      Call<ElbeTecModel> call = elbeTecCore.getElbeTecServiceWithAuth(activity,phoneNumber,password).login_();


      this.activity = activity;
      // getToken is read twice; when it returns null the literal "unknown" is stored, so the later
      // registration request always carries a non-null string.
      token = FirebaseInstanceId.getInstance().getToken() == null?"unknown":FirebaseInstanceId.getInstance().getToken();
      realm = ElbeTecCore.getRealmInstance(activity);
        // The dialog opens before the request so the user sees progress for both chained calls;
        // only the callbacks dismiss it, in this method or in sendRegistrationToServer.
        progressDialog = new SweetAlertDialog(activity, SweetAlertDialog.PROGRESS_TYPE).setTitleText(this.dialogMessage);
        progressDialog.show();
        // Not cancelable, so back presses cannot dismiss it while the login and token calls are
        // still running.
        progressDialog.setCancelable(false);
      if (progressDialog != null) {
        call.enqueue(new Callback<ElbeTecModel>() {
          @Override
          public void onResponse(Call<ElbeTecModel> call, Response<ElbeTecModel> response) {
            // Three outcomes: a non-2xx status shows the HTTP status message, a 2xx reply whose
            // success flag is false shows the server's message, and a 2xx reply with success true
            // continues the login.
            if (response.isSuccessful()) {
              if (response.body().getSuccess()) {
                // Preferences are written before goToMainPage because sendRegistrationToServer
                // reads merchant_number and agent_password back from them to authenticate.
                utility.savePref(Constants.parent_phone_number, response.body().getPayloadModel().getParent_phone_number());
                utility.savePref(Constants.first_name, response.body().getPayloadModel().getFirst_name());
                utility.savePref(Constants.last_name, response.body().getPayloadModel().getLast_name());
                // On this path agent_phone_number and merchant_phone_number both receive the
                // merchant phone number from the payload.
                utility.savePref(Constants.agent_phone_number, response.body().getPayloadModel().getMerchant_phone_number());
                utility.savePref(Constants.agent_password, password);
                // "agent".equalsIgnoreCase(...) returns false for null, so a missing user type
                // stores "no" instead of throwing; "AGENT" or "Agent" store "yes".
                utility.savePref(Constants.isAgent, "agent".equalsIgnoreCase(response.body().getPayloadModel().getUser_type()) ? "yes" : "no");
                utility.savePref(Constants.agent_email, response.body().getPayloadModel().getEmail());
                utility.savePref(Constants.agent_kin_phone_number, response.body().getPayloadModel().getNext_of_kin_phone_number());
                utility.savePref(Constants.agent_kin_relationShip, response.body().getPayloadModel().getNext_of_kin_relation());
                // The referral code is filled from the parent phone number, the same value stored
                // under parent_phone_number.
                utility.savePref(Constants.referalCode, response.body().getPayloadModel().getParent_phone_number());
                utility.savePref(Constants.national_id_number, response.body().getPayloadModel().getNational_id());
                utility.savePref(Constants.agent_country, response.body().getPayloadModel().getCountry());
                utility.savePref(Constants.merchant_phone_number, response.body().getPayloadModel().getMerchant_phone_number());
                utility.savePref(Constants.merchant_number, response.body().getPayloadModel().getMerchant_number());
                utility.savePrefBoolean(Constants.completed_pos_signup, response.body().getPayloadModel().getCompleted_pos_signup());
                utility.savePref("business_name", response.body().getPayloadModel().getBusiness_name());
                utility.savePrefBoolean(Constants.is_attendant, response.body().getPayloadModel().is_attendant);
                utility.saveSetPref("allowed_mm_numbers", response.body().getPayloadModel().getAllowed_mm_numbers());
                // There is no else branch, so a license completed earlier is not undone when this
                // login reports the account as not activated.
                if (response.body().getPayloadModel().isActivated()) {
                  utility.complete_license();
                }
                log("MERCHANT IS ACTIVATE LOGIN HERE " + response);
                log("MERCHANT IS ACTIVATE LOGIN HERE " + response.body());
                log("=================MERCHANT LOGIN================");
                // The progress dialog stays open here; it closes only when the token registration
                // that goToMainPage starts returns.
                goToMainPage(response.body().getRequest_id(), response.body().getPayloadModel().getCommission(), response.body().getPayloadModel().getAvailable_stock(), response.body().getPayloadModel().getAvailable_payout(),
                  response.body().getPayloadModel().getCashback(), response.body().getPayloadModel().getAgents_customers(), response.body().getPayloadModel().getAgents_tree(), response.body().getPayloadModel().getTransaction_summary(),
                  response.body().getPayloadModel().getChild_count(), response.body().getPayloadModel().getCustomer_count(), response.body().getPayloadModel().getCashback_bonus(),
                  response.body().getPayloadModel().getAvailable_cashback_deductable(), response.body().getPayloadModel().getCommission_total(), response.body().getPayloadModel().getAvailable_cashback(),
                  response.body().getPayloadModel().getAvailable_cashback_bonus(), response.body().getPayloadModel().getReferred_customer_count(), response.body().getPayloadModel().getReferred_customers());

              } else {
                // The catch covers a window that is no longer valid when the warning dialog shows,
                // so an error arriving after the activity is gone is dropped instead of crashing.
                try {
                  log("Failure " + response.body().getMessage());
                  progressDialog.dismiss();
                  DialogMessage(SyncHelper.this.activity, response.body().getMessage());
                }
                catch (WindowManager.BadTokenException e){}
              }
            }
            else {


              progressDialog.dismiss();
              // This branch uses Utility's dialog rather than this class's DialogMessage; only the
              // HTTP status text is shown.
              utility.DialogMessage(activity, response.message());
            }

          }

          @Override
          public void onFailure(Call<ElbeTecModel> call, Throwable t) {
              // Transport failure, such as no network or a timeout: the dialog closes and the
              // exception message is shown. Nothing is saved.
              progressDialog.dismiss();
            t.printStackTrace();
            DialogMessage(SyncHelper.this.activity, t.getMessage());

          }
        });
      }
      else {
          ConstantKt.dismissWithExceptionHandling(progressDialog);
      }
    }
    catch (WindowManager.BadTokenException e){
      log("Bad Token "+ e.getMessage());
    }

  }

    /**
     * Shows a warning dialog that back or an outside tap can close. A BadTokenException, thrown
     * when the context's window is gone, is printed and ignored, so callers need no guard of their
     * own.
     */
    public void DialogMessage(Context context, String message) {
       try {

           SweetAlertDialog pDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
           pDialog.setTitleText("Oops..");
           pDialog.setContentText(message);
           pDialog.setCancelable(true);
           pDialog.setCanceledOnTouchOutside(true);
           pDialog.show();

       }
       catch (WindowManager.BadTokenException e){
           e.printStackTrace();
       }
    }


    /**
     * Adds the stored Firebase token to the payload values and forwards everything to
     * sendRegistrationToServer; Realm writes and navigation wait on that call.
     */
    private void goToMainPage(String request_id, double commission, double available_stock, double available_payout, double cashback,
                              RealmList <AgentsCustomerModel> agentsCustomerModels , RealmList<AgentsTreeModel> agentsTreeModels, RealmList<TransactionHistoryModel> transactionHistoryModels,
                              RealmList<ChildCountModel> childCountModels, int count, double cashback_bonus, double available_cashback_deductable, double commission_total,
                              double available_cashback, double available_cashback_bonus, int referred_customer_count, RealmList<ReferredCustomerModel> referred_customers){

        sendRegistrationToServer(request_id,token, commission,available_stock,available_payout,cashback,agentsCustomerModels,agentsTreeModels,transactionHistoryModels,childCountModels,count,cashback_bonus,available_cashback_deductable,commission_total,
                available_cashback,available_cashback_bonus, referred_customer_count, referred_customers);

    }


    private void goToPaymentPage(){
        Intent intent = new Intent(activity, PaymentInformationFragment.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
    }


    /**
     * Posts refreshedToken inside a LoginModel to update_notify_id_agent, re-authenticating with
     * the credentials sync saved. Only a reply with a body whose success flag is true leads to the
     * Realm writes and the screen change, so a failed token update leaves local data untouched.
     */
    private void sendRegistrationToServer(final String requestId, final String refreshedToken, final double commission, final double available_stock, final double available_payout, final double cashback,
                                          final RealmList <AgentsCustomerModel> agentsCustomerModels , final RealmList<AgentsTreeModel> agentsTreeModels, final RealmList<TransactionHistoryModel> transactionHistoryModels,
                                          final RealmList<ChildCountModel> childCountModels, final int count, final double cashback_bonus, final double available_cashback_deductable, final double commission_total,
                                          final double available_cashback, final double available_cashback_bonus, final int referred_customer_count , final RealmList<ReferredCustomerModel> referred_customers) {
        try {
            if (progressDialog != null) {
                // Credentials come from preferences, not from sync's arguments, so this call logs
                // in with the stored merchant number and password; sync must have saved them
                // first.
                Call<ElbeTecModel> callSend = elbeTecCore.getElbeTecServiceWithAuth(activity,utility.getPref(Constants.merchant_number),utility.getPref(Constants.agent_password)).update_notify_id_agent(new LoginModel(refreshedToken));
                callSend.enqueue(new Callback<ElbeTecModel>() {
                    @Override
                    public void onResponse(Call<ElbeTecModel> call, Response<ElbeTecModel> response) {

                        // Dismissed first so the dialog closes on every response, whichever branch
                        // runs next.
                        progressDialog.dismiss();
                        if (response.body() != null && response.body().getSuccess()) {
                            log("LOgin Users Saved +++++++++");
                            // Marks the user as logged in by storing a fixed marker string under
                            // loggedIn.
                            utility.savePref(Constants.loggedIn, "v2.0.31");
                            // Local data is written before any activity starts, so the next screen
                            // reads the balances and lists from this login.
                            updateTransactionHistoryTable(requestId, commission, available_stock, available_payout, cashback, agentsCustomerModels, agentsTreeModels, transactionHistoryModels, childCountModels, count, cashback_bonus, available_cashback_deductable, commission_total,
                                    available_cashback, available_cashback_bonus, referred_customer_count, referred_customers);

                            // Routing is checked in order: the is_syncing flag, then attendant,
                            // then the stored country. For example, a Kenyan non-attendant user
                            // with no sync in progress opens MainNavigationPos whether or not a
                            // PIN is set. A country other than Uganda, Rwanda or Kenya, outside
                            // the first two cases, starts no activity.
                            if (utility.getPrefBoolean(Constants.is_syncing)) {
                                // Cleared so the next login is routed by attendant status and
                                // country instead of repeating this branch.
                                utility.savePrefBoolean(Constants.is_syncing, false);
                                // In the branches that check it, a stored PIN flag decides between
                                // the main screen and UserPinActivity, where the PIN is set.
                                if (utility.getPrefBoolean(Constants.isPinAlreadySet)) {
                                    log("++++++++++++Go to Man +++++++++++++++++++++");
                                    Intent intent = new Intent(activity, MainNavigationPos.class);
                                    activity.startActivity(intent);
                                    activity.overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                                } else {
                                    Intent airtime = new Intent(activity, UserPinActivity.class);
                                    activity.startActivity(airtime);
                                    activity.overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                                }
                            } else if (utility.getPrefBoolean(Constants.is_attendant)) {
                                //send to attendant
                                if (utility.getPrefBoolean(Constants.isPinAlreadySet)) {
                                    // here leads to the main page using navigation
                                    Intent intent = new Intent(activity, MainNavigationPos.class);
                                    activity.startActivity(intent);
                                    activity.overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                                } else {
                                    Intent airtime = new Intent(activity, UserPinActivity.class);
                                    activity.startActivity(airtime);
                                    activity.overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                                }
                            } else if (utility.getPref(Constants.agent_country).equalsIgnoreCase("Uganda")) {
                                if (utility.getPrefBoolean(Constants.isPinAlreadySet)) {
                                    // here leads to the main page using bottom navigation
                                    Intent intent = new Intent(activity, MainBottomActivity.class);
                                    activity.startActivity(intent);
                                    activity.overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                                } else {
                                    Intent airtime = new Intent(activity, UserPinActivity.class);
                                    activity.startActivity(airtime);
                                    activity.overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                                    // Only this branch and the Rwanda/Kenya branch finish the
                                    // current activity; the other branches leave it on the back
                                    // stack.
                                    activity.finish();
                                }
                            }
                            else if (utility.getPref(Constants.agent_country).equalsIgnoreCase("Rwanda") || utility.getPref(Constants.agent_country).equalsIgnoreCase("Kenya")){
                                Intent intent = new Intent(activity, MainNavigationPos.class);
                                activity.startActivity(intent);
                                activity.overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                                activity.finish();
                            }
                        }
                        else {
                            // Reached when the body is null or its success flag is false; the HTTP
                            // message is logged and shown in Utility's internet-check dialog, and
                            // no local data is written.
                            Log.e("FCM error message ", response.message());
                            utility.checkInternetDialog(activity, response.message());
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(Call<ElbeTecModel> call, Throwable t) {
                        // A transport failure only closes the dialog: no message, no saved data,
                        // no navigation.
                        progressDialog.dismiss();
                    }


                });
            }
            else {
                ConstantKt.dismissWithExceptionHandling(progressDialog);
            }
        }

        catch (WindowManager.BadTokenException e){

        }



    }


/**
 * Builds Realm objects from the payload and writes them all in one transaction on the Realm opened
 * by sync. Lists are changed first: cashback history entries are relabelled and reversed, and
 * names are lowercased, so stored data differs from the raw reply.
 */
private void updateTransactionHistoryTable(String request_id, double commission, double available_stock, double available_payout, double cashback,
                                           RealmList<AgentsCustomerModel> agentsCustomerModels, RealmList<AgentsTreeModel> agentsTreeModels, RealmList<TransactionHistoryModel> transactionHistoryModels, RealmList<ChildCountModel> childCountModels, int count, double cashback_bonus, double available_cashback_deductable, double commission_total,
                                           double available_cashback, double available_cashback_bonus, int referred_customer_count, RealmList<ReferredCustomerModel> referred_customers) {
    // Each balance goes into its own model together with a fixed name string; copyToRealmOrUpdate
    // replaces an object whose primary key matches instead of adding a second one.
    availablePayoutModel = new AvailablePayoutModel("available_payout", available_payout);
    availableStockModel = new AvailableStockModel("available_stock", available_stock);
    cashBacksModel = new CashBacksModel("cashback", cashback);
    commissionModel = new CommissionModel("commission", commission);
    cashBackBonusModel = new CashBackBonusModel("cashback_bonus", cashback_bonus);
    referredCustomerCountModel = new ReferredCustomerCountModel(referred_customer_count);
    deductableCashbackModel = new DeductableCashbackModel("available_cashback_deductable", available_cashback_deductable);
    // Commission total is stored under the name "license", not under its own field name.
    totalCommissionModel = new TotalCommissionModel("license", commission_total);
    availableCashbackModel = new AvailableCashbackModel("available_cashback", available_cashback);
    availableCashbackBonusModel = new AvailableCashbackBonusModel("available_cashback_bonus",available_cashback_bonus);
    RealmList<LevelsCountAgentModel> levelsCountAgentModels = new RealmList<>();
    // Each child count becomes a level/total pair with the level turned into a string: agent level
    // 2 with total 5 becomes ("2", 5). A null or empty list leaves the pair list empty.
    if (childCountModels != null && !(childCountModels.isEmpty())) {
      for (ChildCountModel childCountModel : childCountModels)
        levelsCountAgentModels.add(new LevelsCountAgentModel(childCountModel.getAgent_level() + "", childCountModel.getTotal()));
    }

     RealmList levelsNumberModels = new RealmList<>();

      ArrayList<TransactionHistoryModel> transactionHistoryModels1 = new ArrayList<>();

      // Entries with account type "cashback", ignoring case, are relabelled "commission" and their
      // transaction type is rewritten by replaceCashBackString. The payload objects themselves are
      // changed, then copied into new TransactionHistoryModel instances.
      if ((transactionHistoryModels != null) && (!transactionHistoryModels.isEmpty())) {
          for (TransactionHistoryModel e : transactionHistoryModels) {
              if (e.getAccount_type().equalsIgnoreCase("cashback")) {
                  e.setAccount_type("commission");
                  e.setTransaction_type(Utility.replaceCashBackString(e.getTransaction_type()));
              }
              transactionHistoryModels1.add(new TransactionHistoryModel(e.getTime(), e.getPhone_number(), e.getAccount_type(), e.getAmount(), e.getLevel(), e.getTransaction_id(), e.getTransaction_type(), e.getUser_type(), e.getService_provider()));
          }
      }

      RealmList<TransactionHistoryModel> transactionHistoryModelRealmList = new RealmList<>();

      // Reverses the copied history in place: entries received as [A, B, C] are stored as [C, B,
      // A].
      Collections.reverse(transactionHistoryModels1);

      // A second copy, in the reversed order, goes into the RealmList that is written to the
      // database.
      if (!transactionHistoryModels1.isEmpty()) {
          for (TransactionHistoryModel e : transactionHistoryModels1) {
              if (e.getAccount_type().equalsIgnoreCase("cashback")) {
                  e.setAccount_type("commission");
                  e.setTransaction_type(Utility.replaceCashBackString(e.getTransaction_type()));
              }
              transactionHistoryModelRealmList.add(new TransactionHistoryModel(e.getTime(), e.getPhone_number(), e.getAccount_type(), e.getAmount(), e.getLevel(), e.getTransaction_id(), e.getTransaction_type(), e.getUser_type(), e.getService_provider()));
          }
      }



    // Agent tree names are lowercased in place on the payload objects before they are written, so
    // "Jane Doe" is stored as "jane doe".
    if ((agentsTreeModels != null) && (!agentsTreeModels.isEmpty())) {
      for (AgentsTreeModel agentsTreeModel : agentsTreeModels) {
        String agtFirstNameLowercase = agentsTreeModel.getFirst_name().toLowerCase();
        String agtLastNameLowercase = agentsTreeModel.getLast_name().toLowerCase();
        agentsTreeModel.setFirst_name(agtFirstNameLowercase);
        agentsTreeModel.setLast_name(agtLastNameLowercase);
      }
    }

    // Customer names are lowercased the same way.
    if ((agentsCustomerModels != null) && (!agentsCustomerModels.isEmpty())) {
      for (AgentsCustomerModel agentsCustomerModel : agentsCustomerModels) {
        String cstFirstNameLowercase = agentsCustomerModel.getFirst_name().toLowerCase();
        String cstLastNameLowercase = agentsCustomerModel.getLast_name().toLowerCase();
        agentsCustomerModel.setFirst_name(cstFirstNameLowercase);
        agentsCustomerModel.setLast_name(cstLastNameLowercase);
      }
    }

    // Referred customer names are lowercased the same way.
    if ((referred_customers != null) && (!referred_customers.isEmpty())) {
      for (ReferredCustomerModel referredCustomerModel : referred_customers) {
        String firstNameLowercase = referredCustomerModel.getFirst_name().toLowerCase();
        String lastNameLowercase = referredCustomerModel.getLast_name().toLowerCase();
        referredCustomerModel.setFirst_name(firstNameLowercase);
        referredCustomerModel.setLast_name(lastNameLowercase);
      }
    }

    // Every write below belongs to one transaction, so the balances and lists become visible to
    // readers together at commit.
    realm.beginTransaction();
    realm.copyToRealmOrUpdate(availablePayoutModel);
    realm.copyToRealmOrUpdate(availableStockModel);
    realm.copyToRealmOrUpdate(cashBacksModel);
    realm.copyToRealmOrUpdate(commissionModel);
    realm.copyToRealmOrUpdate(cashBackBonusModel);

    // The payload lists go in directly; the history list, by contrast, is the reversed, relabelled
    // copy built above.
    realm.copyToRealmOrUpdate(agentsCustomerModels);
    realm.copyToRealmOrUpdate(agentsTreeModels);
    realm.copyToRealmOrUpdate(transactionHistoryModelRealmList);
    realm.copyToRealmOrUpdate(levelsCountAgentModels);
    realm.copyToRealmOrUpdate(levelsNumberModels);
    realm.copyToRealmOrUpdate(referred_customers);
    realm.copyToRealmOrUpdate(referredCustomerCountModel);
    realm.copyToRealmOrUpdate(deductableCashbackModel);
    realm.copyToRealmOrUpdate(totalCommissionModel);
    realm.copyToRealmOrUpdate(availableCashbackModel);
    realm.copyToRealmOrUpdate(availableCashbackBonusModel);
    realm.commitTransaction();
  }


    /*****************************  UTLITIES  *********************/

    private void log(String message) {
        // Verbose log tagged with this class's simple name.
        Log.v(getClass().getSimpleName(), message);
    }



  /**
   * Login with only a Context: no dialog, no token registration and no navigation. Preferences are
   * saved by user type, and the payload is stored through DataStoreController. Failures show a
   * Utility dialog on the given context, except transport failures, which are only printed.
   */
  public void syncNoActivity(String phoneNumber,String password, Context activity) {

    Log.e("SYNC_APP "," 4 "+ phoneNumber +" ");

    elbeTecCore = new ElbeTecCore();
    utility = new Utility(activity);

    // Authenticates with the given phone number and password, the same login_ call that sync
    // makes.
    Call<ElbeTecModel> call = elbeTecCore.getElbeTecServiceWithAuth(activity,phoneNumber,password).login_();

    Log.e("SYNC_APP "," 5 "+ phoneNumber +" ");

    Log.e("SYNC_APP "," 6 "+ phoneNumber +" ");

    realm = ElbeTecCore.getRealmInstance(activity);
      Log.e("Sync", "token ==== "+ token);


    call.enqueue(new Callback<ElbeTecModel>() {
         @Override
         public void onResponse(Call<ElbeTecModel> call, Response<ElbeTecModel> response) {
           // The body is null-checked only for this log line; the branches below assume it is
           // non-null once the status is 2xx.
           log("Response "+ response.message() + " " +response.body() + (response.body() != null ? " "+ response.body().getSuccess() + " " + response.body().getMessage() : ""));
           if (response.isSuccessful()) {
             if (response.body().getSuccess()) {
                 // Reset on every successful login reply, before the user type is checked.
                 utility.savePrefBoolean("synced_pos", false);

                     // User type is compared ignoring case; "agent" and "customer" get separate
                     // preference sets, and any other value only shows the server message.
                     if (response.body().getPayloadModel().getUser_type().equalsIgnoreCase("agent")) {
                         utility.savePref(Constants.parent_phone_number, response.body().getPayloadModel().getParent_phone_number());
                         utility.savePref(Constants.first_name, response.body().getPayloadModel().getFirst_name());
                         // Unlike sync, this path stores the agent phone number from
                         // getAgent_phone_number, not from the merchant phone number.
                         utility.savePref(Constants.agent_phone_number, response.body().getPayloadModel().getAgent_phone_number());
                         utility.savePref(Constants.agent_password, password);
                         utility.savePref(Constants.isAgent, "yes");
                         utility.savePref(Constants.agent_email, response.body().getPayloadModel().getEmail());
                         utility.savePref(Constants.agent_kin_phone_number, response.body().getPayloadModel().getNext_of_kin_phone_number());
                         utility.savePref(Constants.agent_kin_relationShip, response.body().getPayloadModel().getNext_of_kin_relation());
                         utility.savePref(Constants.referalCode, response.body().getPayloadModel().getParent_phone_number());
                         utility.savePref(Constants.national_id_number, response.body().getPayloadModel().getNational_id());
                         utility.savePref(Constants.agent_country, response.body().getPayloadModel().getCountry());
                         utility.savePref(Constants.merchant_phone_number, response.body().getPayloadModel().getMerchant_phone_number());
                         utility.savePref(Constants.merchant_number, response.body().getPayloadModel().getMerchant_number());
                         utility.savePrefBoolean(Constants.completed_pos_signup, response.body().getPayloadModel().getCompleted_pos_signup());
                         utility.savePref("business_name", response.body().getPayloadModel().getBusiness_name());
                         utility.savePrefBoolean(Constants.is_attendant, response.body().getPayloadModel().is_attendant);
                         utility.saveSetPref("allowed_mm_numbers", response.body().getPayloadModel().getAllowed_mm_numbers());

                         // The license is completed when isLicensed() is true, but the data is
                         // stored only when getLicensed() is true; otherwise only the preferences
                         // above are kept.
                         if (response.body().getPayloadModel().isLicensed()) {
                             utility.complete_license();
                         }
                         if (response.body().getPayloadModel().getLicensed()) {
                             log("=================AGENT LOGIN================");
                             log("Agent Email : " + response.body().getPayloadModel().getEmail());
                             log("Next of Kin Name : " + response.body().getPayloadModel().getNext_of_kin_name());
                             log("Sponsor ID Agent : " + response.body().getPayloadModel().getParent_phone_number());
                             log("Agent Kin Number : " + response.body().getPayloadModel().getNext_of_kin_phone_number());
                             log("Relation Ship : " + response.body().getPayloadModel().getNext_of_kin_relation());

                             goToNoActivity(activity, response.body().getRequest_id(), response.body().getPayloadModel().getCommission(), response.body().getPayloadModel().getAvailable_stock(), response.body().getPayloadModel().getAvailable_payout(),
                               response.body().getPayloadModel().getCashback(), response.body().getPayloadModel().getAgents_customers(), response.body().getPayloadModel().getAgents_tree(), response.body().getPayloadModel().getTransaction_summary(),
                               response.body().getPayloadModel().getChild_count(), response.body().getPayloadModel().getCustomer_count(), response.body().getPayloadModel().getCashback_bonus(),
                               response.body().getPayloadModel().getAvailable_cashback_deductable(), response.body().getPayloadModel().getCommission_total(), response.body().getPayloadModel().getAvailable_cashback(),
                               response.body().getPayloadModel().getAvailable_cashback_bonus(), response.body().getPayloadModel().getReferred_customer_count(), response.body().getPayloadModel().getReferred_customers());

                         }
                     } else if (response.body().getPayloadModel().getUser_type().equalsIgnoreCase("customer")) {
                         // Customers get customer-specific keys, and isAgent is set to "no"
                         // without reading the user type a second time.
                         utility.savePref(Constants.first_name, response.body().getPayloadModel().getFirst_name());
                         utility.savePref(Constants.customer_phone_number, response.body().getPayloadModel().getCustomer_phone_number());
                         utility.savePref(Constants.customer_agent_phone_number, response.body().getPayloadModel().getAgent_phone_number());
                         utility.savePref(Constants.customer_password, password);
                         utility.savePref(Constants.isAgent, "no");
                         utility.savePref(Constants.customer_email, response.body().getPayloadModel().getEmail());
                         // A customer's referral code comes from getCustomer_referrer, not from
                         // the parent phone number used for agents.
                         utility.savePref(Constants.referalCode, response.body().getPayloadModel().getCustomer_referrer());
                         utility.savePref(Constants.agent_country, response.body().getPayloadModel().getCountry());
                         utility.savePref(Constants.merchant_phone_number, response.body().getPayloadModel().getMerchant_phone_number());
                         utility.savePref(Constants.merchant_number, response.body().getPayloadModel().getMerchant_number());
                         utility.savePrefBoolean(Constants.completed_pos_signup, response.body().getPayloadModel().getCompleted_pos_signup());
                         utility.savePref("business_name", response.body().getPayloadModel().getBusiness_name());
                         utility.savePrefBoolean(Constants.is_attendant, response.body().getPayloadModel().is_attendant);
                         utility.saveSetPref("allowed_mm_numbers", response.body().getPayloadModel().getAllowed_mm_numbers());

                         log("==============CUSTOMER====================");
                         log("Sponsor ID Customer : " + response.body().getPayloadModel().getAgent_phone_number());
                         log("Customer Name : " + response.body().getPayloadModel().getEmail());
                         log("Phone Number :" + phoneNumber);
                         log("Isocmmuihty : " + response.body().getPayloadModel().is_community_member());

                         // Commission is passed as a literal 0 for customers, so a stored
                         // commission of, say, 120.5 is overwritten with 0 on the next customer
                         // login.
                         goToNoActivity(activity, response.body().getRequest_id(),
                           0, response.body().getPayloadModel().getAvailable_stock(), response.body().getPayloadModel().getAvailable_payout(),
                           response.body().getPayloadModel().getCashback(), response.body().getPayloadModel().getAgents_customers(), response.body().getPayloadModel().getAgents_tree(), response.body().getPayloadModel().getTransaction_summary(),
                           response.body().getPayloadModel().getChild_count(), response.body().getPayloadModel().getCustomer_count(), response.body().getPayloadModel().getCashback_bonus(),
                           response.body().getPayloadModel().getAvailable_cashback_deductable(), response.body().getPayloadModel().getCommission_total(), response.body().getPayloadModel().getAvailable_cashback(),
                           response.body().getPayloadModel().getAvailable_cashback_bonus(), response.body().getPayloadModel().getReferred_customer_count(), response.body().getPayloadModel().getReferred_customers());

                     } else {
                         // Reached for a user type that is neither agent nor customer; nothing is
                         // stored.
                         utility.DialogMessage(activity, response.body().getMessage());
                     }
             }
                 else {
                         // Success flag false on a 2xx reply: only the server's message is shown.
                         utility.DialogMessage(activity, response.body().getMessage());
                     }
           }
           else {
                     // Non-2xx status: only the HTTP status message is shown.
                     utility.DialogMessage(activity, response.message());

           }



       }

         @Override
         public void onFailure(Call<ElbeTecModel> call, Throwable t) {

           // Transport failure is only printed; the background caller gets no dialog and no stored
           // data.
           t.printStackTrace();
         }
       });

    }

    /**
     * Makes no network request: it passes every value unchanged to
     * DataStoreController.updateTransactionHistoryTable with the given context, so storage on this
     * path follows that class's logic, not updateTransactionHistoryTable in this class.
     */
    private void sendRegistrationToServerNoActivity(Context context, final String requestId, final double commission, final double available_stock, final double available_payout, final double cashback,
                                               final RealmList <AgentsCustomerModel> agentsCustomerModels , final RealmList<AgentsTreeModel> agentsTreeModels, final RealmList<TransactionHistoryModel> transactionHistoryModels,
                                               final RealmList<ChildCountModel> childCountModels, final int count, final double cashback_bonus, final double available_cashback_deductable, final double commission_total,
                                               final double available_cashback, final double available_cashback_bonus, final int referred_customer_count, final RealmList<ReferredCustomerModel> referred_customers) {
    DataStoreController.updateTransactionHistoryTable(context, requestId,commission,available_stock,available_payout,cashback,agentsCustomerModels,agentsTreeModels,transactionHistoryModels,childCountModels,count,cashback_bonus,
        available_cashback_deductable,commission_total,
        available_cashback,available_cashback_bonus, referred_customer_count, referred_customers);
    }

    /**
     * Forwards the payload to sendRegistrationToServerNoActivity, keeping the context for the
     * storage call.
     */
    private void goToNoActivity(Context context, String requestId, double commission, double available_stock, double available_payout, double cashback,
                                RealmList <AgentsCustomerModel> agentsCustomerModels , RealmList<AgentsTreeModel> agentsTreeModels, RealmList<TransactionHistoryModel> transactionHistoryModels,
                                RealmList<ChildCountModel> childCountModels, int count, double cashback_bonus, double available_cashback_deductable, double commission_total,
                                double available_cashback, double available_cashback_bonus, int referred_customer_count, RealmList<ReferredCustomerModel> referred_customers){


        sendRegistrationToServerNoActivity(context,requestId, commission,available_stock,available_payout,cashback,agentsCustomerModels,agentsTreeModels,transactionHistoryModels,childCountModels,count,cashback_bonus,available_cashback_deductable,commission_total,
                available_cashback,available_cashback_bonus, referred_customer_count, referred_customers);

    }












  /**
   * AsyncTask that runs a blocking GET in doInBackground, off the UI thread, and gets the
   * ChapAsync result in onPostExecute on the UI thread. It reads credentials through the activity
   * field, so sync must have set that field first.
   */
  public class streamdata extends AsyncTask<String, Void, ChapAsync> {
    @Override
    protected void onPreExecute() {

    }

    @Override
    protected ChapAsync doInBackground(String... params) {
      log("+++++++++++++++: Send Login Async doInBackground");

      String url = "https://www.backend-api.example:9097//api/android_agent/query/get_agent_network/stream/";
      log("url:"+url);

      try {


        PhoneNumberAndPassword phoneNumberAndPassword = new PhoneNumberAndPassword(activity);
        // Credentials are read from PhoneNumberAndPassword built on the activity; a null reply
        // skips parsing, and an IOException is printed and also skips parsing.
        String replyString = OkHttpCaller.staticGet(url,phoneNumberAndPassword.getPhoneNumber(), phoneNumberAndPassword.getPassword());

        if (replyString != null) {
          try {
            // A reply that parses to an object sets resultBoolean true. A reply Gson maps to null,
            // such as the JSON literal null, or one that is not valid JSON becomes a new ChapAsync
            // with resultBoolean false and the raw reply kept in result.
            chapAsync = gson.fromJson(replyString, ChapAsync.class);
            if (chapAsync != null) {
              // Marks a successful parse; resultBoolean is set here, not read from the JSON.
              chapAsync.resultBoolean = true;
              log("got Return object:" + chapAsync.result);
              String result = chapAsync.result;
              log("Reply " + chapAsync.code);
              log("Code " + chapAsync.code);
            } else {
              chapAsync = new ChapAsync();
              chapAsync.resultBoolean = false;
              chapAsync.result = replyString;
              log("reply hsum:" + replyString);
            }
          } catch (JsonSyntaxException e) {
            chapAsync = new ChapAsync();
            chapAsync.resultBoolean = false;
            chapAsync.result = replyString;
            log("reply hsum false:" + replyString);
          }
        }
      }
      catch (IOException e) {
       e.printStackTrace();
      }
      // Returns the shared field, so on a null reply or an IOException the caller gets whatever an
      // earlier run stored, or null.
      return chapAsync;
    }
    @Override
    protected void onPostExecute(ChapAsync result) {
      // Handles three cases: a parsed reply, an unparsed raw reply, and a null result; all three
      // only log.
      log("result:"+result);

      log("Code return " + (result != null ? result.code : null));
      if(result!=null && result.resultBoolean){
        log("resultBoolean is true");
      }
      else if(result!=null && !result.resultBoolean){
        log("resultBoolean is false "+result.result);
        log("Code "+result.code);
        log ("Call Boolean "+result.resultBoolean);
        log("Message"+result.message);
        String strURL = result.result;
        // An empty raw reply and a non-empty one are only logged differently; neither changes any
        // state.
        if(strURL.equalsIgnoreCase("")){
          log("Call Sign" + result.result);
        }
        else {
          log ("Call the Password "+ result.result);
          log("GSON== "+strURL);
        }
      }
      else{
        log("Sorry There was Internet Error ");
      }
    }
  }

}
