/*
 * Holds the paging state and fetched video list for a learn-video screen. getMoreVideoInfoList
 * posts a "learnList" request for page mPage with 20 items per page. On success it appends the
 * results to the LiveData list and advances the page. Errors are only logged and leave the page
 * unchanged, so the next call asks for the same page again. Category LiveData and the current
 * category are only stored and returned through setters and getters.
 */
package com.lorvelia.housekeeper.video.viewmodel;

import app.util.toast.TsdkLogger;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.video.TVidInfList;
import com.lorvelia.housekeeper.base.sdk.net.TCommonPhpPostRequest;
import com.lorvelia.housekeeper.strategy.bean.TCategoryBean;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TLearnVideoViewModel extends ViewModel {

    private MutableLiveData<List<TCategoryBean>> categoryBeanList;

    /**
     * Never assigned here; getMoreVideoInfoList needs it set before a success arrives, or the
     * append throws.
     */
    public MutableLiveData<ArrayList<TVidInfList>> tVidInfListLiveData;


    public MutableLiveData<List<TCategoryBean>> getCategoryBeanList() {
        return categoryBeanList;
    }

    private TCategoryBean mCurrentCategory;
    /**
     * Next page to request; starts at 1 and moves forward only after a non-null successful
     * response.
     */
    private int mPage = 1;

    public void getMoreVideoInfoList(Context mContext) {
        Map<String, Object> paramsMap = new HashMap<>();
        // The page is sent as a number while perPage is sent as the string "20".
        paramsMap.put("page", getmPage());
        paramsMap.put("perPage", "20");
        NetManager.getContextManager(mContext).send(new TCommonPhpPostRequest("learnList", "video", paramsMap, new TypeToken<List<TVidInfList>>() {
        }.getType()), new ResponseCallback<List<TVidInfList>>() {
            @Override
            public void onSuccess(List<TVidInfList> tVidInfLists) {
                // A null body adds nothing and does not advance the page.
                if (tVidInfLists == null)
                    return;
                // Appends to a copy of the current list and publishes it so observers are
                // notified of the new items.
                ArrayList<TVidInfList> list = new ArrayList<>();
                if (tVidInfListLiveData.getValue() != null)
                    list.addAll(tVidInfListLiveData.getValue());
                list.addAll(tVidInfLists);
                tVidInfListLiveData.setValue(list);
                // The page advances only after the new list has been published.
                mPageAdd();
            }

            @Override
            public void onError(ApiError apiError) {
                // Only logs; the LiveData and mPage are left untouched.
                TsdkLogger.errorTagged("TLearnVideoViewModel", "getMoreVideoInfoList onError()");
            }
        }).execute();
    }


    public TCategoryBean getmCurrentCategory() {
        return mCurrentCategory;
    }

    public int getmPage() {
        return mPage;
    }


    public MutableLiveData<ArrayList<TVidInfList>> gettVidInfListLiveData() {
        return tVidInfListLiveData;
    }


    public void mPageAdd() {

        mPage++;

    }

    /**
     * The caller supplies the LiveData instance itself, so observers hold whatever object was
     * passed here.
     */
    public void setCategoryBeanList(MutableLiveData<List<TCategoryBean>> categoryBeanList) {
        this.categoryBeanList = categoryBeanList;
    }

    public void setmCurrentCategory(TCategoryBean mCurrentCategory) {
        this.mCurrentCategory = mCurrentCategory;
    }

    public void setmPage(int mPage) {
        this.mPage = mPage;
    }
}
