// Stand-in for the Play Core task library: runs a completion listener on an executor.
package r7;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

import java.util.concurrent.Executor;

public class g_2 implements h_2 {
    private final Executor executor;
    private final OnCompleteListener listener;

    public g_2(Executor executor, OnCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void a(Task<?> task) {
        executor.execute(() -> listener.onComplete(task));
    }
}
