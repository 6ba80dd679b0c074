/*
 * Handles a tap on a satellite row. When the row's context is a SatellitesActivity, it returns the
 * satellite to that activity's caller as a result and finishes the activity. In every case it then
 * passes the satellite to the holder's click listener.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.SatellitesActivity;

import kotlin.jvm.internal.Intrinsics;
import app.location.SatellitePosition;

public final class SatelliteClickListener implements View.OnClickListener {

    public final Context context;
    public final SatellitePosition satellite;
    public final SatelliteViewHolder holder;

    public SatelliteClickListener(Context context, SatellitePosition satellite, SatelliteViewHolder holder) {

        this.context = context;
        this.satellite = satellite;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        SatellitePosition satellitePosition = this.satellite;
        Intrinsics.checkNotNullParameter(satellitePosition, "$it");
        SatelliteViewHolder satelliteViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(satelliteViewHolder, "this$0");
        Context currentContext = this.context;
        // When opened for picking, hand the chosen satellite back to the caller
        if (currentContext instanceof SatellitesActivity) {
            SatellitesActivity satellitesActivity = (SatellitesActivity) currentContext;
            Intent intentData = satellitesActivity.getIntent();
            // The satellite is stored in the activity's own launching intent under "satObject",
            // and that intent is then returned as the result data.
            intentData.putExtra("satObject", satellitePosition);
            // -1 is Activity.RESULT_OK, telling the caller the pick succeeded.
            satellitesActivity.setResult(-1, intentData);

            satellitesActivity.finish();
        }

        // This still runs after finish, because finish only schedules the activity's closing.
        satelliteViewHolder.actionListener.onSatelliteClick(satellitePosition);
    }

}
