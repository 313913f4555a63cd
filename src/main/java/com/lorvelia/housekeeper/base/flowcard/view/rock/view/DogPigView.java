/*
 * Draws a white filled speech-bubble shape sized to the view: a rounded body whose top edge
 * carries a small upward triangle near the left. Sizes are fixed dp values turned into pixels once
 * at construction, and onDraw rebuilds the same path on every draw.
 */
package com.lorvelia.housekeeper.base.flowcard.view.rock.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class DogPigView extends View {
  private Paint paint;
  private Path path;
  private float cornerRadius;
  private float arrowHeight;
  private float arrowWidth;
  private float arrowOffset;

  /**
   * Every constructor calls this, and it must run before the first draw because it also creates
   * the paint and path that onDraw uses.
   */
  private void initDimensions() {
    final float density = getResources().getDisplayMetrics().density;

    cornerRadius = 4 * density;
    arrowWidth   = arrowOffset = 10 * density;
    arrowHeight  = 5 * density;
    initPaint();
  }

  private void initPaint() {
    paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(0xffffffff);

    path = new Path();
  }

  // Rounded bubble with a small arrow on the top edge
  @Override protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    final int width  = getMeasuredWidth();
    final int height = getMeasuredHeight();
    path.reset();
    // The body's top edge sits at arrowHeight, so the strip above it stays empty except for the
    // triangle. With density 2 the arrow base runs from x=20 to x=40, the tip is at (30, 0) and
    // the body starts at y=10.
    path.moveTo(arrowOffset, arrowHeight);
    path.lineTo(arrowOffset + arrowWidth / 2, 0);
    path.lineTo(arrowOffset + arrowWidth, arrowHeight);
    path.lineTo(width - cornerRadius, arrowHeight);
    path.arcTo(width - cornerRadius, arrowHeight, width, arrowHeight + cornerRadius, 270.0f, 90.0f, false);
    path.lineTo(width, height - cornerRadius);
    path.arcTo(width - cornerRadius, height - cornerRadius, width, height, 0.0f, 90.0f, false);
    path.lineTo(0 + cornerRadius, height);
    path.arcTo(0, height - cornerRadius, cornerRadius, height, 90.0f, 90.0f, false);
    path.lineTo(0, arrowHeight + cornerRadius);
    path.arcTo(0, arrowHeight, cornerRadius, arrowHeight + cornerRadius, 180.0f, 90.0f, false);
    path.close();
    canvas.drawPath(path, paint);
  }

  public DogPigView(Context context) {
    super(context);
    initDimensions();
  }

  public DogPigView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initDimensions();
  }

  public DogPigView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initDimensions();
  }
}
