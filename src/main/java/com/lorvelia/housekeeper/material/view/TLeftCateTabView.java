/*
 * Text view for a left-hand category tab: when selected it draws a small rounded vertical bar near
 * its left edge and shows darker, fake-bold text, otherwise plain lighter text. Callers drive the
 * state through updateSelected, which redraws the view.
 */
package com.lorvelia.housekeeper.material.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

import common.DensityUtil;

/**
 * 造材料--左侧左侧类别tab高亮的绿色条
 */
public class TLeftCateTabView extends TCustomPingFangRegularTextView {
    Paint leftPaint;

    /**
     * The shorter constructors delegate to the three-argument one, so the paint and text defaults
     * are set on every construction path.
     */
    public TLeftCateTabView(Context context) {
        this(context,null);
    }

    public TLeftCateTabView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TLeftCateTabView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        leftPaint = new Paint();
        leftPaint.setColor(Color.parseColor("#29D181"));
        leftPaint.setStyle(Paint.Style.FILL);

        setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
       setTextColor(getResources().getColor(R.color.tmui_config_color_gray_3));
    }

    /**
     * Read by onDraw; it starts false, so a new tab draws no bar until updateSelected(true) is
     * called.
     */
    boolean selected=false;
    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        if (selected) {

            RectF rectF = new RectF();
            rectF.left = DensityUtil.dp2px(5);
            rectF.right = rectF.left + DensityUtil.dp2px(4);
            // The bar is vertically centred: with a 100 px height and dp2px(14) of 42 px, top is
            // (100 - 42) >> 1 = 29 and bottom is 71.
            rectF.top = (getHeight() - DensityUtil.dp2px(14)) >> 1;
            rectF.bottom = rectF.top + DensityUtil.dp2px(14);

            canvas.drawRoundRect(rectF, DensityUtil.dp2px(1), DensityUtil.dp2px(1), leftPaint);
        }


    }

    /**
     * Sets the flag, text colour and fake bold together, then invalidate() schedules onDraw so the
     * bar appears or disappears.
     */
    public void updateSelected(boolean isSelectd) {
        this.selected =isSelectd;
        setTextColor(isSelectd? getResources().getColor(R.color.tmui_config_color_gray_1) : getResources().getColor(R.color.tmui_config_color_gray_3));
       getPaint().setFakeBoldText(this.selected);
        invalidate();

    }
}
