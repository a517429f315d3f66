// Stand-in for the Play Core update library: the update manager.
package g7;

import android.app.Activity;
import android.content.IntentSender;

import r7.e_2;

public interface b_2 {
    void a(k7.b_2 listener);

    void e(k7.b_2 listener);

    e_2<a_2> c();

    void d(a_2 info, int type, Activity activity, int requestCode) throws IntentSender.SendIntentException;

    void b();
}
