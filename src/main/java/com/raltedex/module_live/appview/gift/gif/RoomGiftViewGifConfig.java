/*
 * Base class for GIF gift views that size the gift image inside the view, using the show style
 * from the GifConfigModel. Subclasses report the gift's natural size, apply a chosen size, and may
 * shrink the container size. updateGiftLayout returns false while either size is still zero, so
 * the caller must call it again after layout or loading.
 */
package com.raltedex.module_live.appview.gift.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.raltedex.module_live.appview.animator.RoomAnimatorView;
import com.raltedex.module_live.model.GifConfigModel;
import com.sd.lib.utils.extend.FScaleFit;

public abstract class RoomGiftViewGifConfig extends RoomAnimatorView
{
    /**
     * A single FScaleFit in FitMax mode, reused for every layout pass; its inputs are set again
     * before each read.
     */
    private final FScaleFit scaleFit = new FScaleFit(FScaleFit.Type.FitMax);

    /**
     * Must be set before updateGiftLayout runs, which reads getGif_gift_show_style() from it
     * without a null check.
     */
    private GifConfigModel config;

    public RoomGiftViewGifConfig(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public final GifConfigModel getConfig()
    {
        return config;
    }

    public void setConfig(GifConfigModel config)
    {
        this.config = config;
    }

    public abstract void setTextTop(String text);

    protected abstract int getGiftWidth();

    protected abstract int getGiftHeight();

    protected abstract void setGiftSize(int width, int height);

    /**
     * Defaults to the view's own size. The two methods can be overridden to leave space for other
     * children, as in the play view.
     */
    protected int getContainerWidth()
    {
        return getWidth();
    }

    protected int getContainerHeight()
    {
        return getHeight();
    }

    /**
     * Returns true once a size has been chosen. Both containerWidth and containerHeight are zero
     * before the first layout pass, so early calls return false with no side effects.
     */
    protected final boolean updateGiftLayout()
    {
        final int containerWidth = getContainerWidth();
        final int containerHeight = getContainerHeight();
        if (containerWidth == 0 || containerHeight == 0)
        {
            return false;
        }

        final int giftWidth = getGiftWidth();
        final int giftHeight = getGiftHeight();
        if (giftWidth == 0 || giftHeight == 0)
        {
            return false;
        }

        // Style 0 scales only oversized gifts: a 400x300 gif in a 300x600 container is scaled,
        // while a 200x100 gif keeps its size. Style 1 fills the parent, and style 2 always scales.
        // Any other value sets no size but still returns true.
        switch (getConfig().getGif_gift_show_style())
        {
            case 0:
                if (giftWidth > containerWidth || giftHeight > containerHeight)
                {
                    // The container size goes into scaleFit before the gift size. The two values
                    // read back are passed as width and height.
                    scaleFit.b(containerWidth, containerHeight);
                    scaleFit.a(giftWidth, giftHeight);
                    setGiftSize(scaleFit.b(), scaleFit.a());
                } else
                {
                    setGiftSize(giftWidth, giftHeight);
                }
                break;
            case 1:
                setGiftSize(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                break;
            case 2:
                scaleFit.b(containerWidth, containerHeight);
                scaleFit.a(giftWidth, giftHeight);
                setGiftSize(scaleFit.b(), scaleFit.a());
                break;
        }
        return true;
    }
}
