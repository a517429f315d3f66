// Stand-in for the User Messaging Platform: the consent form is a plain dialog where "Consent" allows
// ads and "Do not consent" leaves them disallowed (see ConsentInformation).
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

public final class UserMessagingPlatform {

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation(context);
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        ConsentInformation information = getConsentInformation(activity);
        if (information.getConsentStatus() == ConsentInformation.REQUIRED) {
            showForm(activity, information, listener);
        } else {
            listener.onConsentFormDismissed(null);
        }
    }

    public static void showPrivacyOptionsForm(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        ConsentInformation information = getConsentInformation(activity);
        if (information.isPrivacyOptionsRequired()) {
            showForm(activity, information, listener);
        } else {
            listener.onConsentFormDismissed(new FormError(1, "No privacy options form is available."));
        }
    }

    private static void showForm(Activity activity, ConsentInformation information,
            ConsentForm.OnConsentFormDismissedListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle("Your privacy")
                .setMessage("May this app and its partners use your data to show personalised ads?")
                .setCancelable(false)
                .setPositiveButton("Consent", (dialog, which) -> {
                    information.setConsentStatus(ConsentInformation.OBTAINED);
                    listener.onConsentFormDismissed(null);
                })
                .setNegativeButton("Do not consent", (dialog, which) -> {
                    // Declining keeps the status REQUIRED, so canRequestAds stays false; the real
                    // library records any choice made in its form as OBTAINED, whatever the user
                    // picked.
                    information.setConsentStatus(ConsentInformation.REQUIRED);
                    listener.onConsentFormDismissed(null);
                })
                .show();
    }
}
