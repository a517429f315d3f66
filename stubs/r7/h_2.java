// Stand-in for the Play Core task library: a listener waiting in a task's queue.
package r7;

public interface h_2 {
    void a(e_2<?> task);
}
