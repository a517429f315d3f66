// Stand-in for the custom toast library: holds the toast builder a_3.
package z7;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

/**
 * a_3.a() shows a short toast of a TextView with text c, colour b, background a and 12 dp padding.
 */
public class a_2 {

    public static class a_3 {

        private final Context context;
        /** Text. */
        public String c;
        /** Text colour. */
        public int b;
        /** Background colour. */
        public int a;

        public a_3(Context context) {
            this.context = context;
        }

        public void a() {
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            TextView view = new TextView(context);
            view.setText(c);
            view.setTextColor(b);
            view.setBackgroundColor(a);
            view.setPadding(pad, pad, pad, pad);
            Toast toast = new Toast(context);
            toast.setView(view);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        }
    }
}
