/*
 * Hands the completed review-info task to the static
 * NenoSoftHomeActivity.callOnReviewInfoReceived, with the activity given at construction. As an
 * OnCompleteListener it runs on both success and failure.
 */
package com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard.activities;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

// Passes the finished review-info request to the home activity.
public class ReviewInfoListener implements OnCompleteListener {
    private final NenoSoftHomeActivity activity;

    public ReviewInfoListener(NenoSoftHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task task) {
        NenoSoftHomeActivity.callOnReviewInfoReceived(activity, task);
    }
}
