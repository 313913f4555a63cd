/*
 * Draws the filled attribute polygons for the compared objects on top of the circular grid. Each
 * onDraw recomputes centre, radius and angle step from the view size with the same inset as
 * PKCircleView. When both views share a size, the points therefore land on that view's spokes.
 * Data arrives through setPK or setData, and either call schedules a redraw. Objects are drawn
 * from last to first, so the first one ends up on top.
 */
package com.lorvelia.im.ui.pk;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class PKAttrView extends View {

    //渲染数据
    private List<ObjBean> objList;

    /**
     * Spoke count; it sets the angle step, and setConfig can replace the default.
     */
    public int radialTotal = PKViewGroup.radialTotal; //射线数量
    private float centerX;//中心圆X位置
    private float centerY;//中心圆Y位置
    private float outerCircleRadius;//外环半径
    private double startAngle;//初始角度
    private double unitAngle;//角度级差

    public PKAttrView(Context context) {
        super(context);
    }

    public PKAttrView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PKAttrView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PKAttrView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    //设置配置属性
    public void setConfig(double startAngle, int radialTotal) {
        this.startAngle = startAngle;
        this.radialTotal = radialTotal;
    }

    /**
     * Skips null arguments, so passing one bean draws a single polygon. The current list is
     * cleared in place, including one that was handed in through setData.
     */
    public void setPK(ObjBean obj1, ObjBean obj2) {
        if (objList == null) {
            objList = new ArrayList<>();
        }
        objList.clear();
        if (obj1 != null) {
            objList.add(obj1);
        }
        if (obj2 != null) {
            objList.add(obj2);
        }
        invalidate();
    }

    /**
     * Keeps the caller's list itself, so later changes to it appear on the next draw.
     */
    public void setData(List<ObjBean> list) {
        this.objList = list;
        invalidate();
    }

    /**
     * Point i sits at angle startAngle + i*unitAngle, at outerCircleRadius*value/max from the
     * centre. For example, with startAngle -90, 3 spokes and value 50 of max 100, the first point
     * is half the radius straight above the centre.
     */
    private void doDraw(ObjBean objBean, Canvas canvas) {
        if (objBean == null) {
            return;
        }
        // The polygon is rebuilt on every draw so it follows the current centre and radius.
        Path path = objBean.getNewPath();
        float X = 0, Y = 0;
        {
            List<AttributeBean> attrList = objBean.getAttributeList();
            //第一步 根据数据计算出每一个数值点的坐标
            for (int i = 0; i < attrList.size(); i++) {
                double angle = startAngle + i * unitAngle;
                AttributeBean attrBean = attrList.get(i);
                float centerRadius = outerCircleRadius * attrBean.value / attrBean.max;

                float pointX = (float) (centerX + centerRadius * Math.cos(Math.toRadians(angle)));
                float pointY = (float) (centerY + centerRadius * Math.sin(Math.toRadians(angle)));

                if (i == 0) {
                    path.moveTo(pointX, pointY);  // 移动到第一个数值点
                    X = pointX;
                    Y = pointY;
                } else {
                    path.lineTo(pointX, pointY);
                }
            }
            // Returning to the first point closes the outline so the stroke covers every side.
            path.lineTo(X, Y);
        }
        // Fill first, then stroke, so the outline stays visible over the fill. Both paints must
        // already be set on the bean, as PKViewGroup.setPK does.
        canvas.drawPath(objBean.getPath(), objBean.getFullPaint());
        canvas.drawPath(objBean.getPath(), objBean.getStrokePaint());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        centerX = width / 2f;
        centerY = height / 2f;
        // Leaves room for half the outer ring's stroke and the spoke-end dots; for example, a
        // 300x200 view gives 100 - 4.5 - 8 = 87.5.
        float minCenterXY = Math.min(centerX, centerY) - PKViewGroup.outer_circle_line_width / 2f - PKViewGroup.outer_circle_point_radius;
        outerCircleRadius = minCenterXY;

        //单位角度计算
        unitAngle = 360f / radialTotal;

        //倒序绘制每个对象的属性区域
        if (objList != null) {
            for (int i = objList.size() - 1; i >= 0; i--) {
                doDraw(objList.get(i), canvas);
            }
        }
    }
}
