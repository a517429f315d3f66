// Stand-in for the Google Mobile Ads SDK's load callback. The stand-in ads always load.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {

    public abstract void onAdLoaded(AdT ad);
}
