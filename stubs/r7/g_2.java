// Stand-in for the Play Core task library: runs a completion listener on an executor.
package r7;

import java.util.concurrent.Executor;

public class g_2 implements h_2 {
    private final Executor executor;
    private final a_2 listener;

    public g_2(Executor executor, a_2 listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void a(e_2<?> task) {
        executor.execute(() -> listener.a(task));
    }
}
