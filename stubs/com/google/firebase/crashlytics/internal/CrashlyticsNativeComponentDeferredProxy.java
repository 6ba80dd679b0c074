/*
 * Stand-in for Firebase Crashlytics' proxy that waits for the native crash component (Crashlytics
 * is not served here): it holds the component once the deferred provider hands it over.
 */
package com.google.firebase.crashlytics.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class CrashlyticsNativeComponentDeferredProxy {
    public final AtomicReference<CrashlyticsNativeComponent> availableNativeComponent = new AtomicReference<>(null);
}
