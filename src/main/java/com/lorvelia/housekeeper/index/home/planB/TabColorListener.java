/*
 * Animates one tab title during tab switching: while the pager moves, onEnter and onLeave blend
 * the text color using the normal and selected colors and interpolate the scale between
 * unselectedScale and 1; once a switch settles, onSelected and onDeselected toggle fake bold and
 * call the tab view's scaleUp or scaleDown. Setters return this so values can be chained before
 * the listener is attached.
 */
package com.lorvelia.housekeeper.index.home.planB;

import android.graphics.Paint;
import android.widget.TextView;

import color.ColorBlender;
import hometab.BaseHomeTabView;

public class TabColorListener implements BaseHomeTabView.OnTitleChangeListener {

    /**
     * Scale the title reaches when not selected; 1 is full size.
     */
    private float unselectedScale = .75f;
    private int normalColor = 0xFF5F6277;
    private int selectedColor = 0xFF111111;


    private final HomeCustomTabView tabHolder;


    public TabColorListener(HomeCustomTabView tabHolder) {
        this.tabHolder = tabHolder;
    }

    public TabColorListener setUnselectedScale(float unselectedScale) {
        this.unselectedScale = unselectedScale;
        return this;
    }

    public TabColorListener setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        return this;
    }

    public TabColorListener setSelectedColor(int selectedColor) {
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
        }
        tabHolder.scaleDown();
    }


    @Override
    public void onEnter(int index, int mSelectedIndex, float percent, boolean isLeftToRight) {
        int color = ColorBlender.blend(percent, normalColor, selectedColor);
        tabHolder.getTitleView().setTextColor(color);

        // Scale grows linearly with percent: with 0.75 and percent 0.4, 0.75 + 0.25 * 0.4 = 0.85,
        // and percent 1 gives 1.
        tabHolder.getTitleView().setScaleX(unselectedScale + (1 - unselectedScale) * percent);
        tabHolder.getTitleView().setScaleY(unselectedScale + (1 - unselectedScale) * percent);
    }

    @Override
    public void onLeave(int index, int mSelectedIndex, float percent, boolean isLeftToRight) {
        // Color arguments come in the reverse order of onEnter.
        int color = ColorBlender.blend(percent, selectedColor, normalColor);
        tabHolder.getTitleView().setTextColor(color);

        // The same line run backwards: percent 0.4 gives -0.25 * 0.4 + 1 = 0.9, and percent 1 ends
        // at unselectedScale.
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
        }
        tabHolder.scaleUp();
    }
}
