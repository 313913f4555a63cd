/*
 * Uploads a business tracking record with the user id and the previous page's id. The record is
 * sent fire-and-forget on a new group manager, with no callback.
 */
package com.lorvelia.housekeeper.base.api;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.tianeye.internal.SimplePageHandler;

import java.util.LinkedHashMap;
import java.util.Map;

public class TrackApi {


    /**
     * Any exception along the chain, for example no current page node or no previous one, yields
     * "" instead of failing the upload.
     */
    public static String getPreviousPageId(){
        try {
            return SimplePageHandler.getCurrentPageNode().getPreviousPageNode().getPageId();
        }catch (Exception e){
            return "";
        }
    }

    public static void uploadTrack(String bizId, String bizType, String title, String externalParams) {
        String uid = TUserManager.getInstance().getuid();

        // Logged-out users are reported with uid "0" in place of the stored uid.
        if (!TUserManager.getInstance().isLogined()) {
            uid = "0";
        }

        // Nothing is sent when bizId is empty or "0", or when bizType is empty.
        if (TextUtils.isEmpty(bizId) || TextUtils.equals(bizId, "0")) {
            return;
        }

        if (TextUtils.isEmpty(bizType)) {
            return;
        }

        // LinkedHashMap keeps the fields in the order they are put.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("bizId", bizId);
        map.put("bizType", bizType);
        map.put("title", title);
        map.put("userId",uid);
        map.put("reference",getPreviousPageId());
        // The callback is null, so both the result and any error are dropped.
        NetManager.newGroupManager().addRequest(new TCommonJavaPostRequest<>(
                map,
                "track/upload",
                new TypeToken<Object>() {}.getType()
        ), null).start();

    }
}
