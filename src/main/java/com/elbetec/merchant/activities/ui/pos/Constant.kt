/*
 * Top-level constants and helpers shared by the POS screens: keys for passing data, amount limits,
 * keyboard hiding, a data-usage display, byte-size formatting, a mobile-number validation request,
 * dialog dismissal that ignores failures, and entry points into the Freshchat FAQ and conversation
 * screens. countDataUsages uses getPercentage for the ArcProgress and getFileSize for the
 * TextView. The helpers keep no state of their own; each one works only on the arguments it is
 * given and on platform or SDK singletons.
 */
package com.elbetec.merchant.activities.ui.pos

import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.TrafficStats
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import cn.pedant.SweetAlert.SweetAlertDialog

import com.elbetec.merchant.R
import com.elbetec.merchant.activities.interfaces.ElbeTecService
import com.elbetec.merchant.controller.DataStoreController
import com.elbetec.merchant.controller.ElbeTecCore
import com.elbetec.merchant.model.withdraw.MnoValidation
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.exception.MethodNotAllowedException
import com.github.lzyzsd.circleprogress.ArcProgress
import com.google.firebase.iid.FirebaseInstanceId

import java.text.DecimalFormat
import java.util.HashMap

import kotlin.math.roundToInt

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

const val textSize = 14

const val AMOUNT_RECEIVED = "AMOUNT_RECEIVED"
const val AIRTEL_TELECOM = "Airtel"
const val AMOUNT_TOTAL = "amount_total"
const val MTN_TELECOM = "mtn"

const val PROVIDER_AIRTEL = "AIRTEL"
const val ACTION_VOICE_SEARCH = "com.google.android.gms.actions.SEARCH_ACTION"
const val BARCODE_KEY = "BARCODE"
const val ITEMCOUNT = "count_items"

const val DATAPASS = "my_data"

const val FROM_CALC = "FROM_CALC"

public fun hideKeyboard(activity: Activity) {
    val inputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // check if no view has focus:
    val currentFocusedView = activity.currentFocus
    // The keyboard is hidden only while the input method is accepting text; when no view has
    // focus, a null window token is passed on.
    if (inputManager.isAcceptingText) inputManager.hideSoftInputFromWindow(
        currentFocusedView?.windowToken,
        0
    )
}
const val ADD_ITEM = "ADD_ITEM"
const val CHECK_DESTINATION = "CHECK_DESTINATION"

// Rounded percentage of app bytes over phone bytes, never reported as 0
public fun getPercentage(totalAppBytes: Long, totalPhoneBytes: Long): Int {
    // Float division avoids integer truncation. For example, 250 over 1000 gives 0.25 and returns
    // 25, while 3 over 1000 gives 0.3, which rounds to 0 and is reported as 1.
    val x = (totalAppBytes/totalPhoneBytes.toFloat()).toDouble()
    val y = x*100
    return if (y.roundToInt() == 0) 1 else y.roundToInt()
}

const val UPDATE_APPLICATION_URL= "https://app-updates.example/update_app_merchant.json"

const val TAWK_CHAT_UGANDA= "https://webchat.example/registration/web-chat.html"

// Shows the traffic of this app's own process relative to the given start counters
public fun countDataUsages(
    activity: Activity,
    activityManager: ActivityManager?,
    pm: PackageManager,
    progress: ArcProgress,
    totalAppBytesTextView: TextView,
    mStartRX: Long,
    mStartTX: Long
){
    // This line is outside the try, so a null activityManager throws to the caller instead of
    // being ignored.
    val runningAppProcesses = activityManager!!.runningAppProcesses

    var totalAppBytes:Long
    var totalphoneBytes:Long
    // Only the process whose name equals this app's package name is handled. Any exception inside
    // the loop body is swallowed, which leaves the progress bar and text unchanged for that entry.
    for (j in runningAppProcesses.indices) {
        try {
            if ((runningAppProcesses[j].processName) == activity.applicationInfo.packageName) {
                var appInfo1: ApplicationInfo? = null
                try {
                    // If the package is not found, appInfo1 stays null, and the later non-null
                    // assertion throws into the outer catch, which skips this process.
                    appInfo1 = pm.getApplicationInfo(runningAppProcesses[j].processName, 0)
                } catch (ee: PackageManager.NameNotFoundException) {
                    ee.printStackTrace()
                }

                if ((appInfo1!!.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 1
                    || (appInfo1.flags and ApplicationInfo.FLAG_SYSTEM) == 1)
                    continue

                val txBytes = TrafficStats.getUidTxBytes(appInfo1.uid)
                val rxBytes = TrafficStats.getUidRxBytes(appInfo1.uid)

                TrafficStats.getUidRxBytes(appInfo1.uid)
                TrafficStats.getUidTxBytes(appInfo1.uid)

                totalAppBytes = txBytes + rxBytes
                // The denominator is the sum of the start counters passed in, not a fresh reading.
                totalphoneBytes=mStartTX+mStartRX

                val percentage = getPercentage(totalAppBytes, totalphoneBytes)

                progress.progress=percentage

                totalAppBytesTextView.text = String.format(activity.resources.getString(R.string.app_bytes), getFileSize(totalAppBytes))
            }
        } catch (ex: Exception) {
        }

    }
}

public fun getFileSize(size: Long): String {
    // A zero or negative size returns "0" with no unit, which also keeps the logarithm below from
    // being taken of zero.
    if (size <= 0)
        return "0"

    val units = arrayOf("B", "KB", "MB", "GB", "TB")
    // digitGroups is the floor of log base 1024 of the size. For example, 1536 gives about 1.058,
    // so 1, and 1536 / 1024 = 1.5 becomes "1.5 KB". Sizes under 1024 stay in "B".
    val digitGroups = (Math.log10(size.toDouble()) / Math.log10(1024.0)).toInt()
    println("digitGroups " + digitGroups)
    println("digitGroups " + digitGroups.toDouble())
    // The pattern keeps at most one decimal and adds grouping separators.
    val value = DecimalFormat("#,##0.#").format(size / Math.pow(1024.0, digitGroups.toDouble()))
    return value + " " + units[digitGroups]
}

const val MERCHANT_KYC_DETAILS="kyc_details"
const val TRANSACTION_DETAILS="transaction_details"
const val AMOUNT_BELOW_FIVEHUNDREND=500
const val AMOUNT_ABOVE_LIMIT=7000000

public fun requestCustomApi(MSISDN: String): Call<MnoValidation> {
    // A new Retrofit instance is built on every call. Its base URL comes from ElbeTecCore.url,
    // given the key "mno_url" and a fallback address.
    val retrofit = Retrofit.Builder()
        .baseUrl(ElbeTecCore.url("mno_url", "https://mno-api.example:7600/"))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
    val service = retrofit.create(ElbeTecService::class.java)
    // The returned Call is not yet executed, so the caller must run it or enqueue it.
    return service.getValidation(MSISDN)

}
public fun onFreshFQs(context: Context){


    Freshchat.showFAQs(context)
}


public fun dismissWithException(mdialog: Dialog?) {
    try {
        // A null dialog makes the non-null assertion throw inside the try, so both null dialogs
        // and failures while dismissing are ignored.
        mdialog!!.dismiss()
    } catch (e: java.lang.Exception) {
    } finally {
    }
}

public fun dismissWithExceptionHandling(progressdialog: SweetAlertDialog?) {
    try {
        // The SweetAlertDialog variant works the same way, ignoring null dialogs and any exception
        // from dismissing.
        progressdialog!!.dismiss()
    } catch (e: java.lang.Exception) {
    } finally {
    }
}
// Freshchat SDK configuration
const val FRESH_CHAT_APP_ID ="YOUR_FRESHCHAT_APP_ID"
const val FRESH_CHAT_APP_KEY= "YOUR_FRESHCHAT_APP_KEY"
const val FRESH_CHAT_DOMAIN= "msdk.freshchat.com"

public fun onMessagingFreshDesk(context: Context){
    try {
        val freshchat = Freshchat.getInstance(context.applicationContext)
        val user = freshchat.user
        // Fixed name, email and phone values are set on the Freshchat user before it is written
        // back to the SDK.
        user.firstName ="SIGNUP_USER"
        user.lastName= "SIGNUP_USER"
        user.email= "signup@newuser"
        user.setPhone("+256",  "NEW_USER" )
        Freshchat.getInstance(context.applicationContext).user = user
        val token = FirebaseInstanceId.getInstance().token
        // The push token is registered only once it has been issued.
        if (token != null) Freshchat.getInstance(context).setPushRegistrationToken(token)
        val userProperties: MutableMap<String, String> = HashMap()
        // The merchant number read from preferences under "SIGNUP_USER" is sent as the
        // "MerchantNumber" user property.
        val merchantNumber: String = DataStoreController.getPreference(
            context,
            "SIGNUP_USER"
        )
        userProperties["MerchantNumber"] = merchantNumber
        Freshchat.getInstance(context).userProperties = userProperties
        Freshchat.showConversations(
            context.applicationContext)
    } catch (e: MethodNotAllowedException) {
        // Only MethodNotAllowedException is caught here; any other exception reaches the caller.
        e.printStackTrace()
    }
}


const val MERCHANT_NODE="merchant"
const val BUSSINESS_NAME="business_name"
const val BUSSINESS_CATEGORY="business_category"
const val GENERATE_RANDOM ="0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"

const val DISCOUNT="discount"

const val CURRENT_DATE="current_time"

const val ZERO_ZERO="00"

const val EDIT_ITEM="edit_items"
