/*
 * No-argument Kotlin function that removes the permission screen's loading view from the layout
 * when invoked; ShowLoadingAction makes the same view visible.
 */
package app.satellite.listeners;

import android.view.View;

import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.PermissionActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HideLoadingAction extends Lambda implements Function0 {
    public final PermissionActivity activity;

    public HideLoadingAction(PermissionActivity activity) {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.getBinding().loadingView.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
