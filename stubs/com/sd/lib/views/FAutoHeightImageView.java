// Stand-in for com.sd.lib.views.FAutoHeightImageView (com.sd.lib views library): an ImageView whose height follows
// its width by its image's aspect ratio.
package com.sd.lib.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class FAutoHeightImageView extends AppCompatImageView
{
    public FAutoHeightImageView(Context context)
    {
        super(context);
    }

    public FAutoHeightImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final Drawable drawable = getDrawable();
        final int width = getMeasuredWidth();
        if (drawable == null || width <= 0 || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0)
            return;
        final int height = (int) ((long) width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth());
        setMeasuredDimension(width, height);
    }
}
