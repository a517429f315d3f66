// Stand-in for AndroidX ContextCompat: permission check and colour lookup on the platform Context.
package androidx.core.content;

import android.content.Context;

public class ContextCompat {

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    public static int getColor(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
