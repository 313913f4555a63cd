/*
 * Draws a fixed five-star rating from level, a count of half stars from 0 to 10. onDraw lays out
 * full stars, at most one half star and then gray stars from left to right, each followed by a 3
 * dp gap. onMeasure sizes the view for five stars of the full-star bitmap regardless of the
 * parent's limits.
 */
package com.lorvelia.housekeeper.base.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.base.R;

/**
 * 星级评分View
 */

public class TRatingBar2 extends View {


    private int starSpacing;//间隔

    private Bitmap starBitmap;


    private Paint paint;//画笔


    private int level;//分数 单位0.5 0-10之间


    private Bitmap grayStarBitmap;
    private Bitmap halfStarBitmap;

    public TRatingBar2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TRatingBar2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFromAttributes(context, attrs, defStyleAttr);
    }


    private void initFromAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        starBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.star);
        grayStarBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.star_gray);
        halfStarBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.half_star);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);//设置抗锯齿
        // 3 dp converted to pixels for the current display density.
        starSpacing = (int) TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());


        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TRatingBar2);
        // Values above 10 from the layout are clamped to 10 just below.
        level = a.getInteger(R.styleable.TRatingBar2_level, 0);
        a.recycle();

        if (level > 10) {
            level = 10;
        }

    }


    @Override
    protected void onDraw(Canvas canvas) {
        // Example level 7: 3 full stars, one half star, then (10 - 7) / 2 = 1 gray star, five in
        // all; level 6 gives 3 full, no half and 2 gray.
        int intLevel = level / 2;
        int needHalf = level % 2;//不等于0，代表需要是半颗星


        //表示从x坐标开始
        int widthStart = 0;
        for (int i = 0; i < intLevel; i++) {
            canvas.drawBitmap(starBitmap, widthStart, 0, paint);
            // x advances by each bitmap's own width plus starSpacing.
            widthStart += starBitmap.getWidth() + starSpacing;
        }

        if (needHalf != 0) {
            canvas.drawBitmap(halfStarBitmap, widthStart, 0, paint);
            widthStart += halfStarBitmap.getWidth() + starSpacing;
        }


        //剩余灰色星星的数目
        int residue = (10 - level) / 2;
        for (int i = 0; i < residue; i++) {

            canvas.drawBitmap(grayStarBitmap, widthStart, 0, paint);
            widthStart += grayStarBitmap.getWidth() + starSpacing;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Width is five full-star widths plus four gaps, e.g. 40 px stars with 6 px spacing give
        // 224 px; this overwrites the sizes set by super, so the parent's spec does not change the
        // result.
        setMeasuredDimension(starBitmap.getWidth() * 5 + starSpacing * 4, starBitmap.getHeight());
    }

    /**
     * 设置星级  0-10代表 0-5颗星，单位半颗星
     *
     * @param level  0-10
     */
    public void setLevel(int level) {
        // Negative values are ignored and the current level stays; values above 10 are clamped to
        // 10.
        if (level < 0) {
            return;
        }
        if (level > 10) {
            level = 10;
        }
        this.level = level;
        // Size never depends on level, so the layout pass changes nothing and invalidate redraws
        // the stars.
        requestLayout();
        invalidate();
    }
}
