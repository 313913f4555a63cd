package com.raltedex.shop.appview.store;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.R;
import com.raltedex.module_common.appview.BaseAppView;

/**
 * 开店审核中: the store's application is under review.
 */
public class StoreApplyingView extends BaseAppView
{
    public StoreApplyingView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.store_applying);
    }
}
