package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

/**
 * Every 4000 ms plays a 1000 ms animation and fires each stage callback at most once during it.
 */
public class ProgressAnimator extends AutoHideTimer<ProgressListener2> {

    private int cycleCount;
    private boolean firstStepDone;
    private boolean secondStepDone;
    private boolean thirdStepDone;

    @Override
    public long getDelay() {
        return 4000;
    }

    @Override
    public void onTick() {
        // Skips creating an animator when nobody is listening.
        if (items == null || items.isEmpty()) {
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(1000);
        animator.setDuration(1000);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Flags are reset only at the end, so each stage fires once per animation run.
                secondStepDone = false;
                firstStepDone = false;
                thirdStepDone = false;
                cycleCount++;
            }
        });
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                // True from the first frame, value under 550, so this fires almost at once.
                if (!firstStepDone && value < 1000 / 2 + 50) {
                    firstStepDone = true;
                    for (int i = 0; i < items.size(); i++) {
                        items.get(i).onProgress(500, 500);
                    }
                }
                // Window is 420 to 599 of 1000, about 420 ms into the run.
                if (!secondStepDone && value >= 1000 / 2 - 80 && value < 1000 - 400) {
                    secondStepDone = true;
                    for (int i = 0; i < items.size(); i++) {
                        items.get(i).onSecondStage(180);
                    }
                }
                // Window is 500 to 659, so it fires after the second stage.
                if (!thirdStepDone && value >= 1000 / 2 && value < 1000 - 340) {
                    thirdStepDone = true;
                    for (int i = 0; i < items.size(); i++) {
                        items.get(i).onThirdStage(160);
                    }
                }

            }
        });
        animator.start();
    }
}
