/*
 * Keeps an enclosing TInterceptParentViewPager from taking gestures meant for this view's
 * children. The pager is looked up on the first size change and cached, and after that every
 * dispatched event first asks it not to intercept. Until that lookup happens, parentPager is null
 * and events pass through without the request.
 */
package com.lorvelia.housekeeper.material.revision.index.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TInterceptChildViewPager extends FrameLayout {

    private TInterceptParentViewPager parentPager;

    public TInterceptChildViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TInterceptChildViewPager(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private TInterceptParentViewPager findParentPager(ViewParent findTarget) {
        // Walks up one parent at a time, so such a pager must be an ancestor of this view.
        ViewParent outParent = findTarget.getParent();
        if (outParent instanceof TInterceptParentViewPager) {
            return (TInterceptParentViewPager) outParent;
        }
        return findParentPager(outParent);
    }

    //初始化外部ViewPager
    private void initParentPager() {
        if (parentPager == null) {
            parentPager = findParentPager(this);
        }
    }

    private void disallowParentIntercept() {
        if (parentPager != null) {
            // The request is repeated on every event because a ViewGroup clears this flag when a
            // new ACTION_DOWN starts a gesture.
            parentPager.requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        disallowParentIntercept();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        initParentPager();
    }
}
