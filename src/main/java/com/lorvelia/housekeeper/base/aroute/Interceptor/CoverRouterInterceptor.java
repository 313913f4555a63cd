/*
 * Handles any path containing /base/covertRouter by asking the server to turn the postcard's
 * extras into a real router URL. The request needs the main activity and a logged-in user. A
 * missing activity or a cancelled login interrupts at once; a passed login check leads to
 * getIMRouter. getIMRouter posts the extras to gw/app/covertRouter and routes to the returned
 * routerUrl. In every case the original postcard is interrupted, never continued.
 */
package com.lorvelia.housekeeper.base.aroute.Interceptor;

import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.entity.BaseDispatchPath;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC1PostRequest;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

import app.model.ProgressInfo;
import app.lib.event.bus.EventDispatcher;

@Interceptor(priority = 203)
public class CoverRouterInterceptor implements IInterceptor {


    @Override
    public void init(Context context) {

    }

    /**
     * Holds the main activity while a lookup is pending; clearCallback resets it to null.
     */
    private Activity currentActivity;

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // Uses contains rather than equals, so longer paths that include this segment also match.
        if (postcard.getPath().contains("/base/covertRouter")) {
            getServerImRouter(postcard, callback);
        } else {
            callback.onContinue(postcard);
        }
    }

    private void getServerImRouter(Postcard postcard, InterceptorCallback callback) {
        // The main activity, not the top one, hosts the login check and scopes the request.
        final Activity activity = TBaseModuleApplication.sAppLoginOutStateHelper.getMainActivity();
        currentActivity = activity;
        if (activity == null) {
            clearCallback(callback);
            return;
        }
        LoginHelper.checkLoginWithListener(activity, new LoginHelper.LoginCheckListener() {

            @Override
            public void onPassLoginCheck() {
                getIMRouter(postcard, activity, callback);
            }

            @Override
            public void onCancelLogin() {
                clearCallback(callback);
                // Cancelling login also calls onClose on LocationManager2's current listener.
                LocationManager2.getInstance().getListenerHolder().getListener().onClose();
            }
        });
    }


    public void getIMRouter(final Postcard postcard, final Activity activity, final InterceptorCallback callback) {

        // The request is grouped under the given activity through its group manager.
        NetManager.getActivityGroupManager(activity).addRequest(

                new TCommonJavaC1PostRequest<BaseDispatchPath>
                        (getParams(postcard), "gw/app/covertRouter",
                                new TypeToken<BaseDispatchPath>() {
                                }.getType()), new ResponseCallback<BaseDispatchPath>() {

                    @Override
                    public void onError(ApiError error) {
                        clearCallback(callback);
                    }

                    @Override
                    public void onSuccess(BaseDispatchPath path) {
                        // The interrupt comes first, then the returned URL opens as a fresh
                        // navigation; an empty routerUrl just ends the navigation.
                        clearCallback(callback);
                        if (!TextUtils.isEmpty(path.getRouterUrl())) {
                            TRoute.go(path.getRouterUrl());
                        }
                    }
                }).start();
    }


    private void clearCallback(InterceptorCallback callback) {
        if (callback != null) {
            callback.onInterrupt(null);
            currentActivity = null;
        }
    }

    private Map<String, Object> getParams(Postcard postcard) {
        Map<String, Object> stringMap = new HashMap<>();
        Map<String, Object> stringObjectMap = new HashMap<>();
        if (postcard != null && postcard.getExtras() != null) {
            BaseBundle extras = postcard.getExtras();

            for (String key : postcard.getExtras().keySet()) {
                Object value = extras.get(key);
                if (value instanceof String) {
                    if (!((String) value).startsWith("homeapp://")) {
                        stringObjectMap.put(key, value);
                    }
                } else {
                    stringObjectMap.put(key, value);
                }
            }
        }

        if (!stringObjectMap.isEmpty())
            stringMap.put("paramMap", stringObjectMap);
        return stringMap;
    }

    /**
     * Posts a ProgressInfo built with 278 on the default EventDispatcher.
     */
    public void refreshIndexBannerEntrance() {
        ProgressInfo entity = new ProgressInfo(278);
        EventDispatcher.getDefault().post(entity);
    }
}
