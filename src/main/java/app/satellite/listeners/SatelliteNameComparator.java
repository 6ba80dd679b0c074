/*
 * Orders satellites by the string form of satelliteData, case-sensitive, so "NOAA 19" sorts before
 * "aqua" and a null name compares as "null". Same order as SortComparator kind 0.
 */
package app.satellite.listeners;

import app.location.SatellitePosition;

import java.util.Comparator;

public final class SatelliteNameComparator implements Comparator {
    @Override
    public final int compare(final Object o, final Object o2) {
        final SatellitePosition satellitePosition = (SatellitePosition) o;
        final SatellitePosition satellitePosition2 = (SatellitePosition) o2;
        return String.valueOf(satellitePosition.satelliteData).compareTo(String.valueOf(satellitePosition2.satelliteData));
    }

}
