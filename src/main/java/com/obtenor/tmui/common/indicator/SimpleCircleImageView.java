/*
 * Clips an ImageView to a circle. draw() saves the canvas, clips it to a circle path, lets the
 * normal drawing run and then restores the canvas. Everything the view draws, background included,
 * is cut to that circle.
 */
package com.obtenor.tmui.common.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class SimpleCircleImageView extends AppCompatImageView {

  private Paint mPaint;

  private final Path mPath = new Path();

  public SimpleCircleImageView(Context context) {
    this(context, null);
  }

  public SimpleCircleImageView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SimpleCircleImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
  }

  @Override public void draw(Canvas canvas) {
    canvas.save();
    Path translatedPath = genPath();
    canvas.clipPath(translatedPath);
    super.draw(canvas);
    canvas.restore();
  }

  private Path genPath() {
    mPath.reset();
    // The circle is centred in the measured bounds with a radius of half the width. For a 100x60
    // view the centre is (50, 30) and the radius 50, so the bounds cut off its top and bottom.
    mPath.addCircle(getMeasuredWidth() / 2f, getMeasuredHeight() / 2f,
        getMeasuredWidth() / 2f, Path.Direction.CCW);
    return mPath;
  }
}
