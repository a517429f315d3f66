package com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard.activities;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

// Passes the finished review flow, with the request that started it, to the home activity.
public class ReviewFlowListener implements OnCompleteListener {
    private final Task task;

    public ReviewFlowListener(Task task) {
        this.task = task;
    }

    @Override
    public void onComplete(Task flow) {
        NenoSoftHomeActivity.callOnReviewFlowFinished(task, flow);
    }
}
