/*
 * Binds the home menu. inflate builds activity_main with no parent, looks up the map, finder,
 * current location, compass and more buttons, and throws if any of the five is absent, so callers
 * get every reference or none.
 */
package valvadex.ai_alberto_arellanolujan.SatelitalV01.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.location.LocationHelper;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.R;

/** The home menu (activity_main). */
public final class ActivityMainBinding {
    public final ConstraintLayout root;
    /**
     * The buttons are typed as plain Views, so any widget type can back each one, and anything
     * beyond View members such as click listeners needs a cast.
     */
    public final View btnMap;
    public final View btnFinder;
    public final View btnCurrentLocation;
    public final View btnCompass;
    public final View btnMore;

    public ActivityMainBinding(ConstraintLayout root, View btnMap, View btnFinder, View btnCurrentLocation, View btnCompass, View btnMore) {
        this.root = root;
        this.btnMap = btnMap;
        this.btnFinder = btnFinder;
        this.btnCurrentLocation = btnCurrentLocation;
        this.btnCompass = btnCompass;
        this.btnMore = btnMore;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // With no parent passed, the XML root's layout params are dropped until the caller
        // attaches the view.
        View view = inflater.inflate(R.layout.activity_main, null, false);
        View btnMap = (View) LocationHelper.findChildViewById(view, R.id.btnMap);
        View btnFinder = (View) LocationHelper.findChildViewById(view, R.id.btnFinder);
        View btnCurrentLocation = (View) LocationHelper.findChildViewById(view, R.id.btnCurrentLocation);
        View btnCompass = (View) LocationHelper.findChildViewById(view, R.id.btnCompass);
        View btnMore = (View) LocationHelper.findChildViewById(view, R.id.btnMore);
        if (btnMap == null || btnFinder == null || btnCurrentLocation == null || btnCompass == null || btnMore == null) {
            // An id dropped from this layout shows up here at the first inflate, and the message
            // names only the layout.
            throw new NullPointerException("Missing required view in " + view.getResources().getResourceName(R.layout.activity_main));
        }
        // The cast needs the layout's root element to be a ConstraintLayout.
        return new ActivityMainBinding((ConstraintLayout) view, btnMap, btnFinder, btnCurrentLocation, btnCompass, btnMore);
    }
}
