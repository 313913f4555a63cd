/*
 * Loads one sub-category's detail for a recommendation tab and splits it three ways: the goods
 * ranking and the sub-category info go out through LiveData, while the brand list is kept in a
 * plain field that callers read with getBrandList. The request asks for no top-level sub-category
 * list.
 */
package com.lorvelia.housekeeper.material.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC1PostRequest;
import com.lorvelia.housekeeper.material.bean.TCateDetailBean;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.NetManager;
import netcallback.ApiCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TChooseBrandRecommendTabViewModel extends ViewModel {
    /**
     * Not observable and replaced wholesale on success, so callers should read it through
     * getBrandList when one of the LiveData fields changes rather than hold an earlier reference.
     */
    private List<TCateDetailBean.BrandListDTO> brandList = new ArrayList<>();
    private final MutableLiveData<List<TCateDetailBean.GoodsRankListDTO>> goodRankList = new MutableLiveData<>();
    private final MutableLiveData<TCateDetailBean.SubCategoryDTO>subCategory =new MutableLiveData<>();

    public List<TCateDetailBean.BrandListDTO> getBrandList() {
        return brandList;
    }


    public MutableLiveData<List<TCateDetailBean.GoodsRankListDTO>> getGoodRankList() {
        return goodRankList;
    }

    public MutableLiveData<TCateDetailBean.SubCategoryDTO> getSubCategory() {
        return subCategory;
    }

    public void requestBrandListInfo(Context context, int mainCategoryId, int subCategoryId) {
        Map<String, Object> params = new HashMap<>();
        params.put("subCategoryId", subCategoryId);
        params.put("mainCategoryId", mainCategoryId);
        params.put("needTopSubCategoryList", 0);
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
                        // The field is assigned at once while the two postValue calls deliver
                        // later on the main thread, so observers of either LiveData already see
                        // the new brand list.
                        brandList = t.getBrandList();
                        goodRankList.postValue(t.getGoodsRankList());
                        subCategory.postValue(t.getSubCategory());



                    }

                    @Override
                    public void onError(ApiError error) {
                        // clear() empties whichever list the field holds at that moment, which
                        // after an earlier success is the list taken from that response; the two
                        // nulls tell observers the load failed.
                        brandList.clear();
                        goodRankList.postValue(null);
                        subCategory.postValue(null);


                    }
                })
                .start();

    }
}
