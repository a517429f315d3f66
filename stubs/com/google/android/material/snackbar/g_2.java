// Stand-in for Material's SnackbarManager: one current and one pending snackbar, with timeouts on the main looper.
package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.lang.ref.WeakReference;

public class g_2 {

    /** What a snackbar does when the manager shows or dismisses it. */
    public interface b_2 {
        void show();

        void dismiss(int event);
    }

    /** A queued snackbar: its callback and duration. */
    public static class c_2 {
        public final WeakReference<b_2> a;
        public int b;

        public c_2(int duration, b_2 callback) {
            a = new WeakReference<>(callback);
            b = duration;
        }
    }

    private static g_2 instance;

    /** The lock for every queue change. */
    public final Object a = new Object();
    public final Handler b = new Handler(Looper.getMainLooper());
    /** Current. */
    public c_2 c;
    /** Next, pending. */
    public c_2 d;

    public static synchronized g_2 b() {
        if (instance == null) {
            instance = new g_2();
        }
        return instance;
    }

    /** Is this callback the current one. */
    public boolean c(b_2 callback) {
        return c != null && callback != null && c.a.get() == callback;
    }

    /** Schedules the timeout of r: none for -2, 1500 ms for -1, 2750 ms for 0, else r.b ms. */
    public void f(c_2 r) {
        if (r.b == -2) {
            return;
        }
        int delay = r.b > 0 ? r.b : (r.b == -1 ? 1500 : 2750);
        b.removeCallbacksAndMessages(r);
        b.postAtTime(() -> {
            synchronized (a) {
                if (c == r || d == r) {
                    a(r, 2);
                }
            }
        }, r, SystemClock.uptimeMillis() + delay);
    }

    /** Asks r's callback to dismiss; false when the callback is gone. */
    public boolean a(c_2 r, int event) {
        b_2 callback = r.a.get();
        if (callback == null) {
            return false;
        }
        b.removeCallbacksAndMessages(r);
        callback.dismiss(event);
        return true;
    }

    /** Called by a callback once its view is removed: clears current and shows the pending one. */
    public void onDismissed(b_2 callback) {
        synchronized (a) {
            if (!c(callback)) {
                return;
            }
            c = null;
            if (d != null) {
                c = d;
                d = null;
                b_2 next = c.a.get();
                if (next != null) {
                    next.show();
                } else {
                    c = null;
                }
            }
        }
    }
}
