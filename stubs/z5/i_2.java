/* Stand-in for play-services-tasks' Task under the short name the app's code uses: it wraps the served Task. */
package z5;

import com.google.android.gms.tasks.Task;

public final class i_2 {
    private final Task<?> task;

    public i_2(Task<?> task) {
        this.task = task;
    }

    /** Whether the task completed with a result. */
    public boolean n() {
        return task.isSuccessful();
    }

    /** The task's result. */
    public Object j() {
        return task.getResult();
    }

    /** The task's result. */
    public Object k() {
        return task.getResult();
    }
}
