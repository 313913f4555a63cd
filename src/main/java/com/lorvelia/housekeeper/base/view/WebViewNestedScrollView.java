/*
 * Routes drag gestures between this scroll view and its children: on each move it decides, from
 * the direction since touch-down, whether to forbid interception. Horizontal drags go to children
 * when enableHorizontalScroll is true. Vertical drags go to them only while appBarLayoutState is
 * 2, and downward ones only when the callback reports the content is not at its top.
 */
package com.lorvelia.housekeeper.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class WebViewNestedScrollView extends NestedScrollView {
    private ScrollCallback onWebViewCallback;
    private boolean enableHorizontalScroll = true;
    /**
     * Touch-down position; moves are measured from it, not from the previous move.
     */
    float y = 0L;
    float x = 0L;
    private int appBarLayoutState;

    public WebViewNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public WebViewNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WebViewNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * true stops this view and its parents from intercepting; ViewGroup clears the flag on each
     * ACTION_DOWN, so every drag decides afresh.
     */
    private void setWebViewCanScroll(boolean canScroll) {
        requestDisallowInterceptTouchEvent(canScroll);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                x = ev.getX();
                y = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float xDistance = ev.getX() - x;
                float yDistance = ev.getY() - y;
                // Equal distances, including no movement, fall to the vertical branches, and zero
                // vertical movement counts as downward.
                if (Math.abs(xDistance) > Math.abs(yDistance)) {
                    // y ,x不是一个维度的概念, 当前是在x坐标轴上滑动
                    if (enableHorizontalScroll) {
                        // to WebView处理手势，穿透给WebView
                        setWebViewCanScroll(true);
                    } else {
                        // to 外层处理手势，blockChild 不处理滑动手势
                        setWebViewCanScroll(false);
                    }
                } else if (yDistance < 0) {
                    // 当前在y坐标轴上向上滑动
                    if (appBarLayoutState == 2) {
                        setWebViewCanScroll(true);
                    } else {
                        setWebViewCanScroll(false);
                    }
                } else {
                    // 当前在y坐标轴上向下滑动
                    if (appBarLayoutState == 2) {
                        // 需要判断 当前WebView 是否不在顶部
                        if (onWebViewCallback.isContentAtTop()) {
                            // 当前WebView在顶部，没有滑动效果, 不阻断父布
                            setWebViewCanScroll(false);
                        } else {
                            setWebViewCanScroll(true);
                        }
                    } else {
                        setWebViewCanScroll(false);
                    }

                }
                break;
        }
        // The event always reaches super; the choice above only changes who may intercept.
        return super.dispatchTouchEvent(ev);
    }

    public void setAppBarLayoutState(int AppBarLayoutState) {
        this.appBarLayoutState = AppBarLayoutState;
    }

    public void setEnableHorizontalScroll(boolean enableHorizontalScroll) {
        this.enableHorizontalScroll = enableHorizontalScroll;

    }

    public void setOnWebViewCallback(ScrollCallback onWebViewCallback) {
        this.onWebViewCallback = onWebViewCallback;
    }

    public interface ScrollCallback {
        // WebView是否滑动到顶部
        boolean isContentAtTop();
    }
}
