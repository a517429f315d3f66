package com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard.activities;

// Passes fresh update info to the home activity.
public class UpdateInfoListener implements r7.c_2<g7.a_2> {
    private final NenoSoftHomeActivity activity;

    public UpdateInfoListener(NenoSoftHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(g7.a_2 info) {
        NenoSoftHomeActivity.callOnUpdateDownloaded(activity, info);
    }
}
