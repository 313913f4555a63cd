/*
 * Endpoints for the credits center, added to the ScoreApi base. Each call posts a request with
 * null parameters to a "cre/credits" path through a new NetManager group and starts it. The
 * decoded result goes to the caller's callback. fetchTaskCenter supplies the rule lists that
 * CreditTaskManager caches and uses for quota checks.
 */
package com.lorvelia.housekeeper.newucenter.api;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.api.ScoreApi;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.newucenter.bean.TRuleTypeList;
import com.lorvelia.housekeeper.newucenter.bean.TTaskCenterData;
import com.lorvelia.housekeeper.newucenter.bean.TTubiCenterData;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

import java.util.List;

public class TUserCreditApi extends ScoreApi {


    public static void fetchTaskCenter(ResponseCallback<TTaskCenterData> callback) {
        NetManager.newGroupManager()
                .addRequest(new TCommonJavaC2PostRequest(null,
                        "cre/credits/task/center",
                        TTaskCenterData.class), callback).start();
    }

    public static void fetchTubiCenter(ResponseCallback<TTubiCenterData> callback) {
        NetManager.newGroupManager().addRequest(new TCommonJavaC2PostRequest(null, "cre/credits/center", TTubiCenterData.class), callback).start();
    }


    /**
     * Uses a TypeToken instead of a Class because a generic List of TaskInfo can only be described
     * by a full Type. The getHost override returns the parent's host.
     */
    public static void fetchMoreTasks(ResponseCallback<List<TRuleTypeList.TaskInfo>> callback) {
        NetManager.newGroupManager().addRequest(new TCommonJavaC2PostRequest(null, "cre/credits/task/more",
                new TypeToken<List<TRuleTypeList.TaskInfo>>() {
                }.getType()) {
            @Override
            public String getHost() {
                return super.getHost();
            }
        }, callback).start();
    }

}
