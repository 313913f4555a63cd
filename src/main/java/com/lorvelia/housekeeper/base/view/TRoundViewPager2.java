/*
 * A ViewPager with the same rounded clipping as TRoundViewPager, read from the same styleable,
 * plus touch tracking that notifies a TouchingCallback when a state flips. Every event is logged
 * at the dispatch, intercept and touch stages. On ACTION_DOWN it records whether the raw touch
 * point lies inside the view's screen bounds. Later MOVE and CANCEL events, combined with
 * FeatureFlags.enabled and lastEdge, decide whether to call back, and lastEdge ensures each
 * transition is reported once. The callback must be set before ACTION_DOWN, because the in-view
 * flag is updated only while a callback exists.
 */
package com.lorvelia.housekeeper.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.housekeeper.base.R;

/**
 * desc   : 用于监听触摸节点的滑动容器
 */
public class TRoundViewPager2 extends ViewPager {

    private float radius;

    public TRoundViewPager2(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public TRoundViewPager2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    /**
     * Holds the last value passed to the callback; it starts false, so the first report can only
     * be true, from a CANCEL.
     */
    private boolean lastEdge = false;
    private TouchingCallback callback;

    /**
     * 按下时触点是否在本视图内
     */
    private boolean isTouchThisView = false;

    /**
     * Maps action codes to log labels; any other code, such as a pointer event, is logged as its
     * number followed by "--".
     */
    private String action(int action) {
        if (action == MotionEvent.ACTION_DOWN) {
            return "-点击-";
        } else if (action == MotionEvent.ACTION_UP) {
            return "-抬手-";
        } else if (action == MotionEvent.ACTION_MOVE) {
            return "-移动-";
        } else if (action == MotionEvent.ACTION_CANCEL) {
            return "-取消-";
        }
        return action + "--";
    }

    private void initView(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TRoundViewPager);
            radius = typedArray.getDimension(R.styleable.TRoundViewPager_view_pager_radius, radius);
            typedArray.recycle();
        }

        if (radius > 0) {
            setClipToOutline(true);
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    int left = 0;
                    int top = 0;
                    int right = view.getWidth();
                    int bottom = view.getHeight();
                    outline.setRoundRect(left, top, right, bottom, radius);
                }
            });
        }
    }

    /**
     * Compares raw screen coordinates with the screen position plus measured size, edges included;
     * a view at (0,200) sized 1080x600 accepts y from 200 to 800.
     */
    private boolean isTouchPointInView(float touchX, float touchY) {
        int[] location = new int[2];
        getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + this.getMeasuredWidth();
        int bottom = top + this.getMeasuredHeight();
        return touchY >= top && touchY <= bottom && touchX >= left && touchX <= right;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        Log.d("TRoundViewPager", "dispatchTouchEvent() bbc>> with: " + action(event.getAction()) + " callback " + callback + " isTouchThisView: " + isTouchThisView + " isPageScrolled: " + FeatureFlags.enabled + " -- " + this);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        Log.e("TRoundViewPager", "onInterceptTouchEvent() bbc>> with: " + action(event.getAction()) + " callback " + callback + " isTouchThisView: " + isTouchThisView + " isPageScrolled: " + FeatureFlags.enabled + " -- " + this);
        int action = event.getAction();

        if (action == MotionEvent.ACTION_DOWN) {
            if (callback != null) {
                // With no callback, the previous in-view value is kept.
                isTouchThisView = isTouchPointInView(event.getRawX(), event.getRawY());
                Log.e("TRoundViewPager", "onInterceptTouchEvent() bbc>> 点击>" + action(event.getAction())
                        + " callback " + callback + " isTouchThisView: " + isTouchThisView + " -- " + this);
            }
        } else if (action == MotionEvent.ACTION_MOVE) {
            // A MOVE reports false only if the last report was true and the flag is off.
            if (callback != null && isTouchThisView && !FeatureFlags.enabled && lastEdge) {
                lastEdge = false;
                callback.onTouchingChanged(false);
            }
        } else if (action == MotionEvent.ACTION_CANCEL) {
            // A CANCEL reports true only if the flag is on and the last report was false.
            if (callback != null && isTouchThisView && FeatureFlags.enabled && !lastEdge) {
                lastEdge = true;
                callback.onTouchingChanged(true);
            }
        }

        // The tracking never alters interception; the ViewPager's own logic decides.
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.d("TRoundViewPager", "onTouchEvent() bbc>> with: " + action(event.getAction()) + " callback " + callback + " isTouchThisView: " + isTouchThisView + " isPageScrolled: " + FeatureFlags.enabled + " -- " + this);
        return super.onTouchEvent(event);
    }

    /**
     * Passing null stops all reports and freezes the in-view flag.
     */
    public void setOnTouchingCallback(TouchingCallback callback) {
        this.callback = callback;
    }

    public interface TouchingCallback {
        void onTouchingChanged(boolean isTouching);
    }

}
