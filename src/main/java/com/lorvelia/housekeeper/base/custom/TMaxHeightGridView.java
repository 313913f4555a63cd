/*
 * A GridView whose height follows its content up to an optional cap taken from the maxHeight XML
 * attribute, where zero (the default) means no cap. onMeasure rewrites the height constraint to
 * AT_MOST of the smaller of the parent's limit and the cap, then lets GridView measure.
 */
package com.lorvelia.housekeeper.base.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.GridView;

import com.lorvelia.housekeeper.base.R;

public  class TMaxHeightGridView extends GridView {

    /**
     * Cap in pixels from the maxHeight attribute; zero when the attribute is absent.
     */
    private int  maxHeight;

    public TMaxHeightGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    /**
     * Both constructors call this; the TypedArray is recycled once the value has been read.
     */
    public void readAttributes(AttributeSet attrs) {
        TypedArray styledAttrs = getContext().obtainStyledAttributes(attrs, R.styleable.TMaxHeightGridView);
        maxHeight = (int) styledAttrs.getDimension(R.styleable.TMaxHeightGridView_maxHeight, 0);
        styledAttrs.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            height = Integer.MAX_VALUE >> 2;
        }
        // Example: the parent offers EXACTLY 800 and the cap is 500, so the grid is measured
        // AT_MOST 500 and ends up 500 tall or less when its content is shorter.
        if (height > maxHeight && maxHeight != 0) {
            height = maxHeight;
        }
        // The height passed down is always AT_MOST, even when the parent gave EXACTLY or
        // UNSPECIFIED. Under UNSPECIFIED with no cap, the largest measurable size is used.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public TMaxHeightGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }
}
