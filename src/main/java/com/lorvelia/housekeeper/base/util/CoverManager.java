/*
 * A singleton that drives a home-page cover guide over a ViewPager. CoverView reports each
 * highlighted step through onCoverShow and the end of the guide through onCoverFinished, and
 * clicks on the two next buttons reach onClick, which advances the cover. Whether the guide has
 * been seen is stored in PreferenceStore "ShowCover" under "isShow". A page switch happens only
 * when a pager is set and pageSwitchEnabled is true; each use of coverView, coverLayout and
 * container is null-checked first.
 */
package com.lorvelia.housekeeper.base.util;

import android.graphics.RectF;
import android.os.Handler;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.view.CoverLayout;
import com.lorvelia.housekeeper.base.view.CoverView;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import app.toolkit.PreferenceStore;

import java.util.HashSet;

public class CoverManager implements CoverView.CoverShowCallback, View.OnClickListener {

    private static CoverManager instance;

    private CoverView coverView;

    private CoverLayout coverLayout;

    private boolean guideShowing = false;

    private final HashSet<String> shownIds = new HashSet<>();

    private boolean firstRun = false;

    private boolean completed = false;

    private boolean autoAdvance = true;

    private ViewPager viewPager;

    private ConstraintLayout container;

    private boolean pageSwitchEnabled;

    private int currentPage = 0;

    public static CoverManager getInstance() {
        if(instance == null) {
            instance = new CoverManager();
        }
        return instance;
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public void setPageSwitchEnabled(boolean pageSwitchEnabled) {
        this.pageSwitchEnabled = pageSwitchEnabled;
    }

    public void setViewList(View view) {
        if(coverView!=null && view!=null){
            coverView.setViewList(view);
        }
    };

    /**
     * If the guide was seen and is not showing now, it moves to page 0 once: autoAdvance is
     * cleared, so later calls in that state do nothing. On a first launch isShown() is false, so
     * it goes to page 1. getInstance() here is the singleton, the same object as this when called
     * through it.
     */
    public void checkAndShow() {
        if(getInstance().isShown() && !getInstance().isGuideShowing()) {
            if(autoAdvance) {
                autoAdvance = false;
                switchPage(0,true);
            }
        }else {

            switchPage(1,true);
        }
    }

    public void switchPage(int to, boolean smoothScroll) {
        if(viewPager != null) {

            // Does nothing when switching is disabled or the pager already shows the target, so it
            // never calls setCurrentItem with the current page.
            if(pageSwitchEnabled && viewPager.getCurrentItem() != to) {
                viewPager.setCurrentItem(to, smoothScroll);
            }
        }
    }

    @Override
    public void onCoverShow(int index, RectF rect) {

        if(coverLayout != null) {
            coverLayout.showChildAt(index,rect);
            // Highlighting step 0 moves the pager to page 1 without animation, so the highlighted
            // view sits on that page.
            if(index == 0) {
                switchPage(1,false);
            }
        }
    }

    @Override
    public void onCoverFinished() {
        // The flag is cleared before the null checks, so it resets even when no views are bound.
        guideShowing = false;
        if(coverView != null && coverLayout != null) {
            if(container != null) {
                // Reports the button's show event, then makes the button container visible and
                // plays its Lottie animation if the layout has one.
                AppWidgetShowEvent.build().setWidgetUid("homepage_guide_btn").report();
                container.setVisibility(View.VISIBLE);
                LottieAnimationView animationView = container.findViewById(R.id.lv_like_like_view);
                if(animationView!=null){
                    animationView.playAnimation();
                }
                // One debounced tap reports the click and hides the button again.
                container.setOnClickListener(new OnDebounceClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        AppWidgetClickEvent.build().setWidgetUid("homepage_guide_btn").report();
                        container.setVisibility(View.GONE);
                    }
                });
            }
            // The cover overlay and its layout are hidden only when both of them exist.
            coverView.setVisibility(View.GONE);
            coverLayout.setVisibility(View.GONE);
        }
    }

    public boolean isGuideShowing() {
        return guideShowing;
    }

    public void highlightView(View view, int index) {
        if(coverView != null) {
            if(view != null) {
                coverView.markViewReady(view,index);
            }
        }
    }

    /**
     * Persists that the guide has been shown; isShown reads the same key, which defaults to false.
     */
    public void markShown() {
         PreferenceStore
            .get("ShowCover")
            .putBoolean(
                "isShow",
                true
            );
    }

    public boolean isShown() {
        return PreferenceStore
            .get("ShowCover")
            .getBooleanWithDefault(
                "isShow",
                false
            );
    }

    @Override
    public void onClick(View v) {
        // Only the two next buttons are handled; any other clicked view is ignored.
        if(v.getId() == R.id.iv_next1
          || v.getId() == R.id.iv_next2
        ){
            if(coverView!=null) {
                coverView.advanceCover();
            }

            if(v.getId() == R.id.iv_next1) {
                // The first button marks the guide as shown as soon as it is tapped.
                markShown();
            }
            if(v.getId() == R.id.iv_next2) {
                // Two delayed switches back to page 0, at 500 ms and at 700 ms. If the first one
                // lands, the second is a no-op because switchPage skips a target page that is
                // already showing. Handler() binds to the calling thread's looper, here the thread
                // that delivered the click.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        switchPage(0,true);
                    }
                },500);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        switchPage(0,true);
                    }
                },700);
            }
        }
    }
}
