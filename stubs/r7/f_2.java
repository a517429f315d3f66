// Stand-in for the Play Core task library: the main-thread executor.
package r7;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class f_2 {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static final Executor a = MAIN::post;
}
