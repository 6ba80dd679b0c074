/*
 * Binds the satellite finder. inflate builds activity_satellite_find with no parent, looks up the
 * name text, the selected layout, the loading view, the choose and find buttons and the
 * layoutNative frame, and throws if any of the six is absent, so callers get every reference or
 * none.
 */
package valvadex.ai_alberto_arellanolujan.SatelitalV01.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.location.LocationHelper;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.R;

/** The satellite finder (activity_satellite_find). */
public final class ActivitySatelliteFindBinding {
    public final ConstraintLayout root;
    public final TextView txtSatelliteName;
    /**
     * selectedLayout and loadingView are plain Views, so only View members such as visibility can
     * be used without a cast.
     */
    public final View selectedLayout;
    public final View loadingView;
    public final View btnChooseSatellite;
    public final View btnFind;
    /**
     * Typed as a FrameLayout, so callers can add child views to it directly.
     */
    public final FrameLayout layoutNative;

    public ActivitySatelliteFindBinding(ConstraintLayout root, TextView txtSatelliteName, View selectedLayout, View loadingView, View btnChooseSatellite, View btnFind, FrameLayout layoutNative) {
        this.root = root;
        this.txtSatelliteName = txtSatelliteName;
        this.selectedLayout = selectedLayout;
        this.loadingView = loadingView;
        this.btnChooseSatellite = btnChooseSatellite;
        this.btnFind = btnFind;
        this.layoutNative = layoutNative;
    }

    public static ActivitySatelliteFindBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the layout params on the XML root are dropped until the
        // caller attaches the view.
        View view = inflater.inflate(R.layout.activity_satellite_find, null, false);
        TextView txtSatelliteName = (TextView) LocationHelper.findChildViewById(view, R.id.txtSatelliteName);
        View selectedLayout = (View) LocationHelper.findChildViewById(view, R.id.selectedLayout);
        View loadingView = (View) LocationHelper.findChildViewById(view, R.id.loadingView);
        View btnChooseSatellite = (View) LocationHelper.findChildViewById(view, R.id.btnChooseSatellite);
        View btnFind = (View) LocationHelper.findChildViewById(view, R.id.btnFind);
        FrameLayout layoutNative = (FrameLayout) LocationHelper.findChildViewById(view, R.id.layoutNative);
        if (txtSatelliteName == null || selectedLayout == null || loadingView == null || btnChooseSatellite == null || btnFind == null || layoutNative == null) {
            // The message names the layout only, so finding which of the six ids is missing means
            // checking each one by hand.
            throw new NullPointerException("Missing required view in " + view.getResources().getResourceName(R.layout.activity_satellite_find));
        }
        // The cast needs the layout's root element to be a ConstraintLayout.
        return new ActivitySatelliteFindBinding((ConstraintLayout) view, txtSatelliteName, selectedLayout, loadingView, btnChooseSatellite, btnFind, layoutNative);
    }
}
