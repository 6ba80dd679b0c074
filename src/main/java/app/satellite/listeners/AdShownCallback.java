/*
 * Runs when a full-screen ad appears on the satellite finder and only writes a debug log line.
 */
package app.satellite.listeners;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.SatelliteFindActivity;

/**
 * The ad is up; the info dialog waits until it closes.
 */
public final class AdShownCallback extends Lambda implements Function0 {
    public final SatelliteFindActivity activity;

    public AdShownCallback(SatelliteFindActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // getLocalClassName gives the activity's class name without the app's package prefix.
        Log.d("SatelliteFind", "Ad shown on " + activity.getLocalClassName());
        return Unit.INSTANCE;
    }
}
