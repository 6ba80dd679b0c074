/*
 * Stand-in for Firebase Crashlytics' report store (Crashlytics is not served here): an event file's
 * name starts with "event" and a ten-digit counter, which is what its files are ordered by.
 */
package com.google.firebase.crashlytics.internal.persistence;

public final class CrashlyticsReportPersistence {
    public static final int EVENT_NAME_LENGTH = "event".length() + 10;

    private CrashlyticsReportPersistence() {
    }
}
