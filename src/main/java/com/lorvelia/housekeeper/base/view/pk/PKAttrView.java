/*
 * Draws each object's attribute values as a closed polygon on a radial chart, with marker points
 * for attributes flagged to show them. Geometry is recomputed in onDraw from the view size and the
 * shared PKViewConfig. onDraw reads that config without a check, so it has to come through the
 * config constructor. Objects are drawn from the last list entry to the first, so the first one
 * ends up on top.
 */
package com.lorvelia.housekeeper.base.view.pk;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.base.entity.AttributeBean;
import com.lorvelia.housekeeper.base.entity.ObjBean;
import com.lorvelia.housekeeper.base.entity.PKViewConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * @title: 属性内部配置相关
 */
public class PKAttrView extends View {



    /**
     * Recomputed on every onDraw from the measured size and read by drawObj during the same pass.
     */
    private float centerX, centerY,radius;//中心点坐标
    private double angleStep;  //每个角度的角度
    private List<ObjBean> beans;
    private PKViewConfig config;


    private void drawObj(ObjBean b, Canvas canvas){

        ObjBean bean = b;

        if(bean == null){
            return;
        }

        List<Point> points = new ArrayList<>();
        // The polygon is rebuilt on every draw so it follows the current centre and radius, and the
        // marker points are collected on each pass.
        {
            Path fullPath = bean.getNewPath();
            List<AttributeBean> attributeBeans = bean.getAttributeList();
            float firstX = 0,firstY = 0;//第一个点的坐标
            for(int i = 0; i < attributeBeans.size(); i++){
                // Vertex i sits at startAngle + i*angleStep degrees. The screen y axis points
                // down, so angles grow clockwise and a start of -90 puts the first vertex straight
                // up.
                double angle = config.getStartAngle() + i * angleStep;
                AttributeBean attr = attributeBeans.get(i);
                // Distance from the centre scales with value/max. For example, radius 100, value 3
                // and max 5 give 60.
                float length = radius * attr.value / attr.max;
                float x,y;

                //设置路径
                x = (float) (centerX + length * Math.cos(Math.toRadians(angle)));
                y = (float) (centerY + length * Math.sin(Math.toRadians(angle)));

                if(i == 0){
                    firstX = x;
                    firstY = y;
                    //第一个点需要moveTo
                    fullPath.moveTo(x,y);
                }else{
                    fullPath.lineTo(x,y);
                }

                if(i == attributeBeans.size()-1){
                    //最后关闭路径
                    fullPath.close();
                }

                // Marker positions are truncated to ints to fit Point.
                if(attr.showPoint){
                    //点的线才需要绘制
                    points.add(new Point((int) x,(int) y));
                }
            }
            //回到第一个点
            fullPath.lineTo(firstX, firstY);
        }

        // Fill first, then stroke, so the outline sits over the fill.
        canvas.drawPath(bean.getPath(), bean.getFullPaint());
        canvas.drawPath(bean.getPath(), bean.getStrokePaint());

        for (Point p : points) {
            // Each marker is drawn through the bean with a size of 0.8 times the outer ring line
            // width.
            bean.setPoint(canvas, p, config.getCircleOuterLineWidth() * 0.8f);
        }
    }


    public PKAttrView(Context context, PKViewConfig config) {
        super(context);
        this.config = config;

    }

    public PKAttrView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PKAttrView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        centerX = width / 2f;
        centerY = height / 2f;

        // Slightly smaller than PKCircleView's radius so the polygon stays inside its outer ring.
        // For example, a 300x200 view with line width 3 and point radius 3 gives 100 - 3.6 - 3 =
        // 93.4.
        radius = Math.min(centerX, centerY) - config.getCircleOuterLineWidth() * 1.2f - config.getCircleOuterPointRadius();


        // radialTotal spokes share 360 degrees; for example, 3 gives 120.
        angleStep = (360f / config.getRadialTotal());


        if (beans != null) {
            for (int i = beans.size() - 1; i >= 0; i--) {
                drawObj(beans.get(i), canvas);
            }
        }

    }

    //设置数据
    public void setObjs(ObjBean a, ObjBean b) {
        if (beans == null) {
            beans = new ArrayList<>();
        }
        // Replaces any earlier objects. Null arguments are skipped, so one or zero objects may be
        // drawn.
        beans.clear();
        if (a != null) {
            beans.add(a);
        }
        if (b != null) {
            beans.add(b);
        }
        invalidate();
    }

    /**
     * Keeps the caller's list itself, so later changes to it appear on the next redraw.
     */
    public void setData(List<ObjBean> beans){
        this.beans = beans;
        invalidate();
    }


}
