// Stand-in for Material's Snackbar: a FrameLayout around the content, added to the parent when shown.
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Snackbar {

    /** Theme attributes standing for the snackbar's button and text styles. */
    public static final int[] C = {android.R.attr.buttonStyle, android.R.attr.textViewStyle};

    /** The snackbar's own view; the content is child 0. */
    public final ViewGroup i;
    /** Duration: -2 indefinite, -1 short, 0 long, above 0 in milliseconds. */
    public int k;
    /** Has an action. */
    public boolean B;
    /** Its callback for the manager. */
    public final BaseTransientBottomBar$c t;

    public Snackbar(Context context, ViewGroup parent, View content, ContentViewCallback contentCallback) {
        FrameLayout view = new FrameLayout(context);
        view.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        view.addView(content);
        i = view;
        t = new BaseTransientBottomBar$c(parent, view);
    }

    public int g() {
        return k;
    }

    /** Dismisses through the manager, or drops it from the queue when it is only pending. */
    public void dismiss(int event) {
        g_2 manager = g_2.b();
        synchronized (manager.a) {
            if (manager.c(t)) {
                manager.a(manager.c, event);
            } else if (manager.d != null && manager.d.a.get() == t) {
                manager.d = null;
            }
        }
    }
}
