// Stand-in for the Play Core task library: a listener called with the result of a successful task.
package com.google.android.play.core.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
