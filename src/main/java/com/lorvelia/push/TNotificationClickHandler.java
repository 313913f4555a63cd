/*
 * Supplies a concrete push handler whose arrival and click callbacks both do nothing, so a
 * registered instance silently ignores every tapped notification.
 */
package com.lorvelia.push;

import android.content.Context;

import com.lorvelia.push.proxy.NotificationMessage;

/**
 * 通知点击
 *
 */
public class TNotificationClickHandler extends TPushHandler {

    @Override
    public void handleMessageArrived(Context context, NotificationMessage message) {

    }

    @Override
    public void handlePushMsg(Context context, TPushMessage message) {

    }
}
