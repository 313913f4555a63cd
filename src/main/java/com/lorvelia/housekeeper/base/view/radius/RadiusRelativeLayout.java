/*
 * Clips this RelativeLayout and everything it draws to a rounded rectangle. The rectangle is the
 * view's own visible area, taken fresh on every draw. The corner radii are read from the
 * RadiusLayout attributes. A positive allRadius replaces the four per-corner radii, and any radius
 * left unset stays 0, which draws a square corner.
 */
package com.lorvelia.housekeeper.base.view.radius;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.lorvelia.housekeeper.base.R;

public class RadiusRelativeLayout extends RelativeLayout {
    private float allRadius; //四个角的统一圆角半径
    private float topLeftRadius;//左上角圆角
    private float topRightRadius;//右上角圆角
    private float bottomRightRadius;//右下角圆角
    private float bottomLeftRadius;//左下角圆角

    /**
     * Only attribute-taking constructors exist, so the radii are always read from the supplied
     * attributes unless they are null.
     */
    public RadiusRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setWillNotDraw(false);//ViewGroup默认跳过自身绘制，调用此方法后重写的draw()才会执行
        // When attrs is null, all five radii keep their default 0, so the layout clips to a plain
        // rectangle.
        if (context == null || attrs == null) return;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RadiusLayout);
        allRadius = typedArray.getDimension(R.styleable.RadiusLayout_allRadius, 0);
        topLeftRadius = typedArray.getDimension(R.styleable.RadiusLayout_topLeftRadius, 0);
        topRightRadius = typedArray.getDimension(R.styleable.RadiusLayout_topRightRadius, 0);
        bottomRightRadius = typedArray.getDimension(R.styleable.RadiusLayout_bottomRightRadius, 0);
        bottomLeftRadius = typedArray.getDimension(R.styleable.RadiusLayout_bottomLeftRadius, 0);
        typedArray.recycle(); //注意回收
    }

    @Override
    public void draw(Canvas canvas) {
        // The rectangle and path are rebuilt on every draw, so a change in size or visibility is
        // picked up on the next frame.
        Rect rect = new Rect();
        getLocalVisibleRect(rect); // 获取视图在自身坐标系下的可见矩形
        Path path = new Path();
        RectF rectF = new RectF(rect.left, rect.top, rect.right, rect.bottom);//新建一个RectF（）对象

        // For example, allRadius 10 with topLeftRadius 20 rounds every corner by 10, and allRadius
        // 0 falls through to the per-corner values.
        if (allRadius > 0) {
            //path.addRoundRect()方法传入四个圆角统一半径的画，该方法在路径中添加由所定义的矩形和圆角半径组成的闭合轮廓
            path.addRoundRect(rectF, allRadius, allRadius, Path.Direction.CCW);
        } else {
            //path.addRoundRect()方法传入四个圆角的Float数组时，需传入8个值，依次为左上、右上、右下、左下
            //其中：偶数项表示x轴半径，奇数项表示y轴半径
            path.addRoundRect(rectF, new float[]{
                    topLeftRadius, topLeftRadius,
                    topRightRadius, topRightRadius,
                    bottomRightRadius, bottomRightRadius,
                    bottomLeftRadius, bottomLeftRadius,
            }, Path.Direction.CCW);
        }
        //用当前路径对画布进行裁剪
        canvas.clipPath(path);
        super.draw(canvas); //注意调用父ViewGroup的draw()方法
    }
}
