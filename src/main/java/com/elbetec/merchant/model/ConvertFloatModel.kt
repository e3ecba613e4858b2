package com.elbetec.merchant.model

import com.google.gson.annotations.SerializedName

/**
 * Request of the convert-to-float and payout charges (phone and amount); the answer comes back in
 * the same type with the charges in payload.
 */
data class ConvertFloatModel(@SerializedName("phone_number") val phoneNumber: String, val amount: Int) {
    var success: Boolean = false
    var message: String? = null
    lateinit var payload: Payload
}
