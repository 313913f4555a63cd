package com.lorvelia.housekeeper.ugc.pic.newdetail.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.Gravity;

import com.lorvelia.housekeeper.R;

import common.DensityUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

import tabtitle.TabTitleView;

/**
 * @File: AnchorTabView
 * @Description: 锚点tab标签
 */
public class AnchorTabView extends TabTitleView implements IMeasurablePagerTitleView {
    /**
     * Field initializers run right after super(context), so both paddings are already in pixels
     * when the constructor body applies them.
     */
    int verticalPadding = DensityUtil.dpToPx(8);
    int horizontalPadding = DensityUtil.dpToPx(16);
    public boolean highlighted;

    public AnchorTabView(Context context) {
        super(context);
        setBackgroundResource(R.drawable.selector_anchor);
        setNormalColor(getResources().getColor(R.color.color_111));
        setSelectedColor(getResources().getColor(R.color.color_fff));
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        setGravity(Gravity.CENTER);
        setTextSize(13);
        setSingleLine(true);
    }

    /**
     * Empty bodies mean nothing changes while a swipe is in progress; the look changes only in
     * onSelected and onDeselected.
     */
    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        // Sets the View's own selected state so the state-dependent background set in the
        // constructor follows the tab's selection.
        setSelected(true);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setSelected(false);
    }

    @Override
    public int getContentBottom() {
        Paint.FontMetrics fontMetrics = getPaint().getFontMetrics();
        float fontHeight = fontMetrics.bottom - fontMetrics.top;
        // Half the view height plus half the font line height: for a 40px-tall view and a 17.5px
        // font, 20 + 8.75 truncates to 28.
        return (int) (getHeight() / 2 + fontHeight / 2);
    }

    @Override
    public int getContentLeft() {
        Rect bounds = new Rect();
        getPaint().getTextBounds(getText().toString(), 0, getText().length(), bounds);
        int textWidth = bounds.width();
        // Centers the measured text width on the view's center, in parent coordinates: left 100,
        // width 80 and text width 40 give 100 + 40 − 20 = 120.
        return getLeft() + getWidth() / 2 - textWidth / 2;
    }

    @Override
    public int getContentRight() {
        Rect bounds = new Rect();
        getPaint().getTextBounds(getText().toString(), 0, getText().length(), bounds);
        int textWidth = bounds.width();
        return getLeft() + getWidth() / 2 + textWidth / 2;
    }

    @Override
    public int getContentTop() {
        Paint.FontMetrics fontMetrics = getPaint().getFontMetrics();
        float fontHeight = fontMetrics.bottom - fontMetrics.top;
        return (int) (getHeight() / 2 - fontHeight / 2);
    }
}
