// Stand-in for the Play Core task library: a listener called when a task completes.
package com.google.android.play.core.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
