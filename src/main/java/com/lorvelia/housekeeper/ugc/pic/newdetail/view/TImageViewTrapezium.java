/*
 * An ImageView that clips its drawing to a trapezium with rounded corners, one side vertical and
 * the other slanted at 80° from the horizontal. Each draw rebuilds the clip path from the current
 * size and the isDrawLeft flag, then lets the normal ImageView drawing run inside it. A drawable
 * that is neither a bitmap nor a plain color, or no drawable at all, is drawn without clipping.
 */
package com.lorvelia.housekeeper.ugc.pic.newdetail.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.lorvelia.housekeeper.R;

import common.DensityUtil;

/**
 * 按带圆角的梯形裁剪显示的 ImageView，isDrawLeft 决定斜边在右侧还是左侧
 */
public class TImageViewTrapezium  extends AppCompatImageView {
    private int x;
    private int y;
    private int radius;
    private float angle;// 两腰之间的夹角
    private boolean isDrawLeft = true;
    public TImageViewTrapezium(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TImageViewTrapezium(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (context != null && attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TImageViewTrapezium);
            // Index 0 is the first attribute of the TImageViewTrapezium styleable; when it is
            // absent, the slanted edge goes on the right.
            isDrawLeft = a.getBoolean(0, true);
            a.recycle();;
        }

    }

    /**
     * Returns the drawable's bitmap, or, for a ColorDrawable, a new bitmap of its bounds filled
     * with its color; any other drawable, or none, yields null. onDraw only tests the result for
     * null.
     */
    private Bitmap getBitmap(Drawable drawable) {
        Bitmap result = null;
        if (drawable instanceof BitmapDrawable) {
            result = ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof ColorDrawable) {
            Rect localRect = drawable.getBounds();
            int width = localRect.right - localRect.left;
            int height = localRect.bottom - localRect.top;
            int color = ((ColorDrawable) drawable).getColor();
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            new Canvas(result).drawARGB(Color.alpha(color), Color.red(color),
                    Color.green(color), Color.blue(color));
        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Bitmap bitmap = getBitmap(getDrawable());
        if (bitmap != null) {
            x = getWidth();
            y = getHeight();
            radius = DensityUtil.dpToPx(8);
            angle = 80f;//两腰之间的夹角
            Path path = new Path();
            // radius·tan(angle/2) is the distance from the 100° corner's vertex to the points
            // where its arc touches the two edges: with radius 24px that is about 20.1px.
            // y/tan(angle) is the slant's horizontal run, about 52.9px for a 300px-tall view.
            double halfA = Math.toRadians(angle / 2);
            double a = Math.toRadians(angle);
            // Going clockwise from the top-left, the top-right arc sweeps 100° and the
            // bottom-right arc 80°, so the right edge slants inward toward the bottom while the
            // left corners stay square.
            if (isDrawLeft) {
                path.moveTo(radius, 0);
                path.lineTo(x - radius, 0);
                path.arcTo(x - 2f * radius, 0, x, 2f * radius, -90f, 180 - angle, false);
                path.lineTo((float) (x - y / Math.tan(a) + radius * Math.tan(halfA) * Math.cos(a)), (float) (y - radius * Math.tan(halfA) * Math.sin(a)));
                path.arcTo((float) (x - y / Math.tan(a) - radius * Math.tan(halfA) - radius), y - 2f * radius, (float) (x - y / Math.tan(a) - radius * Math.tan(halfA) + radius), y, 90f - angle, angle, false);
                path.lineTo(radius, y);
                path.arcTo(0, y - 2f * radius, 2f * radius, y, 90f, 90f, false);
                path.lineTo(0, radius);
                path.arcTo(0, 0, 2f * radius, 2f * radius, 180f, 90f, false);
                //左侧圆角矩形
            } else {
                // Mirror case: the path starts after the top-left tangent point and keeps the
                // right corners square, while the bottom-left arc sweeps 100° and the top-left arc
                // 80°.
                path.moveTo((float) (y / Math.tan(a) + radius * Math.tan(halfA)), 0);
                path.lineTo(x - radius, 0);
                path.arcTo(x - 2f * radius, 0, x, 2f * radius, -90f, 90f, false);
                path.lineTo(x, y - radius);
                path.arcTo(x - 2f * radius, y - 2f * radius, x, y, 0f, 90f, false);
                path.lineTo(radius, y);
                path.arcTo(0, y - 2f * radius, 2f * radius, y, 90f, 180f - angle, false);
                path.lineTo((float) (y / Math.tan(a) - radius * Math.tan(halfA) * Math.cos(a)), (float) (radius * Math.tan(halfA) * Math.sin(a)));
                path.arcTo((float) (y / Math.tan(a) + radius * Math.tan(halfA) - radius), 0, (float) (y / Math.tan(a) + radius * Math.tan(halfA) + radius), 2f * radius, 270f - angle, angle, false);
                // 右侧圆角矩形
            }
            // The clip has to be set before super.onDraw so that image pixels outside the path are
            // discarded.
            canvas.clipPath(path);
            super.onDraw(canvas);
        } else {
            super.onDraw(canvas);
        }
    }
}
