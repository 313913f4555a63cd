/*
 * Shakes a view horizontally every five seconds while its lifecycle owner is active. Five seconds
 * after construction, a runnable builds the shake animation set and starts it. Each time the
 * animation ends, another start is posted five seconds later. ON_STOP removes the pending start,
 * ON_RESUME posts a new one only after a stop, and ON_DESTROY cancels the animation and drops the
 * runnables and the set. The helper must be registered as a lifecycle observer for these callbacks
 * to run.
 */
package com.lorvelia.housekeeper.welnovik.util;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class TFloatBtnAnimationHelper implements LifecycleObserver {

    /**
     * Delay in milliseconds, both before the first shake and between shakes.
     */
    private static final int DELAY_TIME = 5 * 1000;

    private View animationView;
    private AnimationSet animationSet;
    /**
     * Created with the no-argument Handler constructor, so it is bound to the constructing
     * thread's Looper, which must therefore exist.
     */
    private final Handler handler = new Handler();
    /**
     * True only between ON_STOP and the next ON_RESUME, so the first resume after creation
     * schedules nothing extra.
     */
    private boolean bOnStop;

    public TFloatBtnAnimationHelper(View animationView) {

        this.animationView = animationView;

        // A null view gets no scheduling at all, and the helper then does nothing.
        if (animationView == null)
            return;
        initAnimation();
    }

    private Runnable initAnimationRunnable = new Runnable() {
        @Override
        public void run() {

            animationSet = new AnimationSet(true);
            // Moves from +18% to −18% of the view's own width, with no vertical movement.
            TranslateAnimation translateAnimation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.18f, Animation.RELATIVE_TO_SELF, -0.18f,
                    Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f
            );
            translateAnimation.setDuration(50);
            // Three reverse repeats give four 50 ms passes, so one shake takes about 200 ms.
            translateAnimation.setRepeatCount(3);
            translateAnimation.setRepeatMode(Animation.REVERSE);

            animationSet.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Each completed shake schedules the next one, which forms the loop.
                    postStartAnimationRunnable();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            animationSet.addAnimation(translateAnimation);
            // Starts the first shake immediately once the set is built.
            startAnimationRunnable.run();
        }
    };

    private Runnable startAnimationRunnable = this::startAnimationIfReady;

    private void initAnimation() {

        handler.postDelayed(initAnimationRunnable, DELAY_TIME);
    }

    private void startAnimationIfReady() {

        // Both checks matter after onDestroy, which nulls the set, so a start that runs late
        // becomes a no-op.
        if (this.animationView == null || this.animationSet == null)
            return;
        this.animationView.startAnimation(animationSet);
    }

    private void postStartAnimationRunnable() {

        handler.postDelayed(startAnimationRunnable, DELAY_TIME);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy() {

        // Cleared so that a later ON_RESUME does not reschedule, and startAnimationRunnable is not
        // removed here, so this relies on ON_STOP having removed it.
        bOnStop = false;
        handler.removeCallbacks(initAnimationRunnable);
        initAnimationRunnable = null;
        startAnimationRunnable = null;
        if (this.animationSet != null) {
            this.animationSet.cancel();
            this.animationSet = null;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume() {

        // Restarts the loop only after a stop, waiting a full delay before the next shake.
        if (bOnStop) {
            bOnStop = false;
            postStartAnimationRunnable();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop() {

        bOnStop = true;
        // Removes only the pending start, so an animation already running plays to its end.
        handler.removeCallbacks(startAnimationRunnable);
    }
}
