package com.lorvelia.housekeeper.homemanager;

import android.content.Context;

import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.homemanager.bean.CompanyWorkSiteProviderBean;
import com.lorvelia.housekeeper.homemanager.bean.DrawingModel;
import com.lorvelia.housekeeper.homemanager.bean.HomeInfo;
import com.lorvelia.housekeeper.homemanager.bean.HomeQuotationProviderBean;
import com.lorvelia.housekeeper.homemanager.bean.HouseTypeBean;
import com.lorvelia.housekeeper.homemanager.bean.NeighborCase;
import com.lorvelia.housekeeper.homemanager.bean.PagerBean;
import com.lorvelia.housekeeper.homemanager.bean.PolingBean;
import com.lorvelia.housekeeper.homemanager.bean.ProjectBean;
import com.lorvelia.housekeeper.homemanager.bean.SimilarLayoutCaseProviderBean;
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

    /** The user's homes, to switch the house manager to another. */
    public static void listHomes(Context context, ResponseCallback<List<HomeInfo>> callback) {
        post(context, "homeManager/myHome/list", new HashMap<>(), new TypeToken<List<HomeInfo>>() { }.getType(), callback);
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

    public static void renameDrawing(Context context, int id, String fileName, ResponseCallback<Integer> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("fileName", fileName);
        post(context, "homeManager/drawing/rename", params, Integer.class, callback);
    }

    /** The house manager's head: its background, value message and the styles to pick from. */
    public static void getMyHomeConfig(Context context, ResponseCallback<HouseTypeBean> callback) {
        post(context, "homeManager/myHome/config", new HashMap<>(), HouseTypeBean.class, callback);
    }

    /** One stage page's sections: value points, companies, designers, the checks before signing. */
    public static void getConstructStage(Context context, int projectId, int homeId, int stage, int cityId, HomeInfo info, ResponseCallback<PagerBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("homeId", homeId);
        params.put("stage", stage);
        params.put("cityId", cityId);
        if (info != null) {
            params.put("buildingId", info.getBuildingId());
        }
        post(context, "homeManager/stage/page", params, PagerBean.class, callback);
    }

    /** The project's card of a stage: its head and buttons. */
    public static void getBacklogMainInfo(Context context, int projectId, int stage, ResponseCallback<ProjectBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("stage", stage);
        post(context, "homeManager/backlog/main", params, ProjectBean.class, callback);
    }

    public static void calculateQuotation(Context context, int area, int cityId, ResponseCallback<HomeQuotationProviderBean.QuotationBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("area", area);
        params.put("cityId", cityId);
        post(context, "homeManager/quotation/calculate", params, HomeQuotationProviderBean.QuotationBean.class, callback);
    }

    /** Cases of a house like this one (its area, plan, city and styles). */
    public static void getSimilarLayoutCases(Context context, int area, String houseTypeImg, int tumaxHouseId, int cityId, List<String> styles, ResponseCallback<List<SimilarLayoutCaseProviderBean.SimilarLayoutCaseBean>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("area", area);
        params.put("houseTypeImg", houseTypeImg);
        params.put("tumaxHouseId", tumaxHouseId);
        params.put("cityId", cityId);
        params.put("decoStyles", styles);
        post(context, "homeManager/case/similar", params, new TypeToken<List<SimilarLayoutCaseProviderBean.SimilarLayoutCaseBean>>() {
        }.getType(), callback);
    }

    /** Cases near the home, a page at a time. */
    public static void getNearbyCases(Context context, int page, String longitude, String latitude, int cityId, ResponseCallback<List<NeighborCase>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        params.put("cityId", cityId);
        post(context, "homeManager/case/nearby", params, new TypeToken<List<NeighborCase>>() {
        }.getType(), callback);
    }

    /** The renderings made for the home (its polling state and pictures). */
    public static void getPolling(Context context, int homeId, String sourceCode, ResponseCallback<PolingBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("homeId", homeId);
        params.put("sourceCode", sourceCode);
        post(context, "homeManager/rendering/polling", params, PolingBean.class, callback);
    }

    /** Keeps the area and styles picked on the ready page for the home. */
    public static void submitDecoInfo(Context context, int homeId, String area, List<String> styles, ResponseCallback<String> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("homeId", homeId);
        params.put("area", area);
        params.put("decoStyles", styles);
        post(context, "homeManager/myHome/updateStyle", params, String.class, callback);
    }

    public static void deleteHomeType(Context context, int homeId, ResponseCallback<String> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("homeId", homeId);
        post(context, "homeManager/myHome/delete", params, String.class, callback);
    }

    /** The building sites of the given companies near the home's building. */
    public static void getCompanyWorkSites(Context context, int buildingId, List<Integer> companyIds, ResponseCallback<List<CompanyWorkSiteProviderBean.CompanyWorkSite>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("buildingId", buildingId);
        params.put("companyIds", companyIds);
        post(context, "homeManager/company/workSite", params, new TypeToken<List<CompanyWorkSiteProviderBean.CompanyWorkSite>>() {
        }.getType(), callback);
    }
}
