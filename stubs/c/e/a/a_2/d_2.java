// Stand-in for the custom dialog library: builder of a title/text dialog with two buttons.
package c.e.a.a_2;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class d_2 {

    private final Context context;
    /** Title. */
    public String d;
    /** Text. */
    public String f;
    /** Negative button text. */
    public String c_4;
    public e_2 h;
    /** Positive button text. */
    public String b;
    public f g;

    public d_2(Context context) {
        this.context = context;
    }

    public void f() {
        Dialog dialog = new Dialog(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(context);
        title.setText(d);
        title.setTextSize(18);
        root.addView(title);

        TextView text = new TextView(context);
        text.setText(f);
        text.setPadding(0, pad / 2, 0, pad / 2);
        root.addView(text);

        Button negative = new Button(context);
        negative.setText(c_4);
        negative.setOnClickListener(v -> h.OnClick(v, dialog));
        root.addView(negative);

        Button positive = new Button(context);
        positive.setText(b);
        positive.setOnClickListener(v -> g.OnClick(v, dialog));
        root.addView(positive);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.show();
    }
}
