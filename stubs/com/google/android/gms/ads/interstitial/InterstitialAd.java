// Stand-in for the Google Mobile Ads SDK's interstitial ad (see AdScreenStandIn).
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdScreenStandIn;

public final class InterstitialAd extends AdScreenStandIn {

    public static void load(Context context, AdLoadCallback<InterstitialAd> callback) {
        post(() -> callback.onAdLoaded(new InterstitialAd()));
    }
}
