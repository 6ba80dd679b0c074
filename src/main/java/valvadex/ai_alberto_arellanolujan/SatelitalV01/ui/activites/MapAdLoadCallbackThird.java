package valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;

public final class MapAdLoadCallbackThird extends InterstitialAdLoadCallback {
    public final MapSatelliteActivity activity;

    public MapAdLoadCallbackThird(MapSatelliteActivity mapSatelliteActivity) {
        this.activity = mapSatelliteActivity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.d("ContentValues", error.toString());
        // A failed load nulls the activity's ad field, so a previous ad cannot be reused.
        this.activity.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd obj) {
        // Throws ClassCastException for other object types. A null passes the cast and reaches the
        // else branch instead.
        InterstitialAd ad = (InterstitialAd) obj;
        MapSatelliteActivity mapSatelliteActivity = this.activity;
        mapSatelliteActivity.interstitialAd = ad;
        Log.i("ContentValues", "onAdLoaded");
        InterstitialAd loadedAd = mapSatelliteActivity.interstitialAd;
        if (loadedAd != null) {
            // The activity is passed to the fresh ad right away, in the same callback that stored
            // it.
            loadedAd.show(mapSatelliteActivity);
        }
        else {
            Log.d("ContentValues", "El anuncio no está disponible para mostrar");
        }
    }
}
