package com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard.utils;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;

import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

/**
 * Facebook ads: the interstitial shown before a new screen, and the banner.
 */
public class FacebookAdsHelper {

    public static InterstitialAd loadFbInterstitialAd(Activity activity) {
        InterstitialAd interstitialAd = new InterstitialAd(activity);
        interstitialAd.loadAd();
        return interstitialAd;
    }

    /**
     * Shows the loaded ad and starts the intent when it is closed; without a loaded ad the intent
     * starts at once.
     */
    public static void adBeforeNewActivity(Activity activity, InterstitialAd interstitialAd, Intent intent) {
        if (interstitialAd == null || !interstitialAd.isAdLoaded()) {
            activity.startActivity(intent);
            return;
        }
        interstitialAd.setAdListener(() -> {
            activity.startActivity(intent);
            interstitialAd.loadAd();
        });
        interstitialAd.show();
    }

    public static void loadFbBannerAd(Activity activity, LinearLayout adContainer, AdView adView) {
        adContainer.removeAllViews();
        adContainer.addView(adView);
        adView.loadAd();
    }
}
