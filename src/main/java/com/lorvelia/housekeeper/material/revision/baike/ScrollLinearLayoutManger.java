/*
 * A vertical staggered grid layout manager whose vertical scrolling can be switched off. Its
 * smooth scroll to a position uses an inner scroller that moves the target view by an offset
 * computed from the view and box ends, a fixed header height, extra spacing, a caller-set top
 * offset and web view height, and the screen height. calculateDtToFit reads topOffset and
 * webViewTotalHeight when the scroll runs, so callers should set both before calling
 * smoothScrollToPosition.
 */
package com.lorvelia.housekeeper.material.revision.baike;

import android.content.Context;
import android.graphics.PointF;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import common.DensityUtil;
import app.toolkit.ScreenUtils;
import com.lorvelia.housekeeper.base.util.StatusBarUtils;
import app.util.toast.TsdkLogger;

public class ScrollLinearLayoutManger extends StaggeredGridLayoutManager {

    private boolean isScrollEnabled = true;

    /**
     * Given in dp; calculateDtToFit converts it with dp2px before subtracting it.
     */
    private int topOffset;

    /**
     * Added to the scroll distance as is, with no dp conversion, so it is expected in pixels.
     */
    private int webViewTotalHeight;


    public ScrollLinearLayoutManger(int spanCount, Context context) {
        super(spanCount, StaggeredGridLayoutManager.VERTICAL);
    }

    public ScrollLinearLayoutManger(Context context) {
        this(1, context);
    }

    @Override
    public boolean canScrollVertically() {
        // Both this flag and the base class must allow vertical scrolling; while the flag is
        // false, the layout manager reports that it cannot scroll vertically.
        return isScrollEnabled && super.canScrollVertically();
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    public void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
    }

    public void setWebViewTotalHeight(int webViewTotalHeight) {
        this.webViewTotalHeight = webViewTotalHeight;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // Each call builds a new scroller for the given target instead of using the default
        // LinearSmoothScroller behaviour.
        RecyclerView.SmoothScroller smoothScroller = new BaikeMenuSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }


    class BaikeMenuSmoothScroller extends LinearSmoothScroller {

        public BaikeMenuSmoothScroller(Context context) {
            super(context);
        }

        @Override
        protected int getVerticalSnapPreference() {
            // calculateDtToFit below throws for any preference other than this one, so the two
            // must stay in step.
            return SNAP_TO_END;
        }

        @Nullable
        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            // The scroll direction comes from the enclosing layout manager, which the staggered
            // grid base class provides.
            return ScrollLinearLayoutManger.this.computeScrollVectorForPosition(targetPosition);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            TsdkLogger.debug("onBaikeMenuScroll : viewStart : " + viewStart + " : viewEnd : " + viewEnd + " : boxStart : " + boxStart + " : boxEnd : " + boxEnd + " : snapPreference : " + snapPreference + " : topOffest : " + DensityUtil.dp2px(topOffset) + " : height : " + webViewTotalHeight);

            TsdkLogger.debug("onBaikeMenuScroll : TSDKScreenUtils.getScreenHeight() : " + ScreenUtils.getScreenHeight());

            // Distance to the end of the box, corrected by the top navigation height (106dp + status bar),
            // the extra top spacing (16dp), the web view height and the screen height
            final int headerHeight = DensityUtil.dp2px(106) + StatusBarUtils.getStatusBarHeight() /*顶部导航TabLayout*/;
            final int extraSpacing = DensityUtil.dp2px(16) /*顶部额外增加的间距*/;
            // The result is the distance the target view is moved. For example, at density 3 with
            // a 90px status bar, header is 408 and spacing 48; with boxEnd 2200, viewEnd 2500,
            // topOffset 20 (60px), web height 1000 and screen 2340 it gives
            // 2200-2500-60+408+48+1000-2340 = -1244.
            final int dtEnd = boxEnd - viewEnd - DensityUtil.dp2px(topOffset) + headerHeight + extraSpacing + webViewTotalHeight - ScreenUtils.getScreenHeight();
            TsdkLogger.debug("onBaikeMenuScroll : ( boxEnd - viewEnd - topOffest + height - 2340) : " + dtEnd);

            // The check runs only after the distance has been computed and logged.
            if (snapPreference != SNAP_TO_END) {
                throw new IllegalArgumentException("snap preference should be one of the" + " constants defined in SmoothScroller, starting with SNAP_");
            }
            return dtEnd;
        }

    }
}
