// Stand-in for the Play Core task library: the listener queue of a task.
package r7;

import com.google.android.play.core.tasks.Task;

import java.util.ArrayList;
import java.util.List;

public class k_2 {
    private final List<h_2> listeners = new ArrayList<>();

    public void a(h_2 listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    /** Runs and removes every queued listener, if the task is complete. */
    public void b(Task<?> task) {
        if (task instanceof o) {
            o<?> t = (o<?>) task;
            synchronized (t.a) {
                if (!t.c) {
                    return;
                }
            }
        }
        List<h_2> ready;
        synchronized (listeners) {
            ready = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (h_2 listener : ready) {
            listener.a(task);
        }
    }
}
