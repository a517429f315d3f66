// Stand-in for the Facebook Audience Network interstitial (no ad network is reachable here): loading
// succeeds on the main thread; showing covers the activity with the same plain "Ad" page as the Google
// ads stand-in, and closing it tells the listener.
package com.facebook.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdScreenStandIn;

public class InterstitialAd {

    public interface InterstitialAdListener {
        void onInterstitialDismissed();
    }

    private final Context context;
    private boolean loaded;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void loadAd() {
        AdScreenStandIn.post(() -> loaded = true);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void show() {
        loaded = false;
        AdScreenStandIn.showAd((Activity) context, () -> {
            if (listener != null) {
                listener.onInterstitialDismissed();
            }
        });
    }
}
