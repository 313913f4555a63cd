/*
 * Image view whose height follows its width at a fixed 560:315 ratio, with the width taken from
 * the parent's spec.
 */
package com.lorvelia.steward.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class LocaleBestImageView extends ImageView {

    public LocaleBestImageView(Context context) {
        super(context);
    }

    public LocaleBestImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LocaleBestImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = resolveSize(widthMeasureSpec);
        // Integer math truncates: a 1080px width gives 1080*315/560 = 607px tall.
        setMeasuredDimension(width, width * 315 / 560);
    }

    private int resolveSize(int measureSpec) {
        int mode = View.MeasureSpec.getMode(measureSpec);
        int size = View.MeasureSpec.getSize(measureSpec);
        // An UNSPECIFIED spec yields width 0, and so height 0.
        return (mode == View.MeasureSpec.AT_MOST || mode == View.MeasureSpec.EXACTLY) ? size : 0;
    }
}
