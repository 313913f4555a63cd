/*
 * Draws a LinearLayout over a RoundGradientDrawable background built from the layout attributes.
 * The two setters then change its corner radii.
 */
package com.lorvelia.housekeeper.company.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.mirovo.tmui.widget.round.RoundGradientDrawable;
import com.lorvelia.housekeeper.R;

public class TMUIRoundLinearLayoutX extends LinearLayout {
    private RoundGradientDrawable roundDrawable;

    public TMUIRoundLinearLayoutX(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, R.attr.TMUIButtonStyle);
    }

    public TMUIRoundLinearLayoutX(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context mContext, AttributeSet attrs, int defStyleAttr) {
        roundDrawable = RoundGradientDrawable.fromAttributeSet(mContext, attrs, 0);
        setBackground(roundDrawable);
    }

    /**
     * 设置圆角度
     */
    public void setRoundCorners(int leftTop, int rightTop, int leftBottom, int rightBottom) {
        // The array holds each radius twice, ordered top-left, top-right, bottom-right,
        // bottom-left, so the bottom two appear in the reverse of their parameter order.
        roundDrawable.setCornerRadii(new float[]{leftTop, leftTop, rightTop, rightTop, rightBottom, rightBottom, leftBottom, leftBottom});
    }

    /**
     * 各个圆角的圆角度
     */
    public void setRadius(int radius) {
        // Sets one radius for all four corners.
        roundDrawable.setCornerRadius(radius);
    }
}
