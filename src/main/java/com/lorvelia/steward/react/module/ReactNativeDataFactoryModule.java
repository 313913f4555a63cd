/*
 * Exposes a get/set bridge to React Native JavaScript over the one ReactNativeData object held by
 * the ReactNativeDataHelper singleton, so a value stored by one call is what later getters return,
 * whether this module or native code reads it. Getters answer through a Callback with positional
 * arguments, so JavaScript must read them in the exact order each invoke lists. Setters that take
 * a Callback only store it in the shared data for native code to call later. A few methods act on
 * the host activity instead: they show a picker that starts image selection or the camera, or they
 * end the process.
 */
package com.lorvelia.steward.react.module;

import com.lorvelia.housekeeper.base.core.TUserManager;
import android.content.DialogInterface;
import android.content.Intent;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.api.entity.config.TBankEntity;
import com.lorvelia.housekeeper.TMainActivity;
import com.lorvelia.steward.react.data.OnRenderFinisListener;
import com.lorvelia.steward.react.data.ReactNativeData;
import com.lorvelia.steward.react.data.ReactNativeDataHelper;
import com.lorvelia.housekeeper.base.ui.selectpic.TMultipleImageSelectActivity;
import com.lorvelia.housekeeper.base.ui.selectpic.TakePhotoActivity;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.base.util.DisplayUtils;
import app.util.DebugLog;
import app.toolkit.PreferenceStore;
import common.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class ReactNativeDataFactoryModule extends ReactContextBaseJavaModule {
    /**
     * Host activity used as the dialog context, as the parent for started activities and for the
     * analytics kill call; it is held for the module's whole lifetime.
     */
    private TMainActivity activity;

    public ReactNativeDataFactoryModule(TMainActivity activity, ReactApplicationContext reactContext) {

        super(reactContext);
        this.activity = activity;
    }

    @Override
    public String getName() {
        // JavaScript finds this module by this exact string, so renaming it breaks every caller on
        // that side.
        return "ReactNativeDataFactoryModule";

    }

    @ReactMethod
    public void getDataFactory(Callback callback) {
        ReactNativeData reactNativeData = ReactNativeDataHelper.getInstance().getReactNativeData();//获取data对象
        // Six arguments in fixed order (host, work flag, live id, token, uid, yid); JavaScript
        // maps them by position, so reordering breaks callers.
        callback.invoke(reactNativeData.getHost(), reactNativeData.getIsWork(), reactNativeData.getLiveId(), reactNativeData.getToken(), reactNativeData.getUid(), reactNativeData.getYid());
    }

    @ReactMethod
    public void getNavigator(Callback callback) {

        ReactNativeData reactNativeData = ReactNativeDataHelper.getInstance().getReactNativeData();//获取data对象
        String value = reactNativeData.getNavigator();
        callback.invoke(value);

    }

    @ReactMethod
    public void getNetParameterGet(Callback callback) {
        ReactNativeData reactNativeData = ReactNativeDataHelper.getInstance().getReactNativeData();//获取data对象
        String uid = reactNativeData.getUid();
        String yid = reactNativeData.getYid();
        String channel = reactNativeData.getChannel();
        String appversion = reactNativeData.getAppversion();
        String token = reactNativeData.getToken();
        String imei = reactNativeData.getImei();
        String systemversion = reactNativeData.getSystemversion();
        String host = reactNativeData.getHost();
        // Query fragment that begins with '&' so it can be appended after existing parameters;
        // appid, appostype and version are fixed, and the rest come from the shared data, e.g.
        // channel "c" and appversion "3" give
        // "&appid=15&appostype=1&version=2.5&channel=c&appversion=3&..." followed by token, imei
        // and systemversion.
        String getParameter = "&appid=15&appostype=1&version=2.5&channel=" + channel +
                "&appversion=" + appversion + "&to8to_token=" + token + "&imei=" + imei + "&systemversion=" + systemversion;
        DebugLog.log("getParameter host" + host + "  getParameter:" + getParameter + "  uid:" + uid + "  yid:" + yid);
        callback.invoke(host, getParameter, uid, yid);
    }

    @ReactMethod
    public void getParameter(Callback callback) {
        ReactNativeData reactNativeData = ReactNativeDataHelper.getInstance().getReactNativeData();//获取data对象
        int isWork = reactNativeData.getIsWork();
        String uid = reactNativeData.getUid();
        String yid = reactNativeData.getYid();
        String channel = reactNativeData.getChannel();
        String appversion = reactNativeData.getAppversion();
        String token = reactNativeData.getToken();
        String imei = reactNativeData.getImei();
        String systemversion = reactNativeData.getSystemversion();
        String host = reactNativeData.getHost();
        // Same fragment as getNetParameterGet; this variant also passes the work flag and the raw
        // token after uid and yid.
        String getParameter = "&appid=15&appostype=1&version=2.5&channel=" + channel +
                "&appversion=" + appversion + "&to8to_token=" + token + "&imei=" + imei + "&systemversion=" + systemversion;
        DebugLog.log("getParameter host" + host + "  uid:" + uid + "  yid:" + yid);
        callback.invoke(host, getParameter, uid, yid, isWork, token);
    }

    @ReactMethod
    public void getNetParameterPost(Callback callback) {
        ReactNativeData reactNativeData = ReactNativeDataHelper.getInstance().getReactNativeData();//获取data对象

        String uid = reactNativeData.getUid();
        String yid = reactNativeData.getYid();
        String host = reactNativeData.getHost();
        String systemversion = reactNativeData.getSystemversion();
        String imei = reactNativeData.getImei();
        String apkPackageName = reactNativeData.getApkPackageName();
        String appversion = reactNativeData.getAppversion();
        String channel = reactNativeData.getChannel();
        String token = reactNativeData.getToken();
        // Unlike the GET variants, no query string is built; the nine values, including the
        // package name, go out as separate positional arguments.
        callback.invoke(host, token, systemversion, imei, apkPackageName, appversion, channel, uid, yid);

    }

    @ReactMethod
    public void setPhoneAuthCode(String phoneAuthCode) {
        ReactNativeDataHelper.getInstance().getReactNativeData().setPhoneAuthCode(phoneAuthCode);
    }

    @ReactMethod
    public void setWorkerData(String strData) {
        ReactNativeDataHelper.getInstance().getReactNativeData().setWorkerData(strData);
    }

    @ReactMethod
    public void getWorkerData(Callback callback) {
        callback.invoke(ReactNativeDataHelper.getInstance().getReactNativeData().getWorkerData());
    }


    @ReactMethod
    public void setRefresh(boolean refresh) {
        ReactNativeDataHelper.getInstance().getReactNativeData().setRefresh(refresh);

    }

    @ReactMethod
    public void isRefresh(Callback callback) {
        callback.invoke(ReactNativeDataHelper.getInstance().getReactNativeData().isRefresh());
    }


    @ReactMethod
    public void setPayRefresh(Callback callback) {
        // A React Native Callback can be invoked only once, so a stored callback answers a single
        // later event, and a new one must be passed for each.
        ReactNativeDataHelper.getInstance().getReactNativeData().setPayRefreshCallBack(callback);

    }


    //修改数据
    @ReactMethod
    public void setChangedInfo(String yid, int isWork) {
        // The yid and the work flag are written together so that getChangedInfo returns them as a
        // matching pair.
        ReactNativeDataHelper.getInstance().getReactNativeData().setYid(yid);
        ReactNativeDataHelper.getInstance().getReactNativeData().setIsWork(isWork);
    }

    @ReactMethod
    public void getXid(Callback callback) {
        // Returns -1 when no xid is stored; "-1", as set by TPushModule.initXid, parses to the
        // same -1, while a non-numeric string makes Integer.valueOf throw NumberFormatException.
        int xid=-1;
        if (!TextUtils.isEmpty(ReactNativeDataHelper.getInstance().getReactNativeData().getXid())){
            xid = Integer.valueOf(ReactNativeDataHelper.getInstance().getReactNativeData().getXid());
        }
        callback.invoke(xid);

    }

    @ReactMethod
    public void getChangedInfo(Callback callback) {
        callback.invoke(ReactNativeDataHelper.getInstance().getReactNativeData().getYid(), ReactNativeDataHelper.getInstance().getReactNativeData().getIsWork());

    }


    @ReactMethod
    public void setEncryptionPhone(String encryptionPhone) {
        ReactNativeDataHelper.getInstance().getReactNativeData().setEncryptionPhone(encryptionPhone);

    }

    @ReactMethod
    public void getEncryptionPhone(Callback callback) {
        callback.invoke(ReactNativeDataHelper.getInstance().getReactNativeData().getEncryptionPhone());
    }


    @ReactMethod
    public void setBankData(String bankEntityList) {

        // Gson parses a JSON array, and the TypeToken keeps the element type so each entry becomes
        // a TBankEntity; malformed JSON throws JsonSyntaxException, and a null or empty string
        // yields null, which is then stored.
        List<TBankEntity> bankEntourst = new Gson().fromJson(bankEntityList, new TypeToken<List<TBankEntity>>() {
        }.getType());
        ReactNativeDataHelper.getInstance().getReactNativeData().setBankEntityList(bankEntourst);
    }

    @ReactMethod
    public void setBankNameData(String bankEntityList) {
        // Same parsing as setBankData, but the result goes into the separate bank name list.
        List<TBankEntity> bankEntourst = new Gson().fromJson(bankEntityList, new TypeToken<List<TBankEntity>>() {
        }.getType());
        ReactNativeDataHelper.getInstance().getReactNativeData().setBankNameList(bankEntourst);
    }

    @ReactMethod
    public void setIsWork(int isWork) {
        ReactNativeDataHelper.getInstance().getReactNativeData().setIsWork(isWork);
    }

    @ReactMethod
    public void getIsWork(Callback callback) {
        callback.invoke(ReactNativeDataHelper.getInstance().getReactNativeData().getIsWork());
    }

    @ReactMethod
    public void setGcjd(String gcjd) {
        ReactNativeDataHelper.getInstance().getReactNativeData().setGcjd(gcjd);
    }

    @ReactMethod
    public void getGcjd(Callback callback) {
        callback.invoke(ReactNativeDataHelper.getInstance().getReactNativeData().getGcjd());
    }

    @ReactMethod
    public void getCurrentTime(Callback callback) {
        // Whole seconds since the epoch, truncated rather than rounded: 12,345 ms gives 12.
        callback.invoke((int) (System.currentTimeMillis() / 1000));

    }

    @ReactMethod
    public void setExit() {
        // The city dialog flag and the login are cleared and analytics flushed before System.exit,
        // since nothing after exit runs and no answer reaches JavaScript.
        PreferenceStore.getDefault().putBoolean("IS_SWITCH_CITY_DIALOG_SHOW", false);//使切换城市不显示
        TUserManager.getInstance().clearUser();//去除登陆信息
        MobclickAgent.onKillProcess(activity);
        System.exit(0);
    }

    @ReactMethod
    public String getResultKey() {
        return ReactNativeDataHelper.getInstance().getReactNativeData().getResultKey();
    }

    @ReactMethod
    public void setResultKey(String resultKey) {
        ReactNativeDataHelper.getInstance().getReactNativeData().setResultKey(resultKey);
    }

    @ReactMethod
    public void renderFinishBroadcast() {
        OnRenderFinisListener onRenderFinisListener = ReactNativeDataHelper.getInstance().getOnRenderFinisListener().getOnRenderFinisListener();
        // Null when no native listener is registered, in which case the call does nothing.
        if (onRenderFinisListener != null)
            onRenderFinisListener.renderFinis();
    }

    @ReactMethod
    public void initNetwork(Callback callback) {
        // Writes the same callback slot that openPhotoAlbum uses, so whichever of the two ran last
        // is the callback native code later invokes.
        ReactNativeDataHelper.getInstance().getReactNativeData().setCallback(callback);
    }

    @ReactMethod
    public void setRefreshDataCall(Callback callback) {
        ReactNativeDataHelper.getInstance().getReactNativeData().setRefreshDataCall(callback);
    }

    /**
     * Limit from the latest openPhotoAlbum call; selectImages reads it, so it is only meaningful
     * after openPhotoAlbum has set it.
     */
    private int max;

    @ReactMethod
    public void openPhotoAlbum(int maxcount, int pos, Callback callback) {
        // The callback is stored even when the limit toast is shown instead of the dialog.
        ReactNativeDataHelper.getInstance().getReactNativeData().setCallback(callback);
        max = maxcount;
        // E.g. with maxcount 9, pos 8 opens the picker, while pos 9 only shows the limit toast.
        if (pos < maxcount) {

            new AlertDialog.Builder(activity)
                    .setItems(new String[]{"相册", "相机"}, new DialogInterface.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(DialogInterface dialog, int which) {
                            VdsAgent.onClick(this, dialog, which);
                            // Item index 0 is the album; any other index opens the camera.
                            if (which == 0) {
                                selectImages();
                            } else {
                                takePhoto();
                            }
                        }
                    }).
                    create()
                    .show();
        } else {
            ToastUtils.show("最多添加" + maxcount + "张图片");
        }
    }

    public void selectImages() {
        Intent intent = new Intent(activity, TMultipleImageSelectActivity.class);
        intent.putExtra("maxnumber", max);
        // The result comes back through the activity's onActivityResult under request code 10010
        // for the album or 10020 for the camera, so these codes must match that handler.
        activity.startActivityForResult(intent, 10010);
    }

    public void takePhoto() {
        Intent intent = new Intent(activity, TakePhotoActivity.class);
        activity.startActivityForResult(intent, 10020);
    }

    @ReactMethod
    public void getNetDefaultParame(Callback callback) {
        DebugLog.log("getYid >> " + ReactNativeDataHelper.getInstance().getReactNativeData().getYid());
        if (callback != null) {
            // Seven positional values: the user token in both of the first two places, then the
            // device id, the version code as text, the UMENG_CHANNEL meta-data or "other", the
            // screen size map, and yid.
            callback.invoke(TUserManager.getInstance().getToken(),
                    TUserManager.getInstance().getToken(),
                    AppUtils.getDeviceId(activity),
                    String.valueOf(AppUtils.getVersionCode()),
                    AppUtils.getManifestMetaDataOrDefault("UMENG_CHANNEL", "other"),
                    DisplayUtils.getScreenSizeMap(activity),
                    ReactNativeDataHelper.getInstance().getReactNativeData().getYid());
        }
    }
}
