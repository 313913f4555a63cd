/*
 * Sends an action and a value to the React Native side through the push callback stored in the
 * shared ReactNativeData.
 */
package com.lorvelia.steward.react.data;

import android.text.TextUtils;

import com.facebook.react.bridge.Callback;

/**
 * RN公用方法
 */
public class TPushToNewHomeHelper {

    /**
     * 向RN端发送消息
     */
    public static void action(String action, String value) {
        ReactNativeData reactNativeData = ReactNativeDataHelper.getInstance().getReactNativeData();
        Callback pushCallBack = reactNativeData.getPushCallBack();
        // TextUtils.isEmpty is true for both null and "", so a missing callback or an empty action
        // or value drops the message without any signal.
        if (pushCallBack != null && !TextUtils.isEmpty(action) && !TextUtils.isEmpty(value)) {
            pushCallBack.invoke(action, value);
        }
    }
}
