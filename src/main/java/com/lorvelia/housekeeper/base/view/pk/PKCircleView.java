/*
 * Draws the chart background: an outer ring, evenly spaced inner rings, optional numbers along one
 * diagonal and optional spokes. Sizes, colours and counts come from the PKViewConfig given at
 * construction. Paints are built once from that config. Radius, ring spacing and spoke angle are
 * recomputed on every draw from the measured size and kept in public fields.
 */
package com.lorvelia.housekeeper.base.view.pk;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.base.entity.PKViewConfig;

/**
 * @title: 外部环相关
 */
public class PKCircleView extends View {



    /**
     * Built once in initPaints, so colour or width changes made to config afterwards are not
     * picked up by these paints.
     */
    private Paint circlePaint,innerCirclePaint,radialPaint,textPaint,numberStrokePaint;
    private PKViewConfig config;

    public float centerX = 0, centerY = 0;
    public float radius = 0;//最大半径
    public float circleStep = 0;
    public double radialAngleStep = 0;

    /**
     * Reads config throughout, so it runs after config is assigned.
     */
    private void initPaints(){

        //外圈
        circlePaint = new Paint();
        circlePaint.setColor(config.getCircleColor());
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(config.getCircleOuterLineWidth());

        //内圈
        innerCirclePaint = new Paint();
        innerCirclePaint.setColor(config.getCircleColor());
        innerCirclePaint.setStyle(Paint.Style.STROKE);
        innerCirclePaint.setStrokeWidth(config.getCircleInnerLineWidth());
        if(config.isCircleInnerLineDashPathEffect()){
            //虚线的话需要添加
            innerCirclePaint.setPathEffect(new DashPathEffect(new float[]{20,10},0));
        }

        //射线
        radialPaint = new Paint();
        radialPaint.setColor(config.getCircleColor());
        radialPaint.setStyle(Paint.Style.FILL);
        radialPaint.setStrokeWidth(config.getCircleInnerLineWidth());
        if(config.isRadialLineDashPathEffect()){
            radialPaint.setPathEffect(new DashPathEffect(new float[]{20,10},0));
        }

        //数字
        textPaint = new Paint();
        textPaint.setColor(config.getCircleColor());
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(config.getRadialTextSize());
        textPaint.setAntiAlias(true);
        textPaint.setFakeBoldText(true);

        //数字描边
        numberStrokePaint = new Paint();
        numberStrokePaint.setColor(Color.WHITE);
        numberStrokePaint.setStyle(Paint.Style.STROKE);
        // A white outline 30% of the text size is drawn under each number so it stands out over
        // the ring lines.
        numberStrokePaint.setStrokeWidth(config.getRadialTextSize() * 0.3f);
        numberStrokePaint.setAntiAlias(true);
        numberStrokePaint.setTextSize(config.getRadialTextSize());

    }



    public PKCircleView(Context context, PKViewConfig config) {
        super(context);
        this.config = config;
        initPaints();
    }

    public PKCircleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public PKCircleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }



    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        centerX = width / 2f;
        centerY = height / 2f;

        // Leaves margin for the outer stroke and point radius. For example, a 300x200 view with
        // width 3 and point radius 3 gives 100 - 3 - 3 = 94.
        radius = Math.min(centerX, centerY) - config.getCircleOuterLineWidth() - config.getCircleOuterPointRadius();

        //将最大半径，通过给定的圈数，算出每一圈的间隔
        circleStep = radius / config.getCircleTotal();

        //绘制外环
        canvas.drawCircle(centerX,centerY,radius,circlePaint);

        //每条射线之间的角度
        radialAngleStep = (360f / config.getRadialTotal());

        //绘制内圈和数字
        for(int i = config.getCircleTotal(); i > 0; i--){
            // Rings run from 1 at the centre to circleTotal at the edge. Only indices of at least
            // circleInnerShowTotal get an inner circle, so the default 0 draws them all. Ring
            // circleTotal lands on the outer ring and is drawn again with the inner paint.
            if(i >= config.getCircleInnerShowTotal()){
                //不小于设定值才绘制内圈
                canvas.drawCircle(centerX,centerY,i * circleStep,innerCirclePaint);
            }
            // Numbers sit on the ray at -50 degrees (up and to the right), pulled in by half the
            // text size. For example, ring 5 with step 20 and text size 13 is 93.5px from the
            // centre.
            float tranX = (i * circleStep - config.getRadialTextSize() / 2f);
            float x = (float) (centerX + tranX * Math.cos(Math.toRadians(-50)));
            float y = (float) (centerY + tranX * Math.sin(Math.toRadians(-50)));;
            // Ring 1 never gets a number. The white stroke pass comes first so the coloured text
            // lies on top of it.
            if (config.isShowRadialNumber() && i > 1) {
                canvas.drawText(i + "", x, y, numberStrokePaint);
                canvas.drawText(i + "", x, y, textPaint);
            }
        }


        //绘制射线，起始角度由配置决定，角度从x轴正方向顺时针增加
        for(int i = 0; i < config.getRadialTotal(); i++){
            // Uses the same angle formula as PKAttrView, so the spokes line up with the polygon
            // vertices.
            double angle = config.getStartAngle() + i * radialAngleStep;
            float stopX = (float) (centerX + radius * Math.cos(Math.toRadians(angle)));
            float stopY = (float) (centerY + radius * Math.sin(Math.toRadians(angle)));
            if(config.isShowRadialLine()){
                canvas.drawLine(centerX,centerY,stopX,stopY,radialPaint);
            }
        }

    }
}
