// Stand-in for the Play Core task library: the outcome of a task.
package com.google.android.play.core.tasks;

public abstract class Task<T> {
    /** True when the task completed without an error. */
    public abstract boolean isSuccessful();

    /** The result of the task. */
    public abstract T getResult();
}
