/*
 * Holds the views of one ad row in the satellite list.
 */
package app.databinding;

import android.widget.FrameLayout;
import com.facebook.shimmer.ShimmerFrameLayout;

/** An ad row of the satellite list (list_ad_item). */
public final class AdItemBinding {
    public final FrameLayout root;
    public final FrameLayout adfram;
    /**
     * The shimmer container is the placeholder, kept apart from adfram, which receives the ad
     * itself.
     */
    public final ShimmerFrameLayout shimmerViewContainer;

    public AdItemBinding(FrameLayout root, FrameLayout adfram, ShimmerFrameLayout shimmerViewContainer) {
        this.root = root;
        this.adfram = adfram;
        this.shimmerViewContainer = shimmerViewContainer;
    }
}
