// Stand-in for the Play Core update library: the component that hands out the update manager.
package m7;

import com.google.android.play.core.appupdate.AppUpdateManager;

import g7.h_2;

public class v_2 {
    private final h_2 service;

    public v_2(h_2 service) {
        this.service = service;
    }

    public AppUpdateManager zza_6() {
        return service;
    }
}
