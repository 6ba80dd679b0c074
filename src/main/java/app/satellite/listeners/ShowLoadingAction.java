/*
 * No-argument Kotlin function that makes the permission screen's loading view visible when
 * invoked; HideLoadingAction sets the same view back to GONE.
 */
package app.satellite.listeners;

import android.view.View;

import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.PermissionActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowLoadingAction extends Lambda implements Function0 {
    public final PermissionActivity activity;

    public ShowLoadingAction(PermissionActivity activity) {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.getBinding().loadingView.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
