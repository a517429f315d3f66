package f4;

import com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard.activities.NenoSoftHomeActivity;

// Passes fresh update info to the home activity.
public class k_2 implements r7.c_2<g7.a_2> {
    private final NenoSoftHomeActivity activity;

    public k_2(NenoSoftHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(g7.a_2 info) {
        NenoSoftHomeActivity.d(activity, info);
    }
}
