/*
 * Before a company detail page opens, or the user home page when it carries fromIm, asks the
 * server for that user's homepage router. If a router comes back, the original navigation is
 * interrupted and the returned route opens with the original String, Integer and Boolean extras
 * copied over. A request with isDirect set to 1 skips the lookup. The lookup races a timer posted
 * with delay 1000: whichever of the timer, onSuccess or onError first flips the shared
 * AtomicBoolean settles the callback, so the chain is continued or interrupted once.
 */
package com.lorvelia.housekeeper.base.aroute.Interceptor;

import app.util.toast.TsdkLogger;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 路由拦截器<br>
 */
@Interceptor(priority = 14)
public class CompanyDetailInterceptor implements IInterceptor {
    /**
     * Name of the extra that lets a caller skip the server lookup; isDirect accepts int 1 or
     * String "1".
     */
    private static final String key = "isDirect";


    @Override
    public void init(Context context) {
    }

    private Runnable passRunnable;

    public void process(Postcard postcard, InterceptorCallback callback) {
        // /ucenter/homePage is looked up only when it carries fromIm (see isIm); every other path
        // passes straight through.
        if (TextUtils.equals("/company/detail/act",
                postcard.getPath()) || isIm(postcard)) {
            if (isDirect(postcard.getExtras())) {
                pass(postcard, callback);
            } else {
                handler(postcard, callback);
            }
        } else {
            pass(postcard, callback);
        }
    }


    private void handler(final Postcard postcard,final InterceptorCallback callback) {
        TsdkLogger.i("CompanyDetailIntercepto", "handler() bbc>> with: passRunnable = [" + passRunnable + "]");
        // Marks this request done before continuing, so onSuccess can tell the timer has already run.
        final AtomicBoolean done = new AtomicBoolean(false);
        // Timeout path: if neither response callback has claimed done before the delay ends, the
        // original postcard continues.
        final Runnable passRunnable = new Runnable() {
            @Override
            public void run() {
                if (!done.compareAndSet(false, true)) return;
                isTimeOut = true;
                TsdkLogger.i("CompanyDetailIntercepto", "run() bbc>> time out pass");
                pass(postcard, callback);
            }
        };
        final Bundle extras = postcard.getExtras();
        // Falls back to "0" when there is no companyId extra, so the request is still sent, with
        // uid "0".
        String companyId = getStringValue(extras, "companyId", "0");
        // For the home page the id comes from target_uid instead. fromIm is removed from the
        // shared extras, so if the returned route leads back to the home page, isIm is false and
        // the lookup is not repeated.
        if (TextUtils.equals("/ucenter/homePage", postcard.getPath())) {
            companyId = getStringValue(extras, "target_uid", "0");
            if (extras != null)
                extras.remove("fromIm");
        }
        Map<String, Object> body = new HashMap<>();
        body.put("uid", companyId);
        // Posts the uid to user/personal/homepage and expects a string map; only its router entry
        // is read.
        NetManager.newGroupManager().addRequest(new TCommonJavaPostRequest<Map<String,String>>(body,
                        "user/personal/homepage", new TypeToken<Map<String,String>>() {
                }.getType()) {
                },


                new ResponseCallback<Map<String, String>>() {
                    @Override
                    public void onSuccess(Map<String,String> data) {
                        if (!done.compareAndSet(false, true))
                            return;
                        // Cancels the pending timeout; done is already claimed, so a late timer
                        // run would return anyway.
                        TBaseModuleApplication.removeCallbacks(passRunnable);
                        // A null map or a missing or empty router falls back to the original
                        // navigation.
                        if (data == null || !data.containsKey("router") || TextUtils.isEmpty(data.get("router"))){
                            TBaseModuleApplication.removeCallbacks(passRunnable);
                            pass(postcard, callback);
                            TsdkLogger.i("CompanyDetailIntercepto", "onSuccess() bbc>> with: result = [" + data + "]");
                            return;
                        }
                        // The original chain is interrupted before the replacement navigation
                        // starts.
                        callback.onInterrupt(null);
                        Postcard obtain = TRoute.obtain(data.get("router"));
                        // Only String, Integer and Boolean extras are carried over; values of
                        // other types are dropped.
                        if (extras != null && !extras.keySet().isEmpty()) {
                            Set<String> strings = extras.keySet();
                            for (String key : strings) {
                                Object obj = extras.get(key);
                                if (obj instanceof String) {
                                    obtain.withString(key, (String) obj);
                                    TsdkLogger.i("CompanyDetailIntercepto", "onSuccess() bbc>> with: key = [" + key + "], String value = [" + obj + "]");
                                } else if (obj instanceof Integer) {
                                    obtain.withInt(key, (int) obj);
                                    TsdkLogger.i("CompanyDetailIntercepto", "onSuccess() bbc>> with: key = [" + key + "], Integer value = [" + obj + "]");
                                } else if (obj instanceof Boolean) {
                                    obtain.withBoolean(key, (Boolean) obj);
                                    TsdkLogger.i("CompanyDetailIntercepto", "onSuccess() bbc>> with: key = [" + key + "], boolean value = [" + obj + "]");
                                }
                            }
                        }
                        // The new postcard goes through the interceptor chain again, with fromIm
                        // already removed from the copied extras.
                        obtain.navigation();
                        TsdkLogger.i("CompanyDetailIntercepto", "onSuccess() bbc>> with: result = [" + data + "]");
                    }

                    @Override
                    public void onError(ApiError error) {
                        // An error that arrives after the timeout has fired is ignored; otherwise
                        // the original page opens.
                        if (!done.compareAndSet(false, true))
                            return;
                        TBaseModuleApplication.removeCallbacks(passRunnable);
                        pass(postcard, callback);
                    }

                }).start();
        // Scheduled after the request starts, giving the lookup the 1000 delay before the original
        // page opens anyway.
        TBaseModuleApplication.post(passRunnable, 1000);

    }

    private boolean isTimeOut = false;

    /**
     * An int extra wins, and only when the int read returns -1 is the String read, with
     * defaultValue as fallback. Example: int 42 gives "42", String "42" gives "42", absent gives
     * the default. A stored int of -1 is treated as absent.
     */
    private String getStringValue(Bundle extras, String key, String defaultValue) {
        String result = defaultValue;
        if (extras != null){
            int anInt = extras.getInt(key, -1);
            if (anInt == -1) {
                result = extras.getString(key, defaultValue);
            } else {
                result = String.valueOf(anInt);
            }
        }
        return result;
    }


    /**
     * True only for a present isDirect key holding int 1 or String "1"; any other int gives false.
     */
    private boolean isDirect(Bundle extras) {
        if (extras != null) {
            boolean aBoolean = extras.containsKey(key);
            if (!aBoolean) return false;
            int anInt = extras.getInt(key, -1);
            if (anInt == 1) return true;
            if (anInt == -1) {
                return TextUtils.equals("1", extras.getString(key));
            }
        }
        return false;
    }

    /**
     * True only for /ucenter/homePage with a fromIm extra of any value.
     */
    private boolean isIm(Postcard postcard) {
        return postcard != null && TextUtils.equals("/ucenter/homePage", postcard.getPath()) && postcard.getExtras() != null &&
                postcard.getExtras().containsKey("fromIm");
    }

    /**
     * If the postcard or callback is null, nothing is signalled and the call does not throw.
     */
    private void pass(Postcard postcard, InterceptorCallback callback) {
        if (postcard != null && callback != null) {
            callback.onContinue(postcard);
        }
    }
}
