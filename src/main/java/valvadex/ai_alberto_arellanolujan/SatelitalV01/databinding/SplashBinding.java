package valvadex.ai_alberto_arellanolujan.SatelitalV01.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The splash screen (activity_splash). */
public final class SplashBinding {
    public final ConstraintLayout root;

    public SplashBinding(ConstraintLayout root) {
        this.root = root;
    }
}
