/*
 * Static request builders for designer profiles, their cases, blogs, comments and trade records,
 * plus keyword search and the city list. Each method takes the base map from createParam, adds its
 * own fields, chooses the Gson Type for the TBaseResult payload, builds a GET or POST request and
 * passes it to addRequest, which delivers the parsed result to the listener. Per-designer calls
 * take page as a String and search calls take it as an int. Most paged calls fix pageSize at 30,
 * and none of these methods sets any cache or refresh flag.
 */
package com.lorvelia.design.netsdk.api;

import android.text.TextUtils;

import com.android.volley2.Request;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.design.netsdk.basenet.TBaseAPI;
import com.lorvelia.design.netsdk.basenet.TBaseResult;
import com.lorvelia.design.netsdk.basenet.TResponseListener;
import com.lorvelia.api.shejiben.entity.designerbean.TCities;
import com.lorvelia.api.shejiben.entity.designerbean.TCommentOverview;
import com.lorvelia.api.shejiben.entity.designerbean.TDesigner;
import com.lorvelia.api.shejiben.entity.designerbean.TDesignerBolg;
import com.lorvelia.design.netsdk.entity.designerbean.TDesignerBolgDetail;
import com.lorvelia.api.shejiben.entity.designerbean.TDesignerCase;
import com.lorvelia.api.shejiben.entity.designerbean.TDesignerComment;
import com.lorvelia.api.shejiben.entity.designerbean.TDesignerDetailInf;
import com.lorvelia.design.netsdk.entity.designerbean.TDesignerSimpleInfo;
import com.lorvelia.design.netsdk.entity.designerbean.TDesignerTradeComment;
import com.lorvelia.design.netsdk.entity.designerbean.TDesignerTradeList;
import com.lorvelia.design.netsdk.entity.designerbean.TPopularDesigner;
import com.lorvelia.design.netsdk.entity.designerbean.TSearchAsk;
import com.lorvelia.design.netsdk.entity.picbean.TPicData;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public class TDesignerAPI extends TBaseAPI {

    /**
     * filters must not be null; city, shen, space, orderBy and page are each copied only when
     * present and non-empty, so {"city":"5","page":""} sends city=5 and pageSize=30 but no page.
     */
    public static void getDesignerData(Map<String, String> filters, TResponseListener listener) {
        Map<String, String> param = createParam("sjs", "list");
        if (!TextUtils.isEmpty(filters.get("city"))) {
            param.put("city", filters.get("city"));
        }

        if (!TextUtils.isEmpty(filters.get("shen"))) {
            param.put("shen", filters.get("shen"));
        }
        if (!TextUtils.isEmpty(filters.get("space"))) {
            param.put("space", filters.get("space"));
        }
        if (!TextUtils.isEmpty(filters.get("orderBy"))) {
            param.put("orderBy", filters.get("orderBy"));
        }
        if (!TextUtils.isEmpty(filters.get("page"))) {
            param.put("page", filters.get("page"));
        }
        // Added even when no page was supplied, so the server always receives pageSize=30.
        param.put("pageSize", "30");
        Type type = new TypeToken<TBaseResult<List<TDesigner>>>(){}.getType();
        // This designer list goes out as POST, while the keyword designer search below uses GET.
        Request request = createPostRequest(param, type, listener);
        addRequest(request);
    }

    public static void getDesignerIndexData(String id, TResponseListener listener) {
        Map<String, String> param = createParam("sjs", "index");
        param.put("id", id);
        // caseNum is the fixed literal 30 on every call, alongside the id passed in.
        param.put("caseNum", "30");
        Type type = new TypeToken<TBaseResult<TDesignerDetailInf>>(){}.getType();
        Request request = createPostRequest(param, type, listener);
        addRequest(request);
    }

    /**
     * Unlike getDesignerData, sjsId and page are put unconditionally with no empty check, and the
     * same shape repeats for the article, comment and tradeList calls below.
     */
    public static void getDesignerCaseData(String sjsId, String page, TResponseListener listener) {
        Map<String, String> param = createParam("sjs", "caseList");
        param.put("sjsId", sjsId);
        param.put("page", page);
        param.put("pageSize", "30");
        Type type = new TypeToken<TBaseResult<List<TDesignerCase>>>(){}.getType();
        Request request = createPostRequest(param, type, listener);
        addRequest(request);
    }

    public static void getDesignerBlogData(String sjsId, String page, TResponseListener listener) {
        Map<String, String> param = createParam("sjs", "article");
        param.put("sjsId", sjsId);
        param.put("page", page);
        param.put("pageSize", "30");
        Type type = new TypeToken<TBaseResult<List<TDesignerBolg>>>(){}.getType();
        Request request = createPostRequest(param, type, listener);
        addRequest(request);
    }
    /**
     * Detail lookup keyed only by id, with no paging fields, parsed into a single
     * TDesignerBolgDetail.
     */
    public static void getDesignerBlogDetail(String id, TResponseListener listener) {
        Map<String, String> param = createParam("sjs", "blogDetail");
        param.put("id",id);
        Type type = new TypeToken<TBaseResult<TDesignerBolgDetail>>(){}.getType();
        Request request = createPostRequest(param, type, listener);
        addRequest(request);
    }

    public static void getDesignerCommentData(String sjsId, String page, TResponseListener listener) {
        Map<String, String> param = createParam("sjs", "comment");
        param.put("sjsId", sjsId);
        param.put("page", page);
        param.put("pageSize", "30");
        Type type = new TypeToken<TBaseResult<List<TDesignerComment>>>(){}.getType();
        Request request = createPostRequest(param, type, listener);
        addRequest(request);
    }

    public static void getDesignertradeList(String sjsId, String page, TResponseListener listener) {
        Map<String, String> param = createParam("sjs", "tradeList");
        param.put("sjsId", sjsId);
        param.put("page", page);
        param.put("pageSize", "30");
        Type type = new TypeToken<TBaseResult<List<TDesignerTradeList>>>(){}.getType();
        Request request = createPostRequest(param, type, listener);
        addRequest(request);
    }

    /**
     * Unpaged, and its payload is parsed as a single TDesignerTradeComment object rather than a
     * list.
     */
    public static void getDesignerTradeComment(String sjsId, TResponseListener listener) {
        Map<String, String> param = createParam("sjs", "tradeComment");
        param.put("sjsId", sjsId);
        Type type = new TypeToken<TBaseResult<TDesignerTradeComment>>(){}.getType();
        Request request = createPostRequest(param, type, listener);
        addRequest(request);
    }

    /**
     * Search calls use GET and turn the int page into text by concatenation; this call,
     * getSearchcases and getSearchask send no pageSize, while getSearchimages fixes it at 30.
     */
    public static void getSearchdesigner(String keywords,int page, TResponseListener listener) {
        Map<String, String> param = createParam("search", "designer");
        // keywords is put as given, with no empty check.
        param.put("keywords", keywords);
        param.put("page", page + "");
        Type type = new TypeToken<TBaseResult<List<TDesigner>>>(){}.getType();
        Request request = createGetRequest(param, type, listener);
        addRequest(request);
    }

    public static void getSearchimages(String keywords, int page,  TResponseListener listener) {
        Map<String, String> param = createParam("search", "images");
        param.put("keywords", keywords);
        param.put("page", page + "");
        param.put("pageSize", "30");
        Type type = new TypeToken<TBaseResult<List<TPicData>>>(){}.getType();
        Request request = createGetRequest(param, type, listener);
        addRequest(request);
    }

    public static void getSearchcases(String keywords,int page,  TResponseListener listener) {
        Map<String, String> param = createParam("search", "cases");
        param.put("keywords", keywords);
        param.put("page", page + "");
        Type type = new TypeToken<TBaseResult<List<TDesignerCase>>>(){}.getType();
        Request request = createGetRequest(param, type, listener);
        addRequest(request);
    }

    public static void getSearchask(String keywords,int page,  TResponseListener listener) {
        Map<String, String> param = createParam("search", "ask");
        param.put("keywords", keywords);
        param.put("page", page + "");
        Type type = new TypeToken<TBaseResult<List<TSearchAsk>>>(){}.getType();
        Request request = createGetRequest(param, type, listener);
        addRequest(request);
    }

   /**
    * act travels as the gzType field, while id and friendsId go out as uid and gzUid.
    */
   public static void makeFriends(String id,String friendsId, int act, TResponseListener listener) {
        Map<String, String> param = createParam("my", "makeFriends");
        param.put("uid", id);
        param.put("gzUid", friendsId);
        param.put("gzType", act+"");
        // The raw TBaseResult type names no entity class, so Gson has no target type for the data
        // part of the response.
        Type type = new TypeToken<TBaseResult>(){}.getType();
        Request request = createPostRequest(param, type, listener);
        addRequest(request);
    }

    /**
     * Takes no arguments besides the listener and fetches the whole city list in one unpaged GET.
     */
    public static void getAllCityData(TResponseListener listener) {
        Map<String, String> param = createParam("getCfg", "cities");
        Type type = new TypeToken<TBaseResult<List<TCities>>>(){}.getType();
        Request request = createGetRequest(param, type, listener);
        addRequest(request);
    }

    /**
     * Sends only the base params as POST, with no paging, and parses a list of TPopularDesigner.
     */
    public  static void getPopularDesigner(TResponseListener listener){
        Map<String,String > param = createParam("sjs","SjsHotList");
        Type type = new TypeToken<TBaseResult<List<TPopularDesigner>>>(){}.getType();
        Request request = createPostRequest(param,type,listener);
        addRequest(request);
    }

    /**
     * Returns one TCommentOverview object for the designer, while getComment below pages through
     * the comments as TDesignerComment entries, the same entity getDesignerCommentData uses.
     */
    public  static  void getCommentOverview(String sjsId, TResponseListener listener){
        Map<String,String> param = createParam("sjs","commentTobatoNum");
        param.put("sjsId",sjsId);
        Type type = new TypeToken<TBaseResult<TCommentOverview>>(){}.getType();
        Request request =createPostRequest(param,type,listener);
        addRequest(request);
    }
    public  static  void getComment(String sjsId, String page ,TResponseListener listener){
        Map<String,String> param = createParam("sjs","commentTobato");
        param.put("sjsId",sjsId);
        param.put("page",page);
        param.put("pageSize", "30");
        Type type = new TypeToken<TBaseResult<List<TDesignerComment>>>(){}.getType();
        Request request =createPostRequest(param,type,listener);
        addRequest(request);
    }

    /**
     * GET with only sjsId, parsed into one TDesignerSimpleInfo object.
     */
    public static  void getDesignerSimpleInfo(String sjsId,TResponseListener listener){
        Map<String,String> param=createParam("sjs","yuyueTobatoShow");
        param.put("sjsId",sjsId);
        Type type = new TypeToken<TBaseResult<TDesignerSimpleInfo>>(){}.getType();
        Request request = createGetRequest(param,type,listener);
        addRequest(request);
    }
}
