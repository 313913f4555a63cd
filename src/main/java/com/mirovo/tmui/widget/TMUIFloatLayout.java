package com.mirovo.tmui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.mirovo.tmui.R;

/**
 * Lays its children out in rows, left to right, starting a new row when the next child does not
 * fit; with maxLines set, children past that row are not shown. getmItemNumberInEachLine() tells
 * how many children each shown row holds.
 */
public class TMUIFloatLayout extends ViewGroup {

    private int mChildHorizontalSpacing;
    private int mChildVerticalSpacing;
    private int mGravity = Gravity.START;
    private int mMaxLines = Integer.MAX_VALUE;
    private int[] mItemNumberInEachLine = new int[0];

    public TMUIFloatLayout(Context context) {
        this(context, null);
    }

    public TMUIFloatLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TMUIFloatLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TMUIFloatLayout, defStyleAttr, 0);
        mChildHorizontalSpacing = a.getDimensionPixelSize(R.styleable.TMUIFloatLayout_tmui_childHorizontalSpacing, 0);
        mChildVerticalSpacing = a.getDimensionPixelSize(R.styleable.TMUIFloatLayout_tmui_childVerticalSpacing, 0);
        mGravity = a.getInt(R.styleable.TMUIFloatLayout_android_gravity, Gravity.START);
        mMaxLines = a.getInt(R.styleable.TMUIFloatLayout_android_maxLines, Integer.MAX_VALUE);
        a.recycle();
    }

    public void setChildHorizontalSpacing(int spacing) {
        mChildHorizontalSpacing = spacing;
        requestLayout();
    }

    public void setChildVerticalSpacing(int spacing) {
        mChildVerticalSpacing = spacing;
        requestLayout();
    }

    public void setMaxLines(int maxLines) {
        mMaxLines = maxLines;
        requestLayout();
    }

    public int getMaxLines() {
        return mMaxLines;
    }

    /** The number of children in each shown row, as of the last measure. */
    public int[] getmItemNumberInEachLine() {
        return mItemNumberInEachLine;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int available = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();

        int[] counts = new int[getChildCount()];
        int lines = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        int maxLineWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            boolean fits = lines > 0 && lineWidth + mChildHorizontalSpacing + w <= available;
            if (lines == 0 || !fits) {
                if (lines == mMaxLines) {
                    break;
                }
                if (lines > 0) {
                    height += lineHeight + mChildVerticalSpacing;
                    maxLineWidth = Math.max(maxLineWidth, lineWidth);
                }
                lines++;
                lineWidth = w;
                lineHeight = h;
            } else {
                lineWidth += mChildHorizontalSpacing + w;
                lineHeight = Math.max(lineHeight, h);
            }
            counts[lines - 1]++;
        }
        if (lines > 0) {
            height += lineHeight;
            maxLineWidth = Math.max(maxLineWidth, lineWidth);
        }
        mItemNumberInEachLine = java.util.Arrays.copyOf(counts, lines);

        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : maxLineWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int available = r - l - getPaddingLeft() - getPaddingRight();
        int top = getPaddingTop();
        int index = 0;
        for (int line = 0; line < mItemNumberInEachLine.length; line++) {
            int count = mItemNumberInEachLine[line];
            int rowWidth = 0;
            int rowHeight = 0;
            int first = index;
            int taken = 0;
            while (taken < count && index < getChildCount()) {
                View child = getChildAt(index++);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                rowWidth += (taken > 0 ? mChildHorizontalSpacing : 0) + child.getMeasuredWidth();
                rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
                taken++;
            }
            int horizontal = Gravity.getAbsoluteGravity(mGravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
            int left = getPaddingLeft();
            if (horizontal == Gravity.CENTER_HORIZONTAL) {
                left += (available - rowWidth) / 2;
            } else if (horizontal == Gravity.RIGHT) {
                left += available - rowWidth;
            }
            for (int i = first; i < index; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                left += child.getMeasuredWidth() + mChildHorizontalSpacing;
            }
            top += rowHeight + mChildVerticalSpacing;
        }
        // Children past the last shown row take no room.
        for (int i = index; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, 0, 0);
        }
    }
}
