/*
 * A FrameLayout that clips itself and its children to a rounded rectangle whose radius comes from
 * the view_out_radius attribute. With no attributes, or with a zero or negative radius, no outline
 * provider is set and no clipping is turned on.
 */
package com.lorvelia.housekeeper.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.base.R;

/**
 * desc   : 圆角轮廓容器
 */
public class TViewOutlineProvider extends FrameLayout {

    /**
     * In pixels from getDimension; the default of 0 means no rounding.
     */
    private float radius = 0;

    public TViewOutlineProvider(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public TViewOutlineProvider(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TViewOutlineProvider);
            radius = typedArray.getDimension(R.styleable.TViewOutlineProvider_view_out_radius, radius);
            typedArray.recycle();
        }
        if (radius > 0) {
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    int left = 0;
                    int top = 0;
                    int right = view.getWidth();
                    int bottom = view.getHeight();
                    // The rectangle is computed from the current size on each outline query, so
                    // the corners stay correct after layout changes.
                    outline.setRoundRect(left, top, right, bottom, radius);
                }
            });
            setClipToOutline(true);
        }
    }
}
