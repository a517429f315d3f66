// Stand-in for the Play Core update library's component holder (shrunk into this package).
package com.google.android.gms.internal.ads;

import g7.h_2;
import m7.v_2;

public class w_2 {
    public final Object g;

    public w_2(h_2 service) {
        this.g = new v_2(service);
    }
}
