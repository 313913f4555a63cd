/*
 * Loads the message-centre notification settings and switches a single notification type. Each
 * outcome is wrapped in TDataWrapper with status 1 for failure or 2 for success and sent with
 * postValue, so callbacks may run on any thread.
 */
package com.lorvelia.housekeeper.newucenter.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvelia.housekeeper.base.entity.TDataWrapper;
import com.lorvelia.housekeeper.newucenter.TUcenterApi;
import com.lorvelia.housekeeper.newucenter.bean.TNotifSetting;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ApiCallback;
import netcallback.ResponseCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能描述：消息中心设置相关viewModel
 */
public class TNotifSetttingViewModel extends ViewModel {

    /**
     * When true, setMsgNotifEnable returns at once. This class only reads it, so callers must set
     * and clear it around a switch.
     */
    public boolean isNotifStatusSetting;

    /**
     * On failure the wrapper carries the error message and no list. On success it carries the list
     * as returned, which may be empty.
     */
    public MutableLiveData<TDataWrapper<List<TNotifSetting>>> notifSettingList = new MutableLiveData<>();
    public MutableLiveData<TDataWrapper<Map<Integer, Boolean>>> setNotifStatusResult = new MutableLiveData<>();


    public void loadNotifSetting() {
        TUcenterApi.getNotifSettings(new ApiCallback<List<TNotifSetting>>() {
            @Override
            public void onError(ApiError error) {
                // 1：失败，2：成功
                TDataWrapper<List<TNotifSetting>> wrapper = new TDataWrapper<>(1, error.getMessage());
                notifSettingList.postValue(wrapper);
            }

            @Override
            public void onSuccess(List<TNotifSetting> result, int responseStatus) {
                TDataWrapper<List<TNotifSetting>> wrapper = new TDataWrapper<>(2);
                wrapper.data = result;
                notifSettingList.postValue(wrapper);
            }
        });
    }


    /**
     * The result map always holds one entry keyed by notifType, so observers can tell which switch
     * the reply is for.
     */
    public void setMsgNotifEnable(boolean enable, int notifType) {
        if (isNotifStatusSetting) return;
        TUcenterApi.setMessageSwitch(enable, notifType, new ResponseCallback<Object>() {
            @Override
            public void onError(ApiError error) {
                TDataWrapper<Map<Integer,Boolean>> wrapper = new TDataWrapper<>(1, error.getMessage());
                Map<Integer,Boolean> map = new HashMap<>();
                // Failure always reports false, whatever was requested. For example, a failed
                // attempt to enable type 3 yields {3=false}.
                map.put(notifType,false);
                wrapper.data = map;
                setNotifStatusResult.postValue(wrapper);
            }

            @Override
            public void onSuccess(Object result) {
                TDataWrapper<Map<Integer,Boolean>> wrapper = new TDataWrapper<>(2);
                Map<Integer,Boolean> map = new HashMap<>();
                // Success echoes the requested state. For example, enabling type 3 yields
                // {3=true}.
                map.put(notifType,enable);
                wrapper.data = map;
                setNotifStatusResult.postValue(wrapper);
            }
        });
    }
}
