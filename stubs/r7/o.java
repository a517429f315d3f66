// Stand-in for the Play Core task library: a task with its lock, listener queue and outcome.
package r7;

public class o<T> extends e_2<T> {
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
    public boolean c() {
        synchronized (a) {
            return c && e == null;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public T b() {
        synchronized (a) {
            return (T) d;
        }
    }
}
