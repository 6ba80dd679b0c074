/*
 * Click handler for two screens selected by type. With 0, it marks the permission step as done in
 * the "Prefs" preferences and asks the helper to request permissions, with a callback bound to the
 * permission screen. With any other value, it opens the satellite finder from the main screen.
 */
package app.satellite.listeners;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import app.location.LocationHelper;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.PermissionActivity;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.PermissionActivity.PermissionGrantCallback;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.SatelliteFindActivity;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activities.MainActivity;

public final class PermissionClickListener implements View.OnClickListener {
    public final int type;
    public final AppCompatActivity target;

    public PermissionClickListener(AppCompatActivity target, int subscribe) {
        this.type = subscribe;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                PermissionActivity activity = (PermissionActivity) target;
                SharedPreferences sharedPreferences = activity.getSharedPreferences("Prefs", 0);
                // The flag is saved when the request starts, before the user answers, so it is
                // true even if the permissions are then denied.
                sharedPreferences.edit().putBoolean("isOnPermissionDone", true).apply();
                LocationHelper.requestPermissions(activity, new PermissionGrantCallback(activity));
                break;
            }

            default: {
                // The main screen only serves as the Context that starts the finder and is not
                // finished, so back returns to it.
                Context context = (MainActivity) target;
                context.startActivity(new Intent(context, SatelliteFindActivity.class));
                break;
            }

        }
    }
}
