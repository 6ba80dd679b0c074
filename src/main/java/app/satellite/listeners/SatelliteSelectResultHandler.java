/*
 * Relays a satellite chosen on a launched screen back through SatellitesActivity. On RESULT_OK it
 * copies the "satObject" extra into the activity's own intent, returns that intent as its result
 * and finishes.
 */
package app.satellite.listeners;

import android.content.Intent;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.location.SatellitePosition;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.SatellitesActivity;

import java.io.Serializable;

public final class SatelliteSelectResultHandler implements ActivityResultCallback {
    public final SatellitesActivity activity;

    @Override
    public final void onActivityResult(final Object o) {
        final ActivityResult result = (ActivityResult) o;
        final SatellitesActivity activity = this.activity;
        if (result.getResultCode() == -1) {
            final Intent data = result.getData();
            try {
                // A missing data intent yields null, which is still forwarded, and the activity
                // still finishes. An extra of another type throws ClassCastException, which is
                // logged and leaves the activity open.
                final SatellitePosition satellite = (SatellitePosition) (data != null ? data.getSerializableExtra("satObject") : null);
                final Intent intent = activity.getIntent();
                intent.putExtra("satObject", (Serializable) satellite);
                activity.setResult(-1, intent);
                activity.finish();
            }
            catch (final Exception ex) {
                Log.e("TAG", ": " + ex);
            }
        }
    }

    public SatelliteSelectResultHandler(final SatellitesActivity activity) {
        this.activity = activity;
    }

}
