/*
 * A single-line, centred pager tab title that changes between a normal and a selected look as the
 * pager scrolls. The indicator calls onEnter and onLeave with a 0 to 1 fraction, which blends the
 * text colour between the two configured colours and the scale between mMinScale and 1. onSelected
 * and onDeselected switch the text size and fake bold. The getContent methods report the text's
 * box so an indicator can match the text rather than the whole view. The colour and size fields
 * start at 0 until their setters are called, so they should be set before the view is shown.
 */
package com.lorvelia.housekeeper.search;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;

import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

public class TPagerPingFangMediumTitleView extends TCustomPingFangMediumTextView implements IMeasurablePagerTitleView {
    protected int mSelectedColor;
    protected int mNormalColor;
    //在selected和deselected时设置不同的textsize值
    protected int mSelectedTextSize;
    protected int mNormalTextSize;
    private float mMinScale = 0.9f;//非选中后的字体缩放比例

    public TPagerPingFangMediumTitleView(Context context) {
        super(context,null);
        init(context);
    }

    private void init(Context context) {
        setGravity(Gravity.CENTER);
        setPadding(0, 0, 0, 0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
        // This size of 20 (setTextSize(float) is in sp) applies only until onSelected or
        // onDeselected replaces it with a configured size.
        setTextSize(20);

    }

    @Override
    public int getContentBottom() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        // The height spans the font's full top-to-bottom metrics rather than the glyphs of the
        // current text, so it is the same for any string; the bottom is the view's vertical centre
        // plus half of it.
        float textHeight = metrics.bottom - metrics.top + 0;

        return (int) (getHeight() / 2 + textHeight / 2);
    }

    @Override
    public int getContentLeft() {
        Rect bound = new Rect();
        // The width is the tight glyph bounds of the current text, centred in the view. For
        // example, a 100px-wide view at left 40 with 60px of text gives 40 + 50 - 30 = 60. Left
        // and right add getLeft(), while top and bottom are relative to the view itself.
        getPaint().getTextBounds(getText().toString(), 0, getText().length(), bound);
        int textWidth = bound.width();

        return getLeft() + getWidth() / 2 - textWidth / 2 + 0;
    }

    @Override
    public int getContentRight() {
        Rect bound = new Rect();
        getPaint().getTextBounds(getText().toString(), 0, getText().length(), bound);
        int textWidth = bound.width();
        return getLeft() + getWidth() / 2 + textWidth / 2 - 0;
    }

    @Override
    public int getContentTop() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        float contentHeight = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2 - contentHeight / 2);
    }

    public int getNormalColor() {
        return mNormalColor;
    }

    public int getSelectedColor() {
        return mSelectedColor;
    }

    public float getmMinScale() {
        return mMinScale;
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        // Only the text size and bold are reset here; scale and colour are left as the last
        // onLeave set them.
        setTextSize(mNormalTextSize);
        getPaint().setFakeBoldText(false);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor(ArgbEvaluatorHolder.eval(enterPercent, mNormalColor, mSelectedColor));
        // The scale rises linearly from mMinScale to 1. With mMinScale 0.9, enterPercent 0.5 gives
        // 0.95 and enterPercent 1 gives 1.0.
        setScaleX(mMinScale + (1.0f - mMinScale) * enterPercent);
        setScaleY(mMinScale + (1.0f - mMinScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor(ArgbEvaluatorHolder.eval(leavePercent, mSelectedColor, mNormalColor));
        // This mirrors onEnter: leavePercent 0 keeps scale 1.0, and 1 shrinks it to mMinScale, for
        // example 0.9.
        setScaleX((mMinScale - 1.0f) * leavePercent + 1.0f);
        setScaleY((mMinScale - 1.0f) * leavePercent + 1.0f);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextSize(mSelectedTextSize);
        getPaint().setFakeBoldText(true);
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
    }

    public void setNormalTextSize(int normalTextSize) {
        mNormalTextSize = normalTextSize;
    }

    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
    }

    public void setSelectedTextSize(int selectedTextSize) {
        mSelectedTextSize = selectedTextSize;
    }

    public void setmMinScale(float mMinScale) {
        this.mMinScale = mMinScale;
    }

}
