// Stand-in for AppCompat's action bar: a thin wrapper over the platform ActionBar.
package androidx.appcompat.app;

import android.app.ActionBar;

public class a_2 {

    private final ActionBar bar;

    a_2(ActionBar bar) {
        this.bar = bar;
    }

    /** Shows the up arrow; a tap on it reaches onOptionsItemSelected as android.R.id.home. */
    public void m(boolean enabled) {
        bar.setDisplayHomeAsUpEnabled(enabled);
    }

    public void n(boolean enabled) {
        bar.setHomeButtonEnabled(enabled);
    }

    public void n() {
        bar.setHomeButtonEnabled(true);
    }
}
