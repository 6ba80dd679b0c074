package ads;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.widget.ProgressBar;

/**
 * Shows the app's full-screen ads: a loading dialog while one is about to show, and a log of what
 * happens. One shared instance, created on first use under the Companion's lock.
 */
public final class AdManager {
    public static final Companion Companion = new Companion();
    public static volatile AdManager instance;
    private Dialog loadingDialog;

    public final void log(String message) {
        Log.d("AdManager", message);
    }

    public final void showLoading(Activity activity) {
        hideLoading();
        loadingDialog = new Dialog(activity);
        loadingDialog.setContentView(new ProgressBar(activity));
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    public final void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /** The lock for creating the shared instance. */
    public static final class Companion {
        private Companion() {
        }
    }
}
