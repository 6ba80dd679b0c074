package app.satellite.listeners;

import android.util.Log;

import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.MapSatelliteActivity;

/**
 * Keeps the outcome of a load on the activity; a failed load clears the stored ad.
 */
public final class InterstitialLoadCallback extends h4.b_2 {
    public final MapSatelliteActivity activity;

    public InterstitialLoadCallback(MapSatelliteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void s(v3.k_2 adError) {
        Log.d("ContentValues", adError.toString());
        // Setting the field to null leaves no ad from an earlier load on the activity.
        activity.interstitialAd = null;
    }

    @Override
    public final void u(Object loaded) {
        h4.a_2 ad = (h4.a_2) loaded;
        MapSatelliteActivity activity = this.activity;
        activity.interstitialAd = ad;
        Log.i("ContentValues", "onAdLoaded");
        // A cast of null succeeds, so this check covers a null object passed in.
        h4.a_2 currentAd = activity.interstitialAd;
        if (currentAd != null) {
            currentAd.e(activity);
        } else {
            Log.d("ContentValues", "El anuncio no está disponible para mostrar");
        }
    }
}
