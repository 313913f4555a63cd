/*
 * Shows a number string as a row of digit images, one drawable per character, taken from a table
 * of ten resource ids. setStrNum loads and sizes the drawables, sums their widths and requests a
 * layout. onMeasure sizes the view from that sum, the gaps and the padding, and onDraw paints the
 * drawables from left to right. The table and the gap can be changed by setters, but only
 * setStrNum rebuilds the drawables.
 */
package com.lorvelia.steward.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.lorvelia.housekeeper.R;

/**
 * 数字字符串view
 */
public class TNumView extends View {


    /**
     * Positions 0 to 9 map to digits 0 to 9.
     */
    private int[] numResIds = {R.drawable.icon_num_0, R.drawable.icon_num_1, R.drawable.icon_num_2, R.drawable.icon_num_3,
            R.drawable.icon_num_4, R.drawable.icon_num_5, R.drawable.icon_num_6, R.drawable.icon_num_7,
            R.drawable.icon_num_8, R.drawable.icon_num_9};

    private int totalWidth;

    private int digitHeight;

    private Drawable[] numDrawables;

    private int numMargin;

    private int digitCount;

    public TNumView(Context context) {
        super(context);
    }

    public TNumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    public TNumView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    /**
     * The new table is used from the next setStrNum call on. It needs ten entries in digit order.
     */
    public void setNumResIds(int[] numResIds) {
        this.numResIds = numResIds;
    }

    /**
     * 设置数字间距
     */
    public void setNumMargin(int numMargin) {
        // No layout is requested here, so the new gap is picked up by the next measure and draw.
        this.numMargin = numMargin;
    }

    public void setStrNum(String num) {

        totalWidth = 0;

        // Null or empty input shows a single zero image.
        if (TextUtils.isEmpty(num)) {

            digitCount = 1;
            numDrawables = new Drawable[digitCount];

            numDrawables[0] = getContext().getResources().getDrawable(numResIds[0]);
            numDrawables[0].setBounds(0, 0, numDrawables[0].getIntrinsicWidth(), numDrawables[0].getIntrinsicHeight());

            totalWidth = numDrawables[0].getIntrinsicWidth();
        } else {

            digitCount = num.length();
            numDrawables = new Drawable[digitCount];

            for (int i = 0; i < num.length(); i++) {
                // Each character must be '0' to '9'; any other character gives an index outside
                // numResIds.
                int digit = num.charAt(i) - '0';
                numDrawables[i] = getContext().getResources().getDrawable(numResIds[digit]);
                numDrawables[i].setBounds(0, 0, numDrawables[i].getIntrinsicWidth(), numDrawables[i].getIntrinsicHeight());
                totalWidth += numDrawables[i].getIntrinsicWidth();
            }

        }

        // The view is as tall as the first digit image only.
        digitHeight = numDrawables[0].getIntrinsicHeight();

        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
    }

    private int measureHeight(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        int result = specSize;

        switch (specMode) {

            case MeasureSpec.EXACTLY:

                result = specSize;

                break;

            case MeasureSpec.UNSPECIFIED:

                result = getPaddingTop()
                        + getPaddingBottom()
                        + digitHeight;
                break;

            default:

                result = Math.min(specSize, getPaddingTop()
                        + getPaddingBottom()
                        + digitHeight);

                break;
        }

        return result;

    }

    private int measureWidth(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        int result = specSize;

        switch (specMode) {

            case MeasureSpec.EXACTLY:

                result = specSize;

                break;

            case MeasureSpec.UNSPECIFIED:

                // Content width is the sum of the image widths plus one gap between each pair.
                // Example: three 20px digits with a 4px gap and no padding give 60 + 4*2 = 68.
                result = getPaddingLeft()
                        + getPaddingRight()
                        + totalWidth + numMargin * (digitCount - 1);
                break;

            default:

                // AT_MOST gives the content size, capped at the offered size.
                result = Math.min(specSize, getPaddingLeft()
                        + getPaddingRight()
                        + totalWidth + numMargin * (digitCount - 1));

                break;
        }

        return result;

    }


    @Override
    protected void onDraw(Canvas canvas) {

        // restore undoes the translations made below, so later drawing on this canvas is not
        // shifted.
        canvas.save();

        canvas.translate(getPaddingLeft(), getPaddingTop());

        for (int i = 0; i < digitCount; i++) {

            numDrawables[i].draw(canvas);
            // Every drawable's bounds start at 0, so moving the canvas by its width plus the gap
            // places the next one.
            canvas.translate(numDrawables[i].getIntrinsicWidth() + numMargin, 0);
        }

        canvas.restore();
    }
}
