/*
 * ImageSpan that can center its drawable in the text's font box and can report the drawable's
 * bounds as its width. When the constructor's vertical alignment is -100, draw positions the
 * drawable itself; any other value uses ImageSpan's drawing.
 */
package span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {

    private float textScale = -1.0f;

    private int width;

    private boolean useDrawableWidth = false;

    public CenteredImageSpan(Drawable b, int verticalAlignment) {
        super(b, verticalAlignment);
    }

    /**
     * 使用drawable 的宽度
     */
    public void setUseDrawableWidth(boolean useDrawableWidth) {
        this.useDrawableWidth = useDrawableWidth;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        if (mVerticalAlignment == -100) {
            //高和文字中间对齐
            Drawable drawable = getDrawable();
            canvas.save();
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            // With baseline y 100, fm.top -40, fm.bottom 10 and a 30px-high drawable, transY = 100
            // - 40 + (50 - 30) / 2 = 70, so the image spans 70 to 100 inside the 60 to 110 font
            // box.
            int transY = y + fm.top + (fm.bottom - fm.top - (drawable.getBounds().bottom - drawable.getBounds().top)) / 2;
            canvas.translate(x, transY);
            drawable.draw(canvas);
            canvas.restore();
        } else {
            super.draw(canvas, text, start, end, x, top, y, bottom, paint);
        }

    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (useDrawableWidth) {
            // bounds.right equals the width only when the bounds start at 0, and fm is not touched
            // in this branch.
            width = getDrawable().getBounds().right;
        } else {
            width = super.getSize(paint, text, start, end, fm);
        }

        if (textScale > 0f) {
            width = (int) (paint.measureText("子") * textScale);
        }
        return width;
    }
}
