/*
 * Extends h4.b_2 and keeps a MapSatelliteActivity's interstitialAd field in step with its
 * callbacks: s logs the received k_2 and sets the field to null, and u casts its argument to
 * h4.a_2, stores it, logs onAdLoaded and passes the activity to its e method.
 */
package valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites;

import android.util.Log;

import v3.k_2;

public final class MapAdLoadCallbackSecond extends h4.b_2 {
    public final MapSatelliteActivity activity;

    public MapAdLoadCallbackSecond(MapSatelliteActivity mapSatelliteActivity) {
        this.activity = mapSatelliteActivity;
    }

    @Override
    public final void s(k_2 error) {
        Log.d("ContentValues", error.toString());
        this.activity.interstitialAd = null;
    }

    @Override
    public final void u(Object obj) {
        // A null argument passes this cast, is stored as null and leads to the else branch below,
        // which logs the unavailable-ad message.
        h4.a_2 ad = (h4.a_2) obj;
        MapSatelliteActivity mapSatelliteActivity = this.activity;
        mapSatelliteActivity.interstitialAd = ad;
        Log.i("ContentValues", "onAdLoaded");
        h4.a_2 loadedAd = mapSatelliteActivity.interstitialAd;
        if (loadedAd != null) {
            loadedAd.e(mapSatelliteActivity);
        }
        else {
            Log.d("ContentValues", "El anuncio no está disponible para mostrar");
        }
    }
}
