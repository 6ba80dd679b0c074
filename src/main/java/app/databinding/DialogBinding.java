/*
 * Holds the four map type buttons of the chooser and the layout that contains them.
 */
package app.databinding;

import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The map type chooser (layout_map_view). */
public final class DialogBinding {
    public final ConstraintLayout rootView;
    public final LinearLayout btnHybridView;
    public final LinearLayout btnNormalView;
    public final LinearLayout btnSatelliteView;
    /**
     * The four buttons are separate fields, one per map type, and each can have its own click
     * handler.
     */
    public final LinearLayout btnTerranView;

    public DialogBinding(ConstraintLayout rootView, LinearLayout btnHybridView, LinearLayout btnNormalView, LinearLayout btnSatelliteView, LinearLayout btnTerranView) {
        this.rootView = rootView;
        this.btnHybridView = btnHybridView;
        this.btnNormalView = btnNormalView;
        this.btnSatelliteView = btnSatelliteView;
        this.btnTerranView = btnTerranView;
    }
}
