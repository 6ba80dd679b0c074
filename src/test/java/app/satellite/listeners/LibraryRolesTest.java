/*
 * Checks, under Robolectric, app classes that serve as library callbacks, each built with a code
 * or argument that picks its role. SortComparator takes 0, 1 or 2 and orders satellite positions,
 * report attributes or event files. MessagingTaskHandler turns a registration Bundle into a task
 * result or an exception, and its apply writes to an event-store database. SatelliteCallbacks
 * takes 1 or 2 and either hands a native component to a deferred proxy or cancels a pending
 * future. Two interstitial load callbacks store and show an ad on the map screen, and
 * AlertDialogFragment shows a preset dialog or an AlertDialog of its own.
 */
package app.satellite.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.location.Satellite;
import app.location.SatellitePosition;
import app.util.parcel.AlertDialogFragment;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.MapAdLoadCallback;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.MapSatelliteActivity;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activities.MainActivity;

/**
 * The library callback roles that app classes play (sort orders, task results, event store, provider
 * hand-over), and the ad load callbacks.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryRolesTest {
    /**
     * Builds an attribute that supplies only a key, which is what order 1 of the comparator
     * compares below.
     */
    private static CrashlyticsReport.CustomAttribute attribute(String key) {
        return new CrashlyticsReport.CustomAttribute() {
            @Override
            public String getKey() {
                return key;
            }
        };
    }

    @Test
    public void theThreeSortOrders() {
        List<SatellitePosition> satellites = new ArrayList<>(Arrays.asList(
                new SatellitePosition(new Satellite("Hotbird", "13.0° E", 13.0, 0.0)),
                new SatellitePosition(new Satellite("Astra", "19.2° E", 19.2, 0.0))));
        // Astra starts second, so this passes only if order 0 moved it ahead of Hotbird, as an
        // alphabetical order on the satellite text would.
        satellites.sort(new SortComparator(0));
        assertEquals("Astra", String.valueOf(satellites.get(0).satelliteData));

        List<CrashlyticsReport.CustomAttribute> attributes = new ArrayList<>(Arrays.asList(attribute("user"), attribute("build")));
        // Order 1 compares attribute keys: "build" sorts before "user", which reverses the
        // starting list.
        attributes.sort(new SortComparator(1));
        assertEquals("build", attributes.get(0).getKey());

        // Only "event" and the ten-digit counter count: what follows them does not.
        List<File> files = new ArrayList<>(Arrays.asList(new File("event0000000002_a"), new File("event0000000001_z")));
        // The counters put ...0001 before ...0002, although the suffixes z and a alone would give
        // the other order.
        files.sort(new SortComparator(2));
        assertEquals("event0000000001_z", files.get(0).getName());
        // Equal counters compare as 0 whatever follows them; List.sort is stable, so such files
        // keep the order they were given in.
        assertEquals(0, new SortComparator(2).compare(new File("event0000000003_a"), new File("event0000000003_b")));
    }

    /**
     * Runs a handler built with null as a continuation over a task that has already finished with
     * the bundle. continueWith without an executor runs on the main thread, so the main looper
     * must be idled before getResult or getException can be read.
     */
    private static Task<Object> registration(Bundle bundle) {
        Task<Object> result = Tasks.forResult((Object) bundle).continueWith(new MessagingTaskHandler(null));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    private static Bundle bundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    @Test
    public void registrationResultGivesTheTokenOrTheErrorCode() {
        // Both registration_id and unregistered come back as the task result, with the value
        // passed through unchanged.
        assertEquals("token-1", registration(bundle("registration_id", "token-1")).getResult());
        assertEquals("yes", registration(bundle("unregistered", "yes")).getResult());
        // The error code RST is turned into the message INSTANCE_ID_RESET, while a code with no
        // mapping, such as TOO_MANY_REGISTRATIONS, becomes the message as it is.
        assertEquals("INSTANCE_ID_RESET", registration(bundle("error", "RST")).getException().getMessage());
        assertEquals("TOO_MANY_REGISTRATIONS", registration(bundle("error", "TOO_MANY_REGISTRATIONS")).getException().getMessage());
        // A bundle with none of the three keys fails with an IOException whose message is
        // SERVICE_NOT_AVAILABLE.
        Exception none = registration(new Bundle()).getException();
        assertTrue(none instanceof IOException);
        assertEquals("SERVICE_NOT_AVAILABLE", none.getMessage());
    }

    @Test
    public void eventStoreClearsDroppedEventsAndStampsTheUpload() {
        // The in-memory database (create(null)) holds only the two tables and columns the handler
        // touches: one dropped-event row to be removed, and an upload time of 0 to be overwritten.
        SQLiteDatabase database = SQLiteDatabase.create(null);
        database.execSQL("CREATE TABLE log_event_dropped (log_source TEXT, reason INTEGER)");
        database.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms INTEGER)");
        database.execSQL("INSERT INTO log_event_dropped VALUES ('maps', 1)");
        database.execSQL("INSERT INTO global_log_event_state VALUES (0)");

        // Built with r3.r_2 over a lambda that returns 1234L, the handler's apply must return
        // null, leave log_event_dropped empty and store 1234 as last_metrics_upload_ms.
        assertNull(new MessagingTaskHandler(new r3.r_2(() -> 1234L)).apply(database));
        try (Cursor dropped = database.rawQuery("SELECT * FROM log_event_dropped", null);
             Cursor state = database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state", null)) {
            assertEquals(0, dropped.getCount());
            assertTrue(state.moveToFirst());
            assertEquals(1234L, state.getLong(0));
        }
    }

    @Test
    public void providerHandOverAndFutureCancel() {
        CrashlyticsNativeComponentDeferredProxy proxy = new CrashlyticsNativeComponentDeferredProxy();
        CrashlyticsNativeComponent component = new CrashlyticsNativeComponent() {
        };
        // Code 1 takes the proxy, and handle receives a provider that returns the anonymous
        // component; afterwards the proxy must expose that same instance.
        new SatelliteCallbacks(1, proxy).handle(() -> component);
        assertSame(component, proxy.availableNativeComponent.get());

        // A task scheduled an hour ahead is still pending when onComplete runs. Code 2 takes the
        // future, and completing with any finished task must cancel it.
        ScheduledFuture<?> timeout = Executors.newSingleThreadScheduledExecutor().schedule(() -> { }, 1, TimeUnit.HOURS);
        new SatelliteCallbacks(2, timeout).onComplete(Tasks.forResult("done"));
        assertTrue(timeout.isCancelled());
    }

    @Test
    public void adLoadCallbacksKeepAShownAdAndClearOnFailure() {
        // One real map activity receives both callbacks in turn. Each loop pass clears shownOn,
        // and it relies on the previous pass's failure call having reset interstitialAd to null.
        MapSatelliteActivity map = Robolectric.buildActivity(MapSatelliteActivity.class).setup().get();
        List<Object> shownOn = new ArrayList<>();
        // A stub ad that records the activity it is shown on; its content callback setter does
        // nothing.
        InterstitialAd ad = new InterstitialAd() {
            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            }

            @Override
            public void show(android.app.Activity activity) {
                shownOn.add(activity);
            }
        };
        for (InterstitialAdLoadCallback callback : new InterstitialAdLoadCallback[]{new MapAdLoadCallback(map),
                new InterstitialLoadCallback(map)}) {
            shownOn.clear();
            // onAdLoaded must store the ad on the map activity and show it there straight away,
            // with exactly one show call.
            callback.onAdLoaded(ad);
            assertSame(ad, map.interstitialAd);
            assertEquals(Arrays.asList(map), shownOn);
            // A failure (code 2, "offline") must clear the stored ad whichever callback class
            // received it.
            callback.onAdFailedToLoad(new LoadAdError(2, "offline"));
            assertNull(map.interstitialAd);
        }
    }

    @Test
    public void dialogFragmentShowsItsPresetDialogOrAnEmptyAlert() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialogFragment preset = new AlertDialogFragment();
        // A dialog set before show must become the fragment's dialog and be the one on screen.
        preset.dialog = new Dialog(activity);
        preset.show(activity.getFragmentManager(), "preset");
        activity.getFragmentManager().executePendingTransactions();
        assertSame(preset.dialog, preset.getDialog());
        assertTrue(preset.getDialog().isShowing());

        // With no preset dialog, the fragment builds an AlertDialog itself, and getShowsDialog
        // reads false once shown.
        AlertDialogFragment empty = new AlertDialogFragment();
        empty.show(activity.getFragmentManager(), "empty");
        activity.getFragmentManager().executePendingTransactions();
        assertNotNull(empty.alertDialog);
        assertFalse(empty.getShowsDialog());
        boolean[] cancelled = {false};
        // The listener is set after show; onCancel must still forward to it.
        empty.cancelListener = dialog -> cancelled[0] = true;
        empty.onCancel(empty.alertDialog);
        assertTrue(cancelled[0]);
        assertTrue(empty.alertDialog instanceof AlertDialog);
    }
}
