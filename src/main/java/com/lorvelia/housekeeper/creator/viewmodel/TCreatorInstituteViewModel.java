/*
 * Runs two independent loads. Course groups come from the network into listData, and ads come
 * through AdLoader into a lazily created LiveData. Groups with a null or empty course list are
 * removed before publishing, and an empty or failed response publishes null. Ad results and errors
 * are dropped while the ad LiveData is still null, so getAdSystemViewModel must be called before
 * requestAdSystemData.
 */
package com.lorvelia.housekeeper.creator.viewmodel;

import android.content.Context;
import android.os.Handler;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.ad.AdLoadCallback;
import app.ad.AdLoader;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.ad.bean.TNewAdEntity;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.creator.model.TCreatorInstituteModel;
import com.lorvelia.housekeeper.index.home.viewmodel.AdSlot;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TCreatorInstituteViewModel extends ViewModel {

    /**
     * Null until getAdSystemViewModel runs, and every ad callback checks it before publishing.
     */
    private MutableLiveData<AdSlot<List<TNewAdEntity>>> mAdSystemLiveData;

    public  MutableLiveData<TCreatorInstituteModel> listData = new MutableLiveData<>();

    /**
     * Lazily created. Ad results are dropped until this has been called once.
     */
    public LiveData<AdSlot<List<TNewAdEntity>>> getAdSystemViewModel() {
        if (mAdSystemLiveData == null) {
            mAdSystemLiveData = new MutableLiveData<>();
        }
        return mAdSystemLiveData;
    }


    public void getCreatorInstituteList (){
        Map<String,Object> params = new HashMap<>();
        // Sent with an empty parameter map.
        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest(params, "cps/creator/college/course/group", new TypeToken<TCreatorInstituteModel>(){}.getType());
        NetManager.newGroupManager().send(request , new ResponseCallback<TCreatorInstituteModel>() {

            @Override
            public void onSuccess(TCreatorInstituteModel data1) {
                // A null model, a null group list and an empty group list all publish null.
                if(data1 == null || data1.getCourseGroup() == null||data1.getCourseGroup().isEmpty()){
                    listData.setValue(null);
                    return;
                }
                // Drop groups that have no courses
                for ( Iterator<TCreatorInstituteModel.CourseGroupBean> it = data1.getCourseGroup().iterator(); it.hasNext(); ) {
                    TCreatorInstituteModel.CourseGroupBean model =it.next();
                    // Only non-null groups with a null or empty course list are removed, and the
                    // model's list is edited in place; for example [A with 3 courses, B with none,
                    // null] becomes [A, null].
                    if(model!=null &&(model.getList()== null || model.getList().isEmpty())){
                        it.remove();
                    }
                }
                listData.setValue(data1);
            }

            @Override
            public void onError(ApiError e) {
                listData.setValue(null);
            }
        }).ensureConfig();
    }

    /**
     * The tags are forwarded unchanged to AdLoader.loadAds.
     */
    public void requestAdSystemData(Context context, String...bitPositionTag) {
        AdLoader.loadAds(context, new AdLoadCallback() {
            @Override
            public void onAdError(Error error) {
                // A callback with a null error publishes nothing; otherwise the slot carries the
                // error message and no data.
                if (mAdSystemLiveData != null && error != null) {
                    mAdSystemLiveData.setValue(AdSlot.of(error.getMessage(), null));
                }
            }

            @Override
            public void onAdLoaded(List<TNewAdEntity> result) {
                if (result != null && !result.isEmpty()) {
                    // The whole list goes into the slot, and each entity is also registered under
                    // its getAdsKey value.
                    AdSlot<List<TNewAdEntity>> adSet = new AdSlot<>(1, result, null);
                    for (TNewAdEntity adEntity : result) {
                        adSet.putEntity(adEntity.getAdsKey(), adEntity);
                    }
                    // new Handler() binds to the calling thread's Looper and throws if that thread
                    // has none; the post defers publishing to a later message on that Looper.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            // Checked again at run time, because the post runs later.
                            if (mAdSystemLiveData != null) {
                                mAdSystemLiveData.setValue(adSet);
                            }
                        }
                    });
                } else {
                    // A null or empty result still publishes a slot, with a null list.
                    AdSlot<List<TNewAdEntity>> adSet = new AdSlot<>(1, null, null);
                    // Unlike the success path, this one calls setValue directly, without posting.
                    if (mAdSystemLiveData != null) {
                        mAdSystemLiveData.setValue(adSet);
                    }
                }
            }

        }, bitPositionTag);
    }
}
