/*
 * Kotlin no-argument function that shows the find screen's loading view by setting it to
 * View.VISIBLE (0) and returns Unit; HideFindProgressAction undoes it.
 */
package app.satellite.listeners;

import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.SatelliteFindActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowFindProgressAction extends Lambda implements Function0 {
    public final SatelliteFindActivity activity;

    @Override
    public final Object invoke() {
        this.activity.getBinding().loadingView.setVisibility(0);
        return Unit.INSTANCE;
    }

    public ShowFindProgressAction(final SatelliteFindActivity activity) {
        super(0);
        this.activity = activity;
    }

}
