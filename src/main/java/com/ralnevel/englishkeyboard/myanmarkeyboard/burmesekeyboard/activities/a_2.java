package com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard.activities;

import android.view.View;

// The RESTART action of the update snackbar.
public class a_2 implements View.OnClickListener {
    private final NenoSoftHomeActivity activity;

    public a_2(NenoSoftHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NenoSoftHomeActivity.e(activity, view);
    }
}
