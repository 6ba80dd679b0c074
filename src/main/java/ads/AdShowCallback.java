package ads;

import android.app.Activity;

import cache.AdCache;
import kotlin.jvm.functions.Function0;

/**
 * Hears how a full-screen ad's showing goes: hides the loading dialog and runs the caller's
 * dismissed, failed or shown action. A shown ad is used up, so the cache is emptied.
 */
public final class AdShowCallback {
    public final AdManager adManager;
    public final Function0<?> onDismissed;
    public final boolean reload;
    public final Activity activity;
    public final Object tag;
    public final Function0<?> onFailed;
    public final Function0<?> onShown;

    public AdShowCallback(AdManager adManager, Function0<?> onDismissed, boolean reload, Activity activity, Object tag,
                          Function0<?> onFailed, Function0<?> onShown) {
        this.adManager = adManager;
        this.onDismissed = onDismissed;
        this.reload = reload;
        this.activity = activity;
        this.tag = tag;
        this.onFailed = onFailed;
        this.onShown = onShown;
    }

    public final void onAdShowed() {
        adManager.hideLoading();
        AdCache.priorityAd = null;
        adManager.log("Ad shown");
        onShown.invoke();
    }

    public final void onAdDismissed() {
        adManager.log("Ad dismissed");
        onDismissed.invoke();
    }

    public final void onAdFailedToShow() {
        adManager.hideLoading();
        adManager.log("Ad failed to show");
        onFailed.invoke();
    }
}
