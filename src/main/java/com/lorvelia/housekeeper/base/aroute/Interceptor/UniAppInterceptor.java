/*
 * Catches any path containing "/uniapp/main" and, instead of opening a page, either launches the
 * app named by the appid extra or routes to the h5url fallback and reports a widget event. The
 * route is interrupted before either branch runs, so the original target never opens.
 */
package com.lorvelia.housekeeper.base.aroute.Interceptor;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.aroute.constant.ArouterInterceptorPriority;
import com.lorvelia.housekeeper.base.uniapp.TUniAppManager;

/***
 * uniapp 路由拦截器
 */
@Interceptor(priority = ArouterInterceptorPriority.PRIORITY_UNIAPP)
public class UniAppInterceptor implements IInterceptor {

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        if (postcard.getPath().contains("/uniapp/main")) {
            callback.onInterrupt(null);
            // A missing appid defaults to "0", which the check below treats the same as an empty
            // value, meaning no app.
            String appId = postcard.getExtras().getString("appid", "0");
            String page = postcard.getExtras().getString("directPath", "");
            String h5url = postcard.getExtras().getString("h5url", "");
            if (!TextUtils.isEmpty(appId) && !TextUtils.equals(appId, "0")) {
                // Posting to the main looper moves the launch off the interceptor thread, since
                // ARouter runs interceptors on a background pool.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        TUniAppManager.getInstance().openApp(postcard.getContext(), appId, page, h5url);
                    }
                });
            } else if (!TextUtils.isEmpty(h5url)) {
                // Reached only without a usable appid. If h5url is also empty, the route ends with
                // nothing opened.
                TRoute.go(h5url);
                Bundle bundle = new Bundle();
                if (!TextUtils.isEmpty(page)) {
                    bundle.putString("page_url", page);
                }
                if (!TextUtils.isEmpty(h5url)) {
                    bundle.putString("widget_href", h5url);
                }
                // The appid is sent as read, so it can be "0" or empty here. The bundle holds only
                // the non-empty values.
                TUniAppManager.reportWidgetEvent(appId, 8, 1, false, bundle);
            }
        } else {
            callback.onContinue(postcard);
        }
    }

    @Override
    public void init(Context context) {

    }
}
