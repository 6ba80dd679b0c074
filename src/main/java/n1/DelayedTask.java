package n1;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.location.LocationHelper;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.OnBoardingScreen;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.PermissionActivity;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.SubscriptionActivity;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activities.MainActivity;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activities.SplashActivity;

/**
 * Leaves the splash screen (kind 1): onboarding on a first run, then the permission screen until
 * that step is done, then the subscription offer for users who are not subscribed, else home.
 */
public final class DelayedTask implements Runnable {
    public final int kind;
    public final SplashActivity activity;

    public DelayedTask(int kind, SplashActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        SharedPreferences prefs = activity.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        Class<?> next;
        if (!prefs.getBoolean("isOnBoardingDone", false)) {
            next = OnBoardingScreen.class;
        } else if (!prefs.getBoolean("isOnPermissionDone", false)) {
            next = PermissionActivity.class;
        } else if (!LocationHelper.isSubscribed(activity)) {
            next = SubscriptionActivity.class;
        } else {
            next = MainActivity.class;
        }
        activity.startActivity(new Intent(activity, next));
        activity.finish();
    }
}
