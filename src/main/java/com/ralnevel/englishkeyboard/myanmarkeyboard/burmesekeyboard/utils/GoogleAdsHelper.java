package com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard.utils;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Google ads: the banner, and the interstitial shown before a new screen.
 */
public class GoogleAdsHelper {

    /** The loaded interstitial, or null while none is loaded. */
    public static InterstitialAd staticInterstitialAd;

    public static void loadAppAdFullScreenAd(Activity activity) {
        InterstitialAd.load(activity, new AdLoadCallback<InterstitialAd>() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                staticInterstitialAd = interstitialAd;
            }
        });
    }

    public static void loadAppAdMobBanner(Activity activity, LinearLayout adContainer) {
        AdView adView = new AdView(activity);
        adContainer.removeAllViews();
        adContainer.addView(adView);
        adView.loadAd();
    }

    /**
     * Shows the ad and starts the intent when it closes (or fails to show); the ad is used once, and
     * the next one is loaded.
     */
    public static void callForAdBeforeNewActivity(Activity activity, InterstitialAd interstitialAd, Intent intent) {
        staticInterstitialAd = null;
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                activity.startActivity(intent);
                loadAppAdFullScreenAd(activity);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                activity.startActivity(intent);
                loadAppAdFullScreenAd(activity);
            }
        });
        interstitialAd.show(activity);
    }
}
