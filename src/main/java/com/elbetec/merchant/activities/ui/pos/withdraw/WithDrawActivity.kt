/*
 * Runs an agent's cash withdrawal screen with two mobile-money forms, picked by tapping the MTN or
 * Airtel image. On creation it reads AvailableStockModel rows from Realm, shows the stored stock
 * total as the balance, and re-reads it each time the Realm changes. The MTN path validates the
 * phone number and amount, prefixes the agent's country code, and asks the server for the account
 * holder. It then shows a confirmation dialog and sends a cashout with the amount. The Airtel path
 * validates the phone number and a six-digit code and sends a cashout at once, with amount 0 and
 * the code. Both requests share the progress dialog field, and onDestroy cancels that dialog,
 * detaches the Realm listener and closes Realm.
 */
package com.elbetec.merchant.activities.ui.pos.withdraw

import android.animation.Animator
import android.animation.AnimatorInflater
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil

import cn.pedant.SweetAlert.SweetAlertDialog

import com.elbetec.merchant.R
import com.elbetec.merchant.activities.MainBottomActivity
import com.elbetec.merchant.activities.ui.pos.AMOUNT_ABOVE_LIMIT
import com.elbetec.merchant.activities.ui.pos.AMOUNT_BELOW_FIVEHUNDREND
import com.elbetec.merchant.config.Utility
import com.elbetec.merchant.controller.ElbeTecCore
import com.elbetec.merchant.controller.DataStoreController
import com.elbetec.merchant.databinding.ActivityWithDrawBinding
import com.elbetec.merchant.helper.Constants
import com.elbetec.merchant.helper.Helper
import com.elbetec.merchant.model.ElbeTecModel
import com.elbetec.merchant.model.dbrealm.AvailableStockModel
import com.elbetec.merchant.model.withdraw.WithDrawDepositModel
import com.google.android.gms.ads.AdView

import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmResults

import java.text.NumberFormat
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Registers itself as listener in fadeAnimation, so each of the four animator callbacks below
 * shows the same short toast.
 */
class WithDrawActivity : AppCompatActivity(), Animator.AnimatorListener {

    private lateinit var binding: ActivityWithDrawBinding
    /**
     * Null until beforeValidate first runs with a connection; it is set from the stored agent
     * country and prepended to local numbers when they are normalised.
     */
    private var countryCodeString: String? = null
    private lateinit var elbeTecCore: ElbeTecCore
    private lateinit var utility: Utility
    /**
     * Only refreshed when at least one stock row exists, so an empty table leaves the last shown
     * value in place.
     */
    private var float_balance = 0.0
    /**
     * Replaced by each request; validateMSISDN and makeWithdrawAccount both reassign it, and
     * onDestroy cancels whichever one is current.
     */
    private var progress: SweetAlertDialog? = null
    /**
     * Rebuilt on every showConfirmDialog call, so this builder and alertDialog always refer to the
     * most recent confirmation.
     */
    var dialogBuilder: AlertDialog.Builder? = null
    var alertDialog: AlertDialog? = null
    private var availableStockModels: RealmResults<AvailableStockModel>? = null
    private var realm: Realm? = null
    /**
     * Held in a field so onDestroy can remove this exact listener before closing the Realm.
     */
    private var realmListener: RealmChangeListener<Realm>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_with_draw)

        toolbarInit();

        utility = Utility(this)
        elbeTecCore = ElbeTecCore()

        // Opened here and closed only in onDestroy; the first load runs before the listener is
        // attached, so the balance shows without waiting for a change.
        realm = ElbeTecCore.getRealmInstance(WithDrawActivity@ this)
        availableStockModels = realm!!.where(AvailableStockModel::class.java).findAll()
        fetch_realmResult(availableStockModels!!)

        // use database listener to the Changes in Database
        realmListener = RealmChangeListener<Realm> { element ->
            availableStockModels = realm!!.where(AvailableStockModel::class.java).findAll()
            fetch_realmResult(availableStockModels!!)
        }
        realm!!.addChangeListener(realmListener!!)

        // Shows the MTN form, hides the Airtel form and the ad layout, and swaps the indicator
        // views to match.
        binding.mtnImg.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                findViewById<LinearLayout>(R.id.payment_mtn).setVisibility(View.VISIBLE)
                findViewById<LinearLayout>(R.id.payment_airtel).setVisibility(View.GONE)
                binding.viewMtn.setVisibility(View.VISIBLE)
                binding.viewAirtel.setVisibility(View.GONE)
                findViewById<LinearLayout>(R.id.layout_ad).setVisibility(View.GONE)
            }
        })

        // Mirror of the MTN handler: shows the Airtel form and hides the MTN form and the ad
        // layout.
        binding.airtelImg.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                findViewById<LinearLayout>(R.id.payment_mtn).setVisibility(View.GONE)
                findViewById<LinearLayout>(R.id.payment_airtel).setVisibility(View.VISIBLE)
                binding.viewMtn.setVisibility(View.GONE)
                binding.viewAirtel.setVisibility(View.VISIBLE)
                findViewById<LinearLayout>(R.id.layout_ad).setVisibility(View.GONE)
            }
        })

        // Any provider string other than "AIRTEL" takes the MTN branch of beforeValidate, so the
        // empty string selects it.
        binding.btnMtnConfirm.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                beforeValidate("")
            }
        })


        binding.btnWithAirtel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                beforeValidate("AIRTEL")
            }
        })
        adsmobs()
    }

    /**
     * Reads the balance from DataStoreController instead of summing the passed rows, which serve
     * only as a non-empty check. The balance is formatted with US grouping, so 1500000.0 shows as
     * "1,500,000 UGX" and 1500000.5 as "1,500,000.5 UGX".
     */
    private fun fetch_realmResult(availableStockModels: RealmResults<AvailableStockModel>) {

        if (availableStockModels.size > 0) {
            findViewById<EditText>(R.id.amount_txt).setVisibility(View.VISIBLE)
            // Update Currency Balance

            float_balance = DataStoreController.getAvailableStockTotal(this)

            findViewById<TextView>(R.id.balance_txt).setText(
                NumberFormat.getNumberInstance(Locale.US)
                    .format(float_balance) + " " + "UGX"
            )
            Helper.log("Float Balance=== :: " + float_balance)

        }

    }


    /**
     * The animator loaded from R.animator.alpha is bound to the given image, with this activity as
     * its listener; a null result skips the animation without error.
     */
    private fun fadeAnimation(imageView: ImageView) {
        val animator = AnimatorInflater.loadAnimator(this, R.animator.alpha);
        if (animator != null) {
            animator.setTarget(imageView);
            animator.addListener(this)
            animator.start();

        }
    }

    /**
     * In the shown code only validateMSISDN calls this, always with an empty code, so the name and
     * amount branch is the one shown. The amount string is parsed with toInt both for display and
     * when the button sends the cashout. The builder is created with this activity as context.
     */
    private fun showConfirmDialog(
        layout: Int,
        firstName: String,
        last_name: String,
        msidn: String,
        amount: String,
        code: String
    ) {

        try {
            dialogBuilder = AlertDialog.Builder(this)
            val layoutView: View = layoutInflater.inflate(layout, null)
            val dialogButton: Button = layoutView.findViewById<View>(R.id.btnDialog) as Button
            val amount_val = layoutView.findViewById<View>(R.id.amount_val) as TextView
            val customer_name = layoutView.findViewById<View>(R.id.customer_name) as TextView
            val name_txt = layoutView.findViewById<View>(R.id.name_txt) as TextView
            val textView2 = layoutView.findViewById<View>(R.id.textView2) as TextView
            val close_txt = layoutView.findViewById<View>(R.id.close_txt) as TextView

            dialogBuilder!!.setView(layoutView)
            alertDialog = dialogBuilder!!.create()
            // Window settings are applied after create and before show so the animation and
            // transparent background take effect on the first display.
            alertDialog!!.getWindow()!!.getAttributes().windowAnimations =
                R.style.DialogAnimation
            alertDialog!!.getWindow()!!
                .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog!!.show()

            // A non-empty code clears the name and amount fields and shows only the phone number.
            if (code.length > 0) {
                textView2.setText("")
                customer_name.setText("PhoneNumber : " + msidn)
                name_txt.setText("")
                amount_val.setText("")

            } else {
                name_txt.setText(firstName + " " + last_name)
                // Comma grouping uses the pattern from Utility.regexCommafy with "$1," as the
                // replacement on the integer's digits, so an amount of 25000 is shown with
                // thousands separators.
                var word = amount.toInt()
                amount_val.setText(
                    utility.regexCommafy().toRegex().replace(word.toString(), "$1,")
                )
            }

            // Dismisses before sending, so a second tap cannot reach a dialog that is already
            // gone; the msidn used here is the one the server returned, not the raw input.
            dialogButton.setOnClickListener {
                alertDialog!!.dismiss()
                makeWithdrawAccount(msidn, amount.toInt(), code)
            }

            close_txt.setOnClickListener {
                alertDialog!!.dismiss()
            }
        } catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
        }

    }


    private fun toolbarInit() {

        // A tap anywhere on the toolbar, not just its icon, starts MainBottomActivity; this
        // activity is not finished.
        findViewById<Toolbar>(R.id.toolbar).setTitle(getString(R.string.withdraw))
        findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.backwhite)

        findViewById<Toolbar>(R.id.toolbar).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                startActivity(Intent(WithDrawActivity@ this@WithDrawActivity, MainBottomActivity::class.java));
                overridePendingTransition(R.anim.activity_in, R.anim.activity_out);

            }
        })
    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when {
            // The home item sets a transition, then onBackPressed sets its own transition and
            // starts MainBottomActivity; the super result is still returned.
            item.getItemId() == android.R.id.home -> {
                overridePendingTransition(
                    R.anim.activity_out,
                    R.anim.activity_in
                )
                this.onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onAnimationRepeat(animation: Animator?) {
        Toast.makeText(this, "Animation Cancelled", Toast.LENGTH_SHORT).show();

    }

    override fun onAnimationEnd(animation: Animator?) {
        Toast.makeText(this, "Animation Cancelled", Toast.LENGTH_SHORT).show();
    }

    override fun onAnimationCancel(animation: Animator?) {
        Toast.makeText(this, "Animation Cancelled", Toast.LENGTH_SHORT).show();
    }

    override fun onAnimationStart(animation: Animator?) {
        Toast.makeText(this, "Animation Cancelled", Toast.LENGTH_SHORT).show();
    }


    /**
     * Offline input gets the no-connection dialog and nothing else. Otherwise each check stops at
     * its first failure and marks one field or shows one dialog.
     */
    @SuppressLint("CutPasteId")
    fun beforeValidate(provider: String) {

        val newtwork_status = utility.isOnline(this@WithDrawActivity)
        if (newtwork_status) {
            countryCodeString = Utility.getCountryCode(
                utility.getPref(Constants.agent_country)
            )
            // All four fields are read for either provider, although each branch uses only its
            // own.
            var amount = findViewById<EditText>(R.id.amount_txt).text.toString()
            var phone = findViewById<EditText>(R.id.phoneNumber_txt).text.toString()
            var phone2 = findViewById<EditText>(R.id.phone_number).text.toString()
            var code = findViewById<EditText>(R.id.code_txt).text.toString()
            try {
                if (provider == "AIRTEL") {
                    if (phone2.isEmpty()) {
                        findViewById<EditText>(R.id.phone_number).error =
                            getString(R.string.enter_phone_number)
                    } else if (!phone2.matches("^(070|075|70|75|)[0-9]\\d{6}".toRegex())) {
                        utility.DialogMessage(
                            this@WithDrawActivity,
                            getString(R.string.check_airtel_number)
                        )

                    } else if (code.isEmpty()) {
                        findViewById<EditText>(R.id.code_txt).error =
                            getString(R.string.missing_code)

                    } else if (code.length != 6) {
                        findViewById<EditText>(R.id.code_txt).error =
                            getString(R.string.code_should_be_six)


                    } else {
                        // "0701234567" becomes the country code plus "701234567"; a number
                        // starting with 7 is prefixed whole, and anything else is sent unchanged.
                        if (phone2.startsWith("0")) {
                            phone2 =
                                countryCodeString + findViewById<EditText>(R.id.phone_number).text.toString().substring(
                                    1
                                )
                        } else if (phone2.startsWith("7")) {
                            phone2 =
                                countryCodeString + findViewById<EditText>(R.id.phone_number).text.toString()
                        }
                        // The Airtel path skips validateMSISDN and the confirmation dialog and
                        // sends the cashout with amount 0 and the code.
                        makeWithdrawAccount(phone2, 0, code)
                    }


                } else {
                    // Parsed before any check, so non-digit text or a value beyond Int range
                    // throws here; the catch below then marks the phone field, not the amount.
                    var amnt = if (amount.isEmpty()) 0 else findViewById<EditText>(R.id.amount_txt).text.toString().toInt()
                    if (phone.isEmpty()) {
                        findViewById<EditText>(R.id.phoneNumber_txt).error =
                            getString(R.string.enter_phone_number)
                    } else if (!phone.matches("^(077|77|078|78|039|39)[0-9]\\d{6}\$".toRegex())) {
                        utility.DialogMessage(
                            this@WithDrawActivity,
                            getString(R.string.check_mtn_number)
                        )

                    } else if (amount.isEmpty()) {
                        findViewById<EditText>(R.id.amount_txt).setError(getString(R.string.missing_amount))

                    } else if (amnt < AMOUNT_BELOW_FIVEHUNDREND) {
                        findViewById<EditText>(R.id.amount_txt).error =
                            getString(R.string.amount_below_limit)

                    } else if (amnt > AMOUNT_ABOVE_LIMIT) {
                        findViewById<EditText>(R.id.amount_txt).error =
                            getString(R.string.amount_above_limit)


                    } else {
                        // Same normalisation as the Airtel flow. A leading 0 becomes the country
                        // code, a leading 7 or 3 gets it prepended.
                        if (phone.startsWith("0")) {
                            phone =
                                countryCodeString + findViewById<EditText>(R.id.phoneNumber_txt).text.toString().substring(
                                    1
                                )
                        } else if (phone.startsWith("7") || phone.startsWith("3")) {
                            phone =
                                countryCodeString + findViewById<EditText>(R.id.phoneNumber_txt).text.toString()
                        }

                        // Passes the raw amount text and an empty code, which later selects the
                        // amount-based cashout in makeWithdrawAccount.
                        validateMSISDN(phone, amount, "")

                    }

                }

            } catch (e: NumberFormatException) {
                // Any NumberFormatException in the block, including one from the amount parse, is
                // reported on the phone field.
                findViewById<EditText>(R.id.phoneNumber_txt).error =
                    getString(R.string.enter_phone_number)
            }

        } else {
            utility.NoConnectionDiaologSetting(WithDrawActivity@ this)
        }
    }

    /**
     * Looks up the account holder for an already normalised number and, on success, opens the
     * confirmation dialog that sends the cashout.
     */
    private fun validateMSISDN(msisdn: String, amount: String, code: String) {
        Helper.log("Phone Number to send " + msisdn)
        // Needs 256, 250 or 254, then 3, 4 or 7, then any digit except 6, then seven digits:
        // twelve in all. "256771234567" splits as 256, 7, 7, 1234567 and passes.
        if (!msisdn.matches("^((256)|(250)|(254))[347][012345789][0-9]\\d{6}$".toRegex())) {
            utility.DialogMessage(this@WithDrawActivity, getString(R.string.check_number))

        } else {

            progress = SweetAlertDialog(this@WithDrawActivity, SweetAlertDialog.PROGRESS_TYPE)
                .setTitleText(getString(R.string.getting_customer_data));
            // Made non-cancelable so the lookup cannot be abandoned from the dialog; both
            // callbacks dismiss it.
            progress!!.show()
            progress!!.setCancelable(false)

            // Stored agent credentials authenticate the service used for the lookup.
            val agent_phone_number = utility.getPref(Constants.agent_phone_number)
            val agent_password = utility.getPref(Constants.agent_password)

            val call = elbeTecCore.getElbeTecServiceWithAuth(
                this@WithDrawActivity,
                agent_phone_number,
                agent_password
            )
                .get_account_info(ElbeTecModel(msisdn))

            Helper.log("Start Calling" + call)
            call.enqueue(object : Callback<WithDrawDepositModel> {
                override fun onFailure(call: Call<WithDrawDepositModel?>, t: Throwable) {
                    Utility.dismissDialog(progress, WithDrawActivity@ this@WithDrawActivity)
                    utility.NoConnectionDiaologSetting(WithDrawActivity@ this@WithDrawActivity)
                }

                override fun onResponse(
                    call: Call<WithDrawDepositModel?>,
                    response: Response<WithDrawDepositModel?>
                ) {
                    Utility.dismissDialog(progress, WithDrawActivity@ this@WithDrawActivity)
                    if (response.isSuccessful) {
                        // A successful HTTP status can still carry getSuccess() false, which is
                        // shown as the server's message instead of the dialog.
                        val requests = response.body() as WithDrawDepositModel
                        if (requests.getSuccess()) {
                            Helper.log("success " + requests.getPayload())


                            val payload = requests.getPayload()
                            // The payload is asserted non-null once success is reported, and its
                            // names and msidn, not the typed number, go into the confirmation.
                            val first_name = payload!!.first_name
                            val last_name = payload!!.last_name
                            val msidn = payload!!.msidn
                            showConfirmDialog(
                                R.layout.confirm_alert_dialog,
                                first_name,
                                last_name,
                                msidn,
                                amount,
                                code
                            )

                        } else {
                            utility.DialogMessage(
                                WithDrawActivity@ this@WithDrawActivity,
                                requests.getMessage() + ""
                            )
                            Helper.log("Failed " + requests.getMessage())
                        }

                    } else {
                        Helper.log("Failed")
                        // Non-2xx statuses get a generic server error, while transport failures
                        // above get the no-connection dialog.
                        utility.MessageErrorServer(this@WithDrawActivity, getString(R.string.err_connection))
                    }
                }
            })

        }
    }

    /**
     * An empty code selects the amount-based cashout used by the MTN path; any code sends amount 0
     * with the code for the Airtel path.
     */
    private fun makeWithdrawAccount(msidn: String, amount: Int, code: String) {
        Helper.log("+++++++++Phone Number " + msidn + "amount :::" + amount + "and code " + code)

        // Replaces the progress field; the same instance is handed to makeWithdraw so its
        // callbacks dismiss this dialog.
        progress = SweetAlertDialog(WithDrawActivity@ this@WithDrawActivity, SweetAlertDialog.PROGRESS_TYPE)
            .setTitleText(getString(R.string.initialising_withdraw));
        progress!!.show()
        progress!!.setCancelable(false)
        val agent_phone_number = utility.getPref(Constants.agent_phone_number)
        val agent_password = utility.getPref(Constants.agent_password)

        if (code.isEmpty()) {
            val call = elbeTecCore.getElbeTecServiceWithAuth(
                WithDrawActivity@ this@WithDrawActivity,
                agent_phone_number,
                agent_password
            )
                .cashout(WithDrawDepositModel(msidn, amount))
            Helper.log("request on MTN ---   " + call + " Phone Number " + msidn)
            makeWithdraw(call, progress)
        } else {
            val call = elbeTecCore.getElbeTecServiceWithAuth(
                WithDrawActivity@ this@WithDrawActivity,
                agent_phone_number,
                agent_password
            )
                .cashout(WithDrawDepositModel(msidn, 0, code))
            Helper.log("request on  --- AIRTEL  " + call + " + Phone Number " + msidn)
            makeWithdraw(call, progress)


        }

    }

    /**
     * Takes the dialog as a parameter so the callbacks dismiss the one shown for this request even
     * if the field is later reassigned.
     */
    private fun makeWithdraw(
        call: Call<WithDrawDepositModel>,
        progress: SweetAlertDialog?
    ) {
        Helper.log("makeWithdraw on success ---   " + call)
        call.enqueue(object : Callback<WithDrawDepositModel> {
            override fun onFailure(call: Call<WithDrawDepositModel?>, t: Throwable) {
                Utility.dismissDialog(progress, WithDrawActivity@ this@WithDrawActivity)
                utility.NoConnectionDiaologSetting(WithDrawActivity@ this@WithDrawActivity)
            }

            override fun onResponse(
                call: Call<WithDrawDepositModel?>,
                response: Response<WithDrawDepositModel?>
            ) {
                Utility.dismissDialog(progress, WithDrawActivity@ this@WithDrawActivity)
                if (response.isSuccessful()) {
                    val requests = response.body() as WithDrawDepositModel
                    // Only a successful status with getSuccess() true shows the initiated message;
                    // the withdrawal is reported as started, not completed.
                    if (requests.getSuccess()) {
                        utility.SuccessMessageDialogCashInOut(
                            WithDrawActivity@ this@WithDrawActivity,
                            "success", getString(R.string.withdraw_initiated)
                        )
                    } else {
                        utility.DialogMessage(
                            WithDrawActivity@ this@WithDrawActivity,
                            requests.getMessage()
                        )

                    }

                } else {
                    Helper.log("Failed")
                    utility.MessageErrorServer(this@WithDrawActivity, getString(R.string.err_connection))
                }
            }
        })


    }

    /**
     * A new AdView is created and passed to Helper.loadingBottomAds along with the view and
     * container found in the layout.
     */
    private fun adsmobs() {
        lateinit var mAdView: AdView
        lateinit var ad_layout: LinearLayout
        val adView = AdView(WithDrawActivity@ this@WithDrawActivity)
        mAdView = findViewById(R.id.mAdView)
        ad_layout = findViewById(R.id.layout_ad)
        Helper.loadingBottomAds(mAdView, ad_layout, adView, WithDrawActivity@ this@WithDrawActivity)
    }


    /**
     * super is not called, so this activity stays on the back stack while MainBottomActivity is
     * started over it.
     */
    override fun onBackPressed() {
        startActivity(Intent(WithDrawActivity@ this, MainBottomActivity::class.java))
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out)

    }




    override fun onDestroy(){
        super.onDestroy()

        // A dialog left showing when the activity is destroyed would leak its window, so it is
        // cancelled first.
        if(progress != null ) {
            if (progress!!.isShowing()) progress!!.cancel();
        }

        // The listener is removed before close, and realm is set to null so a repeated call skips
        // this block.
        if (realm != null) {
            realmListener?.let { realm!!.removeChangeListener(it) }
            realm!!.close()
            realm = null
        }

    }

}
