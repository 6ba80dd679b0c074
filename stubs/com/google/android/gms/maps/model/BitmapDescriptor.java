/* Stand-in for the Google Maps SDK (not served here; a map renderer is not rebuilt): an image for markers and caps. */
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
