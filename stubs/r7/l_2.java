// Stand-in for the Play Core task library: the source that completes a task.
package r7;

public class l_2<T> {
    public final o<T> a = new o<>();

    public void b(T result) {
        synchronized (a.a) {
            if (a.c) {
                throw new IllegalStateException("Task is already complete");
            }
            a.c = true;
            a.d = result;
        }
        a.b.b(a);
    }

    public void a(Exception error) {
        synchronized (a.a) {
            if (a.c) {
                throw new IllegalStateException("Task is already complete");
            }
            a.c = true;
            a.e = error;
        }
        a.b.b(a);
    }
}
