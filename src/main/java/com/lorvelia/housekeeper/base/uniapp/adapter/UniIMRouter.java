/*
 * Bridges a uni-app mini program to the native IM screens: onEventReceive reads an action name and
 * a data object, and invoke calls the public method of that name with the data and the mini
 * program's callback. Some actions answer at once or after loading a message through RongIMClient.
 * Others store the callback in a per-action field, open a native screen, and answer later, when a
 * static ...CallbackRuntime helper finds the handler registered as "uni.imRouter" and passes the
 * result in. Each stored callback is answered once and then cleared, and every answer goes through
 * invokeAndKeepAlive. Two static methods outside this request flow redirect taps on certain groups
 * into a mini program.
 */
package com.lorvelia.housekeeper.base.uniapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lorvelia.api.entity.base.AppLaunchConfigBean;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.im.TImSearchVillageActivity;
import com.lorvelia.housekeeper.base.im.TImUniActivity;
import com.lorvelia.housekeeper.base.im.TImUpdateVillageActivity;
import com.lorvelia.housekeeper.base.uniapp.UniJsBridgeHandler;
import com.lorvelia.housekeeper.base.uniapp.UniJsBridgeGroup;
import com.lorvelia.housekeeper.base.uniapp.UniJsResponse;
import com.lorvelia.im.base.IGroupHeadHelper;
import com.lorvelia.im.repository.impl.TGroupRepository;
import com.lorvelia.im.ui.setting.TGroupSettingActivity;
import com.lorvelia.im.ui.setting.TPrivateSettingActivity;

import app.config.cache.CacheManager;

import io.dcloud.feature.unimp.DCUniMPJSCallback;
import io.rong.imkit.RongContext;
import io.rong.imkit.UniIM;
import io.rong.imkit.utilities.RongUtils;
import app.location.CoordinateTransform;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.LocationMessage;

import java.lang.reflect.Method;

import app.util.toast.TsdkLogger;
import com.lorvelia.supreme.sdk.utils.ActivityUtils;

/**
 * Action strings sent by the mini program are matched to public method names here by reflection in
 * invoke, so renaming or shrinking away those methods would make the matching actions silently do
 * nothing.
 */
@Keep
public class UniIMRouter implements UniJsBridgeHandler {

    /**
     * Each field holds the callback of one outstanding request of its kind: it is set when the
     * request opens its screen and cleared once answered. A second request of the same kind before
     * the first is answered overwrites the field, so only the latest caller hears back.
     */
    private DCUniMPJSCallback albumDCUniMPJSCallback;
    private DCUniMPJSCallback cameraDCUniMPJSCallback;
    private DCUniMPJSCallback locationDCUniMPJSCallback;
    private DCUniMPJSCallback communityDCUniMPJSCallback;
    private DCUniMPJSCallback mediaDCUniMPJSCallback;
    private DCUniMPJSCallback fileDCUniMPJSCallback;
    private DCUniMPJSCallback pkCommunityDCUniMPJSCallback;

    //im 跳转小程序群聊
    public static void listItemClick(Object data) {
        // Only groups that IGroupHeadHelper reports as a company super PK are redirected, and only
        // when the cached start_up config has a mini program appid; otherwise data is left
        // unchanged and nothing is launched.
        JSONObject messageObj = (JSONObject) data;
        String targetId = messageObj.getString("groupId");
        boolean superPK = IGroupHeadHelper.isCompanySuperPK(TGroupRepository.getInstance().getGroupSync(targetId));
        if (superPK) {
            CacheManager cm = CacheManager.getInstance();
            AppLaunchConfigBean configBean = (AppLaunchConfigBean) cm.get(
                    "start_up");
            if (configBean != null && !TextUtils.isEmpty(configBean.imUniAppid)) {
                // The flag is written into the caller's own object, since the method returns
                // nothing and this is how the caller learns the tap was taken over.
                messageObj.put("isUniHandle", true);
                // The query parts of directPath and h5url are percent-encoded (%3F, %3A, %2F, %3D)
                // so they stay inside one parameter value instead of splitting the outer query;
                // for targetId g1, directPath decodes to pages/appChat/group?targetId=g1.
                String url = "appscheme://router.example/uniapp/main?appid=" + configBean.imUniAppid
                        + "&enableBackground=true&directPath=pages/appChat/group%3FtargetId="
                        + targetId + "&h5url=appscheme%3A%2F%2Frouter.example%2Ftim%2Fnewtransfer%3FgroupId%3D" + targetId;
                TRoute.go(url);
            }
        }
    }

    //im 跳转小程序群聊
    public static void listItemClickIntent(Object data) {
        // Same checks and URL as listItemClick, but nothing is launched here: the Intent built by
        // TImUniActivity.goIM is handed back by storing it under "intent" in data, and no
        // isUniHandle flag is set.
        JSONObject messageObj = (JSONObject) data;
        String targetId = messageObj.getString("groupId");
        boolean superPK = IGroupHeadHelper.isCompanySuperPK(TGroupRepository.getInstance().getGroupSync(targetId));
        if (superPK) {
            CacheManager cm = CacheManager.getInstance();
            AppLaunchConfigBean configBean = (AppLaunchConfigBean) cm.get(
                    "start_up");
            if (configBean != null && !TextUtils.isEmpty(configBean.imUniAppid)) {
                String url = "appscheme://router.example/uniapp/main?appid=" + configBean.imUniAppid
                        + "&enableBackground=true&directPath=pages/appChat/group%3FtargetId="
                        + targetId + "&h5url=appscheme%3A%2F%2Frouter.example%2Ftim%2Fnewtransfer%3FgroupId%3D" + targetId;
                Intent intent = TImUniActivity.goIM(ActivityUtils.getTopActivity(), url);
                messageObj.put("intent", intent);
            }
        }
    }

    /**
     * Each static runtime helper looks up the instance registered as "uni.imRouter" and forwards
     * the result to it; if none is registered, the result is dropped and no answer is sent.
     */
    public static void albumCallbackRuntime(Object object) {
        UniIMRouter imRouter = (UniIMRouter) UniJsBridgeGroup.getHandlers().get("uni.imRouter");
        if (imRouter != null) {
            imRouter.albumCallback(object);
        }
    }

    public static void fileCallbackRuntime(Object object) {
        UniIMRouter imRouter = (UniIMRouter) UniJsBridgeGroup.getHandlers().get("uni.imRouter");
        if (imRouter != null) {
            imRouter.fileCallback(object);
        }
    }

    public static void cameraCallbackRuntime(Object object) {
        UniIMRouter imRouter = (UniIMRouter) UniJsBridgeGroup.getHandlers().get("uni.imRouter");
        if (imRouter != null) {
            imRouter.cameraCallback(object);
        }
    }

    /**
     * The picked name is wrapped as {"name": name}, which communityCallback returns to the mini
     * program unchanged as the response body.
     */
    public static void communityCallbackRuntime(String name) {
        JSONObject communityObj = new JSONObject();
        communityObj.put("name", name);
        UniIMRouter imRouter = (UniIMRouter) UniJsBridgeGroup.getHandlers().get("uni.imRouter");
        if (imRouter != null) {
            imRouter.communityCallback(communityObj);
        }
    }

    /**
     * Same wrapping as communityCallbackRuntime, forwarded to the pending pkCommunity request
     * instead.
     */
    public static void pkCommunityCallbackRuntime(String name) {
        JSONObject communityObj = new JSONObject();
        communityObj.put("name", name);
        UniIMRouter imRouter = (UniIMRouter) UniJsBridgeGroup.getHandlers().get("uni.imRouter");
        if (imRouter != null) {
            imRouter.pkCommunityCallback(communityObj);
        }
    }

    /**
     * Stores the callback and opens the album screen; albumCallback later answers with
     * {"dataList": result}.
     */
    public void album(Object data, DCUniMPJSCallback callback) {
        albumDCUniMPJSCallback = callback;
        TImUniActivity.album((FragmentActivity) ActivityUtils.getTopActivity());
    }

    /**
     * Deferred like album; cameraCallback adds details about the captured media before answering.
     */
    public void camera(Object data, DCUniMPJSCallback callback) {
        cameraDCUniMPJSCallback = callback;
        TImUniActivity.camera((FragmentActivity) ActivityUtils.getTopActivity());
    }

    /**
     * Answers with an empty success object right away and does nothing else.
     */
    public void collect(Object data, DCUniMPJSCallback callback) {
        createCallBackMessage(callback);
    }

    /**
     * data must be a JSONObject, because the cast throws otherwise, and it is passed to the
     * village search screen as is; the chosen name comes back through communityCallbackRuntime.
     */
    public void community(Object data, DCUniMPJSCallback callback) {
        JSONObject communityObj = (JSONObject) data;
        communityDCUniMPJSCallback = callback;
        TImSearchVillageActivity.startSearchVillageActivity((FragmentActivity) ActivityUtils.getTopActivity(),
                communityObj);
    }

    /**
     * Loads the message by messageId. On success it answers with an empty success, then opens the
     * file screen through the IM kit's openfile action, limited to this app's package. On failure
     * it returns the IM error code. Data that is not a JSONObject gets no answer at all.
     */
    public void fileDetail(Object data, DCUniMPJSCallback callback) {
        if (data instanceof JSONObject) {
            JSONObject fileDetailObj = (JSONObject) data;
            int messageId = messageId(fileDetailObj);
            RongIMClient.getInstance().getMessage(messageId, new RongIMClient.ResultCallback<Message>() {
                @Override
                public void onSuccess(final Message message) {
                    sendMessage(UniIMRouter.this, callback);
                    Context context = ActivityUtils.getTopActivity();
                    Intent intent = new Intent("io.rong.imkit.intent.action.openfile");
                    String pkg = context.getPackageName();
                    intent.setPackage(pkg);
                    intent.putExtra("FileMessage", message.getContent());
                    intent.putExtra("Message", message);
                    intent.putExtra("Progress", 0);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    sendError(UniIMRouter.this, errorCode.getValue(), callback);
                }
            });
        }
    }

    /**
     * Deferred; fileCallback answers with {"dataList": result}.
     */
    public void file(Object data, DCUniMPJSCallback callback) {
        fileDCUniMPJSCallback = callback;
        TImUniActivity.file((FragmentActivity) ActivityUtils.getTopActivity());
    }

    /**
     * Same immediate empty answer as collect.
     */
    public void houseInfo(Object data, DCUniMPJSCallback callback) {
        createCallBackMessage(callback);
    }

    /**
     * Deferred; locationCallback returns the picked location object itself as the response body.
     */
    public void location(Object data, DCUniMPJSCallback callback) {
        locationDCUniMPJSCallback = callback;
        TImUniActivity.location((FragmentActivity) ActivityUtils.getTopActivity());
    }

    /**
     * Same load-then-answer pattern as fileDetail, followed by opening the map screen for the
     * stored location.
     */
    public void locationDetail(Object data, DCUniMPJSCallback callback) {
        if (data instanceof JSONObject) {
            JSONObject fileDetailObj = (JSONObject) data;
            int messageId = messageId(fileDetailObj);
            RongIMClient.getInstance().getMessage(messageId, new RongIMClient.ResultCallback<Message>() {

                @Override
                public void onSuccess(Message message) {
                    sendMessage(UniIMRouter.this, callback);
                    Activity activity = ActivityUtils.getTopActivity();
                    // The message with this id must hold a LocationMessage; any other content type
                    // throws here, after the success answer has already been sent.
                    LocationMessage locationMessage = (LocationMessage) message.getContent();
                    String address = "";
                    // The address comes from the message's extra JSON; a missing or unparsable
                    // extra leaves it empty instead of failing the request.
                    try {
                        org.json.JSONObject object = new org.json.JSONObject(locationMessage.getExtra());
                        address = object.getString("address");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Coordinates are converted from GCJ-02 to BD-09 before display; the call
                    // takes longitude first and returns [longitude, latitude], which matches the
                    // indexes read below.
                    double[] latLng = CoordinateTransform.getInstance().gcj02tobd09(locationMessage.getLng(),
                            locationMessage.getLat());
                    ARouter.getInstance().build("/im/basic/map/activity")
                            .withDouble("Longitude", latLng[0])
                            .withDouble("Latitude", latLng[1])
                            .withString("title", locationMessage.getPoi())
                            .withString("snippet", address)
                            .navigation(activity);
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    sendError(UniIMRouter.this, errorCode.getValue(), callback);
                }
            });
        }
    }

    /**
     * A result that arrives with no location request pending is ignored, so a repeated result is
     * never delivered twice.
     */
    public void locationCallback(Object object) {
        if (locationDCUniMPJSCallback != null) {
            JSONObject locationObj = (JSONObject) object;
            createCallBackMessage(locationObj, locationDCUniMPJSCallback);
            locationDCUniMPJSCallback = null;
        }
    }

    /**
     * Unlike the other deferred requests, the request data is passed on to the screen;
     * mediaCallback answers with {"dataList": result}.
     */
    public void media(Object data, DCUniMPJSCallback callback) {
        mediaDCUniMPJSCallback = callback;
        TImUniActivity.media((FragmentActivity) ActivityUtils.getTopActivity(), data);
    }

    public void navigateBack(Object data, DCUniMPJSCallback callback) {

    }

    @Override
    public void onEventReceive(String registerName, String uiJsProcessName, Object data,
            DCUniMPJSCallback callback) {
        // The expected shape is {"action": name, "data": {...}}. The action must match a public
        // method here taking (Object, DCUniMPJSCallback); otherwise invoke only prints the lookup
        // error and the mini program gets no answer.
        if (data instanceof JSONObject) {
            JSONObject uniObj = (JSONObject) data;
            String action = uniObj.getString("action");
            JSON uniData = uniObj.getJSONObject("data");
            invoke(action, uniData, callback);
            Log.d("UniIM", "onEventReceive: UniIMRouter - " + action);
            // Logging runs after the call. If "data" is absent, getJSONObject returns null and
            // "null" is logged.
            TsdkLogger.debugTagged("UniIM", String.valueOf(uniData));
        }
    }

    public void pageShow(Object data, DCUniMPJSCallback callback) {

    }

    /**
     * Sends a URL from the mini program to a native page. Three URL forms get special handling
     * first; the generic path builds a route from url and copies the entries of param into it as
     * extras.
     */
    public void router(Object data, DCUniMPJSCallback callback) {
        if (data instanceof JSONObject) {
            JSONObject routerObj = (JSONObject) data;
            // A missing url makes the contains check below throw; invoke catches and prints that,
            // and no answer is sent.
            String url = url(routerObj);
            // Mini program links are answered first and then shown in a dialog screen;
            // hasDialog=false is appended with &, so url is expected to carry a query string
            // already.
            if (url.contains("/open/wechatMini")) {
                JSONObject param = params(routerObj);
                String popTitle = "";
                if (param != null) {
                    popTitle = param.getString("popTitle");
                }
                url = url + "&hasDialog=false";
                createCallBackMessage(callback);
                TImUniActivity.showWechat((FragmentActivity) ActivityUtils.getTopActivity(), url,
                        popTitle);
                return;
            } else if (url.contains("/im/pk/demandCard")) {
                // 显示需求卡片
                routerObj.put("hasDialog", false);
                // Because hasDialog was just put into the object, pkCommunity opens its screen
                // with hasDialog false, since it tests only whether the key is present.
                pkCommunity(routerObj, callback);
                return;
            } else if (url.contains("half/router")) {
                // 半页模式，把事件和参数拼到链接上
                String event = routerObj.getString("event");
                final JSON data1 = routerObj.getJSONObject("params");
                String param = "";
                if (data1 != null) {
                    param = data1.toJSONString();
                }
                if (!TextUtils.isEmpty(event)) {
                    Uri.Builder buildUpon = Uri.parse(url).buildUpon();
                    buildUpon.appendQueryParameter("event", event);
                    buildUpon.appendQueryParameter("data", param);
                    url = buildUpon.build().toString();
                }
            }
            // The generic path also runs for the half-router case, using its rewritten url.
            final Postcard obtain = TRoute.obtain(url);
            try {
                JSONObject params = params(routerObj);
                if (params != null) {
                    // Type checks run in this order: JSON arrays and objects become JSON strings,
                    // then booleans (including the strings true and false in any case), then other
                    // strings, then numbers truncated to int. So "TRUE" is sent as boolean true,
                    // "12" stays a string and 2.9 becomes 2. A Long beyond int range wraps, and
                    // null values are skipped.
                    for (String key : params.keySet()) {
                        if ("url".equals(key)) {
                            continue;
                        }
                        Object object = params.get(key);
                        if (object instanceof JSONArray
                                || object instanceof JSONObject) {
                            obtain.withString(key, object.toString());
                        } else if (toBoolean(object) != null) {
                            Boolean var = toBoolean(object);
                            if (var != null) {
                                obtain.withBoolean(key, var);
                            }
                        } else if (object instanceof String) {
                            obtain.withString(key, params.getString(key));
                        } else if (toInteger(object) != null) {
                            Integer var = toInteger(object);
                            if (var != null) {
                                obtain.withInt(key, var);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // A failure while copying extras is printed, and navigation still happens with
                // whatever extras were added before it.
                e.printStackTrace();
            }
            obtain.navigation();
            createCallBackMessage(callback);
        }
    }

    /**
     * Opens the conversation settings screen for targetId and answers at once, whether or not a
     * screen was opened.
     */
    public void setting(Object data, DCUniMPJSCallback callback) {
        if (data instanceof JSONObject) {
            JSONObject callObj = (JSONObject) data;
            Conversation.ConversationType type = conversationType(callObj);
            String targetId = targetId(callObj);
            Activity activity = ActivityUtils.getTopActivity();
            if (type == Conversation.ConversationType.PRIVATE) {
                TPrivateSettingActivity.start(activity,
                        targetId, Conversation.ConversationType.PRIVATE);
            }
            if (type == Conversation.ConversationType.GROUP) {
                TGroupSettingActivity.start(activity, targetId, null);
            }
            createCallBackMessage(callback);
        }
    }

    public void videoDetail(Object data, DCUniMPJSCallback callback) {
        if (data instanceof JSONObject) {
            JSONObject fileDetailObj = (JSONObject) data;
            int messageId = messageId(fileDetailObj);
            RongIMClient.getInstance().getMessage(messageId, new RongIMClient.ResultCallback<Message>() {
                @Override
                public void onSuccess(Message message) {
                    sendMessage(UniIMRouter.this, callback);
                    Context context = ActivityUtils.getTopActivity();
                    Intent intent;
                    Uri.Builder builder = new Uri.Builder();
                    String authority = context.getPackageName();
                    builder.scheme("rong").authority(authority).appendPath("sight").appendPath("player");
                    Uri uri = builder.build();
                    intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.setPackage(context.getPackageName());
                    intent.putExtra("SightMessage", message.getContent());
                    intent.putExtra("Message", message);
                    intent.putExtra("Progress", 0);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    sendError(UniIMRouter.this, errorCode.getValue(), callback);
                }
            });
        }
    }

    /**
     * Answers {"dataList": object} to the pending album request and clears it; without a pending
     * request the result is discarded.
     */
    public void albumCallback(Object object) {
        if (albumDCUniMPJSCallback != null) {
            createCallBackMessage("dataList", object, albumDCUniMPJSCallback);
            albumDCUniMPJSCallback = null;
        }
    }

    /**
     * Same as albumCallback, for the pending file request.
     */
    public void fileCallback(Object object) {
        if (fileDCUniMPJSCallback != null) {
            createCallBackMessage("dataList", object, fileDCUniMPJSCallback);
            fileDCUniMPJSCallback = null;
        }
    }

    /**
     * Expects {"objectName": ..., "content": {"localPath": ...}} and fills extra fields into
     * content in place before returning the whole object. Videos (RC:SightMsg) get a thumbnail,
     * its size and the duration; images (RC:ImgMsg) get their size; other names pass through
     * unchanged.
     */
    public void cameraCallback(Object object) {
        try {
            if (cameraDCUniMPJSCallback != null) {
                JSONObject cameraObj = (JSONObject) object;
                String objectName = objectName(cameraObj);
                JSONObject content = cameraObj.getJSONObject("content");
                String localPath = localPath(content);
                if ("RC:SightMsg".equals(objectName)) {
                    byte[] thumbData = UniIM.getVideoBitmap(localPath);
                    int[] bigSize = UniIM.getBitmapSize(thumbData);
                    // The duration arrives in milliseconds and is integer-divided into whole
                    // seconds, so 65400 becomes 65.
                    int durationSeconds = Integer.valueOf(RongUtils.getVideoDuration(RongContext.getInstance(), localPath)/1000);
                    content.put("duration", durationSeconds);
                    // The thumbnail bytes are sent Base64-encoded on one line (NO_WRAP) under the
                    // content key.
                    content.put("content", Base64.encodeToString(thumbData, Base64.NO_WRAP));
                    content.put("width", bigSize[0]);
                    content.put("height", bigSize[1]);
                }
                if ("RC:ImgMsg".equals(objectName)) {
                    int[] bigSize = UniIM.getBitmapSize(localPath.replace("file://", "").replace("file:", ""));
                    content.put("width", bigSize[0]);
                    content.put("height", bigSize[1]);
                }
                createCallBackMessage(cameraObj, cameraDCUniMPJSCallback);
                cameraDCUniMPJSCallback = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (cameraDCUniMPJSCallback != null) {
                createCallBackError(RongIMClient.ErrorCode.UNKNOWN.getValue(), cameraDCUniMPJSCallback);
                cameraDCUniMPJSCallback = null;
            }
        }
    }

    /**
     * Returns the {"name": ...} object built by communityCallbackRuntime to the pending community
     * request, then clears it.
     */
    public void communityCallback(Object object) {
        if (communityDCUniMPJSCallback != null) {
            JSONObject communityObj = (JSONObject) object;
            createCallBackMessage(communityObj, communityDCUniMPJSCallback);
            communityDCUniMPJSCallback = null;
        }
    }

    /**
     * Same as albumCallback, for the pending media request.
     */
    public void mediaCallback(Object object) {
        if (mediaDCUniMPJSCallback != null) {
            createCallBackMessage("dataList", object, mediaDCUniMPJSCallback);
            mediaDCUniMPJSCallback = null;
        }
    }

    /**
     * Opens the village update screen for groupId and leaves the answer to pkCommunityCallback.
     * hasDialog is true only when the key is absent; any value, even true, turns it off.
     */
    public void pkCommunity(Object data, DCUniMPJSCallback callback) {
        JSONObject pkObj = (JSONObject) data;
        boolean hasDialog = !pkObj.containsKey("hasDialog");
        String groupId = pkObj.getString("groupId");
        pkCommunityDCUniMPJSCallback = callback;
        Context context = (FragmentActivity) ActivityUtils.getTopActivity();
        Intent intent = new Intent(context,
                TImUpdateVillageActivity.class);
        intent.putExtra("hasDialog", hasDialog);
        intent.putExtra("groupId", groupId);
        context.startActivity(intent);
    }

    public void pkCommunityCallback(Object object) {
        // Ignored when no pkCommunity request is pending; otherwise answered once and cleared.
        if (pkCommunityDCUniMPJSCallback != null) {
            JSONObject communityObj = (JSONObject) object;
            createCallBackMessage(communityObj,
                    pkCommunityDCUniMPJSCallback);
            pkCommunityDCUniMPJSCallback = null;
        }
    }

    /**
     * Used by the RongIMClient result callbacks above to answer through this router's private
     * helpers.
     */
    static void sendMessage(UniIMRouter router, DCUniMPJSCallback callback) {
        router.createCallBackMessage(callback);
    }

    static void sendError(UniIMRouter router, int code, DCUniMPJSCallback callback) {
        router.createCallBackError(code, callback);
    }

    /*
     * 辅助方法
     */
    private Conversation.ConversationType conversationType(JSONObject object) {
        // Returns GROUP for every input; the argument is not read.
        return Conversation.ConversationType.GROUP;
    }

    private String targetId(JSONObject object) {
        return object.getString("targetId");
    }

    private String url(JSONObject object) {
        return object.getString("url");
    }

    private String objectName(JSONObject object) {
        return object.getString("objectName");
    }

    private String localPath(JSONObject object) {
        return object.getString("localPath");
    }

    private int messageId(JSONObject object) {
        // getIntValue yields 0 when messageId is missing or null, and that id is then passed to
        // getMessage.
        return object.getIntValue("messageId");
    }

    private JSONObject params(JSONObject object) {
        // Returns null when "param" is absent; callers check for that before use.
        return object.getJSONObject("param");
    }

    private void invoke(String method, Object data, DCUniMPJSCallback callback) {
        Method invokeMethod;
        try {
            // getMethod finds only public methods, and the parameter types (Object,
            // DCUniMPJSCallback) must match exactly. Any failure, whether an unknown or null
            // action or an exception thrown inside the action, is printed and swallowed, leaving
            // the callback unanswered.
            invokeMethod = getClass().getMethod(method, Object.class, DCUniMPJSCallback.class);
            invokeMethod.invoke(this, data, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 回调给小程序
     *
     * @param object 参数
     */
    private <T> void createCallBackMessage(JSONObject object, DCUniMPJSCallback callback) {
        callback.invokeAndKeepAlive(UniJsResponse.successResponse(object));
    }

    /**
     * 回调给小程序
     */
    private <T> void createCallBackMessage(DCUniMPJSCallback callback) {
        // The body is an empty object, used when the action has no result to return.
        callback.invokeAndKeepAlive(UniJsResponse.successResponse(new JSONObject()));
    }

    /**
     * 回调给小程序
     *
     * @param key   key
     * @param value 参数值
     */
    private <T> void createCallBackMessage(String key, T value, DCUniMPJSCallback callback) {
        JSONObject object = new JSONObject();
        object.put(key, value);
        callback.invokeAndKeepAlive(UniJsResponse.successResponse(object));
    }


    /**
     * 回调给小程序
     *
     * @param key       key
     * @param value     参数值
     * @param errorCode 调用错误码
     */
    private <T> void createCallBackError(String key, T value, int errorCode,
            DCUniMPJSCallback callback) {
        // Sends a success response, not an error response, carrying the code both in the body
        // under errorCode and as the message text.
        JSONObject object = new JSONObject();
        object.put(key, value);
        object.put("errorCode", errorCode);
        callback.invokeAndKeepAlive(
                UniJsResponse.successResponseWithMessage(object, errorCode + ""));
    }

    private void createCallBackError(int errorCode, DCUniMPJSCallback callback) {
        // Sends a plain error response holding only the code; it is used for IM message lookup
        // failures and camera processing errors.
        callback.invokeAndKeepAlive(UniJsResponse.errorResponse(errorCode));
    }

    private static Integer toInteger(Object object) {
        // Strings are parsed as doubles and cast, so "3.9" gives 3 and "abc" gives null; a string
        // beyond int range saturates on the cast from double, while a Long wraps through intValue.
        if (object instanceof Integer) {
            return (Integer) object;
        } else if (object instanceof Number) {
            return ((Number) object).intValue();
        } else if (object instanceof String) {
            try {
                return (int) (Double.parseDouble((String) object));
            } catch (NumberFormatException e) {
                return null;
            }
        } else {
            return null;
        }
    }

    private static Boolean toBoolean(Object object) {
        // Only the exact words true or false, in any letter case, count as booleans; "1" or "yes"
        // give null.
        if (object instanceof Boolean) {
            return (Boolean) object;
        } else if (object instanceof String) {
            String str = (String) object;
            if ("true".equalsIgnoreCase(str)) {
                return true;
            } else if ("false".equalsIgnoreCase(str)) {
                return false;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }
}
