// Stand-in for the Play Core library: the connection to the Play Store.
package m7;

import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.tasks.TaskCompletionSource;

public class m_2 {
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** Runs the request, which completes the source, on the main thread. */
    public void b(Runnable request, TaskCompletionSource<?> source) {
        handler.post(request);
    }
}
