/*
 * Wraps a loaded interstitial so a caller can attach an AdShowCallback and then show it.
 * setCallback relays the SDK's showed, dismissed and failed-to-show events to that callback, and
 * show displays the ad over the given activity.
 */
package interstitial;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.AdShowCallback;

/**
 * A loaded interstitial kept for later, with the callback that hears how its showing goes.
 */
public final class FullScreenAd {
    public final InterstitialAd ad;
    public FullScreenAd(InterstitialAd ad) {
        this.ad = ad;
    }

    /**
     * Call this before show, or the events of that showing go unheard; each call replaces the
     * listener set by the one before.
     */
    public final void setCallback(AdShowCallback callback) {
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                callback.onAdShowed();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                callback.onAdDismissed();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                callback.onAdFailedToShow();
            }
        });
    }

    public final void show(Activity activity) {
        ad.show(activity);
    }
}
