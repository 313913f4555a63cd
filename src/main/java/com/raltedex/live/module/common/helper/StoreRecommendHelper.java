package com.raltedex.live.module.common.helper;

import android.app.Activity;

import com.lorvelia.supreme.sdk.utils.helper.ActivityHelper;
import com.raltedex.live.R;

/**
 * The recommend-goods screen's setup.
 */
public final class StoreRecommendHelper
{
    private StoreRecommendHelper()
    {
    }

    /**
     * A white status bar with dark icons, as the shop's other screens have.
     */
    public static void initStatusBar(Activity activity)
    {
        ActivityHelper.setStatusBarColor(activity, R.color.white);
    }
}
