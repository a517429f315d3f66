// Stand-in for the material dialogs library: the dialog handed to button callbacks.
package n2;

import android.app.Dialog;
import android.content.Context;

public class g_2 extends Dialog {

    public g_2(Context context) {
        super(context);
    }

    public interface d_2 {
        void onClick(g_2 dialog, b_2 which);
    }
}
