package com.lorvelia.housekeeper.commentsdk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The guide screens' dim layer: fills the view with the filling colour at the filling alpha and
 * leaves the target rect (rounded by the target corner) clear.
 */
public class MaskView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF target = new RectF();
    private int fillingColor = Color.BLACK;
    private int fillingAlpha = 128;
    private float targetCorner;

    public MaskView(Context context) {
        this(context, null);
    }

    public MaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTargetRect(Rect rect) {
        target.set(rect);
        invalidate();
    }

    public void setFullingColor(int color) {
        fillingColor = color;
        invalidate();
    }

    public void setFullingAlpha(int alpha) {
        fillingAlpha = alpha;
        invalidate();
    }

    public void setHighTargetCorner(float corner) {
        targetCorner = corner;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (!target.isEmpty()) {
            path.addRoundRect(target, targetCorner, targetCorner, Path.Direction.CW);
        }
        paint.setColor(fillingColor);
        paint.setAlpha(fillingAlpha);
        canvas.drawPath(path, paint);
    }
}
