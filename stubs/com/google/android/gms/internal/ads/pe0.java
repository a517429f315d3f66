// Stand-in for the Play Core library's logger (shrunk into this package).
package com.google.android.gms.internal.ads;

import android.util.Log;

import java.util.Locale;

public class pe0 {
    private final String tag;

    public pe0(String tag) {
        this.tag = tag;
    }

    public void j(String format, Object... args) {
        Log.i(tag, String.format(Locale.US, format, args));
    }

    public void h(String message) {
        Log.e(tag, message);
    }
}
