/*
 * Holds the state of a brand detail screen: a row of three tabs with the current one, and the
 * category detail loaded from the server, including its sub-category list. initTab builds the tabs
 * from three fixed labels and selects the first; requestCateDetailInfo fetches the detail and,
 * only for a top-level request, rebuilds the tabs and publishes the sub-category list and the
 * whole detail. curBrandCate and lastBrandCate are exposed here without being written by this
 * class.
 */
package com.lorvelia.housekeeper.material.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC1PostRequest;
import com.lorvelia.housekeeper.material.bean.TCateDetailBean;
import com.lorvelia.housekeeper.material.bean.TChooseBranchTab;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.NetManager;
import netcallback.ApiCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TChooseBrandDescViewModel extends ViewModel {
    List<String> fakeTabs = new ArrayList<>();
    private final MutableLiveData<List<TCateDetailBean.SubCategoryListDTO>> brandCates = new MutableLiveData<>();
    private final MutableLiveData<TCateDetailBean.SubCategoryListDTO> curBrandCate = new MutableLiveData<>();
    private final MutableLiveData<TCateDetailBean.SubCategoryListDTO> lastBrandCate = new MutableLiveData<>();
    private final MutableLiveData<TCateDetailBean>cateDetailBean=new MutableLiveData<>();
    private final MutableLiveData<TChooseBranchTab>curTab=new MutableLiveData<>();
    private final List<TChooseBranchTab>tabs=new ArrayList<>();


    /**
     * Appends to fakeTabs without clearing it, so a caller must clear the list first, as initTab
     * does, or the labels repeat.
     */
    private void initFakeTabs() {
        fakeTabs.add("推荐榜单");
        fakeTabs.add("好物种草");
        fakeTabs.add("知识百科");


    }

    public MutableLiveData<List<TCateDetailBean.SubCategoryListDTO>> getBrandCates() {
        return brandCates;
    }

    public MutableLiveData<TCateDetailBean> getCateDetailBean() {
        return cateDetailBean;
    }

    public MutableLiveData<TCateDetailBean.SubCategoryListDTO> getCurBrandCate() {
        return curBrandCate;
    }

    public MutableLiveData<TChooseBranchTab> getCurTab() {
        return curTab;
    }

    public MutableLiveData<TCateDetailBean.SubCategoryListDTO> getLastBrandCate() {
        return lastBrandCate;
    }

    public List<TChooseBranchTab> getTabs() {
        return tabs;
    }

    /**
     * Every call rebuilds the same list with a fresh set of tabs and resets curTab to the first new
     * entry.
     */
    public void initTab(){
        // Clearing both lists first keeps repeated calls, such as one per successful request, from
        // piling up duplicate tabs.
        tabs.clear();
        fakeTabs.clear();
        initFakeTabs();
        for (int i=0;i<fakeTabs.size();i++){
           TChooseBranchTab tab=new TChooseBranchTab(fakeTabs.get(i));
           tabs.add(tab);
        }
        if(!tabs.isEmpty()){
            curTab.setValue(tabs.get(0));

        }
    }

    /**
     * Sends the three ids as a JSON POST to the category detail path; the result reaches observers
     * through the LiveData fields rather than a return value.
     */
    public void requestCateDetailInfo(Context context, int mainCategoryId,int subCategoryId,int needTopSubCategoryList) {
        Map<String, Object> params = new HashMap<>();
        params.put("subCategoryId", subCategoryId);
        params.put("mainCategoryId", mainCategoryId);
        params.put("needTopSubCategoryList",needTopSubCategoryList);
        NetManager.getContextManager(context)
                .request(new TCommonJavaC1PostRequest(params, "tls/material/category/detail",
                        new TypeToken<TCateDetailBean>() {
                        }.getType()) {
                    @Override
                    public MediaType getPostMediaType() {
                        return MediaType.JSON;
                    }
                }, new ApiCallback<TCateDetailBean>() {
                    @Override
                    public void onSuccess(TCateDetailBean t, int httpCode) {
                        // Only a request with subCategoryId 0 and needTopSubCategoryList 1 updates
                        // state; a response to any other combination is ignored here.
                        if(subCategoryId==0&&needTopSubCategoryList==1) {
                            initTab();
                            brandCates.postValue(t.getSubCategoryList());
                            // setValue delivers at once and must run on the main thread, while the
                            // postValue above is queued, so cateDetailBean observers are notified
                            // before brandCates observers.
                            cateDetailBean.setValue(t);
                        }



                    }

                    @Override
                    public void onError(ApiError error) {
                        // Posting null lets brandCates observers tell a failed load from an empty
                        // list; tabs and cateDetailBean keep their previous values.
                        brandCates.postValue(null);


                    }
                })
                .start();

    }
}
