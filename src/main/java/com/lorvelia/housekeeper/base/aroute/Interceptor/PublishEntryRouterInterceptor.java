/*
 * Intercepts navigation to "/index/publish". When the throttle allows it, the interceptor
 * snapshots the top activity's window into a shared bitmap cache and lets the route continue; when
 * throttled, it aborts the route. Other paths pass straight through. It runs at priority 6, after
 * PublishRouterInterceptor, which has already diverted company users away from this path.
 */
package com.lorvelia.housekeeper.base.aroute.Interceptor;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.aroute.constant.ArouterInterceptorPriority;
import com.lorvelia.housekeeper.base.util.ActionThrottle;

import cache.BitmapCache;

@Interceptor(priority = ArouterInterceptorPriority.PRIORITY_PUBLISH_ENTRY)
public class PublishEntryRouterInterceptor implements IInterceptor {

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        if (TextUtils.equals("/index/publish", postcard.getPath())) {
            // A rejected key means the entry was opened again too soon, so the navigation is
            // interrupted with an exception instead of opening a second time.
            if (ActionThrottle.allowKey("3dfullview")) {
                Activity topActivity = TBaseModuleApplication.sAppLoginOutStateHelper.getTopActivity();
                if (topActivity != null && topActivity.getWindow() != null) {
                    Log.e("PublishEntryRouterInter", "process() bank>>  with: topActivity = [" + topActivity + "], callback = [" + callback + "]");
                    View view = topActivity.getWindow().getDecorView();
                    view.setDrawingCacheEnabled(true);
                    // Dropping the old cache before building means the stored bitmap shows the
                    // current screen rather than an earlier capture.
                    view.destroyDrawingCache();
                    view.buildDrawingCache();
                    Bitmap bitmap1 = view.getDrawingCache();
                    BitmapCache.setBitmap(bitmap1);
                }
                // Continues even when there is no top activity or window, so publish still opens,
                // just without a fresh snapshot.
                callback.onContinue(postcard);
            } else {
                callback.onInterrupt(new RuntimeException("Publish entry opened too frequently"));
            }
        } else {
            callback.onContinue(postcard);
        }
    }

    @Override
    public void init(Context context) {

    }


}
