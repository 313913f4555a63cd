/*
 * Turns a RecyclerView's vertical scroll into a progress from 0 to 1 and a color blended from the
 * start color to the end color, and reports both to a listener. bindRecyclerView adds up the
 * scroll deltas, updateProgress clamps the total to the threshold and blends the color, and reset
 * runs when the list is back at its top.
 */
package com.lorvelia.housekeeper.base.util;

import android.animation.ArgbEvaluator;
import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 滚动百分比辅助类
 */
public class RecyclerRefreshHelper {

    /**
     * 当前偏移量根据每次手动滚动和惯性滚动作累加计算
     */
    private int offset = 0;

    /**
     * 设置触发渐变阈值
     */
    private int mThreshold = 400;

    /**
     * These defaults are set again by the no-argument constructor.
     */
    private int mStartColor = 0xFFF6F8F6;
    private int mEndColor = Color.WHITE;
    private final ArgbEvaluator evaluator = new ArgbEvaluator();

    private OnScrollAlphaListener colorListener;

    /**
     * -1 can never equal a clamped offset, so the first update always reports.
     */
    private int mLastProgress = -1;
    /**
     * When true, each update also reports the blend from the end color back to the start color;
     * when false, antiphaseColor is 0.
     */
    private boolean reverse = true;

    public RecyclerRefreshHelper setColorListener(OnScrollAlphaListener listener) {
        this.colorListener = listener;
        return this;
    }

    public interface OnScrollAlphaListener {
        /**
         * @param progress    当前进度
         * @param color       正向渐变色
         * @param antiphaseColor 反相渐变色
         */
        void onColorChanged(float progress, int color, int antiphaseColor);
    }

    public RecyclerRefreshHelper() {
        mStartColor = 0xFFF6F8F6;
        mEndColor = Color.WHITE;
    }

    public RecyclerRefreshHelper(@ColorInt int startColor, @ColorInt int endColor) {
        mStartColor = startColor;
        mEndColor = endColor;
    }

    /**
     * The threshold must be above 0: with 0, progress becomes 0/0, which is NaN. Each call adds
     * another scroll listener that updates the same offset, so binding twice counts every dy
     * twice.
     */
    public RecyclerRefreshHelper bindRecyclerView(RecyclerView recyclerView, int threshold, boolean isReverse2) {
        this.mThreshold = threshold;
        this.reverse = isReverse2;
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                    super.onScrolled(rv, dx, dy);
                    // The position comes from adding up the deltas, so it can drift; the reset at
                    // the top corrects it.
                    offset += dy;
                    updateProgress(offset);
                    // Once the list cannot scroll further up, the offset goes back to 0 and
                    // progress 0 is reported.
                    if (!rv.canScrollVertically(-1)) {
                        reset();
                    }
                }
            });
        }
        return this;
    }

    private void updateProgress(int offset) {
        // With threshold 400, offset 100 gives progress 0.25, while offset 600 clamps to 400 and
        // gives 1.0. Negative totals clamp to 0.
        int currentOffset = Math.min(Math.max(offset, 0), mThreshold);
        // Past the threshold the clamped value stays 400, so further scrolling sends no repeated
        // callbacks.
        if (mLastProgress == currentOffset) return;
        mLastProgress = currentOffset;
        float progress = currentOffset * 1.f / mThreshold;
        int currentColor = (int) evaluator.evaluate(progress, mStartColor, mEndColor);
        int reverseColor = 0;
        if (colorListener != null) {
            if (reverse) {
                reverseColor = (int) evaluator.evaluate(progress, mEndColor, mStartColor);
            }
            colorListener.onColorChanged(progress, currentColor, reverseColor);
        }
    }

    public void reset() {
        // Clearing mLastProgress makes the update below report even when the last progress was
        // already 0.
        mLastProgress = -1;
        offset = 0;
        updateProgress(0);
    }
}
