package com.mirovo.tmui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/** A spinning loading mark: twelve spokes of fading colour, turning while shown. */
public class TMUILoadingView extends View {

    private static final int LINES = 12;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mSize;
    private int mStep;
    private ValueAnimator mAnimator;

    public TMUILoadingView(Context context) {
        this(context, null);
    }

    public TMUILoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSize = (int) (32 * getResources().getDisplayMetrics().density);
        mPaint.setColor(Color.GRAY);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    /** The width and height in px. */
    public void setSize(int size) {
        mSize = size;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(mSize, widthMeasureSpec), resolveSize(mSize, heightMeasureSpec));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mAnimator = ValueAnimator.ofInt(0, LINES);
        mAnimator.setDuration(600);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mStep = (int) animation.getAnimatedValue() % LINES;
                invalidate();
            }
        });
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = Math.min(getWidth(), getHeight());
        float width = size / 12f;
        mPaint.setStrokeWidth(width);
        int color = mPaint.getColor();
        canvas.save();
        canvas.translate(getWidth() / 2f, getHeight() / 2f);
        canvas.rotate(mStep * 360f / LINES);
        for (int i = 0; i < LINES; i++) {
            mPaint.setAlpha(255 * (i + 1) / LINES);
            canvas.drawLine(0, -size / 4f, 0, -size / 2f + width, mPaint);
            canvas.rotate(360f / LINES);
        }
        canvas.restore();
        mPaint.setColor(color);
    }
}
