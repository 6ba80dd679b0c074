/*
 * Comparator whose ordering is picked by kind at construction. Kind 0 sorts satellites by name
 * text and kind 1 sorts Crashlytics custom attributes by key. Any other kind sorts report files by
 * name prefix.
 */
package app.satellite.listeners;

import app.location.SatellitePosition;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int kind;

    @Override
    public final int compare(final Object o, final Object o2) {
        switch (kind) {
            case 0: {
                final SatellitePosition satellitePosition = (SatellitePosition) o;
                final SatellitePosition satellitePosition2 = (SatellitePosition) o2;
                // Case-sensitive string order, with a null name treated as "null".
                return String.valueOf(satellitePosition.satelliteData).compareTo(String.valueOf(satellitePosition2.satelliteData));
            }
            case 1: {
                final CrashlyticsReport.CustomAttribute first = (CrashlyticsReport.CustomAttribute) o;
                final CrashlyticsReport.CustomAttribute second = (CrashlyticsReport.CustomAttribute) o2;
                // Keys must be non-null, since the getKey() results are compared directly.
                return first.getKey().compareTo(second.getKey());
            }
            default: {
                final File file = (File) o;
                final File file2 = (File) o2;
                final String name = file.getName();
                final int prefixLength = CrashlyticsReportPersistence.EVENT_NAME_LENGTH;
                // Only the first EVENT_NAME_LENGTH characters count, so names that differ only
                // after that prefix compare equal. Each name must be at least that long, or
                // substring throws StringIndexOutOfBoundsException.
                return name.substring(0, prefixLength).compareTo(file2.getName().substring(0, prefixLength));
            }
        }
    }

    public SortComparator(final int kind) {
        this.kind = kind;
    }

}
