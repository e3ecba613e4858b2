/*
 * Runs the point-of-sale mobile money checkout screen. It reads the service, the direction and a
 * calculator amount from the launching intent, then shows the total minus the stored checkout
 * discount. On proceed, it rewrites the customer phone number with the country code for the
 * agent's country. If the direction is CALCULATOR, the discounted total is sent as a stock
 * purchase and the reply goes through statusReport; otherwise it is sent as a merchant payment
 * request. A successful payment saves every checkout item and the discount under one random
 * receipt id, then clears the stored checkout. Both requests authenticate with the agent phone
 * number and password kept in preferences.
 */
package com.elbetec.merchant.activities.ui.pos

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import cn.pedant.SweetAlert.SweetAlertDialog

import com.elbetec.merchant.R
import com.elbetec.merchant.config.Utility
import com.elbetec.merchant.controller.ElbeTecCore
import com.elbetec.merchant.controller.DataStoreController
import com.elbetec.merchant.helper.Constants
import com.elbetec.merchant.helper.Helper
import com.elbetec.merchant.model.ElbeTecModel
import com.elbetec.merchant.model.posmodel.ItemSalesModel
import com.elbetec.merchant.model.receivedPayment.SendAmount

import kotlinx.android.synthetic.main.activity_checkout_mnt.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CheckoutMnt : AppCompatActivity() {

    /**
     * Amount actually charged: the base amount minus the stored checkout discount. It is set in
     * onCreate and used by both requests; it stays 0.0 when the calculator amount is NaN.
     */
    var getTotalCharges = 0.0
    /**
     * Checkout items loaded once in onCreate; after a successful merchant payment each one is
     * saved as a transaction.
     */
    lateinit var arrayList: ArrayList<ItemSalesModel>
    /**
     * Mobile money service from the SERVICE extra. The !! makes onCreate throw if the extra is
     * missing.
     */
    lateinit var getService: String
    /**
     * Calculator amount from the CALC_AMOUNT extra, 0.0 when absent, which selects the stored
     * checkout total instead.
     */
    var amountCalcPay  = 0.00
    /**
     * Only the value CALCULATOR routes proceed to buy_stock; any other value, or null, sends a
     * merchant payment request.
     */
    var direction: String? = null
    lateinit var utility: Utility
    lateinit var elbetecCore: ElbeTecCore
    /**
     * Holds the last stock purchase reply before it is handed to statusReport.
     */
    lateinit var elbeTecModel: ElbeTecModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_checkout_mnt)
        utility =  Utility(this)
        elbetecCore = ElbeTecCore()
        arrayList = DataStoreController.getCheckoutItems(this)

        getService = intent.getStringExtra("SERVICE")!!
        if (direction == null) {
            direction = intent.getStringExtra("DIRECTION")
        }
        amountCalcPay = intent.getDoubleExtra("CALC_AMOUNT",00.00)

        var toolTitle = toolbar.findViewById<TextView>(R.id.item_title)
        toolTitle.text = getString(R.string.checkout_option)

        // The heading depends on the service: Airtel gives "Airtel Money", Safaricom gives
        // "M-Pesa", and any other service gives "<service> Mobile Money".
        if (getService == "Airtel"){
            title_mobile_money.text = "$getService Money"
        }else if (getService == "Safaricom"){
            title_mobile_money.text= "M-Pesa"
        }else{
            title_mobile_money.text= "$getService Mobile Money"
        }

        val backBtn = toolbar.findViewById<ImageView>(R.id.back_btn)
        // Starts the navigation screen without finishing this one, so this screen stays on the
        // back stack.
        backBtn.setOnClickListener{
            val intent = Intent(this, MainNavigationPos::class.java)
            startActivity(intent)
        }
        log("Amount source ===== ${amountCalcPay}")
        // NaN is the only double whose string is "NaN"; in that case nothing is shown and
        // getTotalCharges keeps 0.0.
        if (amountCalcPay.toString() != "NaN") {
            // Any positive amount comes from the calculator and replaces the stored checkout
            // total. For example, 500 with a stored discount of 50 gives getTotalCharges 450.
            if (amountCalcPay > 0){
                log("AMOUNT IS GREATER THAT MEAN ITS COMES FROM CLALCULATOR")
                total_cash.text = "$amountCalcPay"
                val amountDiv =  amountCalcPay
                val totalDiscount = DataStoreController.getCheckoutDiscount(this)
                getTotalCharges = amountDiv - totalDiscount

                discount_amount.text = Helper.convertAmout(totalDiscount)
                // The field cannot take focus when the screen opens; the first touch makes it
                // focusable. The listener returns false, so that same touch still reaches the
                // field's normal handling.
                enter_customer_number.isFocusable = false
                enter_customer_number.setOnTouchListener(
                    object : View.OnTouchListener {
                        override fun onTouch(arg0: View?, arg1: MotionEvent?): Boolean {
                            enter_customer_number.isFocusableInTouchMode = true
                            return false
                        }
                    })
                total_amount.text = Helper.convertAmout(getTotalCharges)

                log("02totalDiscount $totalDiscount")
                log("03getTotalCharges $getTotalCharges")
                log("Phone Number ${utility.getPref(Constants.merchant_phone_number)}")
            }else{
                log("AMOUNT IS NOT COMING FROM CALCULATOR")
                // With no calculator amount, the stored checkout total is the base; for example, a
                // total of 1000 with a discount of 100 shows 900.
                total_cash.text = Helper.convertAmout(DataStoreController.getCheckoutTotal(this))
                val amountDiv =  DataStoreController.getCheckoutTotal(this)
                val totalDiscount = DataStoreController.getCheckoutDiscount(this)
                getTotalCharges = amountDiv - totalDiscount

                discount_amount.text = Helper.convertAmout(totalDiscount)
                enter_customer_number.isFocusable = false
                enter_customer_number.setOnTouchListener(
                    object : View.OnTouchListener {
                        override fun onTouch(arg0: View?, arg1: MotionEvent?): Boolean {
                            enter_customer_number.isFocusableInTouchMode = true
                            return false
                        }
                    })
                total_amount.text = Helper.convertAmout(getTotalCharges)

                log("01AmountDIv ${amountDiv}")
                log("02totalDiscount $totalDiscount")
                log("03getTotalCharges $getTotalCharges")
                log("Phone Number ${utility.getPref(Constants.merchant_phone_number)}")
            }

        }

        cash_proceed.setOnClickListener{
            val customerNumber = enter_customer_number.text.toString()
            // isEmpty is checked first so phoneValid, which reads the first character, never gets
            // an empty string. An empty result from phoneValid means the number has an unknown
            // prefix or the country is not handled.
            if (customerNumber.isEmpty() || phoneValid(customerNumber).isEmpty()){
                enter_customer_number.error = getString(R.string.enter_phone_number)
            }else {
                Log.e("TAG", "Calculator")
                if (direction == "CALCULATOR"){
                    if (getService == "Airtel"){
                        Log.e("TAG", "Calculator Airtel")
                        // toInt truncates the fraction, so 450.75 is sent as 450. Both branches
                        // make the same call.
                        buy_stock(getTotalCharges.toInt(),phoneValid(customerNumber))
                    }else{
                        buy_stock(getTotalCharges.toInt(),phoneValid(customerNumber))
                    }

                }else{
                    log("Numnnnnn :: $${phoneValid(customerNumber)}")
                    log("Numnnnnn :: $${amountCalcPay}")
                    // The discounted getTotalCharges, the total shown on screen, is sent.
                    receivedMerchantReq(phoneValid(customerNumber),getTotalCharges.toString())
                }


            }
        }

    }

    /**
     * Returns the number with the country code in front, or an empty string. A leading 0 becomes
     * the code for the agent_country preference (matched without regard to case); for example, in
     * Uganda 0772123456 becomes 256772123456. A number that already starts with the code is
     * returned unchanged. Any other start, or any country other than Uganda, Rwanda or Kenya,
     * gives an empty string.
     */
    private fun phoneValid(phoneNumber: String): String {
        var phoneNumberValid = ""

        when {
            utility.getPref(Constants.agent_country).equals("Uganda", true) -> {

                //VALIDATION UGANDA
                if (phoneNumber.substring(0, 1).equals("0", true)) {
                    // replaceFirst hits the leading zero, because the first character was just
                    // checked to be 0.
                    phoneNumberValid = phoneNumber.replaceFirst("0".toRegex(), "256")
                } else if (phoneNumber.startsWith("256")) {
                    phoneNumberValid = phoneNumber.replaceFirst("256".toRegex(), "256")
                }
            }

            utility.getPref(Constants.agent_country).equals("Rwanda", true) -> {

                //VALIDATION RWANDA
                if (phoneNumber.substring(0, 1).equals("0", true)) {
                    phoneNumberValid = phoneNumber.replaceFirst("0".toRegex(), "250")
                } else if (phoneNumber.startsWith("250")) {
                    phoneNumberValid = phoneNumber.replaceFirst("250".toRegex(), "250")
                }
            }

            utility.getPref(Constants.agent_country).equals("Kenya", true) -> {

                //VALIDATION KENYA
                if (phoneNumber.substring(0, 1).equals("0", true)) {
                    phoneNumberValid = phoneNumber.replaceFirst("0".toRegex(), "254")
                } else if (phoneNumber.startsWith("254")) {
                    phoneNumberValid = phoneNumber.replaceFirst("254".toRegex(), "254")
                }
            }
        }
        return phoneNumberValid
    }

    /**
     * Sends a payment request to the customer's phone. The amount string is parsed and truncated
     * toward zero: "450.75" becomes 450.
     */
    private fun receivedMerchantReq(phoneNumb: String, amount: String) {
        val progress = SweetAlertDialog(this@CheckoutMnt, SweetAlertDialog.PROGRESS_TYPE)
            .setTitleText(getString(R.string.loading))
        progress.setCancelable(false)
        progress.show()
        val indata = SendAmount()
        val amountDiv = amount.toDouble().toLong()
        // One receipt id goes on the request, on every saved item and on the saved discount, so
        // they all group under the same receipt.
        val receiptIds = Helper.randomReceiptId()

        indata.amount = amountDiv
        indata.phone_number = phoneNumb
        indata.request_id = receiptIds

        utility =  Utility(this)
        val phone_num =  utility.getPref(Constants.agent_phone_number)
        val password =  utility.getPref(Constants.agent_password)

        val chapClient = elbetecCore.getElbeTecServiceWithAuth(this,phone_num,password).get_receive_merchant_payment(indata)
        chapClient.enqueue(object : Callback<SendAmount> {
            override fun onResponse(
                call: Call<SendAmount>,
                response: Response<SendAmount>
            ) {
                // A missing body counts as failure here, since a null success does not equal true.
                if (response.body()?.success == true){
                    progress.dismiss()
                    utility.SuccessMessageDialog(this@CheckoutMnt,
                        getString(R.string.payment_initiated),response.body()!!.message)
                  // Each item is stored with its category, count, colour, amount, item number and
                  // the shared receipt id. current_time is rewritten on every pass, so the last
                  // write remains.
                  for ((i,a) in arrayList.withIndex()){
                      log("in  $i")
                      log("color ${a.colorSeleced}")
                      println("Amount ${a}.itemPrice,")
                      log("MMMMMMMM $i aTTTTT $a Amount is ${utility.discountAmount().toInt().toDouble()}")
                      DataStoreController.saveMMTransaction(
                          this@CheckoutMnt, a.category, a.numberOfItemsSold, a.colorSeleced,  a.amount,
                          receiptIds, a.itemNumber
                      )
                      utility.savePref("current_time",Helper.currentDate())
                  }
                    DataStoreController.addReceiptDiscount(
                        this@CheckoutMnt,Helper.totalDiscount(this@CheckoutMnt), receiptIds)

                    // Runs only after every item and the discount have been saved. On failure or a
                    // network error it is skipped, so the checkout stays and the payment can be
                    // retried.
                    DataStoreController.clearCheckout(this@CheckoutMnt)
                }else{
                    progress.dismiss()
                    utility.MessageErrorServer(this@CheckoutMnt, response.body()?.message ?: getString(R.string.err_connection))
                }
            }
            override fun onFailure(call: Call<SendAmount>, t: Throwable) {
                progress.dismiss()
                // Network failures show the no-connection dialog, while server refusals above show
                // the server's message or the connection error text.
                utility.NoConnectionDiaologSetting(this@CheckoutMnt)
            }
        })
    }

    /**
     * Sends a stock purchase for the agent: the customer phone and a whole-number amount go in an
     * ElbeTecModel. The dialog is shown before the call is enqueued and is dismissed on either
     * outcome.
     */
    fun buy_stock(amount: Int,phoneNumber:String){

        log("phone number user ${utility.getPref(Constants.agent_phone_number)}")
        val call = elbetecCore.getElbeTecServiceWithAuth(this,
            utility.getPref(Constants.agent_phone_number),
            utility.getPref(Constants.agent_password)
        ).buy_stock_agent(ElbeTecModel(phoneNumber, amount))
        log("phone number user--- $phoneNumber Amount--- $amount")



        val bardialog = SweetAlertDialog(this@CheckoutMnt, SweetAlertDialog.PROGRESS_TYPE)
            .setTitleText(getString(R.string.adding_stock))
        bardialog.show()
        bardialog.setCancelable(false)

        val responseBodyCallback: Callback<ElbeTecModel> = object : Callback<ElbeTecModel> {

            override fun onResponse(
                call: Call<ElbeTecModel>,
                response: Response<ElbeTecModel>
            ) {
                bardialog.dismiss()
                // Only a 2xx reply reaches statusReport, and the !! throws if such a reply has no
                // body. Other codes show the connection error.
                if (response.isSuccessful) {
                    elbeTecModel = response.body()!!
                    statusReport(elbeTecModel)

                } else {
                    utility.MessageErrorServer(this@CheckoutMnt, getString(R.string.err_connection))
                }
            }
            override fun onFailure(call: Call<ElbeTecModel>, t: Throwable) {
                bardialog.dismiss()
                utility.MessageErrorServer(this@CheckoutMnt, getString(R.string.err_connection))
            }
        }
        call.enqueue(responseBodyCallback)
    }


    /**
     * A null model does nothing. Otherwise the success flag picks the success dialog or the server
     * message; the !! throws if success is null.
     */
    private fun statusReport(elbeTecModel: ElbeTecModel?) {
        elbeTecModel?.let {
            if(it.success!!){
                utility.SuccessDialogHome(this@CheckoutMnt, "")
                log("payment code ${it.payloadModel.payment_code}")

            }else{
                utility.DialogMessage(this@CheckoutMnt, it.message)
            }
        }

    }
    fun log(msg:String){
        // Every message is logged at error level, tagged with the simple class name.
        Log.e(this.javaClass.simpleName, msg)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Called after super, so the back transition replaces the default animation.
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
    }
}
