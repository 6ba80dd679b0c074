/*
 * Binds one satellite row. inflate builds satellite_item against the given parent, looks up the
 * data, elevation, azimuth and label texts, and throws if any of them is absent, so a row gets all
 * four references or none.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.location.LocationHelper;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.R;

/** One satellite row, in the list and in search (satellite_item). */
public final class SatelliteItemBinding {
    public final ConstraintLayout root;
    public final TextView dataText;
    public final TextView elevationText;
    public final TextView azimuthText;
    public final TextView labelText;

    public SatelliteItemBinding(ConstraintLayout root, TextView dataText, TextView elevationText, TextView azimuthText, TextView labelText) {
        this.root = root;
        this.dataText = dataText;
        this.elevationText = elevationText;
        this.azimuthText = azimuthText;
        this.labelText = labelText;
    }

    public static SatelliteItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing the parent with attachToRoot false lets the XML root's layout params resolve
        // against that parent, while adding the row to it is left to the caller.
        View view = inflater.inflate(R.layout.satellite_item, parent, false);
        TextView dataText = (TextView) LocationHelper.findChildViewById(view, R.id.dataText);
        TextView elevationText = (TextView) LocationHelper.findChildViewById(view, R.id.elevationText);
        TextView azimuthText = (TextView) LocationHelper.findChildViewById(view, R.id.azimuthText);
        TextView labelText = (TextView) LocationHelper.findChildViewById(view, R.id.labelText);
        if (dataText == null || elevationText == null || azimuthText == null || labelText == null) {
            // The message names only the layout, so finding which of the four ids is missing means
            // checking each lookup.
            throw new NullPointerException("Missing required view in " + view.getResources().getResourceName(R.layout.satellite_item));
        }
        // The cast needs the row's root element to be a ConstraintLayout.
        return new SatelliteItemBinding((ConstraintLayout) view, dataText, elevationText, azimuthText, labelText);
    }
}
