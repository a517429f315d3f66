// Stand-in for the Play Core update library: the update info.
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;

public class AppUpdateInfo {
    private final int updateAvailability;
    private final int installStatus;
    private final PendingIntent updateIntent;

    public AppUpdateInfo(int updateAvailability, int installStatus, PendingIntent updateIntent) {
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
        this.updateIntent = updateIntent;
    }

    /** 1 none, 2 available. */
    public int updateAvailability() {
        return updateAvailability;
    }

    /** 0 unknown, 2 downloading, 11 downloaded, 4 installed. */
    public int installStatus() {
        return installStatus;
    }

    /**
     * Options are ignored here; the library gives an intent only for an allowed update type.
     */
    public PendingIntent a(AppUpdateOptions options) {
        return updateAvailability == 2 ? updateIntent : null;
    }
}
