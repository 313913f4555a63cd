/*
 * Most static methods here build one request object from a parameter map, an endpoint path or full
 * URL, and a Gson result type, then pass it to NetManager and start it. Callers get results only
 * through the ResponseCallback they pass in. Calls that take a Context use getContextManager, and
 * the rest use newGroupManager. The two PHP calls, queryGroundCity and submitQuote, override
 * depackCode to turn their own success field into 200. getCommonConfig and uploadImages wrap the
 * caller's callback to reshape the result. Some methods return silently when no user is stored, so
 * their callback never fires.
 */
package com.lorvelia.housekeeper.base.api;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import netcallback.ResponseCallback;
import appcommon.ChannelUtils;
import common.ObjectUtils;
import common.ToastUtils;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.cases.PKConfigBean;
import com.lorvelia.api.entity.publish.TUploadPic;
import com.lorvelia.api.entity.user.TOneLoginData;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.entity.BaseDispatchPath;
import com.lorvelia.housekeeper.base.entity.ClueInsertBean;
import com.lorvelia.housekeeper.base.entity.ClueInsertResult;
import com.lorvelia.housekeeper.base.entity.GetNewProjectId;
import com.lorvelia.housekeeper.base.entity.TProjectInfo;
import com.lorvelia.housekeeper.base.entity.WebPopInfo;
import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;
import com.lorvelia.housekeeper.base.sdk.net.TCommonPhpPostRequest;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC1PostRequest;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.base.sdk.net.more.TBacklogJavaPostRequest;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.MediaType;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.upload.OnUploadCallbackImp;
import com.lorvelia.supreme.sdk.upload.TSDKUploadManage;
import com.lorvelia.supreme.sdk.upload.UploadResponse;
import com.lorvelia.tianeye.util.SystemVersion;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>Describe：基础模块的网络接口</p>
 */
public class TBaseAPI {

    /**
     * 按当前城市名查询 groundCity，返回 code 为 0 时视为成功
     *
     * @param guesser 回调
     */
    public static void queryGroundCity(final ResponseCallback<String> guesser) {
        // The city name is URL-encoded before it is appended to the query; a null value is sent
        // as an empty string.
        String cityName = CommonParams.getPublicParams().get("cityName");
        // The host comes from the system property supreme.host.landpage, or the built-in default
        // when that property is unset.
        String url = System.getProperty("supreme.host.landpage", "https://www.home-decor.example") + "/api/landpage/app.php?m=clue&a=groundCity&cityName=" + (cityName == null ? "" : Uri.encode(cityName));
        // The parameter map is null because cityName travels in the query string.
        NetManager.newGroupManager().request(new TCommonPhpPostRequest(url, null, String.class) {

            @Override
            public Integer depackCode(String json) throws JSONException {
                // Maps the reply's own code field to 200. For example, {"code":0} gives 200, while
                // {"code":3}, a missing code or unparsable text falls through to the base
                // decoding.
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    if (jsonObject.getInt("code") == 0) {
                        return 200;
                    }
                } catch (Exception ignored) {
                }
                return super.depackCode(json);
            }
        }, guesser).start();
    }

    /**
     * 获取直播的 H5 地址
     *
     * @param context          context
     * @param responseCallback responseCb
     */
    public static void getLiveBroadcastAddress(Context context,
                                               @Nullable ResponseCallback<String> responseCallback) {
        // No parameters are sent, and the reply is read as a plain String.
        final TBacklogJavaPostRequest request = new TBacklogJavaPostRequest(null,
                "dsp/fls/ownerLiveBroadcastService/getLiveBroadcastH5Address", new TypeToken<String>() {
        }.getType());
        NetManager.getContextManager(context).request(request, responseCallback).start();
    }

    /**
     * 清除角标
     *
     * @param context context
     */
    public static void clearCorner(Context context) {
        // The whole call is skipped when no user id is stored, so signed-out users send nothing.
        if (!TextUtils.isEmpty(TUserManager.getInstance().getuid())) {
            final TCommonJavaC2PostRequest request =
                    new TCommonJavaC2PostRequest(null, "corner/clear", new TypeToken<String>() {
                    }.getType());
            // Both callback methods are empty, so the outcome, including any error, is discarded.
            NetManager.getContextManager(context).request(request, new ResponseCallback<String>() {
                @Override
                public void onError(ApiError apiError) {
                }

                @Override
                public void onSuccess(String s) {
                }
            }).start();
        }
    }


    /**
     * Counts a visit of the signed-in user's own home page; the answer is not used.
     */
    public static void reportVisit(Context context) {
        // Same guard as clearCorner: nothing is sent without a stored user id.
        if (!TextUtils.isEmpty(TUserManager.getInstance().getuid())) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("uid", TUserManager.getInstance().getuid());
            NetManager.getContextManager(context).request(new TCommonJavaC2PostRequest(params, "user/visit/report",
                    new TypeToken<String>() {
                    }.getType()), new ResponseCallback<String>() {
                @Override
                public void onError(ApiError apiError) {
                }

                @Override
                public void onSuccess(String s) {
                }
            }).start();
        }
    }

    /**
     * 获取一个新的project id
     *
     * @param responseCallback 回调
     */
    public static void getNewProjectId(@Nullable ResponseCallback<GetNewProjectId> responseCallback) {
        // Returns without calling responseCallback when there is no user id, so a caller waiting
        // on it gets no answer at all.
        if (TextUtils.isEmpty(TUserManager.getInstance().getuid())) return;
        HashMap<String, Object> params = new HashMap<>();
        // The map stays empty; no client parameters are added.
        final TCommonJavaPostRequest request = new TCommonJavaPostRequest(params,
                "dsp/fls/app/getNewOperateProject", new TypeToken<GetNewProjectId>() {
        }.getType());
        NetManager.newGroupManager().request(request, responseCallback).start();
    }

    /**
     * 首页聚合接口
     *
     * @param context          context
     * @param responseCallback 回调
     */
    public static void getBacklogForMain(Context context,
                                         String projectId,
                                         @Nullable ResponseCallback<TProjectInfo> responseCallback) {
        // When no one is logged in, no request is made and responseCallback is never invoked.
        if (TUserManager.getInstance().isLogined()) {
            HashMap<String, Object> params = new HashMap<>();
            // projectId is stored as given, even when it is null.
            params.put("projectId", projectId);
            final TBacklogJavaPostRequest request = new TBacklogJavaPostRequest(params,
                    "dsp/fls/backlogService/backlogForMain", new TypeToken<TProjectInfo>() {
            }.getType());
            NetManager.getContextManager(context).request(request, responseCallback).start();
        }
    }

    /**
     * 保存clue数据
     *
     * @param bean   bean
     * @param cb 回调
     */
    public static void insertClue(ClueInsertBean bean,
                                  ResponseCallback<ClueInsertResult> cb) {
        // ClueInsertBean.createMap turns the bean into the parameters. updateClue uses the same
        // mapping and differs only in its endpoint.
        HashMap<String, Object> params = ClueInsertBean.createMap(bean);
        final TCommonJavaC1PostRequest request = new TCommonJavaC1PostRequest(params,
                "tls/calc/check/insertClue", new TypeToken<ClueInsertResult>() {
        }.getType());
        NetManager.newGroupManager().request(request, cb).start();
    }

    /**
     * Sends an app clue tagged with ptag, using the application Context so no caller Context is
     * needed. When clazz is non-null, its canonical name goes into both landPage and subPage;
     * otherwise only ptag is sent. For anonymous or local classes getCanonicalName returns null,
     * so both keys then hold null.
     */
    public static void insertAppClue(String ptag, Class<?> clazz, ResponseCallback<String> listener){
        HashMap<String,Object> params = new HashMap<>();
        params.put("ptag", ptag);
        if(null != clazz) {
            params.put("landPage",clazz.getCanonicalName());
            params.put("subPage",clazz.getCanonicalName());
        }
        NetManager.getContextManager(TBaseModuleApplication.getContext())
                .request(new TCommonJavaC1PostRequest(params, "user/app/clueInsert",
                                new TypeToken<String>() {}.getType()), listener).start();

    }

    /**
     * 更新clue数据
     *
     * @param bean   bean
     * @param cb 回调
     */
    public static void updateClue(ClueInsertBean bean, ResponseCallback<ClueInsertResult> cb) {
        HashMap<String, Object> params = ClueInsertBean.createMap(bean);
        // Same parameter mapping and result type as insertClue, posted to the update endpoint.
        NetManager.newGroupManager().request(new TCommonJavaC1PostRequest(params, "cls/clue/update",
                new TypeToken<ClueInsertResult>() {
                }.getType()), cb).start();
    }


    /**
     * 获取添加微信的弹窗信息
     *
     * @param params 参数
     */
    public static void addWechatPop(HashMap<String, Object> params, ResponseCallback<WebPopInfo> cb) {
        // The caller builds the whole parameter map, which is posted as passed, through the
        // application Context.
        NetManager.getContextManager(TBaseModuleApplication.getContext()).request(new TCommonJavaC1PostRequest(params,
                "tls/calc/check/add/wechat/pop",
                new TypeToken<WebPopInfo>() {
                }.getType()), cb)
                .start();
    }

    /**
     * Both ints are boxed into the map as Integer values, not strings, and sent with the routing
     * request for this clue.
     */
    public static void getWechatRouter(int clueId, int pageType, ResponseCallback<BaseDispatchPath> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("clueId", clueId);
        params.put("pageType", pageType);
        final TCommonJavaC1PostRequest request = new TCommonJavaC1PostRequest(
                params,
                "wxs/app/addWechat/getRouter",
                new TypeToken<BaseDispatchPath>() {
                }.getType()
        );
        NetManager.newGroupManager().request(request, listener).start();
    }

    /**
     * 案例合集接口，collectionId 小于 0 时不传该参数
     *
     * @param context      context
     * @param collectionId 合集id
     * @param callback     cb
     */
    public static void requestCaseCollectionBid(Context context, int collectionId, ResponseCallback<Object> callback) {
        Map<String, Object> params = new HashMap<>();
        // The test is collectionId > -1, so 0 is sent and only negative ids are left out. For
        // example, 5 sends collectionId=5, while -1 sends an empty map.
        if (collectionId > -1) {
            params.put("collectionId", collectionId);
        }
        // The empty braces create an anonymous subclass that overrides nothing, so it behaves like
        // the base C1 request, with Object as the result type.
        NetManager.getContextManager(context).request(new TCommonJavaC1PostRequest(params,
                "css/app/case/collection/user/bid", new TypeToken<Object>() {
        }.getType()) {
        }, callback).start();
    }


    /**
     * 提交报价的方法
     */
    public static void submitQuote(String ptag,
                                   String applyType,
                                   String successToast,
                                   ResponseCallback<String> callback) {
        // Without a signed-in user, phone and uid stay empty strings, and the quote is still
        // submitted with those blanks in uid, rsadata and fromid.
        TUser user = TUserManager.getInstance().getUser();
        String phone = "", uid = "";
        if (user != null) {
            phone = user.getPhoneRsa();
            uid = user.getUserId();
        }
        // idfa holds the same getFirstId value that is also sent below as first_id.
        String idfa = SystemVersion.getFirstId(TBaseModuleApplication.getContext());

        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        params.put("authOpenid", TUserManager.getInstance().getToken());
        params.put("ptag", ptag);
        params.put("rsadata", phone);
        params.put("city", CityUtils2.getSelectedCityId());
        params.put("modeltype", "8");
        params.put("method", "baojiaZb");
        params.put("rsastatus", "1");
        params.put("phoneurlencode", "0");
        // A null or empty applyType falls back to "31".
        params.put("apply_type", TextUtils.isEmpty(applyType) ? "31" : applyType);
        // A 36-character random UUID loses its four hyphens and becomes a 32-character upper-case
        // hex string.
        params.put("uuid", UUID.randomUUID().toString().replace("-", "").toUpperCase());
        params.put("from_type", "2");
        params.put("fromapp", "1");
        params.put("fromid", uid);
        params.put("imei", AppUtils.getDeviceToken(TBaseModuleApplication.getTApplication()));
        params.put("first_id", SystemVersion.getFirstId(TBaseModuleApplication.getContext()));
        params.put("to8to_from", ChannelUtils.getChannel());
        params.put("pro_sourceid", "104");
        params.put("pro_s_sourceid", "101");
        // Current time in whole seconds as a string; for example, 1700000000123 ms gives
        // "1700000000".
        params.put("_", (System.currentTimeMillis() / 1000) + "");
        params.put("idfa", idfa);
        params.put("contact_type", "1");

        // Full URL built from the supreme.host.zb system property, or its default host when that
        // property is unset.
        NetManager.newGroupManager().request(new TCommonPhpPostRequest(System.getProperty("supreme.host.zb", "https://zb.home-decor.example") + "/zb/zb.php", params, String.class) {
            @Override
            public Integer depackCode(String json) throws JSONException {
                // Works like queryGroundCity, but success here is "status":1. {"status":1} becomes
                // 200; any other status, or a parse failure (its stack trace is printed), defers
                // to the base decoding.
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    if (jsonObject.getInt("status") == 1) {
                        return 200;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return super.depackCode(json);
            }
        }, callback == null ? new ResponseCallback<String>() {
            @Override
            public void onError(ApiError apiError) {

            }

            @Override
            public void onSuccess(String s) {
                // Runs only when the caller passed no callback. It parses the body again and shows
                // successToast when status is 1; errors are silently dropped.
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("status") == 1) {
                        ToastUtils.show(successToast);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } : callback).start();
    }


    /**
     * 一键登录接口
     *
     * @param token            token
     * @param responseCallback cb
     */
    public static void regOrLogin(String token,
                                  @Nullable ResponseCallback<TOneLoginData> responseCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("loginToken", token);
        params.put("appName", "to8to-app");
        params.put("useNewCmccKey", "1");
        // Uses the constructor that takes the path first, and overrides the media type so the
        // login parameters are posted as JSON.
        final TCommonJavaC2PostRequest request =
                new TCommonJavaC2PostRequest("user/mobile/regOrLogin", params,
                        new TypeToken<TOneLoginData>() {
                        }.getType()) {
                    @Override
                    public MediaType getPostMediaType() {
                        return MediaType.JSON;
                    }
                };
        NetManager.newGroupManager().request(request, responseCallback).start();
    }
    /**
     * 获取pk配置
     *
     * @param responseCallback cb
     */
    public static void getPkConfig(Context context,
                                   ResponseCallback<PKConfigBean> responseCallback) {
        Map<String, Object> params = new HashMap<>();
        // Empty parameter map, posted as JSON through the caller's Context.
        final TCommonJavaC1PostRequest request =
                new TCommonJavaC1PostRequest(params, "css/app/case/config", new TypeToken<PKConfigBean>() {
                }.getType()) {
                    @Override
                    public MediaType getPostMediaType() {
                        return MediaType.JSON;
                    }
                };
                NetManager.getContextManager(context).request(request, responseCallback).start();
    }

    /**
     * 获取服务端的通用配置
     *
     * @param commonKey 配置的key
     * @param responseCallback cb
     */
    public static void getCommonConfig(String commonKey, ResponseCallback<JSONObject> responseCallback) {
        // The server returns the config as a JSON string under commonValue, so the raw result type
        // is String and the text is parsed twice.
        Map<String, Object> params = new HashMap<>();
        params.put("key", commonKey);
        final TCommonJavaC1PostRequest request =
                new TCommonJavaC1PostRequest(params, "css/app/commonConfig/getByKey", new TypeToken<String>() {
                }.getType()) {
                    @Override
                    public MediaType getPostMediaType() {
                        return MediaType.JSON;
                    }
                };
        // Wraps the caller's callback so it receives a JSONObject instead of a String. Every
        // branch checks responseCallback for null, so passing null is allowed.
        NetManager.newGroupManager().request(request, new ResponseCallback<String>() {
            @Override
            public void onError(ApiError apiError) {
                if (responseCallback != null) responseCallback.onError(apiError);
            }

            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    // optString yields "" when commonValue is missing, which leads to the error
                    // branch. For {"commonValue":"{\"a\":1}"} the caller gets the object {"a":1}.
                    String optString = json.optString("commonValue");
                    // When commonValue is empty or fails to parse, onError is called.
                    if (ObjectUtils.isNotEmpty(optString)) {
                        JSONObject jsonObject = new JSONObject(optString);
                        if (responseCallback != null) responseCallback.onSuccess(jsonObject);
                    } else if (responseCallback != null) {
                        responseCallback.onError(new ApiError("配置数据解析失败"));
                    }
                } catch (Exception ignore) {
                    // This catch also takes any exception thrown inside the caller's own
                    // onSuccess, and in that case onError is called after onSuccess.
                    if (responseCallback != null) responseCallback.onError(new ApiError("配置数据解析失败"));
                }
            }
        }).start();
    }




    /**
     * 上传渠道信息的方法
     *
     * @param context  context
     * @param data     属性
     * @param callback cb
     */
    public static void uploadChannelPushInfo(Context context, String data, @Nullable ResponseCallback<String> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("data", data);
        // data is sent as one opaque string under the key "data".
        NetManager.getContextManager(context).request(new TCommonJavaC1PostRequest(params,
                "fed/channelPush/uploadInfo", new TypeToken<String>() {
        }.getType()), callback).start();
    }

    /**
     * context 为空时使用应用的 context
     */
    private static Context getContextOrDefault(Context context) {
        return context != null ? context : TBaseModuleApplication.getContext();
    }

    /**
     * 构建上传的图片bean集合对象
     *
     * @param tUploadPics Bean
     * @param photos      上传图片
     */
    public static List<TUploadPic> buildUploadPics(List<TUploadPic> tUploadPics, List<String> photos) {
        // A null list is replaced by a new one. A non-null list is appended to in place and
        // returned, so the caller's list changes.
        if (tUploadPics == null) tUploadPics = new ArrayList<>();
        if (photos != null && photos.size() > 0) {
            final int size = photos.size();
            for (int i = 0; i < size; i++) {
                // Null or empty entries are skipped; for example, ["u1", "", "u2"] adds two pics.
                // Each pic is created with the fixed values 140 and 140.
                if (!TextUtils.isEmpty(photos.get(i))) {
                    tUploadPics.add(new TUploadPic(photos.get(i), 140, 140));
                }
            }
        }
        return tUploadPics;
    }

    /**
     * 上传图片
     *
     * @param type     上传图片的类型，3为质量投诉、4为工地图片，其他为附件
     * @param photos   本地图片地址
     * @param callback cb
     */
    public static void uploadImages(@Nullable Context context,
                                    @Nullable String type,
                                    @NonNull List<String> photos,
                                    @Nullable ResponseCallback<List<TUploadPic>> callback) {
        //非http开头的图片才上传
        List<String> mediaUrl = new ArrayList<>();
        // "3" and "4" each get their own upload key, and any other value, null included, uses
        // "attach".
        final String campCompKey = TextUtils.equals("3", type) ?
                "to8toComplaint" :
                TextUtils.equals("4", type) ?
                        "gongdiPic" : "attach";
        Iterator<String> iterator = photos.iterator();
        while (iterator.hasNext()) {
            String next = iterator.next();
            if (!next.startsWith("http")) {
                mediaUrl.add(next);
                iterator.remove();
            }
        }
        // With nothing local to upload, the callback gets an empty list; the network URLs left in
        // photos are not part of the result.
        if (mediaUrl.isEmpty()) {
            //列表中全是网络图片
            if (callback != null) callback.onSuccess(new ArrayList<>());
        } else {
            //发起图片上传
            TSDKUploadManage.getInstance().getUploadFactory().uploadFilePath(getContextOrDefault(context), campCompKey,
                    mediaUrl, new OnUploadCallbackImp() {
                        @Override
                        public void onUploadResponse(UploadResponse response,
                                                     List<File> fileList,
                                                     List<String> netUrlList,
                                                     List<String> errorFileList) {
                            // The base handler runs first. The batch then counts as failed unless
                            // every file succeeded: 3 files with 2 successes gives onError, and a
                            // null response gives onError too.
                            super.onUploadResponse(response, fileList, netUrlList, errorFileList);
                            if (response == null ||
                                    response.getCount() != response.getSuccessCount()) {
                                if (callback != null) callback.onError(new ApiError("图片上传失败了，请稍后重试.."));
                            } else {
                                // On full success, buildUploadPics wraps the returned network URLs
                                // in a fresh list.
                                List<TUploadPic> tUploadPics = TBaseAPI.buildUploadPics(null,
                                        netUrlList);
                                if (callback != null) callback.onSuccess(tUploadPics);
                            }
                        }
                    });
        }
    }
}
