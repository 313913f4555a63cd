/*
 * Slides the attached app bar up and down with vertical drags by rewriting its top margin, which
 * is kept between zero and minus the limit passed to attachAppBarLayout. Every event is inspected
 * in dispatchTouchEvent and then passed on unchanged, so children still get their touches.
 * ACTION_DOWN saves the finger position and the bar's margin, and each ACTION_MOVE offsets from
 * that saved margin rather than from the previous move. attachAppBarLayout must run before touches
 * arrive, because the handlers read appBarLayout.
 */
package com.lorvelia.housekeeper.material.revision.index.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TCoordinatorLayout extends LinearLayout {

    private TAppBarLayout appBarLayout;
    private int maxScrollOffset;

    //开始触摸的位置
    private float startTouchX, startTouchY;
    private int startTopMargin;

    public TCoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * With maxScrollOffset 200, an offset of -250 becomes -200 and an offset of 30 becomes 0; the
     * float is then truncated to an int for the margin.
     */
    private void setAppBarOffset(float offset) {
        if (offset <= -maxScrollOffset) { //不能移除屏幕外
            offset = -maxScrollOffset;
        }
        if (offset >= 0) { //不能向下滑出顶部
            offset = 0;
        }
        LinearLayout.LayoutParams layoutParams = (LayoutParams) appBarLayout.getLayoutParams();
        layoutParams.setMargins(0, (int) offset, 0, 0);
        appBarLayout.setLayoutParams(layoutParams);
    }

    private void handleTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startTouchX = ev.getX();
                startTouchY = ev.getY();
                startTopMargin = getTopMargin();
                break;
            case MotionEvent.ACTION_MOVE:
                float endX = ev.getX();
                float endY = ev.getY();
                float offsetX = Math.abs(endX - startTouchX);
                float offsetY = Math.abs(endY - startTouchY);
                // Only moves that are more vertical than horizontal change the bar. For example,
                // with startTopMargin -100 and a 60-pixel drag down, the margin becomes -40.
                if (offsetY > offsetX) {
                    if (endY >= startTouchY) {
                        setAppBarOffset(startTopMargin + (offsetY >= maxScrollOffset ? maxScrollOffset : offsetY));
                    } else {
                        setAppBarOffset(startTopMargin - (offsetY >= maxScrollOffset ? maxScrollOffset : offsetY));
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                startTouchX = 0;
                startTouchY = 0;
                break;
        }
    }

    //当前的topMargin
    private int getTopMargin() {
        LinearLayout.LayoutParams layoutParams = (LayoutParams) appBarLayout.getLayoutParams();
        return layoutParams.topMargin;
    }

    //将AppBarLayout依附在CoordinatorLayout上
    public void attachAppBarLayout(TAppBarLayout layout, int maxOffset) {
        this.appBarLayout = layout;
        this.maxScrollOffset = maxOffset;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        handleTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

}
