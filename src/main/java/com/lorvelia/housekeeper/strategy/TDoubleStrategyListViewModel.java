/*
 * Loads the strategy list from the network and posts the outcome to the data LiveData for the UI
 * to observe. Each call to getNetData sends one POST. Observers get a wrapper with state 1 on
 * error, or state 2 with the parsed list on success.
 */
package com.lorvelia.housekeeper.strategy;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.entity.TDataWrapper;
import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;
import com.lorvelia.housekeeper.strategy.bean.TStrategyLeftDataBean;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ApiCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TDoubleStrategyListViewModel extends ViewModel {

    public MutableLiveData<TDataWrapper<List<TStrategyLeftDataBean>>> data;

    public TDoubleStrategyListViewModel() {
        data = new MutableLiveData<>();
    }

    public void getNetData(StringBuilder builder) {
        Map<String,Object> params = new HashMap<>();
        // The builder's current text is sent as historyIds, so an empty builder sends an empty
        // string.
        params.put("historyIds", builder.toString());
        // The anonymous TypeToken subclass keeps the generic List type so the response can be
        // parsed into beans.
        NetManager.newGroupManager().newCall(new TCommonJavaPostRequest<List<TStrategyLeftDataBean>>(params,
                "decoration/strategy/list", new TypeToken<List<TStrategyLeftDataBean>>() {
        }.getType()), new ApiCallback<List<TStrategyLeftDataBean>>() {

            @Override
            public void onError(ApiError error) {
                // setValue must run on the main thread, so this relies on the callbacks arriving
                // there.
                data.setValue(new TDataWrapper<>(1));
            }

            @Override
            public void onSuccess(List<TStrategyLeftDataBean> strategyDataBeans, int errCode) {
                data.setValue(new TDataWrapper<>(2, strategyDataBeans));
            }
        }).ensureConfig();
    }
}
