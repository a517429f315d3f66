// Stand-in for the Play Core update library: the store's update service. The host's state is in
// public fields a test may set; reportInstallStatus plays the store reporting a download.
package g7;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskCompletionSource;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;


public class h_2 implements AppUpdateManager {
    /** 1 no update, 2 update available. */
    public int updateAvailability = 1;
    /** 0 unknown, 2 downloading, 11 downloaded, 4 installed. */
    public int installStatus = 0;

    private final Context context;
    private final List<InstallStateUpdatedListener> listeners = new CopyOnWriteArrayList<>();

    /** The first argument is the library's mode; it is not used here. */
    public h_2(int mode, Context context) {
        this.context = context;
    }

    @Override
    public void unregisterListener(InstallStateUpdatedListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void registerListener(InstallStateUpdatedListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public Task<AppUpdateInfo> getAppUpdateInfo() {
        TaskCompletionSource<AppUpdateInfo> source = new TaskCompletionSource<>();
        if (!playStoreInstalled()) {
            source.setException(new Exception("Install Error: the Play Store app is not installed."));
        } else {
            PendingIntent updateIntent = updateAvailability == 2 ? storeIntent() : null;
            source.setResult(new AppUpdateInfo(updateAvailability, installStatus, updateIntent));
        }
        return source.task;
    }

    @Override
    public void startUpdateFlowForResult(AppUpdateInfo info, int type, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        PendingIntent updateIntent = info.a(AppUpdateOptions.defaultOptions(type));
        if (updateIntent == null) {
            return;
        }
        // This opens the store's page for the app, not the in-app update screen the real library
        // shows.
        activity.startIntentSenderForResult(updateIntent.getIntentSender(), requestCode, null, 0, 0, 0);
        // Type 0 is the flexible flow; this reports downloading as soon as the page opens, where
        // the real library reports it only after the user accepts and the download starts.
        if (type == 0) {
            reportInstallStatus(2);
        }
    }

    @Override
    public void completeUpdate() {
        // The real library installs the downloaded update and restarts the app; this only resets
        // availability and reports status 4.
        updateAvailability = 1;
        reportInstallStatus(4);
    }

    /** Sets the install status and tells every registered listener. */
    public void reportInstallStatus(int status) {
        installStatus = status;
        for (InstallStateUpdatedListener listener : listeners) {
            listener.onStateUpdate(new InstallState(status));
        }
    }

    private PendingIntent storeIntent() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    private boolean playStoreInstalled() {
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
