package com.raltedex.live.module.bty.tencent.appview;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.module.bty.appview.SwipeBeautyFilterView;
import com.raltedex.live.module.bty.tencent.model.TCBeautyFilterModel;

/**
 * Binds the shared swipe filter view to the filter model of this module; all behaviour is in the base class.
 */
public class TCSwipeBeautyFilterView extends SwipeBeautyFilterView<TCBeautyFilterModel>
{
    public TCSwipeBeautyFilterView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
