// Stand-in for the styled material dialog library: builds a MaterialDialog with icon, title, message and two buttons.
package com.github.javiersantos.materialstyleddialogs;

import android.app.Activity;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Builds a MaterialDialog in the constructor from the Builder's fields: an icon-and-title row,
 * then the message, then two stacked buttons, each of which runs its callback before closing the
 * dialog.
 */
public class MaterialStyledDialog {

    private final MaterialDialog dialog;

    public MaterialStyledDialog(Builder builder) {
        Activity activity = builder.activity;
        dialog = new MaterialDialog(activity);
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        LinearLayout header = new LinearLayout(activity);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        // The icon sits beside the title in a plain row here, with no coloured header band as in
        // the library.
        if (builder.icon != 0) {
            ImageView icon = new ImageView(activity);
            icon.setImageResource(builder.icon);
            icon.setPadding(0, 0, pad / 2, 0);
            header.addView(icon, new LinearLayout.LayoutParams(2 * pad, 2 * pad));
        }
        TextView title = new TextView(activity);
        title.setText(builder.h);
        title.setTextSize(18);
        title.setTextColor(builder.g);
        header.addView(title);
        root.addView(header);

        TextView message = new TextView(activity);
        message.setText(builder.i);
        message.setPadding(0, pad / 2, 0, pad / 2);
        root.addView(message);

        addButton(root, builder.k, builder.g, builder.m, DialogAction.POSITIVE);
        addButton(root, builder.l, builder.g, builder.n, DialogAction.NEGATIVE);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCancelable(builder.c);
        dialog.setCanceledOnTouchOutside(builder.d);
    }

    /** A button that calls its callback with the dialog, then closes the dialog. */
    private void addButton(LinearLayout root, String text, int color, MaterialDialog.SingleButtonCallback callback, DialogAction which) {
        Button button = new Button(root.getContext());
        button.setText(text);
        button.setTextColor(color);
        button.setOnClickListener(v -> {
            callback.onClick(dialog, which);
            dialog.dismiss();
        });
        root.addView(button);
    }

    public void show() {
        dialog.show();
    }

    public static class Builder {

        private final Activity activity;
        private int icon;
        /** Accent colour of the title and button texts. */
        public int g;
        /** Cancelable. */
        public boolean c;
        /** Cancel on touch outside. */
        public boolean d;
        /** Title. */
        public String h;
        /** Message. */
        public String i;
        /** Positive button text. */
        public String k;
        public MaterialDialog.SingleButtonCallback m;
        /** Negative button text. */
        public String l;
        public MaterialDialog.SingleButtonCallback n;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder a(int iconRes) {
            icon = iconRes;
            return this;
        }
    }
}
