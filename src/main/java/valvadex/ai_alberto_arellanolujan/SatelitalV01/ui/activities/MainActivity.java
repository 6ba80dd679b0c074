/*
 * Home screen: five buttons open other screens, and location updates start at creation.
 * onBackPressed checks the isRatting flag in the Cache preferences. When the flag is set, the exit
 * dialog shows at once; otherwise RatingDialog shows first and its callback opens the exit dialog.
 * showExitDialog builds a new dialog on every call and stores it in the public dialog field. The
 * dialog's yes and no listeners are built with this activity.
 */
package valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.location.LocaleHelper;
import app.location.LocationHelper;
import app.satellite.listeners.ActionClickListener;
import app.satellite.listeners.ButtonClickListener;
import app.satellite.listeners.ClickActionListener;
import app.satellite.listeners.NavigationClickListener;
import app.satellite.listeners.PermissionClickListener;
import app.satellite.listeners.ViewClickListener;
import app.ui.dialog.RatingDialog;
import kotlin.Unit;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.R;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.databinding.ActivityMainBinding;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.CompassActivity;

/**
 * The home menu. Back asks for a rating until the user has rated, then asks whether to exit.
 */
public final class MainActivity extends AppCompatActivity {
    public static final int initMarker = 0;
    /** The exit dialog; built on the first back press that does not ask for a rating. */
    public AlertDialog dialog;
    public ActivityMainBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.btnMap.setOnClickListener(new NavigationClickListener(this, 1));
        binding.btnFinder.setOnClickListener(new PermissionClickListener(this, 1));
        binding.btnCurrentLocation.setOnClickListener(new ClickActionListener(1, this));
        binding.btnCompass.setOnClickListener(v -> startActivity(new Intent(this, CompassActivity.class)));
        binding.btnMore.setOnClickListener(new ViewClickListener(this, 1));
        LocationHelper.startLocationUpdates(this);
    }

    @Override
    public final void onBackPressed() {
        // A missing key counts as false, so a first run gets the rating dialog. The same Cache
        // file holds the saved langCode, as LocaleHelperTest shows.
        if (getSharedPreferences("Cache", Context.MODE_PRIVATE).getBoolean("isRatting", false)) {
            showExitDialog();
        } else {
            // The exit dialog follows only if RatingDialog invokes this callback. Returning
            // Unit.INSTANCE lets the lambda stand in for a Kotlin () -> Unit.
            new RatingDialog(this, () -> {
                showExitDialog();
                return Unit.INSTANCE;
            }).show();
        }
    }

    public final void showExitDialog() {
        // Inflated with no parent; setView hands it to the dialog.
        View view = getLayoutInflater().inflate(R.layout.dialog_exit, null, false);
        // Each call replaces the field with a new dialog. With setCancelable(true), back or an
        // outside tap dismisses it without exiting.
        dialog = new MaterialAlertDialogBuilder(this).setView(view).setCancelable(true).create();
        view.findViewById(R.id.btnYes).setOnClickListener(new ButtonClickListener(2, this));
        view.findViewById(R.id.btnNo).setOnClickListener(new ActionClickListener(this, 2));
        dialog.show();
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        if (newBase != null) {
            LocaleHelper.applySavedLanguage(newBase);
        }
    }
}
