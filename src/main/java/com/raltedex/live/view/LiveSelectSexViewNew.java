/*
 * Compound view with an icon and a label, inflated from view_live_select_sex_new; it exposes both
 * child views as public fields for callers to fill, and matches the other sex option view except
 * for the layout.
 */
package com.raltedex.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.R;

public class LiveSelectSexViewNew extends FrameLayout
{
    public ImageView iconView;
    public TextView textView;

    public LiveSelectSexViewNew(Context context)
    {
        super(context);
        initView();
    }


    public LiveSelectSexViewNew(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView();
    }

    private void initView()
    {
        // Inflated with this view as parent, so the lookups below find the child views.
        LayoutInflater.from(getContext()).inflate(R.layout.view_live_select_sex_new, this, true);
        iconView = (ImageView) findViewById(R.id.iv_sex);
        textView = (TextView) findViewById(R.id.tv_sex);
    }
}
