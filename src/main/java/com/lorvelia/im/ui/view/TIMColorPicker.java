/*
 * Draws a three-segment colored ring that starts at the top, with an amount and a smaller unit
 * label centered inside it. setData stores the sweep angles and both strings and invalidates.
 * onSizeChanged computes the arc rectangle inset by the padding, and onDraw draws only when
 * exactly three angles are present. The first two angles are used as given, while the third
 * segment fills the rest of the circle, so a third list entry is required but its value is never
 * used.
 */
package com.lorvelia.im.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import io.rong.imkit.utilities.RongUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 三段彩色圆环，中间显示金额和单位
 */
public class TIMColorPicker extends View {
    /**
     * One color per segment in drawing order; the array length also sets how many angles isDraw
     * expects.
     */
    private static final int[] COLORS = new int[]{Color.parseColor("#22C787"),Color.parseColor("#31B5FF"), Color.parseColor("#795BE6")};
    /**
     * Canvas angles run clockwise from three o'clock, so -90 starts the ring at twelve o'clock.
     */
    private static final int START_ANGER = -90;
    private static final int ALL_ANGER = 360;
    private static final int PADDING = RongUtils.dip2px(10);
    /**
     * The stroke is centered on the arc path, so half its width extends into the padding.
     */
    private static final int STROKE_WIDTH = RongUtils.dip2px(7) ;
    private static final int TEXT_PAINT_MONEY_SIZE = RongUtils.dip2px(14) ;
    private static final int TEXT_PAINT_UNIT_SIZE = RongUtils.dip2px(8) ;
    private static final int TEXT_PAINT_PADDING = RongUtils.dip2px(2) ;
    private int width, height;
    private Paint paint;
    private RectF rectF;
    private final Rect moneyBounds = new Rect();
    private final Rect unitBounds = new Rect();
    private String moneyText;
    private String unitText;
    private TextPaint textPaintMoney;
    private TextPaint textPaintUnit;

    /**
     * Sweep angles in degrees; setData replaces the whole list.
     */
    private List<Integer> sweepAngle = new ArrayList<>();
    public TIMColorPicker(Context context) {
        super(context);
        init();
    }

    private int getPadding() {
        return PADDING;
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(STROKE_WIDTH);

        textPaintMoney = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaintMoney.setColor(Color.parseColor("#434E53"));
        textPaintMoney.setTextSize(TEXT_PAINT_MONEY_SIZE);
        textPaintMoney.setFakeBoldText(true);

        textPaintUnit = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaintUnit.setColor(Color.parseColor("#434E53"));
        textPaintUnit.setTextSize(TEXT_PAINT_UNIT_SIZE);
        textPaintUnit.setFakeBoldText(false);
    }

    private boolean isDraw(){
        // Skips drawing when the angle list is missing or has the wrong size.
        return sweepAngle!=null && sweepAngle.size() == COLORS.length;
    }

    private void setMoneyText(String text){
        this.moneyText = text;
    }
    private void setSweepAngle(List<Integer> data){
        this.sweepAngle = data;
    }

    private void setUnitText(String text){
        this.unitText = text;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!isDraw()){
            return;
        }
        for (int i = 0; i < COLORS.length; i++) {
            paint.setColor(COLORS[i]);
            if (i == 0){
                canvas.drawArc(rectF, START_ANGER, sweepAngle.get(0), false, paint);
            }else if (i == 1){
                canvas.drawArc(rectF, START_ANGER+sweepAngle.get(0), sweepAngle.get(1), false, paint);

            }else {
                // Example: angles 90 and 120 draw green from -90 for 90°, blue from 0 for 120°,
                // and purple from 120 for 360-210 = 150°.
                canvas.drawArc(rectF, START_ANGER+sweepAngle.get(0)+sweepAngle.get(1), ALL_ANGER-(sweepAngle.get(0)+sweepAngle.get(1)), false, paint);
            }
        }

        // Needs both strings set through setData. Their measured widths let the amount and unit be
        // centered as one group.
        textPaintMoney.getTextBounds(moneyText,0,moneyText.length(),moneyBounds);
        float moneyWidth = moneyBounds.width();
        float moneyHeight = moneyBounds.height();
        textPaintUnit.getTextBounds(unitText,0,unitText.length(),unitBounds);
        float unitWidth = unitBounds.width();

        // Centers the combined money and unit widths, not counting the small gap, on width/2.
        // Example: width 200, money 60 and unit 20 give 100-30-10 = 60.
        float baseLineStart = width / 2 - moneyWidth / 2 - unitWidth / 2;
        // The baseline sits half the amount's text height below center, which roughly centers the
        // amount vertically; the unit shares the same baseline.
        float baseLineHeight = height / 2 + moneyHeight / 2;
        canvas.drawText(moneyText,0,moneyText.length(),baseLineStart,baseLineHeight,textPaintMoney);
        canvas.drawText(unitText,0,unitText.length(),(baseLineStart+moneyWidth+TEXT_PAINT_PADDING),baseLineHeight,textPaintUnit);

    }

    public TIMColorPicker(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TIMColorPicker(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        // Recomputed on every size change; onDraw relies on it being set before data is first
        // drawn.
        rectF = new RectF(PADDING, PADDING, width - PADDING, height - PADDING);
    }

    public void setData(List<Integer> sweepAngle, String moneyText, String unitText){
        setSweepAngle(sweepAngle);
        setMoneyText(moneyText);
        setUnitText(unitText);
        invalidate();//刷新数据
    }
}
