/*
 * Runs the network requests for the material rank screens and hands the results to the UI. The
 * three paged queries (hot, brand, type) each keep their own page counter, post the response to a
 * LiveData and advance the counter only on success. The no-certification query passes its result
 * straight to a callback the caller supplies. Observers must treat a null value as a failed
 * request.
 */
package com.lorvelia.housekeeper.material.rank.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.material.index.bean.HotRankDataBean;
import com.lorvelia.housekeeper.material.rank.bean.TMaterialBrandRankBean;
import com.lorvelia.housekeeper.material.rank.bean.TMaterialNoCertificateBean;
import com.lorvelia.housekeeper.material.rank.bean.TMaterialTypeRankBean;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ApiCallback;
import netcallback.ResponseCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TMaterialRankViewModel extends ViewModel {
    public MutableLiveData<List<HotRankDataBean.HotRankContent>> hotRankListLiveData;
    public MutableLiveData<TMaterialBrandRankBean.RootBean> brandRankListLiveData;
    public MutableLiveData<TMaterialTypeRankBean.RootBean> typeRankListLiveData;
    public MutableLiveData<TMaterialNoCertificateBean> noCertificationListLiveData;
    /**
     * Page size sent with every paged request.
     */
    public static final int SIZE = 50;
    /**
     * Page counters start at 1, grow by one per successful response and return to 1 only through
     * the reset methods or onCleared. They are not tied to cateId, so switching category without a
     * reset requests a later page of the new category.
     */
    private int hotRankPage = 1;
    private int brandRankPage = 1;
    private int typeRankPage = 1;

    public TMaterialRankViewModel() {
        hotRankListLiveData = new MutableLiveData<>();
        brandRankListLiveData = new MutableLiveData<>();
        typeRankListLiveData = new MutableLiveData<>();
        noCertificationListLiveData = new MutableLiveData<>();
    }

    public void getHotRank() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", hotRankPage);
        params.put("size", SIZE);
        // A TypeToken is needed because a Class literal cannot carry the List element type the
        // response is parsed into.
        final TCommonJavaC2PostRequest<List<HotRankDataBean.HotRankContent>> request = new TCommonJavaC2PostRequest<>(params, "tls/material/hot/list", new TypeToken<List<HotRankDataBean.HotRankContent>>() {
        }.getType());
        NetManager.newGroupManager().enqueueApiRequest(request, new ApiCallback<List<HotRankDataBean.HotRankContent>>() {
            @Override
            public void onError(ApiError apiError) {
                // Errors post null. postValue delivers on the main thread, and if several values
                // are posted before it runs, only the last one reaches observers.
                hotRankListLiveData.postValue(null);
            }

            @Override
            public void onSuccess(List<HotRankDataBean.HotRankContent> rootBean, int apiTaskId) {
                // The counter moves only here, so two calls made before the first one succeeds
                // both send the same page. Example: the first call asks for page 1, success sets
                // the counter to 2, and the next call asks for page 2.
                hotRankPage++;
                hotRankListLiveData.postValue(rootBean);
            }
        }).execute();
    }

    public void getBrandRank(int cateId
    ) {
        Map<String, Object> params = new HashMap<>();
        params.put("subCategoryId", cateId);
        params.put("page", brandRankPage);
        params.put("size", SIZE);
        final TCommonJavaC2PostRequest<TMaterialBrandRankBean.RootBean> request = new TCommonJavaC2PostRequest<>(params, "tls/material/category/brand/detail", TMaterialBrandRankBean.RootBean.class
        );
        NetManager.newGroupManager().enqueueApiRequest(request, new ApiCallback<TMaterialBrandRankBean.RootBean>() {
            @Override
            public void onError(ApiError apiError) {
                brandRankListLiveData.postValue(null);
            }

            @Override
            public void onSuccess(TMaterialBrandRankBean.RootBean rootBean, int apiTaskId) {
                brandRankPage++;
                brandRankListLiveData.postValue(rootBean);
            }
        }).execute();
    }

    public void getTypeRank(int cateId, int turnId) {
        Map<String, Object> params = new HashMap<>();
        params.put("subCategoryId", cateId);
        params.put("listId", turnId);
        params.put("page", typeRankPage);
        params.put("size", SIZE);
        TCommonJavaC2PostRequest<TMaterialTypeRankBean.RootBean> request = new TCommonJavaC2PostRequest<>(params, "tls/material/category/goods/detail", TMaterialTypeRankBean.RootBean.class
        );
        NetManager.newGroupManager().enqueueApiRequest(request, new ApiCallback<TMaterialTypeRankBean.RootBean>() {
            @Override
            public void onError(ApiError apiError) {
                typeRankListLiveData.postValue(null);
            }

            @Override
            public void onSuccess(TMaterialTypeRankBean.RootBean rootBean, int apiTaskId) {
                typeRankPage++;
                typeRankListLiveData.postValue(rootBean);
            }
        }).execute();
    }

    /**
     * Not paged and not routed through a LiveData: addRequest hands the parsed result directly to
     * the given callback.
     */
    public void getNoCertification(int brandId, ResponseCallback<TMaterialNoCertificateBean.RootBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("brandId", brandId);
        TCommonJavaC2PostRequest<TMaterialNoCertificateBean.RootBean> request = new TCommonJavaC2PostRequest<>(params, "tls/material/brand/recommend/list"
                , TMaterialNoCertificateBean.RootBean.class
        );
        NetManager.newGroupManager().addRequest(request, callback).execute();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        resetHotRankPage();
        resetBrandRankPage();
        resetTypeRankPage();
    }

    /**
     * Call this before reloading the first type page, for example on refresh or a category change,
     * because the counter otherwise keeps advancing.
     */
    public void resetTypeRankPage() {
        typeRankPage = 1;
    }

    public void resetBrandRankPage() {
        brandRankPage = 1;
    }

    public void resetHotRankPage() {
        hotRankPage = 1;
    }
}
