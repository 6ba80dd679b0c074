/* Stand-in for the Google Mobile Ads SDK (not served here; there is no ad server): what initialising reports. */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
