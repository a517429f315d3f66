// Stand-in for AndroidX ContextCompat: permission check and colour lookup on the platform Context.
package b0;

import android.content.Context;

public class a_2 {

    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    public static int b(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
