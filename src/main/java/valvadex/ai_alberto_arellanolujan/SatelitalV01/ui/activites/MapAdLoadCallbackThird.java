/*
 * Extends h4.b_2 and updates the interstitialAd field of the MapSatelliteActivity given at
 * construction: s logs its k_2 argument and nulls the field, while u casts its argument to h4.a_2,
 * saves it in the field and calls e with the activity when the saved value is non-null.
 */
package valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites;

import android.util.Log;

import v3.k_2;

public final class MapAdLoadCallbackThird extends h4.b_2 {
    public final MapSatelliteActivity activity;

    public MapAdLoadCallbackThird(MapSatelliteActivity mapSatelliteActivity) {
        this.activity = mapSatelliteActivity;
    }

    @Override
    public final void s(k_2 error) {
        Log.d("ContentValues", error.toString());
        this.activity.interstitialAd = null;
    }

    @Override
    public final void u(Object obj) {
        // Any argument that is not an h4.a_2 makes this cast throw ClassCastException; null passes
        // and ends in the else branch.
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
