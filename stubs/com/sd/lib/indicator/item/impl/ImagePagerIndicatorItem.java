// Stand-in for com.sd.lib.indicator.item.impl.ImagePagerIndicatorItem (com.sd.lib indicator library): a page dot
// that shows one image and size when its page is current, another when not.
package com.sd.lib.indicator.item.impl;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class ImagePagerIndicatorItem extends ImageView implements com.sd.lib.indicator.c.a_2
{
    /**
     * a: image when not current, b: image when current; c, d: width and height when not current; e, f: when
     * current; g: the margin on each side.
     */
    public static class a_2
    {
        public int a;
        public int b;
        public int c;
        public int d;
        public int e;
        public int f;
        public int g;

        public a_2(Context context)
        {
        }
    }

    private a_2 mConfig;

    public ImagePagerIndicatorItem(Context context)
    {
        super(context);
    }

    public void setIndicatorConfig(a_2 config)
    {
        mConfig = config;
    }

    @Override
    public void a(boolean selected)
    {
        setSelected(selected);
        if (mConfig == null) return;
        setImageResource(selected ? mConfig.b : mConfig.a);
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(selected ? mConfig.e : mConfig.c, selected ? mConfig.f : mConfig.d);
        params.leftMargin = mConfig.g;
        params.rightMargin = mConfig.g;
        setLayoutParams(params);
    }
}
