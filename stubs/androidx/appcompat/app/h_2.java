// Stand-in for AppCompat's activity: a plain platform Activity whose toolbar becomes the platform action bar.
package androidx.appcompat.app;

import android.app.ActionBar;
import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class h_2 extends Activity {

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public a_2 getSupportActionBar() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new a_2(bar);
    }
}
