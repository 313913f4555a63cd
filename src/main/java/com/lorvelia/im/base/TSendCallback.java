package com.lorvelia.im.base;

import com.lorvelia.im.utils.IMLog;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

/**
 * Send callback for messages whose outcome the sender does not handle: a failure is logged, the kit
 * shows the failed state in the chat.
 */
public class TSendCallback implements IRongCallback.ISendMessageCallback {

    @Override
    public void onAttached(Message message) {
    }

    @Override
    public void onSuccess(Message message) {
    }

    @Override
    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
        IMLog.d("TSendCallback", "send failed: " + message.getObjectName() + " to " + message.getTargetId() + ", " + errorCode);
    }
}
