/*
 * A ViewPager that clips itself to a rounded rectangle when the view_pager_radius attribute gives
 * a positive dimension; otherwise it keeps plain rectangular bounds.
 */
package com.lorvelia.housekeeper.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.housekeeper.base.R;

public class TRoundViewPager extends ViewPager {

    /**
     * In pixels, as returned by getDimension; it stays 0 when there are no attributes, which turns
     * clipping off.
     */
    private float radius;

    public TRoundViewPager(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public TRoundViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TRoundViewPager);
            radius = typedArray.getDimension(R.styleable.TRoundViewPager_view_pager_radius, radius);
            typedArray.recycle();
        }

        if (radius > 0) {
            setClipToOutline(true);
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    int left = 0;
                    int top = 0;
                    int right = view.getWidth();
                    int bottom = view.getHeight();
                    outline.setRoundRect(left, top, right, bottom, radius);
                }
            });
        }
    }
}
