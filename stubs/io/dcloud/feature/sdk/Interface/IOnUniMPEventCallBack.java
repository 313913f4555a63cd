package io.dcloud.feature.sdk.Interface;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

/** Stand-in (DCloud's uni-MP SDK, not served): hears the events that a mini-program sends to the app. */
public interface IOnUniMPEventCallBack {

    void onUniMPEventReceive(String appId, String event, Object data, DCUniMPJSCallback callback);
}
