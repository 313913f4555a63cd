package com.mirovo.tmui.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

import com.mirovo.tmui.R;

/** An image clipped to rounded corners (tmui_radius). */
public class TMUIRadiusImageView extends AppCompatImageView {

    public TMUIRadiusImageView(Context context) {
        this(context, null);
    }

    public TMUIRadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TMUIRoundButton);
        final int radius = a.getDimensionPixelSize(R.styleable.TMUIRoundButton_tmui_radius, 0);
        a.recycle();
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(radius > 0);
    }
}
