/*
 * Applies the same switching animation as TabColorListener to a HomeCustomTab95View, with grey
 * defaults: during a drag, onEnter and onLeave blend color and interpolate scale between
 * unselectedScale and 1. When a switch settles, onSelected and onDeselected toggle fake bold, call
 * scaleUp or scaleDown, and also set the title text size in sp, 15 when selected and 14 when not.
 */
package com.lorvelia.housekeeper.index.home.planB;

import android.graphics.Paint;
import android.util.TypedValue;
import android.widget.TextView;

import color.ColorBlender;
import hometab.BaseHomeTabView;

public class TabScaleListener implements BaseHomeTabView.OnTitleChangeListener {

    private float unselectedScale = .75f;
    private int normalColor = 0xFF999999;
    private int selectedColor = 0xFF333333;
    /**
     * Text sizes in sp applied on settle; they have no setters, so they stay at 14 and 15.
     */
    private int normalTextSize = 14;
    private int selectedTextSize = 15;


    private final HomeCustomTab95View tabHolder;


    public TabScaleListener(HomeCustomTab95View tabHolder) {
        this.tabHolder = tabHolder;
    }

    public TabScaleListener setUnselectedScale(float unselectedScale) {
        this.unselectedScale = unselectedScale;
        return this;
    }

    public TabScaleListener setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        return this;
    }

    public TabScaleListener setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
        return this;
    }

    @Override
    public void onDeselected(int index, int total) {
        TextView textView = tabHolder.getTitleView();
        if (null != textView) {
            Paint paint = textView.getPaint();
            if (null != paint) {
                paint.setFakeBoldText(false);
            }
            // The size changes only when the title view exists; scaleDown runs either way.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, normalTextSize);
        }
        tabHolder.scaleDown();
    }


    @Override
    public void onEnter(int index, int mSelectedIndex, float percent, boolean isLeftToRight) {
        int color = ColorBlender.blend(percent, normalColor, selectedColor);
        tabHolder.getTitleView().setTextColor(color);

        // With the default 0.75 and percent 0.5: 0.75 + 0.25 * 0.5 = 0.875.
        tabHolder.getTitleView().setScaleX(unselectedScale + (1 - unselectedScale) * percent);
        tabHolder.getTitleView().setScaleY(unselectedScale + (1 - unselectedScale) * percent);
    }

    @Override
    public void onLeave(int index, int mSelectedIndex, float percent, boolean isLeftToRight) {
        int color = ColorBlender.blend(percent, selectedColor, normalColor);
        tabHolder.getTitleView().setTextColor(color);

        // Mirror of onEnter: percent 0.5 gives -0.25 * 0.5 + 1 = 0.875, and percent 1 gives 0.75.
        tabHolder.getTitleView().setScaleX((unselectedScale - 1) * percent + 1);
        tabHolder.getTitleView().setScaleY((unselectedScale - 1) * percent + 1);
    }


    /**
     * 选中
     */
    @Override
    public void onSelected(int index, int total) {


        TextView textView = tabHolder.getTitleView();
        if (null != textView) {
            Paint paint = textView.getPaint();
            if (null != paint) {
                paint.setFakeBoldText(true);
            }
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, selectedTextSize);
        }
        tabHolder.scaleUp();
    }
}
