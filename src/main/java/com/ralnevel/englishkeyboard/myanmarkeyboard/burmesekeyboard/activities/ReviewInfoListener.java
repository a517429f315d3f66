package com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard.activities;

// Passes the finished review-info request to the home activity.
public class ReviewInfoListener implements r7.a_2 {
    private final NenoSoftHomeActivity activity;

    public ReviewInfoListener(NenoSoftHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(r7.e_2 task) {
        NenoSoftHomeActivity.callOnReviewInfoReceived(activity, task);
    }
}
