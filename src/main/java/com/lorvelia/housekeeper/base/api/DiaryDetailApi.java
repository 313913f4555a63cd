package com.lorvelia.housekeeper.base.api;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.locale.TLocalePic;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.supreme.sdk.net.NetManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import netcallback.ResponseCallback;

/**
 * A diary book's album: its pictures grouped by stage.
 */
public class DiaryDetailApi {

    public void load(Context context, String localeId, ResponseCallback<List<TLocalePic>> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", localeId);
        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest(map, "dir/diarybook/pics",
                new TypeToken<List<TLocalePic>>() {
                }.getType());
        NetManager.getContextManager(context).request(request, callback);
    }
}
