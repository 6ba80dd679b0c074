/*
 * Binds the compass screen. inflate builds activity_compass with no parent, looks up the compass
 * image, its text and the back button, and throws if any of the three is absent, so callers get
 * every reference or none.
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

/** The compass screen (activity_compass). */
public final class ActivityCompassBinding {
    public final ConstraintLayout root;
    public final ImageView mainCompass;
    public final TextView tvCompassText;
    public final ImageView btnBack;

    public ActivityCompassBinding(ConstraintLayout root, ImageView mainCompass, TextView tvCompassText, ImageView btnBack) {
        this.root = root;
        this.mainCompass = mainCompass;
        this.tvCompassText = tvCompassText;
        this.btnBack = btnBack;
    }

    public static ActivityCompassBinding inflate(LayoutInflater inflater) {
        // With no parent given, the layout params on the XML root are dropped, and attaching the
        // root is left to the caller.
        View view = inflater.inflate(R.layout.activity_compass, null, false);
        ImageView mainCompass = (ImageView) LocationHelper.findChildViewById(view, R.id.mainCompass);
        TextView tvCompassText = (TextView) LocationHelper.findChildViewById(view, R.id.tvCompassText);
        ImageView btnBack = (ImageView) LocationHelper.findChildViewById(view, R.id.btnBack);
        if (mainCompass == null || tvCompassText == null || btnBack == null) {
            // The message names the layout only, not the missing id.
            throw new NullPointerException("Missing required view in " + view.getResources().getResourceName(R.layout.activity_compass));
        }
        // The cast needs the layout's root element to be a ConstraintLayout.
        return new ActivityCompassBinding((ConstraintLayout) view, mainCompass, tvCompassText, btnBack);
    }
}
