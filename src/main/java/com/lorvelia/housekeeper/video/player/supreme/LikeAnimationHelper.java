/*
 * Plays a double-tap like effect: an image is added to the given container at the touch point,
 * animated through a pop, settle and float-away sequence, and removed when the sequence ends. The
 * static factories each build one ObjectAnimator for a property with a duration and a start delay.
 * showDoubleLike combines them in one AnimatorSet, so all run in parallel and only their delays
 * order the phases.
 */
package com.lorvelia.housekeeper.video.player.supreme;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lorvelia.housekeeper.R;

import java.util.Random;

public class LikeAnimationHelper {

    private final ViewGroup container;


    public LikeAnimationHelper(ViewGroup container) {
        this.container = container;

    }

    public static ObjectAnimator createAlphaAnimator(View target, float start, float end, long duration, long delay) {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(target, "alpha", start, end);
        alpha.setInterpolator(new LinearInterpolator());
        alpha.setStartDelay(delay);
        alpha.setDuration(duration);
        return alpha;
    }

    /**
     * The interpolator returns its input, so rotation is linear like the other factories; with
     * duration 0, as showDoubleLike passes, the angle is applied at once.
     */
    public static ObjectAnimator createRotationAnimator(View target, long duration, long delay, float... values) {

        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(target, "rotation", values);
        objectAnimator.setDuration(duration);
        objectAnimator.setStartDelay(delay);
        objectAnimator.setInterpolator(new TimeInterpolator() {
            @Override
            public float getInterpolation(float input) {
                return input;
            }
        });
        return objectAnimator;
    }

    /**
     * The second parameter is the animated property name, not a fixed scaleX; showDoubleLike
     * passes both scaleX and scaleY through it.
     */
    public static ObjectAnimator createFloatAnimator(View view, String scaleX, float start, float end, long duration, long delay) {
        ObjectAnimator floatAnimator = ObjectAnimator.ofFloat(view, scaleX, start, end);
        floatAnimator.setInterpolator(new LinearInterpolator());
        floatAnimator.setStartDelay(delay);
        floatAnimator.setDuration(duration);
        return floatAnimator;
    }

    public static ObjectAnimator createTranslationYAnimator(View view, float start, float end, long duration, long delay) {
        ObjectAnimator floatAnimator = ObjectAnimator.ofFloat(view, "translationY", start, end);
        floatAnimator.setInterpolator(new LinearInterpolator());
        floatAnimator.setStartDelay(delay);
        floatAnimator.setDuration(duration);
        return floatAnimator;
    }

    /**
     * Candidate tilt angles in degrees, one picked at random for each like image.
     */
    float[] rotationAngles = {-30, -20, 0, 20, 30};

    public void showDoubleLike(MotionEvent e) {

        ImageView imageView = new ImageView(container.getContext());
        // The image is 300 by 300 pixels; subtracting half the width from x centres it
        // horizontally on the touch, and subtracting the full height from y puts its bottom edge
        // at the touch point.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(300, 300);
        layoutParams.leftMargin = (int) e.getX() - 150;
        layoutParams.topMargin = (int) e.getY() - 300;


        Drawable drawable = container.getResources().getDrawable(R.drawable.video_double_like);
        imageView.setImageDrawable(drawable);

        imageView.setLayoutParams(layoutParams);

        container.addView(imageView);

        AnimatorSet shakeAndRotate = new AnimatorSet();
        // Timeline, all starting together: from 0 to 100 ms it shrinks from 2x to 0.9x and fades
        // in, and from 150 to 200 ms it settles to 1x. From 400 ms it rises 600 px over 800 ms,
        // fades out over 300 ms and grows to 3x over 700 ms, so the set ends at 1200 ms.
        shakeAndRotate.play(createFloatAnimator(imageView, "scaleX", 2f, 0.9f, 100, 0))
                .with(createFloatAnimator(imageView, "scaleY", 2f, 0.9f, 100, 0))
                .with(createRotationAnimator(imageView, 0, 0, rotationAngles[new Random().nextInt(4)]))
                .with(createAlphaAnimator(imageView, 0, 1, 100, 0))
                .with(createFloatAnimator(imageView, "scaleX", 0.9f, 1f, 50, 150))
                .with(createFloatAnimator(imageView, "scaleY", 0.9f, 1f, 50, 150))

                .with(createTranslationYAnimator(imageView, 0, -600, 800, 400))
                .with(createAlphaAnimator(imageView, 1, 0, 300, 400))
                .with(createFloatAnimator(imageView, "scaleX", 1f, 3f, 700, 400))
                .with(createFloatAnimator(imageView, "scaleY", 1f, 3f, 700, 400));
        shakeAndRotate.start();


        shakeAndRotate.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Removing the image once the longest animator finishes keeps repeated taps from
                // piling up views in the container.
                container.removeViewInLayout(imageView);
            }
        });
    }
}
