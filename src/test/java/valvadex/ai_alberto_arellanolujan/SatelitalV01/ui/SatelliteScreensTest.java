/*
 * Checks the satellite list, search, map and finder screens and the pointing angles they show,
 * under Robolectric. SatellitePosition computes azimuth and elevation from the static
 * LocationHelper.lastLocation; the info dialog, list rows and finder display those numbers. The
 * list, search, map and finder hand a chosen satellite between each other as the satObject extra.
 * The static LocationHelper.locationState counts presses of the find and my-location buttons, and
 * on one count those buttons try an interstitial instead of acting, which the remote switch seeded
 * by interstitials turns on or off.
 */
package valvadex.ai_alberto_arellanolujan.SatelitalV01.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CustomCap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.time.Duration;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.adapter.SatelliteAdapter;
import app.adapter.SatelliteViewHolder;
import app.location.LocationHelper;
import app.location.Satellite;
import app.location.SatellitePosition;
import app.ui.dialog.SatelliteInfoDialog;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.R;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.MapSatelliteActivity;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.SatelliteFindActivity;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.SatellitesActivity;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.SearchSatelliteActivity;

/** Satellite list, search, map, finder and the pointing angles they show. */
@RunWith(RobolectricTestRunner.class)
public class SatelliteScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /** EUTELSAT 10A sits at 10.0° E with a drift of 0.02. */
    private final SatellitePosition eutelsat = new SatellitePosition(new Satellite("EUTELSAT 10A (EUTE W2A)", "10.0° E", 10.0, 0.02));

    @Before
    public void atDevicePlace() {
        // Both statics survive from one test to the next, so each test starts at 45° N, 0° with
        // the counter at 0.
        place(45.0, 0.0);
        LocationHelper.locationState = 0;
    }

    /**
     * Installs a fixed last location. Its altitude of 120.4 and accuracy of 5.2 show in the info
     * dialog as the whole numbers 120 and 5.
     */
    private static void place(double latitude, double longitude) {
        Location location = new Location("gps");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAltitude(120.4);
        location.setAccuracy(5.2f);
        LocationHelper.lastLocation = location;
    }

    /**
     * Seeds the remote JSON under R.string.remote with interstitialMain set to the given value; at
     * 0 the finder's find button never takes an ad turn.
     */
    private void interstitials(int value) {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap(app.getString(R.string.remote),
                "{\"interstitialMain\":{\"value\":" + value + "}}"));
    }

    /**
     * Builds the result that a list or search screen returns: the position as the serializable
     * satObject extra.
     */
    private static Intent picked(SatellitePosition satellite) {
        return new Intent().putExtra("satObject", satellite);
    }

    @Test
    public void anglesNorthAndSouthEastAndWest() {
        // Worked by hand: 45° N under 0°, satellite 10° E: tan 10° / sin 45° = 0.2494, 180° - 14.0° = 165.998°.
        assertEquals(165, eutelsat.calculateAzimuth());
        // 37.22° is the standard geostationary elevation here: cos 10° × cos 45° = 0.6964, and
        // atan((0.6964 − 0.1512) / √(1 − 0.6964²)) = atan(0.5452 / 0.7177) = 37.22°.
        assertEquals(37.22, eutelsat.calculateElevation(), 0.01);
        // The satellite is now 20° west of the site, so the azimuth swings past south: 180° +
        // atan(tan 20° / sin 45°) = 180° + 27.2°, truncated to 194 as the assert shows.
        place(45.0, 20.0);
        assertEquals(194, eutelsat.calculateAzimuth());
        SatellitePosition zero = new SatellitePosition(new Satellite("ZERO", "0.0° E", 0.0, 0.0));
        // South of the equator the satellite at 0° lies 20° west: 360° − atan(tan 20° / sin 30°) =
        // 360° − 36.05° = 323.95°, truncated to 323. The elevation is atan((0.8138 − 0.1512) /
        // 0.5811) = 48.75°.
        place(-30.0, 20.0);
        assertEquals(323, zero.calculateAzimuth());
        assertEquals(48.75, zero.calculateElevation(), 0.01);
        // Here the satellite lies 10° east: atan(tan 10° / sin 30°) = 19.43°, truncated to 19.
        place(-30.0, -10.0);
        assertEquals(19, zero.calculateAzimuth());
        // With no location, the elevation is 0 instead of an error.
        LocationHelper.lastLocation = null;
        assertEquals(0.0, zero.calculateElevation(), 0.0);
    }

    @Test
    public void infoDialogShowsTheAngles() {
        // A real map activity serves as the dialog's context, and showSatellite fills the labels
        // from the current location before showing.
        SatelliteInfoDialog dialog = new SatelliteInfoDialog(Robolectric.buildActivity(MapSatelliteActivity.class).setup().get());
        dialog.showSatellite(eutelsat);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Satellite :  EUTELSAT 10A (EUTE W2A)", dialog.binding.satTitle.getText().toString());
        assertEquals("Azimuth : 165°", dialog.binding.satAzimut.getText().toString());
        // The elevation of 37.22 is shown as the whole number 37, and the azimuth as
        // calculateAzimuth returns it.
        assertEquals("Elevation : 37°", dialog.binding.satElevation.getText().toString());
        assertEquals("LNB Skew : -10°", dialog.binding.satelliteLNBskewTv.getText().toString());
        assertEquals("Position : 10.0°", dialog.binding.satellitePositionTv.getText().toString());
        assertEquals("Latitude : 45", dialog.binding.satelliteLatitudeTv.getText().toString());
        assertEquals("Longitude : 0", dialog.binding.satelliteLongitudeTv.getText().toString());
        assertEquals("Altitude : 120", dialog.binding.satelliteAltitudeTv.getText().toString());
        assertEquals("Accuracy : 5", dialog.binding.satelliteAccuracyTv.getText().toString());
        dialog.binding.btnClose.performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Sets up the list screen and runs one second of fake time on the main looper, which is enough
     * for the list to load and the loading view to hide.
     */
    private SatellitesActivity loadedList() {
        SatellitesActivity list = Robolectric.buildActivity(SatellitesActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return list;
    }

    @Test
    public void listShowsEverySatelliteWithItsAngles() {
        // A subscriber gets no ad rows, so the item count equals the table length exactly.
        app.getSharedPreferences("Prefs", 0).edit().putBoolean("isSubscribed", true).commit();
        SatellitesActivity list = loadedList();
        assertEquals(View.GONE, list.getBinding().loadingView.getVisibility());
        assertEquals(Satellite.SatelliteTable.getSatellites().length, list.getAdapter().getItemCount());
        RecyclerView recycler = list.getBinding().recyclerView;
        // Lays the recycler out at 480×800 so that row 0 has a view holder.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 800);
        SatelliteViewHolder first = (SatelliteViewHolder) recycler.findViewHolderForAdapterPosition(0);
        SatellitePosition firstSatellite = ((SatelliteAdapter.SatelliteItem) list.getAdapter().getSatellites().get(0)).getSatellite();
        assertEquals(String.valueOf(firstSatellite.satelliteData), first.binding.dataText.getText().toString());
        // Row texts repeat the same numbers: the elevation rounded with Math.round, the azimuth as
        // computed, and the label in brackets.
        assertEquals("Elevation: " + Math.round(firstSatellite.calculateElevation()) + "°", first.binding.elevationText.getText().toString());
        assertEquals("Azimuth:" + firstSatellite.calculateAzimuth() + "°", first.binding.azimuthText.getText().toString());
        assertEquals("(" + firstSatellite.label + ")", first.binding.labelText.getText().toString());
        // The list is ordered by satellite text, so each neighbouring pair must be non-decreasing.
        for (int i = 1; i < list.getSatelliteList().size(); i++) {
            assertTrue(String.valueOf(list.getSatelliteList().get(i - 1).satelliteData)
                    .compareTo(String.valueOf(list.getSatelliteList().get(i).satelliteData)) <= 0);
        }
        // Clicking a row returns that satellite as satObject and finishes the list.
        first.itemView.performClick();
        assertTrue(list.isFinishing());
        assertEquals(firstSatellite, shadowOf(list).getResultIntent().getSerializableExtra("satObject"));
        // Entries whose stored longitude was one off its label: east as given, west as 360 less it.
        for (Satellite satellite : Satellite.SatelliteTable.getSatellites()) {
            if (java.util.Arrays.asList("THAICOM 4", "ECHOSTAR 11", "SKYTERRA 1", "HYLAS 4", "EUTELSAT 8 WEST B").contains(satellite.name)) {
                // Keeps only digits and points from the label. For example, "10.0° W" gives 10.0,
                // so the expected longitude is 360 − 10.0 = 350.0; an east label is expected as it
                // stands.
                double degrees = Double.parseDouble(satellite.position.replaceAll("[^0-9.]", ""));
                assertEquals(satellite.name, satellite.position.contains("W") ? 360 - degrees : degrees, satellite.longitude, 1e-9);
            }
        }
    }

    @Test
    public void adRowsOnlyWhenAdsAreOnOnlineAndUnsubscribed() {
        SatellitesActivity list = loadedList();
        int satellites = Satellite.SatelliteTable.getSatellites().length;
        // Ad items sit at positions 2 and 8 and report count 2, while an ordinary item at position
        // 3 reports 0.
        assertEquals(2, list.getAdapter().getSatellites().get(2).count());
        assertEquals(2, list.getAdapter().getSatellites().get(8).count());
        assertEquals(0, list.getAdapter().getSatellites().get(3).count());
        // One ad after the first two satellites and one per five after that, each placed only when
        // a satellite follows it. With 8 satellites: 8 + 1 + (8 − 3) / 5 = 10 items, with ads at 2
        // and 8.
        assertEquals(satellites + 1 + (satellites - 3) / 5, list.getAdapter().getItemCount());
        // With no active network, a freshly loaded list holds satellites only.
        shadowOf(app.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertEquals(satellites, loadedList().getAdapter().getItemCount());
    }

    @Test
    public void searchPickIsRelayedToTheCaller() {
        // The search pick arrives as an activity result, and the list passes it on unchanged as
        // its own result, then finishes.
        SatellitesActivity list = loadedList();
        list.getBinding().btnSearch.performClick();
        Intent search = shadowOf(list).getNextStartedActivity();
        assertEquals(SearchSatelliteActivity.class.getName(), search.getComponent().getClassName());
        shadowOf(list).receiveResult(search, Activity.RESULT_OK, picked(eutelsat));
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertEquals("EUTELSAT 10A (EUTE W2A)", String.valueOf(((SatellitePosition) shadowOf(list).getResultIntent()
                .getSerializableExtra("satObject")).satelliteData));
        list.getBinding().btnBack.performClick();
    }

    /**
     * The filtered list arrives asynchronously, so this polls up to 200 rounds of 10 ms, idling
     * the main looper each round, until the count matches. On timeout it simply returns, and the
     * assert that follows fails.
     */
    private static void typeAndWait(SearchSatelliteActivity search, String text, int expected) throws InterruptedException {
        search.binding.searchText.setText(text);
        for (int i = 0; i < 200 && search.adapter.satellites.size() != expected; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void searchFiltersNamesIgnoringCase() throws InterruptedException {
        SearchSatelliteActivity search = Robolectric.buildActivity(SearchSatelliteActivity.class).setup().get();
        int all = search.adapter.allSatellites.size();
        // Mixed-case input still matches: six names contain "astra 1" once lower-cased.
        typeAndWait(search, "aStRa 1", 6);
        assertEquals(6, search.adapter.satellites.size());
        for (SatellitePosition satellite : search.adapter.satellites) {
            assertTrue(String.valueOf(satellite.satelliteData).toLowerCase().contains("astra 1"));
        }
        // Empty text restores the whole list.
        typeAndWait(search, "", all);
        assertEquals(all, search.adapter.satellites.size());
        typeAndWait(search, "eutelsat 10a", 1);
        RecyclerView recycler = search.binding.recyclerView;
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 800);
        // With one match left, row 0 is the pick, and clicking it returns it as satObject and
        // finishes the search.
        recycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(search.isFinishing());
        assertEquals("EUTELSAT 10A (EUTE W2A)", String.valueOf(((SatellitePosition) shadowOf(search).getResultIntent()
                .getSerializableExtra("satObject")).satelliteData));
    }

    @Test
    public void mapDrawsTheLineToTheChosenSatellite() {
        MapSatelliteActivity map = Robolectric.buildActivity(MapSatelliteActivity.class).setup().get();
        // Before any pick, the camera is centred on the device's place.
        assertEquals(new LatLng(45.0, 0.0), map.googleMap.getCameraPosition().target);
        map.binding.btnChooseSatellite.performClick();
        Intent list = shadowOf(map).getNextStartedActivity();
        assertEquals(SatellitesActivity.class.getName(), list.getComponent().getClassName());
        // A pick adds one marker titled Your Position at the device's place, zooms to 17 and draws
        // one line to the satellite.
        shadowOf(map).receiveResult(list, Activity.RESULT_OK, picked(eutelsat));
        assertEquals("EUTELSAT 10A (EUTE W2A)", map.binding.satelliteName.getText().toString());
        assertEquals(1, map.googleMap.markers.size());
        assertEquals("Your Position", map.googleMap.markers.get(0).getTitle());
        assertEquals(new LatLng(45.0, 0.0), map.googleMap.markers.get(0).getPosition());
        assertEquals(17.0f, map.googleMap.getCameraPosition().zoom, 0f);
        Polyline line = map.googleMap.polylines.get(0);
        // The far end is LatLng(0.02, 10.0): the Satellite's fourth argument as latitude and its
        // third as longitude.
        assertEquals(java.util.Arrays.asList(new LatLng(45.0, 0.0), new LatLng(0.02, 10.0)), line.getPoints());
        assertEquals(10.0f, line.getWidth(), 0f);
        assertEquals(0xff000000, line.getColor());
        assertTrue(line.getEndCap() instanceof CustomCap);
        // A cancelled result changes nothing, so there is still exactly one line.
        shadowOf(map).receiveResult(list, Activity.RESULT_CANCELED, null);
        assertEquals(1, map.googleMap.polylines.size());
    }

    @Test
    public void recentreTypesAndInfoOnTheMap() {
        MapSatelliteActivity map = Robolectric.buildActivity(MapSatelliteActivity.class).setup().get();
        // Info with no satellite chosen only shows a toast.
        map.binding.btnInfo.performClick();
        assertEquals("Please select a satellite first", ShadowToast.getTextOfLatestToast());
        place(10.0, 20.0);
        // The first press recentres on the new place at zoom 16, and the second takes the counter
        // to 2.
        map.binding.btnMyLocation.performClick();
        assertEquals(new LatLng(10.0, 20.0), map.googleMap.getCameraPosition().target);
        assertEquals(16.0f, map.googleMap.getCameraPosition().zoom, 0f);
        map.binding.btnMyLocation.performClick();
        assertEquals(2, LocationHelper.locationState);
        place(11.0, 21.0);
        map.binding.btnMyLocation.performClick();
        assertEquals("the third click loads an ad instead", new LatLng(10.0, 20.0), map.googleMap.getCameraPosition().target);
        // The third press is the ad turn: the camera stays put and the counter drops back to 1,
        // and with no ad loaded interstitialAd stays null.
        assertEquals(1, LocationHelper.locationState);
        assertNull(map.interstitialAd);

        String[] names = {"hybrid", "satellite", "terrain", "normal"};
        int[] ids = {R.id.btnHybridView, R.id.btnSatelliteView, R.id.btnTerranView, R.id.btnNormalView};
        int[] types = {GoogleMap.MAP_TYPE_HYBRID, GoogleMap.MAP_TYPE_SATELLITE, GoogleMap.MAP_TYPE_TERRAIN, GoogleMap.MAP_TYPE_NORMAL};
        // Each button in the map-type chooser must close the dialog and set its matching map type.
        for (int i = 0; i < names.length; i++) {
            map.binding.btnMapType.performClick();
            android.app.Dialog chooser = ShadowDialog.getLatestDialog();
            chooser.findViewById(ids[i]).performClick();
            assertFalse(names[i], chooser.isShowing());
            assertEquals(names[i], types[i], map.googleMap.getMapType());
        }

        // consentHelper holds the chosen satellite here; with the counter at 0, info shows the
        // dialog for it.
        map.consentHelper = eutelsat;
        LocationHelper.locationState = 0;
        map.binding.btnInfo.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Satellite :  EUTELSAT 10A (EUTE W2A)", map.infoDialog.binding.satTitle.getText().toString());
    }

    @Test
    public void noSatelliteListWithoutALocation() {
        // Without a location, choosing a satellite starts nothing and shows a toast.
        LocationHelper.lastLocation = null;
        MapSatelliteActivity map = Robolectric.buildActivity(MapSatelliteActivity.class).setup().get();
        map.binding.btnChooseSatellite.performClick();
        assertNull(shadowOf(map).getNextStartedActivity());
        assertEquals("Please check location is enabled or not!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void finderShowsTheChosenSatelliteAndItsAngles() {
        LocationHelper.lastLocation = null;
        // Only created, so the loading view is still showing while the native ad request is
        // pending. After start, resume and idling, the load has failed and the view is hidden.
        ActivityController<SatelliteFindActivity> controller = Robolectric.buildActivity(SatelliteFindActivity.class).create();
        SatelliteFindActivity finder = controller.get();
        assertEquals("shown while the native ad loads", View.VISIBLE, finder.getBinding().loadingView.getVisibility());
        controller.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("hidden once the load fails", View.GONE, finder.getBinding().loadingView.getVisibility());
        finder.getBinding().btnChooseSatellite.performClick();
        assertNull(shadowOf(finder).getNextStartedActivity());
        assertEquals("Please check location is enabled or not!", ShadowToast.getTextOfLatestToast());

        place(45.0, 0.0);
        // Find before any pick only shows a toast.
        finder.getBinding().btnFind.performClick();
        assertEquals("Please select satellite ", ShadowToast.getTextOfLatestToast());
        finder.getBinding().btnChooseSatellite.performClick();
        Intent list = shadowOf(finder).getNextStartedActivity();
        assertEquals(SatellitesActivity.class.getName(), list.getComponent().getClassName());
        shadowOf(finder).receiveResult(list, Activity.RESULT_OK, picked(eutelsat));
        assertEquals("EUTELSAT 10A (EUTE W2A)", finder.getBinding().txtSatelliteName.getText().toString());
        assertEquals(View.VISIBLE, finder.getBinding().selectedLayout.getVisibility());
        // The pick sets satelliteLongitude from the Satellite's longitude argument.
        assertEquals(10.0, finder.satelliteLongitude, 0.0);
        finder.getBinding().btnFind.performClick();
        assertEquals("Azimuth : 165°", finder.dialog.binding.satAzimut.getText().toString());
        // A find press from counter 0 shows the dialog and moves the counter to 1.
        assertEquals(1, LocationHelper.locationState);
    }

    @Test
    public void finderAdTurnFollowsConfigAndSubscription() {
        SatelliteFindActivity finder = Robolectric.buildActivity(SatelliteFindActivity.class).setup().get();
        finder.selectedSatellite = eutelsat;
        // At counter 2 the next find is the ad turn: the counter goes back to 1, and with no ad
        // available the dialog shows anyway.
        LocationHelper.locationState = 2;
        finder.getBinding().btnFind.performClick();
        assertEquals("ad turn, counter back to 1", 1, LocationHelper.locationState);
        assertTrue("no ad to show: the dialog instead", ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Azimuth : 165°", finder.dialog.binding.satAzimut.getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        // Offline, the ad turn still ends in the dialog.
        shadowOf(app.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        LocationHelper.locationState = 2;
        finder.getBinding().btnFind.performClick();
        assertTrue("offline: the dialog instead", ShadowDialog.getLatestDialog().isShowing());

        // With interstitialMain at 0 there is no ad turn, so counter 2 simply advances to 3.
        interstitials(0);
        LocationHelper.locationState = 2;
        finder.getBinding().btnFind.performClick();
        assertEquals(3, LocationHelper.locationState);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        interstitials(1);
        // A subscriber with ads switched on also just advances. A new finder for a subscriber
        // skips the native ad load, so its loading view is gone right after create.
        app.getSharedPreferences("Prefs", Context.MODE_PRIVATE).edit().putBoolean("isSubscribed", true).commit();
        LocationHelper.locationState = 2;
        finder.getBinding().btnFind.performClick();
        assertEquals("a subscriber gets the dialog", 3, LocationHelper.locationState);
        SatelliteFindActivity subscriber = Robolectric.buildActivity(SatelliteFindActivity.class).create().get();
        assertEquals("and no native ad load", View.GONE, subscriber.getBinding().loadingView.getVisibility());
    }
}
