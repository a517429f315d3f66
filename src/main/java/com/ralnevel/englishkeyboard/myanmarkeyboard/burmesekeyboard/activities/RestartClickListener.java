/*
 * Forwards each click on the update snackbar's RESTART action, with the clicked view and the
 * activity given at construction, to the static NenoSoftHomeActivity.callOnRestartClicked.
 */
package com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard.activities;

import android.view.View;

// The RESTART action of the update snackbar.
public class RestartClickListener implements View.OnClickListener {
    private final NenoSoftHomeActivity activity;

    public RestartClickListener(NenoSoftHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NenoSoftHomeActivity.callOnRestartClicked(activity, view);
    }
}
