/*
 * Image view stretched with FIT_XY whose height is derived from its measured width once a positive
 * ratio is set. Until then it measures like a plain ImageView.
 */
package com.lorvelia.housekeeper.base.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView whose height follows its width times a configurable ratio.
 */
public class TDynamicHeightImageView extends ImageView {

    /**
     * Zero by default, which keeps standard measuring. Only values above zero take effect.
     */
    private double heightRatio;

    public TDynamicHeightImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TDynamicHeightImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        setScaleType(ScaleType.FIT_XY);
    }

    public double getHeightRatio() {
        return heightRatio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (heightRatio > 0.0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Example: a 300 px width with ratio 0.5 gives 150 px. The cast truncates, and the
            // height spec is ignored.
            int height = (int) (width * heightRatio);
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setHeightRatio(double ratio) {
        // Skips requestLayout when the value is unchanged, so repeated calls do not trigger a new
        // layout pass.
        if (ratio != heightRatio) {
            heightRatio = ratio;
            requestLayout();
        }
    }
}
