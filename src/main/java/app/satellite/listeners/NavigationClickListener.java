/*
 * Two-way click handler: id 0 closes the languages screen, and any other id opens the satellite
 * map from the main screen. The owner activity must be the type its branch casts to.
 */
package app.satellite.listeners;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.view.View;

import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.LanguagesActivity;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.MapSatelliteActivity;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activities.MainActivity;

public final class NavigationClickListener implements View.OnClickListener {
    public final int actionId;
    public final AppCompatActivity owner;

    @Override
    public final void onClick(final View view) {
        switch (this.actionId) {
            case 0: {
                final LanguagesActivity languagesActivity = (LanguagesActivity) this.owner;
                languagesActivity.finish();
                return;
            }
            default: {
                final MainActivity mainActivity = (MainActivity) this.owner;
                // Started with a plain intent, so the main screen stays in the back stack beneath
                // the map.
                mainActivity.startActivity(new Intent(mainActivity, MapSatelliteActivity.class));
                return;
            }
        }
    }

    public NavigationClickListener(final AppCompatActivity owner, final int actionId) {
        this.actionId = actionId;
        this.owner = owner;
    }

}
