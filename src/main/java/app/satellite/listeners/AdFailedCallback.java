package app.satellite.listeners;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.SatelliteFindActivity;

/**
 * When the ad cannot show, the finder goes on to the info dialog, as after a dismissed ad.
 */
public final class AdFailedCallback extends Lambda implements Function0 {
    public final SatelliteFindActivity activity;

    public AdFailedCallback(SatelliteFindActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return new AdDismissedCallback(activity).invoke();
    }
}
