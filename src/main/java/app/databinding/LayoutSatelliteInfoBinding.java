/*
 * Holds the views of the satellite info dialog: a close button, a title and one text view for each
 * figure shown for a satellite.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The satellite info dialog (layout_satellite_info). */
public final class LayoutSatelliteInfoBinding {
    public final ConstraintLayout rootView;
    public final ImageView btnClose;
    /**
     * The figures are separate text views, so a caller sets each one on its own; this class only
     * holds them and never formats a value.
     */
    public final TextView satAzimut;
    public final TextView satElevation;
    public final TextView satTitle;
    public final TextView satelliteAccuracyTv;
    public final TextView satelliteAltitudeTv;
    public final TextView satelliteLNBskewTv;
    public final TextView satelliteLatitudeTv;
    public final TextView satelliteLongitudeTv;
    public final TextView satellitePositionTv;

    /**
     * The constructor takes the views in field order and stores each one as given.
     */
    public LayoutSatelliteInfoBinding(ConstraintLayout rootView, ImageView btnClose, TextView satAzimut, TextView satElevation, TextView satTitle, TextView satelliteAccuracyTv, TextView satelliteAltitudeTv, TextView satelliteLNBskewTv, TextView satelliteLatitudeTv, TextView satelliteLongitudeTv, TextView satellitePositionTv) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.satAzimut = satAzimut;
        this.satElevation = satElevation;
        this.satTitle = satTitle;
        this.satelliteAccuracyTv = satelliteAccuracyTv;
        this.satelliteAltitudeTv = satelliteAltitudeTv;
        this.satelliteLNBskewTv = satelliteLNBskewTv;
        this.satelliteLatitudeTv = satelliteLatitudeTv;
        this.satelliteLongitudeTv = satelliteLongitudeTv;
        this.satellitePositionTv = satellitePositionTv;
    }
}
