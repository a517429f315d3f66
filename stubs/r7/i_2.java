// Stand-in for the Play Core task library: runs a success listener on an executor.
package r7;

import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;

import java.util.concurrent.Executor;

public class i_2 implements h_2 {
    private final Executor executor;
    private final OnSuccessListener listener;

    public i_2(Executor executor, OnSuccessListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void a(Task<?> task) {
        if (task.isSuccessful()) {
            Object result = task.getResult();
            executor.execute(() -> listener.onSuccess(result));
        }
    }
}
