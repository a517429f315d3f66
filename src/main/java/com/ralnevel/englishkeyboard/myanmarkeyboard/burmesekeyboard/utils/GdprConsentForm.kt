package com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard.utils

import android.app.Activity
import android.content.Context

import com.google.android.ump.ConsentForm
import com.google.android.ump.UserMessagingPlatform

/**
 * Gathers the user's consent to ads and shows the privacy options form.
 */
class GdprConsentForm(context: Context) {

    private val consentInformation = UserMessagingPlatform.getConsentInformation(context)

    val canRequestAds: Boolean
        get() = consentInformation.canRequestAds()

    fun isPrivacyOptionsRequired(): Boolean = consentInformation.isPrivacyOptionsRequired()

    /** Updates the consent information, then shows the consent form when one is required. */
    fun gatherConsent(activity: Activity, listener: ConsentForm.OnConsentFormDismissedListener) {
        consentInformation.requestConsentInfoUpdate(activity) {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, listener)
        }
    }

    fun showPrivacyOptionsForm(activity: Activity, listener: ConsentForm.OnConsentFormDismissedListener) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, listener)
    }

    companion object {
        fun getInstance(context: Context) = GdprConsentForm(context)
    }
}
