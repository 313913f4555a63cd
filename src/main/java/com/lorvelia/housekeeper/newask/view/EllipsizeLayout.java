/*
 * A horizontal LinearLayout that, when given an exact width, shrinks its one ellipsizing TextView
 * so all children fit on one row. It first measures every visible child and adds up widths plus
 * horizontal margins. If the total overflows, it caps the ellipsizing child's max width by the
 * overflow before the normal LinearLayout measure runs. It leaves the layout unchanged when a
 * child has weight, when there are two or more ellipsizing TextViews or none, or when the total
 * width is 0.
 */
package com.lorvelia.housekeeper.newask.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class EllipsizeLayout extends LinearLayout {
    public EllipsizeLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void onMeasure(int nMeasureSpecWidth, int nMeasureSpecHeight) {
        // This function is for single line layout only.
        //此函数只用于水平布局
        if (getOrientation() == HORIZONTAL && View.MeasureSpec.getMode(nMeasureSpecWidth) == View.MeasureSpec.EXACTLY) {
            int nTotalWidth = 0;
            int nTotalChildCount = getChildCount();
            boolean bNeedMeasure = false;
            TextView ellipsizeTextView = null;
            // The loop stops early once an adjustment has been ruled out.
            for (int nCurrChild = 0; nCurrChild < nTotalChildCount && !bNeedMeasure; nCurrChild++) {
                View currView = getChildAt(nCurrChild);
                if (currView != null && currView.getVisibility() != GONE) {
                    if (currView instanceof TextView) {
                        TextView textView = (TextView) currView;
                        TextUtils.TruncateAt ellipsize = textView.getEllipsize();
                        if (ellipsize != null) {
                            if (ellipsizeTextView == null) {
                                ellipsizeTextView = textView;
                                // The cap is reset to unlimited before measuring, so the measured
                                // width reflects the full text and not a limit left by an earlier
                                // pass.
                                ellipsizeTextView.setMaxWidth(Integer.MAX_VALUE);
                            } else {//假如存在两个及以上的省略文本框则不做调整
                                bNeedMeasure = true;
                            }
                        }
                    }

                    LayoutParams layoutParams = (LayoutParams) currView.getLayoutParams();
                    bNeedMeasure |= (layoutParams.weight > 0);
                    measureChildWithMargins(currView, nMeasureSpecWidth, 0, nMeasureSpecHeight, 0);
                    nTotalWidth += currView.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
                }
            }
            bNeedMeasure |= (ellipsizeTextView == null || nTotalWidth == 0); // 不做调整的情况 1，无法找到省略文本框 2.子控件总宽度为0
            int nAvailableWidth = View.MeasureSpec.getSize(nMeasureSpecWidth);
            if (!bNeedMeasure && (nTotalWidth > nAvailableWidth)) {
                int nItemWidth = ellipsizeTextView.getMeasuredWidth();
                // For example, children totalling 400 px in a 360 px slot overflow by 40 px, so a
                // 150 px text gets a new max of 110 px. A negative result is clamped to 0.
                int nNewItemWidth = nItemWidth - (nTotalWidth - nAvailableWidth);
                nNewItemWidth = (nNewItemWidth < 0) ? 0 : nNewItemWidth;
                ellipsizeTextView.setMaxWidth(nNewItemWidth);
            }
        }
        super.onMeasure(nMeasureSpecWidth, nMeasureSpecHeight);
    }
}
