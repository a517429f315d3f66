// Stand-in for the Play Core update library: the update manager.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.tasks.Task;

/**
 * Declares only part of Play Core's AppUpdateManager, with a single startUpdateFlowForResult
 * overload.
 */
public interface AppUpdateManager {
    void unregisterListener(InstallStateUpdatedListener listener);

    void registerListener(InstallStateUpdatedListener listener);

    Task<AppUpdateInfo> getAppUpdateInfo();

    void startUpdateFlowForResult(AppUpdateInfo info, int type, Activity activity, int requestCode)
            throws IntentSender.SendIntentException;

    void completeUpdate();
}
