// Stand-in for the User Messaging Platform's consent information (its consent server cannot be reached
// here). Whether consent is required where the user is, which that server would answer, is the
// stand-in's own setting "required_here" in the preferences "ump_stand_in" (false unless set); the
// consent status is kept there too, as the real library keeps it between starts.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {

    public static final int UNKNOWN = 0;
    public static final int NOT_REQUIRED = 1;
    public static final int REQUIRED = 2;
    public static final int OBTAINED = 3;

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    final SharedPreferences prefs;

    ConsentInformation(Context context) {
        prefs = context.getSharedPreferences("ump_stand_in", Context.MODE_PRIVATE);
    }

    boolean requiredHere() {
        return prefs.getBoolean("required_here", false);
    }

    int getConsentStatus() {
        return prefs.getInt("status", UNKNOWN);
    }

    void setConsentStatus(int status) {
        prefs.edit().putInt("status", status).apply();
    }

    public void requestConsentInfoUpdate(Activity activity, OnConsentInfoUpdateSuccessListener listener) {
        if (getConsentStatus() != OBTAINED) {
            setConsentStatus(requiredHere() ? REQUIRED : NOT_REQUIRED);
        }
        // The real library answers after asking its server, so the answer comes later on the main thread.
        new Handler(Looper.getMainLooper()).post(listener::onConsentInfoUpdateSuccess);
    }

    public boolean canRequestAds() {
        int status = getConsentStatus();
        return status == NOT_REQUIRED || status == OBTAINED;
    }

    public boolean isPrivacyOptionsRequired() {
        return requiredHere();
    }
}
