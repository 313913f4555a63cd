/*
 * Draws the static grid behind the comparison: an outer ring, dashed inner rings at equal radius
 * steps, and a spoke with a dot at its end for each attribute. Counts and line sizes come from
 * PKViewGroup's constants. Centre and radius are recomputed from the measured size on each onDraw,
 * so the grid follows layout changes. The public geometry fields are overwritten on each draw and
 * hold the values from the last one.
 */
package com.lorvelia.im.ui.pk;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class PKCircleView extends View {


    private Paint outerCirclePaint;//外环画笔
    private Paint innerCirclePaint;//内环画笔
    private Paint radialPaint;//半径画笔
    private Paint outerPoint;//外环点
    private Paint titlePaint;//标题文本画笔

    /**
     * Defaults to PKViewGroup's count and can be replaced by setConfig; 360 is divided by it to
     * get the spoke step.
     */
    public int radialTotal = PKViewGroup.radialTotal; //射线数量
    public float centerX = 0;//中心圆X位置
    public float centerY = 0;//中心圆Y位置
    public float outerCircleRadius = 0;//外环半径
    public float unitRadius = 0;//单位内环半径 eg: max_circle_total = 5，内环有4个
    public double startAngle = -90;//初始角度 默认-90度
    public double unitAngle = 0;//角度级差

    public PKCircleView(Context context) {
        super(context);
        init();
    }

    public PKCircleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PKCircleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public PKCircleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Builds all paints once, and onDraw only reads them, so no Paint is created per frame. The
     * inner rings use 10-pixel dashes with 10-pixel gaps.
     */
    private void init() {
        outerCirclePaint = new Paint();
        outerCirclePaint.setColor(Color.parseColor("#4D2E6EF2"));
        outerCirclePaint.setStyle(Paint.Style.STROKE);
        outerCirclePaint.setStrokeWidth(PKViewGroup.outer_circle_line_width);

        innerCirclePaint = new Paint();
        innerCirclePaint.setColor(Color.parseColor("#4D2E6EF2"));
        innerCirclePaint.setStyle(Paint.Style.STROKE);
        innerCirclePaint.setStrokeWidth(PKViewGroup.inner_circle_line_width);
        innerCirclePaint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));

        outerPoint = new Paint();
        outerPoint.setColor(Color.parseColor("#97B9FF"));
        outerPoint.setStyle(Paint.Style.FILL);

        radialPaint = new Paint();
        radialPaint.setColor(Color.parseColor("#4D2E6EF2"));
        radialPaint.setStyle(Paint.Style.FILL);
        // The stroke width still applies here because drawLine uses it whatever the style.
        radialPaint.setStrokeWidth(PKViewGroup.inner_circle_line_width);

        titlePaint = new Paint();
        titlePaint.setColor(Color.parseColor("#333333"));
        titlePaint.setStyle(Paint.Style.FILL);
        // Text size is in raw pixels, not scaled for screen density.
        titlePaint.setTextSize(36);
        titlePaint.setFakeBoldText(true);
    }

    private void setConfig() {

    }

    //设置配置属性
    public void setConfig(double startAngle, int radialTotal) {
        this.startAngle = startAngle;
        this.radialTotal = radialTotal;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        centerX = width / 2f;
        centerY = height / 2f;

        // Same inset as PKAttrView, so the attribute polygons are scaled against this same radius.
        float minCenterXY = Math.min(centerX, centerY) - PKViewGroup.outer_circle_line_width / 2f - PKViewGroup.outer_circle_point_radius;

        outerCircleRadius = minCenterXY;

        // With max_circle_total 5 and a radius of 87.5, each step is 17.5.
        unitRadius = minCenterXY / PKViewGroup.max_circle_total;

        //画外环
        canvas.drawCircle(centerX, centerY, outerCircleRadius, outerCirclePaint);

        //画内环
        for (int i = 1; i < PKViewGroup.max_circle_total; i++) {
            canvas.drawCircle(centerX, centerY, unitRadius * i, innerCirclePaint);
        }

        //单位角度计算
        unitAngle = 360f / radialTotal;

        //计算每一条属性射线的坐标
        for (int i = 0; i < radialTotal; i++) {
            // With startAngle -90 and 3 spokes, the angles are -90, 30 and 150. Because screen y
            // grows downward, one spoke points straight up and the others go down-right and
            // down-left.
            double angle = startAngle + i * unitAngle;
            float pointX = (float) (centerX + outerCircleRadius * Math.cos(Math.toRadians(angle)));
            float pointY = (float) (centerY + outerCircleRadius * Math.sin(Math.toRadians(angle)));

            canvas.drawLine(centerX, centerY, pointX, pointY, radialPaint);

            //画外圆点
            canvas.drawCircle(pointX, pointY, PKViewGroup.outer_circle_point_radius, outerPoint);
        }
    }
}
