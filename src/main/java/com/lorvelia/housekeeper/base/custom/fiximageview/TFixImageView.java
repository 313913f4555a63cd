/*
 * Image view that stretches its drawable to fill its bounds and, when both ratio fields are
 * nonzero, measures one side from the other. The fix type comes from the fix_type attribute, whose
 * integer picks an entry of FIX_TYPES. Without the attribute the type stays FIX_W, which init sets
 * before the attributes are read. Changing the fix type asks for a new measure pass.
 */
package com.lorvelia.housekeeper.base.custom.fiximageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.lorvelia.housekeeper.base.R;

public class TFixImageView extends ImageView {

    private int widthRatio;
    private int heightRatio;
    private FixType fixType;
    private final static FixType[] FIX_TYPES = { FixType.FIX_H,FixType.FIX_W };

    public TFixImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TFixImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();

        TFixImageView tfiv = this;
        // Style parms
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TFixImageView);
        // -1 marks a missing attribute, so the FIX_W default from init is kept; 0 gives FIX_H and
        // 1 gives FIX_W.
        int index = a.getInt(R.styleable.TFixImageView_fix_type, -1);
        if (index > -1) {
            tfiv.setFixType(FIX_TYPES[index]);
        }
        a.recycle();
    }

    private void init() {
        setScaleType(ScaleType.FIT_XY);
        fixType = FixType.FIX_W;
    }

    public FixType getFixType() {
        return fixType;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // With either ratio at zero, both sizes come straight from the specs, and this check also
        // keeps the divisions below from dividing by zero.
        if (widthRatio != 0 && heightRatio != 0) {
            switch (fixType) {
                case FIX_H:
                    width = widthRatio * height / heightRatio;
                    break;
                case FIX_W:
                    // Multiplying before dividing means integer truncation happens only once: with
                    // a 16:9 ratio and a width of 320, the height is 9 * 320 / 16 = 180.
                    height = heightRatio * width
                            / widthRatio;
                    break;
            }
            setMeasuredDimension(width, height);
        }
        else {
            setMeasuredDimension(width, height);
        }
    }

    public void setFixType(FixType fixType) {
        if (fixType != this.fixType) {
            this.fixType = fixType;

            // Only re-layout if the current fix type has changed.
            requestLayout();
            invalidate();
        }
    }

    public enum FixType {
        /**表示以高度为标准修复宽度*/
        FIX_H(0),
        /**表示以宽度为标准修复高度*/
        FIX_W(1);

        /**
         * Equals the constant's position in FIX_TYPES, the same number the fix_type attribute
         * carries.
         */
        final int nativeInt;
        FixType(final int ni) {
            this.nativeInt = ni;
        }
    }
}
