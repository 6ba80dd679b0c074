/*
 * Runs after a full-screen ad closes on the satellite finder and opens that screen's info dialog
 * for the satellite that is selected.
 */
package app.satellite.listeners;

import app.location.SatellitePosition;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.SatelliteFindActivity;

/**
 * Once the ad closes, the finder goes on to the info dialog.
 */
public final class AdDismissedCallback extends Lambda implements Function0 {
    public final SatelliteFindActivity activity;

    public AdDismissedCallback(SatelliteFindActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        SatellitePosition satellite = activity.selectedSatellite;
        // When no satellite is selected, nothing opens, and Unit is still returned to the caller.
        if (satellite != null) {
            activity.dialog.showSatellite(satellite);
        }
        return Unit.INSTANCE;
    }
}
