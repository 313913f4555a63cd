/*
 * Requests an urgent supervisor booking for a user's project and returns the supervisor entity.
 */
package com.lorvelia.housekeeper.base.api;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.project.TSupervisorEntity;
import com.lorvelia.housekeeper.base.sdk.net.TCommonPhpPostRequest;
import com.lorvelia.supreme.sdk.net.NetManager;

import java.util.HashMap;
import java.util.Map;

import netcallback.ResponseCallback;

/**
 * 监理预约接口
 */
public class SupervisorBookingApi {

    /**
     * Static, so it needs no instance. Posts uid and yid to action "Yuyuejianlisudden" on "item"
     * and parses the reply as TSupervisorEntity.
     */
    public static void requestSupervisorSudden(Context context,String uid, String yid, ResponseCallback<TSupervisorEntity> callback) {
        Map<String,Object> params = new HashMap<>();
        params.put("uid", uid);
        params.put("yid", yid);

        NetManager.getContextManager(context)
                .addRequest(new TCommonPhpPostRequest<TSupervisorEntity>(
                "Yuyuejianlisudden", "item", params, new TypeToken<TSupervisorEntity>() {}.getType()), callback).start();
    }

}
