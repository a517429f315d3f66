// Stand-in for the custom dialog library: negative button listener.
package c.e.a.a_2;

import android.app.Dialog;
import android.view.View;

public interface e_2 {
    void OnClick(View v, Dialog dialog);
}
