/*
 * Runs the onboarding pager with a row of dot images that follows the current page. onCreate sets
 * the pager adapter and collects every child of the dots container as an ImageView. It passes
 * them, their count and this activity to PageIndicatorListener. The listener is registered on the
 * pager and then called once for page 0 so the first dot is marked before any swipe. The next
 * button reads currentPage; the start button goes to OnBoardingDoneListener.
 */
package valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.adapter.TabPagerAdapter;
import app.location.LocaleHelper;
import app.satellite.listeners.OnBoardingDoneListener;
import app.satellite.listeners.PageIndicatorListener;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.databinding.ActivityOnBoardingBinding;

/**
 * Three onboarding pages; the dots follow the page, next moves on, and start (on the last page)
 * finishes onboarding.
 */
public final class OnBoardingScreen extends AppCompatActivity {
    /**
     * Only read in this class, never written, so it changes only if another class that holds this
     * activity updates it.
     */
    public int currentPage;
    private ActivityOnBoardingBinding binding;

    public final ActivityOnBoardingBinding getBinding() {
        return binding;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOnBoardingBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        // The cast requires every child of the dots container to be an ImageView; any other view
        // throws ClassCastException.
        ImageView[] dots = new ImageView[binding.dots.getChildCount()];
        for (int i = 0; i < dots.length; i++) {
            dots[i] = (ImageView) binding.dots.getChildAt(i);
        }
        PageIndicatorListener indicator = new PageIndicatorListener(dots.length, dots, this);
        binding.viewPager.addOnPageChangeListener(indicator);
        // Called by hand because adding a page change listener does not fire it for the page
        // already showing.
        indicator.onPageSelected(0);
        // Example: from page 0 this asks for page 1. Past the last page, ViewPager clamps the
        // index to the last item, so the press does nothing.
        binding.btnNext.setOnClickListener(v -> binding.viewPager.setCurrentItem(currentPage + 1));
        binding.btnStart.setOnClickListener(new OnBoardingDoneListener(this));
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        if (newBase != null) {
            LocaleHelper.applySavedLanguage(newBase);
        }
    }
}
