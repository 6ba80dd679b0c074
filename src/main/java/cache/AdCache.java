/*
 * Keeps one interstitial loaded ahead of time in a static slot. loadPriorityAd starts an
 * asynchronous load, and its callback either stores the wrapped ad or clears the slot, so anyone
 * reading priorityAd must allow for null.
 */
package cache;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import interstitial.FullScreenAd;

/**
 * The interstitial loaded ahead of time, shown first when an ad turn comes.
 */
public final class AdCache {
    /**
     * Null until a load succeeds.
     */
    public static FullScreenAd priorityAd;

    private AdCache() {
    }

    public static void loadPriorityAd(Context context) {
        InterstitialAd.load(context, "ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        priorityAd = new FullScreenAd(ad);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        // A failed load also drops any ad that an earlier load stored.
                        priorityAd = null;
                    }
                });
    }
}
