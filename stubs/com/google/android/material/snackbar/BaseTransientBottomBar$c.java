// Stand-in for Material's snackbar manager callback: shows and removes a Snackbar's view in its parent.
package com.google.android.material.snackbar;

import android.view.ViewGroup;

public class BaseTransientBottomBar$c implements g_2.b_2 {

    private final ViewGroup parent;
    private final ViewGroup view;

    BaseTransientBottomBar$c(ViewGroup parent, ViewGroup view) {
        this.parent = parent;
        this.view = view;
    }

    @Override
    public void show() {
        if (view.getParent() == null) {
            parent.addView(view);
        }
        g_2 manager = g_2.b();
        synchronized (manager.a) {
            if (manager.c(this)) {
                manager.f(manager.c);
            }
        }
    }

    @Override
    public void dismiss(int event) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        g_2.b().onDismissed(this);
    }
}
