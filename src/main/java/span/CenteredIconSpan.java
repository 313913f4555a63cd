/*
 * Image span that adds horizontal padding around its drawable. Drawing shifts the image right by
 * paddingLeft, and the measured width grows by both paddings.
 */
package span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

public class CenteredIconSpan extends CenteredImageSpan {

    private int paddingLeft;


    private int paddingRight;

    private int offsetY = 0;

    public CenteredIconSpan(Drawable b, int verticalAlignment, int paddingLeft, int paddingRight) {
        super(b, verticalAlignment);
        this.paddingLeft = paddingLeft;
        this.paddingRight = paddingRight;
    }


    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // save and restore confine the vertical offset translation to this span's drawing.
        canvas.save();
        canvas.translate(0, offsetY);
        super.draw(canvas, text, start, end, x + paddingLeft, top, y, bottom, paint);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (paddingLeft == 0 && paddingRight == 0) {
            return super.getSize(paint, text, start, end, fm);
        }
        // The parent getSize is still called so it can adjust fm as it normally would; only its
        // width is replaced, e.g. a 48px drawable with paddings 4 and 6 measures 58.
        super.getSize(paint, text, start, end, fm);
        return getDrawable().getIntrinsicWidth() + paddingLeft + paddingRight;
    }
}
