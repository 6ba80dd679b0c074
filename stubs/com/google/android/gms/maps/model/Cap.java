/* Stand-in for the Google Maps SDK (not served here; a map renderer is not rebuilt): the end of a line. */
package com.google.android.gms.maps.model;

public class Cap {
}
