/*
 * Static helpers that send inspiration-library requests: collecting, listing, moving, removing,
 * editing, deleting and syncing. Each method builds a HashMap of parameters, wraps it in an
 * InspirationPostRequest with a server path and the expected response type, and sends it through a
 * fresh NetManager group manager started at once. Results reach the caller only through the
 * callback, mostly wrapped in a TBaseResponse with errorCode 0. Every request carries a uid read
 * from the current session. Two success paths also touch global state: MainPageGuard.shown and a
 * TCollectAllInspirationEvent broadcast.
 */
package com.lorvelia.housekeeper.commentsdk.net;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.interaction.entity.TBaseResponse;
import com.lorvelia.housekeeper.commentsdk.entity.TInspirationCollectBean;
import com.lorvelia.housekeeper.commentsdk.entity.TInspirationDetailBean;
import com.lorvelia.housekeeper.commentsdk.entity.TInspirationEditBean;
import com.lorvelia.housekeeper.commentsdk.entity.TInspirationHomeBean;
import com.lorvelia.housekeeper.commentsdk.entity.TInspirationLibraryBean;
import com.lorvelia.housekeeper.commentsdk.entity.TInspirationRowBean;
import com.lorvelia.housekeeper.commentsdk.event.TCollectAllInspirationEvent;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;
import home.guard.MainPageGuard;
import netcallback.ApiCallback;
import errors.ResponseError;
import app.lib.event.bus.EventDispatcher;
import netcallback.ResponseCallback;

import java.util.HashMap;
import java.util.List;

public class TInspirationApi {

    /**
     * 添加灵感到灵感库或从灵感库移除灵感
     *
     */
    public static void collectObject(String target_uid, int inspirationId, int libraryId,
                              int type,
                              String objectId,
                                     final ApiCallback<TBaseResponse<TInspirationCollectBean>> callback)
    {

        // -1 means "leave out" for libraryId and type, so the server receives no such key rather
        // than "-1".
        HashMap<String, Object> params = new HashMap<>();
        if (libraryId != -1) {
            params.put("libraryId", String.valueOf(libraryId));
        }
        if (type != -1) {
            // The type argument, not objectId, goes under the "objectId" key; the objectId
            // argument goes under "moduleCode". Example: type 5 and objectId "note" send
            // objectId="5", moduleCode="note".
            params.put("objectId", String.valueOf(type));
        }
        // Here uid comes from the shared public params; the other methods read it from
        // TUserManager.
        params.put("uid", CommonParams.getPublicParams().get(CommonParams.uidKey));
        params.put("moduleCode", objectId);
        // Only positive values are sent, so 0 and negatives omit authorId; the value stays an
        // Integer rather than a string.
        if(inspirationId>0)
        {
            params.put("authorId", inspirationId);
        }
        TCommonJavaC2PostRequest tCommonJavaC2PostRequest = new InspirationPostRequest(params, "ics/interaction/objectCollect", new TypeToken<TInspirationCollectBean>() {
        }.getType());
        // postWithRow returns a row count alongside the data, which is copied into allRows so
        // callers can page.
        NetManager.newGroupManager().postWithRow(tCommonJavaC2PostRequest, new ApiCallback<TInspirationCollectBean>() {
            @Override
            public void onSuccess(TInspirationCollectBean data, int allNum) {
                TBaseResponse<TInspirationCollectBean> baseResponse = new TBaseResponse<>();
                baseResponse.data = data;
                baseResponse.errorCode = 0;
                baseResponse.allRows = allNum;
                // True only when the main activity is not on top and the video tab is not
                // selected. It is written to the static MainPageGuard.shown before the caller's
                // onSuccess runs.
                boolean isActive = !MainPageGuard.isMainActivityTop() && !MainPageGuard.isVideoTabSelected();
                MainPageGuard.shown = isActive;
                callback.onSuccess(baseResponse);
            }

            @Override
            public void onError(ApiError error) {
                // Network errors are rewrapped as ResponseError with the same code and message;
                // the other wrapped callbacks here convert errors the same way.
                callback.onError(new ResponseError(error.getCode(), error.getMessage()));
            }
        }).start();
    }

    /**
     * 添加灵感到灵感库
     *
     */
    public static void collectToInspirationLibrary(int type,int inspirationId,
                                     final ApiCallback<TBaseResponse<TInspirationCollectBean>> callback)
    {

        HashMap<String, Object> params = new HashMap<>();
        // The library is always 0, stored as an Integer, and moduleCode is fixed to
        // "inspirationLibrary". Callers therefore cannot pick the target library.
        params.put("libraryId", 0);
        if (type != -1) {
            params.put("objectId", String.valueOf(type));
        }
        params.put("uid", CommonParams.getPublicParams().get(CommonParams.uidKey));
        params.put("moduleCode", "inspirationLibrary");
        if(inspirationId>0)
        {
            params.put("authorId", inspirationId);
        }
        TCommonJavaC2PostRequest tCommonJavaC2PostRequest = new InspirationPostRequest(params, "ics/interaction/objectCollect", new TypeToken<TInspirationCollectBean>() {
        }.getType());
        NetManager.newGroupManager().postWithRow(tCommonJavaC2PostRequest, new ApiCallback<TInspirationCollectBean>() {
            @Override
            public void onSuccess(TInspirationCollectBean data, int allNum) {
                TBaseResponse<TInspirationCollectBean> baseResponse = new TBaseResponse<>();
                baseResponse.data = data;
                baseResponse.errorCode = 0;
                baseResponse.allRows = allNum;
                // Each successful collect here posts TCollectAllInspirationEvent before the
                // caller's onSuccess; errors post nothing.
                EventDispatcher.getDefault().post(new TCollectAllInspirationEvent());

                callback.onSuccess(baseResponse);
            }

            @Override
            public void onError(ApiError error) {
                callback.onError(new ResponseError(error.getCode(), error.getMessage()));
            }
        }).start();
    }

    /**
     *  获取灵感库集合列表
     */
    public static void getLibraryList(int page, int size,
                               final ApiCallback<TBaseResponse<List<TInspirationLibraryBean>>> callback) {
        HashMap<String, Object> params = new HashMap<>();
        // page and size are sent as strings with no range check, so any value the caller passes
        // reaches the server.
        params.put("page", String.valueOf(page));
        params.put("size", String.valueOf(size));
        // The TUserManager uid is sent as returned, with no fallback for an empty value.
        params.put("uid",TUserManager.getInstance().getuid());
        TCommonJavaC2PostRequest tCommonJavaC2PostRequest = new InspirationPostRequest(params, "ics/inspiration/libraryList", new TypeToken<List<TInspirationLibraryBean>>() {
        }.getType());
        NetManager.newGroupManager().postWithRow(tCommonJavaC2PostRequest, new ApiCallback<List<TInspirationLibraryBean>>() {
            @Override
            public void onError(ApiError error) {
                callback.onError(new ResponseError(error.getCode(), error.getMessage()));
            }

            @Override
            public void onSuccess(List<TInspirationLibraryBean> data, int allNum) {
                TBaseResponse<List<TInspirationLibraryBean>> baseResponse = new TBaseResponse<>();
                baseResponse.data = data;
                baseResponse.errorCode = 0;
                baseResponse.allRows = allNum;
                callback.onSuccess(baseResponse);
            }
        }).start();
    }

    /**
     * 获取灵感库中灵感集合
     */
    public static void getLibraryDetail(int page, int size, int libraryId,
                                        final ApiCallback<TInspirationDetailBean> apiCallback){
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("size", String.valueOf(size));
        params.put("libraryId", String.valueOf(libraryId));
        params.put("uid",TUserManager.getInstance().getuid());
        TCommonJavaC2PostRequest tCommonJavaC2PostRequest;
        // The endpoint depends on login state: logged-in users get inspirationLibrary/detail,
        // others personal/libraryDetail. Both are sent the same parameters.
        if(TUserManager.getInstance().isLogined()){
            tCommonJavaC2PostRequest = new InspirationPostRequest(params, "ics/inspirationLibrary/detail", TInspirationDetailBean.class);
        }else{
            tCommonJavaC2PostRequest = new InspirationPostRequest(params, "ics/inspiration/personal/libraryDetail", TInspirationDetailBean.class);
        }
        // The caller's callback is passed straight through, so no TBaseResponse wrapping or error
        // conversion happens here.
        NetManager.newGroupManager().postWithRow(tCommonJavaC2PostRequest, apiCallback).start();
    }

    /**
     * 根据用户id 获取个人灵感库中灵感集合
     * @param target_uid 目标用户id
     * @param page 页码
     * @param size 每页数量
     */
    public static void getPersonalLibraryList(String uid, String target_uid, int page, int size,
                                        final ApiCallback<TBaseResponse<TInspirationHomeBean>> apiCallback){
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("size", String.valueOf(size));
        // target_uid is put as given; a null argument becomes a null map value.
        params.put("target_uid", target_uid);
        String tmpUid = TUserManager.getInstance().getuid();
        // When ObjectUtil.isEmpty2 reports the current uid empty, the string "0" is sent instead,
        // so the key is always present.
        params.put("uid",ObjectUtil.isEmpty2(tmpUid)?"0":tmpUid);
        // The response is parsed as a single TInspirationHomeBean, not a list; the anonymous
        // TypeToken keeps the full type.
        TCommonJavaC2PostRequest tCommonJavaC2PostRequest = new InspirationPostRequest(params, "ics/inspiration/personalInspirationLibraryListNew", new TypeToken<TInspirationHomeBean>() {}.getType());
        NetManager.newGroupManager().postWithRow(tCommonJavaC2PostRequest,
                new ApiCallback<TInspirationHomeBean>() {
                    @Override
                    public void onSuccess(TInspirationHomeBean data, int allNum) {
                        TBaseResponse<TInspirationHomeBean> baseResponse = new TBaseResponse<>();
                        baseResponse.data = data;
                        baseResponse.errorCode = 0;
                        baseResponse.allRows = allNum;
                        apiCallback.onSuccess(baseResponse);
                    }

                    @Override
                    public void onError(ApiError error) {
                        apiCallback.onError(new ResponseError(error.getCode(), error.getMessage()));
                    }
                }).start();

    }

    /**
     *  移动收藏
     * @param page 页码
     * @param collectIds 移动的灵感id 逗号隔开
     * @param oldLibraryId 旧灵感库id
     * @param newLibraryId 新灵感库id
     */
    public static void moveCollects(int page,String collectIds, int oldLibraryId,
                                      int newLibraryId, final ApiCallback<TBaseResponse> apiCallback){
        // collectIds must be non-null, otherwise split throws NullPointerException before any
        // request is built. Example: "3,7" becomes {"3","7"}, and "" becomes {""}, a single empty
        // id.
        String[] collectIdList = collectIds.split(",");

        HashMap<String, Object> params = new HashMap<>();
        // The array itself is stored, not the comma-joined string.
        params.put("collectIdList", collectIdList);
        params.put("oldLibraryId", String.valueOf(oldLibraryId));
        params.put("newLibraryId", String.valueOf(newLibraryId));
        // pageIndex stays an Integer while both library ids are sent as strings.
        params.put("pageIndex", page);
        params.put("uid",TUserManager.getInstance().getuid());
        TCommonJavaC2PostRequest tCommonJavaC2PostRequest = new InspirationPostRequest(params, "ics/inspiration/moveLibrary", new TypeToken<TInspirationRowBean<List<TInspirationDetailBean.ListInfoBean>>>() {
        }.getType());
        // Plain post is used, so no row count arrives and allRows is never set on the response.
        NetManager.newGroupManager().post(tCommonJavaC2PostRequest, new ResponseCallback<TInspirationRowBean<List<TInspirationDetailBean.ListInfoBean>>>() {

            @Override
            public void onError(ApiError error) {
                apiCallback.onError(new ResponseError(error.getCode(), error.getMessage()));
            }

            @Override
            public void onSuccess(TInspirationRowBean<List<TInspirationDetailBean.ListInfoBean>> listTInspirationRowBean) {
                TBaseResponse<List<TInspirationDetailBean.ListInfoBean>> baseResponse = new TBaseResponse<>();
                // Only the listInfo field of the row bean is passed on; the response is typed for
                // a list but handed over as a raw TBaseResponse.
                baseResponse.data = listTInspirationRowBean.listInfo;
                baseResponse.errorCode = 0;
                apiCallback.onSuccess(baseResponse);
            }
        }).start();
    }

    /**
     * 删除收藏
     * @param page 页码
     * @param libraryId 收藏的灵感库id
     * @param collectIds collectId灵感id组成的数组 逗号隔开
     */
    public static void removeCollects(int page, int libraryId, String collectIds,
                                      final ApiCallback<TInspirationDetailBean> apiCallback){
        HashMap<String, Object> params = new HashMap<>();
        if (libraryId != -1) {
            params.put("libraryId", String.valueOf(libraryId));
        }
        // TextUtils.isEmpty is true for both null and "", so with no ids the collectIds key is
        // omitted. Example: "12,15" sends {"12","15"}.
        if (!TextUtils.isEmpty(collectIds)) {
            String[] collectIdList = collectIds.split(",");
            params.put("collectIds", collectIdList);
        }
        params.put("pageIndex", page);
        params.put("uid",TUserManager.getInstance().getuid());
        TCommonJavaC2PostRequest tCommonJavaC2PostRequest = new InspirationPostRequest(params, "ics/inspirationLibrary/removeCollect", new TypeToken<TInspirationDetailBean>() {
        }.getType());
        // The parsed TInspirationDetailBean is forwarded as-is, not wrapped in a TBaseResponse.
        NetManager.newGroupManager().post(tCommonJavaC2PostRequest, new ResponseCallback<TInspirationDetailBean>() {

            @Override
            public void onError(ApiError error) {
                apiCallback.onError(new ResponseError(error.getCode(), error.getMessage()));
            }

            @Override
            public void onSuccess(TInspirationDetailBean tInspirationDetailBean) {
                apiCallback.onSuccess(tInspirationDetailBean);
            }
        }).start();
    }

    /**
     *  灵感库编辑
     * @param libraryId 灵感库Id
     * @param title 灵感库标题
     */
    public static void editLibrary(int libraryId, String title,String description,int visible,
                                     final ApiCallback<TBaseResponse<TInspirationEditBean>> apiCallback){
        HashMap<String, Object> params = new HashMap<>();
        // Any id other than -1, including 0, is sent as its string form; -1 is sent as "0".
        if (libraryId != -1){
            params.put("libraryId", String.valueOf(libraryId));
        }else if(libraryId == 0 || libraryId == -1){
            params.put("libraryId", String.valueOf(0));
        }
        params.put("title",title);
        // visible becomes a boolean: 1 gives true, and every other value, such as 0 or 2, gives
        // false.
        params.put("visible", visible == 1 ? true : false);
        // A null or empty description leaves the key out rather than sending an empty string.
        if (!TextUtils.isEmpty(description)) {
            params.put("description", description);
        }
        params.put("uid",TUserManager.getInstance().getuid());
        TCommonJavaC2PostRequest tCommonJavaC2PostRequest = new InspirationPostRequest(params, "ics/inspirationLibrary/libraryEdit", new TypeToken<TInspirationEditBean>() {
        }.getType());
        NetManager.newGroupManager().post(tCommonJavaC2PostRequest, new ResponseCallback<TInspirationEditBean>() {
            @Override
            public void onSuccess(TInspirationEditBean data) {
                TBaseResponse<TInspirationEditBean> baseResponse = new TBaseResponse<>();
                baseResponse.data = data;
                baseResponse.errorCode = 0;
                apiCallback.onSuccess(baseResponse);
            }

            @Override
            public void onError(ApiError error) {
                apiCallback.onError(new ResponseError(error.getCode(), error.getMessage()));
            }
        }).start();
    }

    /**
     *  删除灵感库
     * @param libraryIds 灵感库Id
     */
    public static void deleteLibrary(String libraryId, String title,int libraryIds,
                                     final ApiCallback<TBaseResponse> apiCallback1){
        HashMap<String, Object> params = new HashMap<>();
        // The id sent is the int argument converted to a string.
        params.put("libraryId", String.valueOf(libraryIds));
        params.put("uid",TUserManager.getInstance().getuid());
        // The response body is read as a String and passed back inside a TBaseResponse<String>.
        TCommonJavaC2PostRequest tCommonJavaC2PostRequest = new InspirationPostRequest(params, "ics/inspirationLibrary/libraryDelete", new TypeToken<String>() {
        }.getType());
        NetManager.newGroupManager().post(tCommonJavaC2PostRequest, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String data) {
                TBaseResponse<String> baseResponse = new TBaseResponse<>();
                baseResponse.data = data;
                baseResponse.errorCode = 0;
                apiCallback1.onSuccess(baseResponse);
            }

            @Override
            public void onError(ApiError error) {
                apiCallback1.onError(new ResponseError(error.getCode(), error.getMessage()));
            }
        }).start();
    }

    /**
     *  同步收藏
     */
    public static void syncCollect(String uid, String token, int page,
                                   final ApiCallback<TBaseResponse> apiCallback1){
        HashMap<String, Object> params = new HashMap<>();
        // The body holds a single key, the uid from TUserManager.
        params.put("uid",TUserManager.getInstance().getuid());
        TCommonJavaC2PostRequest tCommonJavaC2PostRequest = new InspirationPostRequest(params, "ics/inspirationLibrary/collectSync", new TypeToken<String>() {
        }.getType());
        NetManager.newGroupManager().post(tCommonJavaC2PostRequest, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String data) {
                TBaseResponse<String> baseResponse = new TBaseResponse<>();
                baseResponse.data = data;
                baseResponse.errorCode = 0;
                apiCallback1.onSuccess(baseResponse);
            }

            @Override
            public void onError(ApiError error) {
                apiCallback1.onError(new ResponseError(error.getCode(), error.getMessage()));
            }
        }).start();
    }
}
