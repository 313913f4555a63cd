/*
 * Lets React Native JavaScript register the push callback in the shared ReactNativeData and reset
 * the stored xid.
 */
package com.lorvelia.steward.react.module;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.lorvelia.housekeeper.TMainActivity;
import com.lorvelia.steward.react.data.ReactNativeDataHelper;

public class TPushModule extends ReactContextBaseJavaModule {

    private TMainActivity mActivity;

    public TPushModule(TMainActivity activity, ReactApplicationContext reactContext) {

        super(reactContext);
        mActivity = activity;
    }

    @Override
    public String getName() {
        return "TPushModule";
    }

    @ReactMethod
    public void setPushCallback(Callback callback) {
        // A null callback is ignored, which keeps any callback stored before.
        if (callback != null)
            ReactNativeDataHelper.getInstance().getReactNativeData().setPushCallBack(callback);

    }

    //初始化Xid
    @ReactMethod
    public void initXid() {
        // "-1" is what ReactNativeDataFactoryModule.getXid parses into -1, the same value it
        // returns when no xid is set.
        ReactNativeDataHelper.getInstance().getReactNativeData().setXid("-1");
    }

}
