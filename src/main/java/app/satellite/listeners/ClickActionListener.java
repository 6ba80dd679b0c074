/*
 * Dispatches three click actions by the id given at construction. Id 0 opens the satellites list
 * from the map once a location is known, and id 1 opens the current-location screen from the main
 * screen. Any other id records in shared preferences that the rating dialog was acted on, closes
 * that dialog and runs its optional callback.
 */
package app.satellite.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import app.ui.dialog.RatingDialog;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.CurrentLocationActivity;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.MapSatelliteActivity;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.SatellitesActivity;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activities.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickActionListener implements View.OnClickListener {

    @Override
    public final void onClick(final View view) {
        switch (actionId) {
            case 0: {
                final MapSatelliteActivity mapActivity = (MapSatelliteActivity) obj;
                // Without a location fix the list is not opened, and a long toast asks the user to
                // check location.
                if (mapActivity.lastLocation != null) {
                    final Intent intent = new Intent(mapActivity, SatellitesActivity.class);
                    // Launched for a result, so the map screen receives the satellite picked on
                    // the list.
                    mapActivity.permissionLauncher.launch(intent);
                }
                else {
                    Toast.makeText(mapActivity, "Please check location is enabled or not!", Toast.LENGTH_LONG).show();
                }
                return;
            }
            case 1: {
                final MainActivity mainActivity = (MainActivity) obj;
                mainActivity.startActivity(new Intent(mainActivity, CurrentLocationActivity.class));
                return;
            }
            default: {
                final RatingDialog ratingDialog = (RatingDialog) obj;
                final Context context = ratingDialog.getContext();
                // Mode 0 is MODE_PRIVATE. Anything reading this flag must use the same "Cache"
                // file name and the "isRatting" key spelling.
                final SharedPreferences sharedPreferences = context.getSharedPreferences("Cache", 0);
                final SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putBoolean("isRatting", true);
                // apply writes to disk in the background, so the flag is already set in memory
                // before the dialog closes and the callback runs.
                edit.apply();
                ratingDialog.dismiss();
                final Function0<Unit> callback = ratingDialog.callback;
                // The callback is optional; a null one is skipped.
                if (callback != null) {
                    callback.invoke();
                }
                return;
            }
        }
    }

    public ClickActionListener(final int actionId, final Object obj) {
        this.actionId = actionId;
        this.obj = obj;
    }

    public final int actionId;
    public final Object obj;
}
