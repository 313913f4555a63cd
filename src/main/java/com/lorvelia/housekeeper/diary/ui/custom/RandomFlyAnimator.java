/*
 * Builds the animations for one icon flying across an area. The first part is a randomly chosen
 * pulse of scale and fade, with or without a sway. The second is movement along a cubic Bezier
 * path with random control points. The scale, alpha and frame animators are created once per
 * instance and are shared by all three pulse builders.
 */
package com.lorvelia.housekeeper.diary.ui.custom;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;

import java.util.Random;

public class RandomFlyAnimator {
    private final int[] startPos;
    private final int[] endPos;
    private final int width, height;
    private final View target;
    private final Random random;

    /**
     * Counts from 1 to 20 over the pulse and moves no property. getFrameAnimator exposes it so a
     * caller can react to progress.
     */
    private final ValueAnimator frameAnimator;

    private final ObjectAnimator scaleXAnimator;
    private final ObjectAnimator scaleYAnimator;
    private final ObjectAnimator alphaAnimator;

    public RandomFlyAnimator(int width, int height, int[] start, int[] end, View target) {
        this.width = width;
        this.height = height;
        this.startPos = start;
        this.endPos = end;
        this.target = target;
        this.random = new Random();

        // The keyframes grow the icon from nothing to twice its size and back to nothing. Alpha
        // rises to 1 and returns to 0 in step.
        scaleXAnimator = ObjectAnimator.ofFloat(target, "scaleX", 0f, 1.2f, 1.5f, 2f, 1.5f, 1.2f, 0f);
        scaleYAnimator = ObjectAnimator.ofFloat(target, "scaleY", 0f, 1.2f, 1.5f, 2f, 1.5f, 1.2f, 0f);
        alphaAnimator = ObjectAnimator.ofFloat(target, "alpha", 0f, 0.4f, 0.5f, 1f, 0.5f, 0.4f, 0f);
        frameAnimator = ValueAnimator.ofInt(1, 20);
    }

    private PointF randomPoint(int otherScale) {
        PointF point = new PointF();
        // nextInt needs a positive bound, so width and height must both be above zero.
        point.x = random.nextInt(width);
        // Integer division: with height 800 and otherScale 2, y falls between 0 and 399, keeping
        // this control point in the upper half.
        point.y = random.nextInt(height) / otherScale;
        return point;
    }

    private static void updateViewPosition(View view, ValueAnimator valueAnimator) {
        PointF pointF = (PointF) valueAnimator.getAnimatedValue();
        view.setX(pointF.x);
        view.setY(pointF.y);
    }

    public AnimatorSet createRandomAnimation() {
        // 0 picks the left sway, 1 the right sway and 2 the plain fade, each about a third of the
        // time.
        int randomInt = random.nextInt(3);
        switch (randomInt) {
            case 1:
                return createRightSwayAnimation();
            case 2:
                return createFadeAnimation();
            default:
                return createLeftSwayAnimation();
        }
    }

    public ValueAnimator getFrameAnimator() {
        return frameAnimator;
    }

    public AnimatorSet createRightSwayAnimation() {
        ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(target, "rotation", 0f, 45f, 0f, -30f, 0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator, alphaAnimator, rotationAnimator, frameAnimator);
        // The set's duration overrides each child's, so every keyframe track spans the same two
        // seconds.
        animatorSet.setDuration(2000);
        return animatorSet;
    }

    public AnimatorSet createFadeAnimation() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator, alphaAnimator, frameAnimator);
        animatorSet.setDuration(2000);
        return animatorSet;
    }

    public AnimatorSet createLeftSwayAnimation() {
        ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(target, "rotation", 0f, -45f, 0f, -30, 0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator, alphaAnimator, rotationAnimator, frameAnimator);
        animatorSet.setDuration(2000);
        return animatorSet;
    }

    public Animator createPathAnimation(View view) {
        PointF pointF1 = new PointF(startPos[0], startPos[1]);
        PointF pointF2 = new PointF(endPos[0], endPos[1]);
        // Start and end are read from the stored arrays at call time. The first control point
        // comes from the upper half of the area and the second from anywhere in it.
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new BezierEvaluator(randomPoint(2), randomPoint(1)), pointF1, pointF2);
        valueAnimator.addUpdateListener(valueAnimator1 -> updateViewPosition(view, valueAnimator1));
        valueAnimator.setDuration(2000);
        return valueAnimator;
    }

}
