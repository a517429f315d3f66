// Stand-in for Material's snackbar manager callback: shows and removes a Snackbar's view in its parent.
package com.google.android.material.snackbar;

import android.view.ViewGroup;

/**
 * Adds the view to its parent and removes it on dismiss, with no slide animation as in Material.
 */
class SnackbarViewCallback implements SnackbarManager.Callback {

    private final ViewGroup parent;
    private final ViewGroup view;

    SnackbarViewCallback(ViewGroup parent, ViewGroup view) {
        this.parent = parent;
        this.view = view;
    }

    @Override
    public void show() {
        if (view.getParent() == null) {
            parent.addView(view);
        }
        SnackbarManager manager = SnackbarManager.getInstance();
        synchronized (manager.lock) {
            if (manager.isCurrentSnackbarLocked(this)) {
                manager.scheduleTimeoutLocked(manager.currentSnackbar);
            }
        }
    }

    @Override
    public void dismiss(int event) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        SnackbarManager.getInstance().onDismissed(this);
    }
}
