/*
 * Binds the More screen. inflate builds activity_more with no parent, looks up the rate, share,
 * language and privacy buttons as plain Views and the back button as an ImageView, and throws if
 * any of the five is absent, so callers get every reference or none.
 */
package valvadex.ai_alberto_arellanolujan.SatelitalV01.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.location.LocationHelper;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.R;

/** The More screen (activity_more). */
public final class ActivityMoreBinding {
    public final ConstraintLayout root;
    public final View btnRate;
    public final View btnShare;
    public final View btnLanguage;
    public final View btnPrivacy;
    public final ImageView btnBack;

    public ActivityMoreBinding(ConstraintLayout root, View btnRate, View btnShare, View btnLanguage, View btnPrivacy, ImageView btnBack) {
        this.root = root;
        this.btnRate = btnRate;
        this.btnShare = btnShare;
        this.btnLanguage = btnLanguage;
        this.btnPrivacy = btnPrivacy;
        this.btnBack = btnBack;
    }

    public static ActivityMoreBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the XML root's layout params are dropped and attaching the
        // root is left to the caller.
        View view = inflater.inflate(R.layout.activity_more, null, false);
        View btnRate = (View) LocationHelper.findChildViewById(view, R.id.btnRate);
        View btnShare = (View) LocationHelper.findChildViewById(view, R.id.btnShare);
        View btnLanguage = (View) LocationHelper.findChildViewById(view, R.id.btnLanguage);
        View btnPrivacy = (View) LocationHelper.findChildViewById(view, R.id.btnPrivacy);
        ImageView btnBack = (ImageView) LocationHelper.findChildViewById(view, R.id.btnBack);
        if (btnRate == null || btnShare == null || btnLanguage == null || btnPrivacy == null || btnBack == null) {
            // The message names only the layout, not which id was missing.
            throw new NullPointerException("Missing required view in " + view.getResources().getResourceName(R.layout.activity_more));
        }
        // Casting the root needs a ConstraintLayout as the layout's root element.
        return new ActivityMoreBinding((ConstraintLayout) view, btnRate, btnShare, btnLanguage, btnPrivacy, btnBack);
    }
}
