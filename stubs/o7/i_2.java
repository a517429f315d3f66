// Stand-in for the Play Core review library: the review service. It reaches the store only when
// the Play Store app ("com.android.vending") is installed on the device.
package o7;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.internal.ads.pe0;

import m7.m_2;

public class i_2 {
    public static final pe0 c = new pe0("PlayCore");

    public final m_2 a;
    public final String b;
    final Context context;

    public i_2(Context context) {
        this.context = context;
        this.b = context.getPackageName();
        this.a = playStoreInstalled(context) ? new m_2() : null;
    }

    private static boolean playStoreInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
