/*
 * Builds the parameters for inserting a clue. The create factories fill phoneId from the logged-in
 * user and set srcPage, landPage and subPage to the canonical name of the caller's class,
 * defaulting to TMyHomeEvent. createMap then turns a bean into a request map, leaving out numeric
 * fields that are 0 or less and text fields that are empty.
 */
package com.lorvelia.housekeeper.base.entity;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.lorvelia.housekeeper.base.core.TUserManager;

import java.util.HashMap;

public class ClueInsertBean {

    public String uid;
    public String to8toToken;
    public String cookieId;
    public String to8toFrom;
    public String rsaPhone;
    public String srcSSourceId;
    public String srcSourceId;

    public String landPage;//落地页
    public String srcPage;// 来源页。
    public String subPage;// 次来源页。
    public String ptag;


    public int modelType;

    public String accountId;
    public String phone;
    public String phoneId;

    public int businessType;
    public int applyType;

    public ExtraBizInfo extraBizInfo;

    public int houseRough;
    public int decType;
    public int projCategory;
    public String cacheId;//缓存id

    public int pageSource;

    /**
     * Passes a null bean, so a new bean is always created.
     */
    public static ClueInsertBean createClazz(int type, Class<?> clazz) {
        return createDef(type, null, clazz);
    }

    public static ClueInsertBean createContext(int type, Context context) {
        return createDef(type, null, context);
    }

    /**
     * Only an Activity context supplies its class. Any other Context, or null, reaches create with
     * a null class and falls back to TMyHomeEvent.
     */
    public static ClueInsertBean createDef(int type, ClueInsertBean bean, Context context) {
        if (context instanceof Activity) {
            return create(type, bean, context.getClass());
        }
        return create(type, bean, null);
    }

    public static ClueInsertBean createDef(int type, ClueInsertBean bean, Class<?> clazz) {
        return create(type, bean, clazz);
    }

    /**
     * Reuses bean when one is given. It sets phoneId only when a user is logged in, and always
     * overwrites the three page fields and pageSource. From a class com.x.HomeActivity, all three
     * page fields become "com.x.HomeActivity". A class with no canonical name, such as an
     * anonymous one, leaves them null.
     */
    private static ClueInsertBean create(int type, ClueInsertBean bean, Class<?> clazz) {
        if (bean == null) {
            bean = new ClueInsertBean();
        }
        if (TUserManager.getInstance().isLogined()) {
            bean.phoneId = TUserManager.getInstance().getUser().phoneId;
        }
        if (clazz == null) {
            clazz = TMyHomeEvent.class;
        }
        bean.srcPage = clazz.getCanonicalName();
        bean.landPage = bean.srcPage;
        bean.subPage = bean.srcPage;
        bean.pageSource = type;
        return bean;
    }


    /**
     * A null bean gives an empty map. Numeric fields are added only when above 0, and phoneId and
     * cacheId only when non-empty. The three page names are always added, even when null, and
     * complete is fixed at 1. extraBizInfo becomes a nested map that stays empty unless
     * offerGetMode is above 0. A pageSource above 0 goes into a nested paramMap: pageSource 3 with
     * houseRough 0 yields paramMap {pageSource=3} and no houseRough key.
     */
    public static HashMap<String, Object> createMap(ClueInsertBean dispatchParam) {
        HashMap<String, Object> params = new HashMap<>();
        if (dispatchParam != null) {
            if (dispatchParam.houseRough > 0) {
                params.put("houseRough", dispatchParam.houseRough);
            }
            if (dispatchParam.decType > 0) {
                params.put("decType", dispatchParam.decType);
            }
            if (dispatchParam.projCategory > 0) {
                params.put("projCategory", dispatchParam.projCategory);
            }
            if (!TextUtils.isEmpty(dispatchParam.phoneId)) {
                params.put("phoneId", dispatchParam.phoneId);
            }

            if (!TextUtils.isEmpty(dispatchParam.cacheId)) {
                params.put("cacheId", dispatchParam.cacheId);
            }
            params.put("srcPage", dispatchParam.srcPage);
            params.put("landPage", dispatchParam.landPage);
            params.put("subPage", dispatchParam.subPage);
            params.put("complete", 1);
            if (dispatchParam.extraBizInfo != null) {
                HashMap<String, Object> bizDataMap = new HashMap<>();
                if (dispatchParam.extraBizInfo.offerGetMode > 0) {
                    bizDataMap.put("offerGetMode", dispatchParam.extraBizInfo.offerGetMode);
                }
                params.put("extraBizInfo", bizDataMap);
            }
            if (dispatchParam.pageSource > 0) {
                HashMap<String, Object> paramMap = new HashMap<>();
                paramMap.put("pageSource", dispatchParam.pageSource);
                params.put("paramMap", paramMap);
            }

        }

        return params;
    }

    /**
     * Nested business options; createMap reads only offerGetMode from them.
     */
    public static class ExtraBizInfo {
        public int offerGetMode;

        public int assignAuthorizeType;

    }
}
