/*
 * Implements the IM provider interface so that the chat module can call into the host app. It
 * handles navigation to routes, login checks, quality-ask welcome messages, fetching the user's
 * house info, picture previews, virtual phone calls and design dialogs. Most methods turn IM-side
 * arguments into route extras or pass the work to a helper. Asynchronous methods reply through the
 * ValueCallback or subscriber they are given. init must run before operation, because it creates
 * the dispatcher that operation uses. Static fields are filled just before navigation, and the
 * nested callback classes chain network results into further UI or IM steps.
 */
package com.lorvelia.housekeeper.base.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.ValueCallback;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.database.entity.TLocation;
import com.google.gson.Gson;
import com.lorvelia.api.entity.base.TIdentifyEntity;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.api.entity.filter.TFilterCollection;
import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.helper.operation.OperationDispatcher;
import com.lorvelia.housekeeper.base.helper.operation.TAIQuickAnswerInfo;
import com.lorvelia.housekeeper.base.helper.operation.TQualityInfo;
import com.lorvelia.housekeeper.base.im.ImInitializer;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.base.ui.bigpic.BaseCommunityPicCustomView;
import com.lorvelia.housekeeper.base.ui.bigpic.TCommunityPictureActivity;
import com.lorvelia.housekeeper.base.ui.login.LoginResultCallback;
import com.lorvelia.housekeeper.base.ui.login.TLoginRetardationActivity;
import com.lorvelia.housekeeper.base.ui.permission.NotifShowManager;
import com.lorvelia.housekeeper.base.ui.permission.PermissionType;
import com.lorvelia.housekeeper.base.util.globalconfig.GlobalFilterItem;
import com.lorvelia.housekeeper.commentsdk.core.CallPhoneHelper;
import com.lorvelia.housekeeper.commentsdk.widget.CallPhoneDialog2;
import com.lorvelia.housekeeper.commentsdk.widget.ResultCallback;
import com.lorvelia.im.base.TConversationClickListener;
import com.lorvelia.im.custom.message.THouseInfoMsg;
import com.lorvelia.im.custom.message.TLocalQualityWelcomeInfoMsg;
import com.lorvelia.im.custom.message.ai.TAI2D3DCardMsg;
import com.lorvelia.im.custom.message.ai.TAI2DCardMsg;
import com.lorvelia.im.custom.message.ai.TAITextMsg;
import com.lorvelia.im.custom.notify.TRingPlayManager;
import com.lorvelia.im.repository.ai.TAIMsgStateEngine;
import com.lorvelia.im.repository.api.TImDesignApi;
import com.lorvelia.im.repository.entity.DecorationQuotation;
import com.lorvelia.im.repository.entity.HouseInfo;
import com.lorvelia.im.repository.entity.IMQualityInfo;
import com.lorvelia.im.repository.entity.TIMLocation;
import com.lorvelia.im.repository.entity.design.DesignConfig;
import com.lorvelia.im.repository.entity.design.VirtualPhoneNum;
import com.lorvelia.im.repository.impl.TCacheDataSource;
import com.lorvelia.im.repository.impl.TCommonRepository;
import com.lorvelia.im.repository.provider.TIMProvider;
import com.lorvelia.im.repository.remote.TSubscriber;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.utils.ActivityUtils;

import io.rong.imkit.model.UIMessage;
import io.rong.imkit.tools.RongWebviewActivity;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.location.LocationManager2;

import antispam.AntiSpamReporter;

import common.ObjectUtils;

import app.config.cache.CacheManager;

import app.crypto.RsaCrypto;

import app.util.toast.TsdkLogger;

import netcallback.ResponseCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import common.ToastUtils;

/**
 * Registered under this path so that ARouter can resolve the provider by route.
 */
@Route(path = "/route/group/show/provider")
public class TGroupShowProviderImpl implements TIMProvider {
    /**
     * Refilled by goHouseAdvantage just before it navigates. Being static, the list outlives this
     * instance, and each call replaces the previous contents.
     */
    public static List<DesignConfig.HouseAdvantageConfig> houseAdvantageConfigs = new ArrayList<>();
    public static DesignConfig.ButtonConfig buttonConfig;
    /**
     * Assigned by openDesignDemandDialog after the dialog is shown, so a later call overwrites the
     * earlier callback.
     */
    public static ValueCallback<Boolean> designDemandCallback;

    /**
     * Null until init runs, so calling operation before init throws a NullPointerException.
     */
    private OperationDispatcher operationHelper;


    @Override
    public void init(Context context) {
        operationHelper = OperationDispatcher.create();
    }

    @Override
    public String uploadGroupPic(String groupId, String path) {
        return "";
    }

    @Override
    public void onSend(Message message, String tId) {
        // Notes activity for the target before the message is reported, on every send.
        AntiSpamReporter.getInstance().noteActivity(tId, null);
        AntiSpamReporter.getInstance().reportSpam(message, tId);
    }

    @Override
    public void showNotificationPermission() {

    }

    @Override
    public void gotoLogin(Activity activity, TSubscriber<Boolean> subscriber) {
        // When checkLogin returns true, the subscriber is told only through the login callback's
        // onSuccess. onClose just unregisters the callback, so a closed login screen leaves the
        // subscriber without any call.
        if (TLoginRetardationActivity.checkLogin(activity)) {
            com.lorvelia.housekeeper.base.core.LocationManager2.getInstance().getLoginHandler().setLoginResultCallback(new LoginResultCallback() {
                @Override
                public void onClose() {
                    com.lorvelia.housekeeper.base.core.LocationManager2.getInstance().getLoginHandler().setLoginResultCallback(null);

                }

                @Override
                public void onSuccess() {
                    subscriber.onSuccess(true);
                }
            });
        } else {
            // When checkLogin returns false, the subscriber gets true at once.
            subscriber.onSuccess(true);
        }
    }

    @Override
    public void operation(String from, String targetId, String orderJson, ValueCallback<String> callback) {
        operationHelper.dispatch(from, targetId, orderJson, callback);
    }

    @Override
    public int getUserCityId() {
        try {
            // Tries the lowercase key first and then the camel-case one. For example, {"cityId":"
            // 12 "} yields 12 after trimming, while a missing key gives 0 and a non-numeric value
            // is caught and also gives 0.
            String cityId = CommonParams.getPublicParams().get("cityid");
            if (TextUtils.isEmpty(cityId)) {
                cityId = CommonParams.getPublicParams().get("cityId");
            }
            if (TextUtils.isEmpty(cityId)) {
                return 0;
            }
            return Integer.parseInt(cityId.trim());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    @Override
    public void clickQualityHead(String url) {
        TRoute.go(url);
    }

    @Override
    public void go2dCase(int companyId, int caseId, String caseUcenterUrl, int source) {
        // caseId is sent as the "yid" extra and source as "callAction" on the shared online-design
        // detail route.
        TRoute.obtain("/onlineDesign/detail")
                .withInt("companyId", companyId)
                .withInt("yid", caseId)
                .withInt("callAction", source)
                .navigation();
    }

    @Override
    public void go3dCase(String url, String caseName) {
        // Uses the same detail route as go2dCase, but passes only the url extra.
        TRoute.obtain("/onlineDesign/detail")
                .withString("url", url)
                .navigation();
    }

    @Override
    public void goHouseCard(String groupId, String requestId, String consultantId, int type) {
        // type picks the screen: 0 opens community search with a flag to update house info and
        // send an IM message, 1 opens the design request, and 100 opens an appointment route
        // chosen by role. Any other value does nothing.
        switch (type) {
            case 0:
                ARouter.getInstance()
                       .build("/assign/searchcommunity")
                       .withString("groupId", groupId)
                       .withBoolean("updateHousInfoAndSendIm", true)
                       .navigation();
                break;
            case 1:
                ARouter.getInstance().build("/designOnline/desginreqeust").withString("groupId", groupId).navigation();
                break;
            case 100:
                if (DecorationQuotation.isDesignerConsultant() || DecorationQuotation.isDesignerCalc()) {
                    // The source extra is 0 for a designer consultant and 1 when only the
                    // designer-calc check holds.
                    TRoute.obtain("/designOnline/appointment/visit").withBoolean("fromIm", true).withString("groupId", groupId).withInt("source", !DecorationQuotation.isDesignerConsultant() ? 1 : 0).navigation();
                } else if (DecorationQuotation.isQuotation()) {
                    TRoute.obtain("/designOnline/appointment/invite").withBoolean("fromIm", true).withString("groupId", groupId).navigation();
                } else {
                    TRoute.obtain("/designOnline/Appointment/detail").withBoolean("fromIm", true).navigation();
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void reSendAskQuality(IMQualityInfo imQualityInfo, UIMessage message) {
        TQualityInfo qualityInfo = new TQualityInfo();
        qualityInfo.reSendAskQuality(imQualityInfo, message);
    }

    @Override
    public void sendWelcomeQuality(IMQualityInfo imQualityInfo, ValueCallback<String> callback) {
        TQualityInfo.qualityWelcome(new QualityWelcomeCallback(callback, imQualityInfo));
    }

    @Override
    public void getMyHouseInfo(ValueCallback<HouseInfo> callback) {
        // Asks for page 1 with size 1, filtered by the current uid, so only the first returned row
        // is read.
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> search = new HashMap<>();
        params.put("page", "1");
        params.put("size", "1");
        search.put("userId", TUserManager.getInstance().getuid());
        params.put("search", search);

        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest(params, "views/user/house/page", String.class);
        NetManager.newGroupManager().newCall(request, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String data) {
                Log.i("osmd", "houseInfo:" + data);
                try {
                    // The cached filter collection maps the numeric houseType onto its display
                    // name further down.
                    TFilterCollection collection = (TFilterCollection) CacheManager.getInstance().get(GlobalFilterItem.Companion.getKey());
                    // If "rows" is missing or empty, a JSONException is thrown. It is caught
                    // below, and the callback is then never called.
                    JSONObject jsonObject = new JSONObject(data)
                            .getJSONArray("rows").getJSONObject(0);

                    HouseInfo houseInfo = new HouseInfo();
                    houseInfo.setCityName(jsonObject.optString("cityName"));

                    int area = jsonObject.optInt("area", 0);
                    // The area text is set, with a square-metre suffix, only when the area is
                    // positive; otherwise it is left unset.
                    if (area > 0) {
                        houseInfo.setHouseArea(area + "㎡");
                    }
                    String[] houseDecorations = {"毛坯房", "旧房改造", "局部改造", "商用公装"};
                    // decorateType is 1-based. For example, 2 gives index 1, the second label. A
                    // missing value (-1 becomes -2), 0, or anything above 4 falls outside the
                    // range and gives an empty string.
                    int decorIdx = jsonObject.optInt("decorateType", -1) - 1;
                    houseInfo.setHouseDecoration(decorIdx > -1 && decorIdx < houseDecorations.length ? houseDecorations[decorIdx] : "");
                    houseInfo.setTitle("房屋信息");
                    houseInfo.setPhone(TUserManager.getInstance().getUnNullUser().getPhoneNumber());
                    // houseType is turned into a string because filter type ids are compared as
                    // strings; a value with no match gives an empty string.
                    houseInfo.setHouseBuild(findFilterValue(collection.getHomeTypes(), jsonObject.optInt("houseType", 0) + ""));
                    // The callback fires only after a successful parse. onError below is empty, so
                    // a failed request never reaches the caller.
                    callback.onReceiveValue(houseInfo);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(ApiError error) {

            }
        }).enqueue();

    }

    /**
     * Linear scan that returns the value of the first filter whose type id equals value2, or an
     * empty string when none matches.
     */
    String findFilterValue(List<TBaseFilter> value, String value2) {
        for (TBaseFilter filter: value) {
            if (TextUtils.equals(filter.getTypeId(), value2)) return filter.getValue();
        }
        return "";
    }

    /**
     * Builds JSON and lets Gson map it onto THouseInfoMsg. title and url are added only when
     * non-empty, and bizObj is always present (an empty object when null). customInfo is a JSON
     * array string of key/value pairs: one filter with type "2" and value "X" gives
     * [{"key":"2","value":"X"}]. Returns null if any step throws.
     */
    public static THouseInfoMsg createHouseInfoMsg(String title, String value, Map bizObj, List<TBaseFilter> filters) {
        THouseInfoMsg msg = null;
        JSONObject json = new JSONObject();
        try {

            if (!TextUtils.isEmpty(title)) {
                json.put("title", title);
            }
            if (!TextUtils.isEmpty(value)) {
                json.put("url", value);
            }

            if (bizObj != null) {
                json.put("bizObj", new JSONObject(bizObj));
            } else {
                json.put("bizObj", new JSONObject());
            }

            if (filters != null) {
                List<JSONObject> l = new ArrayList<>();
                for (int i = 0; i < filters.size(); i++) {
                    JSONObject item = new JSONObject().put("key", filters.get(i).getTypeId()).put("value", filters.get(i).getValue());
                    l.add(item);
                }
                json.put("customInfo", new JSONArray(l).toString());
            }
            Gson gson = new Gson();
            msg = gson.fromJson(json.toString(), THouseInfoMsg.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return msg;
    }

    // Flags the AI 2D/3D card stored under the bundle's imKey so that it loads fresh data.
    public static void markNeedLoadNewData(Bundle bundle) {
        // A null or empty bundle leaves the stored state unchanged.
        if (ObjectUtils.isNotEmpty(bundle)) {
            String imKey = bundle.getString("imKey");
            TAI2D3DCardMsg msg = new TAI2D3DCardMsg();
            (msg.bizObj = msg.bizObjFromJson(imKey)).put("needLoadNewData", Boolean.TRUE);
            // The same flagged map is handed to both putBizObjForSP and addData under the
            // message's own key.
            TAIMsgStateEngine.getInstance().putBizObjForSP(msg.getImKey(), msg.bizObj);
            TAIMsgStateEngine.getInstance().addData(msg.getImKey(), msg.bizObj);
        }
    }

    /**
     * Handles the quality welcome response. It gives the prompt text to the caller and stores
     * targetUrl in a static field of TConversationClickListener. When a group must be created, it
     * posts the local welcome message. onError is empty, so the caller's callback is not called on
     * failure.
     */
    private class QualityWelcomeCallback extends ResponseCallback<TQualityInfo.QualityAskWelcome> {

        private final ValueCallback<String> callback;

        private IMQualityInfo imInfo;

        public QualityWelcomeCallback(ValueCallback<String> callback, IMQualityInfo imQualityInfo) {
            this.callback = callback;
            this.imInfo = imQualityInfo;
        }

        @Override
        public void onSuccess(TQualityInfo.QualityAskWelcome welcome) {
            callback.onReceiveValue(welcome.promptText);
            TConversationClickListener.targetUrl = welcome.targetUrl;
            if (TQualityInfo.QualityAskButton.getNeedCreateGroup()) {
                //需要创建群
                TBaseModuleApplication.post(() -> {
                            addWelcomeMessage(imInfo, welcome);
                        }, 500
                );
            }
        }

        @Override
        public void onError(ApiError error) {

        }

        private void addWelcomeMessage(IMQualityInfo imInfo, TQualityInfo.QualityAskWelcome welcome) {

            // Inserts a group-type local welcome message between the company and user IM ids; the
            // stored result goes to QualityWelcomeMessageCallback.
            TLocalQualityWelcomeInfoMsg.addQualityWelcome(
                    imInfo.companyImId, imInfo.userImId, welcome.welcomeMsg, welcome.nick, welcome.avatar, welcome.targetUrl, new QualityWelcomeMessageCallback(imInfo), Conversation.ConversationType.GROUP);
        }

    }

    /**
     * On success it wraps the stored message in a UIMessage and adds it to the fragment held by
     * imInfo. Errors are ignored.
     */
    private class QualityWelcomeMessageCallback extends RongIMClient.ResultCallback<Message> {

        private IMQualityInfo imInfo;

        public QualityWelcomeMessageCallback(IMQualityInfo info) {
            imInfo = info;
        }

        @Override
        public void onSuccess(Message message) {
            imInfo.fragment.addLocalQualityWelcomeMessage(UIMessage.obtain(message));
        }

        @Override
        public void onError(RongIMClient.ErrorCode errorCode) {
        }
    }

    @Override
    public void report(Activity activity, String uid, boolean isUser) {
        Intent intent = new Intent(activity, RongWebviewActivity.class);
        // The three %s placeholders take, in order, the cached account id, the cached account
        // ticket and the reported uid.
        intent.putExtra("url", String.format("https://mapp.example/report/form?accountId=%s&to8to_token=%s&reporterUid=%s&type=1", TCommonRepository.getInstance().getSPData(TCacheDataSource.TSharedPreType.ACCOUNT_ID), TCommonRepository.getInstance().getSPData(TCacheDataSource.TSharedPreType.ACCOUNT_TICKET), uid));
        // Started through ActivityUtils rather than through the activity argument.
        ActivityUtils.startActivity(intent);

    }

    @Override
    public void showTImAI2D3DLargeImgPreviewView(List<TAI2D3DCardMsg.PicModel> items, int index) {
        // Copies each 2D/3D picture model field by field into a 2D model so that both card kinds
        // share one preview path.
        List<TAI2DCardMsg.PicModel> r = new ArrayList<>();
        for (TAI2D3DCardMsg.PicModel p : items) {
            TAI2DCardMsg.PicModel pp = new TAI2DCardMsg.PicModel();
            pp.picUrl = p.picUrl;
            pp.isLoading = p.isLoading;
            pp.width = p.width;
            pp.height = p.height;
            pp.picId = p.picId;
            r.add(pp);
        }
        showTImAILargeImgPreviewView(r, index);
    }

    @Override
    public void showTImAILargeImgPreviewView(List<TAI2DCardMsg.PicModel> items, int index) {
        // picUrl fills both the full-size list and the thumbnail list, so thumbnails are the full
        // images.
        ArrayList<String> pics = new ArrayList<>();
        ArrayList<String> thumbnails = new ArrayList<>();
        for (TAI2DCardMsg.PicModel i : items) {
            pics.add(i.picUrl);
            thumbnails.add(i.picUrl);
        }

        // Opens on the top activity. The binder builds the custom preview with the start index,
        // the item count and the original items. The cast means the top activity must be an
        // AppCompatActivity.
        TCommunityPictureActivity.startActivityWithoutTrans(ActivityUtils.getTopActivity(), pics, thumbnails, index, new TCommunityPictureActivity.CustomViewBinder() {
            @Override
            public BaseCommunityPicCustomView onCustomViewBinder(Context context) {

                TImAI2DLargeImgPreviewView previewView = new TImAI2DLargeImgPreviewView((AppCompatActivity) ActivityUtils.getTopActivity(), new TImAI2DLargeImgPreviewView.PreviewModel(index, items.size(), items));
                return previewView;
            }
        });
    }

    @Override
    public TIMLocation getCurLocation() {
        // With no last location, an empty TIMLocation is returned with its fields unset.
        TLocation loc = LocationManager2.getInstance(TBaseModuleApplication.getContext()).getLastLocation();
        TIMLocation location = new TIMLocation();
        if (loc != null) {
            location.setCity(loc.getCity());
            location.setCityId(Integer.parseInt(loc.getT8tCityId()));
            // Longitude and latitude fall back to 0 when their strings are empty.
            location.setLongitude(TextUtils.isEmpty(loc.getLongitude()) ? 0 : Double.parseDouble(loc.getLongitude()));
            location.setLatitude(TextUtils.isEmpty(loc.getLatitude()) ? 0 : Double.parseDouble(loc.getLatitude()));
            location.setTown(loc.getDistrict());
        }
        return location;
    }

    @Override
    public void tryInit() {
        try {
            // Initialization errors are logged and swallowed, so the caller carries on.
            ImInitializer.init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void picPreview(Activity activity, List<String> pics, int position) {
        TCommunityPictureActivity.startActivityWithoutTrans(activity, pics, position);
    }

    @Override
    public void routePath(Activity activity, String url) {
        TRoute.go(url);
    }

    @Override
    public void onSendBack() {
        // A sent message dispatches the MESSAGE_SENT trigger to the notification-permission
        // manager.
        NotifShowManager.getInstance().dispatchTrigger(PermissionType.MESSAGE_SENT);
    }

    @Override
    public void designerRejectCall() {

    }

    @Override
    public void uploadDesignerPic(int type, String path, String nickname, ValueCallback<Boolean> callback) {
        // The callback is set on the singleton before the upload starts, so it is in place when
        // the result arrives; a later call replaces it.
        TIMUploadDesignerPicManager.getInstance().notifyCallback = callback;
        TIMUploadDesignerPicManager.getInstance().uploadPic(type, path, nickname);
    }

    @Override
    public void uploadDefaultPic(int type, String path, String nickname, ValueCallback<String> callback) {
        TIMUploadDesignerPicManager.getInstance().uploadDefaultPic(type, path, nickname, callback);
    }

    @Override
    public void showWechatDialog(FragmentActivity activity, String groupId,
                                 DesignConfig.WechatConfig wechatConfig, String widgetReferUid) {
        // Returns silently when either the config or the activity is missing.
        if (wechatConfig == null) return;
        if (activity == null) return;

        // The navigation result is cast, so this route must resolve to a DialogFragment. The
        // dialog is shown with an empty tag.
        DialogFragment fragment = (DialogFragment) ARouter.getInstance().build("/assigned/openminidialog")
                .withString("title", wechatConfig.getTitle())
                .withString("desc", wechatConfig.getDesc())
                .withString("leftButtonDesc", wechatConfig.getLeftButtonDesc())
                .withString("rightButtonDesc", wechatConfig.getRightButtonDesc())
                .withString("rightButtonTarget", wechatConfig.getRightButtonTarget())
                .withString("widgetReferUid", widgetReferUid)
                .navigation();
        fragment.show(activity.getSupportFragmentManager(), "");
    }

    @Override
    public void goUserHomePage(int targetId, int userTypeValue,String targetUrl) {
        // Non-positive ids are ignored. userTypeValue 4 opens company detail with an int id; every
        // other value opens the user home page with the id as a string.
        if(targetId <= 0)return;
        if (userTypeValue == 4) {
            ARouter.getInstance()
                    .build("/company/detail/act")
                    .withInt("companyId", targetId)
                    .navigation();
        } else {
            ARouter.getInstance()
                    .build("/ucenter/homePage")
                    .withString("target_uid", targetId + "")
                    .navigation();
        }
    }

    @Override
    public void goHouseAdvantage(String groupId, List<DesignConfig.HouseAdvantageConfig> houseAdvantageConfig,
                                 int type, int scene, DesignConfig.ButtonConfig singleButtonConfig) {
        // A null list returns early and leaves the previous static config untouched.
        if (houseAdvantageConfig == null) {
            return;
        }
        // The static config is set before navigation so that it is already in place when the route
        // opens.
        buttonConfig = singleButtonConfig;
        houseAdvantageConfigs.clear();
        houseAdvantageConfigs.addAll(houseAdvantageConfig);
        ARouter.getInstance()
                .build("/designOnline/valuedescription")
                .withString("groupId", groupId)
                .withInt("type", type)
                .navigation();
    }

    @Override
    public void showSearchHouseTypeDialogForModify(String houseType, Bundle paramsBundle) {
        new TAIQuickAnswerInfo().showSearchHouseTypeDialogForModify(houseType, paramsBundle);
    }

    @Override
    public void showSelectHouseTypeDialog(Activity activity, TAITextMsg taiTextMsg, String groupId) {
        Log.d("appAI", "showAIAIQuickAnswerCard");
        // Each call passes a new empty bundle.
        Bundle paramsBundle = new Bundle();
        new TAIQuickAnswerInfo().callMethod(taiTextMsg, groupId, paramsBundle);
    }

    @Override
    public void callPhone(Activity activity, int source, String realPhoneNumber, String consultantId) {
        CallPhoneHelper helper = new CallPhoneHelper();
        CallPhoneDialog2 dialog = new CallPhoneDialog2();
        // VirtualPhoneCallback gets the dialog, the helper and the activity so it can close the
        // dialog and show the tip once the number returns.
        dialog.show(activity, realPhoneNumber, new VirtualPhoneCallback(consultantId, source, dialog, helper, activity));
    }

    @Override
    public void goCitySelect(Activity activity, int requestCode) {
        // requestCode is passed through with the city-select route.
        TRoute.go(activity, "/city/select", requestCode);
    }


    @Override
    public void needRetrySubmitDesign(String requestId) {
        new TAIQuickAnswerInfo().startDesignAgainActivity(requestId);
    }

    @Override
    public void sendAskQuality(IMQualityInfo imQualityInfo) {
        TQualityInfo qualityInfo = new TQualityInfo();
        qualityInfo.callMethod(imQualityInfo);
    }

    @Override
    public void openDesignDemandDialog(Activity activity, String groupId, ValueCallback<Boolean> callback) {
        // The cast requires the route to resolve to a DialogFragment and the activity to be a
        // FragmentActivity. The callback is stored only after show returns.
        DialogFragment fragment = (DialogFragment) ARouter.getInstance().build("/assigned/designcard")
                .withString("groupId", groupId)
                .navigation();
        fragment.show(((FragmentActivity)activity).getSupportFragmentManager(), "");
        designDemandCallback = callback;
    }

    @Override
    public String getReportAuthorType(int identityType) {
       return TIdentifyEntity.getReportAuthorType(identityType);
    }

    /**
     * Bridges the phone the dialog returns to the virtual-number API, then reacts to the lookup
     * result.
     */
    private class VirtualPhoneCallback implements ResultCallback {

        private String consultantId;
        private int source;
        private CallPhoneDialog2 dialog;
        private CallPhoneHelper helper;
        private Activity activity;

        public VirtualPhoneCallback(String consultantId, int source, CallPhoneDialog2 dialog, CallPhoneHelper helper, Activity activity) {
            this.consultantId = consultantId;
            this.source = source;
            this.dialog = dialog;
            this.helper = helper;
            this.activity = activity;
        }

        @Override
        public void onResult(@Nullable String phone) {
            // With a null phone, the caller's source and an empty encrypted phone are sent. With a
            // non-null phone, source type 0 and the RSA-encrypted number are sent.
            int sourceType = phone == null ? source : 0;
            String encryptPhone = phone == null ? "" : RsaCrypto.encrypt(phone);
            TImDesignApi.getVirtualPhoneNum(consultantId, sourceType, encryptPhone, new VirtualPhoneNumCallback());
        }

        private class VirtualPhoneNumCallback extends ResponseCallback<VirtualPhoneNum> {


            @Override
            public void onSuccess(VirtualPhoneNum data) {
                // Success requires non-null data and a non-empty virtual number. Then the dialog
                // closes, the tip is shown and a ring sound plays; otherwise the failure is logged
                // and a toast is shown.
                if (data != null && !TextUtils.isEmpty(data.getVirtualNum())) {
                    dialog.hideKeyboardAndDismiss();
                    helper.showTip(activity, data.getVirtualNum());
                    TRingPlayManager.getInstance().sound("ring_for_user.mp3");
                } else {
                    TsdkLogger.error("callPhone getVirtualPhoneNum null");
                    ToastUtils.show("获取虚拟号为空");
                }
            }

            @Override
            public void onError(ApiError error) {
                // The error message is logged and toasted, and the dialog stays open.
                TsdkLogger.error("callPhone getVirtualPhoneNum error " + error.getMessage());
                ToastUtils.show(error.getMessage());
            }
        }
    }

}
