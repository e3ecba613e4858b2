/*
 * Runs the agent withdraw screen. It shows the available amount passed in the launching intent and
 * reformats the amount field with thousands separators as the user types. On proceed it checks the
 * amount, the phone number and the password against the stored agent password, and rewrites the
 * phone number into its country-code form. It then makes two authenticated calls in order: the
 * first fetches the third-party charge and shows a confirmation dialog, and that dialog's proceed
 * button sends the payout request. The one shared Dialog is reused by swapping its layout, and the
 * credentials for both calls come from preferences.
 */
package com.elbetec.merchant.activities.ui.pos

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import cn.pedant.SweetAlert.SweetAlertDialog

import com.elbetec.merchant.R
import com.elbetec.merchant.activities.interfaces.ElbeTecService
import com.elbetec.merchant.config.Utility
import com.elbetec.merchant.controller.ElbeTecCore
import com.elbetec.merchant.helper.Constants
import com.elbetec.merchant.helper.Helper
import com.elbetec.merchant.model.ElbeTecModel
import com.elbetec.merchant.model.ConvertFloatModel

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

import kotlinx.android.synthetic.main.activity_withdraw_option.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WithdrawOption : AppCompatActivity() {

    /**
     * A single Dialog shared by goProceed and convertDialogConfirm; each of them calls
     * setContentView, which replaces whatever layout the dialog showed before.
     */
    lateinit var dialog: Dialog
    lateinit var utility: Utility
    /**
     * Assigned only from a successful payout response in makeCallToInitiatePayout; reading it
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var elbeTecModel: ElbeTecModel
    lateinit var elbeTecCore: ElbeTecCore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_withdraw_option)
        elbeTecCore = ElbeTecCore()
        utility = Utility(this)
        Helper.hideKeyboard(this)
        hideKeyboard()

        // Defaults to 0 when the launching intent carries no AVAILABLE_AMOUNT extra.
        val available_amount: Int = intent.getIntExtra("AVAILABLE_AMOUNT", 0)
        val available_amount_val = findViewById<TextView>(R.id.total_expenditure)
        available_amount_val.text = Helper.convertAmout(available_amount)
        val backIcon = toolbar.findViewById<ImageView>(R.id.back_btn)

        val profileName = toolbar.findViewById<TextView>(R.id.item_title)
        profileName.text = "Withdraw"

        backIcon.setOnClickListener {
        }


        // A View keeps one click listener, so this replaces the empty listener set just above.
        backIcon.setOnClickListener { onBackPressed() }
        dialog = Dialog(this)


        // The hint is picked from the stored agent country; any country other than Uganda or
        // Rwanda keeps the hint from the layout.
        if (utility.getPref(Constants.agent_country).equals("Uganda", ignoreCase = true)) {
            enter_number_txtInput.hint = getString(R.string.mtn_airtel)
        } else if (utility.getPref(Constants.agent_country).equals("Rwanda", ignoreCase = true)) {
            enter_number_txtInput.hint = getString(R.string.mtn_only)
        }

        //USE TEXTWATCHER TO SHOW FORMATTED AMT TO THE VIEW
        enter_amount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            private var isEdiging: Boolean = false
            override fun afterTextChanged(s: Editable) {
                // The listener is detached so that the setText below does not re-enter
                // afterTextChanged recursively; it is attached again at the end, even when parsing
                // fails.
                enter_amount.removeTextChangedListener(this)
                try {
                    var originalString: String? = s.toString()

                    // Separators from the previous pass are stripped before parsing, e.g. typing a
                    // digit after "1,234" gives "1,2345", which becomes "12345" and is redisplayed
                    // as "12,345".
                    if (originalString!!.contains(",")) {
                        originalString = originalString.replace(",", "")
                    }
                    val longval: Long
                    // Empty text, non-digits or a value beyond Long range throw
                    // NumberFormatException, which is caught, leaving the text exactly as typed.
                    longval = originalString.toLong()

                    val formatter: DecimalFormat = NumberFormat.getInstance(
                            Locale.US
                    )
                            as DecimalFormat
                    // Locale.US makes the grouping separator a comma, which is what the proceed
                    // handler strips before parsing.
                    formatter.applyPattern("#,###,###,###")
                    val formattedString: String = formatter.format(longval)

                    //setting text after format to EditText
                    enter_amount.setText(formattedString)
                    // setText moves the caret back to the start, so it is placed at the end again
                    // to keep typing natural.
                    enter_amount.setSelection(enter_amount.text.length)
                } catch (nfe: NumberFormatException) {
                    nfe.printStackTrace()
                }
                enter_amount.addTextChangedListener(this)
            }
        })

        btn_proceed.setOnClickListener {
            val amount: String = enter_amount.getText().toString()
            val phoneNumber: String = enter_Number.getText().toString()
            val password_withdraw: String = input_password.getText().toString()

            log("Amount +++$amount and phoneNumber $phoneNumber")

            // The checks run in order and only the first failing field gets an error; an amount
            // that is empty, non-numeric or above Int.MAX_VALUE once commas are removed counts as
            // missing.
            if (amount.replace(",", "").toIntOrNull() == null) {
                enter_amount.error = getString(R.string.enter_amount)
            } else if (phoneNumber.isEmpty()) {
                enter_Number.error = getString(R.string.enter_phone_number)
            } else if (password_withdraw.isEmpty()) {
                enter_password_txtInput.error = getString(R.string.enter_password)
            } else if (password_withdraw == utility.getPref(
                            Constants.agent_password)
            ) {

                // This point is reached only when the entered password equals the stored agent
                // password; phoneValid returns an empty string for a number whose prefix does not
                // fit the country, and that is shown as a phone error.
                val validPhone = phoneValid(phoneNumber)
                if (validPhone.isEmpty()) enter_Number.error = getString(R.string.enter_phone_number)
                else getchargesDetails(amount.replace(",", ""), validPhone)
            } else {
                input_password.error = getString(R.string.enter_pass)
            }
        }
    }

    /**
     * Shows the confirm layout with the charge fixed at 0.0; its proceed button calls
     * getchargesDetails, which then opens the charge-details dialog.
     */
    fun goProceed(amount: String, phoneNumber: String) {
        dialog.setContentView(R.layout.withraw_confirm_dialog)
        val txtclose = dialog.findViewById<View>(R.id.txtclose) as TextView
        val amount_dialog = dialog.findViewById<View>(R.id.amount_dialog) as TextView
        val charges_amount = dialog.findViewById<View>(R.id.charges_amount) as TextView
        val phone_txt = dialog.findViewById<View>(R.id.phn_txt) as TextView
        amount_dialog.text = Helper.convertAmout(amount.toDouble())
        charges_amount.text = Helper.convertAmout(0.0)
        phone_txt.text = phoneNumber
        dialog.findViewById<View>(R.id.proceed_withdraw).setOnClickListener { getchargesDetails(amount, phoneNumber) }
        txtclose.setOnClickListener { dialog.dismiss() }
        val window = dialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * Posts the phone number and amount to the payout-details endpoint behind a non-cancelable
     * progress dialog; the returned third-party charge feeds convertDialogConfirm.
     */
    private fun getchargesDetails(amount: String, phoneNumber: String) {
        log("User Number : $phoneNumber $amount")
        val mApiService: ElbeTecService = elbeTecCore.getElbeTecServiceWithAuth(this, utility.getPref(Constants.agent_phone_number), utility.getPref(Constants.agent_password))
        val call: Call<ConvertFloatModel> = mApiService.get_payout_details_withdraw(
                ConvertFloatModel(
                        phoneNumber, amount.toInt()
                )
        )
        val pDialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
                .setTitleText(getString(R.string.initialising_withdraw))
        pDialog.show()
        pDialog.setCancelable(false)
        log("Amount $amount ${amount.toInt()}")
        call.enqueue(object : Callback<ConvertFloatModel> {
            override fun onResponse(call: Call<ConvertFloatModel>, response: Response<ConvertFloatModel>) {
                if (response.isSuccessful) {
                    pDialog.dismiss()
                    // Comparing with true treats a null success flag as failure, so the server
                    // message is shown instead.
                    if (response.body()!!.success == true) {
                        pDialog.dismiss()
                        log(" Payload body ${response.body()}")
                        val thirdPartyCharge: Int? = response.body()!!.payload.third_party_charge
                        // When the payload has no charge the progress dialog simply closes and no
                        // confirmation appears.
                        thirdPartyCharge?.let { convertDialogConfirm(amount.toInt(), it.toInt(), phoneNumber) }
                    } else {
                        log("Phone Number " + response.body())
                        utility.DialogMessage(this@WithdrawOption, response.body()!!.message)
                    }
                } else {
                    pDialog.dismiss()
                    // A non-2xx status and a network failure both show the same connection-error
                    // message.
                    utility.MessageErrorServer(this@WithdrawOption, getString(R.string.err_connection))
                }
            }

            override fun onFailure(call: Call<ConvertFloatModel>, t: Throwable) {
                pDialog.dismiss()
                utility.MessageErrorServer(this@WithdrawOption, getString(R.string.err_connection))
            }
        })
    }

    /**
     * Shows the amount and the charge returned by the details call; confirming starts the payout
     * with account type "commission" and closes the dialog.
     */
    private fun convertDialogConfirm(amount: Int, withdrawCharges: Int, phoneNumber: String) {
        log("MMMMMMMM $amount $withdrawCharges")
        dialog.setContentView(R.layout.convert_float_details)
        val txtclose = dialog.findViewById<View>(R.id.txtclose) as TextView
        val amount_dialog = dialog.findViewById<View>(R.id.amount_dialog) as TextView
        val charges_amount = dialog.findViewById<View>(R.id.charges_amount) as TextView
        val dialogDrawText = dialog.findViewById<View>(R.id.textView19) as TextView
        // Replaces the title text from the layout so the shared details layout reads as a
        // withdrawal.
        dialogDrawText.text = "Withdraw Details"
        amount_dialog.text = Helper.convertAmout(amount)
        charges_amount.text = Helper.convertAmout(withdrawCharges)
        dialog.findViewById<View>(R.id.proceed_withdraw).setOnClickListener {
            makeCallToInitiatePayout(phoneNumber, amount, "commission")
            dialog.dismiss()
        }
        txtclose.setOnClickListener { dialog.dismiss() }
        val window = dialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    private fun makeCallToInitiatePayout(phoneNumber: String, amount: Int, accountType: String) {
        // Uses the same stored phone number and password as the details call to build the
        // authenticated service.
        val mApiService: ElbeTecService = elbeTecCore.getElbeTecServiceWithAuth(this, utility.getPref(Constants.agent_phone_number), utility.getPref(Constants.agent_password))
        val call: Call<ElbeTecModel> = mApiService.pay_out_agent(ElbeTecModel(phoneNumber, amount, accountType))
        val pDialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
                .setTitleText(getString(R.string.making_withdraw_request))
        pDialog.show()
        pDialog.setCancelable(false)
        call.enqueue(object : Callback<ElbeTecModel> {
            override fun onResponse(call: Call<ElbeTecModel>, response: Response<ElbeTecModel>) {
                pDialog.dismiss()
                if (response.isSuccessful) {
                    // The non-null assertion throws if a 2xx response has an empty body.
                    elbeTecModel = response.body()!!
                    statusReport(elbeTecModel)
                } else {
                    utility.MessageErrorServer(this@WithdrawOption, getString(R.string.err_connection))
                }
            }

            override fun onFailure(call: Call<ElbeTecModel>, t: Throwable) {
                pDialog.dismiss()
                // A network failure shows the no-internet dialog, while a non-2xx status above
                // shows the server-error dialog.
                utility.NoInternetDialog(this@WithdrawOption, getString(R.string.err_connection))
            }
        })
    }

    /**
     * A null model does nothing; success shows the confirmation and navigates home, and any other
     * outcome shows the server's message.
     */
    private fun statusReport(elbeTecModel: ElbeTecModel?) {
        elbeTecModel?.let {
            if (it.success) {
                utility.SuccessDialogHome(this, getString(R.string.payout_initiated))
                goToMainPage()
            } else utility.DialogMessage(this, it.message)
        }
    }

    /**
     * finish removes this screen from the back stack, so pressing back on the main screen does not
     * return to the withdraw form.
     */
    private fun goToMainPage() {
        startActivity(Intent(this@WithdrawOption, MainNavigationPos::class.java))
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
        finish()
    }

    /**
     * Normalises a number to its international form, e.g. in Uganda "0772123456" becomes
     * "256772123456", "256772123456" is kept, and "772123456" gives ""; Rwanda works the same with
     * 250, and any other country always gives "". The caller has already rejected empty input, so
     * substring(0, 1) has a character to read.
     */
    private fun phoneValid(phoneNumber: String): String {
        var phoneNumberCrt = ""
        if (utility.getPref(Constants.agent_country).equals("Uganda", ignoreCase = true)) {
            val code = phoneNumber.substring(0, 1)
            if (code.equals("0", ignoreCase = true)) {
                // The first character is known to be "0", so replaceFirst swaps exactly that
                // leading zero for the country code.
                phoneNumberCrt = Regex("0").replaceFirst(phoneNumber, "256")
            } else {
                val code2 = phoneNumber.take(3)
                if (code2 == "256") {
                    // Replacing 256 with 256 leaves the number unchanged; this branch only marks
                    // an already-prefixed number as accepted.
                    phoneNumberCrt = Regex("256").replaceFirst(phoneNumber, "256")
                }
            }
        } else if (utility.getPref(Constants.agent_country).equals("Rwanda", ignoreCase = true)) {
            val code = phoneNumber.substring(0, 1)
            if (code.equals("0", ignoreCase = true)) {
                phoneNumberCrt = Regex("0").replaceFirst(phoneNumber, "250")
            } else {
                val code2 = phoneNumber.take(3)
                if (code2 == "250") {
                    phoneNumberCrt = Regex("250").replaceFirst(phoneNumber, "250")
                }
            }
        }
        return phoneNumberCrt
    }

    /**
     * *******************Called so as to Hides the Standard Soft Keyboard******************
     */
    fun hideKeyboard() {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The focused view's window token is used, falling back to the decor view when nothing has
        // focus; the keyboard is hidden only if an input method is currently taking text.
        if (inputMethodManager.isAcceptingText) inputMethodManager.hideSoftInputFromWindow((currentFocus ?: window.decorView).windowToken, 0)
    }

    /**** Called so as to display messages to logcat  */
    fun log(msg: String) {
        // Logs at error level, tagged with the runtime class's simple name, so these messages
        // appear under that tag in logcat.
        Log.e(javaClass.simpleName, msg)
    }
}
