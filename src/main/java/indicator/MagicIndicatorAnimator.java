/*
 * Drives one or more MagicIndicator views without a pager by replaying pager callbacks to each of
 * them. selectItem reports the new selection, then either jumps straight to it or runs a
 * ValueAnimator whose float value is split into a page index and a fractional offset for every
 * onPageScrolled call. Scroll state is reported as 2 when an animation starts and 0 when it ends
 * or a jump is made. currentPosition and the single animator field are the shared state; a new
 * smooth selection starts from the running animation's current value, so the motion stays
 * continuous.
 */
package indicator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

@TargetApi(11)
public class MagicIndicatorAnimator {
    private List<MagicIndicator> indicators = new ArrayList<>();
    private int currentPosition;
    private int duration = 250;
    private Interpolator interpolator = new AccelerateDecelerateInterpolator();
    private  ValueAnimator animator;
    // 动画回调
    private Animator.AnimatorListener animatorListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            dispatchScrollState(0); // idle
            // Clearing the field lets the next selectItem treat the indicators as idle and start
            // from currentPosition.
            animator = null;
        }
    };
    private  ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // The animated sum is split into a whole page and a fraction. For negative sums the
            // cast truncates toward zero, so -0.25 first gives position 0 and offset -0.25, which
            // the correction turns into position -1 and offset 0.75.
            float currentPositionOffsetSum = (Float) animation.getAnimatedValue();
            int position = (int) currentPositionOffsetSum;
            float positionOffset = currentPositionOffsetSum - position;
            if(currentPositionOffsetSum < 0) {
                position--;
                positionOffset++;
            }
            Log.e("yyyyy","Scroll===position "+position+" positionOffset "+positionOffset);
            dispatchScrolled(position, positionOffset, 0);
        }
    };
    private void dispatchScrollState(int state) {
        for (MagicIndicator indicator : indicators) {
            indicator.onPageScrollStateChanged(state);
        }
    }
    private void dispatchScrolled(int position, float positionOffset, int positionOffsetPixels) {
        for (MagicIndicator indicator : indicators) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    private void dispatchPageSelected(int position) {
        for (MagicIndicator indicator : indicators) {
            indicator.onPageSelected(position);
        }
    }
    public void addIndicator(MagicIndicator magicIndicator) {
        indicators.add(magicIndicator);
    }
    public void selectItem(int selectedIndex, boolean smooth) {
        // Selecting the current index again sends no callbacks at all. currentPosition is the
        // target of the last call, even while an animation is still moving toward it.
        if (currentPosition == selectedIndex) {
            return;
        }
        if (smooth) {
            if (animator == null || !animator.isRunning()) {
                dispatchScrollState(2); // settling
            }
            dispatchPageSelected(selectedIndex);
            // If an animation is in flight, it starts from the last reached value. For example, a
            // switch made while 0 to 2 is at 1.4 animates from 1.4 to the new target instead of
            // jumping back.
            float currentPositionOffsetSum = currentPosition;
            if (animator != null) {
                currentPositionOffsetSum = (Float) animator.getAnimatedValue();
                animator.cancel();
                animator = null;
            }
            // The smooth path animates from the computed start point to the target.
            animator = ValueAnimator.ofFloat(currentPositionOffsetSum, selectedIndex);
            animator.addUpdateListener(updateListener);
            animator.addListener(animatorListener);
            animator.setInterpolator(interpolator);
            animator.setDuration(duration);
            animator.start();
            Log.e("yyyyy","Scroll===currentPositionOffsetSum "+currentPositionOffsetSum+" selectedIndex "+selectedIndex);
        } else {
            // 状态传递
            dispatchPageSelected(selectedIndex);
            // Only when an animation is running is an extra scroll at the old target sent, before
            // the state goes idle.
            if (animator != null && animator.isRunning()) {
                dispatchScrolled(currentPosition, 0, 0);
            }
            dispatchScrollState(0); // idle
            dispatchScrolled(selectedIndex, 0, 0);
        }
        currentPosition = selectedIndex;
    }
}
