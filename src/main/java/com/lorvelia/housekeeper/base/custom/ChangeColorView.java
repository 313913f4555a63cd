package com.lorvelia.housekeeper.base.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The pull-to-refresh head's ring (TRefreshView): grey while pulling, turning to the accent colour
 * as the pull nears the refresh point (setAlphaPaint 0 to 1; values outside are held at the ends).
 */
public class ChangeColorView extends View {

    private static final int FROM = Color.rgb(0xCC, 0xCC, 0xCC);
    private static final int TO = Color.rgb(0xFF, 0x6A, 0x00);

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float fraction;

    public ChangeColorView(Context context) {
        this(context, null);
    }

    public ChangeColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void setAlphaPaint(float alpha) {
        fraction = Math.max(0f, Math.min(1f, alpha));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(Color.rgb(
                mix(Color.red(FROM), Color.red(TO)),
                mix(Color.green(FROM), Color.green(TO)),
                mix(Color.blue(FROM), Color.blue(TO))));
        float radius = Math.min(getWidth(), getHeight()) / 2f - paint.getStrokeWidth();
        if (radius > 0) {
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        }
    }

    private int mix(int from, int to) {
        return Math.round(from + (to - from) * fraction);
    }
}
