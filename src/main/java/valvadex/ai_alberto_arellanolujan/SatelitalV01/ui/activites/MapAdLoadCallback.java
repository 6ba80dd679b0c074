package valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites;

import android.util.Log;

import v3.k_2;

public final class MapAdLoadCallback extends h4.b_2 {
    public final MapSatelliteActivity activity;

    public MapAdLoadCallback(MapSatelliteActivity mapSatelliteActivity) {
        this.activity = mapSatelliteActivity;
    }

    @Override
    public final void s(k_2 error) {
        Log.d("ContentValues", error.toString());
        // A failed load drops any earlier ad, so the activity never keeps a stale one.
        this.activity.interstitialAd = null;
    }

    @Override
    public final void u(Object obj) {
        // A non-ad object throws ClassCastException here. A null passes the cast and ends in the
        // else branch.
        h4.a_2 ad = (h4.a_2) obj;
        MapSatelliteActivity mapSatelliteActivity = this.activity;
        mapSatelliteActivity.interstitialAd = ad;
        Log.i("ContentValues", "onAdLoaded");
        h4.a_2 loadedAd = mapSatelliteActivity.interstitialAd;
        if (loadedAd != null) {
            // The new ad is passed the activity straight away, right after it is stored.
            loadedAd.e(mapSatelliteActivity);
        }
        else {
            Log.d("ContentValues", "El anuncio no está disponible para mostrar");
        }
    }
}
