// Stand-in for the Play Core task library: runs a success listener on an executor.
package r7;

import java.util.concurrent.Executor;

public class i_2 implements h_2 {
    private final Executor executor;
    private final c_2 listener;

    public i_2(Executor executor, c_2 listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void a(e_2<?> task) {
        if (task.c()) {
            Object result = task.b();
            executor.execute(() -> listener.a(result));
        }
    }
}
