package popup;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A popup's arrow: a triangle with rounded corners filling the bounds, in one colour.
 * Direction 12 points up (popup below its anchor), 13 points down (popup above).
 */
public class RoundBackgroundDrawable extends Drawable {
  private final int direction;
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Path path = new Path();

  public RoundBackgroundDrawable(int direction, int color) {
    this.direction = direction;
    paint.setColor(color);
    paint.setStyle(Paint.Style.FILL);
    paint.setPathEffect(new CornerPathEffect(3));
  }

  @Override
  public void draw(Canvas canvas) {
    Rect b = getBounds();
    path.reset();
    if (direction == 13) {
      path.moveTo(b.left, b.top);
      path.lineTo(b.right, b.top);
      path.lineTo(b.exactCenterX(), b.bottom);
    } else {
      path.moveTo(b.left, b.bottom);
      path.lineTo(b.right, b.bottom);
      path.lineTo(b.exactCenterX(), b.top);
    }
    path.close();
    canvas.drawPath(path, paint);
  }

  @Override
  public void setAlpha(int alpha) {
    paint.setAlpha(alpha);
    invalidateSelf();
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    paint.setColorFilter(colorFilter);
    invalidateSelf();
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }
}
