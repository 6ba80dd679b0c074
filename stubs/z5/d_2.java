/* Stand-in for play-services-tasks' OnCompleteListener under the short name the app's code uses: f hears the wrapped task. */
package z5;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

@SuppressWarnings("rawtypes")
public interface d_2 extends OnCompleteListener {
    void f(i_2 task);

    @Override
    default void onComplete(Task task) {
        f(new i_2(task));
    }
}
