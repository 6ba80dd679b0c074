/*
 * Extends h4.b_2 and writes the interstitialAd field of a MapSatelliteActivity from its two
 * overrides: s logs the k_2 it receives and clears the field to null, while u stores its argument
 * there, logs onAdLoaded and calls e on it with the activity.
 */
package valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites;

import android.util.Log;

import v3.k_2;

public final class MapAdLoadCallbackAlt extends h4.b_2 {
    public final MapSatelliteActivity activity;

    public MapAdLoadCallbackAlt(MapSatelliteActivity mapSatelliteActivity) {
        this.activity = mapSatelliteActivity;
    }

    @Override
    public final void s(k_2 error) {
        Log.d("ContentValues", error.toString());
        this.activity.interstitialAd = null;
    }

    @Override
    public final void u(Object obj) {
        h4.a_2 ad = (h4.a_2) obj;
        MapSatelliteActivity mapSatelliteActivity = this.activity;
        mapSatelliteActivity.interstitialAd = ad;
        Log.i("ContentValues", "onAdLoaded");
        h4.a_2 loadedAd = mapSatelliteActivity.interstitialAd;
        // A null argument to u reaches this check as null and takes the else branch, which logs
        // that the ad is not available to show.
        if (loadedAd != null) {
            loadedAd.e(mapSatelliteActivity);
        }
        else {
            Log.d("ContentValues", "El anuncio no está disponible para mostrar");
        }
    }
}
