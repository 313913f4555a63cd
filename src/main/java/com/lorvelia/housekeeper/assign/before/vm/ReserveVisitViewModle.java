/*
 * Fetches the appointment description for a group and publishes it through one MutableLiveData
 * that observers share. Both loaders post {groupId} and write the parsed AppointMent into the same
 * appointMentLiveData, so whichever reply lands last is what observers see.
 */
package com.lorvelia.housekeeper.assign.before.vm;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.assign.entity.AppointMent;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC1PostRequest;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

public class ReserveVisitViewModle extends ViewModel {
    /**
     * Starts with no value and changes only on a successful load; errors are logged and leave the
     * previous value in place.
     */
    public MutableLiveData<AppointMent> appointMentLiveData = new MutableLiveData<>();

    public void loadConfig(String groupId){
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        NetManager.getInstance().newCall(new TCommonJavaC1PostRequest(map, "tls/customer/clueIm/getAppointmentDesc", new TypeToken<AppointMent>() {
                }.getType()), new ResponseCallback<AppointMent>() {

            @Override
            public void onSuccess(AppointMent s) {
                // LiveData only allows setValue on the main thread; it notifies active observers
                // immediately.
                appointMentLiveData.setValue(s);
            }

            @Override
            public void onError(ApiError e) {
                Log.i("osmd", e.getMessage());
            }
        }).execute();
    }

    /**
     * Identical to loadConfig except that it posts to tls/companyPK/getAppointmentDesc.
     */
    public void loadConfigCompanyPK(String groupId){
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        NetManager.getInstance().newCall(new TCommonJavaC1PostRequest(map, "tls/companyPK/getAppointmentDesc", new TypeToken<AppointMent>() {
        }.getType()), new ResponseCallback<AppointMent>() {

            @Override
            public void onSuccess(AppointMent s) {
                appointMentLiveData.setValue(s);
            }

            @Override
            public void onError(ApiError e) {
                Log.i("osmd", e.getMessage());
            }
        }).execute();
    }
}
