/*
 * Builds and sends the user-center network calls: profile and decoration data, follow, fan, praise
 * and footprint lists, designer lists and cases, notification switches and nickname edits. Every
 * public method is a static one-shot: it fills a fresh parameter map from its arguments and from
 * the login state in TUserManager and CommonParams, wraps the map in a request object with a path
 * and a response type, and hands it to a NetManager instance with the caller's callback. Methods
 * taking a ResponseCallback pair with send, while those taking an ApiCallback pair with
 * enqueueApiRequest. No state is kept between calls.
 */
package com.lorvelia.housekeeper.newucenter;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.user.Company;
import com.lorvelia.api.entity.user.JobDetail;
import com.lorvelia.api.entity.user.JobGroup;
import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowCommonItem;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowFootprintBean;
import com.lorvelia.housekeeper.base.flowcard.bean.TUserPraiseFlowItem;
import com.lorvelia.housekeeper.base.sdk.net.TCommonPhpGetRequest;
import com.lorvelia.housekeeper.base.sdk.net.TCommonPhpPostRequest;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC1PostRequest;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.community.entity.TopicFeed;
import com.lorvelia.housekeeper.newucenter.bean.TDesignerCaseBean;
import com.lorvelia.housekeeper.newucenter.bean.TDesignerCaseFilterBean;
import com.lorvelia.housekeeper.newucenter.bean.TDesignerListConfigBean;
import com.lorvelia.housekeeper.newucenter.bean.TDesignerListItemBean;
import com.lorvelia.housekeeper.newucenter.bean.TFollowInfo;
import com.lorvelia.housekeeper.newucenter.bean.TFollowTopicBean;
import com.lorvelia.housekeeper.newucenter.bean.THomeBrandContentInfo;
import com.lorvelia.housekeeper.newucenter.bean.TListPack;
import com.lorvelia.housekeeper.newucenter.bean.TNotifSetting;
import com.lorvelia.housekeeper.newucenter.bean.TOwnCenterPageBean;
import com.lorvelia.housekeeper.newucenter.bean.TOwnDecorInfoBean;
import com.lorvelia.housekeeper.newucenter.bean.TOwnInfo;
import com.lorvelia.housekeeper.newucenter.bean.TUserCreatorIdentifyBean;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ApiCallback;
import netcallback.ResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TUcenterApi {
    /**
     * Drops a key instead of sending it blank: TextUtils.isEmpty is true for both null and "", so
     * neither reaches the map, while a string of spaces such as " " is still put. Several methods
     * rely on calling this twice for one key, the second call overriding the first only when its
     * value is non-empty.
     */
    private static void putIfNotEmpty(Map<String, Object> params, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            params.put(key, value);
        }
    }

    /**
     * Fetches only the first decoration record of the logged-in user by asking for page 1 with
     * size 1. The user id goes inside a nested "search" map rather than at the top level.
     */
    public static void getOwnDecorInfo(Context context, netcallback.ResponseCallback<TOwnDecorInfoBean.BeanList> callback) {
        // When nobody is logged in the method returns before any request is built, so the callback
        // is never called and the caller gets neither success nor error.
        if (!TUserManager.getInstance().isLogined()) {
            return;
        }

        Map<String, Object> params = new HashMap<>();

        Map<String, Object> search = new HashMap<>();
        params.put("page", "1");
        params.put("size", "1");

        search.put("userId", TUserManager.getInstance().getuid());
        params.put("search", search);

        NetManager.getContextManager(context)
                .send(new TCommonJavaC2PostRequest(params, "views/user/house/page", TOwnDecorInfoBean.BeanList.class), callback)
                .execute();
    }

    /**
     * Turns one message type on or off for this install; firstId comes from the shared public
     * parameters, so the switch can be set even when logged out, with uid "0".
     */
    public static void setMessageSwitch(boolean checked, int msgType, netcallback.ResponseCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("firstId", CommonParams.getPublicParams().get("first_id"));
        if (TUserManager.getInstance().isLogined()) {
            params.put("uid", CommonParams.getPublicParams().get(CommonParams.uidKey));
        } else {
            params.put("uid", "0");
        }
        params.put("msgType", msgType);
        // The status is inverted relative to the flag: checked=true sends msgStatus 0 and
        // checked=false sends 1.
        params.put("msgStatus", checked ? 0 : 1);
        NetManager.newGroupManager()
                .send(new TCommonJavaC2PostRequest(params, "app/msg/set/open", Object.class), callback)
                .execute();
    }

    /**
     * Updates the logged-in user's house record at the same path saveDecorInfo uses, but with a
     * smaller set of fields. As with getOwnDecorInfo, a logged-out call returns silently without
     * touching the callback.
     */
    public static void updateDecorInfo(Context context, String id, String time, String budget, String addr, String style1, String style2, String otherAspect, String companyId, netcallback.ResponseCallback<String> callback) {
        Map<String, Object> params = new HashMap<>();

        if (!TUserManager.getInstance().isLogined()) {
            return;
        }
        // Argument names and the keys they fill differ: addr fills contractType, otherAspect fills
        // houseType and companyId fills stageId, and any empty argument leaves its key out.
        putIfNotEmpty(params, "userId", TUserManager.getInstance().getuid());
        putIfNotEmpty(params, "id", id);
        putIfNotEmpty(params, "decorateTime", time);
        putIfNotEmpty(params, "budget", budget);
        putIfNotEmpty(params, "contractType", addr);
        putIfNotEmpty(params, "houseType", otherAspect);
        putIfNotEmpty(params, "stageId", companyId);

        // Up to two style values are sent as one list; empty ones are skipped and, when both are
        // empty, no "styles" key is sent at all rather than an empty list.
        List<String> styles = new ArrayList<>();
        if (!TextUtils.isEmpty(style1)) {
            styles.add(style1);
        }
        if (!TextUtils.isEmpty(style2)) {
            styles.add(style2);
        }
        if (styles.size() > 0) {
            params.put("styles", styles);
        }

        NetManager.getContextManager(context)
                .send(new TCommonJavaC2PostRequest(params, "views/user/house/update", String.class), callback)
                .execute();
    }

    /**
     * 获取业主说数据
     */
    public static void getOwnerSaidList(Context context, String targetUid, int page, int perPage, int bizId,
                                        netcallback.ResponseCallback<List<TopicFeed>> callback) {
        // The viewer's uid falls back to "0" when it is null or empty, so the request can be made
        // while logged out.
        String uid = TUserManager.getInstance().getuid();
        Map<String, Object> params = new HashMap<>();
        params.put("targetUid", targetUid);
        params.put("uid", TextUtils.isEmpty(uid) ? "0" : uid);
        params.put("page", page);
        params.put("size", perPage);
        params.put("bizId", bizId);

        // This constructor gets no response type; the empty anonymous subclass keeps
        // List<TopicFeed> in its superclass signature, the only place a generic argument survives
        // erasure at runtime.
        TCommonJavaC2PostRequest<List<TopicFeed>> request = new TCommonJavaC2PostRequest<List<TopicFeed>>(params, "ics/personal/owner/said") {
        };
        NetManager.getGroupManager(context)
                .send(request, callback)
                .execute();
    }

    /**
     * 保存装修信息
     */
    public static void saveDecorInfo(Context context, TOwnDecorInfoBean info, ResponseCallback<String> callback) {
        // Unlike updateDecorInfo, this does not check the login state and takes userId from the
        // bean rather than from TUserManager. Each field goes through putIfNotEmpty, so blank bean
        // fields are omitted rather than sent as empty strings.
        Map<String, Object> params = new HashMap<>();
        putIfNotEmpty(params, "id", info.id);
        putIfNotEmpty(params, "userId", info.userId);
        putIfNotEmpty(params, "stageId", info.stageId);
        putIfNotEmpty(params, "stageTime", info.stageTime);
        putIfNotEmpty(params, "houseType", info.houseType);
        putIfNotEmpty(params, "contractType", info.contractType);
        putIfNotEmpty(params, "communityId", info.communityId);
        putIfNotEmpty(params, "communityName", info.communityName);
        putIfNotEmpty(params, "companyId", info.companyId);
        putIfNotEmpty(params, "companyName", info.companyName);
        putIfNotEmpty(params, "cityId", info.cityId);
        putIfNotEmpty(params, "cityName", info.cityName);
        // Default-then-override: "0" is put first and info.budget replaces it only if non-empty,
        // e.g. budget null gives "0" while budget "15" gives "15".
        putIfNotEmpty(params, "budget", "0");
        putIfNotEmpty(params, "budget", info.budget);
        putIfNotEmpty(params, "progressNotice", info.progressNotice);
        putIfNotEmpty(params, "decorateBudget", info.decorateBudget);
        putIfNotEmpty(params, "decorateType", info.decorateType);
        // Same pattern as budget: area is always present, "0" unless info.area holds text.
        putIfNotEmpty(params, "area", "0");
        putIfNotEmpty(params, "area", info.area);
        // A null styles list is left out, but a non-null empty list is sent as is, unlike
        // updateDecorInfo, which never sends an empty list.
        List<String> styles = info.styles;
        if (styles != null) {
            params.put("styles", styles);
        }

        NetManager.getContextGroupManager(context)
                .send(new TCommonJavaC2PostRequest(params, "views/user/house/update", String.class), callback)
                .execute();
    }

    /**
     * Sends only the uid from the shared public parameters and reads the reply as a String. No
     * login check is made here.
     */
    public static void getDefaultNickName(ResponseCallback<String> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("uid", CommonParams.getPublicParams().get(CommonParams.uidKey));

        NetManager.newGroupManager()
                .send(new TCommonJavaC2PostRequest<String>(params, "user/whether/default/nickName", String.class) {
                }, callback)
                .execute();
    }


    /**
     * 获取装修动态列表
     */
    public static void getActivityList(Object tag, long lastTime, int size, int communityId, String userId, String moduleCode, netcallback.ResponseCallback<List<TopicFeed>> callback) {
        // Pages by time rather than by page number: lastPublishTime carries the cursor passed in
        // and size caps the batch, both as strings, while trailerId carries the community id as an
        // int.
        Map<String, Object> params = new HashMap<>();
        params.put("lastPublishTime", String.valueOf(lastTime));
        params.put("size", String.valueOf(size));
        params.put("targetUid", userId);
        params.put("trailerId", communityId);

        if (!TextUtils.isEmpty(moduleCode)) {
            params.put("moduleCode", moduleCode);
        }

        // Logged-out viewers are sent as uid "0" whenever ObjectUtil.isEmpty2 reports the uid
        // empty. The city comes from CityUtils2's current selection, so the same call can return
        // different results after the user switches city.
        String uid = TUserManager.getInstance().getuid();
        params.put("uid", ObjectUtil.isEmpty2(uid) ? "0" : uid);
        params.put("cityId", CityUtils2.getSelectedCityId());
        params.put("source", 2);

        // Gson's TypeToken subclass captures List<TopicFeed> as a full parameterized Type, which a
        // class literal cannot express, so the list elements can be parsed as TopicFeed.
        TCommonJavaC2PostRequest<List<TopicFeed>> request = new TCommonJavaC2PostRequest<List<TopicFeed>>(
                params,
                "view/ics/personal/activity/list",
                new TypeToken<List<TopicFeed>>() {
                }.getType()
        );
        NetManager.getGroupManager(tag)
                .send(request, callback)
                .execute();
    }


    /**
     * Asks for a single unpaged list: paging "0" with page 1 and perPage "300" fixes the request
     * at one page of at most 300 entries, with no way for the caller to page further.
     */
    public static void getCompanyList(Context context, ResponseCallback<List<Company>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("paging", "0");
        params.put("page", "1");
        params.put("perPage", "300");

        TCommonPhpGetRequest<List<Company>> request = new TCommonPhpGetRequest<>(
                "address",
                "company",
                params,
                new TypeToken<List<Company>>() {
                }.getType()
        );
        NetManager.getContextManager(context)
                .send(request, callback)
                .execute();
    }

    /**
     * Sends an empty map; the request is identified by its path alone and the reply is parsed as
     * TUserCreatorIdentifyBean.
     */
    public static void getCreatorCollegeDetail(Context context, netcallback.ResponseCallback<TUserCreatorIdentifyBean> callBack) {
        HashMap<String, Object> params = new HashMap<>();
        NetManager.getContextGroupManager(context)
                .send(new TCommonJavaC1PostRequest<TUserCreatorIdentifyBean>(params, "user/app/creatorCollege/detail", TUserCreatorIdentifyBean.class) {
                }, callBack)
                .execute();
    }

    //  设计师列表相关
    public static void getDesignerConfig(Context context, netcallback.ResponseCallback<TDesignerListConfigBean> callback) {
        // The parameter map is null, so no body fields are sent; the config comes back as a
        // TDesignerListConfigBean. getSuperPkConfig below does the same at its own path and parses
        // into the same bean type.
        TCommonJavaC2PostRequest<TDesignerListConfigBean> request = new TCommonJavaC2PostRequest<TDesignerListConfigBean>(null, "designer/config/list", new TypeToken<TDesignerListConfigBean>() {
        }.getType());
        NetManager.getContextManager(context)
                .send(request, callback)
                .execute();
    }

    public static void getSuperPkConfig(Context context, netcallback.ResponseCallback<TDesignerListConfigBean> callback) {
        TCommonJavaC2PostRequest<TDesignerListConfigBean> request = new TCommonJavaC2PostRequest<TDesignerListConfigBean>(null, "user/superPK/config", new TypeToken<TDesignerListConfigBean>() {
        }.getType());
        NetManager.getContextManager(context)
                .send(request, callback)
                .execute();
    }

    /**
     * The filter map arrives as strings from the caller, but the server expects serviceRangeIds as
     * a JSON array, so that one entry is parsed before sending. Other entries are passed through
     * untouched, then page, size and city are added.
     */
    public static void getDesignerList(Context context, String cityId, Map<String, String> map, String page, String size,
                                       final ApiCallback<List<TDesignerListItemBean>> callback) {
        //服务范围是一个数组 这里需要转化一下
        String serviceIds = map.get("serviceRangeIds");
        // A value such as "[3,7]" becomes the list [3, 7]. When the key is missing, Gson returns
        // null for a null string and null is sent, and a value that is not valid JSON throws a
        // JsonSyntaxException before any request is made.
        List<Integer> serviceIdslist = new Gson().fromJson(serviceIds, new TypeToken<List<Integer>>() {
        }.getType());
        // The caller's map is copied, so the conversion and the added keys never change it. The
        // put below replaces the copied string value with the parsed list.
        Map<String, Object> param = new HashMap<>(map);
        param.put("serviceRangeIds", serviceIdslist);

        // serviceRangeId is always forced to -1 here, whatever the filter map holds.
        param.put("serviceRangeId", -1);
        param.put("page", page);
        param.put("size", size);
        // The city key is sent as lowercase "cityid", unlike the "cityId" key other methods in
        // this class use.
        param.put("cityid", cityId);
        TCommonJavaC2PostRequest<List<TDesignerListItemBean>> request = new TCommonJavaC2PostRequest<List<TDesignerListItemBean>>(param, "designer/list/v2",
                new TypeToken<List<TDesignerListItemBean>>() {
                }.getType());
        NetManager.getContextManager(context)
                .enqueueApiRequest(request, callback)
                .execute();
    }

    /**
     * A designer's collected items, a page at a time, for the collection list that sends one to a
     * chat. The path is the route's own (`/designer/collection/list`): the first commit names none.
     */
    public static void getDesignerCollectionList(Context context, int page, int size,
                                                 final ApiCallback<com.lorvelia.housekeeper.ucenter.bean.TDesignerCollectionListResponse> callback) {
        // Page and size go out as ints here, while most other list calls in this class convert
        // them to strings first.
        Map<String, Object> param = new HashMap<>();
        param.put("page", page);
        param.put("size", size);
        TCommonJavaC2PostRequest<com.lorvelia.housekeeper.ucenter.bean.TDesignerCollectionListResponse> request = new TCommonJavaC2PostRequest<>(param,
                "designer/collection/list", com.lorvelia.housekeeper.ucenter.bean.TDesignerCollectionListResponse.class);
        NetManager.getContextManager(context)
                .enqueueApiRequest(request, callback)
                .execute();
    }

    /**
     * Like getDesignerList but with no city and no serviceRangeIds conversion: the filter map is
     * copied as is, and only page and size are added.
     */
    public static void getSuperPkList(Context context, Map<String, String> map, String page, String size,
                                      final ApiCallback<List<TDesignerListItemBean>> callback) {
        Map<String, Object> param = new HashMap<>(map);
        param.put("page", page);
        param.put("size", size);
        TCommonJavaC2PostRequest<List<TDesignerListItemBean>> request = new TCommonJavaC2PostRequest<List<TDesignerListItemBean>>(param, "user/superPK/list",
                new TypeToken<List<TDesignerListItemBean>>() {
                }.getType());
        NetManager.getContextManager(context)
                .enqueueApiRequest(request, callback)
                .execute();
    }

    /**
     * Adapts getDesignerConfig to a callback that may be null: each result is forwarded only if a
     * callback was given, so passing null still sends the request but drops the reply.
     */
    public static void getDesignerConfigCallback(Context context, ResponseCallback<TDesignerListConfigBean> callback) {
        getDesignerConfig(context, new netcallback.ResponseCallback<TDesignerListConfigBean>() {
            @Override
            public void onSuccess(TDesignerListConfigBean tDesignerListConfigBean) {
                if (callback != null) {
                    callback.onSuccess(tDesignerListConfigBean);
                }
            }

            @Override
            public void onError(ApiError apiError) {
                if (callback != null) {
                    callback.onError(apiError);
                }
            }
        });
    }

    /**
     * 获取 关注 粉丝 列表
     *
     * @param targetUid 目标用户id
     * @param isAttaion 是否关注
     */
    public static void getFollowOrFansList(Context context, int page, int perPage,
                                           String targetUid, boolean isAttaion,
                                           netcallback.ResponseCallback<TListPack<TFollowInfo>> callback
    ) {

        // Both guards return without calling the callback, so an empty targetUid or a logged-out
        // session yields no success and no error.
        if (TextUtils.isEmpty(targetUid)) {
            return;
        }
        if (!TUserManager.getInstance().isLogined()) {
            return;
        }
        String uid = TUserManager.getInstance().getuid();
        Map<String, Object> params = new HashMap<>();


        params.put("targetUid", targetUid);
        params.put("guestUid", uid);


        params.put("perPage", perPage);
        params.put("page", page);
        // The flag picks the path: true asks for the accounts targetUid follows, false for its
        // fans; all other parameters are the same for both.
        String url = (isAttaion ? "ics/relationship/guest/followList" : "ics/relationship/guest/fansList");

        TCommonJavaC2PostRequest<TListPack<TFollowInfo>> request = new TCommonJavaC2PostRequest<TListPack<TFollowInfo>>(
                params,
                url,
                new TypeToken<TListPack<TFollowInfo>>() {
                }.getType()
        ) {
            // The override makes this request report JSON as its post media type, unlike requests
            // in this class that do not override it and keep whatever the base class returns.
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };
        NetManager.getContextGroupManager(context)
                .send(request, callback)
                .execute();
    }

    /**
     * 足迹
     */
    public static void getFootprintList(Context context, int page, int size, ResponseCallback<List<FlowFootprintBean>> callback) {
        // Takes no uid: the request carries only page and size, as strings, and is sent as JSON.
        Map<String, Object> param = new HashMap<>();
        param.put("page", String.valueOf(page));
        param.put("size", String.valueOf(size));

        TCommonJavaC2PostRequest<List<FlowFootprintBean>> request = new TCommonJavaC2PostRequest<List<FlowFootprintBean>>(
                param,
                "ics/personal/footprint/list",
                new TypeToken<List<FlowFootprintBean>>() {
                }.getType()
        ) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };
        NetManager.getContextGroupManager(context)
                .send(request, callback)
                .execute();
    }

    /**
     * Keyed by respondentUid rather than uid or targetUid, and sent through the manager for the
     * given tag rather than a Context.
     */
    public static void getCommodityList(Object tag, int size, int page, String respondentUid, ResponseCallback<List<THomeBrandContentInfo>> callback) {
        Map<String, Object> param = new HashMap<>();

        param.put("page", String.valueOf(page));
        param.put("size", String.valueOf(size));
        param.put("respondentUid", respondentUid);

        TCommonJavaC2PostRequest<List<THomeBrandContentInfo>> request = new TCommonJavaC2PostRequest<List<THomeBrandContentInfo>>(param, "user/commodity/List",
                new TypeToken<List<THomeBrandContentInfo>>() {
                }.getType());
        NetManager.getGroupManager(tag)
                .send(request, callback)
                .execute();
    }

    /**
     * The perPage of "300" is sent even though this asks for a single job's detail.
     */
    public static void getJobDetail(Context context, String jobId, ResponseCallback<JobDetail> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("jobid", jobId);
        params.put("perPage", "300");

        TCommonPhpGetRequest<JobDetail> request = new TCommonPhpGetRequest<>(
                "JoinusDetail",
                "company",
                params,
                JobDetail.class
        );
        NetManager.getContextManager(context)
                .send(request, callback)
                .execute();
    }

    /**
     * Same fixed one-page shape as getCompanyList: paging "0", page 1 and perPage "300", so at
     * most 300 job groups come back.
     */
    public static void getJobList(Context context, ResponseCallback<List<JobGroup>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("paging", "0");
        params.put("page", "1");
        params.put("perPage", "300");
        TCommonPhpGetRequest<List<JobGroup>> request = new TCommonPhpGetRequest<>(
                "JoinusList",
                "company",
                params,
                new TypeToken<List<JobGroup>>() {
                }.getType()
        );
        NetManager.getContextManager(context)
                .send(request, callback)
                .execute();
    }

    /**
     * Sends the raw uid from TUserManager with no "0" fallback, so a logged-out call sends
     * whatever getuid returns. The reply is parsed as TModuleCountBean.
     */
    public static void getOwnCenterModuleCount(Context context, ResponseCallback<TOwnCenterPageBean.TModuleCountBean> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("uid", TUserManager.getInstance().getuid());

        TCommonJavaC1PostRequest<TOwnCenterPageBean.TModuleCountBean> request = new TCommonJavaC1PostRequest<>(
                params,
                "view/ics/personal/center",
                TOwnCenterPageBean.TModuleCountBean.class
        );
        NetManager.getContextManager(context)
                .send(request, callback)
                .execute();
    }

    /**
     * Lists a user's cases with userType fixed at 0; getDesignerCaseListByStyle below is the
     * variant that can filter by style and source.
     */
    public static void getDesignerCaseList(Context context, String uid, int page, int size, final ApiCallback<List<TDesignerCaseBean>> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("page", String.valueOf(page));
        param.put("size", String.valueOf(size));
        param.put("targetUid", uid);

        param.put("userType", 0);


        TCommonJavaC2PostRequest<List<TDesignerCaseBean>> request = new TCommonJavaC2PostRequest<List<TDesignerCaseBean>>(param, "css/app/case/personal/list",
                new TypeToken<List<TDesignerCaseBean>>() {
                }.getType()) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };
        NetManager.getContextGroupManager(context)
                .enqueueApiRequest(request, callback)
                .execute();
    }

    /**
     * caseSource is always sent, as an int, while page and size are sent as strings.
     */
    public static void getDesignerCaseListByStyle(Context context, String targetUid, String styleTag, int page, int size, int caseSource, final ApiCallback<List<TDesignerCaseBean>> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("page", String.valueOf(page));
        param.put("size", String.valueOf(size));
        param.put("targetUid", targetUid);
        param.put("caseSource", caseSource);

        // A blank styleTag means no filter: the key is omitted instead of sent empty.
        if (!TextUtils.isEmpty(styleTag)) {
            param.put("styleTag", styleTag);
        }


        TCommonJavaC2PostRequest<List<TDesignerCaseBean>> request = new TCommonJavaC2PostRequest<List<TDesignerCaseBean>>(param, "css/personal/case/list",
                new TypeToken<List<TDesignerCaseBean>>() {
                }.getType()) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };
        NetManager.getContextGroupManager(context)
                .enqueueApiRequest(request, callback)
                .execute();
    }

    /**
     * Always asks for the first page of at most 30 tags; the uid given is sent as is.
     */
    public static void getCaseStyleTags(Context context, String uid, ResponseCallback<TDesignerCaseFilterBean> callback) {
        Map<String, Object> param = new HashMap<>();
        param.put("page", String.valueOf(1));
        param.put("perPage", String.valueOf(30));
        param.put("uid", uid);

        TCommonJavaC2PostRequest<TDesignerCaseFilterBean> request = new TCommonJavaC2PostRequest<TDesignerCaseFilterBean>(param, "css/groupBy/styleTag",
                new TypeToken<TDesignerCaseFilterBean>() {
                }.getType()) {
        };
        NetManager.getContextGroupManager(context)
                .send(request, callback)
                .execute();
    }

    /**
     * 个人中心 直播 和图文动态
     */
    public static void getLiveAndArticleList(Object tag, long lastPublishTime, int pageSize, int communityId, String targetUid, String moduleType, netcallback.ResponseCallback<List<TopicFeed>> callback) {
        // Shares the cursor and fallback rules of getActivityList, but adds no city and decides
        // source by comparing the viewer with targetUid.
        Map<String, Object> params = new HashMap<>();
        params.put("lastPublishTime", String.valueOf(lastPublishTime));
        params.put("size", String.valueOf(pageSize));
        params.put("targetUid", targetUid);

        params.put("trailerId", communityId);

        if (!TextUtils.isEmpty(moduleType)) {
            params.put("moduleCode", moduleType);
        }

        String uid = TUserManager.getInstance().getuid();
        params.put("uid", ObjectUtil.isEmpty2(uid) ? "0" : uid);


        // The null checks keep equals from throwing when either id is missing; in that case, or
        // when the ids differ, source falls to 2.
        if (TUserManager.getInstance().getuid() != null && targetUid != null && TUserManager.getInstance().getuid().equals(targetUid)) {
            //1 自己
            params.put("source", 1);
        } else {
            //2 其他
            params.put("source", 2);
        }
        TCommonJavaC2PostRequest<List<TopicFeed>> request = new TCommonJavaC2PostRequest<List<TopicFeed>>(params, "ics/personal/activity/liveAndUgcArticleList",
                new TypeToken<List<TopicFeed>>() {
                }.getType());
        NetManager.getGroupManager(tag)
                .send(request, callback)
                .execute();
    }

    /**
     * 点赞被屏蔽列表
     */
    public static void getMissedPraiseList(Context context, int page, int size, int missCount, ResponseCallback<List<TUserPraiseFlowItem>> callback) {
        // Same request shape as getPraiseList except for missCount and the path, both lists coming
        // back as TUserPraiseFlowItem sent as JSON.
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("size", String.valueOf(size));
        params.put("uid", CommonParams.getPublicParams().get(CommonParams.uidKey));
        // missCount is sent as a string, like page and size, e.g. 5 becomes "5".
        params.put("missCount", String.valueOf(missCount));

        TCommonJavaC2PostRequest<List<TUserPraiseFlowItem>> request = new TCommonJavaC2PostRequest<List<TUserPraiseFlowItem>>(params, "ics/owner/miss/praiseObjects",
                new TypeToken<List<TUserPraiseFlowItem>>() {
                }.getType()) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };
        NetManager.getContextGroupManager(context)
                .send(request, callback)
                .execute();
    }

    /**
     * 点赞列表
     */
    public static void getPraiseList(Context context, int page, int size, ResponseCallback<List<TUserPraiseFlowItem>> callback) {
        // The uid comes from the shared public parameters rather than from TUserManager, and no
        // login check is made.
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("size", String.valueOf(size));
        params.put("uid", CommonParams.getPublicParams().get(CommonParams.uidKey));
        TCommonJavaC2PostRequest<List<TUserPraiseFlowItem>> request = new TCommonJavaC2PostRequest<List<TUserPraiseFlowItem>>(params, "ics/owner/praiseObjects",
                new TypeToken<List<TUserPraiseFlowItem>>() {
                }.getType()) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };
        NetManager.getContextGroupManager(context)
                .send(request, callback)
                .execute();
    }

    /**
     * 获取关注的话题
     *
     * @param userId  用户id
     */
    public static void getFollowTopicList(Context context, int page, int perPage, String userId,
                                          final ApiCallback<List<TFollowTopicBean>> listener
    ) {

        // A logged-out call returns without calling the listener, so no result or error ever
        // arrives.
        if (!TUserManager.getInstance().isLogined()) {
            return;
        }
        String uid = TUserManager.getInstance().getuid();

        Map<String, Object> params = new HashMap<>();

        params.put("targetUid", userId);
        params.put("uid", uid);
        params.put("size", perPage);
        params.put("page", page);

        params.put("objectName", "tweet");

        // Unlike the path-only requests here, this one gets a full URL: the host comes from the
        // "supreme.host.appapi" system property, and System.getProperty falls back to the given
        // default when the property is unset.
        TCommonPhpPostRequest<List<TFollowTopicBean>> request = new TCommonPhpPostRequest<List<TFollowTopicBean>>(System.getProperty("supreme.host.appapi", "https://appapi.decor-app.example") + "/relationship/object/followList", params,
                new TypeToken<List<TFollowTopicBean>>() {
                }.getType());
        NetManager.getContextManager(context)
                .enqueueApiRequest(request, listener)
                .execute();
    }

    /**
     * The viewer's uid falls back to "0" via ObjectUtil.isEmpty2, while sid fills targetUid.
     */
    public static void getUserInfo(String allBoban, String sid, Context context, netcallback.ResponseCallback<TOwnInfo> responseCallback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("targetUid", sid);
        String uid = TUserManager.getInstance().getuid();
        params.put("uid", ObjectUtil.isEmpty2(uid) ? "0" : uid);
        // allBoban is passed through unchanged as userType.
        params.put("userType", allBoban);
        TCommonJavaC2PostRequest<TOwnInfo> request = new TCommonJavaC2PostRequest<TOwnInfo>(params, "ics/personal/userInfo/v2",
                TOwnInfo.class) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };
        NetManager.getContextGroupManager(context)
                .send(request, responseCallback)
                .execute();
    }

    /**
     * Needs no Context or tag, since it uses a fresh group manager, and sends the uid argument
     * exactly as given, with no "0" fallback.
     */
    public static void getVideoList(String uid, int page, int perPage, final ApiCallback<List<FlowCommonItem>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("size", String.valueOf(perPage));
        params.put("uid", uid);

        TCommonJavaC2PostRequest<List<FlowCommonItem>> request = new TCommonJavaC2PostRequest<List<FlowCommonItem>>(params, "vms/video/videoList") {
        };
        NetManager.newGroupManager()
                .enqueueApiRequest(request, callback)
                .execute();
    }


    /**
     * Uses the same firstId and uid rules as setMessageSwitch, so it reads the switches that
     * method sets, for logged-in and logged-out installs alike.
     */
    public static void getNotifSettings(final ApiCallback<List<TNotifSetting>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("firstId", CommonParams.getPublicParams().get("first_id"));
        if (TUserManager.getInstance().isLogined()) {
            params.put("uid", CommonParams.getPublicParams().get(CommonParams.uidKey));
        } else {
            params.put("uid", "0");
        }
        NetManager.newGroupManager()
                .enqueueApiRequest(new TCommonJavaC2PostRequest<List<TNotifSetting>>(params, "app/msg/open/list",
                        new TypeToken<List<TNotifSetting>>() {
                        }.getType()), callback).execute();
    }

    /**
     * All four values are put even when null or empty; nothing here goes through putIfNotEmpty.
     */
    public static void editNickname(Context context, String uid, String nickname, String province, String cityId, ResponseCallback<String> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        params.put("nickname", nickname);
        params.put("province", province);
        params.put("city", cityId);

        // This constructor is called with the path first and the map second, the reverse of every
        // other TCommonJavaC2PostRequest call in this class.
        TCommonJavaC2PostRequest<String> request = new TCommonJavaC2PostRequest<String>(
                "user/app/nick/edit",
                params,
                new TypeToken<String>() {
                }.getType()
        ) {
            @Override
            public MediaType getPostMediaType() {
                return MediaType.JSON;
            }
        };

        // Uses a fresh group manager rather than one tied to a Context, so the request is not
        // bound to any screen's lifetime by this method.
        NetManager.newGroupManager()
                .send(request, callback)
                .execute();
    }
}
