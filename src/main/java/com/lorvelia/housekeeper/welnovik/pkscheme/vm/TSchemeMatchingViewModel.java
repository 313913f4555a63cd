/*
 * Backs the scheme-matching list screen with two LiveData streams, both loaded through TCaseAPI.
 * One carries the matching configuration, the other the matching items for a chosen house type,
 * hall count and kitchen count.
 */
package com.lorvelia.housekeeper.welnovik.pkscheme.vm;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.fenmenix.Result2;

import com.lorvelia.housekeeper.welnovik.api.TCaseAPI;
import com.lorvelia.housekeeper.welnovik.pkscheme.beans.TDataSchemeMatchingConfigData;
import com.lorvelia.housekeeper.welnovik.pkscheme.beans.TDataSchemeMatchingItem;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ResponseCallback;

import java.util.List;

/**
 * @desc : 匹配方案列表 view model
 */
public class TSchemeMatchingViewModel extends AndroidViewModel {

    /**
     * Carries Result2.empty during a list request, then success with the items, or error with the
     * message.
     */
    private final MutableLiveData<Result2<List<TDataSchemeMatchingItem>>> mSchemeMatchingListLiveData = new MutableLiveData<>();
    /**
     * Receives only successful config responses; there is no error state.
     */
    private final MutableLiveData<TDataSchemeMatchingConfigData> matchingConfigDataMutableLiveData = new MutableLiveData<>();

    public TSchemeMatchingViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<TDataSchemeMatchingConfigData> getMatchingConfigDataMutableLiveData() {
        return matchingConfigDataMutableLiveData;
    }

    public MutableLiveData<Result2<List<TDataSchemeMatchingItem>>> getSchemeMatchingListLiveData() {
        return mSchemeMatchingListLiveData;
    }

    public void requestSchemeMatchingConfig(Activity activity){
        TCaseAPI.fetchMatchingConfig(activity, new ResponseCallback<TDataSchemeMatchingConfigData>() {
            @Override
            public void onSuccess(TDataSchemeMatchingConfigData data) {
                matchingConfigDataMutableLiveData.setValue(data);
            }

            @Override
            public void onError(ApiError error) {
                // Config failures are only logged; observers of the config LiveData are not
                // notified.
                Log.d("TSchemeMatchingViewModel", "onError: "+error.getMessage());
            }
        });
    }

    public void requestSchemeMatchingList(Activity activity, String houseType, int hallNum, int kitchenNum){
        // Resetting to empty before each request lets observers tell a new load from the previous
        // result.
        mSchemeMatchingListLiveData.setValue(Result2.empty(null));
        // houseType, hallNum and kitchenNum are passed to the API unchanged.
        TCaseAPI.schemeMatchingList(activity, houseType, hallNum, kitchenNum, new ResponseCallback<List<TDataSchemeMatchingItem>>() {
            @Override
            public void onSuccess(List<TDataSchemeMatchingItem> data) {
                mSchemeMatchingListLiveData.setValue(Result2.success(data));
            }

            @Override
            public void onError(ApiError error) {
                mSchemeMatchingListLiveData.setValue(Result2.error(error.getMessage(), null));
            }
        });
    }

}
