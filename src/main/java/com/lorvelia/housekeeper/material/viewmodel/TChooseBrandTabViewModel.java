/*
 * Pages through a flow of items for one sub-category, 30 per page, from one of two list paths
 * chosen by the type given at construction. initData starts at page 1 and loadMoreData asks for
 * the next page; each response, or null on failure, is published through flowData, and isFirstPage
 * tells observers whether it came from a first load.
 */
package com.lorvelia.housekeeper.material.viewmodel;

import app.util.toast.TsdkLogger;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;
import com.lorvelia.housekeeper.material.bean.TBrandFlowBean;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

import java.util.HashMap;

public class TChooseBrandTabViewModel extends ViewModel {
    public static final int MODE_INIT=1;
    public static final int MODE_REFRESH=2;
    public static final int MODE_LOAD_MORE=3;
    /**
     * Stays -1 until initData runs, so isFirstPage is false before the first load.
     */
    private int index=-1;

    MutableLiveData<TBrandFlowBean> flowData=new MutableLiveData<>();
    private final int  type;

    /**
     * With no no-argument constructor, this view model has to be created through a
     * ViewModelProvider factory that supplies type.
     */
    public TChooseBrandTabViewModel(int type){
        this.type=type;
    }

    private void requestData(Context context, int subCategoryId,int page,int mode){
        HashMap<String, Object> params = new HashMap<>();
        params.put("page",page);
        params.put("size",30);
        params.put("subCategoryId",subCategoryId);
        String url="";
        // Type 1 selects the goods grass list path and type 2 the knowledge list path; a type of
        // -1 returns below without sending any request.
        if(type==1){
            url="tls/material/goods/grass/list";
        }else if(type==2){
            url="tls/material/knowledge/list";
        }

        if(type==-1){
            TsdkLogger.debug("unknown type:"+type);
            return ;
        }

        NetManager.getContextManager(context)
                .enqueue(new TCommonJavaPostRequest(params, url, new TypeToken<TBrandFlowBean>() {
                }.getType()) {
                    @Override
                    public MediaType getPostMediaType() {
                        return MediaType.JSON;
                    }
                }, new ResponseCallback<TBrandFlowBean>() {
                    @Override
                    public void onSuccess(TBrandFlowBean t) {
                        flowData.postValue(t);
                    }

                    @Override
                    public void onError(ApiError error) {
                        flowData.setValue(null);

                    }
                })
                .start();
    }

    public MutableLiveData<TBrandFlowBean> getFlowData() {
        return flowData;
    }

    public void initData(Context context, int subCategoryId){
        index=1;
        requestData(context,subCategoryId,index,MODE_INIT);
    }


    public boolean isFirstPage(){
        return index==1;
    }

    public void loadMoreData(Context context, int subCategoryId){
        // The counter advances before the request, so after initData successive calls ask for
        // pages 2, 3 and so on, and isFirstPage turns false.
        index++;
        requestData(context,subCategoryId,index,MODE_LOAD_MORE);
    }
}
