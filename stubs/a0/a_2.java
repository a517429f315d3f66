// Stand-in for AndroidX ActivityCompat: the permission request on the platform Activity.
package a0;

import android.app.Activity;

public class a_2 {

    public static void d(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
