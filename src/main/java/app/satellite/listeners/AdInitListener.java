/*
 * Supplies the mobile ads SDK with an initialization-complete callback whose body is empty, so
 * nothing extra runs once the SDK has started.
 */
package app.satellite.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitListener implements OnInitializationCompleteListener {

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        // The callback result is ignored.
    }
}
