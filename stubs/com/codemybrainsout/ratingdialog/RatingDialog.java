// Stand-in for the smart rating dialog library: title, a 5-star RatingBar and two buttons.
package com.codemybrainsout.ratingdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

/**
 * Builds its whole view in onCreate from the Builder's public fields, and a star pick ends the
 * dialog through the listener u.
 */
public class RatingDialog extends Dialog {

    private final Builder builder;

    public RatingDialog(Context context, Builder builder) {
        super(context);
        this.builder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(context);
        title.setText(builder.b);
        title.setTextSize(18);
        title.setGravity(Gravity.CENTER);
        if (builder.l != 0) {
            title.setTextColor(context.getColor(builder.l));
        }
        root.addView(title);

        RatingBar ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1f);
        if (builder.m != 0) {
            ratingBar.setProgressTintList(ColorStateList.valueOf(context.getColor(builder.m)));
        }
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (fromUser) {
                // Any user pick calls u and closes the dialog at once, so t is never called and no
                // feedback form appears below the threshold w, unlike the library, which asks for
                // feedback on a low rating.
                builder.u.onRatingSelected(rating, rating >= builder.w);
                dismiss();
            }
        });
        root.addView(ratingBar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Button remindButton = new Button(context);
        remindButton.setText(builder.c_4);
        remindButton.setOnClickListener(v -> dismiss());
        root.addView(remindButton);

        Button noButton = new Button(context);
        noButton.setText(builder.d);
        noButton.setOnClickListener(v -> dismiss());
        root.addView(noButton);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(root);
    }

    public static class Builder {

        public final Context a;
        /** Rating threshold. */
        public int w;
        /** Title. */
        public String b;
        /** Title colour resource. */
        public int l;
        /** First button text. */
        public String c_4;
        /** Second button text. */
        public String d;
        /** Rating bar colour resource. */
        public int m;
        public RatingDialogListener u;
        /** Kept only. */
        public RatingDialogFormListener t;

        public Builder(Context context) {
            a = context;
        }

        public interface RatingDialogListener {
            void onRatingSelected(float rating, boolean thresholdCleared);
        }

        public interface RatingDialogFormListener {
            void onFormSubmitted(String feedback);
        }
    }
}
