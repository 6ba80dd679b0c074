/*
 * Shows a Google map centred on the device's last known location and wires four buttons to
 * listener classes that receive this activity. onCreate starts location updates and copies the
 * shared last location into currentLatLng. It then adds a map fragment and asks for the map
 * asynchronously. The camera moves only if a location was known at creation time. The map, the
 * chosen satellite and the dialogs are public fields on this activity. The map type dialog reports
 * its pick back through MapTypeChangeHandler.
 */
package valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory;

import app.location.LocaleHelper;
import app.location.LocationHelper;
import app.location.SatellitePosition;
import app.satellite.listeners.ActionClickListener;
import app.satellite.listeners.ButtonClickListener;
import app.satellite.listeners.ClickActionListener;
import app.satellite.listeners.MapTypeDialogListener;
import app.satellite.listeners.SatelliteCallbacks;
import app.ui.dialog.BindingDialog;
import app.ui.dialog.SatelliteInfoDialog;
import config.RemoteConfigViewModel;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.R;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.databinding.ActivityMapSatelliteBinding;

/**
 * The map centred on the device; a chosen satellite gets a marker at the device and a line to the
 * satellite's point.
 */
public final class MapSatelliteActivity extends AppCompatActivity {
    public ActivityMapSatelliteBinding binding;
    /**
     * Null until getMapAsync delivers the map, so any use before then must check for null, as
     * MapTypeChangeHandler does.
     */
    public GoogleMap googleMap;
    /**
     * Copied once in onCreate from LocationHelper; nothing in this class refreshes it afterwards.
     */
    public Location lastLocation;
    /**
     * Null when no location was stored at creation; the camera then keeps the map's default
     * position.
     */
    public LatLng currentLatLng;
    /** The chosen satellite. */
    public SatellitePosition consentHelper;
    public Double lastLatitude;
    public Double lastLongitude;
    public SatelliteInfoDialog infoDialog;
    public BindingDialog typesDialog;
    public InterstitialAd interstitialAd;
    /**
     * Created on first access. The RemoteConfigViewModel comes from a Koin factory and is kept in
     * this activity's ViewModelStore, so it survives configuration changes such as rotation.
     */
    public final Lazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(RemoteConfigViewModel.class),
            this::getViewModelStore, () -> new KoinViewModelFactory(Reflection.getOrCreateKotlinClass(RemoteConfigViewModel.class),
            AndroidKoinScopeExtKt.getKoinScope(this), null, null));
    /** Opens the satellite list; its pick comes back to SatelliteCallbacks. */
    public final ActivityResultLauncher permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SatelliteCallbacks(0, this));

    public final ActivityMapSatelliteBinding getBinding() {
        return binding;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMapSatelliteBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        infoDialog = new SatelliteInfoDialog(this);
        typesDialog = new BindingDialog(this);
        LocationHelper.startLocationUpdates(this);
        // The null check below covers the case where no location is stored yet when updates start.
        lastLocation = LocationHelper.lastLocation;
        if (lastLocation != null) {
            currentLatLng = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
        }
        SupportMapFragment mapFragment = SupportMapFragment.newInstance();
        // commitNow attaches the fragment synchronously, so it sits in map_container before
        // getMapAsync is called.
        getSupportFragmentManager().beginTransaction().replace(R.id.map_container, mapFragment).commitNow();
        mapFragment.getMapAsync(map -> {
            googleMap = map;
            if (currentLatLng != null) {
                // Zoom 16 on the Maps scale, which runs from about 1 for the whole world to 20 for
                // single buildings.
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 16.0f));
            }
        });
        // Each listener gets this activity and a number. The same classes get other numbers on
        // other screens: ActionClickListener gets 1 in SatellitesActivity and 2 in MainActivity.
        binding.btnChooseSatellite.setOnClickListener(new ClickActionListener(0, this));
        binding.btnMyLocation.setOnClickListener(new ActionClickListener(this, 0));
        binding.btnMapType.setOnClickListener(new MapTypeDialogListener(this));
        binding.btnInfo.setOnClickListener(new ButtonClickListener(0, this));
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        if (newBase != null) {
            LocaleHelper.applySavedLanguage(newBase);
        }
    }

    /** Sets the map type named by the map type dialog: normal, satellite, hybrid or terrain. */
    public static final class MapTypeChangeHandler implements Function1<String, Unit> {
        public final MapSatelliteActivity activity;

        public MapTypeChangeHandler(MapSatelliteActivity activity) {
            this.activity = activity;
        }

        @Override
        public final Unit invoke(String type) {
            // googleMap is read at call time, so a type picked before the map is ready is dropped,
            // not queued.
            GoogleMap map = activity.googleMap;
            if (map != null) {
                switch (type) {
                    case "satellite":
                        map.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                        break;
                    case "hybrid":
                        map.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                        break;
                    case "terrain":
                        map.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
                        break;
                    // "normal" and any unrecognised name both fall through to the normal map type.
                    default:
                        map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                        break;
                }
            }
            // Returning Unit.INSTANCE lets Kotlin code pass this object where a (String) -> Unit
            // function is expected.
            return Unit.INSTANCE;
        }
    }
}
