/*
 * A touch layer that spawns a heart animation on a double tap. Two ACTION_DOWN events less than
 * doubleTapInterval ms apart add a 300x300 ImageView at the touch point. An AnimatorSet pops,
 * rotates, raises, fades and enlarges the heart, then removes it. All events still pass on to the
 * children, and doubleTapping records whether the last down was a double tap.
 */
package com.raltedex.module_small_video.appview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.raltedex.live.R;
import com.sd.libcore.view.FViewGroup;

import java.util.Random;

/**
 * Description: Demo描述:点赞动画ViewGroup
 */
public class SMVLikeView extends FViewGroup {
    private Context context;
    /**
     * One of these five angles is picked at random for each heart and applied as a fixed rotation.
     */
    float[] swayAngles = new float[]{-30f, -20f, 0f, 20f, 30f};  // 初始随机角度
    private long lastTapTime = 0; // 上一次点击时间
    /**
     * In milliseconds, compared with the gap between consecutive ACTION_DOWN times.
     */
    private long doubleTapInterval = 200; // 双击判断间隔
    public boolean doubleTapping = false; // 是否是双击

    public SMVLikeView(Context context, AttributeSet attr) {
        super(context, attr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
    }

    // 下面是一些动画的实现
    public static ObjectAnimator animateTranslationX(View v, float start, float end, long duration, long delay) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(v, "translationX", start, end);
        animator.setInterpolator(new LinearInterpolator());
        animator.setStartDelay(delay);
        animator.setDuration(duration);
        return animator;
    }

    public static ObjectAnimator animateTranslationY(View v, float start, float end, long duration, long delay) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(v, "translationY", start, end);
        animator.setInterpolator(new LinearInterpolator());
        animator.setStartDelay(delay);
        animator.setDuration(duration);
        return animator;
    }

    public static ObjectAnimator animateAlpha(View v, float start, float end, long duration, long delay) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(v, "alpha", start, end);
        animator.setInterpolator(new LinearInterpolator());
        animator.setStartDelay(delay);
        animator.setDuration(duration);
        return animator;
    }

    /**
     * The identity interpolator behaves like a linear one. With a single value, ObjectAnimator
     * starts from the property's current value, and a 0 duration makes it a jump.
     */
    public static ObjectAnimator animateRotation(View view, long duration, long delay, float... values) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "rotation", values);
        scaleX.setDuration(duration);
        scaleX.setStartDelay(delay);
        scaleX.setInterpolator(new TimeInterpolator() {
            @Override
            public float getInterpolation(float v) {
                return v;
            }
        });

        return scaleX;
    }

    public static ObjectAnimator animateProperty(View view, String propertyName, float start, float end, long duration, long delay) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, propertyName, start, end);
        scaleX.setInterpolator(new LinearInterpolator());
        scaleX.setStartDelay(delay);
        scaleX.setDuration(duration);
        return scaleX;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            long now = System.currentTimeMillis();
            // lastTapTime is updated on every down, so rapid taps chain: downs at 0, 150 and 300
            // ms each count the later tap as a double tap and spawn a heart.
            long dt = now - lastTapTime;
            lastTapTime = now;

            if (dt < doubleTapInterval) {
                doubleTapping = true;

                final ImageView iv = new ImageView(context);
                int w = 300;
                int h = 300;
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(w, h);
                // For a touch at (500, 800), the margins come out as left 350 and top 500. The
                // heart is centred horizontally on the finger, with its bottom edge at the touch
                // point.
                lp.leftMargin = (int) event.getX() - w / 2;
                lp.topMargin = (int) event.getY() - h;  //被手指盖住一部分
                Drawable d = getResources().getDrawable(R.drawable.smv_like_btn_anim_56);
                iv.setImageDrawable(d);
                iv.setLayoutParams(lp);
                addView(iv);

                Random random = new Random();
                int randomSwayNum = random.nextInt(swayAngles.length);

                AnimatorSet set = new AnimatorSet();

                // Timeline, with all parts started together and offset by delays: 0–100 ms scales
                // 2→0.9 and fades in; 150–200 ms scales 0.9→1; from 400 ms it fades out by 700,
                // grows 1→3 by 1100, and rises 600 px by 1200 ms, when the set ends.
                set.play(animateProperty(iv, "scaleX", 2, 0.9f, 100, 0))
                        .with(animateProperty(iv, "scaleY", 2, 0.9f, 100, 0))
                        .with(animateRotation(iv, 0, 0, new float[]{swayAngles[randomSwayNum]}))
                        .with(animateAlpha(iv, 0, 1, 100, 0))
                        .with(animateProperty(iv, "scaleX", 0.9f, 1, 50, 150))
                        .with(animateProperty(iv, "scaleY", 0.9f, 1, 50, 150))
                        .with(animateTranslationY(iv, 0, -600, 800, 400))
                        .with(animateAlpha(iv, 1, 0, 300, 400))
                        .with(animateProperty(iv, "scaleX", 1, 3, 700, 400))
                        .with(animateProperty(iv, "scaleY", 1, 3, 700, 400));


                set.start();

                // The listener is attached right after start, which still works because the set
                // ends asynchronously. removeViewInLayout removes the heart without the layout
                // request that removeView would make.
                set.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        removeViewInLayout(iv); // 没有更新到画布
                    }
                });

            } else {
                doubleTapping = false;
            }
        }


        // The double tap is not consumed, so children still get every event, including the taps
        // that spawn hearts.
        return super.dispatchTouchEvent(event);
    }

}
