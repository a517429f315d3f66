// Stand-in for the Play Core task library: the source that completes a task.
package com.google.android.play.core.tasks;

import r7.o;

public class TaskCompletionSource<T> {
    public final o<T> task = new o<>();

    public void setResult(T result) {
        complete(result, null);
    }

    public void setException(Exception error) {
        complete(null, error);
    }

    private void complete(T result, Exception error) {
        synchronized (task.a) {
            if (task.c) {
                throw new IllegalStateException("Task is already complete");
            }
            task.c = true;
            task.d = result;
            task.e = error;
        }
        task.b.b(task);
    }
}
