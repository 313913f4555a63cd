// Stand-in for com.sd.lib.utils.ViewPaddingUtil (com.sd.lib utils library): view visibility, size, margin, padding
// and content helpers.
package com.sd.lib.utils;

import android.view.View;
import android.view.ViewGroup;

public final class ViewPaddingUtil
{
    private ViewPaddingUtil()
    {
    }

    public static boolean setVisibility(View view, int visibility)
    {
        return u.m(view, visibility);
    }

    public static boolean setVisible(View view, boolean visible)
    {
        return u.a(view, visible);
    }

    /**
     * Shows the view, or hides it keeping its room.
     */
    public static boolean setShown(View view, boolean shown)
    {
        return u.b(view, shown);
    }

    public static void setSelected(View view, boolean selected)
    {
        if (view != null)
            view.setSelected(selected);
    }

    public static void setBackgroundResource(View view, int resId)
    {
        u.a(view, resId);
    }

    public static void setSize(View view, int width, int height)
    {
        u.d(view, width, height);
    }

    public static void setWidth(View view, int width)
    {
        u.n(view, width);
    }

    public static int getHeight(View view)
    {
        return u.b(view);
    }

    public static boolean isAttached(View view)
    {
        return view != null && view.isAttachedToWindow();
    }

    public static void replaceView(View container, View child)
    {
        if (container instanceof ViewGroup)
            u.c((ViewGroup) container, child);
    }

    public static void setMarginTop(View view, int top)
    {
        u.g(view, top);
    }

    public static void setMarginLeft(View view, int left)
    {
        if (view != null && view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)
        {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).leftMargin = left;
            view.setLayoutParams(view.getLayoutParams());
        }
    }

    public static void setPaddingTop(View view, int top)
    {
        u.l(view, top);
    }
}
