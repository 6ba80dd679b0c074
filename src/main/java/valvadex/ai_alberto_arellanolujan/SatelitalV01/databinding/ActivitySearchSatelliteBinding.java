/*
 * Inflates the satellite search layout and keeps its root plus the text field and list that the
 * search screen uses. inflate looks both children up by id under the inflated root and throws if
 * either is absent, so a returned binding never holds a null view.
 */
package valvadex.ai_alberto_arellanolujan.SatelitalV01.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.location.LocationHelper;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.R;

/** The satellite search (activity_search_satellite). */
public final class ActivitySearchSatelliteBinding {
    public final ConstraintLayout root;
    public final EditText searchText;
    public final RecyclerView recyclerView;

    public ActivitySearchSatelliteBinding(ConstraintLayout root, EditText searchText, RecyclerView recyclerView) {
        this.root = root;
        this.searchText = searchText;
        this.recyclerView = recyclerView;
    }

    public static ActivitySearchSatelliteBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent, so no parent layout params are applied here; the
        // caller attaches root through setContentView.
        View view = inflater.inflate(R.layout.activity_search_satellite, null, false);
        EditText searchText = (EditText) LocationHelper.findChildViewById(view, R.id.searchText);
        RecyclerView recyclerView = (RecyclerView) LocationHelper.findChildViewById(view, R.id.recyclerView);
        if (searchText == null || recyclerView == null) {
            throw new NullPointerException("Missing required view in " + view.getResources().getResourceName(R.layout.activity_search_satellite));
        }
        // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
        // ClassCastException here.
        return new ActivitySearchSatelliteBinding((ConstraintLayout) view, searchText, recyclerView);
    }
}
