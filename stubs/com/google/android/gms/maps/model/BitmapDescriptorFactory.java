/* Stand-in for the Google Maps SDK (not served here; a map renderer is not rebuilt): the images for markers and caps. */
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor defaultMarker() {
        return new BitmapDescriptor();
    }
}
