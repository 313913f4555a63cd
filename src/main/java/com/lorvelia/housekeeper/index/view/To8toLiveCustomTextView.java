/*
 * TextView that draws its text with fill plus a stroke of adjustable width, which makes the glyphs
 * look heavier.
 */
package com.lorvelia.housekeeper.index.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class To8toLiveCustomTextView extends TextView {


  /**
   * Default stroke of 0.5 pixels.
   */
  private float strokeWidth = 0.5f;

  public To8toLiveCustomTextView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // Style and width are set on the view's own paint each time, just before the text is drawn.
    Paint paint = getPaint();
    paint.setStrokeWidth(strokeWidth);

    paint.setStyle(Paint.Style.FILL_AND_STROKE);

    super.onDraw(canvas);
  }


  /**
   * invalidate triggers a redraw, so the new width shows without waiting for another change.
   */
  public void setStrokeWidth(float width) {
    this.strokeWidth = width;
    invalidate();
  }

  public To8toLiveCustomTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
