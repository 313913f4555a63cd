/*
 * Lets the user drag this layout's second child vertically between an anchor position and the
 * panel's bottom edge, then settles it there by animation. onInterceptTouchEvent feeds every event
 * into a shared VelocityTracker and claims the gesture once vertical movement passes the touch
 * slop and outweighs horizontal movement. onTouchEvent then moves the child by laying it out
 * again, clamped to that range. On release, the clamped Y velocity or the distance travelled picks
 * expand or reset, and slideTo moves the child to the target. The tracker is obtained lazily and
 * recycled on detach.
 */
package com.lorvelia.housekeeper.base.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.VelocityTrackerCompat;
import androidx.core.view.ViewConfigurationCompat;

public class SlideUpPanel extends RelativeLayout {

    /** Quintic ease-out curve. */
    private static final Interpolator QUINTIC_INTERPOLATOR = new Interpolator() {
        @Override
        public float getInterpolation(float input) {
            // With t = input - 1 this returns t^5 + 1, which is 0 at input 0 and 1 at input 1;
            // input 0.5 gives 1 - 0.03125 = 0.96875, so most of the travel happens early.
            float t = input - 1.0F;
            return t * t * t * t * t + 1.0F;
        }
    };

    /**
     * Obtained on first use, shared by both touch callbacks, and released in onDetachedFromWindow.
     */
    private VelocityTracker velocityTracker;

    /**
     * Pointer whose Y velocity is read on release; it is taken from pointer 0 at ACTION_DOWN.
     */
    private int activePointerId;

    /**
     * Both constructors run init, before inflation has set contentView.
     */
    public SlideUpPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private float maxFlingVelocity;
    private float minFlingVelocity;
    /** True if the panel is currently being dragged. */
    private boolean dragging;
    private boolean touchBlocked;
    /** The bottom position of the panel when in the anchor state. */
    private int anchorBottom;
    private float lastX;
    private float lastY;
    private View contentView;
    /**
     * Holds the framework's scaled touch slop after init.
     */
    private int touchSlop;

    /**
     * Lets the anonymous animation listener in slideTo reach contentView.
     */
    static View getContentView(SlideUpPanel panel) {
        return panel.contentView;
    }


    /**
     * Speeds below the minimum become 0, and speeds above the maximum are capped with their sign
     * kept; with min 50 and max 8000, 30 gives 0, -9000 gives -8000 and 400 stays 400.
     */
    private int clampVelocity(int yVelocity, int minFlingVelocity, int maxFlingVelocity) {
        int absVelocity = Math.abs(yVelocity);
        if (absVelocity < minFlingVelocity)
            return 0;// 任何太慢速度被忽略
        if (absVelocity > maxFlingVelocity)// 如果速度超过最大速度按照最大速度执行
            return yVelocity <= 0 ? -maxFlingVelocity : maxFlingVelocity;
        return yVelocity;
    }
    private void handleTouchMove(MotionEvent event) {
        float x = event.getX();
        float dx = Math.abs(x - lastX);
        float y = event.getY();
        float dy = Math.abs(y - lastY);
        // 只有垂直方向上的移动距离大于TouchSlop，水平方向上的移动距离小于时，拦截事件
        if (dy > touchSlop && dy > dx) {
            startDrag();
            lastX = x;
            lastY = y;
        } else if (dx > touchSlop) {
            dragging = false;// 让子View处理滑动时间
        }
    }
    /**
     * Called when a drag gesture has been started.
     */
    private void startDrag() {
        dragging = true;
    }

    /**
     * Slides contentView vertically by the given distance.
     *
     * @param dy distance in pixels
     * @param velocity velocity in px/s; at 0 the view moves without animation
     */
    public void slideTo(int dy, int velocity){

        final int startTop = contentView.getTop();
        Animation alphaAnimation = new TranslateAnimation(0, 0, 0, dy);
        // Keeps the translated image in place until onAnimationEnd moves the real view.
        alphaAnimation.setFillAfter(true);

        // A zero velocity skips the animation and lays the panel out at its target at once.
        if( 0 == velocity ) {
            contentView.layout(0, startTop + dy, contentView.getWidth(), startTop + dy + contentView.getHeight());
            return;
        }

        // Duration in ms is distance over px/s speed; dy 300 at 1500 gives 200 ms. If dy and
        // velocity have opposite signs the result is negative and becomes 50 ms.
        int duration = (dy * 1000) / velocity;
        duration = duration < 0 ? 50 : duration;

        alphaAnimation.setDuration(duration);
        alphaAnimation.setRepeatMode(2);

        // startTop and dy are captured before the animation, so the final layout is measured from
        // the position at the time of the call.
        final int finalDy = dy;
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The animation is cleared before the layout, so the fill-after offset is not
                // applied on top of the new position.
                SlideUpPanel.getContentView(SlideUpPanel.this).clearAnimation();
                SlideUpPanel.getContentView(SlideUpPanel.this).layout(0, startTop + finalDy, getContentView(SlideUpPanel.this).getWidth(), startTop + finalDy + getContentView(SlideUpPanel.this).getHeight());
            }
        });
        contentView.startAnimation(alphaAnimation);
    }
    public void init(Context context) {
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        touchSlop = (ViewConfigurationCompat.getScaledPagingTouchSlop(viewConfiguration));// 认为是滑动的最小距离
        // The next assignment overwrites both of these values, so touchSlop ends as
        // getScaledTouchSlop.
        touchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(viewConfiguration) / 2;
        // When called from a constructor, contentView is still null here, so anchorBottom stays 0
        // until the first drag move records it.
        if (contentView != null)
            anchorBottom = contentView.getBottom();// 记录最底部的位置
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
    }

    public int computeVelocity() {
        // 参数表示想要计算出来的单位是px/s
        velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);

        int c = clampVelocity(
                (int) VelocityTrackerCompat.getYVelocity(velocityTracker, activePointerId), (int) minFlingVelocity,
                (int) maxFlingVelocity);
        return c;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Index 1 is the second child; with fewer children this is null and dragging would fail.
        contentView = getChildAt(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        // Every intercepted event is fed to the tracker, including those before dragging begins,
        // so the release velocity covers the whole gesture; a new gesture starts it afresh.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            velocityTracker.clear();
        }
        velocityTracker.addMovement(ev);
        // Once a drag is under way, the rest of the gesture goes straight to onTouchEvent.
        if (dragging)
            return true;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                final int index = MotionEventCompat.getActionIndex(ev);
                final float x = MotionEventCompat.getX(ev, index);
                final float y = MotionEventCompat.getY(ev, index);

                lastX = x;
                lastY = y;
                activePointerId = MotionEventCompat.getPointerId(ev, 0);
                break;
            }


            case MotionEvent.ACTION_POINTER_UP:
                dragging = false;
                break;
            case MotionEvent.ACTION_UP: {
                dragging = false;
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                handleTouchMove(ev);
                break;
            }
        }
        // Returning true steals the gesture from the children as soon as handleTouchMove starts a
        // drag.
        return dragging;
    }

    public boolean onTouchEvent(MotionEvent ev) {
        // Gestures that were not claimed as drags are left to the children and other views.
        if (!dragging)
            return false;
        // After the intercept, the drag's events come only here, so they are fed to the tracker too.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                lastY = ev.getY();
                break;

            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    handleTouchMove(ev);
                    if (touchBlocked) {
                        return false;
                    }
                }

                if (dragging) {
                    float xPosition = ev.getX();
                    float yPosition = ev.getY();

                    float yMove = yPosition - lastY;

                    lastX = xPosition;
                    lastY = yPosition;

                    // The child keeps its bottom between getHeight() and anchorBottom. With panel
                    // height 1000, anchorBottom 1600 and content height 800, its top stays between
                    // 200 and 800.
                    int newTop = (int) (contentView.getTop() + yMove);

                    // anchorBottom is recorded from the content's resting bottom at the first drag
                    // move.
                    if (anchorBottom == 0)
                        anchorBottom = contentView.getBottom();

                    if (yMove > 0) {// 向下滑动
                        if (contentView.getBottom() + yMove < anchorBottom) {
                            contentView.layout(0, newTop, contentView.getWidth(), newTop + contentView.getHeight());
                        } else {// 固定在锚点位置
                            contentView.layout(0, anchorBottom - contentView.getHeight(), contentView.getWidth(), anchorBottom);
                        }
                    } else if (yMove < 0) {// 向上滑动
                        // Upward moves stop once the content's bottom would rise above this panel's
                        // bottom (its height, in the content's coordinates).
                        if (contentView.getBottom() + yMove > getHeight() || contentView.getBottom() + yMove == getHeight()) {
                            contentView.layout(0, newTop, contentView.getWidth(), newTop + contentView.getHeight());
                        } else {// 固定在父View底部
                            contentView.layout(0, getHeight() - contentView.getHeight(), contentView.getWidth(), getHeight());
                        }
                    }
                }
                break;

            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;

            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                }
                int velocity = 0;
                // Despite its name, this holds the content's bottom edge, which the distance test
                // below compares with the anchor.
                int top = contentView.getBottom();
                velocity = computeVelocity();
                // A negative velocity moves upward; only flings faster than four times the minimum
                // fling speed decide the outcome by direction alone.
                if (velocity < 0 && (Math.abs(velocity) > minFlingVelocity * 4)) {
                    // The target dy makes the content's bottom land on getHeight(), the expanded
                    // position.
                    slideTo(getHeight() - contentView.getHeight() - contentView.getTop(), velocity);
                } else if (velocity > 0 && (Math.abs(velocity) > minFlingVelocity * 4)) {
                    // The target dy brings the content's bottom back to anchorBottom.
                    slideTo(anchorBottom - contentView.getBottom(), velocity);
                } else {
                    // Without a strong fling, the panel expands once it has risen more than a
                    // third of the way from the anchor toward the panel's bottom. Velocity may be
                    // 0 here, in which case slideTo moves it without animation.
                    if (anchorBottom - top > (anchorBottom - getHeight()) / 3) {
                        // 位移超过1/3，展开
                        slideTo(getHeight() - contentView.getHeight() - contentView.getTop(), velocity);
                    } else {
                        // 位移不足，复位
                        slideTo(anchorBottom - contentView.getBottom(), velocity);
                    }
                }
                break;
        }
        return true;
    }

    public SlideUpPanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (velocityTracker != null) {
            // The tracker is nulled after recycling so the next touch obtains a fresh one.
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }
}
