/* Stand-in for androidx.fragment.app.FragmentManager under the decompiled name the first commit uses. */
package androidx.fragment.app;

public class u_2 extends FragmentManager {
}
