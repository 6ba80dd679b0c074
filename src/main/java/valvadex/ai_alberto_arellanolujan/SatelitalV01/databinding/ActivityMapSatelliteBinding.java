/*
 * Binds the map screen's controls. inflate builds activity_map_satellite with no parent, looks up
 * the satellite name text and the choose-satellite, my-location, map-type and info buttons, and
 * throws if any of the five is absent, so callers get every reference or none.
 */
package valvadex.ai_alberto_arellanolujan.SatelitalV01.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.location.LocationHelper;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.R;

/** The map screen (activity_map_satellite); its map fragment sits in map_container. */
public final class ActivityMapSatelliteBinding {
    public final ConstraintLayout root;
    public final TextView satelliteName;
    /**
     * These four buttons are plain Views, so any widget type can back them, and using anything
     * beyond View members needs a cast.
     */
    public final View btnChooseSatellite;
    public final View btnMyLocation;
    public final View btnMapType;
    public final View btnInfo;

    public ActivityMapSatelliteBinding(ConstraintLayout root, TextView satelliteName, View btnChooseSatellite, View btnMyLocation, View btnMapType, View btnInfo) {
        this.root = root;
        this.satelliteName = satelliteName;
        this.btnChooseSatellite = btnChooseSatellite;
        this.btnMyLocation = btnMyLocation;
        this.btnMapType = btnMapType;
        this.btnInfo = btnInfo;
    }

    public static ActivityMapSatelliteBinding inflate(LayoutInflater inflater) {
        // With no parent passed, the layout params on the XML root are dropped until the caller
        // attaches the view.
        View view = inflater.inflate(R.layout.activity_map_satellite, null, false);
        TextView satelliteName = (TextView) LocationHelper.findChildViewById(view, R.id.satelliteName);
        View btnChooseSatellite = (View) LocationHelper.findChildViewById(view, R.id.btnChooseSatellite);
        View btnMyLocation = (View) LocationHelper.findChildViewById(view, R.id.btnMyLocation);
        View btnMapType = (View) LocationHelper.findChildViewById(view, R.id.btnMapType);
        View btnInfo = (View) LocationHelper.findChildViewById(view, R.id.btnInfo);
        // One null among the five lookups fails the whole binding, and the message names the
        // layout, not the id.
        if (satelliteName == null || btnChooseSatellite == null || btnMyLocation == null || btnMapType == null || btnInfo == null) {
            throw new NullPointerException("Missing required view in " + view.getResources().getResourceName(R.layout.activity_map_satellite));
        }
        // The cast needs the layout's root element to be a ConstraintLayout.
        return new ActivityMapSatelliteBinding((ConstraintLayout) view, satelliteName, btnChooseSatellite, btnMyLocation, btnMapType, btnInfo);
    }
}
