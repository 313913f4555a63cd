/*
 * Fetches one diary's details and a list of recommended diary books through TDiaryApi, and
 * publishes each result in its own LiveData for the UI to observe through the getters. Each fetch
 * method starts an asynchronous request. Its callback writes the outcome with setValue, which
 * LiveData only allows on the main thread.
 */
package com.lorvelia.housekeeper.diary.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvelia.housekeeper.base.entity.TDataWrapper;
import com.lorvelia.housekeeper.diary.api.TDiaryApi;
import com.lorvelia.housekeeper.diary.entity.DiaryDetailInfo;
import com.lorvelia.housekeeper.diary.entity.TDiaryBookDetailForList;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ResponseCallback;

import java.util.List;

public class DiaryDetailViewModel extends ViewModel {

    /**
     * Each value wraps its result with a leading code: 2 with the data on success, 1 with no data
     * on failure, so observers can tell the two apart.
     */
    private final MutableLiveData<TDataWrapper<DiaryDetailInfo>> mDiaryDetail = new MutableLiveData<>();
    private final MutableLiveData<List<TDiaryBookDetailForList>> mRecommendDiaryBookList = new MutableLiveData<>();

    public MutableLiveData<TDataWrapper<DiaryDetailInfo>> getDiaryDetail() {
        return mDiaryDetail;
    }

    /**
     * Returns nothing despite its name; the outcome arrives later through
     * getRecommendDiaryBookList. All five arguments go to the API unchanged.
     */
    public void getGuessLikeDiary(Context context, String diaryBookId, String modelName, int orderId, String sortOrder) {
        TDiaryApi.getGuessLikeDiaryBooks(context, diaryBookId, modelName, orderId, sortOrder, new ResponseCallback<List<TDiaryBookDetailForList>>() {
            @Override
            public void onSuccess(List<TDiaryBookDetailForList> result) {
                mRecommendDiaryBookList.setValue(result);
            }

            @Override
            public void onError(ApiError error) {
                // On error observers receive null rather than an empty list, so they must
                // null-check before iterating.
                mRecommendDiaryBookList.setValue(null);
            }
        });
    }

    public MutableLiveData<List<TDiaryBookDetailForList>> getRecommendDiaryBookList() {
        return mRecommendDiaryBookList;
    }

    /**
     * Overload of the no-argument getDiaryDetail: this one starts the request, and that one
     * returns the LiveData that receives the result.
     */
    public void getDiaryDetail(Context context, String diaryId) {

        TDiaryApi.getDiaryInfo(context, diaryId, new ResponseCallback<DiaryDetailInfo>() {
            @Override
            public void onSuccess(DiaryDetailInfo diaryBookDetailData) {
                mDiaryDetail.setValue(new TDataWrapper(2, diaryBookDetailData));
            }

            @Override
            public void onError(ApiError error) {
                mDiaryDetail.setValue(new TDataWrapper(1));
            }
        });
    }
}
