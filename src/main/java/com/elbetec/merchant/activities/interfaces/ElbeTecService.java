/*
 * Declares the backend HTTP calls used by the app as a Retrofit interface. Each method returns an
 * unexecuted Call that the caller runs with execute or enqueue. The Retrofit instance's converter
 * turns the model passed as @Body into the JSON request and parses the reply into the declared
 * type. Most calls are POSTs with a JSON content type; one is a GET with a query parameter and one
 * a multipart upload. Paths under android_merchant and android_customer pair up many actions by
 * role, and several flows take an initiate call followed by a confirm call with a Confirm_model.
 */
package com.elbetec.merchant.activities.interfaces;

import com.elbetec.merchant.model.ElbeTecModel;
import com.elbetec.merchant.model.ChapMainModel;
import com.elbetec.merchant.model.ConfirmSmsMTNModel;
import com.elbetec.merchant.model.Confirm_model;
import com.elbetec.merchant.model.ConvertFloatModel;
import com.elbetec.merchant.model.FeesCallModel;
import com.elbetec.merchant.model.InitiateAgentCallModel;
import com.elbetec.merchant.model.LoginModel;
import com.elbetec.merchant.model.MerchantContactsModel;
import com.elbetec.merchant.model.MerchantLocationModel;
import com.elbetec.merchant.model.MessageModel;
import com.elbetec.merchant.model.SendToken;
import com.elbetec.merchant.model.TransactionStatusModel;
import com.elbetec.merchant.model.VerifyPhoneModel;
import com.elbetec.merchant.model.dbrealm.ChargeModel;
import com.elbetec.merchant.model.posmodel.PosRegModel;
import com.elbetec.merchant.model.posmodel.Withdraw;
import com.elbetec.merchant.model.receivedPayment.SendAmount;
import com.elbetec.merchant.model.withdraw.MnoValidation;
import com.elbetec.merchant.model.withdraw.WithDrawDepositModel;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ElbeTecService {


    /**
     * The path sits under api/android/ rather than api/android_merchant/, as do
     * check_if_customer_referrer and initiate_agent; the same ElbeTecModel type is used for
     * request and reply.
     */
    @Headers("Content-Type: application/json")
    @POST("api/android/query/check_if_merchant_referrer/sync/basic")
    Call<ElbeTecModel> check_if_agent(
            @Body ElbeTecModel zeMobileMoneyModel
    );

    @Headers("Content-Type: application/json")
    @POST("api/android_merchant/merchant_query/check_if_licensed/sync/basic")
    Call<ElbeTecModel> check_if_licensed(
            @Body ElbeTecModel zeMobileMoneyModel
    );

    @Headers("Content-Type: application/json")
    @POST("api/android/merchant_query/check_if_customer_referrer/sync/basic")
    Call<ElbeTecModel> check_if_customer_referrer(
            @Body ElbeTecModel zeMobileMoneyModel
    );


    @Headers("Content-Type: application/json")
    @POST("api/android_merchant/merchant_transaction/signup_customer/sync/basic")
    Call<ElbeTecModel> signUpCustomer(
            @Body ElbeTecModel zeMobileMoneyModel
    );

    /**
     * The request type is InitiateAgentCallModel while the reply is parsed as ElbeTecModel.
     */
    @Headers("Content-Type: application/json")
    @POST("api/android/merchant_transaction/merchant_signup/sync/initiate_merchant_signup")
    Call<ElbeTecModel> initiate_agent(
            @Body InitiateAgentCallModel zeMobileMoneyModel
    );

    @Headers("Content-Type: application/json")
    @POST("api/android_merchant/merchant_transaction/signup_agent/sync/basic")
    Call<ElbeTecModel> sign_up_agent(
            @Body ElbeTecModel zeMobileMoneyModel
    );


    /**
     * Posts a VerifyPhoneModel to sms_verify; confirm_mtn_number_sms below posts a
     * ConfirmSmsMTNModel to a path ending in the same sms_verify segment.
     */
    @Headers("Content-Type: application/json")
    @POST("api/android_merchant/merchant_transaction/sms_verify/sync/basic")
    Call<ElbeTecModel> verify_mtn_number(
            @Body VerifyPhoneModel zeMobileMoneyModel
    );


    @Headers("Content-Type: application/json")
    @POST("api/android_merchant/merchant_transaction/add_to_allowed_mm_numbers/sync/basic/sms_verify")
    Call<ElbeTecModel> confirm_mtn_number_sms(
            @Body ConfirmSmsMTNModel zeMobileMoneyModel
    );


    /**
     * The merchant and customer versions of this payment differ only in the android_merchant or
     * android_customer path prefix; their request and reply types match.
     */
    @Headers("Content-Type: application/json")
    @POST("api/android_merchant/merchant_transaction/mobile_money/sync/initiate_payment")
    Call<ElbeTecModel> buy_stock_agent(
            @Body ElbeTecModel zeMobileMoneyModel
    );

    @Headers("Content-Type: application/json")
    @POST("api/android_customer/merchant_transaction/mobile_money/sync/initiate_payment")
    Call<ElbeTecModel> buy_stock_customer(
            @Body ElbeTecModel zeMobileMoneyModel
    );

    /**
     * This call and convert_float post to the identical path with identical types, so the server
     * cannot tell which of the two was used.
     */
    @Headers("Content-Type: application/json")
    @POST("api/android_merchant/merchant_transaction/convert_to_stock/sync/basic")
    Call<ElbeTecModel> convert_stock_agent(
            @Body ElbeTecModel zeMobileMoneyModel
    );
@Headers("Content-Type: application/json")
    @POST("api/android_merchant/merchant_transaction/convert_to_stock/sync/basic")
    Call<ElbeTecModel> convert_float(
            @Body ElbeTecModel zeMobileMoneyModel
    );
    /**
     * Returns ConvertFloatModel, not ElbeTecModel, so read the charges from that type.
     */
    @Headers("Content-Type: application/json")
    @POST("api/android_merchant/merchant_transaction/get_convert_to_float_charges/sync/basic")
    Call<ConvertFloatModel> get_float_convert(
            @Body ConvertFloatModel zeMobileMoneyModel
    );

    @Headers("Content-Type: application/json")
    @POST("api/android_customer/merchant_transaction/convert_to_stock/sync/basic")
    Call<ElbeTecModel> convert_stock_customer(
            @Body ElbeTecModel zeMobileMoneyModel

    );

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment on the base URL; getBillIds posts to the same path.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/android_merchant/merchant_query/get_package_ids/sync/basic")
    Call<ChapMainModel> getbills(
            @Body ChapMainModel chapMainModel
    );
    @Headers("Content-Type: application/json")
    @POST("api/android_merchant/merchant_query/get_payout_amounts/sync/basic")
    Call<Withdraw> get_receive_amount_withdraw(); @Headers("Content-Type: application/json")
    @POST("/api/android_merchant/merchant_query/commission_structure/sync")
    Call<ChargeModel> get_commission(
            @Body FeesCallModel chapMainModel
    );
    /**
     * Also posts an empty body, and reads the reply as MessageModel.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/android_merchant/merchant_query/get_commission_details/sync/basic")
    Call<MessageModel> get_commission_details();
    /**
     * The path is under web_merchant, not android_merchant, and ChargeModel is both request and
     * reply.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/web_merchant/merchant_query/get_receipt_details/sync")
    Call<ChargeModel> get_token_number(
            @Body ChargeModel chapMainModel
    );
    /**
     * Sends a LoginModel but reads ElbeTecModel; update_notify_id_customer is the android_customer
     * twin.
     */
    @Headers("Content-Type: application/json")
    @POST("api/android_merchant/merchant_query/update_notify_id/sync")
    Call<ElbeTecModel> update_notify_id_agent(
            @Body LoginModel zeMobileMoneyModel
    );

    @Headers("Content-Type: application/json")
    @POST("api/android_customer/merchant_query/update_notify_id/sync")
    Call<ElbeTecModel> update_notify_id_customer(
            @Body LoginModel zeMobileMoneyModel
    );

    /**
     * The fees lookup sends FeesCallModel for both roles, agent here and customer below, with the
     * reply parsed as ElbeTecModel.
     */
    @Headers("Content-Type: application/json")
    @POST("api/android_merchant/merchant_query/fees/sync/basic")
    Call<ElbeTecModel> fees_agent(
            @Body FeesCallModel zeMobileMoneyModel
    );

    @Headers("Content-Type: application/json")
    @POST("api/android_customer/merchant_query/fees/sync/basic")
    Call<ElbeTecModel> fees_customer(
            @Body FeesCallModel zeMobileMoneyModel
    );

    /**
     * Voucher sharing is two calls. Initiate with ElbeTecModel, then confirm with Confirm_model.
     */
    @Headers("Content-Type: application/json")
    @POST("api/android_merchant/merchant_transaction/send_voucher/sync/initiate")
    Call<ElbeTecModel> share_voucher_agent_initiate(
            @Body ElbeTecModel zeMobileMoneyModel
    );

    /**
     * Replies as ElbeTecModel, like the initiate step.
     */
    @Headers("Content-Type: application/json")
    @POST("api/android_merchant/merchant_transaction/send_voucher/sync/confirm")
    Call<ElbeTecModel> share_voucher_agent_confirm(
            @Body Confirm_model zeMobileMoneyModel
    );


    /**
     * Bill payment follows the same two-step shape: an initiate call with ElbeTecModel, then a
     * confirm call with Confirm_model, each with agent and customer paths and a separate
     * pay_bill_rwa set.
     */
    @Headers("Content-Type: application/json")
    @POST("api/android_merchant/merchant_transaction/pay_bill/sync/initiate_merchant_payment")
    Call<ElbeTecModel> initiate_bill_payment(
            @Body ElbeTecModel zeMobileMoneyModel
    );

    @Headers("Content-Type: application/json")
    @POST("api/android_customer/merchant_transaction/pay_bill/sync/initiate_merchant_payment")
    Call<ElbeTecModel> initiate_bill_payment_customer(
            @Body ElbeTecModel zeMobileMoneyModel
    );

    @Headers("Content-Type: application/json")
    @POST("api/android_merchant/merchant_transaction/pay_bill/sync/confirm")
    Call<ElbeTecModel> confirm_bill_payment_agent(
            @Body Confirm_model zeMobileMoneyModel
    );


    @Headers("Content-Type: application/json")
    @POST("api/android_merchant/merchant_transaction/pay_bill_rwa/sync/initiate_merchant_payment")
    Call<ElbeTecModel> initiate_bill_payment_rwa(
            @Body ElbeTecModel zeMobileMoneyModel
    );

    @Headers("Content-Type: application/json")
    @POST("api/android_customer/merchant_transaction/pay_bill_rwa/sync/initiate_merchant_payment")
    Call<ElbeTecModel> initiate_bill_payment_customer_rwa(
            @Body ElbeTecModel zeMobileMoneyModel
    );


    /**
     * This is the customer confirm for pay_bill_rwa; the plain pay_bill customer confirm follows
     * it, and the matching agent rwa confirm comes after that.
     */
    @Headers("Content-Type: application/json")
    @POST("api/android_customer/merchant_transaction/pay_bill_rwa/sync/confirm")
    Call<ElbeTecModel> confirm_bill_payment_customer_rwa(
            @Body Confirm_model zeMobileMoneyModel
    );

    @Headers("Content-Type: application/json")
    @POST("api/android_customer/merchant_transaction/pay_bill/sync/confirm")
    Call<ElbeTecModel> confirm_bill_payment_customer(
            @Body Confirm_model zeMobileMoneyModel
    );

    @Headers("Content-Type: application/json")
    @POST("api/android_merchant/merchant_transaction/pay_bill_rwa/sync/confirm")
    Call<ElbeTecModel> confirm_bill_payment_agent_rwa(
            @Body Confirm_model zeMobileMoneyModel
    );

    /**
     * Only a customer path is declared for this upgrade; no merchant counterpart appears.
     */
    @Headers("Content-Type: application/json")
    @POST("api/android_customer/merchant_transaction/mobile_money/sync/initiate_customer_upgrade")
    Call<ElbeTecModel> initiate_customer_upgrade(
            @Body ElbeTecModel zeMobileMoneyModel
    );


    /**
     * Declared as Call<Void>, so the reply body is not parsed and the caller sees only the HTTP
     * status; the path is under api/web/transaction.
     */
    @Headers("Content-Type: application/json")
    @POST("api/web/transaction/password_reset/sync/initiate")
    Call<Void> send_newpassword(
            @Body ChapMainModel zeMobileMoneyModel
    );

    /**
     * Takes no parameters and posts an empty body, so nothing in this declaration identifies the
     * merchant being logged in.
     */
    @Headers("Content-Type: application/json")
    @POST("api/android_merchant/merchant_query/login/sync")
    Call<ElbeTecModel> login_(
    );

    /**
     * Both the contacts and location posts read the reply as MerchantLocationModel, though
     * contacts sends a MerchantContactsModel.
     */
    @Headers("Content-Type: application/json")
    @POST("api/android_merchant/merchant_transaction/merchant_contacts/sync/basic")
    Call<MerchantLocationModel> sendMerchantContacts(@Body MerchantContactsModel merchantLocationModel);

    @Headers("Content-Type: application/json")
    @POST("api/android_merchant/merchant_transaction/save_location/sync/basic")
    Call<MerchantLocationModel> sendMerchantLocation(@Body MerchantLocationModel merchantLocationModel);

    /**
     * cashout and cashin share the cashout/sync prefix and differ only in the last segment; each
     * sends and reads WithDrawDepositModel.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/android_merchant/merchant_transaction/cashout/sync/cashout")
    Call<WithDrawDepositModel> cashout(@Body WithDrawDepositModel withDrawDepositModel);

    @Headers("Content-Type: application/json")
    @POST("/api/android_merchant/merchant_transaction/cashout/sync/cashin")
    Call<WithDrawDepositModel> cashin(@Body WithDrawDepositModel withDrawDepositModel);

    /**
     * Sends an ElbeTecModel but reads WithDrawDepositModel, from the same cashout/sync group as
     * cashout and cashin.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/android_merchant/merchant_transaction/cashout/sync/get_account_info")
    Call<WithDrawDepositModel> get_account_info(@Body ElbeTecModel withDrawDepositModel);

    /**
     * Shares its path with get_payout_details_withdraw; the same server reply is parsed into
     * ElbeTecModel here and into ConvertFloatModel there, depending on which method is called.
     */
    @Headers("Content-Type: application/json")
    @POST("api/android_merchant/merchant_transaction/get_available_payout_details/sync/basic")
    Call<ElbeTecModel> get_payout_details(@Body ElbeTecModel withDrawDepositModel);

    @Headers("Content-Type: application/json")
    @POST("api/android_merchant/merchant_transaction/get_available_payout_details/sync/basic")
    Call<ConvertFloatModel> get_payout_details_withdraw(@Body ConvertFloatModel withDrawDepositModel);

    /**
     * Status checks send a TransactionStatusModel and read ElbeTecModel; the agent version is
     * under android_merchant and the customer one under android_customer.
     */
    @Headers("Content-Type: application/json")
    @POST("api/android_merchant/merchant_query/get_pay_bill_status/sync")
    Call<ElbeTecModel> get_pay_bill_status(@Body TransactionStatusModel transactionStatusModel);

    @Headers("Content-Type: application/json")
    @POST("api/android_customer/merchant_query/get_pay_bill_status/sync")
    Call<ElbeTecModel> get_pay_bill_status_customer(@Body TransactionStatusModel transactionStatusModel);

    /**
     * SendAmount is both request and reply for this receive-payment call.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/android_merchant/merchant_transaction/mobile_money/sync/receive_merchant_payment")
    Call<SendAmount> get_receive_merchant_payment(@Body SendAmount sendAmount);

    @Headers("Content-Type: application/json")
    @POST("api/android_merchant/merchant_transaction/mobile_money/sync/payout")
    Call<ElbeTecModel> pay_out_agent(
            @Body ElbeTecModel zeMobileMoneyModel
    );

    /**
     * PosRegModel serves as request and reply both for deleting an item and for completing POS
     * signup.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/android_merchant/merchant_transaction/delete_pos_item/sync/basic")
    Call<PosRegModel> delete_merchant_item(

            @Body PosRegModel posRegModel);

    /**
     * Both POS sync calls take no arguments and post an empty body, so they cannot narrow what the
     * server returns.
     */
    @Headers("Content-Type: application/json")
    @POST("api/android_merchant/merchant_query/get_pos_item_sales/sync")
    Call<ElbeTecModel> sync_pos_item_sales();

    @Headers("Content-Type: application/json")
    @POST("api/android_merchant/merchant_query/get_pos_items/sync")
    Call<ElbeTecModel> sync_pos_items();

    /**
     * The usage and income lookups each round-trip a ChapMainModel.
     */
    @Headers("Content-Type: application/json")
    @POST("api/android_merchant/merchant_query/get_usage/sync")
    Call<ChapMainModel> get_usage(@Body ChapMainModel chapMainModel);

    @Headers("Content-Type: application/json")
    @POST("api/android_merchant/merchant_query/get_income/sync")
    Call<ChapMainModel> get_month_day_amount(@Body ChapMainModel chapMainModel);

    @Headers("Content-Type: application/json")
    @POST("api/android_merchant/merchant_transaction/complete_pos_signup/sync/basic")
    Call<PosRegModel> get_merchant_update_pos(
            @Body PosRegModel posRegModel);


    /**
     * SendToken is both request and reply.
     */
    @Headers("Content-Type: application/json")
    @POST("api/android_merchant/merchant_transaction/send_yaka_token/sync/basic")
    Call<SendToken> send_user_token(@Body SendToken sendToken);

    /**
     * Posts to the same bill-id lookup path as getbills, using ChapMainModel for both request and
     * response.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/android_merchant/merchant_query/get_package_ids/sync/basic")
    Call<ChapMainModel> getBillIds(@Body ChapMainModel chapMainModel
    );


    /**
     * This is the only GET: Retrofit URL-encodes the number into the phonenumber query parameter
     * and omits the parameter when the argument is null.
     */
    @GET("api/thirdparty/verifyphone")
    Call<MnoValidation> getValidation(@Query("phonenumber") String phonenumber);

    /**
     * Multipart, so there is no JSON header; the file part carries its own part name, the phone
     * number goes in a part named phoneNumber, and the leading slash resolves the path from the
     * host root.
     */
    @Multipart
    @POST("/attach_file.php")
    Call<ChapMainModel> uploadImage(@Part MultipartBody.Part file, @Part("phoneNumber") RequestBody name);



}
