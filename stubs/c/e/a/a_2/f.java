// Stand-in for the custom dialog library: positive button listener.
package c.e.a.a_2;

import android.app.Dialog;
import android.view.View;

public interface f {
    void OnClick(View v, Dialog dialog);
}
