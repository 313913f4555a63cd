/*
 * Fades the toolbar in as the app bar is pushed up. After each nested pre-scroll, and again when
 * nested scrolling stops, the bar's upward offset is turned into an alpha that reaches fully
 * opaque at 60 pixels. The toolbar view is looked up from the parent on every layout pass, so a
 * layout must run before any scroll callback reaches setAlpha. The fling and start-scroll
 * overrides only log and defer to AppBarLayout.Behavior.
 */
package com.lorvelia.housekeeper.newhome;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvelia.housekeeper.R;

/**
 * @description 主页标题蓝Behavior
 */

public class TMyHouseTitleBarBehavior extends AppBarLayout.Behavior {

    /**
     * Scroll distance in pixels at which the toolbar becomes fully opaque; larger offsets are
     * capped to it.
     */
    private static final int sTopLine = 60;
    private View toolbar;
    /**
     * Last capped offset applied, used to skip repeated alpha updates; it starts at 0, so an
     * initial offset of 0 leaves the toolbar's alpha untouched.
     */
    private int mLastTop;

    public TMyHouseTitleBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void calc(AppBarLayout abl) {
        // getTop() is zero or negative while the bar is pushed up, so negating it gives the
        // scrolled distance, e.g. a top of -30 becomes 30.
        setAlpha(-abl.getTop());
    }

    private void init(CoordinatorLayout parent, AppBarLayout abl) {
        toolbar = parent.findViewById(R.id.toolbar);
    }

    private void setAlpha(int newTop) {
        // Capping maps every offset past 60 to the same value, e.g. 100 becomes 60, so further
        // scrolling beyond that point returns early below.
        int top = Math.min(newTop, sTopLine);
        if (top == mLastTop) {
            return;
        }
        // Linear ratio, e.g. 30 px gives 30/60 = 0.5 and 60 px gives 1.0.
        float alpha = top / (float) sTopLine;
        toolbar.setAlpha(alpha);

        mLastTop = top;
        Log.e("TMyHouseTitleBarBehavio", "setAlpha() bank>>  with: newTop = [" + newTop + "],  alpha = [" + alpha + "]" + "  mLastTop = [" + mLastTop + "]");
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, AppBarLayout abl, int layoutDirection) {
        // Resolves the toolbar before delegating layout, so the reference exists before scroll
        // callbacks call setAlpha.
        init(parent, abl);
        Log.d("TMyHouseTitleBarBehavio", "onLayoutChild() bbc>> with: parent = [" + parent + "], abl = [" + abl + "], layoutDirection = [" + layoutDirection + "]");
        return super.onLayoutChild(parent, abl, layoutDirection);
    }

    @Override
    public boolean onNestedFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View target, float velocityX, float velocityY, boolean consumed) {
        Log.e("TMyHouseTitleBarBehavio", "onNestedFling() bank>>  with: coordinatorLayout = [" + coordinatorLayout + "], child = [" + child + "], target = [" + target + "], velocityX = [" + velocityX + "], velocityY = [" + velocityY + "], consumed = [" + consumed + "]");
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    @Override
    public boolean onNestedPreFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View target, float velocityX, float velocityY) {
        Log.e("TMyHouseTitleBarBehavio", "onNestedPreFling() bank>>  with: coordinatorLayout = [" + coordinatorLayout + "], child = [" + child + "], target = [" + target + "], velocityX = [" + velocityX + "], velocityY = [" + velocityY + "]");
        return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout parent, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        // Super runs first so the app bar has already moved and getTop() reflects this scroll
        // step.
        super.onNestedPreScroll(parent, child, target, dx, dy, consumed, type);
        calc(child);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {

        Log.d("TMyHouseTitleBarBehavio", "onStartNestedScroll() bbc>> with: parent = [" + parent + "], child = [" + child + "], directTargetChild = [" + directTargetChild + "], target = [" + target + "], nestedScrollAxes = [" + nestedScrollAxes + "], type = [" + type + "]");

        return super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout parent, AppBarLayout child, View target, int type) {
        super.onStopNestedScroll(parent, child, target, type);
        // Recomputes once more at the end of the gesture so the alpha matches the offset left
        // after super has handled the stop.
        calc(child);

        Log.e("TMyHouseTitleBarBehavio", "onStopNestedScroll() bank>>  with: abl = [" + child.getTop() + "], abl = [" + child + "]");
    }
}
