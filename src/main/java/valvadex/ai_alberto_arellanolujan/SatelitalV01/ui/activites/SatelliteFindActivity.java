/*
 * Lets the user pick a satellite through SatellitesActivity, whose result comes back to
 * SatelliteResultCallback; the find button's work is in ViewClickListener. The binding is created
 * lazily on the first getBinding call, which setContentView in onCreate makes. A TextToSpeech
 * engine is created in onCreate and shut down in onDestroy. Location updates start at creation,
 * and the small native ad loads only for non-subscribers.
 */
package valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import ads.AdLoader;
import app.location.LocaleHelper;
import app.location.LocationHelper;
import app.location.SatellitePosition;
import app.satellite.listeners.HideFindProgressAction;
import app.satellite.listeners.SatelliteResultCallback;
import app.satellite.listeners.ShowFindProgressAction;
import app.satellite.listeners.TtsInitListener;
import app.satellite.listeners.ViewClickListener;
import app.ui.dialog.SatelliteInfoDialog;
import cache.AdCache;
import config.RemoteConfigRepository;
import kotlin.Lazy;
import kotlin.LazyKt;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.R;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.databinding.ActivitySatelliteFindBinding;

import static org.koin.java.KoinJavaComponent.inject;

/**
 * Choose a satellite from the list, then find shows its pointing angles for the device's location.
 */
public final class SatelliteFindActivity extends AppCompatActivity {
    public static final int initMarker = 0;
    public SatellitePosition selectedSatellite;
    public Double satelliteLongitude;
    public TextToSpeech textToSpeech;
    public SatelliteInfoDialog dialog;
    /**
     * Koin resolves the repository on the first getValue call, not when the activity is
     * constructed.
     */
    public final Lazy<RemoteConfigRepository> remoteConfigRepository = inject(RemoteConfigRepository.class);
    /**
     * Inflated on the first getBinding call, which comes from onCreate once getLayoutInflater is
     * usable.
     */
    private final Lazy<ActivitySatelliteFindBinding> binding =
            LazyKt.lazy(() -> ActivitySatelliteFindBinding.inflate(getLayoutInflater()));
    /** Opens the satellite list; its pick comes back to SatelliteResultCallback. */
    public final ActivityResultLauncher<Intent> satelliteLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SatelliteResultCallback(this));

    public final ActivitySatelliteFindBinding getBinding() {
        return binding.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        dialog = new SatelliteInfoDialog(this);
        // The engine is ready only after TtsInitListener receives its init status; until then
        // speech calls do not play.
        textToSpeech = new TextToSpeech(this, new TtsInitListener(this));
        LocationHelper.startLocationUpdates(this);
        AdCache.loadPriorityAd(this);
        // Subscribers never see the native ad; the loading view shows while it loads.
        if (!LocationHelper.isSubscribed(this)) {
            AdLoader.INSTANCE.load(this, getBinding().layoutNative, R.layout.native_ad_layout_small,
                    new ShowFindProgressAction(this), new HideFindProgressAction(this));
        }
        // As on the map, the satellite list opens only once a location is known.
        getBinding().btnChooseSatellite.setOnClickListener(v -> {
            // The stored location is checked at tap time, so once a location arrives the same
            // button opens the list without recreating the screen.
            if (LocationHelper.lastLocation != null) {
                satelliteLauncher.launch(new Intent(this, SatellitesActivity.class));
            } else {
                Toast.makeText(this, "Please check location is enabled or not!", Toast.LENGTH_LONG).show();
            }
        });
        getBinding().btnFind.setOnClickListener(new ViewClickListener(this, 0));
    }

    @Override
    public final void onDestroy() {
        // Releases the engine created in onCreate; otherwise its connection to the speech service
        // outlives the activity.
        textToSpeech.shutdown();
        super.onDestroy();
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        if (newBase != null) {
            LocaleHelper.applySavedLanguage(newBase);
        }
    }
}
