/*
 * Exposes to React Native JavaScript a set of calls that open native screens and web pages, record
 * click events, submit comments and complaints, and register JS callbacks. Most methods first
 * store the JS callback in the shared ReactNativeData held by ReactNativeDataHelper and then start
 * a screen from the hosting TMainActivity, so each such call overwrites whatever callback the
 * previous one stored in that slot. Web URLs are built from the supreme.host.web system property,
 * which falls back to a built-in default host, plus ids kept in the same shared data. Form
 * submissions go through ComplainApi and finish in ActivityFormResponse, which reports success
 * back to JS.
 */
package com.lorvelia.steward.react.module;

import com.lorvelia.housekeeper.base.core.TUserManager;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.growingio.android.sdk.agent.VdsAgent;
import com.lorvelia.api.entity.newhome.TResponseMsg;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.api.ComplainApi;
import com.lorvelia.clickstream.ClickStreamTracker;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.TMainActivity;
import com.lorvelia.clickstream.StreamFactory;
import com.lorvelia.housekeeper.base.aroute.TARouterPath;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.steward.react.data.ReactNativeData;
import com.lorvelia.steward.react.data.ReactNativeDataHelper;
import com.lorvelia.steward.react.data.SimpleFormResponse;
import com.lorvelia.housekeeper.newhome.ReactNativeWebActivity;
import com.lorvelia.steward.react.main.ReactNativeWebPostActivity;
import com.lorvelia.housekeeper.newhome.contract.TContractVideoActivity;
import com.lorvelia.housekeeper.company.plana.detail.TCompanyDetailActivity;
import com.lorvelia.housekeeper.newhome.findproject.TFindProjectActivity;
import com.lorvelia.housekeeper.base.ui.login.TLoginRetardationActivity;
import com.lorvelia.module.login.biz.LoginListener;
import com.lorvelia.housekeeper.newhome.project.TProtectRightActivity;
import com.lorvelia.steward.ui.projectmanager.apply.TSendDecorateRequireActivity;
import com.lorvelia.housekeeper.newhome.project.changephone.TCheckChangeNumberActivity;
import com.lorvelia.steward.ui.projectmanager.decoraterequire.DecorateOptionHelper;
import com.lorvelia.steward.ui.projectmanager.decoraterequire.DecorateRouter;
import app.util.DebugLog;
import com.lorvelia.housekeeper.base.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class IntentActivityStartModule extends ReactContextBaseJavaModule {

    private TMainActivity mActivity;
    /**
     * Obtained through ActivityHelper.getInstance with the host activity; goChangeNumber,
     * doShowDetail, doCheckMoneyRecorder and doFindRequire all delegate to it.
     */
    private ActivityHelper mHelper;
    private DecorateOptionHelper decorateOptionHelper;

    /**
     * Every screen here is started from the activity passed in, so it must be the TMainActivity
     * that hosts the React view; the click-stream recorder is fetched here, and event() fetches it
     * again only if it is null.
     */
    public IntentActivityStartModule(TMainActivity context, ReactApplicationContext reactContext) {
        super(reactContext);

        mActivity = context;
        mHelper = ActivityHelper.getInstance(context);
        decorateOptionHelper = new DecorateOptionHelper(context);

        iEvent = StreamFactory.getManager(mActivity).getRecorder();
    }

    private Callback mCallback;

    @Override
    public String getName() {
        return "IntentActivityStartModule";
    }

    @ReactMethod
    public void startActivity(String dataStr, Callback successCallback) {

        // The callback is stored before parsing, so it is registered even when the JSON is
        // malformed and no screen opens.
        ReactNativeDataHelper.getInstance().getReactNativeData().setCallback(successCallback);

        try {
            JSONObject data = new JSONObject(dataStr);
            // Every request routed from here is marked with fromType 0 before DecorateRouter sees
            // it.
            data.put("fromType", 0);
            // getString throws JSONException when type is missing; the catch below then only
            // prints the trace and nothing opens.
            String optionTag = data.getString("type");

            // Type "20" with an empty qq value shows a short toast instead of routing; if the qq
            // key is absent, getString throws and the catch treats it like bad JSON.
            if ("20".equals(optionTag) && TextUtils.isEmpty(data.getString("qq"))) {
                Toast toast = Toast.makeText(mActivity, "售后管家还没有留下QQ哦", Toast.LENGTH_SHORT);
                if (!(toast instanceof Toast)) {
                    toast.show();
                } else {
                    VdsAgent.showToast(toast);
                }
            } else {
                // Every other type, and type 20 with a non-empty qq, is dispatched by
                // DecorateRouter with the host activity and the augmented JSON.
                DecorateRouter.getInstance().open(mActivity, optionTag, data);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @ReactMethod
    public void startChangePhoneNumberActivity(int pushfrom, String mobile, Callback callback) {
        ReactNativeDataHelper.getInstance().getReactNativeData().setCallback(callback);
        ReactNativeDataHelper.getInstance().getReactNativeData().initPhone();
        // pushfrom is passed on as a decimal string through concatenation, so 3 becomes "3".
        TCheckChangeNumberActivity.startActivity(mActivity, pushfrom + "", mobile, 666);
    }

    @ReactMethod
    public void startWebActivity() {
        ReactNativeWebActivity.startActivity(mActivity);
    }

    @ReactMethod
    public void startWebPostActivity(String url, String params, Callback callback) {
        ReactNativeDataHelper.getInstance().getReactNativeData().setCallback(callback);
        ReactNativeWebPostActivity.startActivity(mActivity, url, params);
    }
    @ReactMethod
    public void startUrlOfWebActivity(String url, Callback callback) {
        ReactNativeDataHelper.getInstance().getReactNativeData().setCallback(callback);
        ReactNativeWebActivity.startActivity(mActivity, url);
    }

    @ReactMethod
    public void startOrderWebActivity(String gcjd, String yid) {
        String uid = ReactNativeDataHelper.getInstance().getReactNativeData().getUid();
        // The order page URL combines the host, the live id and uid held in the shared data, and
        // the gcjd and yid passed in from JS.
        String url = System.getProperty("supreme.host.web", "http://api.decor-portal.example") + "/index.php?module=pay&action=Order&version=2.5&live_id=" +
                ReactNativeDataHelper.getInstance().getReactNativeData().getLiveId() +
                "&uid=" + uid + "&gcjd=" + gcjd + "&yid=" + yid;
        ReactNativeWebActivity.startActivity(mActivity, url);
    }

    @ReactMethod
    public void startNoBarWebActivity(String url, Callback callback) {
        ReactNativeDataHelper.getInstance().getReactNativeData().setCallback(callback);
        // Differs from startUrlOfWebActivity only by passing true as the third argument.
        ReactNativeWebActivity.startActivity(mActivity, url, true);
    }


    @ReactMethod
    public void startBankWebActivity(String gcjd, String yid) {
        String uid = ReactNativeDataHelper.getInstance().getReactNativeData().getUid();
        // Uses the same host, live id and uid pattern as the order URL but for the bank page, with
        // only yid appended from the arguments.
        String url = System.getProperty("supreme.host.web", "http://api.decor-portal.example") + "/index.php?module=h5&action=bank&version=2.5&live_id=" +
                ReactNativeDataHelper.getInstance().getReactNativeData().getLiveId() +
                "&uid=" + uid + "&yid=" + yid;
        ReactNativeWebActivity.startActivity(mActivity, url);
    }

    @ReactMethod
    public void startComWebActivity(String module, String action, String param, Callback successCallback) {
        // A null callback leaves the previously stored callback in place.
        if (successCallback != null) {
            ReactNativeDataHelper.getInstance().getReactNativeData().setCallback(successCallback);
        }
        // param is appended verbatim after version=2.5, so it must carry its own leading &; for
        // example module a, action b and param &yid=7 give
        // index.php?module=a&action=b&version=2.5&yid=7 after the host.
        String url = System.getProperty("supreme.host.web", "http://api.decor-portal.example") + "/index.php?" +
                "module=" + module +
                "&action=" + action +
                "&version=2.5" +
                param;
        ReactNativeWebActivity.startActivity(mActivity, url);
    }

    @ReactMethod
    public void goChangeNumber(Callback successCallback) {
        ReactNativeDataHelper.getInstance().getReactNativeData().setCallback(successCallback);
        mHelper.goChangeNumber();
    }

    @ReactMethod
    public void doShowDetail() {
        mHelper.showDetail();
    }

    @ReactMethod
    public void doProtectRight() {
        String mYid = ReactNativeDataHelper.getInstance().getReactNativeData().getYid();
        TProtectRightActivity.startActivity(mActivity, mYid, "");
    }

    @ReactMethod
    public void doCheckMoneyRecorder() {
        mHelper.checkMoneyRecorder();
    }

    @ReactMethod
    public void goFindRequireActivity(Callback successCallback) {
        ReactNativeDataHelper.getInstance().getReactNativeData().setCallback(successCallback);
        Intent intent = new Intent(mActivity, TFindProjectActivity.class);
        // Started for a result with request code 20, distinct from the 10 used by
        // goSendProjectActivity.
        mActivity.startActivityForResult(intent, 20);
    }

    @ReactMethod
    public void goSendProjectActivity(Callback successCallback) {
        ReactNativeDataHelper.getInstance().getReactNativeData().setCallback(successCallback);
        Intent intent = new Intent(mActivity, TSendDecorateRequireActivity.class);
        // The screen receives its title, an apply page URL built from the same host property, and
        // two click-stream tags as extras.
        intent.putExtra("title", mActivity.getString(R.string.title_send_require));
        intent.putExtra("url", System.getProperty("supreme.host.web", "http://api.decor-portal.example") + "/index.php?module=To&action=Apply&requestType=3&version=2.5");
        intent.putExtra("ptag", "3001225_7_3_1");
        intent.putExtra("clickNumber", "3001225_7_2_3");
        mActivity.startActivityForResult(intent, 10);
    }

    @ReactMethod
    public void doFindRequire() {
        mHelper.findRequire();
    }

    @ReactMethod
    public void startCompany(String comId) {
        DebugLog.log("comId>>"+comId);
        Intent intent = new Intent(mActivity, TCompanyDetailActivity.class);
        // comId must be a decimal integer string; anything else makes parseInt throw
        // NumberFormatException, which is not caught here. distance is always sent as an empty
        // string.
        intent.putExtra("companyId", Integer.parseInt(comId));
        intent.putExtra("distance", "");
        mActivity.startActivity(intent);
    }

    /**
     * Click-stream recorder, set in the constructor and fetched again by event() only when it is
     * null.
     */
    private ClickStreamTracker iEvent;

    @ReactMethod
    public void event(String tag) {
        DebugLog.log("tag>>"+tag);
        if (iEvent == null) {
            iEvent = StreamFactory.getManager(mActivity).getRecorder();
        }
        iEvent.onEvent(tag);
    }

    @ReactMethod
    public void doAddComment(String content, String comLevel, String level, String yid, String isSs, String isEm, String serial, String userType, String filesStr, Callback callback) {
        List<String> files = new ArrayList<>();
        // 去掉首尾的方括号后按逗号拆分
        String[] filesArray = filesStr.substring(1, filesStr.length() - 1).split(",");

        DebugLog.log("doAddComplain filesArray.length >> " + filesArray.length);

        // Worked example: "[]" becomes an empty string whose single empty item is skipped, so
        // files stays empty. Only items longer than 9 characters are kept, so a 12-character item
        // yields 3 characters and a 9-character item is dropped.
        for (int i = 0; i < filesArray.length; i++) {
            if (!TextUtils.isEmpty(filesArray[i]) && filesArray[i].length() > 9) {
                // 去掉每项前 8 个字符和最后 1 个字符，得到 url
                String url = filesArray[i].substring(8, filesArray[i].length() - 1);
                DebugLog.log("doAddComplain url >> " + url);
                files.add(url);
            }
        }

        // There is a single shared slot, but each response object keeps the callback stored when
        // it was created, so every response invokes its own request's callback.
        ReactNativeDataHelper.getInstance().getReactNativeData().setNetFinishCallBackCallBack(callback);
        // The shared callback has to be set before the ActivityFormResponse is constructed,
        // because its constructor copies the callback out of the shared slot at that moment.
        ComplainApi.addComment(content, comLevel, level, yid, isSs, isEm, serial, userType, files, new ActivityFormResponse(this));
    }

    @ReactMethod
    public void doAddComplain(String content, String complains, String files, Callback callback) {

        DebugLog.log("doAddComplain remark >> " + content);
        DebugLog.log("doAddComplain complains >> " + complains);
        DebugLog.log("doAddComplain files >> " + files);

        List<String> complain = new ArrayList<>();
        List<String> mFiles = new ArrayList<>();
        // 格式：[1,2]
        String[] complainArray = complains.substring(1, complains.length() - 1).split(",");

        DebugLog.log("doAddComplain complainArray.length >> " + complainArray.length);

        // Worked example: "[1,2]" becomes "1,2" and splits into "1" and "2"; "[]" becomes an empty
        // string whose single empty item is skipped, leaving complain empty.
        for (int i = 0; i < complainArray.length; i++) {
            if (!TextUtils.isEmpty(complainArray[i])) {
                complain.add(complainArray[i]);
            }
        }

        // 去掉首尾的方括号后按逗号拆分
        String[] filesArray = files.substring(1, files.length() - 1).split(",");

        DebugLog.log("doAddComplain filesArray.length >> " + filesArray.length);

        for (int i = 0; i < filesArray.length; i++) {
            // Same extraction as in doAddComment: items of 9 characters or fewer are skipped, and
            // the rest keep characters from index 8 up to but excluding the last.
            if (!TextUtils.isEmpty(filesArray[i]) && filesArray[i].length() > 9) {
                // 去掉每项前 8 个字符和最后 1 个字符，得到 url
                String url = filesArray[i].substring(8, filesArray[i].length() - 1);
                DebugLog.log("doAddComplain url >> " + url);
                mFiles.add(url);
            }
        }

        // Unlike doAddComment, the project id comes from the shared ReactNativeData rather than an
        // argument; the callback is stored before the response object is built so it captures this
        // call's callback.
        ReactNativeData data = ReactNativeDataHelper.getInstance().getReactNativeData();
        data.setNetFinishCallBackCallBack(callback);
        ComplainApi.addComplain(data.getYid(), content, complain, mFiles, new ActivityFormResponse(this));

    }

    @ReactMethod
    public void startLogin() {
        // The listener is registered only when checkLogin returns true; after a successful login
        // it switches the main activity to page index 2, and closing does nothing.
        if (TLoginRetardationActivity.checkLogin(mActivity)) {
            LocationManager2.getInstance().getLoginHelper().setLoginCallback(new LoginListener() {
                @Override
                public void onClose() {

                }
                @Override
                public void onSuccess() {
                    mActivity.setCurrentItem(2);
                }
            });
        }
    }

    @ReactMethod
    public void checkLogin(Callback callback) {
        if (callback != null) {
            // Reports true when the current user token is non-empty and false when it is null or
            // empty; a null callback is ignored.
            callback.invoke(!TextUtils.isEmpty(TUserManager.getInstance().getToken()));
        }
    }

    /**
     * 设置是否登录的监听
     *
     * @param callback
     */
    @ReactMethod
    public void setLoginListener(Callback callback) {
        // This setter and the two below only store the JS callback in their own slots of the
        // shared data; this module never invokes them itself.
        ReactNativeDataHelper.getInstance().getReactNativeData().setLoginListenerCallback(callback);
    }

    /**
     * 设置登录成功后的回调
     *
     * @param callback
     */
    @ReactMethod
    public void loginSetCallback(Callback callback) {
        ReactNativeDataHelper.getInstance().getReactNativeData().setLoginCallback(callback);
    }

    /**
     * 设置退出登录的回调
     *
     * @param callback
     */
    @ReactMethod
    public void exitSetCallback(Callback callback) {
        ReactNativeDataHelper.getInstance().getReactNativeData().setExitCallback(callback);
    }

    @ReactMethod
    public void startContractDetail(String liveId, String contractId, Callback callback) {
        // liveId is only logged; the route carries just contractId.
        DebugLog.log("startContractDetail >> " + liveId + " id >> " + contractId);
        // Stored as the refresh callback, a slot separate from the general callback used by the
        // other start methods.
        ReactNativeDataHelper.getInstance().getReactNativeData().setRefreshDataCall(callback);
        TRoute.obtain(TARouterPath.NewHome.TContractDetailActivity_Path).withString("contractId", contractId)
                .navigation(mActivity);
    }

    @ReactMethod
    public void startContractHelp() {
        TContractVideoActivity.startActivity(mActivity, ReactNativeDataHelper.getInstance().getReactNativeData().getYid());
    }

    /**
     * 设置监听 ReactNative 关闭，返回上一页面带回的数据
     *
     * @param callback
     */
    @ReactMethod
    public void setNativePushCallback(Callback callback) {
        // A null callback is ignored, keeping any callback registered earlier.
        if (callback != null) {
            ReactNativeDataHelper.getInstance().getReactNativeData().setPushCallBack(callback);
        }
    }

    /**
     * Handles the ComplainApi result for doAddComment and doAddComplain; a new instance is created
     * for each request.
     */
    public class ActivityFormResponse extends SimpleFormResponse<IntentActivityStartModule, TResponseMsg> {

        /**
         * Captured at construction, so a later request that overwrites the shared slot does not
         * redirect this response to another callback.
         */
        private final Callback mNetCallback;

        public ActivityFormResponse(IntentActivityStartModule owner) {
            super(owner);
            mNetCallback = ReactNativeDataHelper.getInstance().getReactNativeData().getNetFinishCallBackCallBack();
        }

        @Override
        protected void netFinish(IntentActivityStartModule owner) {
            super.netFinish(owner);
        }

        @Override
        public void onActivityResponse(IntentActivityStartModule owner, TDataResult<TResponseMsg> result) {
            // After the base handling, shows the server message in a dialog and then reports the
            // outcome to JS: code 1 invokes the callback with true, and any other code invokes it
            // with false.
            super.onActivityResponse(owner, result);
            // 显示内容

            AppUtils.showCancelableDialog(mActivity, "温馨提示", result.getData().getMsg().getContent(), "我知道了", null, false);

            if (result.getData().getCode() == 1) {
                mNetCallback.invoke(true);
            } else {
                mNetCallback.invoke(false);
            }
        }

        @Override
        public void onActivityErrorResponse(IntentActivityStartModule owner, VolleyError error) {
            super.onActivityErrorResponse(owner, error);
        }
    }
}
