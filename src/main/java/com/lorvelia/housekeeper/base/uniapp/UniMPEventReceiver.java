package com.lorvelia.housekeeper.base.uniapp;

import io.dcloud.feature.sdk.Interface.IOnUniMPEventCallBack;
import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.unimp.DCUniMPJSCallback;

/**
 * Hears the events that an opened mini-program sends and hands each to the native method of its
 * name; an event that no method takes is answered with an error.
 */
public class UniMPEventReceiver implements IOnUniMPEventCallBack {

    /** Code of the answer to an event that no native method takes. */
    static final int NO_HANDLER = -1;

    private final IUniMP uniMP;

    public UniMPEventReceiver(IUniMP uniMP) {
        this.uniMP = uniMP;
    }

    @Override
    public void onUniMPEventReceive(String appId, String event, Object data, DCUniMPJSCallback callback) {
        UniJsBridgeHandler handler = UniJsBridgeGroup.getHandlers().get(event);
        if (handler != null) {
            handler.onEventReceive(appId, event, data, callback);
        } else if (callback != null) {
            callback.invoke(UniJsResponse.errorResponse(NO_HANDLER));
        }
    }
}
