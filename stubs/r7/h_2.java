// Stand-in for the Play Core task library: a listener waiting in a task's queue.
package r7;

import com.google.android.play.core.tasks.Task;

public interface h_2 {
    void a(Task<?> task);
}
