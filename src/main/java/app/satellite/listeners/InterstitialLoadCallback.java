/*
 * Receives the outcome of loading an interstitial ad for the satellite map screen. It stores the
 * ad in the screen's interstitialAd field and shows it at once when loading succeeds.
 */
package app.satellite.listeners;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import android.util.Log;

import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.MapSatelliteActivity;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final MapSatelliteActivity activity;

    public InterstitialLoadCallback(MapSatelliteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Log.d("ContentValues", adError.toString());
        // Clearing the field on failure leaves no earlier ad behind to be shown.
        activity.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        MapSatelliteActivity activity = this.activity;
        activity.interstitialAd = ad;
        Log.i("ContentValues", "onAdLoaded");
        // The ad is read back from the field, so show() runs only when it is non-null; otherwise
        // the code just logs that no ad is available.
        InterstitialAd currentAd = activity.interstitialAd;
        if (currentAd != null) {
            currentAd.show(activity);
        } else {
            Log.d("ContentValues", "El anuncio no está disponible para mostrar");
        }
    }
}
