/*
 * Static request builders for the case endpoints. Each method starts from the map createParam
 * returns for its two string arguments, adds its own fields, picks the Gson Type that the
 * TBaseResult payload is parsed into, and passes the built request to addRequest together with the
 * listener that receives the result. Reads and lists go out as GET; collecting, commenting and the
 * comment list use POST. Optional string filters are sent only when non-empty, optional int ids
 * only when non-zero, and paged calls fix pageSize at 30.
 */
package com.lorvelia.design.netsdk.api;

import android.text.TextUtils;

import com.android.volley2.Request;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.design.netsdk.basenet.TBaseAPI;
import com.lorvelia.design.netsdk.basenet.TBaseResult;
import com.lorvelia.design.netsdk.basenet.TResponseListener;
import com.lorvelia.design.netsdk.entity.casebean.TCaseComment;
import com.lorvelia.design.netsdk.entity.casebean.TCaseDetail;
import com.lorvelia.design.netsdk.entity.casebean.TCaseHome;
import com.lorvelia.design.netsdk.entity.casebean.TCaseJXDetail;
import com.lorvelia.design.netsdk.entity.casebean.TCases;
import com.lorvelia.design.netsdk.entity.casebean.TCollect;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public class TCaseAPI extends TBaseAPI {

   public static void caseHomeData(String uid, TResponseListener listener){
        Map<String,String> map = createParam("model", "action");
        // The anonymous TypeToken subclass keeps the full generic type TBaseResult<String> at
        // runtime, which Gson needs because erasure would otherwise drop the type argument; here
        // the payload is parsed as a plain String, not an entity.
        Request request = createGetRequest(map, new TypeToken<TBaseResult<String>>(){}.getType(), listener);
        addRequest(request);
    }

    public static void getCaseIndexData(TResponseListener listener){
        Map<String,String> param=createParam("cases","index");
        Type type=new TypeToken<TBaseResult<TCaseHome>>(){}.getType();
        Request request=createGetRequest(param, type, listener);
        // The only call in this class that turns the cache on; the two detail calls below turn it
        // off explicitly while still setting needRefresh.
        request.setShouldCache(true);
        request.setNeedRefresh(true);
        addRequest(request);
    }

    public static void getCaseDetail(int id,TResponseListener listener){
        Map<String,String> param=createParam("cases","detail");
        // ""+id turns the int into its decimal text, so 42 is sent as "42".
        param.put("id",""+id);
        Type type=new TypeToken<TBaseResult<TCaseDetail>>(){}.getType();
        Request request=createGetRequest(param, type, listener);
        // The chained setters return the request, so the configured request is the one that gets
        // queued.
        addRequest(request.setNeedRefresh(true).setShouldCache(false));
    }

    public static void getRecommendCaseDetail(int id,TResponseListener listener){
        Map<String,String> param=createParam("cases","jiexiDetail");
        param.put("id",""+id);
        Type type=new TypeToken<TBaseResult<TCaseJXDetail>>(){}.getType();
        Request request=createGetRequest(param, type, listener);
        addRequest(request.setNeedRefresh(true).setShouldCache(false));
    }

    /**
     * Example: page 2, style "x" and every other filter null or "" sends page=2, pageSize=30 and
     * style=x on top of the base params, because TextUtils.isEmpty skips both null and "".
     */
    public static void getHomeList(int page,String style,String userType,String price,String area,TResponseListener listener){
        Map<String,String> params=createParam("cases","home");
        params.put("page",""+page);
        params.put("pageSize","30");
        if(!TextUtils.isEmpty(style)){
            params.put("style",style);
        }
        if(!TextUtils.isEmpty(userType)){
            params.put("type",userType);
        }
        if(!TextUtils.isEmpty(price)){
            params.put("price",price);
        }
        if(!TextUtils.isEmpty(area)){
            params.put("area",area);
        }
        Type type =new TypeToken<TBaseResult<List<TCases>>>(){}.getType();
        addRequest(createGetRequest(params,type,listener));
    }

    /**
     * Same filtering as getHomeList minus style, sent with "public" as the second createParam
     * argument.
     */
    public static void getWorkList(int page,String userType,String price,String area,TResponseListener listener){
        Map<String,String> params=createParam("cases","public");
        params.put("page",""+page);
        params.put("pageSize","30");
        if(!TextUtils.isEmpty(userType)){
            params.put("type",userType);
        }
        if(!TextUtils.isEmpty(price)){
            params.put("price",price);
        }
        if(!TextUtils.isEmpty(area)){
            params.put("area",area);
        }
        Type type =new TypeToken<TBaseResult<List<TCases>>>(){}.getType();
        addRequest(createGetRequest(params, type, listener));
    }

    /**
     * Sent as POST, with id and act both turned into decimal strings and added unconditionally.
     */
    public static void collectCase(int id,int act,TResponseListener listener){
        Map<String,String> params=createParam("cases","collectCase");
        params.put("id",""+id);
        params.put("act",""+act);
        Type type =new TypeToken<TBaseResult<TCollect>>(){}.getType();
        addRequest(createPostRequest(params, type, listener));
    }

    /**
     * A paged read that still goes out as POST, unlike the other list calls in this class.
     */
    public static void getCaseComment(int id,int page,TResponseListener listener){
        Map<String,String> params=createParam("cases","commentList");
        params.put("id",""+id);
        params.put("page",""+page);
        params.put("pageSize","30");
        Type type =new TypeToken<TBaseResult<List<TCaseComment>>>(){}.getType();
        addRequest(createPostRequest(params, type, listener));
    }

    public static void addCaseComment(int id,String content,int toId,int toUid,TResponseListener listener){
        Map<String,String> params=createParam("cases","addComment");
        params.put("id",""+id);
        params.put("content",content);
        // 0 acts as "absent": toId and toUid are each left out when 0, so passing both as 0 sends
        // only id and content.
        if(toId!=0){
            params.put("toId",""+toId);
        }
        if(toUid!=0){
            params.put("toUid",""+toUid);
        }
        Type type =new TypeToken<TBaseResult<TCaseComment>>(){}.getType();
        addRequest(createPostRequest(params, type, listener));
    }

    /**
     * Like getHomeList without the price and area filters, parsed into the same List<TCases> type.
     */
    public static void getRecommendList(int page,String style,String userType,TResponseListener listener){
        Map<String,String> params=createParam("cases","zsjRecommend");
        params.put("page",""+page);
        params.put("pageSize","30");
        if(!TextUtils.isEmpty(style)){
            params.put("style",style);
        }
        if(!TextUtils.isEmpty(userType)){
            params.put("type",userType);
        }
        Type type =new TypeToken<TBaseResult<List<TCases>>>(){}.getType();
        addRequest(createGetRequest(params,type,listener));
    }

}
