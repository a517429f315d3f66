// Stand-in for the progress overlay library (KProgressHUD style): a Dialog with a spinner and a label.
package c.h.a;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class e_2 {

    public enum c_2 {
        SPIN_INDETERMINATE
    }

    /** Animation speed; only kept. */
    public int f = 1;
    /** Background colour of the box. */
    public int c_4 = 0xB0000000;

    private final Dialog dialog;
    private c_2 style = c_2.SPIN_INDETERMINATE;
    private String label;
    private boolean cancellable;
    private float dimAmount;

    public e_2(Context context) {
        dialog = new Dialog(context);
    }

    public e_2 e(c_2 style) {
        this.style = style;
        return this;
    }

    public e_2 d(String label) {
        this.label = label;
        return this;
    }

    public e_2 b(boolean cancellable) {
        this.cancellable = cancellable;
        return this;
    }

    public e_2 c(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public e_2 f() {
        Context context = dialog.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (20 * density);

        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(c_4);
        background.setCornerRadius(10 * density);
        box.setBackground(background);

        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(style == c_2.SPIN_INDETERMINATE);
        box.addView(progressBar);

        if (label != null) {
            TextView labelView = new TextView(context);
            labelView.setText(label);
            labelView.setTextColor(Color.WHITE);
            labelView.setGravity(Gravity.CENTER);
            labelView.setPadding(0, pad / 2, 0, 0);
            box.addView(labelView);
        }

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(box);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setDimAmount(dimAmount);
        dialog.setCancelable(cancellable);
        dialog.show();
        return this;
    }

    public void a() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
