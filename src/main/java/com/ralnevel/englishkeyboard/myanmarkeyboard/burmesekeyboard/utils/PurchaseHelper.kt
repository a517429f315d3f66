package com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard.utils

import android.app.Activity
import android.widget.Toast

import com.android.billingclient.api.BillingClient

/**
 * Buys the monthly premium subscription or the lifetime ads-free plan, and tells whether ads still
 * apply (they do until one of them is held).
 */
class PurchaseHelper(private val activity: Activity) {

    private val billingClient = BillingClient(activity)

    fun purchasePremiumOneMonthSubscribed() {
        purchase(PREMIUM_ONE_MONTH)
    }

    fun purchaseAdsPlan() {
        purchase(ADS_LIFETIME)
    }

    fun shouldApplyMonetization(): Boolean {
        return billingClient.queryPurchases().none { it == PREMIUM_ONE_MONTH || it == ADS_LIFETIME }
    }

    private fun purchase(productId: String) {
        if (billingClient.launchBillingFlow(activity, productId) != BillingClient.OK) {
            Toast.makeText(activity, "The purchase did not go through. Please try again later.", Toast.LENGTH_LONG).show()
        }
    }

    companion object {
        const val PREMIUM_ONE_MONTH = "premium_one_month"
        const val ADS_LIFETIME = "ads_free_lifetime"
    }
}
