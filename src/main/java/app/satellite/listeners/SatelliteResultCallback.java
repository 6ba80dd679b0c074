/*
 * Handles an activity result for SatelliteFindActivity. On an OK result it reads the
 * SatellitePosition stored in the "satObject" extra, shows its satelliteData in the name view,
 * reveals the selected layout and copies the satellite's longitude into the activity.
 */
package app.satellite.listeners;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.location.SatellitePosition;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.SatelliteFindActivity;

public final class SatelliteResultCallback implements ActivityResultCallback {
    public final SatelliteFindActivity activity;

    public SatelliteResultCallback(SatelliteFindActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object o) {
        ActivityResult result = (ActivityResult) o;
        SatelliteFindActivity activity = this.activity;
        // -1 is the OK result code.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            // A null intent or missing extra sets selectedSatellite to null, and reading
            // satelliteData then throws inside the try. The error is only logged, the layout is
            // not revealed and the longitude is left unchanged.
            try {
                // A value of another type under "satObject" fails the cast and reaches the same
                // catch.
                activity.selectedSatellite = (SatellitePosition) (data != null ? data.getSerializableExtra("satObject") : null);
                TextView nameView = activity.getBinding().txtSatelliteName;
                SatellitePosition satellite = activity.selectedSatellite;
                // Concatenating with "" turns a null satelliteData into the text "null" instead of
                // failing.
                nameView.setText("" + satellite.satelliteData);
                activity.getBinding().selectedLayout.setVisibility(View.VISIBLE);
                SatellitePosition selected = activity.selectedSatellite;
                activity.satelliteLongitude = selected.satelliteLongitude;
            } catch (Exception e) {
                Log.e("TAG", ": " + e);
            }
        }
    }
}
