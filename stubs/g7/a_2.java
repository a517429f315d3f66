// Stand-in for the Play Core update library: the update info.
package g7;

import android.app.PendingIntent;

public class a_2 {
    /** Update availability: 1 none, 2 available. */
    public final int a;
    /** Install status: 0 unknown, 2 downloading, 11 downloaded, 4 installed. */
    public final int b;
    private final PendingIntent updateIntent;

    public a_2(int a, int b, PendingIntent updateIntent) {
        this.a = a;
        this.b = b;
        this.updateIntent = updateIntent;
    }

    public PendingIntent a(c_2 options) {
        return a == 2 ? updateIntent : null;
    }
}
