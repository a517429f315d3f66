// Stand-in for the Play Core task library: a listener called with the result of a successful task.
package r7;

public interface c_2<T> {
    void a(T result);
}
