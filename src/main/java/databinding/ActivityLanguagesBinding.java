/*
 * Holds the language screen's root, back arrow and list. The caller finds these views and passes
 * them in, and nothing here checks them for null.
 */
package databinding;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** The language screen (activity_languages). */
public final class ActivityLanguagesBinding {
    public final ConstraintLayout rootView;
    public final ImageView backArrow;
    public final RecyclerView languageRv;

    public ActivityLanguagesBinding(ConstraintLayout rootView, ImageView backArrow, RecyclerView languageRv) {
        this.rootView = rootView;
        this.backArrow = backArrow;
        this.languageRv = languageRv;
    }
}
