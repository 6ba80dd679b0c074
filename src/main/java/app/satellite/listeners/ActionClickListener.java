/*
 * Routes clicks from one of three screens by the action id given at construction, casting the
 * stored owner to the activity type that id expects. Id 0 on the map screen shares the static
 * LocationHelper.locationState counter with ButtonClickListener. Below 2, that id increments the
 * counter and recenters the map on LocationHelper.lastLocation. At 2 or more, it drops the counter
 * back to 1 and starts an interstitial ad load instead. Id 1 sends a back press to the satellites
 * list, and any other id dismisses the main screen's dialog.
 */
package app.satellite.listeners;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import android.location.Location;
import android.os.RemoteException;
import android.view.View;

import app.location.LocationHelper;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.MapAdLoadCallback;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.MapSatelliteActivity;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.SatellitesActivity;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activities.MainActivity;

import com.google.android.gms.maps.model.LatLng;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. The owner must be the activity class that branch casts to,
     * otherwise the click throws ClassCastException.
     */
    public final int actionId;
    public final AppCompatActivity owner;

    @Override
    public final void onClick(final View view) {
        switch (actionId) {
            case 0: {
                final MapSatelliteActivity mapActivity = (MapSatelliteActivity) owner;
                final int locationState = LocationHelper.locationState;
                // Counter trace: from 0 a click sets 1 and recenters, the next sets 2 and
                // recenters, and the next sees 2, resets to 1 and loads an ad. After that,
                // recentering and ad loads alternate.
                if (locationState >= 2) {
                    LocationHelper.locationState = 1;
                    final AdRequest.Builder requestBuilder = new AdRequest.Builder();
                    // The ad is only requested here and MapAdLoadCallback receives the loaded ad
                    // or the failure. This click does not move the camera.
                    InterstitialAd.load(mapActivity, "ca-app-pub-0000000000000000/0000000000", requestBuilder.build(),
                            new MapAdLoadCallback(mapActivity));
                }
                else {
                    LocationHelper.locationState = locationState + 1;
                    // Without a known fix the counter still advances but the map stays where it
                    // is.
                    final Location lastLocation = LocationHelper.lastLocation;
                    if (lastLocation != null) {
                        final LatLng latLng = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
                        final GoogleMap googleMap = mapActivity.googleMap;
                        if (googleMap != null) {
                            // The camera first jumps to the position at the current zoom. The
                            // animation below then zooms in from there.
                            CameraUpdate update;
                            try {
                                if (false) {
                                    throw (RemoteException) null;
                                }
                                update = CameraUpdateFactory.newLatLng(latLng);
                            }
                            catch (final RemoteException cause) {
                                throw new RuntimeRemoteException(cause);
                            }
                            try {
                                if (false) {
                                    throw (RemoteException) null;
                                }
                                googleMap.moveCamera(update);
                            }
                            catch (final RemoteException cause) {
                                throw new RuntimeRemoteException(cause);
                            }
                        }
                        final GoogleMap googleMap2 = mapActivity.googleMap;
                        if (googleMap2 != null) {
                            // Zoom 16 is a street-level view. animateCamera runs asynchronously
                            // after the instant move above.
                            googleMap2.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16.0f));
                        }
                    }
                }
                return;
            }
            case 1: {
                final SatellitesActivity satellitesActivity = (SatellitesActivity) owner;
                satellitesActivity.onBackPressed();
                return;
            }
            default: {
                final MainActivity mainActivity = (MainActivity) owner;
                final AlertDialog dialog = mainActivity.dialog;
                // The dialog must have been created before this listener fires; a null dialog
                // throws NullPointerException.
                dialog.dismiss();
                return;
            }
        }
    }

    /**
     * Argument order is owner then id, the reverse of ButtonClickListener and ClickActionListener.
     */
    public ActionClickListener(final AppCompatActivity owner, final int actionId) {
        this.actionId = actionId;
        this.owner = owner;
    }
}
