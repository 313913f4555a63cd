/*
 * An image view that draws a ring over its content. init reads the ring colour and width from the
 * DogView attributes, defaulting to white and 2 px, and sets up a stroke paint. It also pads the
 * view by the ring width so the image sits inside the ring. onMeasure sizes the view from its
 * height, and onDraw draws the circle after the image.
 */
package com.lorvelia.housekeeper.base.flowcard.view.rock;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.lorvelia.housekeeper.base.R;

/**
 * des 带圆形描边的ImageView
 */
public class DogView extends AppCompatImageView {

    private Paint paint;
    private int strokeColor;
    private float strokeWidth;

    public DogView(Context context) {
        this(context, null);
    }

    public DogView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);

    }

    private void addPadding(int pading) {
        setPadding(pading, pading, pading, pading);
    }

    /**
     * Styled attributes are read only when both a context and attrs are present; otherwise the
     * same defaults are set directly. The TypedArray is recycled once both values have been read.
     */
    public void init(Context context, AttributeSet attrs) {
        if (attrs != null && context != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DogView);
            strokeColor = typedArray.getColor(R.styleable.DogView_dog_stroke_color, Color.WHITE);
            strokeWidth = typedArray.getDimension(R.styleable.DogView_dog_stroke_width, 2f);
            typedArray.recycle();
        } else {
            strokeColor = Color.WHITE;
            strokeWidth = 2f;
        }
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(strokeColor);
        addPadding((int) strokeWidth);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getMeasuredHeight() / 2.0f;
        // The centre uses half the height for both x and y, relying on onMeasure to make width
        // follow height. For example, height 40 with stroke 2 gives a circle at (20, 20) with
        // radius 18, and the stroke straddles that radius.
        canvas.drawCircle(cy, cy, cy - strokeWidth, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Both dimensions are taken from the height spec, so the view is as wide as it is tall.
        setMeasuredDimension(heightMeasureSpec, heightMeasureSpec);
    }


}
