package valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;

public final class MapAdLoadCallbackAlt extends InterstitialAdLoadCallback {
    public final MapSatelliteActivity activity;

    public MapAdLoadCallbackAlt(MapSatelliteActivity mapSatelliteActivity) {
        this.activity = mapSatelliteActivity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.d("ContentValues", error.toString());
        // A failed load clears the activity's ad field, so no earlier ad is kept.
        this.activity.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd obj) {
        // Any other object type throws ClassCastException here. A null passes the cast and leads
        // to the log in the else branch.
        InterstitialAd ad = (InterstitialAd) obj;
        MapSatelliteActivity mapSatelliteActivity = this.activity;
        mapSatelliteActivity.interstitialAd = ad;
        Log.i("ContentValues", "onAdLoaded");
        InterstitialAd loadedAd = mapSatelliteActivity.interstitialAd;
        if (loadedAd != null) {
            // The ad that was just stored receives the activity straight away, with no separate
            // step in between.
            loadedAd.show(mapSatelliteActivity);
        }
        else {
            Log.d("ContentValues", "El anuncio no está disponible para mostrar");
        }
    }
}
