// Stand-in for the Play Core task library: the outcome of a task.
package r7;

public abstract class e_2<T> {
    /** True when the task completed without an error. */
    public abstract boolean c();

    /** The result of the task. */
    public abstract T b();
}
