/*
 * Draws a number as a row of digit images instead of text. setStrNum maps each character to a
 * drawable from the resource table, sums their widths and takes the first image's height.
 * onMeasure sizes the view from those totals plus padding and the gaps, and onDraw paints the
 * images left to right. setStrNum must run before the first draw, and setNumMargin and
 * setNumResIds request no layout themselves: the margin shows on the next measure or draw, and a
 * new table only on the next setStrNum.
 */
package com.lorvelia.housekeeper.base.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.lorvelia.housekeeper.base.R;

public class TNumView extends View {

    /**
     * The index is the digit value, so entry 0 draws '0' through entry 9 for '9'; a table passed
     * to setNumResIds is indexed the same way.
     */
    private int[] numResIds ={R.drawable.icon_num_0,R.drawable.icon_num_1,R.drawable.icon_num_2,R.drawable.icon_num_3,R.drawable.icon_num_4,R.drawable.icon_num_5,R.drawable.icon_num_6,R.drawable.icon_num_7,R.drawable.icon_num_8,R.drawable.icon_num_9};

    /**
     * These two hold the summed intrinsic widths of the digit images, without the margins, and the
     * first image's height; setStrNum sets them and measuring reads them.
     */
    private int contentWidth;
    private int contentHeight;
    private Drawable[] drawables;

    private int numMargin;
    private int numCount;

    public TNumView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TNumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    /**
     * EXACTLY uses the parent's size, UNSPECIFIED asks for padding plus the image height, and
     * AT_MOST takes the smaller of the two, so the view shrinks to its content but never exceeds
     * the limit.
     */
    private int measureHeight(int measureSpec){
        int result = 0;
        int mode = MeasureSpec.getMode(measureSpec);
        int value = MeasureSpec.getSize(measureSpec);
        if (mode == MeasureSpec.EXACTLY) {
            result = value;
        } else if (mode == MeasureSpec.UNSPECIFIED) {
            result = getPaddingTop() + getPaddingBottom()
                    + contentHeight;
        } else {
            result = Math.min(value, getPaddingTop() + getPaddingBottom()
                    + contentHeight);
        }
        return result;
    }

    private int measureWidth(int measureSpec){
        int result = 0;
        int mode = MeasureSpec.getMode(measureSpec);
        int value = MeasureSpec.getSize(measureSpec);
        if (mode == MeasureSpec.EXACTLY) {
            result = value;
        } else if (mode == MeasureSpec.UNSPECIFIED) {
            // Margins go only between images: three digits 20px wide with margin 4 and no padding
            // need 60 + 4*2 = 68px.
            result = getPaddingLeft() + getPaddingRight()
                    + contentWidth + numMargin*(numCount-1);
        } else {
            result = Math.min(value, getPaddingLeft() + getPaddingRight()
                    + contentWidth + numMargin*(numCount-1));
        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.translate(getPaddingLeft(),getPaddingTop());
        // Each image keeps bounds at the origin, and moving the canvas by its width plus the
        // margin positions the next one. save and restore keep these shifts out of the rest of the
        // draw pass.
        for (int i=0;i<numCount;i++){
            drawables[i].draw(canvas);
            canvas.translate(drawables[i].getIntrinsicWidth()+numMargin, 0);
        }
        canvas.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measureWidth(widthMeasureSpec),measureHeight(heightMeasureSpec));
    }

    public void setNumMargin(int numMargin) {
        this.numMargin = numMargin;
    }

    public void setNumResIds(int[] numResIds) {
        this.numResIds = numResIds;
    }

    public void setStrNum(String strNum){
        contentWidth = 0;
        // A null or empty string shows a single zero image, so the view never has zero digits to
        // measure or draw.
        if (TextUtils.isEmpty(strNum)){
            numCount = 1;
            drawables = new Drawable[1];
            drawables[0] = getContext().getResources().getDrawable(numResIds[0]);
            drawables[0].setBounds(0,0, drawables[0].getIntrinsicWidth(), drawables[0].getIntrinsicHeight());
            contentWidth = drawables[0].getIntrinsicWidth();
        }else {
            numCount = strNum.length();
            drawables = new Drawable[numCount];
            for (int i=0;i<strNum.length();i++){
                // Subtracting 48, the character code of '0', turns a digit character into its
                // table index, so '7' becomes 7.
                int num = strNum.charAt(i)-48;
                if (numResIds!=null&&num<numResIds.length) {
                    drawables[i] = getContext().getResources().getDrawable(numResIds[num]);
                }
                drawables[i].setBounds(0,0, drawables[i].getIntrinsicWidth(), drawables[i].getIntrinsicHeight());
                contentWidth += drawables[i].getIntrinsicWidth();
            }
        }
        // Only the first image sets the height, so all digits are taken to share it. requestLayout
        // then re-measures the view with the new width.
        contentHeight = drawables[0].getIntrinsicHeight();
        requestLayout();
    }
}
