/*
 * Loads the home configuration, submits an assignment order for it and exposes both results
 * through LiveData. loadHouseConfig fills houseConfigLiveData, posting null on any error.
 * editHouseConfigNew posts to the insert endpoint and reports through submitLiveData. On success
 * it also updates the HouseConfig already held in houseConfigLiveData, so that update happens only
 * if loadHouseConfig has succeeded beforehand.
 */
package com.lorvelia.housekeeper.assign.before.vm;

import app.util.toast.TsdkLogger;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.assign.entity.HouseConfig;
import com.lorvelia.housekeeper.assign.entity.HousePlanDetail;
import com.lorvelia.housekeeper.assign.entity.HouseSubmitResult;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC1PostRequest;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import java.util.HashMap;

import app.fenmenix.Result2;

import netcallback.ResponseCallback;

public class HouseConfigViewModel extends ViewModel {
    public MutableLiveData<HouseConfig> houseConfigLiveData = new MutableLiveData<>();
    public MutableLiveData<Result2<HouseSubmitResult>> submitLiveData = new MutableLiveData<>();
    public MutableLiveData<HousePlanDetail> detailLiveData = new MutableLiveData<>();


    public Boolean isFromDispatchFinish;

    public static int STATE_INIT = 0;
    public static int STATE_EDIT_LOADING = 1;
    public static int STATE_EDIT = 2;

    /**
     * 加载房屋配置
     */
    public void loadHouseConfig() {

        HashMap<String, Object> ps = new HashMap<>();
        NetManager.newGroupManager().add(new TCommonJavaC1PostRequest(ps, "tls/home/config", new TypeToken<HouseConfig>() {
        }.getType()), new ResponseCallback<HouseConfig>() {
            @Override
            public void onSuccess(HouseConfig data) {
                houseConfigLiveData.setValue(data);
            }

            @Override
            public void onError(ApiError apiError) {
                // Errors post null, so observers are still notified and can tell failure from
                // success by the null value.
                houseConfigLiveData.setValue(null);
            }
        }).start();
    }

    /**
     * 创建未分配订单
     */
    public void editHouseConfigNew() {
        HashMap<String, Object> ps = new HashMap<>();
        TCommonJavaC1PostRequest request = new TCommonJavaC1PostRequest(ps, "tls/home/insert/assign/v2", new TypeToken<HouseSubmitResult>() {
        }.getType());
        NetManager.newGroupManager().add(request, new ResponseCallback<HouseSubmitResult>() {
            @Override
            public void onSuccess(HouseSubmitResult data) {
                TsdkLogger.debugTagged("editHouseConfig", "onSuccess");
                // The loaded config is changed in place: it takes the router from the result and
                // sets planStatus to 1. Because setValue is not called, houseConfigLiveData
                // observers are not notified, and only later reads see the change. If data is null
                // or no config is loaded, this step is skipped but success is still posted.
                if (null != data && houseConfigLiveData.getValue() != null) {
                    houseConfigLiveData.getValue().imRouter = data.router;
                    houseConfigLiveData.getValue().planStatus = 1;
                }

                submitLiveData.setValue(Result2.success(data));


            }

            @Override
            public void onError(ApiError apiError) {
                TsdkLogger.debugTagged("editHouseConfig", "onError");
                // Two error codes are posted as success. 10004 posts success with no data, and
                // 10017 posts success with a new HouseSubmitResult whose errorStr holds the server
                // message. Observers of a success must therefore check for null and for errorStr.
                // Any other code posts an error carrying the message.
                if (apiError.getCode() == 10004) {
                    //按成功处理，不带结果
                    submitLiveData.setValue(Result2.success(null));
                } else if (apiError.getCode() == 10017) {
                    //错误信息放入结果中返回
                    HouseSubmitResult result = new HouseSubmitResult();
                    result.errorStr = apiError.getMessage();
                    submitLiveData.setValue(Result2.success(result));
                } else {
                    submitLiveData.setValue(Result2.error(apiError.getMessage(), null));
                }
            }
        }).start();
    }


    /**
     * This returns null before loadHouseConfig completes or after it has failed.
     */
    public HouseConfig getHouseConfig() {
        return houseConfigLiveData.getValue();
    }
}
