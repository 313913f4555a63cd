/*
 * Fetches one page of case search results for a keyword and an optional tag, and publishes the
 * outcome through mData as a status-coded TDataWrapper. Callers call getData and then observe
 * mData for either the list or an error state.
 */
package com.lorvelia.housekeeper.search;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.entity.TDataWrapper;
import com.lorvelia.housekeeper.base.sdk.net.TCommonPhpPostRequest;
import com.lorvelia.housekeeper.base.util.DensityUtil;
import com.lorvelia.housekeeper.search.bean.TSearchCaseListBean;
import com.lorvelia.supreme.sdk.net.NetError;
import com.lorvelia.supreme.sdk.net.NetClient;
import com.lorvelia.supreme.sdk.net.callback.ApiCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TSearchCaseViewModel extends ViewModel {
    /**
     * getData sets this with setValue, which LiveData allows only on the main thread.
     */
    public MutableLiveData<TDataWrapper<List<TSearchCaseListBean>>> mData = new MutableLiveData<>();
    public static final int NOTIFY_DETAIL = 9;
    public List<TSearchCaseListBean> adapterData;
    public void getData(int page, String key, String typeId, boolean hasNoData) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("perPage", 30);
        params.put("keyWord", key);
        params.put("scope", 5);
        // An empty typeId leaves the "tag" parameter out, so the search runs without a tag.
        if (!TextUtils.isEmpty(typeId)) {
            params.put("tag", typeId);
        }
        Type type = new TypeToken<List<TSearchCaseListBean>>() {
        }.getType();
        NetClient.getInstance().send(new TCommonPhpPostRequest<List<TSearchCaseListBean>>("https://appapi.example/search/list", params, type), new ApiCallback<List<TSearchCaseListBean>>() {


            @Override
            public void onError(NetError error) {

                // 4: no network, 5: data exception
                mData.setValue(new TDataWrapper<>(DensityUtil.getNetworkState(TBaseModuleApplication.getContext()) == 0 ? 4 : 5, error.getMessage()));

            }


            @Override
            public void onSuccess(List<TSearchCaseListBean> data, int totalnum) {
                // Observers receive a new list holding the same items, not the list object the
                // callback passed in.
                List<TSearchCaseListBean> temp = new ArrayList<>();
                temp.addAll(data);
                mData.setValue(new TDataWrapper<>(6, temp));
            }
        }).execute();
    }
}
