/*
 * Defines the callback contract for push events: subclasses must handle a clicked message, while
 * arrival handling does nothing by default.
 */
package com.lorvelia.push;

import android.content.Context;

import com.lorvelia.push.proxy.NotificationMessage;

/**
 * 用户点击通知的消息
 *
 */
public abstract class TPushHandler {

    public void handleMessageArrived(Context context, NotificationMessage message) {

    }

    public abstract void handlePushMsg(Context context, TPushMessage message);

}
