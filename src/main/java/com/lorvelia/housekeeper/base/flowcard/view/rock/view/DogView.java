/*
 * Image view that draws a stroked circle outline over its image and reports a width equal to its
 * height. Stroke colour and width come from the DogView styled attributes, defaulting to white and
 * 2px, and the stroke width, truncated to whole pixels, is also applied as padding on every side
 * so the image sits inside the ring.
 */
package com.lorvelia.housekeeper.base.flowcard.view.rock.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.lorvelia.housekeeper.base.R;

public class DogView extends androidx.appcompat.widget.AppCompatImageView {
  private int   strokeColor;
  private float strokeWidth;
  private Paint paint;

  private void addPadding(int padding) {
    setPadding(padding, padding, padding, padding);
  }

  public DogView(Context context) {
    this(context, null);
  }

  public DogView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DogView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context, attrs);
  }

  public void init(Context context, AttributeSet attrs) {
    if (attrs != null && context != null) {
      TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DogView);
      strokeColor = a.getColor(R.styleable.DogView_dog_stroke_color, 0xffffffff);
      strokeWidth = a.getDimension(R.styleable.DogView_dog_stroke_width, 2.0f);
      a.recycle();
    } else {
      strokeColor = 0xffffffff;
      strokeWidth = 2.0f;
    }
    paint = new Paint();
    paint.setAntiAlias(true);
    paint.setStrokeWidth(strokeWidth);
    paint.setStyle(Paint.Style.STROKE);
    paint.setColor(strokeColor);
    addPadding((int) strokeWidth);
  }

  @Override protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // The circle is centred at half the measured height on both axes and shrunk by the stroke
    // width; a 40px height with a 2px stroke gives centre (20, 20) and radius 18.
    final float radius = getMeasuredHeight() / 2.0f;
    final float x      = radius;
    final float y      = radius;
    canvas.drawCircle(x, y, radius - strokeWidth, paint);
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Width and height are both set to the height measure spec as passed in.
    setMeasuredDimension(heightMeasureSpec, heightMeasureSpec);
  }
}
