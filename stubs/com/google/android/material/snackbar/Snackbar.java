// Stand-in for Material's Snackbar: a FrameLayout around the content, added to the parent when shown.
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Snackbar {

    /** Theme attributes standing for the snackbar's button and text styles. */
    public static final int[] SNACKBAR_CONTENT_STYLE_ATTRS = {android.R.attr.buttonStyle, android.R.attr.textViewStyle};

    /** The snackbar's own view; the content is child 0. */
    public final ViewGroup view;
    /** Duration: -2 indefinite, -1 short, 0 long, above 0 in milliseconds. */
    public int duration;
    public boolean hasAction;
    /** Its callback for the manager. */
    public final SnackbarManager.Callback managerCallback;

    public Snackbar(Context context, ViewGroup parent, View content, ContentViewCallback contentCallback) {
        FrameLayout layout = new FrameLayout(context);
        layout.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        layout.addView(content);
        view = layout;
        managerCallback = new SnackbarViewCallback(parent, layout);
    }

    public int getDuration() {
        return duration;
    }

    /** Dismisses through the manager, or drops it from the queue when it is only pending. */
    public void dismiss(int event) {
        SnackbarManager manager = SnackbarManager.getInstance();
        synchronized (manager.lock) {
            if (manager.isCurrentSnackbarLocked(managerCallback)) {
                manager.cancelSnackbarLocked(manager.currentSnackbar, event);
            } else if (manager.nextSnackbar != null && manager.nextSnackbar.callback.get() == managerCallback) {
                manager.nextSnackbar = null;
            }
        }
    }
}
