/*
 * Holds the views of the rating prompt: the rate button, the close icon and the star bar.
 */
package app.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The rating prompt (ratting_dialog). */
public final class RatingDialogBinding {
    public final ConstraintLayout root;
    public final Button btnRate;
    public final ImageView close;
    public final RatingBar ratingBar;

    /**
     * Only stores the views; the rate button's behaviour comes from a listener such as
     * RatingCloseClickListener.
     */
    public RatingDialogBinding(ConstraintLayout root, Button btnRate, ImageView close, RatingBar ratingBar) {
        this.root = root;
        this.btnRate = btnRate;
        this.close = close;
        this.ratingBar = ratingBar;
    }
}
