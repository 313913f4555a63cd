/*
 * Tab title text for a MagicIndicator navigator: centred single-line text with 10 dp side padding
 * at 17 sp. During a page scroll it blends its colour from normal to selected and scales from 0.76
 * to 1.0 by the enter and leave percents. The content bound methods give the text's box within the
 * view, for an indicator that measures the title. onSelected and onDeselected do nothing, so the
 * final look comes from the scroll callbacks.
 */
package com.lorvelia.housekeeper.strategy.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;

import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

public class PagerPingFangMediumTitleView extends TCustomPingFangMediumTextView implements IMeasurablePagerTitleView {
    private float mMinScale = 0.76f;

    public PagerPingFangMediumTitleView(Context context) {
        super(context, null);
        init(context);
    }

    protected int mSelectedColor, mNormalColor;
    protected int mSelectedTextSize, mNormalTextSize;

    private void init(Context context) {
        setGravity(Gravity.CENTER);
        // 10 dp converted to pixels, e.g. 30 px at density 3.
        int padding = net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 10);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
        setTextSize(17);
    }

    public int getContentBottom() {
        Paint.FontMetrics fm = getPaint().getFontMetrics();
        float textHeight = fm.bottom - fm.top;
        // A height of 100 and a 40 px font height give 70, measured from the view's own top,
        // unlike the left and right bounds, which add getLeft().
        return (int) (getHeight() / 2 + textHeight / 2);
    }

    public int getContentLeft() {
        Rect bound = new Rect();
        getPaint().getTextBounds(getText().toString(), 0, getText().length(), bound);
        int contentWidth = bound.width();
        // E.g. left 200, width 120, text 80 wide: 200 + 60 - 40 = 220; getContentRight gives 300.
        return getLeft() + getWidth() / 2 - contentWidth / 2;
    }

    public int getContentRight() {
        Rect bound = new Rect();
        getPaint().getTextBounds(getText().toString(), 0, getText().length(), bound);
        int contentWidth = bound.width();
        return getLeft() + getWidth() / 2 + contentWidth / 2;
    }

    public int getContentTop() {
        Paint.FontMetrics fm = getPaint().getFontMetrics();
        float textHeight = fm.bottom - fm.top;
        return (int) (getHeight() / 2 - textHeight / 2);
    }

    public int getNormalColor() {
        return mNormalColor;
    }

    public int getSelectedColor() {
        return mSelectedColor;
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) { // 进入
        setTextColor(ArgbEvaluatorHolder.eval(enterPercent, mNormalColor, mSelectedColor));
        // An enterPercent of 0 gives 0.76, 0.5 gives 0.88 and 1 gives full size.
        setScaleX(mMinScale + (1.0f - mMinScale) * enterPercent);
        setScaleY(mMinScale + (1.0f - mMinScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) { // 离开
        setTextColor(ArgbEvaluatorHolder.eval(leavePercent, mSelectedColor, mNormalColor));
        // A leavePercent of 0 keeps full size and 1 returns to 0.76.
        setScaleX(1.0f + (mMinScale - 1) * leavePercent);
        setScaleY(1.0f + (mMinScale - 1) * leavePercent);
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
    }

    public void setNormalTextSize(int size) {
        mNormalTextSize = size;
    }

    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
    }

    public void setSelectedTextSize(int size) {
        mSelectedTextSize = size;
    }

    @Override
    public void onSelected(int index, int totalCount) {
    }

    @Override
    public void onDeselected(int index, int totalCount) {
    }
}
