/*
 * Drives the compass, More, language and rating screens under Robolectric and checks what they
 * show, start and store. The compass tests add shadow sensors before the activity starts and feed
 * it hand-built sensor events. The More test clicks each button and reads the next started intent.
 * The language test stores a code under langCode in the Cache preferences, clicks another row and
 * checks that a later MainActivity applies it. The rating test drives RatingDialog's bar and
 * buttons, clearing the Cache preferences between cases so each case's isRatting write can be
 * seen.
 */
package valvadex.ai_alberto_arellanolujan.SatelitalV01.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import app.adapter.LanguageAdapter;
import app.ui.dialog.RatingDialog;
import kotlin.Unit;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.R;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.CompassActivity;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.LanguagesActivity;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.MoreActivity;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activities.MainActivity;

/** Compass, More, language and the rating prompt. */
@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The sensor is added to the shadow manager before setup, so it is present when the activity
     * registers its listener.
     */
    private static Sensor sensor(SensorManager manager, int type) {
        Sensor sensor = ShadowSensor.newInstance(type);
        shadowOf(manager).addSensor(sensor);
        return sensor;
    }

    @Test
    public void compassFromTheRotationVector() {
        SensorManager manager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor rotation = sensor(manager, Sensor.TYPE_ROTATION_VECTOR);
        ActivityController<CompassActivity> controller = Robolectric.buildActivity(CompassActivity.class).setup();
        CompassActivity compass = controller.get();
        // The device turned 90° anticlockwise about its z axis: its top points west, 270°.
        float half = (float) Math.sin(Math.PI / 4);
        // The values are x, y and z of a unit quaternion for 90° about z, which are 0, 0 and sin
        // 45°, followed by its cos 45° term; since sin 45° equals cos 45°, one value serves for
        // both.
        compass.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(rotation).setValues(new float[]{0f, 0f, half, half})
                .setTimestamp(1L).build());
        assertEquals("270°" + compass.getString(R.string.west), ((TextView) compass.findViewById(R.id.tvCompassText)).getText().toString());
        // The compass image is turned by minus the heading, -270 rather than 90, with no reduction
        // modulo 360.
        assertEquals(-270f, compass.findViewById(R.id.mainCompass).getRotation(), 0f);
        // Pausing must unregister the listener, and resuming must register it again for the
        // rotation sensor.
        controller.pause();
        assertFalse("released while paused", shadowOf(manager).hasListener(compass));
        controller.resume();
        assertTrue("listening again once resumed", shadowOf(manager).hasListener(compass, rotation));
    }

    @Test
    public void compassFromAccelerometerAndMagnetometer() {
        SensorManager manager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = sensor(manager, Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = sensor(manager, Sensor.TYPE_MAGNETIC_FIELD);
        CompassActivity compass = Robolectric.buildActivity(CompassActivity.class).setup().get();
        // Gravity lies straight along +z, so the device is flat with its screen up.
        compass.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[]{0f, 0f, 9.81f})
                .setTimestamp(1L).build());
        // Lying flat with magnetic north along the device's top: heading 0, north.
        compass.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(magnetometer).setValues(new float[]{0f, 30f, -40f})
                .setTimestamp(2L).build());
        // The field (0, 30, -40) has its horizontal part along +y, the device's top, so the
        // heading is 0 and the label is north.
        assertEquals("0°" + compass.getString(R.string.north), ((TextView) compass.findViewById(R.id.tvCompassText)).getText().toString());
        // North along the device's right side: the top points west, 269.99...° in floats, cut to 269.
        compass.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(magnetometer).setValues(new float[]{30f, 0f, -40f})
                .setTimestamp(3L).build());
        assertEquals("269°" + compass.getString(R.string.west), ((TextView) compass.findViewById(R.id.tvCompassText)).getText().toString());
    }

    private static Intent started(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void moreButtonsStartTheirIntents() {
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        // Rate opens this package's store page through a market: URI.
        more.binding.btnRate.performClick();
        assertEquals("market://details?id=" + app.getPackageName(), started(more).getDataString());
        more.binding.btnShare.performClick();
        Intent chooser = started(more);
        // Share goes through a chooser that wraps the real share intent, whose text must begin
        // with the fixed invitation.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Install this free Satellite Finder App"));
        more.binding.btnPrivacy.performClick();
        assertEquals(app.getString(R.string.privacy_policy_url), started(more).getDataString());
        // Language starts LanguagesActivity and finishes More at the same time.
        more.binding.btnLanguage.performClick();
        assertEquals(LanguagesActivity.class.getName(), started(more).getComponent().getClassName());
        assertTrue(more.isFinishing());
        // A new instance is needed because the first is already finishing; back must finish this
        // one.
        MoreActivity again = Robolectric.buildActivity(MoreActivity.class).setup().get();
        again.binding.btnBack.performClick();
        assertTrue(again.isFinishing());
    }

    /**
     * Reads the drawable resource a row's radio image was created from, which is how the check
     * state shows. The row must be laid out first, or findViewHolderForAdapterPosition returns
     * null.
     */
    private static int checkOf(RecyclerView recycler, int position) {
        LanguageAdapter.LanguageViewHolder holder = (LanguageAdapter.LanguageViewHolder) recycler.findViewHolderForAdapterPosition(position);
        return shadowOf(((ImageView) holder.binding.radioButton).getDrawable()).getCreatedFromResId();
    }

    /**
     * Forces a measure and layout at a fixed 480×2000 so that rows up to position 6 get view
     * holders. It is called again after a click so the rebound rows can be read.
     */
    private static void layout(RecyclerView recycler) {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 2000);
    }

    @Test
    public void languageChoiceIsSavedAndAppliedByTheNextScreen() {
        // A code of fr stored before the screen opens must show as a check on French, row 5 of 14.
        app.getSharedPreferences("Cache", 0).edit().putString("langCode", "fr").commit();
        LanguagesActivity languages = Robolectric.buildActivity(LanguagesActivity.class).setup().get();
        RecyclerView recycler = languages.findViewById(R.id.language_rv);
        layout(recycler);
        assertEquals(14, recycler.getAdapter().getItemCount());
        assertEquals("French", ((TextView) recycler.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.name)).getText());
        assertEquals(R.drawable.ic_check, checkOf(recycler, 5));
        assertEquals(R.drawable.ic_uncheck, checkOf(recycler, 6));
        // Clicking German, row 6, moves the check there and saves de straight away.
        recycler.findViewHolderForAdapterPosition(6).itemView.performClick();
        layout(recycler);
        assertEquals(R.drawable.ic_uncheck, checkOf(recycler, 5));
        assertEquals(R.drawable.ic_check, checkOf(recycler, 6));
        assertEquals("de", app.getSharedPreferences("Cache", 0).getString("langCode", null));
        languages.findViewById(R.id.backArrow).performClick();
        assertTrue(languages.isFinishing());
        // A new MainActivity reads langCode and sets the default Locale from it.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("de", Locale.getDefault().getLanguage());
    }

    @Test
    public void ratingPromptRoutesByStars() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RatingDialog high = new RatingDialog(main, null);
        high.show();
        // Setting 4 stars acts at once: the dialog closes, isRatting is stored and the store page
        // opens.
        high.binding.ratingBar.setRating(4f);
        assertFalse(high.isShowing());
        assertTrue(app.getSharedPreferences("Cache", 0).getBoolean("isRatting", false));
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(app).getNextStartedActivity().getDataString());

        app.getSharedPreferences("Cache", 0).edit().clear().commit();
        RatingDialog low = new RatingDialog(main, null);
        low.show();
        // At 3 stars the dialog also closes and isRatting is stored, but a SENDTO mail to the
        // feedback address opens instead of the store.
        low.binding.ratingBar.setRating(3f);
        assertFalse(low.isShowing());
        assertTrue(app.getSharedPreferences("Cache", 0).getBoolean("isRatting", false));
        Intent mail = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + app.getString(R.string.feedback_email), mail.getDataString());

        app.getSharedPreferences("Cache", 0).edit().clear().commit();
        RatingDialog rate = new RatingDialog(main, null);
        rate.show();
        // The Rate button takes the same path as a high rating.
        rate.binding.btnRate.performClick();
        assertFalse(rate.isShowing());
        assertTrue(app.getSharedPreferences("Cache", 0).getBoolean("isRatting", false));
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(app).getNextStartedActivity().getDataString());

        boolean[] called = {false};
        // The close callback is a Kotlin function returning Unit, and closing must both dismiss
        // the dialog and call it.
        RatingDialog close = new RatingDialog(main, () -> {
            called[0] = true;
            return Unit.INSTANCE;
        });
        close.show();
        close.binding.close.performClick();
        assertFalse(close.isShowing());
        assertTrue(called[0]);
    }
}
