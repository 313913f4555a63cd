package com.lorvelia.housekeeper.newhome.api;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.newhome.bean.TMyHomeIndex;
import com.lorvelia.housekeeper.newhome.bean.TParseAllNode;
import com.lorvelia.housekeeper.newhome.bean.TParseNodeContent;
import com.lorvelia.housekeeper.newhome.bean.TProjectButtonBean;
import com.lorvelia.housekeeper.newhome.bean.TVerifyVersion;
import com.lorvelia.supreme.sdk.net.NetManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import netcallback.ResponseCallback;

/**
 * The my-home module's requests.
 */
public class TMyHomeApi {

    /** Asks whether this app version may open the my-home pages; the answer carries the message to show if not. */
    public static void verifyAppVersion(Context context, ResponseCallback<TVerifyVersion> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("appVersion", AppUtils.getVersionName());
        params.put("appOsType", 1);
        NetManager.getContextManager(context)
                .request(new TCommonJavaC2PostRequest<TVerifyVersion>(params, "app/version/verify", TVerifyVersion.class), callback);
    }

    /** The project's home: address, rooms and area, its phases, the stage tip and the open to-dos. */
    public static void getMyHomeIndex(Context context, String projectId, ResponseCallback<TMyHomeIndex> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        NetManager.getContextManager(context).addRequest(new TCommonJavaPostRequest(params,
                "dsp/fls/ownerProject/myHomeIndex", TMyHomeIndex.class), callback).execute();
    }

    /** The nodes of one phase of the project. */
    public static void getParseAllNode(Context context, String projectId, String phaseCode, ResponseCallback<TParseAllNode> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("phaseCode", phaseCode);
        NetManager.getContextManager(context).addRequest(new TCommonJavaPostRequest(params,
                "dsp/fls/ownerProject/parseAllNode", TParseAllNode.class), callback).execute();
    }

    /** The content blocks of one node of a phase. */
    public static void getNodeContent(Context context, String projectId, String phaseCode, String nodeId, String nodeCode, ResponseCallback<TParseNodeContent> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("phaseCode", phaseCode);
        params.put("nodeId", nodeId);
        params.put("nodeCode", nodeCode);
        NetManager.getContextManager(context).addRequest(new TCommonJavaPostRequest(params,
                "dsp/fls/ownerProject/nodeContent", TParseNodeContent.class), callback).execute();
    }

    /** The buttons that the project's home offers now. */
    public void listProjectButtons(Context context, String projectId, ResponseCallback<List<TProjectButtonBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        NetManager.getContextManager(context).addRequest(new TCommonJavaPostRequest(params,
                "dsp/fls/ownerProject/listProjectButtons", new TypeToken<List<TProjectButtonBean>>() {
        }.getType()), callback).execute();
    }
}
