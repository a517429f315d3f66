// Stand-in for the Google Mobile Ads SDK's app-open ad (see AdScreenStandIn).
package com.google.android.gms.ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdScreenStandIn;

public final class AppOpenAd extends AdScreenStandIn {

    public static void load(Context context, AdLoadCallback<AppOpenAd> callback) {
        post(() -> callback.onAdLoaded(new AppOpenAd()));
    }
}
