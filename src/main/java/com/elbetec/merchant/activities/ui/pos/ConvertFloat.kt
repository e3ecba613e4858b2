/*
 * Runs a two-step conversion of an agent's amount. It shows the total passed in the launching
 * intent and formats the typed amount with thousands separators. On proceed it asks the server for
 * a charge quote, shows the amount and charge in a confirmation dialog, then submits the
 * conversion as a payout. Calls go in order: getchargesDetails, convertDialogConfirm,
 * makeCallToInitiatePayout, statusReport, goToMainPage, and each step starts only from the
 * callback or click of the one before. The agent phone number and password stored in Utility
 * preferences identify and authenticate every request.
 */
package com.elbetec.merchant.activities.ui.pos

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import cn.pedant.SweetAlert.SweetAlertDialog

import com.elbetec.merchant.R
import com.elbetec.merchant.config.Utility
import com.elbetec.merchant.controller.ElbeTecCore
import com.elbetec.merchant.helper.Constants
import com.elbetec.merchant.helper.Helper
import com.elbetec.merchant.model.ElbeTecModel
import com.elbetec.merchant.model.ConvertFloatModel

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ConvertFloat  : AppCompatActivity(){
    lateinit var utility: Utility
    lateinit var elbeTecCore:ElbeTecCore
    /**
     * Assigned only in the payout response callback; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var elbeTecModel: ElbeTecModel
    /**
     * Created once in onCreate and reused by convertDialogConfirm, which replaces its content view
     * on every call.
     */
    lateinit var dialog: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_convert_float)
        Helper.hideKeyboard(this)
        utility= Utility(this)
        elbeTecCore=ElbeTecCore()
        dialog= Dialog(this)
        val intent=intent
        // Both extras fall back to 0 when the launching intent does not carry them.
        val totalAmount= intent.getIntExtra("AmountConvert",0)
        val withdrawCharges= intent.getIntExtra("WithdrawCharge",0)
        log("Amount $totalAmount")
        findViewById<TextView>(R.id.total_amount).text=Helper.convertAmout(totalAmount)
        findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.item_title).text=getString(R.string.convert_stock)
        findViewById<View>(R.id.toolbar).findViewById<ImageView>(R.id.back_btn).setOnClickListener {
            onBackPressed()
        }
        // The field starts non-focusable so the keyboard does not open with the screen; the first
        // touch enables focus, and returning false lets normal touch handling then focus it.
        findViewById<EditText>(R.id.cash_receive).setFocusable(false)
        findViewById<EditText>(R.id.cash_receive).setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                findViewById<EditText>(R.id.cash_receive).setFocusableInTouchMode(true);
                return false
            }
        })
                //Set a text changed to manage the commar seperator amount

        findViewById<EditText>(R.id.cash_receive).addTextChangedListener(object : TextWatcher {
            var isEdiging:Boolean=false
            override fun afterTextChanged(s: Editable?) {
                // setText below fires afterTextChanged again, so the watcher detaches itself first
                // to avoid endless recursion; it is re-attached at the end even when parsing
                // fails.
                findViewById<EditText>(R.id.cash_receive).removeTextChangedListener(this)
                try {
                    var orignalString=s.toString()

                    var longval:Long
                    if (orignalString.contains(",")){
                        orignalString =orignalString.replace(",", "");
                    }
                    // Throws NumberFormatException on an empty field or any non-digit, which is
                    // caught below and leaves the text as typed; for example "1234567" parses to
                    // 1234567 and is shown as "1,234,567".
                    longval = orignalString.toLong()

                    // Locale.US fixes the grouping separator to a comma, which is what the replace
                    // above and the proceed handler strip out.
                    val formatter: DecimalFormat = NumberFormat.getInstance(Locale.US) as DecimalFormat
                    formatter.applyPattern("#,###,###,###");
                    val formateedStr=formatter.format(longval);
                    findViewById<EditText>(R.id.cash_receive).setText(formateedStr)
                    // setText puts the caret back at the start, so it is moved to the end to let
                    // typing continue naturally.
                    findViewById<EditText>(R.id.cash_receive).setSelection(findViewById<EditText>(R.id.cash_receive).text.length)

                }catch (excep:NumberFormatException){
                    excep.printStackTrace()
                }
                findViewById<EditText>(R.id.cash_receive).addTextChangedListener(this)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        }
        )
        findViewById<Button>(R.id.cash_proceed_convert).setOnClickListener {
            // Commas from the watcher are removed before validation; toIntOrNull also rejects
            // values above Int.MAX_VALUE, so "3,000,000,000" is accepted by the watcher as a Long
            // but refused here.
            val convertAmount=  findViewById<EditText>(R.id.cash_receive).text.toString().replace(",","")
            if (convertAmount.length==0){
                findViewById<EditText>(R.id.cash_receive).error=getString(R.string.enter_amount)
            }else if (convertAmount.toIntOrNull()==null){
                findViewById<EditText>(R.id.cash_receive).error=getString(R.string.enter_amount)
            }else{
                getchargesDetails(convertAmount,utility.getPref(Constants.agent_phone_number))
            }

        }

    }

    private fun getchargesDetails(amount: String, phoneNumber: String) {
        log("User Number : $phoneNumber $amount")
        val apiService= elbeTecCore.getElbeTecServiceWithAuth(this,utility.getPref(Constants.agent_phone_number),utility.getPref(Constants.agent_password))
        // The amount was already checked with toIntOrNull, so toInt cannot throw here.
        val call=apiService.get_float_convert(ConvertFloatModel(phoneNumber,amount = amount.toInt()))
        val pDialogCharges= SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
            .setTitleText(getString(R.string.initialising_add_float))
        pDialogCharges.show()
        // Not cancelable, so the user cannot dismiss the progress dialog while the quote request
        // is pending.
        pDialogCharges.setCancelable(false)
        log("Request Body ${ConvertFloatModel(phoneNumber = phoneNumber, amount = amount.toInt())}")
            log("Amount $amount ${amount.toInt()}")
        call.enqueue(object :Callback<ConvertFloatModel>{
            override fun onResponse(
                call: Call<ConvertFloatModel>,
                response: Response<ConvertFloatModel>
            ) {
                pDialogCharges.dismiss()
                if (response.isSuccessful){
                    // A 2xx response with an empty body throws on the non-null assertion.
                    if(response.body()!!.success){
                        pDialogCharges.dismiss()
                        log(" Payload body ${response.body()}")
                        // The charge from the quote payload is only displayed; the later payout
                        // request carries the original amount alone.
                        convertDialogConfirm(amount.toInt(),response.body()!!.payload.convert_charge)
                    }else{
                        log("Phone Number ${response.body()}")
                        utility.DialogMessage(this@ConvertFloat,response.body()!!.message)
                    }
                }else{
                    // A non-2xx status reports a connection error, while onFailure, which covers
                    // transport or parsing errors, reports no internet.
                    utility.MessageErrorServer(this@ConvertFloat,getString(R.string.err_connection))
                }
            }

            override fun onFailure(call: Call<ConvertFloatModel>, t: Throwable) {
                pDialogCharges.dismiss()
                utility.MessageErrorServer(this@ConvertFloat,getString(R.string.no_internet))
            }

        })
    }

    private fun convertDialogConfirm(amount:Int, withdrawCharges: Int){
        // Re-setting the layout gives fresh views each time, so listeners from an earlier
        // confirmation are not kept.
        dialog.setContentView(R.layout.convert_float_details)
        val cancel_dialog = dialog.findViewById<TextView>(R.id.txtclose)
        val amount_dialog = dialog.findViewById<TextView>(R.id.amount_dialog)
        val chargesamount = dialog.findViewById<TextView>(R.id.charges_amount)
        amount_dialog.text= Helper.convertAmout(amount)
        chargesamount.text= Helper.convertAmout(withdrawCharges)

        val proceedwithdraw = dialog.findViewById<Button>(R.id.proceed_withdraw)

        proceedwithdraw.setOnClickListener {
            dialog.dismiss()
            // The account type is fixed to "commission" on this path, and the payout goes out
            // without a password prompt.
            makeCallToInitiatePayout(utility.getPref(Constants.agent_phone_number),amount,"commission")
        }

        cancel_dialog.setOnClickListener {
            dialog.dismiss() }
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }



    /**
     * Checks the typed password against the stored agent password: empty or mismatched input shows
     * the error text, and a match dismisses the panel and starts the payout with the given account
     * type. amount.toInt throws if amount is not numeric.
     */
    private fun showPasswordDialog(amount:String,accountType:String) {
        val panelBal = Dialog(this)
        panelBal.requestWindowFeature(Window.FEATURE_NO_TITLE)
        panelBal.setContentView(R.layout.password_dialog)
        val calcenl = panelBal.findViewById<View>(R.id.cancel_btn) as Button
        val proceedBtn = panelBal.findViewById<View>(R.id.proceed) as Button
        val errorMsg = panelBal.findViewById<View>(R.id.errorMsg) as TextView
        val password_input = panelBal.findViewById<View>(R.id.password) as EditText

        calcenl.setOnClickListener { panelBal.dismiss() }
        proceedBtn.setOnClickListener{
            if (password_input.text.toString().length==0){
                errorMsg.setText(R.string.valid_password)
            }else{

                if (password_input.text.toString().equals(utility.getPref(Constants.agent_password))){
                    panelBal.dismiss()
                    makeCallToInitiatePayout(utility.getPref(Constants.agent_phone_number),amount.toInt(),accountType)
                    log("=== Account Type : $accountType")
                }else{
                    errorMsg.setText(R.string.valid_password)
                }
            }

        }
        panelBal.show()
    }

    private fun makeCallToInitiatePayout(phoneNumber:String,amount:Int,accountType: String) {
        val apiService= elbeTecCore.getElbeTecServiceWithAuth(this,utility.getPref(Constants.agent_phone_number),utility.getPref(Constants.agent_password))
        // Phone, amount and account type are sent together; the response uses the same model type,
        // whose success and message fields drive statusReport.
        val call=apiService.convert_float(ElbeTecModel(phoneNumber,amount,accountType))
        val pDialog= SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
            .setTitleText(getString(R.string.making_add_float_request))
        pDialog.show()
        pDialog.setCancelable(false)
        call.enqueue(object :Callback<ElbeTecModel>{
            override fun onResponse(
                call: Call<ElbeTecModel>,
                response: Response<ElbeTecModel>
            ) {
               pDialog.dismiss()
                if (response.isSuccessful){
                    log("Convert Float ${response.body()}")
                    // An empty successful body throws here; otherwise it is kept in the field and
                    // evaluated by statusReport.
                    elbeTecModel=response.body()!!
                    statusReport(elbeTecModel)
                }else{
                    utility.MessageErrorServer(this@ConvertFloat,getString(R.string.err_connection))
                }
            }

            override fun onFailure(call: Call<ElbeTecModel>, t: Throwable) {
                pDialog.dismiss()
                // Transport failures show NoInternetDialog with the connection-error text.
                utility.NoInternetDialog(this@ConvertFloat,getString(R.string.err_connection))
            }

        })
    }

    /**
     * A null model is ignored, so no message is shown and the screen stays open.
     */
    private fun statusReport(elbeTecModel: ElbeTecModel?) {
        if (elbeTecModel!=null){
            if (elbeTecModel.success){
                utility.SuccessMessage(this,getString(R.string.payout_initiated))
                // Navigation happens right after the success message is requested.
                goToMainPage()
            }else{
                utility.DialogMessage(this,elbeTecModel.message)
            }
        }
    }

    private fun goToMainPage() {
        startActivity(Intent(this,MainNavigationPos::class.java))
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
        // Finishing removes this screen from the back stack, so pressing back on the main page
        // does not return here.
        this.finish()
    }

    private fun log(msg:String){
        // Every message is logged at error level, tagged with the class's simple name.
        Log.e(javaClass.simpleName,msg)
    }

    override fun onBackPressed() {
        super.onBackPressed()
         // The back animation is applied after super finishes the activity, replacing the default
         // transition.
         overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out)
    }


}
