/*
 * Fetches creator center data with a single POST request and publishes the parsed
 * TCreatorCenterModel through the data LiveData.
 */
package com.lorvelia.housekeeper.creator.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.creator.model.TCreatorCenterModel;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

public class TCreatorCenterViewModel extends ViewModel {
    public MutableLiveData<TCreatorCenterModel> data  =new MutableLiveData<>();
    public void getData(){
        Map<String,Object> params = new HashMap<>();
        // A logged-out user's request is sent without a uid.
        if(TUserManager.getInstance().isLogined()){
            params.put("uid",TUserManager.getInstance().getuid());
        }
        // Always requests the first page, with a page size of six.
        params.put("page",1);
        params.put("size",6);
        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest(params, "cps/app/course/query", new TypeToken<TCreatorCenterModel>(){}.getType());
        NetManager.newGroupManager().send(request , new ResponseCallback<TCreatorCenterModel>() {

            @Override
            public void onSuccess(TCreatorCenterModel data1) {
                data.setValue(data1);
            }

            @Override
            public void onError(ApiError e) {
                // Failures publish null, so observers must treat null as "no data".
                data.setValue(null);
            }
        }).ensureConfig();

    }
}
