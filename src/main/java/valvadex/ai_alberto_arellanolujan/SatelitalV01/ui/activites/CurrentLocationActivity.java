/*
 * Displays the most recent device location kept in LocationHelper. onCreate inflates the layout,
 * makes back finish the screen, and starts location updates. onResume reads the shared location
 * each time the screen comes to the front and fills four text fields from it.
 */
package valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.location.LocaleHelper;
import app.location.LocationHelper;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.databinding.ActivityCurrentLocationBinding;

/**
 * Shows the device's last location: latitude, longitude, altitude and accuracy.
 */
public final class CurrentLocationActivity extends AppCompatActivity {
    public ActivityCurrentLocationBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCurrentLocationBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.btnBack.setOnClickListener(v -> finish());
        LocationHelper.startLocationUpdates(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Location location = LocationHelper.lastLocation;
        // With no stored location only the latitude field changes; the other three keep whatever
        // text the layout gave them.
        if (location == null) {
            binding.latitudeText.setText("Location not available");
            return;
        }
        binding.latitudeText.setText("Latitude : " + location.getLatitude());
        binding.longitudeText.setText("Longitude : " + location.getLongitude());
        // Altitude and accuracy are rounded to whole numbers; for example, an accuracy of 12.6
        // shows as 13.
        binding.altitudeText.setText("Altitude : " + Math.round(location.getAltitude()));
        binding.accuracyText.setText("Accuracy : " + Math.round(location.getAccuracy()));
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // attachBaseContext runs before onCreate, so the saved language is applied before any
        // layout is inflated; a null base context skips that step.
        if (newBase != null) {
            LocaleHelper.applySavedLanguage(newBase);
        }
    }
}
