/*
 * Holds the subscription screen's views exactly as they are passed to the constructor. These are
 * the upgrade and close controls, a card, a price text and a selection image for each of the
 * monthly and yearly plans, and the privaryPolicy and restore texts. Nothing here looks the views
 * up or checks them for null.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.card.MaterialCardView;

/** The subscription screen (activity_subscription). */
public final class ActivitySubscriptionBinding {
    public final ConstraintLayout root;
    public final AppCompatButton btnUpgrade;
    public final ImageView ivClose;
    public final ImageView ivSelectedMonthly;
    public final ImageView ivSelectedYearly;
    public final MaterialCardView monthlyCard;
    public final TextView monthlyPrice1;
    public final TextView privaryPolicy;
    public final TextView restore;
    public final MaterialCardView yearlyCard;
    public final TextView yearlyPrice1;

    /**
     * Several arguments share a type, such as the two selection ImageViews and the two cards, so
     * passing them in swapped order still compiles.
     */
    public ActivitySubscriptionBinding(ConstraintLayout root, AppCompatButton btnUpgrade, ImageView ivClose, ImageView ivSelectedMonthly, ImageView ivSelectedYearly, MaterialCardView monthlyCard, TextView monthlyPrice1, TextView privaryPolicy, TextView restore, MaterialCardView yearlyCard, TextView yearlyPrice1) {
        this.root = root;
        this.btnUpgrade = btnUpgrade;
        this.ivClose = ivClose;
        this.ivSelectedMonthly = ivSelectedMonthly;
        this.ivSelectedYearly = ivSelectedYearly;
        this.monthlyCard = monthlyCard;
        this.monthlyPrice1 = monthlyPrice1;
        this.privaryPolicy = privaryPolicy;
        this.restore = restore;
        this.yearlyCard = yearlyCard;
        this.yearlyPrice1 = yearlyPrice1;
    }
}
