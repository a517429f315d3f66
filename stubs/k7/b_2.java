// Stand-in for the Play Core update library: the install state listener.
package k7;

import com.google.android.play.core.install.InstallState;

public interface b_2 {
    void onStateUpdate(InstallState state);
}
