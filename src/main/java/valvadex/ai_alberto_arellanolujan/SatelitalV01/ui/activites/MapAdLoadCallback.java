/*
 * Receives the result of an interstitial ad load for a MapSatelliteActivity and writes it into
 * that activity's interstitialAd field. On failure the field is cleared to null and the error is
 * logged; on success the ad is stored and then shown at once over the same activity, so loading
 * and display happen in one step.
 */
package valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;

public final class MapAdLoadCallback extends InterstitialAdLoadCallback {
    public final MapSatelliteActivity activity;

    public MapAdLoadCallback(MapSatelliteActivity mapSatelliteActivity) {
        this.activity = mapSatelliteActivity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.d("ContentValues", error.toString());
        // Clearing the field leaves the activity without an ad after a failed load, so a later
        // null check on it sees nothing to show.
        this.activity.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd obj) {
        InterstitialAd ad = (InterstitialAd) obj;
        MapSatelliteActivity mapSatelliteActivity = this.activity;
        mapSatelliteActivity.interstitialAd = ad;
        Log.i("ContentValues", "onAdLoaded");
        InterstitialAd loadedAd = mapSatelliteActivity.interstitialAd;
        if (loadedAd != null) {
            loadedAd.show(mapSatelliteActivity);
        }
        else {
            Log.d("ContentValues", "El anuncio no está disponible para mostrar");
        }
    }
}
