/*
 * Kotlin no-argument function that hides the find screen's loading view by setting it to View.GONE
 * (8) and returns Unit; ShowFindProgressAction is its counterpart.
 */
package app.satellite.listeners;

import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.SatelliteFindActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HideFindProgressAction extends Lambda implements Function0 {
    public final SatelliteFindActivity activity;

    @Override
    public final Object invoke() {
        this.activity.getBinding().loadingView.setVisibility(8);
        return Unit.INSTANCE;
    }

    public HideFindProgressAction(final SatelliteFindActivity activity) {
        super(0);
        this.activity = activity;
    }

}
