/* Stand-in for androidx.fragment.app.FragmentManager under the short name the app's code uses. */
package androidx.fragment.app;

public class u_2 extends FragmentManager {
}
