package valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;

public final class MapAdLoadCallbackSecond extends InterstitialAdLoadCallback {
    public final MapSatelliteActivity activity;

    public MapAdLoadCallbackSecond(MapSatelliteActivity mapSatelliteActivity) {
        this.activity = mapSatelliteActivity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.d("ContentValues", error.toString());
        // On failure the activity's ad field is set to null, discarding any ad loaded earlier.
        this.activity.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd obj) {
        // The cast throws for any non-ad object. A null value gets through and ends in the "not
        // available" log below.
        InterstitialAd ad = (InterstitialAd) obj;
        MapSatelliteActivity mapSatelliteActivity = this.activity;
        mapSatelliteActivity.interstitialAd = ad;
        Log.i("ContentValues", "onAdLoaded");
        InterstitialAd loadedAd = mapSatelliteActivity.interstitialAd;
        if (loadedAd != null) {
            // The stored ad is handed the activity immediately after loading, with no later
            // trigger.
            loadedAd.show(mapSatelliteActivity);
        }
        else {
            Log.d("ContentValues", "El anuncio no está disponible para mostrar");
        }
    }
}
