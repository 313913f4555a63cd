package com.raltedex.shop.appview.store;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.module_common.appview.BaseAppView;

/**
 * 开店申请失败: shows why the store's application was refused.
 */
public class StoreApplyFailedView extends BaseAppView
{
    public StoreApplyFailedView(Context context, AttributeSet attrs, String reason)
    {
        super(context, attrs);
        setContentView(R.layout.store_apply_failed);
        ((TextView) findViewById(R.id.tv_reason)).setText(reason);
    }
}
