package com.lorvelia.housekeeper.ugc.pic.ucenter;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.publish.TUgcPicShowListItemInfoWrapper;
import com.lorvelia.housekeeper.base.sdk.net.TCommonPhpGetRequest;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

public class UgcPicListApi {

    public static void requestPublishList(final String source,
                                          final String uid,
                                          final String targetuid,
                                          Activity activity,
                                          final int page,
                                          final int size,
                                          final String extraParams,
                                          final ResponseCallback<TUgcPicShowListItemInfoWrapper> callback) {
        Map<String, String> param = new HashMap<>();
        param.put("target_uid", targetuid + "");
        param.put("uid", uid + "");
        param.put("page", page + "");
        param.put("size", size + "");
        param.put("source", source);
        param.put("extraParams", extraParams);
        NetManager.getContextManager(activity).request(new TCommonPhpGetRequest("https://api.example/publish/list", param, new TypeToken<TUgcPicShowListItemInfoWrapper>() {
        }.getType()), callback).execute();
    }

}
