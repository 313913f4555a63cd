/*
 * Compound view with an icon and a label, inflated from view_live_select_sex; both child views are
 * public fields, so callers such as the filter panel set the image and text directly.
 */
package com.raltedex.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.R;

public class LiveSelectSexView extends FrameLayout
{
    public ImageView iconView;
    public TextView textView;

    public LiveSelectSexView(Context context)
    {
        super(context);
        initView();
    }


    public LiveSelectSexView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView();
    }

    private void initView()
    {
        // Inflated with this view as parent, so the lookups below find the child views.
        LayoutInflater.from(getContext()).inflate(R.layout.view_live_select_sex, this, true);
        iconView = (ImageView) findViewById(R.id.iv_sex);
        textView = (TextView) findViewById(R.id.tv_sex);
    }
}
