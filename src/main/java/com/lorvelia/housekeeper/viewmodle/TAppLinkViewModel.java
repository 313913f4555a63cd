/*
 * Resolves a scheme code into an app-link route for the splash flow and hands the result on by one
 * of two paths. getAppLinkData sends a GET with schemeCode to the decodeUrl endpoint; on a
 * non-empty schemeUrl it stores the route in preferences, then either sets
 * appLinkViewModelMutableLiveData or, once onCleared has run, posts a TAppLinkEvent on the event
 * bus instead. The bLaunchAcitivityHadDestroy flag is written by onCleared and read in the
 * callback, and it picks the path, so a response arriving after the view model is cleared still
 * reaches listeners through the bus.
 */
package com.lorvelia.housekeeper.viewmodle;

import app.util.toast.TsdkLogger;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.ad.bean.TAppLinkBean;
import com.lorvelia.housekeeper.base.entity.TAppLinkEvent;
import com.lorvelia.housekeeper.base.entity.TDataWrapper;
import com.lorvelia.housekeeper.base.sdk.net.TCommonPhpGetRequest;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

import java.util.HashMap;

import common.PreferenceStore;
import common.StringUtils;

import app.lib.event.bus.EventDispatcher;

public class TAppLinkViewModel extends ViewModel {

    /**
     * Carries the decoded route wrapped with the code 2, and is set only while onCleared has not
     * yet run.
     */
    public MutableLiveData<TDataWrapper<TAppLinkBean>> appLinkViewModelMutableLiveData = new MutableLiveData<>();

    /**
     * @desc : 启动页是否已经销毁
     */
    private boolean bLaunchAcitivityHadDestroy = false;

    /**
     * <p>
     * 获取  AppLink 的路由
     */
    public void getAppLinkData(String code) {
        TsdkLogger.info("TAppLinkViewModel> 闪屏 获取appLink的路由 : schemeCode ： " + code);
        //请求参数
        HashMap<String, Object> params = new HashMap<>();
        params.put("schemeCode", code);
        // The host comes from the system property supreme.host.api, falling back to a built-in
        // default when that property is unset.
        NetManager.newGroupManager().addRequest(new TCommonPhpGetRequest(System.getProperty("supreme.host.api", "https://api.decor-app.example") + "/appLink/decodeUrl",
                params, new TypeToken<TAppLinkBean>() {
        }.getType()) ,new ResponseCallback<TAppLinkBean>() {
            @Override
            public void onSuccess(TAppLinkBean r) {
                // A null response, an empty schemeUrl and onError all end without storing, setting
                // or posting anything.
                if (r != null && !StringUtils.isEmpty(r.getSchemeUrl())) {
                    //添加存储
                    PreferenceStore.getInstance().putString("sp_key_app_link_route", r.getSchemeUrl());
                    if (bLaunchAcitivityHadDestroy) {
                        // 闪屏页已销毁时，通过事件通知
                        TAppLinkEvent appLinkEventEvent = new TAppLinkEvent();
                        EventDispatcher.getDefault().post(appLinkEventEvent);
                    } else {
                        //闪屏页流程保持正常
                        appLinkViewModelMutableLiveData.setValue(new TDataWrapper<>(2, r));
                    }
                    TsdkLogger.info("TAppLinkViewModel> 闪屏 SchemeUrl : " + r.getSchemeUrl());

                }
            }

            @Override
            public void onError(ApiError error) {
                TsdkLogger.info("TAppLinkViewModel> 闪屏 SchemeUrl error ");
            }
        }).execute();
    }


    @Override
    protected void onCleared() {
        bLaunchAcitivityHadDestroy = true;
        super.onCleared();
    }
}
