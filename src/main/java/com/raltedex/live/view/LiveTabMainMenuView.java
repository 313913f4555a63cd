/*
 * Main menu tab item that inflates view_live_tab_main_menu into itself and exposes its image and
 * text views as public fields for the caller to fill. Only the two-argument constructor is
 * defined.
 */
package com.raltedex.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.R;
import com.sd.libcore.view.FAppView;

public class LiveTabMainMenuView extends FAppView
{
    public ImageView iconView;
    public TextView textView;

    public LiveTabMainMenuView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView();
    }

    private void initView()
    {
        // Inflated with this view as parent, so the lookups below find the tab's child views.
        LayoutInflater.from(getContext()).inflate(R.layout.view_live_tab_main_menu, this, true);
        iconView = (ImageView) findViewById(R.id.iv_tab_image);
        textView = (TextView) findViewById(R.id.tv_tab_text);
    }
}
