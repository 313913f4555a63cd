/*
 * Device management for the current account. Each method builds a parameter map and posts it as a
 * TCommonJavaC2PostRequest to a "user/" endpoint through a new NetManager group, then starts it. A
 * Gson TypeToken tells the request what type to decode: an Integer for delete and edit, a list of
 * TDevice for the listing.
 */
package com.lorvelia.housekeeper.newucenter.api;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.ucenter.bean.TDevice;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TDeviceApi {


    public static void deleteDevice(int id, ResponseCallback<Integer> callback) {
        Map<String, Object> params = new HashMap<>();
        // The device is identified by its record id, the same key that editDevice uses.
        params.put("deviceRecId", id);
        NetManager.newGroupManager().addRequest(new TCommonJavaC2PostRequest(params, "user/deviceDel", new TypeToken<Integer>() {
        }.getType()), callback).start();
    }

    public static void listDevices(ResponseCallback<List<TDevice>> callback) {
        Map<String, Object> params = new HashMap<>();
        // Account fields are added only for a logged-in user; "source" is always sent.
        if (TUserManager.getInstance().isLogined()) {
            params.put("uid", TUserManager.getInstance().getuid());
            params.put("accountId", TUserManager.getInstance().getUser().getAccountId());
            params.put("ticket", TUserManager.getInstance().getToken());
        }
        params.put("source", "tbt-app");
        NetManager.newGroupManager().addRequest(new TCommonJavaC2PostRequest(params, "user/deviceList", new TypeToken<List<TDevice>>() {
        }.getType()) {
            // This anonymous override returns the parent's host unchanged.
            @Override
            public String getHost() {
                return super.getHost();
            }
        }, callback).start();
    }

    public static void editDevice(int id, String name, ResponseCallback<Integer> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("deviceRecId", id);
        params.put("deviceName", name);
        NetManager.newGroupManager().addRequest(new TCommonJavaC2PostRequest(params, "user/deviceEdit", new TypeToken<Integer>() {
        }.getType()), callback).start();
    }

}
