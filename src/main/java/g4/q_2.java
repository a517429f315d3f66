package g4;

import com.ralnevel.englishkeyboard.myanmarkeyboard.burmesekeyboard.activities.NenoSoftHomeActivity;

// Passes the finished review flow, with the request that started it, to the home activity.
public class q_2 implements r7.a_2 {
    private final r7.e_2 task;

    public q_2(r7.e_2 task) {
        this.task = task;
    }

    @Override
    public void a(r7.e_2 flow) {
        NenoSoftHomeActivity.f(task, flow);
    }
}
