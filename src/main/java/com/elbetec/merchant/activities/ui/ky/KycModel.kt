package com.elbetec.merchant.activities.ui.ky

/**
 * The KYC record kept under merchant/kyc_details/<merchant number> in Firebase Database. The
 * no-argument constructor and the setters are what DataSnapshot.getValue needs to read it back.
 */
class KycModel {
    var merchantName: String? = null
    var phoneNumber: String? = null
    var merchantID: String? = null
    var documents: ArrayList<String>? = null
    var email: String? = null
    var status: String? = null
    var date: String? = null

    constructor()

    constructor(
        merchantName: String?,
        phoneNumber: String?,
        merchantID: String?,
        documents: ArrayList<String>?,
        email: String?,
        status: String?,
        date: String?
    ) {
        this.merchantName = merchantName
        this.phoneNumber = phoneNumber
        this.merchantID = merchantID
        this.documents = documents
        this.email = email
        this.status = status
        this.date = date
    }
}
