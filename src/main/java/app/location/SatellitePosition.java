/*
 * Serializable snapshot of one satellite built from a Satellite record, with look-angle math
 * toward it from the device location stored in LocationHelper.lastLocation. Both angle methods
 * read that shared static field on each call, so their results follow its latest value. Azimuth
 * needs the field to be set, while elevation falls back to 0 when it is not.
 */
package app.location;

import android.location.Location;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class SatellitePosition implements Serializable {
    public final Satellite satelliteData;
    public final String description;
    public final String label;
    /**
     * Set from satelliteData.drift; neither angle method reads it.
     */
    public final Double satelliteLatitude;
    public final Double satelliteLongitude;

    // Azimuth in whole degrees from the last known location toward the satellite.
    public final int calculateAzimuth() {
        // Throws at the checkNotNull calls below when no location is known or the satellite
        // longitude is null; there is no 0 fallback here.
        Location location = LocationHelper.lastLocation;
        Double observerLongitude = null;
        Double observerLatitude;
        if (location != null) {
            observerLatitude = Math.toRadians(location.getLatitude());
        } else {
            observerLatitude = null;
        }
        Double longitude = this.satelliteLongitude;
        Intrinsics.checkNotNull(longitude);
        double radians = Math.toRadians(longitude);
        Location location2 = LocationHelper.lastLocation;
        if (location2 != null) {
            observerLongitude = Math.toRadians(location2.getLongitude());
        }
        Intrinsics.checkNotNull(observerLongitude);
        // Azimuth is PI - atan(tan(dLon)/sin(lat)). Example: satellite at longitude -30 and
        // observer at 40N, -30 gives dLon 0 and ratio 0, so the azimuth is PI, or 180 degrees. At
        // latitude exactly 0 the division gives infinity or NaN, and casting NaN to int yields 0.
        double tan = Math.tan(radians - observerLongitude);
        Intrinsics.checkNotNull(observerLatitude);
        double ratio = tan / Math.sin(observerLatitude);
        double abs = Math.abs(ratio);
        int comparison = abs < Math.PI ? -1 : abs == Math.PI ? 0 : 1;
        double azimuth = Math.PI - Math.atan(ratio);
        Location location3 = LocationHelper.lastLocation;
        Intrinsics.checkNotNull(location3);
        // Southern observers get PI subtracted. The same example at 40S gives PI - PI = 0, or 0
        // degrees, and negative results are moved into 0 to 2PI on return.
        if (location3.getLatitude() < 0.0d) {
            azimuth -= Math.PI;
        }
        // The int cast truncates toward zero, so 179.9 degrees becomes 179.
        return (int) Math.toDegrees(azimuth < 0.0d ? azimuth + Math.PI * 2 : azimuth);
    }

    // Elevation angle in degrees from the last known location; 0 when no location is known.
    public final Double calculateElevation() {
        Location location = LocationHelper.lastLocation;
        Double observerLatitude = null;
        if (location != null) {
            observerLatitude = Double.valueOf(Math.toRadians(location.getLatitude()));
        }
        Double longitude = this.satelliteLongitude;
        Intrinsics.checkNotNull(longitude);
        double radians = Math.toRadians(longitude.doubleValue());
        Location location2 = LocationHelper.lastLocation;
        if (location2 != null) {
            // Without a location the longitude difference is never taken, but the result is still
            // 0 because observerLatitude is also null.
            radians -= Math.toRadians(location2.getLongitude());
        }
        Unit unit = null;
        // Elevation is atan((cos dLon * cos lat - 0.1512) / sqrt(1 - cos^2 lat * cos^2 dLon)).
        // Example: an observer on the equator at the satellite's longitude has both cosines equal
        // to 1, so the denominator is 0 and atan of +infinity gives 90 degrees.
        Double elevationRadians = observerLatitude != null ? Double.valueOf(Math.atan((Math.cos(radians) * Math.cos(observerLatitude.doubleValue()) - 0.1512F) / Math.sqrt(1 - (Math.pow(Math.cos(observerLatitude.doubleValue()), 2.0d) * Math.pow(Math.cos(radians), 2.0d))))) : null;
        if (elevationRadians != null) {
            unit = Unit.INSTANCE;
        }
        // The unit marker only records whether a value was computed; when the location is missing,
        // both conditionals yield 0.
        double elevation = elevationRadians != null ? elevationRadians.doubleValue() : 0.0d;
        return Double.valueOf(Math.toDegrees(unit != null ? elevation : 0.0d));
    }

    public SatellitePosition(Satellite satelliteData) {
        Intrinsics.checkNotNullParameter(satelliteData, "satelliteData");
        this.satelliteData = satelliteData;
        // description stays empty, so toString always returns an empty string.
        this.description = "";
        this.satelliteLongitude = satelliteData.longitude;
        this.satelliteLatitude = satelliteData.drift;
        this.label = satelliteData.position;
    }

    @Override
    public final String toString() {
        return this.description;
    }
}
