/*
 * Forwards the info from a successful update-info task to the static
 * NenoSoftHomeActivity.callOnUpdateDownloaded, with the stored activity. As an OnSuccessListener
 * it is not called when the task fails.
 */
package com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard.activities;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.tasks.OnSuccessListener;

// Passes fresh update info to the home activity.
public class UpdateInfoListener implements OnSuccessListener<AppUpdateInfo> {
    private final NenoSoftHomeActivity activity;

    public UpdateInfoListener(NenoSoftHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        NenoSoftHomeActivity.callOnUpdateDownloaded(activity, info);
    }
}
