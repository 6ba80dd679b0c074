/* Stand-in for the Google Maps SDK (not served here; a map renderer is not rebuilt): the map-ready callback. */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
