/*
 * Robolectric tests that walk the app's start flow, from the timed splash route through
 * onboarding, the location permission screen, the home menu and its back-button dialogs, to the
 * current location readout. Each test sets the stored "Prefs" flags or grants permissions first,
 * then builds a real activity and drives it with clicks or looper idling. It then checks which
 * activity was started next through the shadow application. The static LocationHelper fields are
 * cleared before every test, and nextScreen skips intents that carry no component.
 */
package valvadex.ai_alberto_arellanolujan.SatelitalV01.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.location.LocationHelper;
import app.location.NativeAdState;
import com.google.android.gms.ads.nativead.NativeAd;
import app.ui.dialog.RatingDialog;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.R;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.CompassActivity;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.CurrentLocationActivity;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.MapSatelliteActivity;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.MoreActivity;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.OnBoardingScreen;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.PermissionActivity;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.SatelliteFindActivity;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.SubscriptionActivity;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activities.MainActivity;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activities.SplashActivity;

/** Splash route, onboarding, location permission, home menu, current location. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    /**
     * Shared by every helper below, because started activities, permissions and SharedPreferences
     * are read from and written to this one application instance.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * LocationHelper keeps its fix and state in static fields that outlive any activity, so they
     * are cleared here to keep one test's location from reaching the next.
     */
    @Before
    public void reset() {
        LocationHelper.lastLocation = null;
        LocationHelper.locationState = 0;
    }

    /**
     * Uses commit rather than apply so the three flags are written synchronously and are already
     * stored when the next activity reads them in onCreate.
     */
    private void prefs(boolean onBoardingDone, boolean permissionDone, boolean subscribed) {
        app.getSharedPreferences("Prefs", Context.MODE_PRIVATE).edit().putBoolean("isOnBoardingDone", onBoardingDone)
                .putBoolean("isOnPermissionDone", permissionDone).putBoolean("isSubscribed", subscribed).commit();
    }

    /**
     * Builds a fresh splash for each call and returns the screen it opens. The two idle steps pin
     * its delay: still open after 4 seconds of looper time, finishing after 5, so the hand-off
     * falls in the fifth second.
     */
    private Class<?> splashRoute() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNotNull(splash.findViewById(R.id.splash_image));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(splash.isFinishing());
        return nextScreen();
    }

    /** The next app screen started, past system screens such as permission requests. */
    private Class<?> nextScreen() {
        // Runs any posted work first, so an activity start queued by a click or a handler is
        // recorded before the queue is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next;
        // Intents without a component, such as the notification permission request's action-only
        // intent, are drained and skipped until an explicit activity intent or null is found.
        do {
            next = shadowOf(app).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next == null ? null : resolve(next);
    }

    /**
     * Turns the explicit intent's target class name back into a Class so tests can compare it with
     * assertEquals; an unknown class fails the test rather than returning null.
     */
    private static Class<?> resolve(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void splashRoutesByStoredState() {
        // Each flag combination picks one screen: onboarding first, then permission, then
        // subscription, and home only when all three flags are true.
        prefs(false, false, false);
        assertEquals(OnBoardingScreen.class, splashRoute());
        prefs(true, false, false);
        assertEquals(PermissionActivity.class, splashRoute());
        prefs(true, true, false);
        assertEquals(SubscriptionActivity.class, splashRoute());
        prefs(true, true, true);
        assertEquals(MainActivity.class, splashRoute());
        // A splash taken through pause, stop and destroy before its delay runs out must start
        // nothing, even after 5 more seconds of looper time.
        Robolectric.buildActivity(SplashActivity.class).setup().pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull("closed before its five seconds: no screen follows", nextScreen());
    }

    @Test
    public void splashAsksForNotificationsOnlyWhenNotGranted() {
        // No notification permission is granted yet, so the first thing the splash starts is the
        // system permission request.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(app).getNextStartedActivity().getAction());
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Once POST_NOTIFICATIONS is granted, a second splash starts nothing at once, because its
        // timed route has not run yet.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void onboardingPagesDotsAndStart() {
        // The onboarding screen is expected to have three pages, so two Next clicks reach the last
        // one, index 2.
        OnBoardingScreen screen = Robolectric.buildActivity(OnBoardingScreen.class).setup().get();
        assertEquals(3, screen.getBinding().viewPager.getAdapter().getCount());
        screen.getBinding().btnNext.performClick();
        screen.getBinding().btnNext.performClick();
        // Idling lets the pager's page-change callback run before the page index, buttons and dots
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, screen.currentPage);
        assertEquals(View.GONE, screen.getBinding().btnNext.getVisibility());
        assertEquals(View.VISIBLE, screen.getBinding().btnStart.getVisibility());
        // On the last page, Next is hidden and Start is shown; the dot at the current index uses
        // ic_selected and the others ic_unselected.
        assertEquals(R.drawable.ic_selected, shadowOf(((android.widget.ImageView) screen.getBinding().dots.getChildAt(2))
                .getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_unselected, shadowOf(((android.widget.ImageView) screen.getBinding().dots.getChildAt(0))
                .getDrawable()).getCreatedFromResId());
        // Start stores isOnBoardingDone, opens the permission screen and finishes onboarding.
        screen.getBinding().btnStart.performClick();
        assertTrue(app.getSharedPreferences("Prefs", 0).getBoolean("isOnBoardingDone", false));
        assertEquals(PermissionActivity.class, nextScreen());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void allowGrantedOpensHomeDeniedStays() {
        // Location permissions are not granted at first, so Allow has to send a runtime request;
        // the screen stores isOnPermissionDone on the click itself, whatever the answer.
        PermissionActivity denied = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        denied.getBinding().btnAllow.performClick();
        assertTrue(app.getSharedPreferences("Prefs", 0).getBoolean("isOnPermissionDone", false));
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(denied).getLastRequestedPermission();
        // Each result is -1, PackageManager.PERMISSION_DENIED, so the screen must stay open and
        // not move on to home.
        denied.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1, -1});
        assertFalse(denied.isFinishing());

        // With the permissions already granted, Allow goes straight to MainActivity and the
        // permission screen finishes.
        shadowOf(app).grantPermissions(LocationHelper.LOCATION_PERMISSIONS);
        PermissionActivity granted = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        granted.getBinding().btnAllow.performClick();
        assertEquals(MainActivity.class, nextScreen());
        assertTrue(granted.isFinishing());
    }

    @Test
    public void nativeAdSlotOnlyForUnsubscribedUsersWithTheSwitchOn() {
        // An anonymous NativeAd that overrides only getHeadline is enough for the slot to show a
        // recognisable headline.
        NativeAd ad = new NativeAd() {
            @Override
            public String getHeadline() {
                return "Dish mounts";
            }
        };
        // The cached ad is placed before the activity is built, because the screen reads the
        // static field while it is being set up.
        PermissionActivity.cachedNativeAd = new NativeAdState.Loaded(ad);
        PermissionActivity shown = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        assertEquals("Dish mounts", ((TextView) shown.getBinding().layoutNative.findViewById(R.id.ad_headline)).getText().toString());

        // Setting isSubscribed, with a loaded ad cached again, must leave the native container
        // with no child views at all.
        prefs(true, true, true);
        PermissionActivity.cachedNativeAd = new NativeAdState.Loaded(ad);
        PermissionActivity subscriber = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        assertEquals(0, subscriber.getBinding().layoutNative.getChildCount());
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Buttons and expected screens are parallel arrays, so index i pairs each button with its
        // activity and the two orders must match.
        View[] buttons = {main.binding.btnMap, main.binding.btnFinder, main.binding.btnCurrentLocation, main.binding.btnCompass,
                main.binding.btnMore};
        Class<?>[] screens = {MapSatelliteActivity.class, SatelliteFindActivity.class, CurrentLocationActivity.class,
                CompassActivity.class, MoreActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            assertEquals(screens[i], nextScreen());
        }
    }

    @Test
    public void backAsksForARatingThenOffersExit() {
        // The first back press shows the rating dialog. Closing it stores isRatting in "Cache" and
        // then shows the exit dialog; No dismisses the exit dialog and keeps home open.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onBackPressed();
        RatingDialog rating = (RatingDialog) ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());
        rating.binding.close.performClick();
        assertTrue(app.getSharedPreferences("Cache", 0).getBoolean("isRatting", false));
        AlertDialog exit = main.dialog;
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.btnNo).performClick();
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());

        // With isRatting stored, a second back press skips the rating dialog and opens the exit
        // dialog again, and Yes finishes the activity.
        main.onBackPressed();
        assertFalse(ShadowDialog.getLatestDialog() instanceof RatingDialog);
        main.dialog.findViewById(R.id.btnYes).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void currentLocationShowsTheDeviceFix() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The fix is fed through the shadow LocationManager with GPS enabled before the screen is
        // built, so the screen can show it while it is being set up.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(40.4168);
        fix.setLongitude(-3.7038);
        fix.setAltitude(657.4);
        fix.setAccuracy(12.6f);
        fix.setTime(1000L);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(fix);
        CurrentLocationActivity screen = Robolectric.buildActivity(CurrentLocationActivity.class).setup().get();
        // Latitude and longitude appear as given, while altitude and accuracy are rounded to whole
        // numbers: 657.4 shows as 657 and 12.6 as 13.
        assertEquals("Latitude : 40.4168", screen.binding.latitudeText.getText().toString());
        assertEquals("Longitude : -3.7038", screen.binding.longitudeText.getText().toString());
        assertEquals("Altitude : 657", screen.binding.altitudeText.getText().toString());
        assertEquals("Accuracy : 13", ((TextView) screen.binding.accuracyText).getText().toString());
    }
}
