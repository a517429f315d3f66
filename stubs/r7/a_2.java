// Stand-in for the Play Core task library: a listener called when a task completes.
package r7;

public interface a_2<T> {
    void a(e_2<T> task);
}
