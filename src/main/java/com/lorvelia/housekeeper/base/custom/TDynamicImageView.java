/*
 * Image view that, when it has a drawable, pins its height to an exact spec taken from the
 * drawable's proportions at the offered width. Without a drawable it measures normally.
 */
package com.lorvelia.housekeeper.base.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class TDynamicImageView extends ImageView {

    public TDynamicImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TDynamicImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();
        if (d != null) {
            // keep the drawable's aspect ratio at the measured width
            int height = d.getIntrinsicHeight();
            int width = d.getIntrinsicWidth();

            int realWidth = MeasureSpec.getSize(widthMeasureSpec);
            // Example: a 200x100 drawable at a 400 px width gives 400*100/200 = 200 px. The 1.0
            // factor makes the division floating-point before the cast truncates.
            int realHeight = (int) (realWidth * height * 1.0 / width);

            // EXACTLY forces super to accept this height whatever the parent offered.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(realHeight, MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
