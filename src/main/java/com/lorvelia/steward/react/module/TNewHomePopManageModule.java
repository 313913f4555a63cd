/*
 * Lets React Native JavaScript drive the home pop-up and the big-picture viewer. Pop-up calls
 * store their callback or parsed data in the shared ReactNativeData and then notify the listener
 * registered on ReactNativeDataHelper, if there is one, which does the native work; the image
 * calls start TRNBigPicActivity on the host activity.
 */
package com.lorvelia.steward.react.module;

import android.text.TextUtils;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.google.gson.Gson;
import com.lorvelia.housekeeper.TMainActivity;
import com.lorvelia.steward.react.data.ReactNativeDataHelper;
import com.lorvelia.housekeeper.newhome.TRNBigPicActivity;
import com.lorvelia.steward.react.data.TRnPopData;
import app.util.DebugLog;

public class TNewHomePopManageModule extends ReactContextBaseJavaModule {

    private TMainActivity mActivity;
    private boolean isInit;

    public TNewHomePopManageModule(TMainActivity activity, ReactApplicationContext reactContext) {
        super(reactContext);
        mActivity = activity;
        isInit = false;
    }

    @Override
    public String getName() {
        return "TNewHomePopManageModule";
    }

    @ReactMethod
    public void showPop(Callback callback) {
        DebugLog.log("rn click showPop >> ");
        // Stored before the listener is notified, so the listener can already find it; with no
        // listener registered, the callback is still stored.
        ReactNativeDataHelper.getInstance().getReactNativeData().setRnPopCallBack(callback);
        if (ReactNativeDataHelper.getInstance().getRnPopOpenListener().getOnRnPopOpenListener() != null)
            ReactNativeDataHelper.getInstance().getRnPopOpenListener().getOnRnPopOpenListener().onOpen();

    }

    @ReactMethod
    public void hidePop(Callback callback) {
        DebugLog.log("hidePop >> ");
        ReactNativeDataHelper.getInstance().getReactNativeData().setRnPopBigPicBackCallBack(callback);
        if (ReactNativeDataHelper.getInstance().getRnPopOpenListener().getOnRnPopOpenListener() != null)
            ReactNativeDataHelper.getInstance().getRnPopOpenListener().getOnRnPopOpenListener().onHide();
    }

    @ReactMethod
    public void initPopData(String rnJson) {
        DebugLog.log("rn json rnJson >> " + rnJson);
        if (!TextUtils.isEmpty(rnJson)) {
            Gson gson = new Gson();
            // Gson throws JsonSyntaxException on malformed JSON; the data is stored before
            // onInitData so the listener reads the new value.
            TRnPopData rnPopData = gson.fromJson(rnJson, TRnPopData.class);
            ReactNativeDataHelper.getInstance().getReactNativeData().setRnPopData(rnPopData);
            if (ReactNativeDataHelper.getInstance().getRnPopOpenListener().getOnRnPopOpenListener() != null) {
                ReactNativeDataHelper.getInstance().getRnPopOpenListener().getOnRnPopOpenListener().onInitData();
            }
        }
    }

    @ReactMethod
    public void initPopImageView(String jsonStr) {
        DebugLog.log("rn json rnJson >> " + jsonStr);
        if (!TextUtils.isEmpty(jsonStr)) {
            if (ReactNativeDataHelper.getInstance().getRnPopOpenListener().getOnRnPopOpenListener() != null) {
                // The raw JSON string is passed on as it is, without being parsed.
                ReactNativeDataHelper.getInstance().getRnPopOpenListener().getOnRnPopOpenListener().onOpenGestureImageView(jsonStr);
            }
        }
    }

    @ReactMethod
    public void lookBigPic(String imgUrl, int seat) {
        DebugLog.log("rn lookBigPic >> " + imgUrl);
        if (!TextUtils.isEmpty(imgUrl)) {
            TRNBigPicActivity.startActivity(mActivity, imgUrl, seat);
        }
    }

    @ReactMethod
    public void lookBigAndDeletePic(String imgUrl, int seat, Callback callback) {
        // Stored even when imgUrl is empty and no viewer opens.
        ReactNativeDataHelper.getInstance().getReactNativeData().setDeletePicCallBack(callback);
        DebugLog.log("rn lookBigPic >> " + imgUrl);
        if (!TextUtils.isEmpty(imgUrl)) {
            // The extra argument 1 is the only difference from lookBigPic.
            TRNBigPicActivity.startActivity(mActivity, imgUrl, seat, 1);
        }
    }
}
