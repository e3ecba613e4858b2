/*
 * Static helpers for a merchant app. They hide the soft keyboard, format amounts with grouping
 * separators, build short random receipt ids and give the current time as epoch milliseconds. They
 * also read the checkout discount from DataStoreController and add a banner ad only when the
 * network is up. The object keeps no state, so each method can be called alone in any order.
 */
package com.elbetec.merchant.helper

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout

import com.elbetec.merchant.config.Utility
import com.elbetec.merchant.controller.DataStoreController
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

import java.text.DecimalFormat
import java.text.NumberFormat

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

object Helper {
    fun hideKeyboard(activity: Activity) {
        //Use the content view to grab the window token
        val view = activity.findViewById<View>(android.R.id.content)
        // If no content view is found there is no window token to use, so the call does nothing.
        if (view != null) {
            val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun log(msg:String){
        Log.e(Helper::class.java.simpleName,msg)
    }
    fun convertAmout(amount: Int) = convertAmout(amount.toDouble())

    fun convertAmout(amount:Double): String {
        // The pattern has no fraction digits, so DecimalFormat rounds half-even: 1234567.6 becomes
        // "1,234,568" with an English default locale. The grouping symbol follows the default
        // locale.
        val formatter = NumberFormat.getInstance() as DecimalFormat

        formatter.applyPattern("#,###,###,###");
        val result = formatter.format(amount)
        println("HHHHHHHUUUUUUU $result")
        return result
    }


    fun randomReceiptId():String{
        var id=""
        val alphabets="0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"
        // Each of the six characters is picked from the 62 in alphabets. The index
        // floor(random*62) always falls in 0..61.
        for (i:Int in 0 until 6){
            id+=alphabets[Math.floor(Math.random()*alphabets.length).toInt()]
        }
        println("Receipt Number $id")
        return id
    }
    fun currentDate():String{
        // Epoch milliseconds do not depend on the time zone, so the UTC zone leaves the value
        // unchanged. It is returned as a decimal string.
        return DateTime(DateTimeZone.UTC).millis.toString()
    }
    fun totalDiscount(context:Context):Double{
        return DataStoreController.getCheckoutDiscount(context)
    }

    fun loadingBottomAds(mAdView: AdView,linearLayout: LinearLayout,adView:AdView,context: Context){
        // When offline the whole container is hidden and no ad is requested. Any exception is
        // logged through Utility.logAmplitudeEvent and not rethrown.
        try {
            if (UpdaterUtils.isNetworkAvailable(context)) {
                val adSize = AdSize.BANNER
                adView.setAdSize(adSize)
                adView.adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
                linearLayout.addView(adView)
                mAdView.loadAd(AdRequest.Builder().build())
            }else{
                linearLayout.visibility = View.GONE
            }
        }catch (e:Exception){
            Utility.logAmplitudeEvent("LOADING_ADS ${e.message}")
        }
    }



}
