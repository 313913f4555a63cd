/*
 * A tab title whose text is white whether selected or not, so selection shows only through font
 * weight: bold when selected, normal when deselected.
 */
package com.lorvelia.housekeeper.ugc.pic.newdetail.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;

import com.lorvelia.housekeeper.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import tabtitle.TabTitleView;

/**
 * @File: BoldSelectTextView
 * @Description: 选中状态加粗的tab
 */
public class BoldSelectTextView extends TabTitleView implements IPagerTitleView {

    public BoldSelectTextView(Context context) {
        super(context);
        setNormalColor(getResources().getColor(R.color.white));
        setSelectedColor(getResources().getColor(R.color.white));
        setGravity(Gravity.CENTER);
        setTextSize(13);
        setSingleLine(true);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        // A null typeface with a style asks TextView for the default family in that style, so any
        // custom family set earlier is not kept.
        setTypeface(null, Typeface.BOLD);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTypeface(null, Typeface.NORMAL);
    }
}
