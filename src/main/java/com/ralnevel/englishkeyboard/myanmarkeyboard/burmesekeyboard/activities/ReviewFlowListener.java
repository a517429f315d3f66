package com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard.activities;

// Passes the finished review flow, with the request that started it, to the home activity.
public class ReviewFlowListener implements r7.a_2 {
    private final r7.e_2 task;

    public ReviewFlowListener(r7.e_2 task) {
        this.task = task;
    }

    @Override
    public void a(r7.e_2 flow) {
        NenoSoftHomeActivity.callOnReviewFlowFinished(task, flow);
    }
}
