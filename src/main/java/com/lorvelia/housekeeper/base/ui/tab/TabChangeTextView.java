/*
 * Tab title view for a MagicIndicator common navigator. Each constructor calls init, which gives
 * centered, single-line text that ends with an ellipsis and has 8dp side padding. Selection
 * switches the color and font weight between dark at weight 600 and grey at weight 400. onLeave
 * and onEnter do nothing, so the change happens at once when selected or deselected instead of
 * following the scroll.
 */
package com.lorvelia.housekeeper.base.ui.tab;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import text.font.FontWeightHelper;

import common.DensityUtil;

public class TabChangeTextView extends androidx.appcompat.widget.AppCompatTextView implements IPagerTitleView {

    public TabChangeTextView(@NonNull Context context) {
        super(context);
        init();
    }

    public TabChangeTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TabChangeTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setGravity(Gravity.CENTER);
        int pd = DensityUtil.dp2px(8);
        setPadding(pd, 0, pd, 0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // The colors are ARGB with full alpha. The selected and deselected styles must stay a
        // matching pair, because each one fully replaces the other.
        setTextColor(0xFF1A1C1A);
        FontWeightHelper.applyWeight(this, getContext(), 600);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(0xFF656866);
        FontWeightHelper.applyWeight(this, getContext(), 400);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

    }

}
