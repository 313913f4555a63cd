/*
 * Lays out visible children left to right and starts a new row when the next child, with its
 * horizontal margins, would pass the width inside padding. onMeasure applies this rule to freshly
 * measured children to find the wrapped size. onLayout repeats the row split from those measured
 * sizes, stores the rows and their heights, and then places each child at its left and top
 * margins. Rows are left-aligned and stack down from the top padding. GONE children take no space.
 */
package com.lorvelia.housekeeper.base.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式布局
 * 所有子元素均为变长，从左到右摆满一行为止
 */
public class TTagFlowLayout extends ViewGroup {

    /**
     * Rebuilt from scratch on each onLayout pass. Entry i of rows and entry i of rowHeights
     * describe the same row, and only onLayout reads them.
     */
    private final List<List<View>> rows = new ArrayList<>();
    private final List<Integer> rowHeights = new ArrayList<>();

    /**
     * Only the inflation constructor is declared, so there is no single-argument constructor
     * taking just a Context.
     */
    public TTagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children get MarginLayoutParams so that the casts in onMeasure and onLayout hold. A
        // child added in code with plain LayoutParams is given MarginLayoutParams as well.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        // ViewGroup calls this for params that fail checkLayoutParams; the new params copy p's
        // width and height and start with zero margins.
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        rows.clear();
        rowHeights.clear();
        // Width available to rows, with padding removed; the wrap test below compares against it.
        final int viewGroupWidth = getWidth() - getPaddingLeft() - getPaddingRight();

        List<View> row = new ArrayList<>();
        int widthUsed = 0;
        int heightUsed = 0;
        int childCount = getChildCount();

        // 填充每一行
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            if (childView.getVisibility() == View.GONE) {
                continue;
            }
            MarginLayoutParams params = (MarginLayoutParams) childView.getLayoutParams();
            int childMeasuredWidth = childView.getMeasuredWidth();
            int childMeasuredHeight = childView.getMeasuredHeight();

            // Example: viewGroupWidth 300 and children 100 wide with margins of 10 and 10, so each
            // takes 120. The first two fit (120, then 240), and the third gives 360 > 300, so it
            // wraps. A first child wider than 300 closes an empty row of height 0 before starting
            // its own.
            if (childMeasuredWidth
                    + widthUsed
                    + params.leftMargin
                    + params.rightMargin
                    >viewGroupWidth) {
                // 换行
                rowHeights.add(heightUsed);
                rows.add(row);
                row = new ArrayList<>();
                widthUsed = 0;
                // The new row's height starts from the wrapping child, and the max on the next
                // lines grows it from there.
                heightUsed = params.topMargin + childMeasuredHeight + params.bottomMargin;
            }

            widthUsed = widthUsed + childMeasuredWidth + params.leftMargin + params.rightMargin;
            heightUsed = Math.max(heightUsed, childMeasuredHeight + params.topMargin + params.bottomMargin);
            row.add(childView);
        }

        // 填充剩余的行
        rowHeights.add(heightUsed);
        rows.add(row);

        // 处理布局对齐方式，此处是居左
        int left = getPaddingLeft();
        int top = getPaddingTop();

        final int rowCount = rows.size();
        for (int i = 0; i < rowCount; i++) {
            row = rows.get(i);
            heightUsed = rowHeights.get(i);
            // left resets for each row, and top advances by the row height, which includes the
            // tallest child's vertical margins.
            left = getPaddingLeft();
            for (int j = 0; j < row.size(); j++) {
                View childView = row.get(j);
                // Children marked GONE are skipped when placing views, as they were when rows
                // were built above.
                if (childView.getVisibility() == View.GONE) {
                    continue;
                }
                MarginLayoutParams params = (MarginLayoutParams) childView.getLayoutParams();
                int leftChild = left + params.leftMargin;
                // Each child sits at the row top plus its own top margin, so shorter children line
                // up at the top of the row rather than being centred.
                int topChild = top + params.topMargin;
                int rightChild = leftChild + childView.getMeasuredWidth();
                int bottomChild = topChild + childView.getMeasuredHeight();
                childView.layout(leftChild, topChild, rightChild, bottomChild);
                // Advances by the whole margin box, so the next child's left margin starts after
                // this child's right margin.
                left += childView.getMeasuredWidth() + params.leftMargin + params.rightMargin;
            }
            top += heightUsed;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 宽高度信息
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        // 保存最大宽度
        int maxWidth = 0;
        // 每行记录宽度
        int widthPerLine = 0;
        // viewGroup总高度
        int heightTotal = 0;
        // 每行记录高度
        int heightPerLine = 0;

        int count = getChildCount();
        View child = null;
        for (int i = 0; i < count; i++) {
            child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            // measureChild takes this layout's padding into account but not the child's margins;
            // the margins are added to the child's size just below.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            // 子元素总宽度
            int childWidth = child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
            // 子元素总高度
            int childHeight = child.getMeasuredHeight() + params.topMargin + params.bottomMargin;

            // With an UNSPECIFIED width spec whose size is 0 and no padding, every child passes
            // this test, so each gets its own row and heightTotal becomes the sum of all child
            // heights.
            if (widthPerLine + childWidth > sizeWidth - getPaddingLeft() - getPaddingRight()) {
                // The closing row's width is folded into maxWidth; including childWidth also
                // covers the new row, which starts with that child.
                maxWidth = Math.max(maxWidth, Math.max(widthPerLine, childWidth));
                widthPerLine = childWidth;
                heightTotal = heightTotal + heightPerLine;
                heightPerLine = childHeight;
            } else {
                heightPerLine = Math.max(heightPerLine, childHeight);
                widthPerLine = widthPerLine + childWidth;
            }

        }
        // The last row is added after the loop, so with no visible children both wrap sizes
        // stay 0.
        maxWidth = Math.max(maxWidth, widthPerLine);
        heightTotal = heightTotal + heightPerLine;
        // Padding is added around the rows, and children are laid out inside it.
        setMeasuredDimension(
                modeWidth == MeasureSpec.EXACTLY ? sizeWidth : maxWidth + getPaddingLeft() + getPaddingRight()
                , modeHeight == MeasureSpec.EXACTLY ? sizeHeight : heightTotal + getPaddingTop() + getPaddingBottom()
        );
    }

}
