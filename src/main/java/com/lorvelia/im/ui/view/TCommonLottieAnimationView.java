/*
 * Lottie animation view that starts its animation one second after it is attached to a window and
 * cancels it half a second after it is detached, logging each action. Both actions are queued with
 * postDelayed on the view's own message queue, so they run later on the UI thread rather than
 * inside the attach or detach callbacks.
 */
package com.lorvelia.im.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import com.airbnb.lottie.LottieAnimationView;

public class TCommonLottieAnimationView extends LottieAnimationView {
    private static final String TAG = "TCommonLottieAnimationV";

    public TCommonLottieAnimationView(Context context) {
        super(context);
    }

    public TCommonLottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TCommonLottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        postDelayed(new Runnable() {
            @Override
            public void run() {
                playAnimation();
                Log.d(TAG, "onAttachedToWindow()");
            }
        }, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Queued after the superclass detach work, so the cancel happens 500 ms later and not
        // during detachment.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                cancelAnimation();
                Log.d(TAG, "onDetachedFromWindow()");
            }
        }, 500);
    }
}
