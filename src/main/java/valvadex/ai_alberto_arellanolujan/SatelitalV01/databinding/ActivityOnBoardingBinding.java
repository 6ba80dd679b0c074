/*
 * Binds the onboarding screen. inflate builds activity_on_boarding with no parent, looks up the
 * pager, the dots row and the next and start buttons, and throws if any of the four is absent, so
 * the screen gets all references or none.
 */
package valvadex.ai_alberto_arellanolujan.SatelitalV01.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;
import app.location.LocationHelper;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.R;

/** The onboarding pages (activity_on_boarding). */
public final class ActivityOnBoardingBinding {
    public final ConstraintLayout root;
    /**
     * This is the androidx.viewpager ViewPager, so it is driven by a PagerAdapter, not a
     * RecyclerView adapter.
     */
    public final ViewPager viewPager;
    public final LinearLayout dots;
    public final Button btnNext;
    public final Button btnStart;

    public ActivityOnBoardingBinding(ConstraintLayout root, ViewPager viewPager, LinearLayout dots, Button btnNext, Button btnStart) {
        this.root = root;
        this.viewPager = viewPager;
        this.dots = dots;
        this.btnNext = btnNext;
        this.btnStart = btnStart;
    }

    public static ActivityOnBoardingBinding inflate(LayoutInflater inflater) {
        // With no parent given, the layout params on the XML root are dropped until the caller
        // attaches the view.
        View view = inflater.inflate(R.layout.activity_on_boarding, null, false);
        ViewPager viewPager = (ViewPager) LocationHelper.findChildViewById(view, R.id.viewPager);
        LinearLayout dots = (LinearLayout) LocationHelper.findChildViewById(view, R.id.dots);
        Button btnNext = (Button) LocationHelper.findChildViewById(view, R.id.btnNext);
        Button btnStart = (Button) LocationHelper.findChildViewById(view, R.id.btnStart);
        if (viewPager == null || dots == null || btnNext == null || btnStart == null) {
            // The message names the layout, not the missing id.
            throw new NullPointerException("Missing required view in " + view.getResources().getResourceName(R.layout.activity_on_boarding));
        }
        // The cast needs the layout's root element to be a ConstraintLayout.
        return new ActivityOnBoardingBinding((ConstraintLayout) view, viewPager, dots, btnNext, btnStart);
    }
}
