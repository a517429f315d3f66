package com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard.utils

import android.app.Activity

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Loads one app-open ad and shows it once.
 */
class AppOpenAdManager {

    private var appOpenAd: AppOpenAd? = null
    private var isLoadingAd = false

    fun loadAppOpenStartAd(activity: Activity) {
        if (isLoadingAd || appOpenAd != null) {
            return
        }
        isLoadingAd = true
        AppOpenAd.load(activity, object : AdLoadCallback<AppOpenAd>() {
            override fun onAdLoaded(ad: AppOpenAd) {
                appOpenAd = ad
                isLoadingAd = false
            }
        })
    }

    /** Shows the loaded ad with the callback; without one the callback is told that it failed. */
    fun showAppAppOpenAd(activity: Activity, callback: FullScreenContentCallback) {
        val ad = appOpenAd
        if (ad == null) {
            callback.onAdFailedToShowFullScreenContent(AdError(0, "The app-open ad is not loaded."))
            return
        }
        appOpenAd = null
        ad.setFullScreenContentCallback(callback)
        ad.show(activity)
    }
}
