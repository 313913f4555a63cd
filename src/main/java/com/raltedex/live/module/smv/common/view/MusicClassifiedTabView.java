package com.raltedex.live.module.smv.common.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * One tab of the music categories: its title, white and bold while its page is shown.
 */
public class MusicClassifiedTabView extends TextView implements com.sd.lib.indicator.c.a_2
{
    public MusicClassifiedTabView(Context context)
    {
        this(context, null);
    }

    public MusicClassifiedTabView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        a(false);
    }

    public void setLayoutParamsWidth(int width)
    {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null)
        {
            params = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        params.width = width;
        setLayoutParams(params);
    }

    public void setData(String title)
    {
        setText(title);
    }

    @Override
    public void a(boolean selected)
    {
        setSelected(selected);
        setTextColor(selected ? Color.WHITE : Color.parseColor("#99FFFFFF"));
        getPaint().setFakeBoldText(selected);
        invalidate();
    }
}
