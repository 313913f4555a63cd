/*
 * Lays children out in left-to-right rows where each child after the first in a row overlaps the
 * one before it by itemOverlap. When the next child would overflow the width, it wraps to a new
 * row spaced by lineSpacing. onMeasure and onLayout walk the children with the same rules. Measure
 * adds up widths minus overlaps to size the view when a spec is not EXACTLY, and layout places
 * each child at its running x offset. Both passes cast to MarginLayoutParams, which the
 * generateLayoutParams overrides supply, and GONE children take no space.
 */
package com.lorvelia.housekeeper.community.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.lorvelia.housekeeper.R;

/**
 * 头像堆砌layout
 */
public class PileLayout extends ViewGroup {
    /**
     * 行间距
     */
    protected float lineSpacing;
    /**
     * Item间覆盖距离
     */
    protected float itemOverlap;

    public float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public PileLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PileLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PileLayout);
        // Styleable index 1 gives the row spacing, defaulting to 4dp; index 0 gives the overlap,
        // defaulting to 10dp.
        lineSpacing = array.getDimension(1, dpToPx(4));
        itemOverlap = array.getDimension(0, dpToPx(10));
        array.recycle();
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams lp) {
        return new MarginLayoutParams(lp);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int startX = getPaddingLeft();
        int startY = getPaddingTop();
        int rows = getChildCount();
        int currentHeight = 0;
        int currentRowIndex = 0;
        for (int i = 0; i < rows; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            ViewGroup.MarginLayoutParams margin = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + margin.leftMargin + margin.rightMargin;
            // A child that starts a row is never wrapped, so one that is too wide for the view is
            // still placed in that row.
            if (currentRowIndex > 0 && startX + childWidth + getPaddingRight() > width) {
                startX = getPaddingLeft();
                startY += currentHeight + lineSpacing;
                currentHeight = 0;
                currentRowIndex = 0;
            }
            child.layout(startX + margin.leftMargin, startY + margin.topMargin
                    , startX + margin.leftMargin + child.getMeasuredWidth(), startY + margin.topMargin + child.getMeasuredHeight());
            startX += childWidth;
            int realHeight = child.getMeasuredHeight() + margin.topMargin + margin.bottomMargin;
            // Compares the index within the current row against the total child count; when they
            // differ, the next child's start is pulled left by the overlap.
            if (currentRowIndex != rows - 1) {
                startX -= itemOverlap;
            }
            currentHeight = Math.max(currentHeight, realHeight);
            currentRowIndex++;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int startX = 0;
        int startY = 0;
        int maxWidth = 0;
        int currentHeight = 0;
        int currentRowIndex = 0;
        //遍历每个子元素
        int rows = getChildCount();
        // With four 40 px children, an overlap of 10 and room for all of them, startX runs 40, 70,
        // 100, 130. The measured content width is therefore 130, which is 4 × 40 − 3 × 10.
        for (int i = 0; i < rows; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                // When the last child is GONE, the usual end-of-loop step is skipped, so the final
                // row's height and width are added here instead.
                if (i == rows - 1) {
                    startY += currentHeight;
                    maxWidth = Math.max(maxWidth, startX);
                }
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);

            ViewGroup.MarginLayoutParams margin = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + margin.leftMargin + margin.rightMargin;
            int childHeight = child.getMeasuredHeight() + margin.topMargin + margin.bottomMargin;
            // The wrap test subtracts the overlap the child would receive, so a child wraps only
            // if, once overlapped, it would still exceed the width inside the padding.
            if (currentRowIndex > 0 && startX + childWidth - (currentRowIndex > 0 ? itemOverlap : 0) > widthSize - getPaddingLeft() - getPaddingRight()) {
                maxWidth = Math.max(maxWidth, startX);
                // The wrapping child starts the new row, so its own width and height become the
                // row's starting values.
                startX = childWidth;
                startY += currentHeight + lineSpacing;
                currentHeight = childHeight;
                currentRowIndex = 0;
            } else {
                startX += childWidth;
                if (currentRowIndex > 0) {
                    startX -= itemOverlap;
                }
                currentHeight = Math.max(currentHeight, childHeight);
            }

            if (i == rows - 1) {
                startY += currentHeight;
                maxWidth = Math.max(startX, maxWidth);
            }
            currentRowIndex++;
        }
        // Exact specs are kept. Otherwise the widest row and the summed row heights are used, each
        // with its padding added.
        setMeasuredDimension((widthMode == MeasureSpec.EXACTLY) ? widthSize : maxWidth + getPaddingLeft() + getPaddingRight(),
                (heightMode == MeasureSpec.EXACTLY) ? heightSize : startY + getPaddingTop() + getPaddingBottom());
    }
}
