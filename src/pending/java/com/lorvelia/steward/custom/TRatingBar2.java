/*
 * Draws a five-star rating from bitmaps. The level runs from 0 to 10: every two points fill one
 * star and an odd point adds a half star. The size is fixed by the star bitmap and a 3dp gap,
 * whatever the layout offers. onDraw paints full stars, then the half star, then gray stars, from
 * left to right. The starting level comes from the first TRatingBar2 styleable attribute.
 */
package com.lorvelia.steward.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.lorvelia.housekeeper.R;

public class TRatingBar2 extends View {

    private Bitmap starBitmap, halfStarBitmap, grayStarBitmap;
    private Paint paint;

    private int level; //0-10, 2分1格
    private int starSpacing; // Star之间的间距

    public TRatingBar2(Context context) {
        this(context, null);
    }

    public TRatingBar2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TRatingBar2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        starBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.star);
        grayStarBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.star_gray);
        halfStarBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.half_star);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // 3dp converted to pixels for the current screen density.
        starSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TRatingBar2);
        level = typedArray.getInteger(0, 0);
        typedArray.recycle();
        // Only the upper bound is clamped here; setLevel also ignores negative values.
        if (level > 10) {
            level = 10;
        }
    }

    public void setLevel(int level) {
        // A negative value is ignored and the old level kept; values above 10 become 10.
        if (level < 0) {
            return;
        } else if (level > 10) {
            level = 10;
        }

        this.level = level;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Width is five starBitmap widths plus four gaps, and height is one star, regardless of
        // the measure specs.
        int width = starBitmap.getWidth() * 5 + (starSpacing * (5 - 1));
        int height = starBitmap.getHeight();
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int fullStar = level / 2; // 整星数目
        int isHalf = level % 2;

        int x = 0;
        for (int i = 0; i < fullStar; i++) {
            canvas.drawBitmap(starBitmap, x, 0, paint);
            x += starBitmap.getWidth() + starSpacing;
        }

        if (isHalf != 0) {
            canvas.drawBitmap(halfStarBitmap, x, 0, paint);
            x += halfStarBitmap.getWidth() + starSpacing;
        }

        // Example: level 7 gives 3 full, 1 half and (10 - 7) / 2 = 1 gray star; level 6 gives 3
        // full, no half and 2 gray, five stars in both cases.
        int grayStarNum = (10 - level) / 2;
        for (int i = 0; i < grayStarNum; i++) {
            canvas.drawBitmap(grayStarBitmap, x, 0, paint);
            x += grayStarBitmap.getWidth() + starSpacing;
        }
    }
}
