// Stand-in for the progress overlay library: a Dialog with a spinner and a label.
package com.kaopiz.kprogresshud;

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

public class KProgressHUD {

    public enum Style {
        SPIN_INDETERMINATE
    }

    /** Animation speed; only kept. */
    public int f = 1;
    /** Background colour of the box. */
    public int c_4 = 0xB0000000;

    private final Dialog dialog;
    private Style style = Style.SPIN_INDETERMINATE;
    private String label;
    private boolean cancellable;
    private float dimAmount;

    public KProgressHUD(Context context) {
        dialog = new Dialog(context);
    }

    public KProgressHUD e(Style style) {
        this.style = style;
        return this;
    }

    public KProgressHUD d(String label) {
        this.label = label;
        return this;
    }

    public KProgressHUD b(boolean cancellable) {
        this.cancellable = cancellable;
        return this;
    }

    public KProgressHUD c(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public KProgressHUD f() {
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
        progressBar.setIndeterminate(style == Style.SPIN_INDETERMINATE);
        box.addView(progressBar);

        if (label != null) {
            TextView labelView = new TextView(context);
            labelView.setText(label);
            labelView.setTextColor(Color.WHITE);
            labelView.setGravity(Gravity.CENTER);
            labelView.setPadding(0, pad / 2, 0, 0);
            box.addView(labelView);
        }

        // Call f at most once per instance: a second call would request a window feature after
        // content is set, which Android rejects, while the real library ignores a show request
        // when its dialog is already showing.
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
