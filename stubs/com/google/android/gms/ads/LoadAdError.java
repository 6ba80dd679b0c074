/* Stand-in for the Google Mobile Ads SDK (not served here; there is no ad server): why a load failed. */
package com.google.android.gms.ads;

public final class LoadAdError {
    /** The SDK's code for a request that could not reach the ad server. */
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "LoadAdError{code=" + code + ", message=" + message + "}";
    }

    static LoadAdError noServer() {
        return new LoadAdError(ERROR_CODE_NETWORK_ERROR, "No ad server is reachable");
    }
}
