/* Stand-in for the Google Mobile Ads SDK (not served here; there is no ad server): why a load failed. */
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    /** The SDK's code for a request that could not reach the ad server. */
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    public LoadAdError(int code, String message) {
        super(code, message);
    }

    static LoadAdError noServer() {
        return new LoadAdError(ERROR_CODE_NETWORK_ERROR, "No ad server is reachable");
    }
}
