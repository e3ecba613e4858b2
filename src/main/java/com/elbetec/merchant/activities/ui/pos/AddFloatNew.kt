/*
 * This activity lets an agent buy stock for a phone number. The send button checks the typed phone
 * and amount, then turns the phone into international form with phoneValid. It then passes both to
 * buy_stock, which posts them as an ElbeTecModel to the authenticated service, and statusReport
 * shows the server's reply. The mobile money image instead opens amountDialog, which hands only
 * the amount to MTNMMNumbers. utility and elbeTecCore are set in onCreate, and every click path
 * and network call reads them, so no handler can run before onCreate.
 */
package com.elbetec.merchant.activities.ui.pos

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import cn.pedant.SweetAlert.SweetAlertDialog

import com.elbetec.merchant.R
import com.elbetec.merchant.activities.ui.ConfirmMTNNumberActivity
import com.elbetec.merchant.activities.ui.MTNMMNumbers
import com.elbetec.merchant.config.Utility
import com.elbetec.merchant.controller.ElbeTecCore
import com.elbetec.merchant.helper.Constants
import com.elbetec.merchant.helper.Helper
import com.elbetec.merchant.helper.customfonts.MyTextView
import com.elbetec.merchant.model.ElbeTecModel
import com.elbetec.merchant.model.VerifyPhoneModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddFloatNew : AppCompatActivity() {
    lateinit var utility: Utility
    lateinit var elbeTecCore: ElbeTecCore
    /**
     * Assigned anew on each amountDialog call; reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dialog : Dialog

    /**
     * Holds the body of the latest successful buy_stock response and stays uninitialised until one
     * arrives.
     */
    lateinit var elbeTecModel: ElbeTecModel
    var amountToSend = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_float_new)
        utility = Utility(this)
        elbeTecCore = ElbeTecCore()
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationIcon(R.drawable.backwhite)
        toolbar.setNavigationOnClickListener(object  :View.OnClickListener{
            override fun onClick(view: View?) {
                this@AddFloatNew.onBackPressed()
            }
        })
        toolbar.title = getString(R.string.buy_stock)

        // The input form shows at once: the choice layout is hidden and the input layout shown,
        // the same state an airtel_money tap sets.
        var visibilityOne = findViewById<LinearLayout>(R.id.choice)
        visibilityOne.visibility = View.GONE
        val invisibilitySec = findViewById<LinearLayout>(R.id.inputLayout)
        invisibilitySec.visibility = View.VISIBLE

        Utility.getCountryCode(utility.getPref(Constants.agent_country))
        val sendFloat = findViewById<MyTextView>(R.id.btn_send_float)
        sendFloat.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
               // Checks run in order: empty phone text first, then an amount that does not parse
               // as Int (blank, a decimal, or a value past Int range such as 3000000000), then the
               // country conversion; the first failure shows a dialog and stops.
               if (findViewById<EditText>(R.id.phoneNumber).text.toString().length == 0) {
                    utility.DialogMessage(this@AddFloatNew,
                        getString(R.string.enter_phone_number))
                } else if (findViewById<EditText>(R.id.amount).text.toString().toIntOrNull() == null) {
                    utility.DialogMessage(this@AddFloatNew, getString(R.string.enter_amount))
                } else {
                   // phoneValid returns "" for any agent country other than Uganda or Rwanda, so
                   // agents elsewhere always get number_format here.
                   val phoneNumber =  phoneValid(findViewById<EditText>(R.id.phoneNumber).text.toString())
                    if (phoneNumber.isEmpty()) {
                        utility.DialogMessage(this@AddFloatNew, getString(R.string.number_format))
                        return
                    }
                    // Matches 12 digits: 256, then 7, then 7 or 8, then seven more digits;
                    // "256772123456" matches. Both branches call buy_stock with the same arguments
                    // and differ only in the log line.
                    if (Regex("^((256))7[78][0-9]\\d{6}$").matches(phoneNumber)) {
                        Helper.log("AddFloatNew.kt Mtn NUmber else ")
                        // toInt throws NumberFormatException for text that is not a whole number
                        // within Int range. The check above rules such text out.
                        buy_stock(findViewById<EditText>(R.id.amount).text.toString().toInt(),
                            phoneValid(
                                findViewById<EditText>(R.id.phoneNumber).text.toString()
                            ),
                            this@AddFloatNew)

                        Helper.log("AddFloatNew.kt Phone NUmber" + phoneValid(findViewById<EditText>(R.id.phoneNumber).text.toString()))
                    }else{
                        Helper.log("AddFloatNew.kt Airtel ---- else ")
                        buy_stock(findViewById<EditText>(R.id.amount).text.toString().toInt(),
                            phoneValid(
                                findViewById<EditText>(R.id.phoneNumber).text.toString()
                            ),
                            this@AddFloatNew)
                    }

                }
            }
        })

        val airtelmoney = findViewById<ImageView>(R.id.airtel_money)
        // Only switches the screen back to the input form; no other state changes.
        airtelmoney.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                var visibilityOne = findViewById<LinearLayout>(R.id.choice)
                visibilityOne.visibility = View.GONE
                val invisibilitySec = findViewById<LinearLayout>(R.id.inputLayout)
                invisibilitySec.visibility = View.VISIBLE
            }
        })

        val mobilemoney =  findViewById<ImageView>(R.id.mobile_money)
        // Mobile money skips the form and asks for an amount alone, in a dialog.
        mobilemoney.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
               amountDialog()
            }
        })

    }


    /**
     * Accepts 12 digits: prefix 256, 250 or 254, then 3, 4 or 7, then any digit but 6, then seven
     * digits. On a mismatch it shows number_format and returns "", so callers test for empty.
     */
    private fun validatePhoneNumber(phoneNumber: String): String {
        var phoneNumber = phoneNumber
        val regexStr = "^((256)|(250)|(254))[347][012345789][0-9]\\d{6}$"
        if (!Regex(regexStr).matches(phoneNumber)) {
            utility.DialogMessage(this, getString(R.string.number_format))
            phoneNumber = ""
        }
        return phoneNumber
    }

    /**
     * Sends only when online; otherwise the no-connection settings dialog opens. The request
     * authenticates with the agent phone and password kept in preferences. context builds the
     * service and progress dialog, while the online check and dialogs use this activity.
     */
    fun buy_stock(amount: Int, phoneNumber: String, context: Context) {
        if (utility.isOnline(this)) {
            log("phone number user "+utility.getPref(Constants.agent_phone_number))
            val call = elbeTecCore.getElbeTecServiceWithAuth(context,
                utility.getPref(Constants.agent_phone_number),
                utility.getPref(Constants.agent_password)).buy_stock_agent(
                ElbeTecModel(phoneNumber, amount))
            log("phone number user--- $phoneNumber Amount--- $amount")
            // The progress dialog cannot be cancelled and is dismissed in both callbacks, so it
            // stays up until the call ends either way.
            val progressAddStock =
                SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE)
                    .setTitleText(getString(R.string.adding_stock))
            progressAddStock.show()
            progressAddStock.setCancelable(false)
            // The call runs in the background and Retrofit delivers both callbacks on the Android
            // main thread, so they may touch views and show dialogs.
            call.enqueue(object : Callback<ElbeTecModel?> {
                override fun onResponse(
                    call: Call<ElbeTecModel?>,
                    response: Response<ElbeTecModel?>,
                ) {
                    progressAddStock.dismiss()
                    // A non-2xx response shows the server error message.
                    if (response.isSuccessful) {
                        elbeTecModel = response.body()!!
                        statusReport(elbeTecModel)
                    } else {
                        utility.MessageErrorServer(this@AddFloatNew,
                            getString(R.string.err_connection))
                    }
                }

                // Network errors and exceptions from building the request or reading the reply
                // land here and show the same err_connection text as a non-2xx reply.
                override fun onFailure(call: Call<ElbeTecModel?>, t: Throwable) {
                    progressAddStock.dismiss()
                    utility.MessageErrorServer(this@AddFloatNew,
                        getString(R.string.err_connection))
                }
            })
        } else {
            utility.NoConnectionDiaologSetting(this)
        }
    }

    /**
     * A null model shows nothing. When success is true it shows the home success dialog with the
     * airtel_pin_number text and logs the payment code; otherwise it shows the server's message in
     * a dialog.
     */
    private fun statusReport(elbeTecModel: ElbeTecModel?) {
        if (elbeTecModel != null) {
            if (elbeTecModel.success!!) {
                utility.SuccessDialogHome(this , getString(R.string.airtel_pin_number))
                log("payment code " + elbeTecModel.payloadModel.payment_code)
            } else {
                log("payment code+++++ " + elbeTecModel)
                utility.DialogMessage(this, elbeTecModel.message)
            }
        }
    }

    /**
     * Plays the reverse pair of the activity_in/activity_out transition used when amountDialog
     * opens MTNMMNumbers.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.activity_back_in,
            R.anim.activity_back_out)
    }
    /**
     * Logs at verbose level, tagged with the runtime class's simple name.
     */
    private fun log(message: String?) {
        Log.v(javaClass.simpleName, message!!)
    }

    // Converts a local number (leading 0) to the agent country's international prefix
    private fun phoneValid(phoneNumber: String?): String {
        // Only Uganda and Rwanda are handled. Any other country, or a number that starts with
        // neither 0 nor the country prefix, gives "". For example, "0772123456" in Uganda becomes
        // "256772123456". If the first character is not 0 and the input is shorter than three
        // characters, the result is "".
        var phoneNumber = phoneNumber
        // Stays "" unless one country branch rewrites the number, and that empty value is what the
        // caller tests.
        var phoneUpdated = ""
        if (utility.getPref(Constants.agent_country).equals("Uganda", ignoreCase = true)) {
            // substring(0, 1) throws StringIndexOutOfBoundsException on an empty string; the send
            // click rejects empty phone text before calling here.
            val firstPhoneCharacter = phoneNumber!!.substring(0, 1)
            if (firstPhoneCharacter.equals("0", ignoreCase = true)) {
                // The regex "0" replaces the first 0 in the string, which this branch knows is the
                // leading one, so "0772123456" becomes "256772123456".
                phoneNumber = phoneNumber.replaceFirst("0".toRegex(), "256")
                phoneUpdated = phoneNumber
            } else {
                val first3PhoneCharacter = phoneNumber.take(3)
                if (first3PhoneCharacter == "256") {
                    phoneNumber = phoneNumber.replaceFirst("256".toRegex(), "256")
                    phoneUpdated = phoneNumber
                }
            }
        } else if (utility.getPref(Constants.agent_country).equals("Rwanda", ignoreCase = true)) {
            val firstPhoneCharacter = phoneNumber!!.substring(0, 1)
            if (firstPhoneCharacter.equals("0", ignoreCase = true)) {
                // Same rule with the Rwanda prefix: "0788123456" becomes "250788123456".
                phoneNumber = phoneNumber.replaceFirst("0".toRegex(), "250")
                phoneUpdated = phoneNumber
            } else {
                val first3PhoneCharacter = phoneNumber.take(3)
                if (first3PhoneCharacter == "250") {
                    phoneNumber = phoneNumber.replaceFirst("250".toRegex(), "250")
                    phoneUpdated = phoneNumber
                }
            }
        }
        return phoneUpdated
    }

    /**
     * Builds a fresh title-less dialog on each call. Cancel just dismisses it. Proceed either
     * shows valid_amount inline and keeps the dialog open, or closes it and passes the Int as the
     * "AMOUNT" extra to MTNMMNumbers.
     */
    private fun amountDialog(){
        dialog = Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.amount_dialog)
        val btn = dialog.findViewById<Button>(R.id.cancel_btn)
        val proceed = dialog.findViewById<Button>(R.id.proceed)
        val errorMsg = dialog.findViewById<TextView>(R.id.errorMsg)
        val amount = dialog.findViewById<EditText>(R.id.amount)
        amount.requestFocus()
        btn.setOnClickListener {
            dialog.dismiss()
        }

        proceed.setOnClickListener {
            if (amount.text.toString().toIntOrNull() == null) {
                errorMsg.setText(R.string.valid_amount)
                // Each rejected tap records one INVALID_AMOUNT event through Utility.
                Utility.logAmplitudeEvent("INVALID_AMOUNT")
            } else {
                dialog.dismiss()
                // Only the amount travels onward; no phone number is chosen at this point.
                val intent = Intent(this, MTNMMNumbers::class.java)
                // toInt throws for non-numeric or out-of-range text. Such input is caught
                // above.
                intent.putExtra("AMOUNT", amount.text.toString().toInt())
                startActivity(intent)
                overridePendingTransition(R.anim.activity_in, R.anim.activity_out)

            }
        }
        dialog.show()
        // window here is the activity's window, not the dialog's, so this sets the activity's soft
        // input mode.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    /**
     * Checks the number with the server before opening ConfirmMTNNumberActivity with the "PHONE"
     * and "AMOUNT" extras. These local elbeTecCore and utility values shadow the fields of the
     * same name.
     */
    private fun verify(phoneNumber: String, amount: Int) {
        val context : Context = this
        val progressVerify = SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE)
            .setTitleText(getString(R.string.verifying_number))
        progressVerify.show()
        progressVerify.setCancelable(false)
        // A new core and preference reader are built here instead of the onCreate ones, so this
        // method does not depend on onCreate having run.
        val elbeTecCore = ElbeTecCore()
        val utility = Utility(context)
        val call = elbeTecCore.getElbeTecServiceWithAuth(context,
            utility.getPref(Constants.agent_phone_number),
            utility.getPref(Constants.agent_password)).verify_mtn_number(
            VerifyPhoneModel(phoneNumber))
        progressVerify.show()
        progressVerify.setCancelable(false)
        call.enqueue(object : Callback<ElbeTecModel?> {
            override fun onResponse(
                call: Call<ElbeTecModel?>,
                response: Response<ElbeTecModel?>,
            ) {
                progressVerify.dismiss()
                // A non-2xx reply or a null body only closes the progress dialog and shows no
                // message.
                if (response.isSuccessful) {
                    val elbeTec = response.body()
                    if (elbeTec != null) {
                        // Only a true success opens the confirm screen with the number and amount
                        // already checked; a false success shows the server's message and stays
                        // here.
                        if (elbeTec.success!!) {
                            val intent = Intent(
                                this@AddFloatNew,
                                ConfirmMTNNumberActivity::class.java)
                            intent.putExtra("PHONE", phoneNumber)
                            intent.putExtra("AMOUNT", amount)
                            startActivity(intent)
                        } else {
                            utility.DialogMessage(this@AddFloatNew, elbeTec.message)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<ElbeTecModel?>, t: Throwable) {
                progressVerify.dismiss()
                utility.MessageErrorServer(this@AddFloatNew,
                    getString(R.string.err_connection))
            }
        })
    }
}
