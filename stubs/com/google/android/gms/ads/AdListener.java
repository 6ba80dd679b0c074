/* Stand-in for the Google Mobile Ads SDK (not served here; there is no ad server): the events of an ad load. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
