/*
 * Binds the location permission screen. inflate builds the layout, looks up the native ad frame,
 * the loading view and the allow button, and throws if any of them is absent, so the screen gets
 * all three references or none.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.location.LocationHelper;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.R;

/** The location permission screen (activity_permission). */
public final class ActivityPermissionBinding {
    public final ConstraintLayout root;
    public final FrameLayout layoutNative;
    public final View loadingView;
    public final Button btnAllow;

    public ActivityPermissionBinding(ConstraintLayout root, FrameLayout layoutNative, View loadingView, Button btnAllow) {
        this.root = root;
        this.layoutNative = layoutNative;
        this.loadingView = loadingView;
        this.btnAllow = btnAllow;
    }

    public static ActivityPermissionBinding inflate(LayoutInflater inflater) {
        // With a null parent, the layout params on the XML root are dropped, and attaching the
        // view is left to the caller.
        View view = inflater.inflate(R.layout.activity_permission, null, false);
        FrameLayout layoutNative = (FrameLayout) LocationHelper.findChildViewById(view, R.id.layoutNative);
        View loadingView = (View) LocationHelper.findChildViewById(view, R.id.loadingView);
        Button btnAllow = (Button) LocationHelper.findChildViewById(view, R.id.btnAllow);
        if (layoutNative == null || loadingView == null || btnAllow == null) {
            // The message names the layout, not which of the three ids was missing.
            throw new NullPointerException("Missing required view in " + view.getResources().getResourceName(R.layout.activity_permission));
        }
        // The cast needs the layout's root element to be a ConstraintLayout.
        return new ActivityPermissionBinding((ConstraintLayout) view, layoutNative, loadingView, btnAllow);
    }
}
