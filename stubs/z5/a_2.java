/* Stand-in for play-services-tasks' Continuation under the short name the app's code uses: l hears the wrapped task. */
package z5;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

@SuppressWarnings("rawtypes")
public interface a_2 extends Continuation {
    Object l(i_2 task) throws Exception;

    @Override
    default Object then(Task task) throws Exception {
        return l(new i_2(task));
    }
}
