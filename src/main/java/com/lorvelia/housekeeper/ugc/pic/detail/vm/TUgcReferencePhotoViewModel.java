/*
 * Loads one page of effect pictures for a post, keeps the flat result, and publishes it regrouped
 * into rows of at most ten photos. The index helpers read and mark entries in the flat list, so
 * their indexes follow the flat order of the last loaded page, not the grouped rows. Each
 * successful load replaces the flat list; each failure publishes an error result instead.
 */
package com.lorvelia.housekeeper.ugc.pic.detail.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.fenmenix.Result2;

import app.ugc2.UgcApi;

import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcReferencePhoto;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

public class TUgcReferencePhotoViewModel extends AndroidViewModel {

    public TUgcReferencePhotoViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Result2<List<TUgcReferencePhoto.TUgcReferencePhotoItemBean>>> getReferencePhotoList() {
        return mReferencePhotoList;
    }

    /**
     * 效果图数据
     */
    private final MutableLiveData<Result2<List<TUgcReferencePhoto.TUgcReferencePhotoItemBean>>> mReferencePhotoList = new MutableLiveData<>();
    /**
     * Flat list from the last successful load, addressed by setReported, isReported and
     * getPhotoId; it is public and mutable.
     */
    public List<TUgcReferencePhoto.TUgcReferencePhotoListBean> mOriginPhotoList = new ArrayList<>();

    /**
     * 获取效果图数据
     *
     * @param photoType
     * @param pageNum
     * @param pageSize
     * @param ugcId
     */
    public void reqReferencePhotoList(int photoType, int pageNum, int pageSize, int ugcId) {
        // The API receives ugcId before the page values, unlike the parameter order of this
        // method.
        UgcApi.getEffectPictures(photoType, ugcId, pageNum, pageSize, new ResponseCallback<List<TUgcReferencePhoto.TUgcReferencePhotoListBean>>() {
            @Override
            public void onError(ApiError apiError) {
                mReferencePhotoList.setValue(Result2.error(apiError.getMessage(), null));
            }

            @Override
            public void onSuccess(List<TUgcReferencePhoto.TUgcReferencePhotoListBean> tUgcReferencePhotoListBeans) {
                // Each success replaces the flat list, so isReported flags set on the previous
                // page are lost.
                mOriginPhotoList.clear();
                mOriginPhotoList.addAll(tUgcReferencePhotoListBeans);
                List<TUgcReferencePhoto.TUgcReferencePhotoItemBean> list = new ArrayList<>();
                List<TUgcReferencePhoto.TUgcReferencePhotoListBean> listTemp = new ArrayList<>();
                // Groups photos into rows of ten: 23 photos give rows of 10, 10 and 3, while an
                // empty result publishes an empty success list.
                for (TUgcReferencePhoto.TUgcReferencePhotoListBean photoData : tUgcReferencePhotoListBeans) {
                    listTemp.add(photoData);
                    if (listTemp.size() >= 10) {
                        TUgcReferencePhoto.TUgcReferencePhotoItemBean tUgcReferencePhotoItemBean = new TUgcReferencePhoto.TUgcReferencePhotoItemBean();
                        tUgcReferencePhotoItemBean.referencePhotoList = listTemp;
                        list.add(tUgcReferencePhotoItemBean);
                        listTemp = new ArrayList<>();
                    }
                }
                // Flushes the last partial row, if any.
                if (listTemp.size() > 0) {
                    TUgcReferencePhoto.TUgcReferencePhotoItemBean tUgcReferencePhotoItemBean = new TUgcReferencePhoto.TUgcReferencePhotoItemBean();
                    tUgcReferencePhotoItemBean.referencePhotoList = listTemp;
                    list.add(tUgcReferencePhotoItemBean);
                }

                mReferencePhotoList.setValue(Result2.success(list));
            }
        });
    }

    public void setReported(int index) {
        // An index at or beyond the list size is ignored.
        if (mOriginPhotoList != null && mOriginPhotoList.size() > index) {
            mOriginPhotoList.get(index).isReported = true;
        }
    }

    public boolean isReported(int index) {
        if (mOriginPhotoList != null && mOriginPhotoList.size() > index) {
            return mOriginPhotoList.get(index).isReported;
        }
        // Indexes at or beyond the list size report false.
        return false;
    }

    public String getPhotoId(int index) {
        if (mOriginPhotoList != null && mOriginPhotoList.size() > index) {
            return mOriginPhotoList.get(index).id;
        }
        // Returns "0" when the index is not below the list size.
        return "0";
    }
}
