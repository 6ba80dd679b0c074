/* Stand-in for the Google Mobile Ads SDK (not served here; there is no ad server): the initialising callback. */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
