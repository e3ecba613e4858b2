/*
 * Runs the deposit (cash-in) screen: it shows the agent's float balance from Realm, checks the
 * customer phone number and amount, and sends the deposit to the backend. The balance label is
 * refreshed by a Realm change listener that is added in onCreate and removed in onDestroy. A
 * deposit runs as a chain of steps: validateNumber checks the input and normalises the number,
 * validateMSISDN matches it against a regex, and validateRequest asks the network-validation API
 * for the customer. The confirm dialog then leads to a pin or password check, and makeDeposite
 * posts a WithDrawDepositModel to service.cashin. Each network step runs through an asynchronous
 * Retrofit callback, so the next step starts from inside the previous step's onResponse.
 */
package com.elbetec.merchant.activities.ui.pos.deposite

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import cn.pedant.SweetAlert.SweetAlertDialog

import com.elbetec.merchant.R
import com.elbetec.merchant.activities.MainBottomActivity
import com.elbetec.merchant.activities.ui.pos.AMOUNT_ABOVE_LIMIT
import com.elbetec.merchant.activities.ui.pos.AMOUNT_BELOW_FIVEHUNDREND
import com.elbetec.merchant.activities.ui.pos.requestCustomApi
import com.elbetec.merchant.config.Utility
import com.elbetec.merchant.controller.ElbeTecCore
import com.elbetec.merchant.controller.DataStoreController
import com.elbetec.merchant.databinding.ActivityDepositeBinding
import com.elbetec.merchant.helper.Constants
import com.elbetec.merchant.helper.Helper
import com.elbetec.merchant.helper.PinJanTracker
import com.elbetec.merchant.model.dbrealm.AvailableStockModel
import com.elbetec.merchant.model.withdraw.MnoValidation
import com.elbetec.merchant.model.withdraw.WithDrawDepositModel
import com.google.android.gms.ads.AdView

import io.realm.Realm
import io.realm.RealmResults
import io.realm.RealmChangeListener

import java.text.NumberFormat
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DepositeActivity : AppCompatActivity() {
    /**
     * Nullable only because it is set in onCreate; every later use unwraps it with !!, so no view
     * code may run before setContentView.
     */
    private var binding: ActivityDepositeBinding? = null
    var dialog: Dialog? = null
    var alertDialog: AlertDialog? = null
    var dialogBuilder:AlertDialog.Builder ?= null
    private var realm: Realm? = null
    /**
     * Kept in a field so onDestroy can remove this exact listener before closing the Realm.
     */
    private var realmListener: RealmChangeListener<Realm>? = null
    private lateinit var utility: Utility
    lateinit var progress: SweetAlertDialog
    private lateinit var elbeTecCore: ElbeTecCore
    /**
     * Float total read from DataStoreController; it is only refreshed while at least one
     * AvailableStockModel row exists.
     */
    private var float_balance: Double = 0.0
    private var availableStockModels: RealmResults<AvailableStockModel>? = null
    /**
     * Country dialling prefix, filled on each validateNumber call from the agent_country
     * preference and put in front of local numbers.
     */
    private var countryCodeString: String?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With ADJUST_NOTHING the layout is not resized or panned when the soft keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        binding=
            DataBindingUtil.setContentView(this, R.layout.activity_deposite)
        dialog = Dialog(this)
        progress = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE)
        utility = Utility(this)
        elbeTecCore= ElbeTecCore()
        realm = ElbeTecCore.getRealmInstance(this)
        // Queries and renders once up front, because the change listener only fires on later
        // writes.
        availableStockModels =  realm!!.where(AvailableStockModel::class.java).findAll()
        fetch_realmResult(availableStockModels)
        // Any commit to this Realm re-runs the whole AvailableStockModel query and redraws the
        // balance, whichever table changed.
        realmListener = RealmChangeListener<Realm> { _ ->
            availableStockModels =  this.realm!!.where(AvailableStockModel::class.java).findAll()
            fetch_realmResult(availableStockModels)
        }
        realm!!.addChangeListener(realmListener!!)
        toolbarInit()
        adsmobs()


    }

    private fun adsmobs() {
        val adView = AdView(this)
        val mAdView = findViewById<AdView>(R.id.mAdView)
        val layoutAdview = findViewById<LinearLayout>(R.id.layout_ad)
        Helper.loadingBottomAds(mAdView, layoutAdview, adView, this)

    }

    private fun fetch_realmResult(availableStockModels: RealmResults<AvailableStockModel>?) {
      // With no stock rows the amount field and the balance text are left as the layout defines
      // them.
      if (availableStockModels!!.size >0){
          binding!!.amountTxt.visibility = View.VISIBLE
          float_balance= DataStoreController.getAvailableStockTotal(this)
          // US grouping with no currency symbol: 1250000.0 is formatted as "1,250,000 UGX".
          binding!!.balanceTxt.text= NumberFormat.getNumberInstance(Locale.US).format(float_balance)+" UGX"
          Helper.log("Float Balance=== :: "+float_balance)
      }

    }

    /**
     * Entry point of the deposit chain; every check below returns early and leaves its message on
     * the field that failed.
     */
    fun validateNumber(view: View) {
        // Stops before any input is read when there is no connection.
        if (!utility.isOnline(this)) {
            utility.NoConnectionDiaologSetting(this)
            return
        }
        hideKeyboard()
        val agentCountry = utility.getPref(Constants.agent_country)
        countryCodeString = Utility.getCountryCode(agentCountry)

        val amount = binding!!.amountTxt.text.toString()
        var phoneNumber = findViewById<EditText>(R.id.phone_number).text.toString()

        try {

            if (phoneNumber.isEmpty()) {
                binding!!.phoneNumber.error = getString(R.string.enter_phone_number)
                return
            }

            if (amount.isEmpty()) {
                binding!!.amountTxt.error = getString(R.string.missing_amount)
                return
            }

            // toInt throws NumberFormatException for text that is not a whole number or is above
            // Int range, for example "3000000000"; the catch at the end handles it.
            val amountInt = binding!!.amountTxt.text.toString().toInt()

            // Both bounds are inclusive of their own value, so an amount equal to
            // AMOUNT_BELOW_FIVEHUNDREND or AMOUNT_ABOVE_LIMIT is accepted.
            if (amountInt < AMOUNT_BELOW_FIVEHUNDREND) {
                binding!!.amountTxt.error = getString(R.string.amount_below_limit)
                return
            }

            if (amountInt > AMOUNT_ABOVE_LIMIT) {

                binding!!.amountTxt.error = getString(R.string.amount_above_limit)
                return
            }

            // A leading 0 is swapped for the country prefix and a leading 7 or 3 gets the prefix
            // put in front, so "0772123456" and "772123456" both become prefix + "772123456"; any
            // other input is passed on unchanged.
            if (phoneNumber.startsWith("0")) {
                phoneNumber = countryCodeString + findViewById<EditText>(R.id.phone_number).text.toString().substring(1)
            } else if (phoneNumber.startsWith("7") || phoneNumber.startsWith("3")) {
                phoneNumber = countryCodeString + findViewById<EditText>(R.id.phone_number).text.toString()
            }

            // The amount is passed back as a string and is parsed again in showConfirmDialog and
            // makeDeposite.
            validateMSISDN(phoneNumber,amountInt.toString())

            binding!!.amountTxt.imeOptions= EditorInfo.IME_ACTION_DONE
        } catch (e: NumberFormatException) {
            binding!!.phoneNumber.error = getString(R.string.enter_phone_number)
        }

    }

    private fun hideKeyboard() {
        val view = this.currentFocus
        // currentFocus is null when no view has focus, and then there is no window token to hide
        // the keyboard with.
        if (view != null) {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
    private fun toolbarInit() {

        binding!!.toolbar.title = getString(R.string.deposite_txt)
        binding!!.toolbar.setNavigationIcon(R.drawable.backwhite)
        // Navigation goes by starting MainBottomActivity instead of finishing, in the same way as
        // onBackPressed.
        binding!!.toolbar.setNavigationOnClickListener {
            val intent = Intent(this@DepositeActivity, MainBottomActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home runs onBackPressed, which also opens MainBottomActivity, and then falls through to
        // the default handling.
        if (item.itemId == android.R.id.home) {
            overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    fun validateMSISDN(MSISDN: String, amount: String) {

        // The number must be one of the three prefixes, then 3, 4 or 7, then any digit except 6,
        // then seven more digits: "256712345678" matches, while "256762345678" fails at the 6.
        val regex = "^((256)|(250)|(254))[347][012345789][0-9]\\d{6}$"
        val pattern = MSISDN.matches(regex.toRegex())


        if (!pattern){
            utility.DialogMessage(this,getString(R.string.check_number))
        }else{
            val progressDialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE).setTitleText(getString(R.string.getting_customer_data))
            progressDialog.show()
            progressDialog.setCancelable(false)

            val phoneNumber = utility.getPref(Constants.agent_phone_number)
            val merchantPassword = utility.getPref(Constants.agent_password)

                validateRequest(MSISDN,amount)
            progressDialog.dismiss()

           }

    }

    private fun validateRequest(mobileNumber: String, amount: String) {


        try {
            val progressDialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE).setTitleText(getString(R.string.getting_customer_data))
            progressDialog.show()
            progressDialog.setCancelable(false)
            // The validation result comes back on Retrofit's callback; the deposit itself only
            // starts from onResponse.
            requestCustomApi(mobileNumber)!!.enqueue(object : Callback<MnoValidation> {
                override fun onResponse(call: Call<MnoValidation>, response: Response<MnoValidation>) {
                    if (response.isSuccessful) {
                        progressDialog.dismiss()
                        // Only a number the API reports as valid goes on to the confirm dialog;
                        // otherwise the body's toString is shown as the warning text.
                        if (response.body()!!.isValidPhoneNumber()) {
                           makeDeposit(amount,response.body()!!)
                        } else {
                            dialogMessage(this@DepositeActivity, response.body().toString())
                        }

                    } else {
                        progressDialog.dismiss()
                        dialogMessage(this@DepositeActivity, response.toString())

                    }

                }

                override fun onFailure(call: Call<MnoValidation>, t: Throwable) {
                    progressDialog.dismiss()
                    // A transport failure is shown as a no-connection dialog, whatever its cause.
                    utility.NoConnectionDiaologSetting(this@DepositeActivity)

                }
            })

        }catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
        }


    }

    /**
     * A warning dialog the user can dismiss; a BadTokenException, raised when the activity window
     * is already gone, is caught so the callback does not crash.
     */
    private fun dialogMessage(context: Context, message: String) {

        try {
            val pDialog = SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
            pDialog.titleText = "Oops.."
            pDialog.contentText = message
            pDialog.setCancelable(true)
            pDialog.setCanceledOnTouchOutside(true)
            pDialog.show()
        }catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
        }
    }
    /**
     * Only the MnoValidation full name and phone number are used; the last-name slot is always
     * passed empty.
     */
    private fun makeDeposit(amount: String, mnoValidation: MnoValidation) {

        //intialise dialogbox show confirm dialog
      showConfirmDialog(R.layout.confirm_alert_dialog,mnoValidation.fullName,"",mnoValidation.phoneNumber,amount)

    }
    /**
     * Builds the confirmation dialog, and its confirm button picks the pin or password step; the
     * close text dismisses the dialog without a deposit.
     */
    private fun showConfirmDialog(layout: Int , first_name: String, last_name: String,msidn: String,amount: String) {

        try {
        dialogBuilder = AlertDialog.Builder(this)
        val dialogView = layoutInflater.inflate(layout, null)
        val confirmBtn = dialogView.findViewById<Button>(R.id.btnDialog)
        val amount_txt = dialogView.findViewById<TextView>(R.id.amount_txt)
        val firstname_txt = dialogView.findViewById<TextView>(R.id.name_txt)
        val lastname_txt = dialogView.findViewById<TextView>(R.id.close_txt)
        val mystatus_txt = dialogView.findViewById<TextView>(R.id.textView2)
        mystatus_txt.text=getString(R.string.deposit_amount_txt)

        this.dialogBuilder!!.setView(dialogView)
        alertDialog = dialogBuilder!!.create()
        // The window is reached after create(), and the animation and transparent background are
        // set before show().
        alertDialog!!.window!!.attributes.windowAnimations = R.style.DialogAnimation
        alertDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog!!.show()
        firstname_txt.text="$first_name $last_name"
        val amount_int = amount.toString()
        // The round trip through Int drops leading zeros, so "0500" is shown as "500" before the
        // comma regex runs.
        val amountFormat= amount_int.toInt().toString()
        val getcommaFormat=utility.regexCommafy()
        // Each match of the Utility comma pattern is replaced by its first group followed by a
        // comma.
        amount_txt.text = Regex(getcommaFormat).replace(amountFormat, "$1,")


        confirmBtn.setOnClickListener {
            alertDialog!!.dismiss()
            // The my_setPin preference, compared without regard to case with "yes", chooses the
            // 4-digit pin pad; any other value falls back to the password dialog.
            if (utility.getPref(Constants.my_setPin).equals("yes",true)){
                Helper.log("Pin Exist")
                pinDialog(msidn,amount)
                Utility.logAmplitudeEvent("PIN_EXIST")
            }else{
                Helper.log("no pin Exist")
                passwordDialog(msidn, amount)
                Utility.logAmplitudeEvent("PIN_DOESNT_EXIST")
            }


        }

        lastname_txt.setOnClickListener { alertDialog!!.dismiss() }

        }catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
        }

    }
    /**
     * A new Dialog replaces the field on each call, so the dismiss calls in the listeners act on
     * the latest dialog.
     */
    private fun passwordDialog(msidn: String, amount: String) {
        try {
            dialog = Dialog(this)
            val currentDialog = dialog
            if (currentDialog != null) {
                currentDialog.run {
                    requestWindowFeature(Window.FEATURE_NO_TITLE)
                    setContentView(R.layout.password_dialog)
                    val button = findViewById(R.id.cancel_btn) as Button
                    val button2 = findViewById(R.id.proceed) as Button
                    val tv = findViewById(R.id.errorMsg) as TextView
                    val gets = findViewById(R.id.password) as EditText
                    gets.requestFocus()

                    button.setOnClickListener { dialog!!.dismiss() }

                    button2.setOnClickListener(View.OnClickListener {

                        if (gets.text.toString().isNotEmpty()) {
                            // Case-sensitive match against the stored agent password; a mismatch
                            // or an empty field shows the same error text.
                            if (gets.text.toString().equals(utility.getPref(Constants.agent_password), ignoreCase = false)) {
                                dialog!!.dismiss()
                                makeDeposite(msidn,amount)
                            } else {
                                tv.setText(R.string.valid_password)
                                Utility.logAmplitudeEvent("INVALID_PASSWORD")
                            }
                        } else {
                            tv.setText(R.string.valid_password)
                            Utility.logAmplitudeEvent("INVALID_PASSWORD")
                        }

                    })
                    show()

                    // Sets the soft-input state on the activity window, not on the dialog window.
                    this@DepositeActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }
            } else {
                dismissWithExceptionHandling(dialog)
            }
        }catch (e: WindowManager.BadTokenException) {
        }
    }

    /**
     * Swallows every exception, including the NullPointerException from !! when mdialog is null.
     */
    private fun dismissWithExceptionHandling(mdialog: Dialog?) {
        try {
            mdialog!!.dismiss()
        } catch (e: Exception) {
        }
    }

    /**
     * Full-screen pin pad built on PinJanTracker; the check runs only once four characters have
     * been entered.
     */
    private fun pinDialog(msidn: String, amount: String) {
        dialog = Dialog(this)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setContentView(R.layout.pin_dialog)
        //initialise views
        val tv_wrongpin = dialog!!.findViewById(R.id.wrongpin_txt) as TextView
        val tv_enterTpin2 = dialog!!.findViewById(R.id.enter_pin) as TextView
        val tv_startcounting = dialog!!.findViewById(R.id.start_counting) as TextView
        val wrongcount = dialog!!.findViewById(R.id.warningCount) as TextView

        //Pin code Edit
        val codeView: PinJanTracker = dialog!!.findViewById<View>(R.id.pin_code_view) as PinJanTracker
        codeView.setKeyTextColor(R.color.black_shade)
        codeView.setEmptyDrawable(R.drawable.empty_dot)
        codeView.setFilledDrawable(R.drawable.filled_dot)

        var justDidTheChange = false
        codeView.setOnTextChangeListener(object : PinJanTracker.TextChangeListener {
            override fun onTextChanged(text: String) {
                if (!justDidTheChange) {
                    justDidTheChange = false
                    if (text.length == 4) {
                        // The stored pin is compared without regard to case; on a match the dialog
                        // closes and the deposit is sent.
                        if (text.equals(utility.getPref(Constants.my_save_pin), ignoreCase = true)) {
                            dialog!!.dismiss()
                            makeDeposite(msidn,amount)
                        } else {
                            // A wrong pin clears the pad and swaps the prompt text for the
                            // wrong-pin and counter views.
                            codeView.reset()
                            tv_startcounting.visibility = View.VISIBLE
                            tv_wrongpin.visibility = View.VISIBLE
                            tv_enterTpin2.visibility = View.GONE
                            wrongcount.visibility = View.VISIBLE
                            // The counter lives on Constants instead of in this dialog, so wrong
                            // attempts add up across pin dialogs; the fifth one logs the user out.
                            Constants.clickcount = Constants.clickcount + 1
                            if (Constants.clickcount == 5) {
                                utility.logoutUser()
                            } else {

                                wrongcount.text = getString(R.string.warming_count)
                                tv_startcounting.text = getString(R.string.counting)+Constants.clickcount
                            }
                        }
                    }
                }
            }
        })
        dialog!!.show()

        // Sets the soft-input state on the activity window after the dialog is shown.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }
    /**
     * Final step: it runs only after the pin or password matches, checks the connection again and
     * posts the deposit using the agent's stored credentials.
     */
    private fun makeDeposite(msidn: String, amount: String) {

        if (!utility.isOnline(this)) {
            utility.NoConnectionDiaologSetting(this)
            return
        }

        val progressDialog = SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE).setTitleText(getString(R.string.initialising_deposite))
        progressDialog.show()
        progressDialog.setCancelable(false)
        val merchantPhone = utility.getPref(Constants.agent_phone_number)
        val merchantPassword = utility.getPref(Constants.agent_password)
        // The service is built with the agent phone and password as its credentials on each call.
        val service = elbeTecCore.getElbeTecServiceWithAuth(this, merchantPhone, merchantPassword)
        val amountdeposit= amount.toInt()
        // amount was already range-checked in validateNumber, so toInt here parses the same digits
        // again.
        val call = service.cashin(WithDrawDepositModel(msidn, amountdeposit))
        call.enqueue(object : Callback<WithDrawDepositModel> {
            override fun onFailure(call: Call<WithDrawDepositModel>, t: Throwable) {
                Utility.dismissDialog(progressDialog, this@DepositeActivity)
                utility.NoConnectionDiaologSetting(this@DepositeActivity)
            }

            override fun onResponse(call: Call<WithDrawDepositModel>, response: Response<WithDrawDepositModel>) {
                // The progress dialog is dismissed first on both paths, before any result dialog
                // opens.
                Utility.dismissDialog(progressDialog, this@DepositeActivity)
                if (response.isSuccessful) {
                    // An HTTP success can still carry success=false; its message field is then
                    // shown in the error dialog.
                    if (response.body()!!.success) {
                        Helper.log("isSuccessful Response " + response.body())
                        // The inputs are cleared only after a confirmed deposit, so a failed
                        // attempt keeps them for a retry.
                        findViewById<EditText>(R.id.phone_number).text.clear()
                        findViewById<EditText>(R.id.amount_txt).text.clear()
                        val msg=getString(R.string.transaction_posted)
                        utility.SuccessMessage(this@DepositeActivity,msg)
                    } else {

                        utility.DialogMessage(this@DepositeActivity, response.body()!!.message.toString())
                    }
                }else {
                    Helper.log("Failed")
                    dialogMessage(this@DepositeActivity, response.toString())

                }
        }
        })


    }


    /**
     * Cancels the shared progress field if it is showing; the progress dialogs for each request
     * are local and are not touched here.
     */
    override fun onPause() {
        super.onPause()
        if (progress.isShowing) {
            progress.cancel()
        }
    }

    /**
     * The listener is removed before close, because the Realm is no longer usable once it is
     * closed.
     */
    override fun onDestroy() {
        realmListener?.let { realm?.removeChangeListener(it) }
        realm?.close()
        super.onDestroy()
    }


    /**
     * Does not call super, so this activity stays on the back stack while MainBottomActivity is
     * started on top of it.
     */
    override fun onBackPressed() {

        val intent = Intent(this@DepositeActivity, MainBottomActivity::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
    }



}
