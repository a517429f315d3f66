// Stand-in for a full-screen ad of an ad network that cannot be reached here: loading succeeds on the
// main thread, and showing covers the screen with a plain "Ad" page that closes when tapped.
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public abstract class AdScreenStandIn {

    public static void post(Runnable loaded) {
        new Handler(Looper.getMainLooper()).post(loaded);
    }

    public static void showAd(Activity activity, Runnable onClosed) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView page = new TextView(activity);
        page.setText("Ad\n\nTap to close");
        page.setTextColor(Color.WHITE);
        page.setGravity(Gravity.CENTER);
        page.setOnClickListener(view -> dialog.dismiss());
        dialog.setOnDismissListener(closed -> onClosed.run());
        dialog.setContentView(page);
        dialog.show();
    }

    private FullScreenContentCallback callback = new FullScreenContentCallback() {
    };

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (activity.isFinishing()) {
            callback.onAdFailedToShowFullScreenContent(new AdError(1, "The activity is finishing."));
            return;
        }
        FullScreenContentCallback shown = callback;
        showAd(activity, shown::onAdDismissedFullScreenContent);
        shown.onAdShowedFullScreenContent();
    }
}
