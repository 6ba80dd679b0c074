/* Stand-in for Firebase Crashlytics' native crash component (Crashlytics is not served here). */
package com.google.firebase.crashlytics.internal;

public interface CrashlyticsNativeComponent {
}
