/*
 * Declares the setters every concrete menu view must supply on top of BaseAppView: image size,
 * whole-menu size, image from a resource or a URL, and unread text.
 */
package com.raltedex.live.appview;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.module_common.appview.BaseAppView;

public abstract class AMenuView extends BaseAppView
{
    public AMenuView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * This sizes the image alone, separate from the size of the whole menu given to setMenuSize.
     */
    public abstract void setImageSize(int width, int height);

    /**
     * The menu's width and height.
     */
    public abstract void setMenuSize(int width, int height);

    public abstract void setImageResId(int resId);

    public abstract void setImageUrl(String url);

    public abstract void setTextUnread(String text);
}
