package com.lorvelia.housekeeper.company.widget.happybubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A tip bubble: a rounded box with a small pointer under it (at its middle unless placed),
 * behind its children.
 */
public class BubbleLayout extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int lookPosition = -1;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.argb(204, 0, 0, 0));
        setWillNotDraw(false);
    }

    /** Places the pointer at this x (pixels from the bubble's left). */
    public void setLookPosition(int lookPosition) {
        this.lookPosition = lookPosition;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float d = getResources().getDisplayMetrics().density;
        float look = 6 * d;
        float bottom = getHeight() - look;
        path.reset();
        path.addRoundRect(new RectF(0, 0, getWidth(), bottom), 4 * d, 4 * d, Path.Direction.CW);
        float mid = lookPosition >= 0 ? lookPosition : getWidth() / 2f;
        path.moveTo(mid - look, bottom);
        path.lineTo(mid, getHeight());
        path.lineTo(mid + look, bottom);
        path.close();
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
