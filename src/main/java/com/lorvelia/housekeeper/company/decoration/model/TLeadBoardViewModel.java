/*
 * Fetches the entrance data for a fixed whole code and publishes it through a LiveData, with null
 * on error. Each call sends its request through a new group manager. The LiveData is not reset
 * between calls, so a later response replaces an earlier one.
 */
package com.lorvelia.housekeeper.company.decoration.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.company.decoration.entity.TDecorationEntrance;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

public class TLeadBoardViewModel extends ViewModel {
    private final MutableLiveData<TDecorationEntrance> entranceMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<TDecorationEntrance> getEntranceMutableLiveData() {
        return entranceMutableLiveData;
    }

    public void loadDecorateEntranceData() {
        Map<String, Object> param = new HashMap<>();
        // The code is fixed here, so callers cannot choose which entrances load.
        param.put("wholeCode", "7!710!71001!30");
        TCommonJavaC2PostRequest<TDecorationEntrance> request =
                new TCommonJavaC2PostRequest<>(param, "gw/opts/tagsAndEntrances/v2", new TypeToken<TDecorationEntrance>() {
                }.getType());
        NetManager.newGroupManager().send(request, new ResponseCallback<TDecorationEntrance>() {
            @Override
            public void onSuccess(TDecorationEntrance data) {
                entranceMutableLiveData.setValue(data);
            }

            @Override
            public void onError(ApiError error) {
                entranceMutableLiveData.setValue(null);
            }
        }).execute();
    }
}
