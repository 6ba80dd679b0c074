/*
 * Opens a map type chooser when clicked. It inflates the map type layout and checks that all five
 * required child views exist. It wraps four of them in a DialogBinding stored on the activity's
 * typesDialog, shows a Material alert built around that layout, and attaches one listener per map
 * type. All four listeners get the shown alert and one shared MapTypeChangeHandler for the
 * activity. Every click inflates a fresh layout and replaces the stored binding.
 */
package app.satellite.listeners;

import androidx.appcompat.app.AlertDialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.location.LocationHelper;
import app.databinding.DialogBinding;
import app.ui.dialog.BindingDialog;
import app.ui.dialog.HybridClickListener;
import app.ui.dialog.NormalClickListener;
import app.ui.dialog.SatelliteClickListener;
import app.ui.dialog.TerrainClickListener;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.R;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.MapSatelliteActivity;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.MapSatelliteActivity.MapTypeChangeHandler;

public final class MapTypeDialogListener implements View.OnClickListener {
    public final MapSatelliteActivity activity;

    public MapTypeDialogListener(MapSatelliteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MapSatelliteActivity activity = this.activity;
        BindingDialog dialog = activity.typesDialog;
        // A single handler instance is shared by the four map type listeners created below.
        MapTypeChangeHandler handler = new MapTypeChangeHandler(activity);
        // Inflated with no parent and attach false, so the root's layout params take effect only
        // once the alert adds the view.
        View root = LayoutInflater.from(dialog.getContext()).inflate(R.layout.layout_map_view, null, false);
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int missingId = R.id.btnHybridView;
        LinearLayout hybridView = (LinearLayout) LocationHelper.findChildViewById(root, R.id.btnHybridView);
        if (hybridView != null) {
            missingId = R.id.btnNormalView;
            LinearLayout normalView = (LinearLayout) LocationHelper.findChildViewById(root, R.id.btnNormalView);
            if (normalView != null) {
                missingId = R.id.btnSatelliteView;
                LinearLayout satelliteView = (LinearLayout) LocationHelper.findChildViewById(root, R.id.btnSatelliteView);
                if (satelliteView != null) {
                    missingId = R.id.btnTerranView;
                    LinearLayout terrainView = (LinearLayout) LocationHelper.findChildViewById(root, R.id.btnTerranView);
                    if (terrainView != null) {
                        missingId = R.id.heading;
                        // The heading is only checked for presence; DialogBinding never receives
                        // it.
                        if ((TextView) LocationHelper.findChildViewById(root, R.id.heading) != null) {
                            // The root is cast to ConstraintLayout, so the layout's top element
                            // must be one.
                            dialog.binding = new DialogBinding((ConstraintLayout) root, hybridView, normalView, satelliteView, terrainView);
                            Window window = dialog.getWindow();
                            // A ColorDrawable of 0 is fully transparent, so the dialog window
                            // draws no background of its own.
                            window.setBackgroundDrawable(new ColorDrawable(0));
                            Window layoutWindow = dialog.getWindow();
                            if (layoutWindow != null) {
                                Context context = dialog.getContext();
                                // -2 is WRAP_CONTENT, so the width comes from the helper for this
                                // context and the height fits the content.
                                layoutWindow.setLayout(LocationHelper.getDialogWidth(context), -2);
                            }
                            Context context = dialog.getContext();
                            // The dialog actually shown is a separate Material alert that reuses
                            // the inflated root; typesDialog is not shown here and only holds the
                            // binding and window settings.
                            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
                            DialogBinding binding = dialog.getBinding();
                            builder.setView(binding.rootView);
                            // Cancelable, so the user can close the chooser without picking a map
                            // type.
                            builder.setCancelable(true);
                            AlertDialog alert = builder.create();
                            alert.show();
                            // The listeners are attached after show() and each one receives the
                            // alert that is now on screen.
                            DialogBinding hybridBinding = dialog.getBinding();
                            HybridClickListener hybridListener = new HybridClickListener(alert, handler);
                            hybridBinding.btnHybridView.setOnClickListener(hybridListener);
                            DialogBinding normalBinding = dialog.getBinding();
                            NormalClickListener normalListener = new NormalClickListener(alert, handler);
                            normalBinding.btnNormalView.setOnClickListener(normalListener);
                            DialogBinding satelliteBinding = dialog.getBinding();
                            SatelliteClickListener satelliteListener = new SatelliteClickListener(alert, handler);
                            satelliteBinding.btnSatelliteView.setOnClickListener(satelliteListener);
                            DialogBinding terrainBinding = dialog.getBinding();
                            TerrainClickListener terrainListener = new TerrainClickListener(alert, handler);
                            terrainBinding.btnTerranView.setOnClickListener(terrainListener);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and missingId then names that view; for
        // example, if the hybrid and normal views are found but the satellite view is not, the
        // message names btnSatelliteView.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
