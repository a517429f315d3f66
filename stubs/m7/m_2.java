// Stand-in for the Play Core library: the connection to the Play Store.
package m7;

import android.os.Handler;
import android.os.Looper;

import r7.l_2;

public class m_2 {
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** Runs the request, which completes the source, on the main thread. */
    public void b(Runnable request, l_2<?> source) {
        handler.post(request);
    }
}
