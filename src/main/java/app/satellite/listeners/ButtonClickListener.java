/*
 * Handles clicks for the map, the satellites list, the main screen and a search view, switching on
 * the id given at construction and casting obj to the matching type. Id 0 shows details of the
 * chosen satellite, or a toast if the user's location or the selected satellite is missing. It
 * shares LocationHelper.locationState with ActionClickListener and may load an interstitial ad
 * instead when remote config allows. Id 1 opens the search screen through the activity's result
 * launcher. Id 2 closes the main screen's dialog and finishes the task's activities, and any other
 * id hides the search view.
 */
package app.satellite.listeners;

import androidx.appcompat.app.AlertDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import android.content.Intent;
import android.location.Location;
import android.view.View;
import android.widget.Toast;

import app.location.LocationHelper;
import app.location.SatellitePosition;
import app.ui.dialog.SatelliteInfoDialog;
import config.RemoteConfigViewModel;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.firebaseRemoteConfigurations.RemoteConfig;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.firebaseRemoteConfigurations.RemoteDefaultVal;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.MapSatelliteActivity;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.SatellitesActivity;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.SearchSatelliteActivity;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activities.MainActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.search.SearchView;

public final class ButtonClickListener implements View.OnClickListener {

    @Override
    public final void onClick(final View view) {
        switch (actionId) {
            case 0: {
                final MapSatelliteActivity mapActivity = (MapSatelliteActivity) obj;
                final Location lastLocation = LocationHelper.lastLocation;
                boolean showInterstitial = false;
                // consentHelper holds the satellite picked on the list screen. Both it and a last
                // location fix are needed before anything is shown.
                if (lastLocation != null && mapActivity.consentHelper != null) {
                    // The ad branch is only considered once the counter reaches 2. It is only
                    // taken when remote config's interstitialMain value is exactly 1; a missing
                    // config or entry counts as off.
                    if (LocationHelper.locationState >= 2) {
                        final RemoteConfig config = ((RemoteConfigViewModel) mapActivity.viewModel.getValue()).getRemoteConfig(mapActivity);
                        if (config != null) {
                            final RemoteDefaultVal interstitialMain = config.getInterstitialMain();
                            if (interstitialMain != null && interstitialMain.getValue() == 1) {
                                showInterstitial = true;
                            }
                        }
                        // When ads are off the counter is not reset and keeps climbing past 2 on
                        // each click, so every later click rechecks the config.
                        if (showInterstitial) {
                            LocationHelper.locationState = 1;
                            // The load is issued right after initialize without waiting for
                            // AdInitListener. The click returns without opening the info dialog,
                            // and InterstitialLoadCallback receives the outcome.
                            MobileAds.initialize(mapActivity, new AdInitListener());
                            final AdRequest.Builder requestBuilder = new AdRequest.Builder();
                            InterstitialAd.load(mapActivity, "ca-app-pub-0000000000000000/0000000000", requestBuilder.build(),
                                    new InterstitialLoadCallback(mapActivity));
                            return;
                        }
                    }
                    // Non-ad path: the counter is incremented, so 1 becomes 2 and the next click
                    // can take the ad branch. The info dialog then opens for the selected
                    // satellite.
                    ++LocationHelper.locationState;
                    final SatelliteInfoDialog infoDialog = mapActivity.infoDialog;
                    final SatellitePosition satellite = mapActivity.consentHelper;
                    infoDialog.showSatellite(satellite);
                }
                else {
                    Toast.makeText(mapActivity, "Please select a satellite first", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 1: {
                final SatellitesActivity satellitesActivity = (SatellitesActivity) obj;
                final Intent intent = new Intent(satellitesActivity, SearchSatelliteActivity.class);
                // Going through searchLauncher rather than startActivity lets SatellitesActivity
                // receive the picked result back.
                satellitesActivity.searchLauncher.launch(intent);
                return;
            }
            case 2: {
                final MainActivity mainActivity = (MainActivity) obj;
                final AlertDialog dialog = mainActivity.dialog;
                dialog.dismiss();
                // finishAffinity finishes this activity and every activity below it in the task
                // that shares its affinity.
                mainActivity.finishAffinity();
                return;
            }
            // Any id outside 0 to 2 treats obj as a material SearchView.
            default: {
                ((SearchView) obj).hide();
                return;
            }
        }
    }

    /**
     * obj is untyped, so its class must match the branch that actionId selects.
     */
    public ButtonClickListener(final int actionId, final Object obj) {
        this.actionId = actionId;
        this.obj = obj;
    }

    public final int actionId;
    public final Object obj;
}
