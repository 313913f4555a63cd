package com.lorvelia.housekeeper.base.uniapp;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

/**
 * A native method that a uni-app mini-program calls by event name; it answers through the callback.
 */
public interface UniJsBridgeHandler {

    void onEventReceive(String uniAppCode, String eventName, Object eventData, DCUniMPJSCallback callback);
}
