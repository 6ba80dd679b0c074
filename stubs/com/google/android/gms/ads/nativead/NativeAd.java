/* Stand-in for the Google Mobile Ads SDK (not served here; there is no ad server): a native ad; none is ever loaded here. */
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract String getHeadline();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
