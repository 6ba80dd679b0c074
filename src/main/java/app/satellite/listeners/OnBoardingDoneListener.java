/*
 * Ends onboarding when clicked. It records in the "Prefs" shared preferences that onboarding is
 * done, opens the permission screen, and finishes the onboarding screen so back does not return to
 * it.
 */
package app.satellite.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.OnBoardingScreen;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.PermissionActivity;

public final class OnBoardingDoneListener implements View.OnClickListener {
    public final OnBoardingScreen activity;

    public OnBoardingDoneListener(OnBoardingScreen activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        OnBoardingScreen activity = this.activity;
        SharedPreferences sharedPreferences = activity.getSharedPreferences("Prefs", 0);
        // apply() saves the flag in the background without blocking the click, and it is queued
        // before navigation starts.
        sharedPreferences.edit().putBoolean("isOnBoardingDone", true).apply();
        activity.startActivity(new Intent(activity, PermissionActivity.class));
        activity.finish();
    }
}
