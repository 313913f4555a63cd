/*
 * A single-line, centred pager tab title that tells the indicator where its text sits and animates
 * during pager swipes. The four getContent methods derive a box from the view's centre together
 * with the text or font size. onEnter and onLeave blend the colour between the normal and selected
 * values and scale the view between full size and mMinScale. onSelected and onDeselected do
 * nothing, so selection shows only through those two callbacks.
 */
package com.lorvelia.housekeeper.newask.ui.main;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;

import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import common.DensityUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

/**
 * 二次封装的标题栏
 *
 */
public class PagerPingFangMediumTitleView extends TCustomPingFangMediumTextView implements IMeasurablePagerTitleView {

    protected int mSelectedColor;
    protected int mNormalColor;

    protected int mSelectedTextSize;
    protected int mNormalTextSize;

    /**
     * 离屏时最小伸展率
     */
    private float mMinScale = 0.76f;

    public PagerPingFangMediumTitleView(Context context) {
        super(context, null);
        init(context);
    }

    private void init(Context context) {
        setGravity(Gravity.CENTER);
        int padding = DensityUtil.dip2px(context, 10);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
        // setTextSize(float) works in sp, so this sets 17sp; the 10dp side padding above is
        // converted to pixels first.
        setTextSize(17);
    }

    @Override
    public int getContentBottom() {
        Paint.FontMetrics fontMetrics =
                getPaint().getFontMetrics();
        // The height spans the font's full top-to-bottom extent, not the current glyphs. Example:
        // view height 100 and font height 24 give a bottom of 62, and getContentTop gives 38.
        float textHeight = fontMetrics.bottom - fontMetrics.top;
        return (int) (getHeight() / 2 + textHeight / 2);
    }

    @Override
    public int getContentLeft() {
        Rect bound = new Rect();
        // The width comes from the glyph bounds of the current text, centred on the view's
        // horizontal middle in parent coordinates. Example: left 200, width 120 and text 60 wide
        // give 230 here and 290 in getContentRight.
        getPaint().getTextBounds(getText().toString(), 0, getText().length(), bound);
        int contentWidth = bound.width();
        return getLeft() + getWidth() / 2 - contentWidth / 2;
    }

    @Override
    public int getContentRight() {
        Rect bound = new Rect();
        getPaint().getTextBounds(getText().toString(), 0, getText().length(), bound);
        int contentWidth = bound.width();
        return getLeft() + getWidth() / 2 + contentWidth / 2;
    }

    @Override
    public int getContentTop() {
        Paint.FontMetrics fontMetrics =
                getPaint().getFontMetrics();
        float textHeight = fontMetrics.bottom - fontMetrics.top;
        return (int) (getHeight() / 2 - textHeight / 2);
    }

    @Override
    public void onSelected(int index, int totalCount) {
    }

    @Override
    public void onDeselected(int index, int totalCount) {
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // At leavePercent 0 the view is full size with the selected colour. At 0.5 the scale is 1
        // - 0.24 * 0.5 = 0.88. At 1 it reaches 0.76 with the normal colour.
        setTextColor(ArgbEvaluatorHolder.eval(leavePercent, mSelectedColor, mNormalColor));
        setScaleX((mMinScale - 1) * leavePercent + 1);
        setScaleY((mMinScale - 1) * leavePercent + 1);

    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // Mirrors onLeave: enterPercent 0 gives scale 0.76 with the normal colour, and 1 gives
        // full size with the selected colour.
        setTextColor(ArgbEvaluatorHolder.eval(enterPercent, mNormalColor, mSelectedColor));
        setScaleX(mMinScale + (1 - mMinScale) * enterPercent);
        setScaleY(mMinScale + (1 - mMinScale) * enterPercent);
    }

    public int getNormalColor() {
        return mNormalColor;
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
    }

    public int getSelectedColor() {
        return mSelectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
    }

    public void setSelectedTextSize(int selectedTextSize) {
        mSelectedTextSize = selectedTextSize;
    }

    public void setNormalTextSize(int normalTextSize) {
        mNormalTextSize = normalTextSize;
    }
}
