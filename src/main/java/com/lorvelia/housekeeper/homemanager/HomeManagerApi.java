package com.lorvelia.housekeeper.homemanager;

import android.content.Context;

import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;
import com.lorvelia.housekeeper.homemanager.bean.DrawingModel;
import com.lorvelia.housekeeper.homemanager.bean.HomeInfo;
import com.lorvelia.supreme.sdk.net.NetManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import netcallback.ResponseCallback;

/**
 * The house manager's requests on the Java service: the user's current home, a home's decoration
 * needs and their update, and the home's drawings (list, create, delete).
 */
public class HomeManagerApi {

    private static <T> void post(Context context, String path, Map<String, Object> params, java.lang.reflect.Type type, ResponseCallback<T> callback) {
        TCommonJavaPostRequest<T> request = new TCommonJavaPostRequest<>(params, path, type);
        NetManager.getContextManager(context).call(request, callback).ensureConfig();
    }

    /** The home the user works on now. */
    public static void getCurrentHomeType(Context context, ResponseCallback<HomeInfo> callback) {
        post(context, "homeManager/myHome/current", new HashMap<>(), HomeInfo.class, callback);
    }

    /** One home's house and decoration needs. */
    public static void getHomeInfoDetail(Context context, int homeId, ResponseCallback<HomeInfo> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("homeId", homeId);
        post(context, "homeManager/myHome/detail", params, HomeInfo.class, callback);
    }

    /** Makes a project (by its home when the home id is positive, else by the project id) the user's current one. */
    public static void changeNowProject(Context context, int projectId, int homeId, ResponseCallback<String> callback) {
        Map<String, Object> params = new HashMap<>();
        if (homeId > 0) {
            params.put("homeId", homeId);
        } else {
            params.put("projectId", projectId);
        }
        post(context, "dsp/fls/app/changeNowProject", params, String.class, callback);
    }

    /** Sends the needs as edited (the whole home). */
    public static void submitMinDecoInfo(Context context, HomeInfo info, ResponseCallback<String> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("homeInfo", info);
        post(context, "homeManager/myHome/updateDemand", params, String.class, callback);
    }

    public static void listDrawings(Context context, int myHomeId, int demandId, ResponseCallback<DrawingModel.DrawingListBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("myHomeId", myHomeId);
        params.put("demandId", demandId);
        post(context, "homeManager/drawing/list", params, DrawingModel.DrawingListBean.class, callback);
    }

    /** Adds uploaded files as drawings of one type; answers the count added. */
    public static void createDrawing(Context context, int myHomeId, int demandId, int type, List<DrawingModel.DrawingCreateBean> files, ResponseCallback<Integer> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("myHomeId", myHomeId);
        params.put("demandId", demandId);
        params.put("drawingType", type);
        params.put("fileList", files);
        post(context, "homeManager/drawing/create", params, Integer.class, callback);
    }

    public static void deleteDrawings(Context context, List<Integer> ids, ResponseCallback<Integer> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("ids", ids);
        post(context, "homeManager/drawing/delete", params, Integer.class, callback);
    }
}
