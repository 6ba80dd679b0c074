package ads;

import android.app.Activity;

import interstitial.FullScreenAd;

/**
 * Shows a cached ad once the loading dialog has been up a moment; a finishing activity gets none.
 */
public final class ShowAdRunnable implements Runnable {
    public final FullScreenAd ad;
    public final Activity activity;
    public final AdManager adManager;

    public ShowAdRunnable(FullScreenAd ad, Activity activity, AdManager adManager) {
        this.ad = ad;
        this.activity = activity;
        this.adManager = adManager;
    }

    @Override
    public final void run() {
        if (activity.isFinishing()) {
            adManager.hideLoading();
            return;
        }
        ad.show(activity);
    }
}
