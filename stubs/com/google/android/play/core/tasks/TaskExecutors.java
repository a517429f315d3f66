// Stand-in for the Play Core task library: the main-thread executor.
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class TaskExecutors {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static final Executor MAIN_THREAD = MAIN::post;
}
