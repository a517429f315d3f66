// Stand-in for the Play Core review library: the review manager.
package o7;

import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.review.ReviewManager;

public class f_2 implements ReviewManager {
    public final i_2 a;
    public final Handler b = new Handler(Looper.getMainLooper());

    public f_2(i_2 a) {
        this.a = a;
    }
}
