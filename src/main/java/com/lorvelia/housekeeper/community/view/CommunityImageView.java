/*
 * Recomputes its image matrix on every draw so the drawable covers the whole view, centred, with
 * the overflow cropped. It first scales to the view width; if the image is then shorter than the
 * view, it scales to the height instead and centres horizontally, otherwise it centres vertically.
 */
package com.lorvelia.housekeeper.community.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圈子组件使用的 imageview, 主要特点
 * 1. 填满 imageView 大小
 * 2. 居中
 */
public class CommunityImageView extends AppCompatImageView {

    private Matrix mMatrix;

    public CommunityImageView(Context context) {
        this(context,null);
    }

    public CommunityImageView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public CommunityImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setScaleType(ScaleType.MATRIX);
        mMatrix = new Matrix();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final Drawable mDrawable = getDrawable();
        if (mDrawable != null) {
            int dWidth = mDrawable.getIntrinsicWidth();
            int dHeight = mDrawable.getIntrinsicHeight();

            // A drawable with a zero intrinsic size is drawn without the matrix being recomputed.
            if (dWidth != 0 && dHeight != 0) {
                // A 1000x500 view with a 1000x200 image gives originH 200 < 500, so scale 2.5, dx
                // -750 and dy 0; a 500x500 image gives originH 1000, so scale 2 and dy -250.
                float originW = getWidth() * 1f / dWidth;
                float originH = getWidth() * 1f / dWidth * dHeight;

                float dy;

                // 如果原图等比例缩放到最大宽度仍不足以填满高度，使用最大高度的缩放
                if ((int) originH < getHeight()) {
                    float scale = getHeight() * 1f / dHeight;
                    mMatrix.setScale(scale, scale);
                    dy = -(dHeight * scale - getMeasuredHeight()) / 2f;
                    float dx = -(dWidth * scale - getMeasuredWidth()) / 2f;
                    mMatrix.postTranslate(dx, dy);
                }
                // 最大宽度的缩放
                else {
                    mMatrix.setScale(originW, originW);
                    dy = -(originH - getMeasuredHeight()) / 2f;
                    mMatrix.postTranslate(0, dy);
                }

                setImageMatrix(mMatrix);
            }

        }

        super.onDraw(canvas);
    }
}
