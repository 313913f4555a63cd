/*
 * Stacks a TCropZoomImageView under a TCropBorderView, both filling the layout, keeps their
 * horizontal padding in step, and passes crop to the zoom view. Border width and padding start as
 * dp defaults converted to pixels. Styled attributes can override these and the two colors, and
 * the results are then pushed into the children.
 */
package com.lorvelia.steward.custom.crop;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import com.lorvelia.housekeeper.R;

/**
 * 裁剪布局
 */
public class TCropLayout extends RelativeLayout {

    /**
     * 缩放图片控件
     */
    private TCropZoomImageView zoomImageView;

    /**
     * 裁剪边框
     */
    private TCropBorderView borderView;

    /**
     * 水平padding
     */
    private int horizontalPadding = 20;

    /**
     * 边框线宽度
     */
    private int borderWidth = 1;

    /**
     * 边框线颜色
     */
    private int borderColor = 0xFFFFFFFF;

    /**
     * 边框背景色
     */
    private int borderBackground = 0xAA000000;

    public TCropLayout(Context context) {
        this(context, null);
    }

    public TCropLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TCropLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        zoomImageView = new TCropZoomImageView(context);
        borderView = new TCropBorderView(context);
        RelativeLayout.LayoutParams lp = new LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        /**
         * 填入布局
         */
        addView(zoomImageView, lp);
        // Added second, so the border overlay draws above the image.
        addView(borderView, lp);
        /**
         * 装饰参数
         */
        horizontalPadding = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, horizontalPadding, getResources()
                        .getDisplayMetrics());
        borderWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                borderWidth, getResources().getDisplayMetrics());
        /**
         * 获取自定义属性
         */
        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.TCropLayout);
        // Attributes are read by raw index into the TCropLayout styleable. When attrs is null, as
        // with the one-argument constructor, each lookup returns its fallback.
        horizontalPadding = ta.getDimensionPixelSize(4, horizontalPadding);
        borderWidth = ta.getDimensionPixelSize(6, borderWidth);
        borderColor = ta.getColor(5, borderColor);
        borderBackground = ta.getColor(7, borderBackground);
        // The TypedArray is recycled once all four values are read, and it must not be used after
        // this.
        ta.recycle();
        /**
         * 参数传递
         */
        zoomImageView.setHorizontalPadding(horizontalPadding);
        borderView.setHorizontalPadding(horizontalPadding);
        borderView.setBorderColor(borderColor);
        borderView.setBorderBackground(borderBackground);
        borderView.setBorderWidth(borderWidth);
    }

    /**
     * 返回缩放图片控件
     */
    public TCropZoomImageView getZoomImageView() {
        return zoomImageView;
    }

    /**
     * 设置水平padding
     */
    public void setHorizontalPadding(int mHorizontalPadding) {
        // Also passes the new padding on to the zoom image and border views.
        this.horizontalPadding = mHorizontalPadding;
        // The value is used as pixels as given, with no dp conversion as in the constructor.
        zoomImageView.setHorizontalPadding(horizontalPadding);
        borderView.setHorizontalPadding(horizontalPadding);
    }

    /**
     * 裁剪
     */
    public Bitmap crop() {
        return zoomImageView.crop();
    }
}
