/*
 * Builds the merchant profile and settings screen: it shows stored user details, the app version
 * and the KYC status, and routes each settings row to a screen or an action. The view is inflated
 * first, then the saved sync-button preferences are read and applied, the rows are filled and
 * wired, and a Firebase listener is attached. That listener keeps updating the KYC row until
 * onDestroyView removes it. The reset and logout actions clear the stored session and then
 * relaunch the app into another screen. The sync button is hidden for two hours after each press,
 * using a deadline kept in SharedPreferences.
 */
package com.elbetec.merchant.activities.ui.me

import android.app.Activity
import android.app.ActivityManager
import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.TrafficStats
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import cn.pedant.SweetAlert.SweetAlertDialog

import com.elbetec.merchant.R
import com.elbetec.merchant.controller.ElbeTecCore
import com.elbetec.merchant.activities.ui.ky.KycModel
import com.elbetec.merchant.activities.ui.login.FirstOption
import com.elbetec.merchant.activities.ui.pos.countDataUsages
import com.elbetec.merchant.activities.ui.settings.ChargesUtilities
import com.elbetec.merchant.activities.ui.settings.CommissionStructure
import com.elbetec.merchant.activities.ui.settings.MerchantKycActivity
import com.elbetec.merchant.activities.ui.settings.ResetPassword
import com.elbetec.merchant.activities.ui.settings.UserPinActivity
import com.elbetec.merchant.config.AppVerUpdater
import com.elbetec.merchant.config.Utility
import com.elbetec.merchant.controller.DataStoreController
import com.elbetec.merchant.databinding.FragmentSettingFragmentOtherBinding
import com.elbetec.merchant.exception.UpdateErrors
import com.elbetec.merchant.helper.Constants
import com.elbetec.merchant.helper.SyncHelper
import com.elbetec.merchant.interfaces.Callback
import com.elbetec.merchant.services.WebSocketService
import com.github.lzyzsd.circleprogress.ArcProgress
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

import java.util.Calendar
import java.util.Locale

class SettingFragmentOther : Fragment() {

    /**
     * Defaults to true when the FIRST_TIME preference is absent, so the two-hour sync check is
     * skipped until the sync button has been pressed once.
     */
    private var firstTimeUsed = false


    var constants: Constants? = null
    private var dialog: Dialog? = null
    private lateinit var utility: Utility
    private lateinit var binding: FragmentSettingFragmentOtherBinding

    private var merchantID: String? = null

    private lateinit var database: FirebaseDatabase
    private var reference: DatabaseReference? = null
    private var kycListener: ValueEventListener? = null
    private lateinit var appVerUpdater: AppVerUpdater

    private var kycList: ArrayList<KycModel>? = null
    private var status: String? = null

    private val firstTimeUsedKey = "FIRST_TIME"
    private val sharedPreferencesKey = "MY_PREF"
    private val buttonClickedKey = "BUTTON_CLICKED"
    /**
     * Stored time, in epoch milliseconds, at which the sync button may show again; 0 means no
     * press has been saved.
     */
    private var savedDate: Long = 0

    private lateinit var mPrefs: SharedPreferences



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)

    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before checkPref runs, because checkPref changes the visibility
        // of binding.sync.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_setting_fragment_other, container, false
        )

        database = FirebaseDatabase.getInstance()
        reference = database.reference
        kycList = ArrayList()
        // The KYC row stays disabled until onDataChange reports a status that allows submission.
        binding.settingInfo.kycRelatives.isEnabled = false

        utility = Utility(activity)

        //INITIALIZING SHARED PREFERENCE
        mPrefs = activity!!.getSharedPreferences(sharedPreferencesKey, Context.MODE_PRIVATE)
        // Both preferences are read here, before checkPref, because checkPref reads only these
        // fields.
        savedDate = mPrefs.getLong(buttonClickedKey, 0)
        firstTimeUsed = mPrefs.getBoolean(firstTimeUsedKey, true)

        //CALL PREF CHECK
        checkPref()

        // initialiseViews sets merchantID, and the KYC listener below compares entries against it,
        // so this call must come first.
        initialiseViews()
        retrieveMerchantKyc()
        return binding.root

    }


    private fun initialiseViews() {

        merchantID = DataStoreController.getPreference(activity, Constants.merchant_number)
        val toolbar = binding.toolbar
        toolbar.title = getString(R.string.user_profile)

        //get app version name programmatically
        val context = activity!!.applicationContext
        val packageManager = context.packageManager
        val packageName = context.packageName
        var version: String

        try {
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            version = packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            // The version label then shows the text "Version not available".
            version = "not available"
        }

        binding.settingInfo.appVersion.text = """Version $version"""
        // Get the Android device SDK version.
        val androidVersion = Build.VERSION.SDK_INT
        val RELEASE = Build.VERSION.RELEASE
        log("SDK $androidVersion")
        log("RELEASE $RELEASE")

        try {
            val pInfo2 =
                activity!!.packageManager.getPackageInfo(activity!!.packageName, 0)
            val version2 = pInfo2.versionName
            log("==VERSION==== NOW : $version2")

        } catch (e: PackageManager.NameNotFoundException) {
            Log.e("tag", e.message)
        }

        val first_name = utility.getPref(Constants.first_name)
        val last_name = utility.getPref(Constants.last_name)
        binding.settingInfo.firstnameText

        // Capitalises only the first letter and appends the last name; for example "abc" with last
        // name "Xyz" becomes "Abc Xyz". If the first name is null or empty, the text is left
        // unchanged.
        first_name?.takeIf { it.isNotEmpty() }?.let {
            binding.settingInfo.firstnameText.text = StringBuilder().append(
                it.substring(0, 1).toUpperCase()
            ).append(it.substring(1)).append(" ").append(last_name).toString()
        }
        binding.settingInfo.sponsoridText.text = merchantID
        binding.settingInfo.email.text = utility.getPref(Constants.agent_email)
        binding.settingInfo.phoneText.text = utility.getPref(Constants.merchant_phone_number)


        // Country matching ignores case. Uganda hides the charges row and also sets the PIN
        // labels. Rwanda and Kenya only hide the charges row, and any other country keeps it.
        if (utility.getPref(Constants.agent_country).equals("Uganda", ignoreCase = true)) {
            binding.settingInfo.relativeCharges.visibility = View.GONE
            // Only the value "yes" (in any case) counts as a set PIN, which hides the PIN row and
            // its divider; an empty or other value shows the enable-PIN text.
            if (utility.getPref(Constants.my_setPin).length != 0) {

                if (utility.getPref(Constants.my_setPin).equals("yes", ignoreCase = true)) {
                    binding.settingInfo.setpin.text = getString(R.string.pin_already_set)
                    binding.settingInfo.relativePin.visibility = View.GONE
                    binding.settingInfo.dividerAppVersion.visibility = View.GONE
                    binding.settingInfo.appPin.text = getString(R.string.pin_)
                } else {
                    binding.settingInfo.setpin.text = getString(R.string.enable_pin)
                    binding.settingInfo.appPin.text = getString(R.string.not_set)
                }
            } else {
                binding.settingInfo.setpin.text = getString(R.string.enable_pin)
                binding.settingInfo.appPin.text = getString(R.string.not_set)
            }

        } else if (utility.getPref(Constants.agent_country).equals(
                "Rwanda",
                ignoreCase = true
            ) || utility.getPref(Constants.agent_country).equals("Kenya", ignoreCase = true)
        ) {
            binding.settingInfo.relativeCharges.visibility = View.GONE
        }



        binding.settingInfo.relativeCharges.setOnClickListener {
            startActivity(Intent(activity, ChargesUtilities::class.java))
            activity!!.overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
        }


        binding.settingInfo.kycRelatives.setOnClickListener {
            startActivity(Intent(activity, MerchantKycActivity::class.java))
            activity!!.overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
        }

        binding.sync.setOnClickListener {

            // The deadline is saved before the sync starts, so the button is already hidden while
            // the sync runs.
            saveClickedTime()
            CallSync()
        }

        binding.settingInfo.resetRelative.setOnClickListener {
            resetRelative()
        }

        binding.settingInfo.logoutRelatives.setOnClickListener {
            logoutRelative()
        }

        binding.settingInfo.relativeVersion.setOnClickListener {
            update()
        }

        binding.settingInfo.relativeCommission.setOnClickListener {
            commission()
        }

        binding.settingInfo.relativePin.setOnClickListener {
            pin()
        }

        binding.settingInfo.languageRelative.setOnClickListener {
            changeLanguage()
        }
        binding.settingInfo.relativeData.setOnClickListener {
            data_usage()
        }


    }

    /**
     * Shows or hides the sync button by comparing the current time with the saved deadline. If
     * this is the first use, or no deadline is saved, the layout's default visibility is left as
     * it is.
     */
    private fun checkPref() {
        if (!firstTimeUsed) {
            if (savedDate > 0) {
                val cal = Calendar.getInstance()

                val tomorrowTime = cal.timeInMillis

                log("Saved Date : $savedDate")
                log("long $tomorrowTime")

                val cal2 = Calendar.getInstance()
                cal2.timeInMillis = savedDate

                cal2[Calendar.MINUTE] = 1
                cal2[Calendar.HOUR] = 1
                cal2[Calendar.SECOND] = 1
                cal2[Calendar.MILLISECOND] = 1

                // The comparison uses the raw savedDate; the cal2 fields set above only affect the
                // logged text.
                if (tomorrowTime >= savedDate) {
                    binding.sync.visibility = View.VISIBLE
                    log("Show the Time Here")
                    log("After Time : ${cal.time}")
                    log("Saved Time After : ${cal2.time}")
                } else {
                    binding.sync.visibility = View.GONE
                    log("Show ${cal.time}")
                    log("shoe saved : ${cal.time}")

                }

            } else {
                log("Don't Show : $savedDate")
            }


        } else {
            log("Show button")
        }
    }

    /**
     * Stores the current time plus 7,200,000 ms as the deadline. For example, a press at T saves
     * T+7,200,000, and checkPref shows the button again only once the current time reaches that
     * value.
     */
    private fun saveClickedTime() {

        val cal = Calendar.getInstance()
        val editor = mPrefs.edit()

        val tomorrowTime = cal.timeInMillis
        log("Time Stored In Shared Pref : $tomorrowTime")

        // the sync button stays hidden for two hours after a click
        editor.putLong(buttonClickedKey, tomorrowTime + 1000 * 60 * 60 * 2)
        // Clearing the first-use flag makes checkPref apply the deadline on later visits.
        editor.putBoolean(firstTimeUsedKey, false)
        editor.apply()
        binding.sync.visibility = View.GONE
    }


    private fun CallSync() {
        // Reads the stored agent phone number and password fresh on each press and passes them,
        // with the "updating" text, to SyncHelper.
        utility = Utility(activity)
        val Logmsisdn = utility.getPref(Constants.agent_phone_number)
        val LoginPwd = utility.getPref(Constants.agent_password)
        val sync = SyncHelper()
        sync.sync(Logmsisdn, LoginPwd, activity, getString(R.string.updating))

    }


    fun resetRelative() {

        // Asks for confirmation. On YES it logs out, clears the data store and preferences and
        // disconnects the web socket, then finishes the activity. updateui then restarts the app
        // into ResetPassword.
        val pDialog = SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE)
        pDialog.setTitleText(getString(R.string.are_sure))
            .setContentText(getString(R.string.are_reset_yesNo))
            .setCancelText("NO")
            .setConfirmText("YES")
            .showCancelButton(true)
            .setCancelClickListener(android.app.Dialog::cancel)
            .setConfirmClickListener {
                log("Yes Ready to Upgrade")
                pDialog.dismissWithAnimation()
                utility.logoutUser()
                DataStoreController.clearDataStore(activity)
                WebSocketService.disconnect(activity)
                utility.clear_Pref(activity)
                log("Clear sharedPref")

                activity!!.finish()
                activity!!.overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out)
                updateui()

            }
            .show()


    }


    /**
     * Performs the same session clearing as resetRelative, but opens FirstOption directly instead
     * of restarting the process.
     */
    fun logoutRelative() {

        val pDialog = SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE)
        pDialog.setTitleText(getString(R.string.are_sure))
            .setContentText(getString(R.string.are_you_sure_logout))
            .setCancelText("NO")
            .setConfirmText("YES")
            .showCancelButton(true)
            .setCancelClickListener(android.app.Dialog::cancel)
            .setConfirmClickListener {
                log("Yes Ready to Upgrade")
                pDialog.dismissWithAnimation()


                utility.logoutUser()
                DataStoreController.clearDataStore(activity)
                WebSocketService.disconnect(activity)
                utility.clear_Pref(activity)

                log("Clear sharedPref")

                activity!!.finish()

                startActivity(Intent(activity, FirstOption::class.java))
                // This write comes after clear_Pref, so the cleared store ends up holding an empty
                // loggedIn value.
                utility.savePref(Constants.loggedIn, "")

                activity!!.overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out)


            }
            .show()


    }


    fun update() {
        UpdateApplication()
    }

    fun commission() {
        startActivity(Intent(activity, CommissionStructure::class.java))
    }


    /**
     * Builds the updater with a JSON address taken from ElbeTecCore.url, which receives a fallback
     * address. onFailure has an empty body, so update errors give no feedback on this screen.
     */
    private fun UpdateApplication() {
        appVerUpdater = AppVerUpdater(activity!!)
            .setUpdateJSONUrl(ElbeTecCore.url("update_url", "https://updates.example/update_app_merchant.json"))
            .setCallback(object : Callback {
                override fun onFailure(e: UpdateErrors) {
                }


            }).build()

    }


    /**
     * Tries the store app through the market scheme first. If no activity can handle that intent,
     * it opens the same package page in a browser through the web address.
     */
    fun rateAction(activity: Activity) {
        val uri: Uri = Uri.parse("market://details?id=" + activity.packageName)
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)

        try {
            activity.startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + activity.packageName)
                )
            )
        }
    }

    /**
     * Forces the Kinyarwanda (Rwanda) locale on the shared Resources configuration and recreates
     * the activity, so every view is inflated again with that locale.
     */
    fun changeLanguage() {
        val res = resources
        val conf = res.configuration
        conf.locale = Locale("rw", "RW")
        res.updateConfiguration(conf, res.displayMetrics)
        activity?.recreate()
    }

    /**
     * Clears the loggedIn flag and schedules a PendingIntent for ResetPassword 20 ms ahead with
     * AlarmManager. It then ends the process with System.exit, so the alarm relaunches the app in
     * that screen.
     */
    private fun updateui() {
        log("Restart the App")
        val u = Utility(activity)
        u.savePref(Constants.loggedIn, "")
        val mStartActivity = Intent(activity, ResetPassword::class.java)
        activity!!.overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
        val mPendingIntentId = 123456
        val mPendingIntent = PendingIntent.getActivity(
            activity,
            mPendingIntentId,
            mStartActivity,
            PendingIntent.FLAG_CANCEL_CURRENT
        )
        val mgr = activity!!.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        mgr[AlarmManager.RTC, System.currentTimeMillis() + 20] = mPendingIntent

        System.exit(0)

    }

    /**
     * Works like updateui but relaunches into FirstOption after the process exits.
     */
    private fun logout() {
        val u = Utility(activity)
        u.savePref(Constants.loggedIn, "")
        val mStartActivity = Intent(activity, FirstOption::class.java)
        activity!!.overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
        val mPendingIntentId = 123456
        val mPendingIntent = PendingIntent.getActivity(
            activity,
            mPendingIntentId,
            mStartActivity,
            PendingIntent.FLAG_CANCEL_CURRENT
        )
        val mgr = activity!!.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        mgr[AlarmManager.RTC, System.currentTimeMillis() + 20] = mPendingIntent

        System.exit(0)
    }


    private val mHandler = Handler()


    /**
     * Baseline total received and sent byte counts, captured when the data-usage dialog opens.
     */
    private var mStartRX: Long = 0
    private var mStartTX: Long = 0


    /**
     * Logs the bytes received and sent since the baseline, then posts itself again after 1000 ms
     * to repeat every second.
     */
    private val mRunnable: Runnable = object : Runnable {
        override fun run() {
            val rxBytes = TrafficStats.getTotalRxBytes() - mStartRX
            log("rxBytes $rxBytes")

            val txBytes = TrafficStats.getTotalTxBytes() - mStartTX

            log("txBytes $txBytes")

            mHandler.postDelayed(this, 1000)
        }
    }


    /**
     * Captures the device-wide byte totals as a baseline and gives them to countDataUsages,
     * together with the arc and text views of a new dialog. The dialog then shows the result.
     */
    fun data_usage() {

        dialog = Dialog(activity!!)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setContentView(R.layout.data_usage)

        val arcProgress = dialog!!.findViewById<ArcProgress>(R.id.arc_progress)
        val appBytes = dialog!!.findViewById<TextView>(R.id.app_bytes)
        val Button = dialog!!.findViewById(R.id.ok) as Button

        Button.setOnClickListener {

            dialog!!.dismiss()

        }
        val mPm = activity!!.packageManager
        val mActivityManager: ActivityManager =
            activity!!.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val recentTasks = mActivityManager.getRunningAppProcesses()



        mStartRX = TrafficStats.getTotalRxBytes()
        mStartTX = TrafficStats.getTotalTxBytes()

        // On devices that report UNSUPPORTED, an alert is shown, but the dialog still opens and
        // countDataUsages still receives these values.
        if (mStartRX == TrafficStats.UNSUPPORTED.toLong() || mStartTX == TrafficStats.UNSUPPORTED.toLong()) {
            val alert = AlertDialog.Builder(activity!!)

            alert.setTitle("Sorry")
            alert.setMessage("Your device does not support traffic stat monitoring.")
            alert.show()


        }
        log("===========================================================")

        val manager = activity!!.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        countDataUsages(activity!!, manager, mPm, arcProgress, appBytes, mStartRX, mStartTX)


        dialog!!.show()


    }


    fun pin() {
        // Opens the PIN setup screen only when isPinAlreadySet is false; otherwise a tap does
        // nothing.
        if (!utility.getPrefBoolean(Constants.isPinAlreadySet)) {
            startActivity(Intent(activity, UserPinActivity::class.java))
            activity!!.overridePendingTransition(R.anim.activity_in, R.anim.activity_out)
        }
    }


    /**
     * Listens on merchant/kyc_details. Each change adds the entries whose merchantID matches this
     * merchant to kycList and takes the status of the last matching entry. It then enables the KYC
     * row or sets its label to match.
     */
    private fun retrieveMerchantKyc() {
        kycListener = reference?.child("merchant")?.child("kyc_details")
            ?.addValueEventListener(object : ValueEventListener {

                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    for (data in dataSnapshot.children) {
                        // The non-null assertion throws if an entry cannot be mapped to KycModel.
                        val d = data.getValue(KycModel::class.java)!!
                        if (d.merchantID.equals(merchantID)) {
                            kycList!!.add(d)
                        }
                    }
                    for (d in kycList!!) {
                        if (d.merchantID == merchantID) {
                            status = d.status
                        }
                    }

                    // The catch also covers exceptions thrown by getString or by binding access if
                    // this callback runs at a bad time in the fragment's lifecycle.
                    try {
                        // "progress" and "accepted" keep the row disabled. Any other value,
                        // including null when no entry matches, enables the row and asks the user
                        // to submit KYC.
                        when (status) {
                            "progress" -> {
                                binding.settingInfo.kycRelatives.isEnabled = false
                                binding.settingInfo.kycProgress.text = getString(R.string.in_progress)
                            }

                            "accepted" -> {
                                binding.settingInfo.kycRelatives.isEnabled = false
                                binding.settingInfo.kycRelatives.visibility = View.VISIBLE
                                binding.settingInfo.kycProgress.text = getString(R.string.verified)

                            }

                            else -> {
                                binding.settingInfo.kycRelatives.isEnabled = true
                                binding.settingInfo.kycRelatives.visibility = View.VISIBLE
                                binding.settingInfo.kycProgress.text =
                                    getString(R.string.please_submit_kyc)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onCancelled(databaseError: DatabaseError) {
                    Toast.makeText(activity, "There us an Error ", Toast.LENGTH_LONG)
                        .show()
                }
            })
    }

    private fun log(msg: String) {
        // Writes at error level, tagged with the runtime class name.
        Log.e(this.javaClass.simpleName, msg)
    }


    /**
     * The listener is removed from the same path it was added to, so later changes no longer
     * update the binding of a destroyed view.
     */
    override fun onDestroyView() {
        kycListener?.let {
            reference?.child("merchant")?.child("kyc_details")?.removeEventListener(it)
        }
        kycListener = null
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // Removes any items already in the menu, so this screen shows no option items.
        menu.clear()

    }
}
