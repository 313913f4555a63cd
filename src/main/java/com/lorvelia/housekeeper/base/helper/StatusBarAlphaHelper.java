/*
 * Sizes a status-bar placeholder to the real status-bar height and turns AppBarLayout offsets into
 * progress values for a callback. On the first offset event, bindAppBarLayout takes the root's
 * measured height as the header height and reports it together with the status-bar height. Every
 * event then reports two progress ratios and the shared ArgbEvaluator.
 */
package com.lorvelia.housekeeper.base.helper;

import android.animation.ArgbEvaluator;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvelia.housekeeper.base.R;

import com.lorvelia.housekeeper.base.util.StatusBarUtils;

public class StatusBarAlphaHelper {

    /**
     * -1 means not yet measured. It is set on the first offset event only, so a root that measures
     * 0 at that moment is never measured again.
     */
    private int headerHeight = -1;

    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    private int statusBarHeight;

    public void bindAppBarLayout(View root, AppBarLayout appBarLayout, AppBarScrollCallback callback) {

        if (root == null || appBarLayout == null) {
            return;
        }
        //占位View
        View placeholderView = root.findViewById(R.id.status_bar_view);

        statusBarHeight = StatusBarUtils.getStatusBarHeight();

        if (placeholderView != null) {
            // Only LinearLayout params are resized; a placeholder under any other parent type
            // keeps its layout height.
            if (placeholderView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) placeholderView.getLayoutParams();
                params.height = statusBarHeight;
                placeholderView.setLayoutParams(params);
            }
        }

        //Offset 是头部滑动的偏移量
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                if (headerHeight == -1) {
                    headerHeight = root.getMeasuredHeight();
                    callback.onHeaderHeightMeasured(statusBarHeight, headerHeight);
                }

                int absVerticalOffset = Math.abs(verticalOffset);

                int totalScrollRange = appBarLayout.getTotalScrollRange();
                // An offset of -150 with a scroll range of 300 gives 0.5; a zero range gives 0
                // instead of dividing by zero.
                final float progress = totalScrollRange > 0 ? 1.0f * absVerticalOffset / totalScrollRange : 0f;

                int actualHeight = root.getMeasuredHeight();
                if (actualHeight > 0) {
                    // Measured against the root's current height and capped at 1: an offset of
                    // -300 on a 200px root gives 1.0.
                    float scrollViewOffsetProgress = Math.min(1.0f, 1.0f * absVerticalOffset / actualHeight);
                    callback.onScrollChanged(actualHeight, scrollViewOffsetProgress, totalScrollRange, progress, verticalOffset, argbEvaluator);
                } else {
                    // Before layout the root height is 0, so zeros are sent instead of dividing by
                    // it.
                    callback.onScrollChanged(0, 0f, totalScrollRange, progress, verticalOffset, argbEvaluator);
                }

            }
        });
    }

    public interface AppBarScrollCallback {

        void onHeaderHeightMeasured(int statusBarHeight, int headerHeight);
        void onScrollChanged(int headerHeight, float headerScrollProgress, int totalScrollRange, float overallProgress, int verticalOffset, ArgbEvaluator argbEvaluator);

    }

}
