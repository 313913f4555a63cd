/*
 * App bar behavior that keeps the standard nested pre-scroll handling and, on scroll steps toward
 * the end of the content, posts ProgressInfo(9) when the bar carries a tag and GuideWeiXinPop
 * allows showing today.
 */
package com.lorvelia.housekeeper.index.home.planB;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import org.greenrobot.eventbus.EventBus;
import app.model.ProgressInfo;

public class TIndexBehavior extends AppBarLayout.Behavior {

    public TIndexBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        // Only positive dy counts; the post repeats on every such step while both conditions hold.
        if (dy > 0) {
            if (child.getTag() != null) {
                if (GuideWeiXinPop.canShowToday(GuideWeiXinPop.popTag)) {
                    EventBus.getDefault().post(new ProgressInfo(9));
                }
            }
        }
    }
}
