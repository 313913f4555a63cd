/*
 * Draws the text's newline-separated lines itself, each centered horizontally, and scrolls them
 * upward by one line per animation cycle. setupTextLines splits the current text into textLines.
 * startMarquee runs a repeating ValueAnimator from 0 to lineHeight; each update stores
 * scrollOffset, and each restart advances currentLineIndex. onDraw then paints lines from around
 * currentLineIndex, shifted up by scrollOffset. stopMarquee resets the offset and the index.
 * setText, window attach and detach, and visibility changes start, stop, pause or resume the
 * animation, and scrolling only runs when there is more than one line.
 */
package com.lorvelia.housekeeper.base.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

public class MarqueeTextView extends AppCompatTextView {
    /**
     * Also the animator's end value, so one animation cycle moves the text by exactly one line.
     */
    private float lineHeight;  // 每行高度
    /**
     * Current animated value, between 0 and lineHeight; onDraw subtracts it from the starting y.
     */
    private float scrollOffset = 0;
    private List<String> textLines;
    private int scrollDuration = 3000; // 滚动动画持续时间，默认3秒
    private ValueAnimator animator;
    private int scrollDelay = 1000; // 滚动开始前的延迟，默认1秒
    private boolean isScrolling = false;
    private boolean autoStart = true; // 默认自动开始
    /**
     * Advanced modulo the line count each time the animator restarts a cycle.
     */
    private int currentLineIndex = 0; // 当前显示的行索引

    public MarqueeTextView(@NonNull Context context) {
        super(context);
        init(null);
    }

    public MarqueeTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public MarqueeTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Example: font top -20, bottom 5 and extra spacing 4 give a line height of 25 + 4 = 29.
     */
    private void calculateLineHeight() {
        Paint paint = getPaint();
        Paint.FontMetrics fm = paint.getFontMetrics();
        lineHeight = (fm.bottom - fm.top) + getLineSpacingExtra();
    }

    /**
     * textLines must exist before setupTextLines runs; the auto-start here only takes effect when
     * the text already has more than one line.
     */
    private void init(AttributeSet attrs) {
        textLines = new ArrayList<>();
        setupTextLines();
        calculateLineHeight();
        if (autoStart) {
            startMarquee();
        }
    }

    /**
     * After this runs, the list is never empty: empty text yields a single "" entry. Each line is
     * trimmed, and split drops trailing empty pieces, so "A\nB\n" becomes ["A", "B"].
     */
    private void setupTextLines() {
        textLines.clear();
        String text = getText() != null ? getText().toString() : "";
        if (!text.isEmpty()) {
            // 按换行符分割文本
            String[] lines = text.split("\n");
            for (String line : lines) {
                textLines.add(line.trim());
            }
        }
        if (textLines.isEmpty()) {
            textLines.add("");
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoStart && textLines.size() > 1) {  // 只有超过一行文本时才启动滚动
            startMarquee();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopMarquee();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (textLines.isEmpty()) {
            super.onDraw(canvas);
            return;
        }

        calculateLineHeight(); // 确保每次绘制前都重新计算行高

        // 从View垂直中部开始计算位置
        float baseY = (getHeight() / 2f) - scrollOffset;

        Paint paint = getPaint();
        paint.setColor(getCurrentTextColor());

        // 需要额外绘制一行以实现平滑过渡
        int linesNeeded = (int) Math.ceil(getHeight() / lineHeight) + 2;
        // Drawing starts one line before currentLineIndex, clamped at 0, so the previous line can
        // still be shown as it scrolls out.
        int startIndex = Math.max(0, currentLineIndex - 1);

        for (int i = 0; i < linesNeeded; i++) {
            int lineIndex = startIndex + i;
            if (lineIndex >= textLines.size()) break;

            String lineText = textLines.get(lineIndex);
            float y = baseY + (i * lineHeight);

            // 只在可见区域内绘制
            if (y > -lineHeight && y < getHeight() + lineHeight) {
                float textWidth = paint.measureText(lineText);
                float x = (getWidth() - textWidth) / 2f;

                // 以文本顶部对齐 y 计算绘制基线
                Rect bounds = new Rect();
                paint.getTextBounds(lineText, 0, lineText.length(), bounds);
                // bounds.top is negative above the baseline, so subtracting it places the glyphs'
                // top edge at y rather than their baseline.
                float textY = y - bounds.top;

                canvas.drawText(lineText, x, textY, paint);
            }
        }
    }

    /**
     * Only read by later setText, attach and visibility calls; a running animation is not stopped.
     */
    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }

    /**
     * Takes effect the next time startMarquee builds an animator.
     */
    public void setScrollDelay(int delay) {
        this.scrollDelay = delay;
    }

    /**
     * Restarting applies the new duration, but it also resets the view to the first line.
     */
    public void setScrollDuration(int duration) {
        this.scrollDuration = duration;
        if (isScrolling) {
            stopMarquee();
            startMarquee();
        }
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        if (textLines == null) {
            // 父类构造期间调用时尚未初始化
            return;
        }
        setupTextLines();
        if (textLines.size() <= 1) {
            stopMarquee();
        }
        if (autoStart && textLines.size() > 1) {  // 只有超过一行文本时才启动滚动
            stopMarquee();
            startMarquee();
        }
    }

    /**
     * isScrolling stays true while paused, so this does nothing until stopMarquee clears it.
     */
    public void startMarquee() {
        if (isScrolling || textLines.size() <= 1) return;  // 行数不足时不启动滚动

        isScrolling = true;

        // The animator uses lineHeight as it was when it started; onDraw recomputes the height but
        // the animator's range stays fixed.
        animator = ValueAnimator.ofFloat(0, lineHeight);
        animator.setDuration(scrollDuration);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setRepeatCount(ValueAnimator.INFINITE);

        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            // When the value drops below the previous offset, a new cycle has begun. The view then
            // advances one line and wraps around at the end of the list.
            if (value < scrollOffset) {
                currentLineIndex = (currentLineIndex + 1) % textLines.size();
            }
            scrollOffset = value;
            invalidate();
        });

        // The start delay applies only before the first cycle, not between repeats.
        animator.setStartDelay(scrollDelay);
        animator.start();
    }

    /**
     * Resets the offset and index as well as the animator, so the next start begins again at the
     * first line.
     */
    public void stopMarquee() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        isScrolling = false;
        scrollOffset = 0;
        currentLineIndex = 0;
        invalidate();
    }

    public void pauseMarquee() {
        if (animator != null && animator.isRunning()) {
            animator.pause();
        }
    }

    public void resumeMarquee() {
        if (animator != null && animator.isPaused()) {
            animator.resume();
        }
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE) {
            if (autoStart && textLines.size() > 1) {  // 只有超过一行文本时才启动滚动
                resumeMarquee();
                startMarquee();
            }
        } else {
            pauseMarquee();  // 使用 pause 而不是 stop，这样可以在可见性恢复时继续
        }
    }

}
