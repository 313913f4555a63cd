/*
 * Builds and sends POST requests for app entrance and tab configuration. Each method fills a
 * parameter map and wraps it in a request object that names the endpoint, forces a JSON body and
 * carries a Gson TypeToken for the list type the response is parsed into. It then adds the request
 * to the NetManager bound to the given Context and executes it. The methods differ only in request
 * class, endpoint and the keys they send.
 */
package com.lorvelia.housekeeper.base.api;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.entity.AppDynamicTab;
import com.lorvelia.housekeeper.base.entity.AppEntrance;
import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC1PostRequest;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.NetManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import netcallback.ApiCallback;

/**
 * App配置接口
 */
public class AppConfigApi {

    public static void getAppEntrances(Context context, @NonNull String wholeCode, @Nullable ApiCallback<List<AppEntrance>> apiCallback) {
        Map paramMap = new HashMap();
        paramMap.put("wholeCode", wholeCode);
        // The identity key is added only when the user manager has a current user; signed-out
        // calls send wholeCode alone.
        if (TUserManager.getInstance().getUser() != null) {
            paramMap.put("indentity", TUserManager.getInstance().getUser().getIndentity());
        }
        // The anonymous TypeToken subclass keeps the generic List<AppEntrance> type that erasure
        // would drop, and the anonymous request subclass switches the body to JSON.
        TCommonJavaC1PostRequest request = new TCommonJavaC1PostRequest(paramMap, "gw/opts/entrances", new TypeToken<List<AppEntrance>>() {
        }.getType()) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };
        // The parsed list goes to apiCallback, which the signature allows to be null.
        NetManager.getContextManager(context).addRequest(request, apiCallback).execute();
    }

    /**
     * Same endpoint and wholeCode as getDynamicTabs, plus the signed-in user's identity.
     */
    public static void getAppDynamicTabs(Context context, @NonNull String wholeCode, @Nullable ApiCallback<List<AppDynamicTab>> apiCallback) {
        Map paramMap = new HashMap();
        paramMap.put("wholeCode", wholeCode);
        if (TUserManager.getInstance().getUser() != null) {
            paramMap.put("indentity", TUserManager.getInstance().getUser().getIndentity());
        }
        TCommonJavaC1PostRequest request = new TCommonJavaC1PostRequest(paramMap, "gw/opts/tags", new TypeToken<List<AppDynamicTab>>() {
        }.getType()) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };
        NetManager.getContextManager(context).addRequest(request, apiCallback).execute();
    }

    public static void getDynamicTabsByCompany(Context context, int companyId, @NonNull String wholeCode, @Nullable ApiCallback<List<AppDynamicTab>> apiCallback) {
        Map paramMap = new HashMap();
        // companyId is boxed to an Integer in the raw map.
        paramMap.put("companyId", companyId);
        paramMap.put("wholeCode", wholeCode);
        // Uses TCommonJavaPostRequest instead of the C1 variant, posts to dcs/tabs and sends no
        // user identity.
        TCommonJavaPostRequest request = new TCommonJavaPostRequest(paramMap, "dcs/tabs", new TypeToken<List<AppDynamicTab>>() {
        }.getType()) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };
        NetManager.getContextManager(context).addRequest(request, apiCallback).execute();
    }

    public static void getIndexDynamicTabs(Context context, @NonNull String wholeCode, @Nullable ApiCallback<List<AppDynamicTab>> apiCallback) {
        Map paramMap = new HashMap();
        // Posts an empty map to the index tag endpoint.
        TCommonJavaC1PostRequest request = new TCommonJavaC1PostRequest(paramMap, "gw/opts/index/tags", new TypeToken<List<AppDynamicTab>>() {
        }.getType()) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };
        NetManager.getContextManager(context).addRequest(request, apiCallback).execute();
    }

    public static void getDynamicTabs(Context context, @NonNull String wholeCode, @Nullable ApiCallback<List<AppDynamicTab>> apiCallback) {
        Map paramMap = new HashMap();
        paramMap.put("wholeCode", wholeCode);
        // Sends only wholeCode to gw/opts/tags, even when a user is signed in.
        TCommonJavaC1PostRequest request = new TCommonJavaC1PostRequest(paramMap, "gw/opts/tags", new TypeToken<List<AppDynamicTab>>() {
        }.getType()) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };
        NetManager.getContextManager(context).addRequest(request, apiCallback).execute();
    }
}
