package com.lorvelia.gallery.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round check mark: empty ring when unchecked; when checked, a filled disc with a tick, or with
 * the item's order number in countable mode (Integer.MIN_VALUE is "no number"). Dimmed when
 * disabled.
 */
public class CheckView extends View {
    private static final int FILL = Color.parseColor("#FF2FA84F");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean countable;
    private boolean checked;
    private int checkedNum = Integer.MIN_VALUE;

    public CheckView(Context context) {
        this(context, null);
    }

    public CheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setCountable(boolean countable) {
        this.countable = countable;
        invalidate();
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    /** Countable mode: a number above 0 checks the view and shows it, Integer.MIN_VALUE unchecks. */
    public void setCheckedNum(int checkedNum) {
        this.checkedNum = checkedNum;
        this.checked = checkedNum != Integer.MIN_VALUE && checkedNum > 0;
        invalidate();
    }

    public boolean isChecked() {
        return checked;
    }

    public int getCheckedNum() {
        return checkedNum;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.5f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = Math.min(cx, cy) * 0.8f;
        if (checked) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(FILL);
            canvas.drawCircle(cx, cy, r, paint);
            paint.setColor(Color.WHITE);
            if (countable && checkedNum > 0) {
                paint.setTextSize(r);
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(String.valueOf(checkedNum), cx, cy - (paint.descent() + paint.ascent()) / 2, paint);
            } else {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(r / 4);
                Path tick = new Path();
                tick.moveTo(cx - r / 2, cy);
                tick.lineTo(cx - r / 8, cy + r / 3);
                tick.lineTo(cx + r / 2, cy - r / 3);
                canvas.drawPath(tick, paint);
            }
        } else {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(r / 6);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, r, paint);
        }
    }
}
