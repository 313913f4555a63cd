/*
 * Posts a rule code to the credits service to change the user's score and hands the resulting
 * Score to the callback through a new group request manager.
 */
package com.lorvelia.housekeeper.base.api;

import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.interaction.entity.Score;
import com.lorvelia.supreme.sdk.net.NetManager;

import java.util.HashMap;
import java.util.Map;

import netcallback.ResponseCallback;

public class ScoreApi {

    /**
     * ruleCode is sent as given; it is not checked for null or empty here.
     */
    public static void alterScore(String ruleCode, ResponseCallback<Score> responseCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("ruleCode", ruleCode);

        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest(params, "cre/credits/app/alterScore", Score.class);

        NetManager.newGroupManager().addRequest(request, responseCallback).execute();
    }


}
