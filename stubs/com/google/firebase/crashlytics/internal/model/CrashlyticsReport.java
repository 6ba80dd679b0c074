/* Stand-in for Firebase Crashlytics' report model (Crashlytics is not served here): a custom key. */
package com.google.firebase.crashlytics.internal.model;

public abstract class CrashlyticsReport {
    public abstract static class CustomAttribute {
        public abstract String getKey();
    }
}
