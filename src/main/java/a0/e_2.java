package a0;

import com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard.activities.NenoSoftHomeActivity;

// Passes the finished review-info request to the home activity.
public class e_2 implements r7.a_2 {
    private final NenoSoftHomeActivity activity;

    public e_2(NenoSoftHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(r7.e_2 task) {
        NenoSoftHomeActivity.h(activity, task);
    }
}
