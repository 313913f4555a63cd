/*
 * Bundles the data holders behind the personal center home page and fetches one flag from the
 * server. Six holder objects are created with the view model and exposed through getters, so
 * screens sharing this view model share the same instances for its lifetime.
 * queryWechatOfficialAccountState sends the request, handlePostData parses the reply, and the
 * resulting state reaches observers through a LiveData.
 */
package com.lorvelia.housekeeper.newucenter.own.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.newucenter.bean.WechatOfficialAccountState;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

import java.util.HashMap;

import org.json.JSONObject;

import viewmodel.AdPuppetManager;
import viewmodel.AppEntranceListViewModel;
import viewmodel.AppDynamicTabViewModel;
import viewmodel.AppEntranceViewModel;
import viewmodel.ModuleCountViewModel;
import viewmodel.OwnCenterHomeViewModel;

/**
 * Description 个人中心首页 Vmodel
 */
public class TOwnCenterViewModel extends ViewModel {
    private final ModuleCountViewModel interactGitter = new ModuleCountViewModel();
    private final OwnCenterHomeViewModel centerHomeDataGiter = new OwnCenterHomeViewModel();
    private final AppEntranceListViewModel entranceDataGiter = new AppEntranceListViewModel();
    private final AppDynamicTabViewModel topEntranceDataGiter = new AppDynamicTabViewModel();
    private final AdPuppetManager mTOwnCenterAdDataGiter = new AdPuppetManager();
    private final AppEntranceViewModel mTOwnCenterBannerGiter = new AppEntranceViewModel();

    /**
     * Set only from handlePostData; it has no value until a query succeeds and its reply parses.
     */
    private final MutableLiveData<WechatOfficialAccountState> mWechatOfficialAccountState = new MutableLiveData<>();

    public OwnCenterHomeViewModel getCenterHomeDataGiter() {
        return centerHomeDataGiter;
    }

    public AppEntranceListViewModel getEntranceDataGiter() {
        return entranceDataGiter;
    }

    public ModuleCountViewModel getInteractGitter() {
        return interactGitter;
    }

    public AdPuppetManager getTOwnCenterAdDataGiter() {
        return mTOwnCenterAdDataGiter;
    }

    public AppDynamicTabViewModel getTopEntranceDataGiter() {
        return topEntranceDataGiter;
    }

    public MutableLiveData<WechatOfficialAccountState> getWechatOfficialAccount() {
        return mWechatOfficialAccountState;
    }

    public AppEntranceViewModel getmTOwnCenterBannerGiter() {
        return mTOwnCenterBannerGiter;
    }

    /**
     * Asynchronous; the request body is an empty map and the reply is taken as a raw String. A
     * failed request leaves the LiveData as it was.
     */
    public void queryWechatOfficialAccountState() {
        NetManager.getContextManager(TBaseModuleApplication.getTApplication())
                .request(new TCommonJavaC2PostRequest<>(new HashMap<>(), "user/designer/enable/query", String.class), new ResponseCallback<String>() {
                    @Override
                    public void onError(ApiError apiError) {

                    }

                    @Override
                    public void onSuccess(String s) {
                        handlePostData(s);
                    }
                }).execute();
    }

    /**
     * Reads the integer enableWechat from the JSON object, which is 0 when the field is missing,
     * and maps it with WechatOfficialAccountState.convert. postValue is used because the callback
     * may run off the main thread. Malformed JSON is caught and only printed, so no value is
     * posted.
     */
    private void handlePostData(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            WechatOfficialAccountState wechatOfficialAccountState = WechatOfficialAccountState.convert(jsonObject.optInt("enableWechat"));
            mWechatOfficialAccountState.postValue(wechatOfficialAccountState);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
