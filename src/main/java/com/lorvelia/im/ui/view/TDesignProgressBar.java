/*
 * Shows a designer's design progress as a percent label, a status label and a Lottie animation,
 * and smooths sparse progress reports by animating the percentage upward between them.
 * setCurrentProgress is the entry point: it cancels any running ValueAnimator, clamps the value to
 * 100, and then either ignores it, pushes the stored value back to TDesignStatusViewModel, or
 * starts a linear animation from currentProgress. The animation's step size comes from duration
 * and totalTime, so setDuration and setTotalTime should be called before progress arrives.
 * Reaching 100 swaps the Lottie for a finished image and the status text to "设计完成".
 */
package com.lorvelia.im.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvelia.im.R;
import com.lorvelia.im.ui.chat.TDesignStatusViewModel;

/**
 * 设计师的“设计进度”UI
 */
public class TDesignProgressBar extends FrameLayout {
    private TextView mTvProgress;
    /**
     * Fallback step in percent, used when totalTime or duration is not positive.
     */
    private int mockIncreaseValue = 20;
    /**
     * Expected total design time in milliseconds; stays zero until setTotalTime is called.
     */
    private int totalTime;
    /**
     * Length of one animation segment in milliseconds.
     */
    private int duration = 5000;
    private TextView mTvStatus;
    private View mRoot;
    private LottieAnimationView mLtProgress;
    private final int max = 100;

    public TDesignProgressBar(@NonNull Context context) {
        this(context, null);
    }

    public TDesignProgressBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TDesignProgressBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        mRoot = LayoutInflater.from(getContext()).inflate(R.layout.view_design_progress_bar, null);
        mTvProgress = mRoot.findViewById(R.id.tv_process);
        mTvStatus = mRoot.findViewById(R.id.tv_sub_title);
        mLtProgress = mRoot.findViewById(R.id.lottie_progress);

        addView(mRoot);
    }


    /**
     * Last displayed percentage. Both incoming reports and every animation frame write it, so it
     * keeps advancing between reports.
     */
    private int currentProgress;
    private ValueAnimator mValueAnimator;

    public void setCurrentProgress(int homeId, int progress) {
        if (mValueAnimator != null) {
            mValueAnimator.cancel();
            mValueAnimator = null;
        }
        // Values above 100 are treated as 100.
        progress = Math.min(progress, max);

        checkProgressAndSetStatus(progress);

        // Once 100 has been shown, all later reports are ignored.
        if (currentProgress == max) {// 不接收进度了
            return;
        }

        // A lower report never moves the bar back; instead the view model is reset to the value
        // already shown.
        if (progress < currentProgress) {// 更新进度<原进度 不更新，且恢复之前的进度
            TDesignStatusViewModel.updateProgress(homeId, currentProgress);
            return;
        }

        if (progress > currentProgress) { // 更新进度大于原先的进度的话，直接显示，且往上踢动画的进度
            this.currentProgress = progress;
            mTvProgress.setText(currentProgress + "%");

            // Example: a report of 40 with currentProgress 30 shows 40% at once and then animates
            // from 40 toward at most 96. A report of 95 to 99 is shown without animation.
            if (currentProgress < 95) { // 小于95才有动画
                startAnimator(homeId);
            }
        } else { // 更新进度==原进度，那么动画从原进度接着走
            startAnimator(homeId);
        }

    }

    private void checkProgressAndSetStatus(int progress) {
        if (progress < 100) return;
        if (mLtProgress != null && mLtProgress.isAnimating()) {
            mLtProgress.cancelAnimation();
        }
        mLtProgress.setImageResource(R.drawable.bg_progress_finished);
        if (mTvStatus != null) {
            mTvStatus.setText("设计完成");
        }
    }

    private int getMockIncreaseValue() {
        if (totalTime > 0 && duration > 0) {
            // Example: duration 5000 and totalTime 100000 give 100*5000/100000 = 5, so each
            // segment climbs 5 points. Ceil turns any positive fraction into at least 1.
            double value = (100f * duration / totalTime);
            Log.d("showMyProgress", "getMockIncreaseValue===" + value);
            return (int) Math.ceil(value);
        }
        Log.d("showMyProgress", "getMockIncreaseValue===" + 20 + "===default");
        return mockIncreaseValue;
    }

    private void startAnimator(int homeId) {
        // 动画默认初始值
        int startValue = currentProgress;
        // Capped at 96, so the animation alone never reaches the finished state; only a reported
        // 100 completes it.
        int endValue = Math.min(currentProgress + getMockIncreaseValue(), 96);
        Log.d("showMyProgress", "startValue===" + startValue);
        Log.d("showMyProgress", "endValue===" + endValue);
        startAnimator(homeId, startValue, endValue, duration);
    }

    private void startAnimator(int homeId, int startValue, int endValue, long duration) {
        mValueAnimator = ValueAnimator.ofInt(startValue, endValue);
        mValueAnimator.setDuration(duration);
        mValueAnimator.setInterpolator(new LinearInterpolator());
        mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame also reaches the view model, so the next report is compared against
                // the animated value.
                currentProgress = (int) animation.getAnimatedValue();
                mTvProgress.setText(currentProgress + "%");
                checkProgressAndSetStatus(currentProgress);
                TDesignStatusViewModel.updateProgress(homeId, currentProgress);
            }
        });
        mValueAnimator.start();
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.d("lottieto", "onAttachedToWindow");
        // Restarts the Lottie on reattach only when it is not already running.
        if (null != mLtProgress && !mLtProgress.isAnimating()) {
            Log.d("lottieto", "onAttachedToWindow111");

            mLtProgress.playAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Log.d("lottieto", "onDetachedFromWindow");

        if (null != mLtProgress && mLtProgress.isAnimating()) {
            Log.d("lottieto", "onDetachedFromWindow111");
            mLtProgress.cancelAnimation();
        }
    }

    public void setDuration(int duration) {
        Log.d("refreshProgress", "setDuration");

        if (duration > 0) {
            // Input is in seconds and is stored in milliseconds; a non-positive value falls back
            // to 5 seconds.
            this.duration = duration * 1000;
        } else {
            this.duration = 5000;
        }
    }

    public void setTotalTime(int totalTime) {
        Log.d("refreshProgress", "setTotalTime");

        if (totalTime > 0) {
            // Seconds become milliseconds. A non-positive value defaults to 100 s, which with the
            // default duration gives a 5-point step.
            this.totalTime = totalTime * 1000;
        } else {
            this.totalTime = 100000;
        }
    }
}
