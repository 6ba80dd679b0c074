/*
 * Binds the current location screen. inflate builds activity_current_location with no parent,
 * looks up the latitude, longitude, altitude and accuracy texts and the back button, and throws if
 * any of them is absent, so the screen gets every reference or none. Nothing here writes text into
 * these views.
 */
package valvadex.ai_alberto_arellanolujan.SatelitalV01.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.location.LocationHelper;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.R;

/** The current location screen (activity_current_location). */
public final class ActivityCurrentLocationBinding {
    public final ConstraintLayout root;
    public final TextView latitudeText;
    public final TextView longitudeText;
    public final TextView altitudeText;
    public final TextView accuracyText;
    public final ImageView btnBack;

    public ActivityCurrentLocationBinding(ConstraintLayout root, TextView latitudeText, TextView longitudeText, TextView altitudeText, TextView accuracyText, ImageView btnBack) {
        this.root = root;
        this.latitudeText = latitudeText;
        this.longitudeText = longitudeText;
        this.altitudeText = altitudeText;
        this.accuracyText = accuracyText;
        this.btnBack = btnBack;
    }

    public static ActivityCurrentLocationBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the XML root's layout params are dropped and attaching the
        // root is left to the caller.
        View view = inflater.inflate(R.layout.activity_current_location, null, false);
        TextView latitudeText = (TextView) LocationHelper.findChildViewById(view, R.id.latitudeText);
        TextView longitudeText = (TextView) LocationHelper.findChildViewById(view, R.id.longitudeText);
        TextView altitudeText = (TextView) LocationHelper.findChildViewById(view, R.id.altitudeText);
        TextView accuracyText = (TextView) LocationHelper.findChildViewById(view, R.id.accuracyText);
        ImageView btnBack = (ImageView) LocationHelper.findChildViewById(view, R.id.btnBack);
        // All five lookups run before this single check, so any one missing view fails the whole
        // binding, and the message names the layout rather than the id.
        if (latitudeText == null || longitudeText == null || altitudeText == null || accuracyText == null || btnBack == null) {
            throw new NullPointerException("Missing required view in " + view.getResources().getResourceName(R.layout.activity_current_location));
        }
        // Casting the root needs a ConstraintLayout as the layout's root element.
        return new ActivityCurrentLocationBinding((ConstraintLayout) view, latitudeText, longitudeText, altitudeText, accuracyText, btnBack);
    }
}
