/*
 * Holds the state of the PK scheme detail screen: the detail, the recommendation list, and the
 * results of voting and bidding. Each is exposed as LiveData fed by a TCaseAPI callback.
 * requestPKSchemeDetail must succeed before getAllImageList returns anything, because the image
 * list is flattened from the cached mData. All LiveData updates use setValue, so the requests and
 * their callbacks must run on the main thread.
 */
package com.lorvelia.housekeeper.welnovik.pkscheme.vm;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.fenmenix.Result2;

import com.lorvelia.housekeeper.base.flowcard.bean.FlowCommonItem;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.welnovik.api.TCaseAPI;
import com.lorvelia.housekeeper.welnovik.pkscheme.beans.TDataPKSchemeDetail;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

public class TPKSchemeViewModel extends AndroidViewModel {

    /**
     * Holds Result2.empty while a detail request runs, then success with the detail, or error with
     * the message and no data.
     */
    private final MutableLiveData<Result2<TDataPKSchemeDetail>> mPKSchemeDetailLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<FlowCommonItem>> mRecommendData = new MutableLiveData<>();
    private final MutableLiveData<Result2<Object>> mBidLiveData = new MutableLiveData<>();
    private final MutableLiveData<Result2<Object>> mVoteLiveData = new MutableLiveData<>();

    /**
     * Set only by a successful detail request; null until then.
     */
    public TDataPKSchemeDetail mData;
    /**
     * Set only by a successful recommendation request.
     */
    public List<FlowCommonItem> mRecommendList;

    public TPKSchemeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Flattens every case's images into one list, tagging each with its case index and its index
     * within that case so a viewer can map back into companyCaseList. Cases without images add
     * nothing but still use up their index: for cases holding 2, 0 and 1 images the result is
     * (0,0), (0,1), (2,0). Returns an empty list when no detail is loaded.
     */
    public List<CaseImage> getAllImageList() {

        List<CaseImage> mImageList = new ArrayList<>();
        if (mData != null) {
            if (ObjectUtil.isNotEmpty(mData.companyCaseList)) {

                for (int i = 0; i < mData.companyCaseList.size(); i++) {
                    TDataPKSchemeDetail.CompanyCaseListBean listBean = mData.companyCaseList.get(i);
                    if (ObjectUtil.isNotEmpty(listBean.caseImageVOList)) {
                        for (int j = 0; j < listBean.caseImageVOList.size(); j++) {
                            TDataPKSchemeDetail.CompanyCaseListBean.CaseImageVO vo = listBean.caseImageVOList.get(j);

                            mImageList.add(new CaseImage(i, j, vo.imageUrl, vo.thumbnailUrl, listBean.companyShortName, vo.photoId));
                        }
                    }
                }

            }
        }
        return mImageList;
    }

    public MutableLiveData<Result2<Object>> getBidLiveData() {
        return mBidLiveData;
    }


    public MutableLiveData<Result2<TDataPKSchemeDetail>> getPKSchemeDetailLiveData() {
        return mPKSchemeDetailLiveData;
    }

    public MutableLiveData<List<FlowCommonItem>> getRecommendData() {
        return mRecommendData;
    }

    public MutableLiveData<Result2<Object>> getVoteLiveData() {
        return mVoteLiveData;
    }

    public void requestPKSchemeDetail(Activity activity, int id) {
        // Publishing empty first lets observers show a loading state before the callback arrives.
        mPKSchemeDetailLiveData.setValue(Result2.empty(null));
        TCaseAPI.fetchPkCollectionDetail(activity, id, new ResponseCallback<TDataPKSchemeDetail>() {
            @Override
            public void onSuccess(TDataPKSchemeDetail data) {
                // mData is stored before the success value is published, so observers reacting to
                // it can already call getAllImageList.
                mData = data;
                mPKSchemeDetailLiveData.setValue(Result2.success(data));
            }

            @Override
            public void onError(ApiError error) {
                mPKSchemeDetailLiveData.setValue(Result2.error(error.getMessage(), null));
            }
        });
    }

    public void requestPKSchemeMore(Activity activity, int id) {
        TCaseAPI.fetchPkCollectionMore(activity, id, new ResponseCallback<List<FlowCommonItem>>() {
            @Override
            public void onSuccess(List<FlowCommonItem> data) {
                mRecommendList = data;
                mRecommendData.setValue(data);
            }

            // Failures are dropped: mRecommendData keeps its previous value and observers are not
            // notified.
            @Override
            public void onError(ApiError error) {

            }
        });
    }

    public void requestPKSchemeVote(Activity activity, int id, int companyId) {
        TCaseAPI.votePkCollection(activity, id, companyId, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                mVoteLiveData.setValue(Result2.success(data));
            }

            @Override
            public void onError(ApiError error) {
                mVoteLiveData.setValue(Result2.error(error.getMessage(), null));
            }
        });
    }

    public void requestPKSchemeBid(Activity activity, int id) {
        TCaseAPI.submitPkCollectionBid(activity, id, new ResponseCallback<Object>() {
            @Override
            public void onError(ApiError error) {
                // Unlike the other error paths, the bid error passes the ApiError itself as the
                // result data.
                mBidLiveData.setValue(Result2.error(error.getMessage(), error));
            }

            @Override
            public void onSuccess(Object data) {
                mBidLiveData.setValue(Result2.success(data));
            }
        });
    }

    /**
     * One flattened case image; groupIndex and imageIndex locate it in companyCaseList and its
     * caseImageVOList.
     */
    public static class CaseImage {
        public int groupIndex;
        public int imageIndex;
        public String imageUrl;
        public String thumbnailUrl;
        public String companyName;
        public int photoId;

        public CaseImage(int groupIndex, int imageIndex, String imageUrl, String thumbnailUrl, String companyName, int photoId) {
            this.groupIndex = groupIndex;
            this.imageIndex = imageIndex;
            this.imageUrl = imageUrl;
            this.thumbnailUrl = thumbnailUrl;
            this.companyName = companyName;
            this.photoId = photoId;
        }
    }
}
