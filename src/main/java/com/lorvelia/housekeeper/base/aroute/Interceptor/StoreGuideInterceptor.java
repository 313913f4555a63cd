/*
 * Gates routes whose extra flag is 10009 on store evaluation. They open only while the feature is
 * enabled and the user has not yet evaluated; other routes pass through.
 */
package com.lorvelia.housekeeper.base.aroute.Interceptor;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.lorvelia.housekeeper.base.aroute.constant.ArouterInterceptorPriority;
import com.lorvelia.housekeeper.base.comm.config.PerformanceConfig;

import common.PreferenceStore;

//处理商店评价逻辑
@Interceptor(priority = ArouterInterceptorPriority.PRIORITY_STORE)
public class StoreGuideInterceptor implements IInterceptor {

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // getExtra is the integer flag declared on the target route, not the bundle of navigation
        // extras.
        if (postcard.getExtra() == 10009) {
            // Both conditions must hold. A missing preference counts as not yet evaluated.
            if (PerformanceConfig.getInstance().isStoreEvaluateEnabled() && !PreferenceStore.getInstance().getBoolean("CONSTANT_ALREADY_EVALUATE", false)) {
                callback.onContinue(postcard);
            } else {
                callback.onInterrupt(new RuntimeException("Store guide not required"));
            }
        } else {
            callback.onContinue(postcard);
        }
    }

    @Override
    public void init(Context context) {

    }
}
