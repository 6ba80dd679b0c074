/*
 * Holds only the splash screen's root layout, passed in by whoever inflates it.
 */
package s2;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The splash screen (activity_splash). */
public final class SplashBinding {
    public final ConstraintLayout root;

    public SplashBinding(ConstraintLayout root) {
        this.root = root;
    }
}
