// Stand-in for the Play Core review library: the review info from the store.
package com.google.android.play.core.review;

import android.app.PendingIntent;

public class ReviewInfo {
    private final PendingIntent pendingIntent;
    private final boolean noDialog;

    public ReviewInfo(PendingIntent pendingIntent, boolean noDialog) {
        this.pendingIntent = pendingIntent;
        this.noDialog = noDialog;
    }

    public PendingIntent a() {
        return pendingIntent;
    }

    /** True when there is no review dialog to show. */
    public boolean c() {
        return noDialog;
    }
}
