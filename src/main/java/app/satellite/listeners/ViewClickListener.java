/*
 * Handles clicks for two screens, and the id given at construction picks which. Id 0 treats the
 * target as the satellite-find activity and shows the selected satellite in its info dialog,
 * sometimes after a full-screen ad. Any other id treats the target as the main activity and starts
 * MoreActivity. The static counter LocationHelper.locationState paces the ads across clicks, and
 * AdManager.instance is a shared instance that is created here when it is still null.
 */
package app.satellite.listeners;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import ads.AdManager;
import ads.AdShowCallback;
import ads.ShowAdRunnable;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.firebaseRemoteConfigurations.RemoteConfig;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.firebaseRemoteConfigurations.RemoteDefaultVal;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.MoreActivity;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.SatelliteFindActivity;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activities.MainActivity;
import androidx.appcompat.app.AppCompatActivity;
import cache.AdCache;
import config.RemoteConfigRepository;
import app.ui.dialog.SatelliteInfoDialog;
import interstitial.FullScreenAd;
import app.location.LocationHelper;
import app.location.SatellitePosition;
import kotlin.jvm.internal.Intrinsics;

public final class ViewClickListener implements View.OnClickListener
{
    /**
     * Must match the target's type: 0 needs a SatelliteFindActivity and every other value needs a
     * MainActivity, or the cast in onClick throws ClassCastException.
     */
    public final int _id;
    public final AppCompatActivity _target;

    public ViewClickListener(AppCompatActivity target, int id)
    {
        _id = id;
        _target = target;
    }

    @Override
    public void onClick(View v)
    {
        switch (_id)
        {
            case 0:

                SatelliteFindActivity satFind = (SatelliteFindActivity) _target;
                int j = SatelliteFindActivity.initMarker;
                Intrinsics.checkNotNullParameter(satFind, "this$0");


                boolean subscribed;
                boolean mainIsActive = false;

                // Both a last known location and a selected satellite are required; otherwise a
                // toast asks for a selection and the counter is left unchanged.
                if (LocationHelper.lastLocation != null && satFind.selectedSatellite != null)
                {
                    // every second click may show an interstitial first
                    if (LocationHelper.locationState >= 2)
                    {
                        // The ad path is taken only when the remote config exists and its
                        // interstitial-main value equals 1; a null config or a null value leaves
                        // mainIsActive false, and the dialog is shown directly.
                        RemoteConfig config = ((RemoteConfigRepository) satFind.remoteConfigRepository.getValue()).getRemoteConfig(satFind);

                        if (config != null) {
                            RemoteDefaultVal interstitialMain = config.getInterstitialMain();

                            if ((interstitialMain != null) && interstitialMain.getValue() == 1)
                            {
                                mainIsActive = true;
                            } else {
                                mainIsActive = false;
                            }
                        }

                        if (mainIsActive) {
                            // Subscribed users skip the ad and fall through to the counter
                            // increment and the dialog.
                            subscribed = LocationHelper.isSubscribed(satFind);
                            if (!subscribed) {
                                // Resetting to 1 means the next click raises the counter to 2 and
                                // shows the dialog, and the click after that returns here.
                                // Starting from 0, the clicks go: dialog (counter 1), dialog (2),
                                // ad (reset to 1), dialog (2), ad.
                                LocationHelper.locationState = 1;
                                AdDismissedCallback dismissedCallback = new AdDismissedCallback(satFind);
                                AdFailedCallback failedCallback = new AdFailedCallback(satFind);
                                AdShownCallback shownCallback = new AdShownCallback(satFind);
                                AdManager.Companion companion = AdManager.Companion;
                                // Checks again inside the lock on the companion, so a thread that
                                // waited on the lock reuses an instance another thread created.
                                AdManager adManager = AdManager.instance;
                                if (adManager == null) {
                                    synchronized (companion) {
                                        adManager = AdManager.instance;
                                        if (adManager == null) {
                                            adManager = new AdManager();
                                            AdManager.instance = adManager;
                                        }
                                    }
                                }
                                adManager.log("Showing priority Ad ...");
                                // With no network or no cached priority ad, the failed-ad action opens the dialog, but
                                // the counter is still reset and the method still returns.
                                if (LocationHelper.isNetworkAvailable(satFind)) {
                                    FullScreenAd priorityAd = AdCache.priorityAd;
                                    // A cached priority ad gets a loading indicator and its
                                    // callbacks, and is shown 500 ms later through a posted
                                    // runnable. The no-argument Handler binds to the current
                                    // thread's looper, so this relies on onClick running on a
                                    // looper thread.
                                    if (priorityAd != null) {
                                        adManager.showLoading(satFind);
                                        adManager.log("priority Ad is not null , Calling show and setting listener ...");
                                        priorityAd.setCallback(new AdShowCallback(adManager, dismissedCallback, false, satFind, null, failedCallback, shownCallback));
                                        new Handler().postDelayed(new ShowAdRunnable(priorityAd, satFind, adManager), 500);
                                    } else {
                                        failedCallback.invoke();
                                    }
                                } else {
                                    failedCallback.invoke();
                                }
                                // Returning skips the counter increment and the direct dialog call
                                // below, leaving whatever follows the ad to the three callbacks.
                                return;
                            }
                        }
                    }

                    LocationHelper.locationState++;
                    SatelliteInfoDialog d = satFind.dialog;
                    // An unassigned dialog raises an uninitialized-property exception, so d is
                    // non-null past this block.
                    if (d == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialog");
                        throw null;
                    }

                    SatellitePosition position = satFind.selectedSatellite;
                    Intrinsics.checkNotNull(position);
                    d.showSatellite(position);

                } else
                {
                    Toast.makeText(satFind,"Please select satellite ",Toast.LENGTH_SHORT).show();
                }

                break;

            default:
                // Reached for every id other than 0.
                MainActivity mainActivity = (MainActivity) _target;
                int i = MainActivity.initMarker;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");

                mainActivity.startActivity(new Intent(mainActivity, MoreActivity.class));
                break;
        }
    }
}
