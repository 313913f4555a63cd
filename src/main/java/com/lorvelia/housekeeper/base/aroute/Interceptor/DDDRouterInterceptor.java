/*
 * Throttles navigation to /3dfullview/detail through ActionThrottle under the key 3dfullview. An
 * allowed request shows a loading animation on the top activity and continues, and a throttled one
 * is interrupted with an exception. Other paths continue untouched.
 */
package com.lorvelia.housekeeper.base.aroute.Interceptor;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.util.ActionThrottle;

@Interceptor(priority = 5)
public class DDDRouterInterceptor implements IInterceptor {


    @Override
    public void init(Context context) {
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        if (TextUtils.equals("/3dfullview/detail",postcard.getPath())) {
            if (ActionThrottle.allowKey("3dfullview")){
                //跳转前展示loading动画
                Activity activity = TBaseModuleApplication.sAppLoginOutStateHelper.getTopActivity();
                // The animation is shown only when the top activity is a TBaseUiActivity;
                // otherwise navigation continues without it.
                if(activity instanceof TBaseUiActivity){
                    ((TBaseUiActivity) activity).runOnUiThreadShowLoadingAnimation();
                }
                callback.onContinue(postcard);
            } else {
                // The exception passes to ARouter's interrupt handling, so a caller's
                // NavigationCallback can see why the jump did not happen.
                callback.onInterrupt(new RuntimeException("3dfullview navigation throttled"));
            }
        }else {
            callback.onContinue(postcard);
        }
    }
}
