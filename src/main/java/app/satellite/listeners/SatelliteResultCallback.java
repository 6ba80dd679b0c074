package app.satellite.listeners;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import app.location.SatellitePosition;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.SatelliteFindActivity;

/**
 * Applies a returned satellite to the find screen when the result is OK; any other result code is
 * ignored.
 */
public final class SatelliteResultCallback implements androidx.activity.result.b_2 {
    public final SatelliteFindActivity activity;

    public SatelliteResultCallback(SatelliteFindActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object o) {
        androidx.activity.result.a_2 result = (androidx.activity.result.a_2) o;
        SatelliteFindActivity activity = this.activity;
        // -1 is the OK result code.
        if (result.p == -1) {
            Intent data = result.q;
            try {
                // With no data or no extra, the field becomes null and the next lines throw
                // NullPointerException, which the catch logs. An extra of another class throws
                // ClassCastException before the field changes.
                activity.selectedSatellite = (SatellitePosition) (data != null ? data.getSerializableExtra("satObject") : null);
                TextView nameView = activity.getBinding().txtSatelliteName;
                SatellitePosition satellite = activity.selectedSatellite;
                // Concatenating with "" turns a null name into the text "null" rather than
                // throwing.
                nameView.setText("" + satellite.name);
                activity.getBinding().selectedLayout.setVisibility(View.VISIBLE);
                SatellitePosition selected = activity.selectedSatellite;
                // Read last, so after any earlier failure the longitude keeps its previous value.
                activity.satelliteLongitude = selected.getLongitude();
            } catch (Exception e) {
                Log.e("TAG", ": " + e);
            }
        }
    }
}
