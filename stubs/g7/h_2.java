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

import com.google.android.play.core.install.InstallState;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import r7.e_2;
import r7.l_2;

public class h_2 implements b_2 {
    /** 1 no update, 2 update available. */
    public int updateAvailability = 1;
    /** 0 unknown, 2 downloading, 11 downloaded, 4 installed. */
    public int installStatus = 0;

    private final Context context;
    private final List<k7.b_2> listeners = new CopyOnWriteArrayList<>();

    /** The first argument is the library's mode; it is not used here. */
    public h_2(int mode, Context context) {
        this.context = context;
    }

    @Override
    public void a(k7.b_2 listener) {
        listeners.remove(listener);
    }

    @Override
    public void e(k7.b_2 listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public e_2<a_2> c() {
        l_2<a_2> source = new l_2<>();
        if (!playStoreInstalled()) {
            source.a(new Exception("Install Error: the Play Store app is not installed."));
        } else {
            PendingIntent updateIntent = updateAvailability == 2 ? storeIntent() : null;
            source.b(new a_2(updateAvailability, installStatus, updateIntent));
        }
        return source.a;
    }

    @Override
    public void d(a_2 info, int type, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        PendingIntent updateIntent = info.a(c_2.c(type));
        if (updateIntent == null) {
            return;
        }
        activity.startIntentSenderForResult(updateIntent.getIntentSender(), requestCode, null, 0, 0, 0);
        if (type == 0) {
            reportInstallStatus(2);
        }
    }

    @Override
    public void b() {
        updateAvailability = 1;
        reportInstallStatus(4);
    }

    /** Sets the install status and tells every registered listener. */
    public void reportInstallStatus(int status) {
        installStatus = status;
        for (k7.b_2 listener : listeners) {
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
