// Stand-in for the Play Core update library: holds the shared update component.
package g7;

import com.google.android.gms.internal.ads.w_2;

public class d_2 {
    public static w_2 r;
}
