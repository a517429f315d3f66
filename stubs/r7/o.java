// Stand-in for the Play Core task library: a task with its lock, listener queue and outcome.
package r7;

import com.google.android.play.core.tasks.Task;

public class o<T> extends Task<T> {
    public final Object a = new Object();
    public final k_2 b = new k_2();
    public boolean c;
    public Object d;
    public Exception e;

    /** Runs the queued listeners if the task is complete. */
    public void e() {
        b.b(this);
    }

    @Override
    public boolean isSuccessful() {
        synchronized (a) {
            return c && e == null;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getResult() {
        synchronized (a) {
            return (T) d;
        }
    }
}
