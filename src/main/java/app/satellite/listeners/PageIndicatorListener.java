/*
 * Keeps the onboarding screen's dots and buttons in step with the ViewPager. On each page
 * selection it marks the matching dot and shows either the next or the start button. It also
 * stores the page in the screen's currentPage.
 */
package app.satellite.listeners;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import valvadex.ai_alberto_arellanolujan.SatelitalV01.R;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.OnBoardingScreen;

public final class PageIndicatorListener implements ViewPager.OnPageChangeListener {
    /**
     * Number of dots to refresh; onPageSelected walks indices 0 to position minus one, so the
     * value must not exceed dots.length.
     */
    public final int position;
    public final ImageView[] dots;
    public final OnBoardingScreen screen;

    public PageIndicatorListener(int position, ImageView[] dots, OnBoardingScreen screen) {
        this.position = position;
        this.dots = dots;
        this.screen = screen;
    }

    @Override
    public final void onPageSelected(int page) {
        for (int index = 0; index < position; index++) {
            ImageView dot = dots[index];
            // Empty slots in dots are skipped.
            if (dot != null) {
                // For example, with page 1 and three dots, index 1 gets ic_selected and indices 0
                // and 2 get ic_unselected.
                int drawableId = index == page ? R.drawable.ic_selected : R.drawable.ic_unselected;
                dot.setImageDrawable(ContextCompat.getDrawable(screen, drawableId));
            }
        }
        // On the last page the start button replaces the next button.
        View shown;
        // Exactly one of the two buttons ends up visible, and the other is GONE so it takes no
        // space.
        if (page == 2) {
            screen.getBinding().btnNext.setVisibility(View.GONE);
            shown = screen.getBinding().btnStart;
        } else {
            screen.getBinding().btnStart.setVisibility(View.GONE);
            shown = screen.getBinding().btnNext;
        }
        shown.setVisibility(View.VISIBLE);
        screen.currentPage = page;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Scrolling needs no handling.
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        Log.d("TAG42", "onPageScrollStateChanged: " + i);
    }
}
