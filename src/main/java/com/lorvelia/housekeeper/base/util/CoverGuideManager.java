/*
 * A process-wide singleton that records which guide keys have been visited. Once two distinct keys
 * are in, each further recordKey call tells the page listener the pager's current item. The bind,
 * page, visibility and scroll hooks have empty bodies, and getGuideInfo returns null. This class
 * never assigns coverManager, so getCoverManager returns whatever that field holds, which is null
 * here.
 */
package com.lorvelia.housekeeper.base.util;

import android.text.TextUtils;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.housekeeper.base.view.CoverLayout;
import com.lorvelia.housekeeper.base.view.CoverView;

import java.util.HashSet;

public class CoverGuideManager {

    public interface PageSelectListener {
        void onPageSelected(int index);
    }

    /**
     * Created lazily on the first getInstance call, without any locking.
     */
    private static CoverGuideManager instance;

    private CoverManager coverManager;

    public static CoverGuideManager getInstance(){
        if(instance == null) {
            instance = new CoverGuideManager();
        }
        return instance;
    }

    /**
     * A set, so recording the same key twice still counts once toward isAllVisited.
     */
    private final HashSet<String> visitedKeys = new HashSet<>();

    private PageSelectListener pageListener;

    private ViewPager viewPager;

    /**
     * Passing null keeps the pager that was set before.
     */
    public void setViewPager(ViewPager viewPager) {
        if(viewPager != null) {
            this.viewPager = viewPager;
        }
    }

    public CoverManager getCoverManager() {
        return coverManager;
    }

    public void bindCoverViews(boolean isShowGuideView, CoverView coverView, CoverLayout coverLayout, ConstraintLayout container) {

    }

    public EmptyPlaceholder getGuideInfo() {
        return null;
    }

    public void onPageChanged(int position) {

    }

    public void onVisibilityChanged(boolean isVisible) {

    }

    /**
     * The home feed's scroll state; as with the page and visibility hooks, the guide keeps none.
     */
    public void onScrollStateChanged(int newState) {

    }

    public void recordKey(String key) {

         // An empty or null key is not stored, but the check below still runs. Once two keys are
         // in, even a call with an empty key notifies the listener again.
         if(!TextUtils.isEmpty(key)) {
            visitedKeys.add(key);
        }

        if(isAllVisited()) {
            if(pageListener != null) {
                // Reports -1 when no pager has been set.
                int current = viewPager != null ? viewPager.getCurrentItem(): -1;
                pageListener.onPageSelected(current);

            }
        }
    }

    public void setPageListener(PageSelectListener listener) {
        this.pageListener = listener;
    }

    public boolean isAllVisited() {
        // The guide counts as done once two distinct keys have been recorded.
        return visitedKeys.size() >= 2;
    }
}
