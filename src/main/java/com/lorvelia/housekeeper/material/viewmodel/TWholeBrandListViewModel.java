/*
 * Loads the full list of brand categories in one request and publishes it together with a success
 * or failure code in status. curBrandCate and lastBrandCate are exposed here without being written
 * by this class.
 */
package com.lorvelia.housekeeper.material.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC1PostRequest;
import com.lorvelia.housekeeper.material.bean.TBrandCate;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.NetManager;
import netcallback.ApiCallback;

import java.util.List;

public class TWholeBrandListViewModel extends ViewModel {
    private final MutableLiveData<List<TBrandCate>> brandCates = new MutableLiveData<>();
    private final MutableLiveData<TBrandCate> curBrandCate = new MutableLiveData<>();
    private final MutableLiveData<TBrandCate> lastBrandCate = new MutableLiveData<>();
    /**
     * 状态--1、请求成功、2、请求失败
     */
    public MutableLiveData<Integer> status=new MutableLiveData<>();

    public MutableLiveData<List<TBrandCate>> getBrandCates() {
        return brandCates;
    }

    public MutableLiveData<TBrandCate> getCurBrandCate() {
        return curBrandCate;
    }

    public MutableLiveData<TBrandCate> getLastBrandCate() {
        return lastBrandCate;
    }



    /**
     * Posts with no parameters to the category list path and expects a JSON array of TBrandCate.
     */
    public void requestAllCates(Context context){
        NetManager.getContextManager(context)
                .request(new TCommonJavaC1PostRequest(null, "tls/material/category/list", new TypeToken<List<TBrandCate>>() {
                }.getType()) {
                    @Override
                    public MediaType getPostMediaType() {
                        return MediaType.JSON;
                    }
                }, new ApiCallback<List<TBrandCate>>() {
                    @Override
                    public void onError(ApiError error) {
                        // brandCates is left untouched on failure, so its observers keep whatever
                        // list they last received.
                        status.postValue(2);

                    }

                    @Override
                    public void onSuccess(List<TBrandCate> t, int httpCode) {

                        status.postValue(1);
                        // status is queued with postValue while setValue here delivers at once on
                        // the main thread, so brandCates observers run before status observers see
                        // 1.
                        brandCates.setValue(t);



                    }
                })
                .start();

    }
}
