/*
 * Lets the second child be dragged up and down by touch between the bottom it had before any drag
 * and a position with its bottom on the panel's bottom edge. onInterceptTouchEvent feeds a shared
 * VelocityTracker and records the down point, and handleMove starts a drag once the motion is
 * clearly vertical. onTouchEvent then moves the child with layout() on each move. On release,
 * computeFlingVelocity and a one-third threshold pick an end, and animateSlide moves the child
 * there. The dragging flag and the last touch position are shared between the two touch paths.
 */
package com.lorvelia.steward.custom;

import android.content.Context;
import androidx.core.view.MotionEventCompat;
import androidx.core.view.VelocityTrackerCompat;
import androidx.core.view.ViewConfigurationCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

/**
 * 向上滑动容器
 * 
 */
public class SlideUpPanel extends RelativeLayout {
	
	/** 五次方减速插值器 */
	private static final Interpolator sInterpolator = new Interpolator() {
		@Override
		public float getInterpolation(float t) {
			// Quintic ease-out, (t-1)^5 + 1: t = 0.5 gives 1 - 0.03125 = 0.96875, so most of the
			// motion happens early.
			float shifted = t - 1.0f;
			return shifted * (shifted * shifted * shifted * shifted) + 1.0f;
		}
	};
	
	/**
	 * Last touch position; it is reset after each drag step, so every move is measured from the
	 * previous event.
	 */
	private float initialY;
	private float initialX;
	
	/**
	 * Id of the first pointer at ACTION_DOWN; computeFlingVelocity reads the Y velocity for it.
	 */
	private int activePointerId;
	
	/**
	 * 判断是否处于拖动的过程中
	 */
	private boolean dragging;
	
	private int touchSlop;
	
	/**
	 * Bottom of slideView before dragging, the lowest point allowed; it stays 0 until the first
	 * drag move records it.
	 */
	private int collapsedBottom;
	
	/**
	 * 是否阻止滑动
	 */
	private boolean blocked;
	
	/** 追踪滑动速度 */
	private VelocityTracker velocityTracker;
	private float minFlingVelocity;
	private float maxFlingVelocity;
	private View slideView;

	public SlideUpPanel(Context context) {
		super(context);
		init(context);
	}
	
	public SlideUpPanel(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}
	
	public SlideUpPanel(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}
	
	/**
	 * touchSlop ends up as the scaled touch slop from the second ViewConfiguration; the
	 * paging-slop values set before it are overwritten.
	 */
	public void init(Context context) {
		ViewConfiguration configuration = ViewConfiguration.get(context);
		touchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(configuration);
		touchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(configuration);
		touchSlop /= 2;
		
		/** 初始化slideView的最低点 */
		if(slideView != null) {
			collapsedBottom = slideView.getBottom();
		}
		
		final ViewConfiguration config = ViewConfiguration.get(context);
		touchSlop = config.getScaledTouchSlop();
		maxFlingVelocity = config.getScaledMaximumFlingVelocity();
		minFlingVelocity = config.getScaledMinimumFlingVelocity();
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// slideView is the child at index 1, so the layout needs at least two children.
		slideView = getChildAt(1);
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Created lazily and cleared on each ACTION_DOWN, so the velocity covers only the current
		// gesture.
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			velocityTracker.clear();
		}
		velocityTracker.addMovement(ev);
		
		// Once a drag has started, every event is intercepted so children stop getting touches.
		if (dragging) {
			return true;
		}
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				final int pointerIndex = MotionEventCompat.getActionIndex(ev);
				this.initialX = MotionEventCompat.getX(ev, pointerIndex);
				this.initialY = MotionEventCompat.getY(ev, pointerIndex);
				activePointerId = MotionEventCompat.getPointerId(ev, 0);
				break;
			case MotionEvent.ACTION_UP:
				dragging = false;
				break;
			case MotionEvent.ACTION_MOVE:
				handleMove(ev);
				break;
			case MotionEvent.ACTION_POINTER_UP:
				dragging = false;
				break;
		}
		return dragging;
	}

	private void handleMove(MotionEvent ev) {
		final float x = ev.getX();
		final float deltaX = Math.abs(x - initialX);
		final float y = ev.getY();
		final float deltaY = Math.abs(y - initialY);
		
		// Example with slop 8: dy 12 and dx 5 start a drag, while dx 12 and dy 5 do not. The start
		// point is reset so the first drag step counts only motion after the slop.
		if (deltaY > touchSlop && deltaY > deltaX) {
			startDrag();
			initialX = x;
			initialY = y;
		} else if (deltaX > touchSlop) {
			dragging = false;
		}
	}
	
	/**
	 * 开始拖动操作 
	 */
	private void startDrag() {
		dragging = true;
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		boolean handled = false;
		if (dragging) {
			if (velocityTracker == null) {
				velocityTracker = VelocityTracker.obtain();
			}
			velocityTracker.addMovement(ev);
			switch (ev.getAction() & MotionEvent.ACTION_MASK) {
				case MotionEvent.ACTION_DOWN:
					initialX = ev.getX();
					initialY = ev.getY();
					break;
				case MotionEvent.ACTION_MOVE:
					if(!dragging) {
						handleMove(ev);
						if(blocked) return handled;
					}
					if (dragging) {
						float x = ev.getX();
						float y = ev.getY();
						float offset = y - initialY;
						initialX = x;
						initialY = y;
						
						// Top after applying this event's vertical delta; positive offset moves
						// the view down.
						final int newTop = (int) (slideView.getTop() + offset);
						if(collapsedBottom == 0) collapsedBottom = slideView.getBottom();
						
						if(offset > 0 ) {//向下滑动
							// Downward moves are clamped so the bottom never passes
							// collapsedBottom.
							if(slideView.getBottom() + offset < collapsedBottom) {
								slideView.layout(0, newTop, slideView.getWidth(), slideView.getHeight() + newTop);
							}else {
								slideView.layout(0, collapsedBottom - slideView.getHeight(), 
										slideView.getWidth(), collapsedBottom);
							}
						}else if(offset < 0) {//向上滑动
							// Upward moves are clamped so the bottom never rises above the panel's
							// own bottom edge.
							if(slideView.getBottom() + offset > getHeight() || slideView.getBottom() + offset == getHeight()) {
								slideView.layout(0, newTop, slideView.getWidth(), slideView.getHeight() + newTop);
							}else {
								slideView.layout(0 ,getHeight() - slideView.getHeight(), slideView.getWidth(), getHeight());
							}
						}
					}
					break;
				case MotionEvent.ACTION_UP:
					if (dragging) {
						dragging = false;
					}
					
					int curTop = slideView.getBottom();
					// Zero when the speed is under the minimum fling velocity, which makes
					// animateSlide jump without animating.
					int initialVelocity = computeFlingVelocity();
					
					// A fling counts only above four times the minimum fling velocity; a negative
					// velocity means upward.
					if(initialVelocity < 0 && Math.abs((initialVelocity)) > minFlingVelocity * 4) { //向上快速滑动执行动画滑动到顶端
						animateSlide(getHeight() - slideView.getHeight() - slideView.getTop(), initialVelocity);
					}else if(initialVelocity > 0 && Math.abs((initialVelocity)) > minFlingVelocity * 4) { //向下快速滑动执行动画滑动到底部
						animateSlide(collapsedBottom - slideView.getBottom(), initialVelocity);
					}else if(collapsedBottom - curTop > (collapsedBottom - getHeight()) / 3 ) { //超过三分之一向上滑动
						animateSlide(getHeight() - slideView.getHeight() - slideView.getTop(), initialVelocity);
					}else {
						animateSlide(collapsedBottom - slideView.getBottom(), initialVelocity);
					}
					break;
				case MotionEvent.ACTION_CANCEL:
					dragging = false;
					break;
			}
			handled = true;
		}
		return handled;
	}

	/** 执行动画(Y轴) */
	public void animateSlide(int diff, int velocity) {
		final int top = slideView.getTop();
		// The animation only shifts the drawing; setFillAfter holds it until onAnimationEnd lays
		// the view out at its real target.
		TranslateAnimation ta = new TranslateAnimation(0, 0, 0, diff);
		ta.setFillAfter(true);
		if(velocity != 0) {
			// Duration in ms is distance over speed in px/s, e.g. 300 px at 1500 px/s gives 200
			// ms; opposite signs give a negative value, replaced by 50 ms. Zero velocity skips the
			// animation and lays the panel out directly at its target.
			int duration = diff * 1000 / velocity;
			ta.setDuration(duration < 0 ? 50 : duration);
			ta.setRepeatMode(Animation.REVERSE);
			ta.setAnimationListener(new Animation.AnimationListener() {

				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					slideView.clearAnimation();
					// Uses the top captured before the animation started, so the final layout
					// lands exactly top + diff.
					slideView.layout(0, top + diff, slideView.getWidth(), top + diff + slideView.getHeight());
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}
				
			});
			slideView.startAnimation(ta);
		} else {
			slideView.layout(0, top + diff, slideView.getWidth(), top + diff + slideView.getHeight());
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Recycled on detach; onInterceptTouchEvent and onTouchEvent obtain a new one when they
		// next need it.
		if (velocityTracker != null) {
			velocityTracker.recycle();
			velocityTracker = null;
		}
	}
	
    public int computeFlingVelocity() {
        // Units of 1000 give pixels per second, capped at the maximum fling velocity.
        velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
        return clampVelocity((int) VelocityTrackerCompat.getYVelocity(
        		velocityTracker, activePointerId),(int) minFlingVelocity, (int) maxFlingVelocity);
    }
    
    /**
     * Example with min 50 and max 8000: 30 becomes 0, -9000 becomes -8000, and 400 stays 400.
     */
    private int clampVelocity(int velocity, int min, int max) {
    	final int absVelocity = Math.abs(velocity);
        if (absVelocity < min) {
            return 0;
        } else if (absVelocity > max) {
            return velocity > 0 ? max : -max;
        } else {
            return velocity;
        }
    }
}
