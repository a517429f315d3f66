// Stand-in for Material's SnackbarManager: one current and one pending snackbar, with timeouts on the main looper.
package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.lang.ref.WeakReference;

public class SnackbarManager {

    /** What a snackbar does when the manager shows or dismisses it. */
    public interface Callback {
        void show();

        void dismiss(int event);
    }

    /** A queued snackbar: its callback and duration. */
    public static class SnackbarRecord {
        public final WeakReference<Callback> callback;
        public int duration;

        public SnackbarRecord(int duration, Callback callback) {
            this.callback = new WeakReference<>(callback);
            this.duration = duration;
        }
    }

    private static SnackbarManager instance;

    /** The lock for every queue change. */
    public final Object lock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public SnackbarRecord currentSnackbar;
    /** Pending. */
    public SnackbarRecord nextSnackbar;

    public static synchronized SnackbarManager getInstance() {
        if (instance == null) {
            instance = new SnackbarManager();
        }
        return instance;
    }

    public boolean isCurrentSnackbarLocked(Callback callback) {
        return currentSnackbar != null && callback != null && currentSnackbar.callback.get() == callback;
    }

    /** Schedules the timeout of r: none for -2, 1500 ms for -1, 2750 ms for 0, else r.duration ms. */
    public void scheduleTimeoutLocked(SnackbarRecord r) {
        if (r.duration == -2) {
            return;
        }
        int delay = r.duration > 0 ? r.duration : (r.duration == -1 ? 1500 : 2750);
        handler.removeCallbacksAndMessages(r);
        handler.postAtTime(() -> {
            synchronized (lock) {
                if (currentSnackbar == r || nextSnackbar == r) {
                    cancelSnackbarLocked(r, 2);
                }
            }
        }, r, SystemClock.uptimeMillis() + delay);
    }

    /** Asks r's callback to dismiss; false when the callback is gone. */
    public boolean cancelSnackbarLocked(SnackbarRecord r, int event) {
        Callback callback = r.callback.get();
        if (callback == null) {
            return false;
        }
        handler.removeCallbacksAndMessages(r);
        callback.dismiss(event);
        return true;
    }

    /** Called by a callback once its view is removed: clears current and shows the pending one. */
    public void onDismissed(Callback callback) {
        synchronized (lock) {
            if (!isCurrentSnackbarLocked(callback)) {
                return;
            }
            currentSnackbar = null;
            if (nextSnackbar != null) {
                currentSnackbar = nextSnackbar;
                nextSnackbar = null;
                Callback next = currentSnackbar.callback.get();
                if (next != null) {
                    next.show();
                } else {
                    currentSnackbar = null;
                }
            }
        }
    }
}
