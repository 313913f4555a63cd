/*
 * Builds the radar comparison by stacking a PKCircleView grid and a PKAttrView polygon layer. Both
 * fill the frame and share the same start angle and spoke count. The constants here are the shared
 * geometry that both child views read directly, so changing one affects both. setPK colours the
 * first bean blue and the second red, then hands both to the attribute layer.
 */
package com.lorvelia.im.ui.pk;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PKViewGroup extends FrameLayout {

    private PKCircleView pkCircleView;
    private PKAttrView pkAttrView;

    /**
     * Number of radius steps; the outer ring is the last, so 5 gives 4 dashed inner rings.
     */
    public final static int max_circle_total = 5;//最大环数量
    /**
     * Each bean's attribute points are spaced by this count, so 3 gives 120 degrees between
     * spokes.
     */
    public final static int radialTotal = 3; //射线数量
    public final static double startAngle = -90; //初始角度 默认-90度
    public final static int outer_circle_padding = 12;//外环与布局顶部的内边距
    public final static int outer_circle_line_width = 9;//外环线宽
    /**
     * Spoke-end dot radius, also subtracted in both views when the outer radius is derived.
     */
    public final static int outer_circle_point_radius = 8;//外环点半径
    public final static int inner_circle_line_width = 3;//内环线宽

    public PKViewGroup(@NonNull Context context) {
        super(context);
        init(context);
    }

    public PKViewGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PKViewGroup(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public PKViewGroup(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        pkCircleView = new PKCircleView(context);
        pkCircleView.setConfig(startAngle, radialTotal);
        // The grid is added first so the attribute layer, added after it, draws on top.
        addView(pkCircleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        pkAttrView = new PKAttrView(context);
        pkAttrView.setConfig(startAngle, radialTotal);
        addView(pkAttrView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // Fill and stroke colours for each side, parsed once here and applied in setPK.
        blue_full = Color.parseColor("#803A8EF0");
        blue_stroke = Color.parseColor("#B33A8EF0");
        red_full = Color.parseColor("#80FD6343");
        red_stroke = Color.parseColor("#B3FD6343");
    }

    private int blue_full;
    private int blue_stroke;
    private int red_full;
    private int red_stroke;

    /**
     * PKAttrView has no default paints, so they are assigned here before the beans reach it, with
     * the stroke as wide as the inner rings. A null bean is skipped and draws nothing.
     */
    public void setPK(ObjBean objBean1, ObjBean objBean2) {
        if (objBean1 != null) {
            objBean1.setFullPaint(blue_full);
            objBean1.setStrokePaint(blue_stroke, inner_circle_line_width);
        }
        if (objBean2 != null) {
            objBean2.setFullPaint(red_full);
            objBean2.setStrokePaint(red_stroke, inner_circle_line_width);
        }

        pkAttrView.setPK(objBean1, objBean2);
    }
}
