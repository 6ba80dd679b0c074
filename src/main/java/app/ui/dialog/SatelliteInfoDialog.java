/*
 * Shows details for one satellite. showSatellite inflates the info layout and checks fourteen
 * child views in a fixed order, building a binding from the root and eleven of them. It styles
 * this Dialog's window, but it displays the root view inside a separate dialog created by
 * MaterialAlertDialogBuilder, and the close button is wired to that dialog. The text fields are
 * then filled from the SatellitePosition and from LocationHelper.lastLocation, which must already
 * be set. If any view is missing, it throws a NullPointerException naming that view.
 */
package app.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.constraintlayout.widget.ConstraintLayout;

import valvadex.ai_alberto_arellanolujan.SatelitalV01.R;

import app.databinding.LayoutSatelliteInfoBinding;

import app.location.LocationHelper;
import app.location.SatellitePosition;

import app.satellite.listeners.SubscriptionClickListener;

import com.google.android.material.card.MaterialCardView;

public final class SatelliteInfoDialog extends Dialog {
    public static final int NONE;
    public LayoutSatelliteInfoBinding binding;

    static {
        NONE = 0;
    }

    public SatelliteInfoDialog(Context context) {
        super(context);
    }

    @SuppressLint("SetTextI18n")
    public final void showSatellite(SatellitePosition satellite) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Used when calculateElevation returns null; StringBuilder then appends "null", so the
        // field reads "Elevation : null°".
        Long noElevation = null;
        View view = inflater.inflate(R.layout.layout_satellite_info, null, false);
        // id of the view currently looked up, reported when it is missing
        int missingId = R.id.LinfoHead;
        // The three headers and the card (LinfoHead, card, infoHead) are checked for presence only
        // and are not kept in the binding.
        if ((TextView) LocationHelper.findChildViewById(view, R.id.LinfoHead) != null) {
            missingId = R.id.btnClose;
            ImageView btnClose = (ImageView) LocationHelper.findChildViewById(view, R.id.btnClose);
            if (btnClose != null) {
                missingId = R.id.card;
                if ((MaterialCardView) LocationHelper.findChildViewById(view, R.id.card) != null) {
                    missingId = R.id.infoHead;
                    if ((TextView) LocationHelper.findChildViewById(view, R.id.infoHead) != null) {
                        missingId = R.id.sat_azimut;
                        TextView satAzimut = (TextView) LocationHelper.findChildViewById(view, R.id.sat_azimut);
                        if (satAzimut != null) {
                            missingId = R.id.satElevation;
                            TextView satElevation = (TextView) LocationHelper.findChildViewById(view, R.id.satElevation);
                            if (satElevation != null) {
                                missingId = R.id.satTitle;
                                TextView satTitle = (TextView) LocationHelper.findChildViewById(view, R.id.satTitle);
                                if (satTitle != null) {
                                    missingId = R.id.satelliteAccuracyTv;
                                    TextView accuracyTv = (TextView) LocationHelper.findChildViewById(view,
                                            R.id.satelliteAccuracyTv);
                                    if (accuracyTv != null) {
                                        missingId = R.id.satelliteAltitudeTv;
                                        TextView altitudeTv = (TextView) LocationHelper.findChildViewById(view,
                                                R.id.satelliteAltitudeTv);
                                        if (altitudeTv != null) {
                                            missingId = R.id.satelliteLNBskewTv;
                                            TextView lnbSkewTv = (TextView) LocationHelper.findChildViewById(view,
                                                    R.id.satelliteLNBskewTv);
                                            if (lnbSkewTv != null) {
                                                missingId = R.id.satelliteLatitudeTv;
                                                TextView latitudeTv = (TextView) LocationHelper.findChildViewById(view,
                                                        R.id.satelliteLatitudeTv);
                                                if (latitudeTv != null) {
                                                    missingId = R.id.satelliteLongitudeTv;
                                                    TextView longitudeTv = (TextView) LocationHelper.findChildViewById(
                                                            view, R.id.satelliteLongitudeTv);
                                                    if (longitudeTv != null) {
                                                        missingId = R.id.satellitePositionTv;
                                                        TextView positionTv = (TextView) LocationHelper
                                                                .findChildViewById(view, R.id.satellitePositionTv);
                                                        if (positionTv != null) {
                                                            this.binding = new LayoutSatelliteInfoBinding(
                                                                    (ConstraintLayout) view, btnClose, satAzimut,
                                                                    satElevation, satTitle, accuracyTv, altitudeTv,
                                                                    lnbSkewTv, latitudeTv, longitudeTv, positionTv);

                                                            // Unlike the next call, this getWindow() result is
                                                            // used without a null check. It styles this Dialog's
                                                            // window, but nothing here shows this Dialog.
                                                            this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                            Window window = this.getWindow();
                                                            if (window != null) {
                                                                Context windowContext = this.getContext();
                                                                window.setLayout(LocationHelper.getDialogWidth(windowContext), -2);
                                                            }

                                                            Context context = this.getContext();

                                                            // The visible dialog is this builder's result, with
                                                            // the inflated root as its view; cancelable true
                                                            // lets back or an outside tap close it.
                                                            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
                                                            LayoutSatelliteInfoBinding binding = this.binding;
                                                            builder.setView(binding.rootView);
                                                            builder.setCancelable(true);
                                                            Dialog dialog = builder.create();
                                                            // Shown before the texts are filled; the views are
                                                            // already attached to it, so the later setText calls
                                                            // appear in the open dialog.
                                                            dialog.show();

                                                            // Receives the builder-created dialog, not this one,
                                                            // together with the argument 2.
                                                            binding.btnClose.setOnClickListener(new SubscriptionClickListener(2, dialog));
                                                            // The satellite is concatenated directly, so the
                                                            // title shows satelliteData's string form.
                                                            binding.satTitle.setText("Satellite :  " + satellite.satelliteData);
                                                            // The azimuth is printed as returned, without
                                                            // rounding.
                                                            binding.satAzimut.setText("Azimuth : " + satellite.calculateAzimuth() + '°');
                                                            // A boxed Double; the skew formula below unboxes it,
                                                            // so it must be non-null by then.
                                                            Double position = satellite.satelliteLongitude;
                                                            binding.satellitePositionTv.setText("Position : " + position + '°');
                                                            Number elevation = satellite.calculateElevation();
                                                            // Elevation is rounded to the nearest whole number,
                                                            // e.g. 35.6 shows as "Elevation : 36°".
                                                            binding.satElevation.setText(new StringBuilder("Elevation : ")
                                                                    .append(elevation != null
                                                                            ? Long.valueOf(Math.round(elevation.doubleValue()))
                                                                            : noElevation)
                                                                    .append('°').toString());
                                                            // All location fields below read
                                                            // LocationHelper.lastLocation, so it must be
                                                            // non-null before showSatellite is called.
                                                            double lat = LocationHelper.lastLocation.getLatitude();
                                                            double longitude = LocationHelper.lastLocation.getLongitude();
                                                            // Skew is atan(sin(Δlon)/tan(lat)) in degrees, with
                                                            // 57.29578 as degrees per radian. Example: lat 45,
                                                            // longitude 10, position 19.2 gives Δ -9.2°, sin ≈
                                                            // -0.160, tan 45° = 1, atan ≈ -9.09°, which rounds
                                                            // to -9. At latitude 0, tan is 0, so the result is
                                                            // ±90, or 0 when the sine is also 0, because NaN
                                                            // rounds to 0.
                                                            long skew = Math.round(Math.toDegrees(Math.atan(Math.sin((longitude - position) / 57.29578D) / Math.tan(Math.toRadians(lat)))));
                                                            binding.satelliteLNBskewTv.setText("LNB Skew : " + skew + '°');
                                                            // Latitude and longitude are rounded to whole
                                                            // degrees and shown without a degree sign.
                                                            long latR = Math.round(LocationHelper.lastLocation.getLatitude());
                                                            binding.satelliteLatitudeTv.setText("Latitude : " + latR);
                                                            long longR = Math.round(LocationHelper.lastLocation.getLongitude());
                                                            binding.satelliteLongitudeTv.setText("Longitude : " + longR);
                                                            // Location altitude and accuracy are in metres and
                                                            // are shown rounded, with no unit.
                                                            long alR = Math.round(LocationHelper.lastLocation.getAltitude());
                                                            binding.satelliteAltitudeTv.setText("Altitude : " + alR);
                                                            binding.satelliteAccuracyTv.setText("Accuracy : " + Math.round(LocationHelper.lastLocation.getAccuracy()));
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId then names that view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
