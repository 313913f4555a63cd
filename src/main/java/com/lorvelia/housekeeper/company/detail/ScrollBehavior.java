/*
 * An AppBarLayout behavior that declines a nested scroll whenever a CoordinatorLayout higher in
 * the view tree accepts it for its first child. In that case the outer layout handles the scroll
 * and this app bar stays put; otherwise the default AppBarLayout handling applies.
 */
package com.lorvelia.housekeeper.company.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class ScrollBehavior extends AppBarLayout.Behavior
{
    public ScrollBehavior()
    {
    }

    public ScrollBehavior(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        // 判断父类中是否有支持滚动的控件，如果有则禁止滚动
        ViewParent p = parent;
        CoordinatorLayout coordinator = null;
        // Walks up from the parent's own parent and stops at the first CoordinatorLayout ancestor;
        // parent itself is never matched, because p moves up before the check.
        while (p != null && coordinator == null) {
            p = p.getParent();
            if (p instanceof CoordinatorLayout) {
                coordinator = (CoordinatorLayout) p;
            }
        }
        if (coordinator != null) {
            // The outer coordinator's first child is passed as the child in its own acceptance
            // check.
            View headView = coordinator.getChildAt(0);
            if (coordinator.onStartNestedScroll(headView, target, nestedScrollAxes, type)) {
                return false;
            }
        }
        return super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
    }

}
