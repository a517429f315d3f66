// Stand-in for the Play Core task library: the source that completes a task.
package r7;

public class l_2<T> {
    public final o<T> a = new o<>();

    public void b(T result) {
        complete(result, null);
    }

    public void a(Exception error) {
        complete(null, error);
    }

    private void complete(T result, Exception error) {
        synchronized (a.a) {
            if (a.c) {
                throw new IllegalStateException("Task is already complete");
            }
            a.c = true;
            a.d = result;
            a.e = error;
        }
        a.b.b(a);
    }
}
