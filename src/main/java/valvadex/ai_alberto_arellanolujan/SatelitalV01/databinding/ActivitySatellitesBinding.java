/*
 * Binds the satellite list screen. inflate builds activity_satellites with no parent, looks up the
 * loading view, the list, and the back and search buttons, and throws if any of the four is
 * absent, so callers get every reference or none.
 */
package valvadex.ai_alberto_arellanolujan.SatelitalV01.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.location.LocationHelper;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.R;

/** The satellite list (activity_satellites). */
public final class ActivitySatellitesBinding {
    public final ConstraintLayout root;
    public final View loadingView;
    /**
     * Nothing here sets an adapter or a layout manager on this list; its user must supply them.
     */
    public final RecyclerView recyclerView;
    public final ImageView btnBack;
    public final ImageView btnSearch;

    public ActivitySatellitesBinding(ConstraintLayout root, View loadingView, RecyclerView recyclerView, ImageView btnBack, ImageView btnSearch) {
        this.root = root;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.btnBack = btnBack;
        this.btnSearch = btnSearch;
    }

    public static ActivitySatellitesBinding inflate(LayoutInflater inflater) {
        // With no parent passed, the XML root's layout params are dropped until the caller
        // attaches the view.
        View view = inflater.inflate(R.layout.activity_satellites, null, false);
        View loadingView = (View) LocationHelper.findChildViewById(view, R.id.loadingView);
        RecyclerView recyclerView = (RecyclerView) LocationHelper.findChildViewById(view, R.id.recyclerView);
        ImageView btnBack = (ImageView) LocationHelper.findChildViewById(view, R.id.btnBack);
        ImageView btnSearch = (ImageView) LocationHelper.findChildViewById(view, R.id.btnSearch);
        if (loadingView == null || recyclerView == null || btnBack == null || btnSearch == null) {
            // The message names the layout, not the missing id.
            throw new NullPointerException("Missing required view in " + view.getResources().getResourceName(R.layout.activity_satellites));
        }
        // The cast needs the layout's root element to be a ConstraintLayout.
        return new ActivitySatellitesBinding((ConstraintLayout) view, loadingView, recyclerView, btnBack, btnSearch);
    }
}
